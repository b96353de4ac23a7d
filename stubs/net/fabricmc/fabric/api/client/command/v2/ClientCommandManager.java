// Stand-in for the Fabric API's ClientCommandManager.
package net.fabricmc.fabric.api.client.command.v2;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.*;
public class ClientCommandManager {
	public static LiteralArgumentBuilder<FabricClientCommandSource> literal(String name) {
		return new LiteralArgumentBuilder<>(name);
	}
	public static RequiredArgumentBuilder<FabricClientCommandSource, String> argument(String name, StringArgumentType type) {
		// The type is ignored here.
		return new RequiredArgumentBuilder<>(name);
	}
}
