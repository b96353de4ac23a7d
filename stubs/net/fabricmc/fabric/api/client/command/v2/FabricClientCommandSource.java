// Stand-in for the Fabric API's FabricClientCommandSource.
package net.fabricmc.fabric.api.client.command.v2;
public interface FabricClientCommandSource {
}
