package meow.feline.selfskin;

import com.mojang.blaze3d.systems.RenderSystem;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import net.minecraft.class_1011;
import net.minecraft.class_1046;
import net.minecraft.class_3300;

/**
 * Texture that reads a PNG from the local "selfskins" folder instead of downloading it.
 */
public class SelfskinTexture extends class_1046 {
	private String selfskin$path;
	private Runnable selfskin$loadedCallback;

	public SelfskinTexture(String path, boolean isSkin, Runnable callback) {
		super(null, null, null, isSkin, null);
		this.selfskin$path = path;
		this.selfskin$loadedCallback = callback;
	}

	@Override
	public void method_4625(class_3300 manager) throws IOException {
		// The callback is queued for the render thread once the file is decoded, ahead of the
		// upload; it is skipped if reading throws.
		class_1011 image;
		try (InputStream stream = Files.newInputStream(Paths.get("selfskins/" + selfskin$path + ".png"))) {
			image = method_22795(stream);
		}
		RenderSystem.recordRenderCall(this.selfskin$loadedCallback::run);
		// The upload needs the render thread, so from any other thread it is queued as a render
		// call.
		if (!RenderSystem.isOnRenderThreadOrInit()) {
			RenderSystem.recordRenderCall(() -> method_4531(image));
		} else {
			method_4531(image);
		}
	}
}
