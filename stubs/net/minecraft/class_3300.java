// Stand-in for the game's ResourceManager.
package net.minecraft;
public interface class_3300 {
}
