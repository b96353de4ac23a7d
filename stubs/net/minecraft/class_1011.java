// Stand-in for the game's NativeImage.
package net.minecraft;
/**
 * Compares by size here, unlike the game's image, which compares by identity.
 */
public record class_1011(int method_4307, int method_4323) {
}
