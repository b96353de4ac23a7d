// Stand-in for the game's MinecraftClient.
package net.minecraft;
public class class_310 {
	private static final class_310 INSTANCE = new class_310();
	private final class_634 networkHandler = new class_634();
	private final class_1060 textureManager = new class_1060();
	public static class_310 method_1551() {
		return INSTANCE;
	}
	public class_634 method_1562() {
		// Never null; the game's is null offline.
		return networkHandler;
	}
	public class_1060 method_1531() {
		return textureManager;
	}
}
