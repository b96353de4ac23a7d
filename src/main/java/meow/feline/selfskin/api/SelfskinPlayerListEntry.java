package meow.feline.selfskin.api;

/**
 * Implemented on player-list entries by the skin override mixin.
 */
public interface SelfskinPlayerListEntry {
    /**
     * Force this SelfskinPlayerListEntry to check its textures again the next time they are loaded
     */
    void selfskin$setNeedsUpdating();

    /**
     * Whether or not this SelfskinPlayerListEntry has a override texture
     */
    boolean selfskin$hasOverride();

    /**
     * Whether or not this SelfskinPlayerListEntry has a cape override; just because this returns true does not mean
     * that selfskin$hasOverride() does as well, so please check that too
     */
    boolean selfskin$hasCape();

    /**
     * Whether or not this SelfskinPlayerListEntry has a elytra override; just because this returns true does not mean
     * that selfskin$hasOverride() does as well, so please check that too
     */
    boolean selfskin$hasElytra();
}
