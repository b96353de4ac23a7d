/*
 * Hooks the head of class_640.method_2969 to replace an entry's skin, cape and elytra with PNG
 * files from a local selfskins folder named after the entry. The check runs on the first call and
 * again after selfskin$setNeedsUpdating. It clears the flag under the instance lock and then hands
 * the file checks to the class_156.method_18349 executor. That task registers a SelfskinTexture
 * under a fresh id for each file it finds. Each texture's callback puts its id into field_3742 and
 * releases the id it replaced.
 */
package meow.feline.selfskin.mixin;

import com.mojang.authlib.minecraft.MinecraftProfileTexture;
import com.mojang.blaze3d.systems.RenderSystem;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Locale;

import meow.feline.selfskin.SelfskinTexture;
import meow.feline.selfskin.api.SelfskinEvents;
import meow.feline.selfskin.api.SelfskinPlayerListEntry;

import net.minecraft.class_156;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_640;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = class_640.class, priority = 990)
public abstract class SkinOverrideMixin implements SelfskinPlayerListEntry {
    /**
     * Starts true so the first method_2969 call checks the folder.
     */
    private boolean selfskinNeedsUpdating = true;
    /**
     * The flags are volatile because the executor task writes them and other threads read them.
     */
    private volatile boolean selfskinHasOverride = false;
    private volatile boolean selfskinHasCape = false;
    private volatile boolean selfskinHasElytra = false;

    @Inject(at = @At("HEAD"), method = "method_2969()V")
    protected void selfskin$loadTextures(CallbackInfo callback) {
        class_640 self = (class_640)(Object)this;
        // The lock makes the test and the clear one step, so two concurrent calls cannot both
        // start a task.
        synchronized (this) {
            if (this.selfskinNeedsUpdating) {
                this.selfskinNeedsUpdating = false;
                // The old field_3740 is saved so the branch with no files can restore it; it is
                // set to true before the task runs.
                boolean wereTexturesLoaded = self.field_3740;
                self.field_3740 = true;
                String name = self.field_3741.getName();
                class_156.method_18349().execute(() -> {
                    SelfskinEvents.fireStarted(self);
                    String texturePath = null;
                    // The slim folder is checked first, so it wins if both files exist. For
                    // example, "Alex" with selfskins/slim/Alex.png gives field_3745 "slim" and
                    // texturePath "slim/Alex".
                    if (Files.exists(Paths.get("selfskins", "slim", name + ".png"))) {
                        self.field_3745 = "slim";
                        texturePath = "slim/" + name;
                    } else if (Files.exists(Paths.get("selfskins", name + ".png"))) {
                        self.field_3745 = "default";
                        texturePath = name;
                    } else {
                        // The restore is queued as a render call. Only the override flag is
                        // cleared here; the cape and elytra flags keep their old values.
                        RenderSystem.recordRenderCall(() -> self.field_3740 = wereTexturesLoaded);
                        this.selfskinHasOverride = false;
                        SelfskinEvents.fireFinished(self);
                        return;
                    }
                    // The current time is added in hex so each reload gets a new id. For example,
                    // "Alex" at 255 ms gives "alex_ff".
                    String idPath = name.toLowerCase(Locale.ROOT) + "_" + Long.toHexString(System.currentTimeMillis());
                    class_2960 skinId = new class_2960("selfskin", idPath);
                    // The callback runs once SelfskinTexture has read the file. It swaps skinId
                    // into field_3742 under SKIN and releases the id that was there before.
                    class_310.method_1551().method_1531().method_4616(skinId, new SelfskinTexture(texturePath, true,
                        () -> selfskin$release(self.field_3742.put(MinecraftProfileTexture.Type.SKIN, skinId), skinId)));
                    this.selfskinHasOverride = true;
                    if (Files.exists(Paths.get("selfskins", "cape", name + ".png"))) {
                        // Cape and elytra ids reuse idPath behind a folder prefix, so they share
                        // the skin's time suffix.
                        class_2960 capeId = new class_2960("selfskin", "cape/" + idPath);
                        class_310.method_1551().method_1531().method_4616(capeId, new SelfskinTexture("cape/" + name, false,
                            () -> selfskin$release(self.field_3742.put(MinecraftProfileTexture.Type.CAPE, capeId), capeId)));
                        this.selfskinHasCape = true;
                    } else {
                        this.selfskinHasCape = false;
                    }
                    if (Files.exists(Paths.get("selfskins", "elytra", name + ".png"))) {
                        class_2960 elytraId = new class_2960("selfskin", "elytra/" + idPath);
                        class_310.method_1551().method_1531().method_4616(elytraId, new SelfskinTexture("elytra/" + name, false,
                            () -> selfskin$release(self.field_3742.put(MinecraftProfileTexture.Type.ELYTRA, elytraId), elytraId)));
                        this.selfskinHasElytra = true;
                    } else {
                        this.selfskinHasElytra = false;
                    }
                    SelfskinEvents.fireFinished(self);
                });
            }
        }
    }

    /**
     * Frees an id that has been replaced, but only if it is non-null, differs from the new id and
     * is in the selfskin namespace. For example, selfskin:alex_ff replaced by selfskin:alex_100 is
     * released, while an id outside that namespace is kept.
     */
    private static void selfskin$release(class_2960 id, class_2960 current) {
        if (id != null && !id.equals(current) && id.method_12836().equals("selfskin")) {
            class_310.method_1551().method_1531().method_4615(id);
        }
    }

    @Override
    public void selfskin$setNeedsUpdating() {
        // Only sets the flag; the files are read again on the next method_2969 call.
        this.selfskinNeedsUpdating = true;
    }

    @Override
    public boolean selfskin$hasOverride() {
        return this.selfskinHasOverride;
    }

    @Override
    public boolean selfskin$hasCape() {
        return this.selfskinHasCape;
    }

    @Override
    public boolean selfskin$hasElytra() {
        return this.selfskinHasElytra;
    }
}
