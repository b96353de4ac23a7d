// Stand-in for the game's ClientPlayNetworkHandler.
package net.minecraft;
import java.util.*;
public class class_634 {
	public final Map<UUID, class_640> field_3693 = new LinkedHashMap<>();
	public class_640 method_2874(String name) {
		return field_3693.values().stream().filter(entry -> entry.field_3741.getName().equals(name)).findFirst().orElse(null);
	}
}
