// Stand-in for the game's PlayerSkinTexture.
package net.minecraft;
import com.mojang.blaze3d.systems.RenderSystem;
import java.awt.image.BufferedImage;
import java.io.*;
import javax.imageio.ImageIO;
public abstract class class_1046 extends class_1044 {
	public class_1011 uploaded;
	/**
	 * Ignores every argument; the game's class keeps them.
	 */
	public class_1046(File cacheFile, String url, class_2960 fallback, boolean convertLegacy, Runnable loadedCallback) {
	}
	public class_1011 method_22795(InputStream stream) throws IOException {
		BufferedImage image = ImageIO.read(stream);
		return new class_1011(image.getWidth(), image.getHeight());
	}
	public void method_4531(class_1011 image) {
		if (!RenderSystem.isOnRenderThreadOrInit()) {
			throw new IllegalStateException("Not on the render thread");
		}
		uploaded = image;
	}
}
