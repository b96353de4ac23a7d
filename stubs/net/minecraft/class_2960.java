// Stand-in for the game's Identifier.
package net.minecraft;
public record class_2960(String method_12836, String path) {
	@Override
	public String toString() {
		return method_12836 + ":" + path;
	}
}
