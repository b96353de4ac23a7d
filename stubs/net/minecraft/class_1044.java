// Stand-in for the game's AbstractTexture.
package net.minecraft;
import java.io.IOException;
public abstract class class_1044 {
	public abstract void method_4625(class_3300 manager) throws IOException;
}
