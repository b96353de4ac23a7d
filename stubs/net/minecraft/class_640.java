// Stand-in for the game's PlayerListEntry, into which Mixin merges SkinOverrideMixin.
package net.minecraft;
import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;
import java.util.*;
import meow.feline.selfskin.mixin.SkinOverrideMixin;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
public class class_640 extends SkinOverrideMixin {
	public final GameProfile field_3741;
	public boolean field_3740;
	public String field_3745;
	public final Map<MinecraftProfileTexture.Type, class_2960> field_3742 = new EnumMap<>(MinecraftProfileTexture.Type.class);
	public class_640(GameProfile profile) {
		field_3741 = profile;
	}
	public void method_2969() {
		// Runs every call; the game skips once textures are loaded.
		selfskin$loadTextures(new CallbackInfo("method_2969", false));
		field_3740 = true;
	}
}
