// Stand-in for the game's TextureManager.
package net.minecraft;
import java.io.IOException;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
public class class_1060 {
	private final Map<class_2960, class_1044> textures = new ConcurrentHashMap<>();
	public void method_4616(class_2960 id, class_1044 texture) {
		try {
			// Passes null where the game passes its resource manager.
			texture.method_4625(null);
			textures.put(id, texture);
		} catch (IOException e) {
			System.err.println("Failed to load texture " + id + ": " + e);
		}
	}
	public void method_4615(class_2960 id) {
		textures.remove(id);
	}
	public class_1044 method_4619(class_2960 id) {
		return textures.get(id);
	}
}
