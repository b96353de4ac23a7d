/*
 * Adds an optional client command, selfskin:reload, when the fabric-command-api-v2 mod is loaded.
 * Without an argument it marks every entry in the field_3693 map for a fresh texture check. With a
 * word argument it looks the name up through method_2874 and marks only that entry. Registration
 * errors are logged and swallowed, so client initialization carries on without the command.
 */
package meow.feline.selfskin;

import com.mojang.brigadier.arguments.StringArgumentType;

import meow.feline.selfskin.api.SelfskinPlayerListEntry;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;
import net.minecraft.class_640;

public class SelfskinInit implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		try {
			if (FabricLoader.getInstance().isModLoaded("fabric-command-api-v2")) {
				try {
					ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) ->
						dispatcher.register(ClientCommandManager.literal("selfskin:reload")
							.executes(ctx -> {
								// The cast works because SkinOverrideMixin adds
								// SelfskinPlayerListEntry to class_640; each marked entry checks
								// its files again on its next method_2969 call.
								class_310.method_1551().method_1562().field_3693.forEach((k, v) -> ((SelfskinPlayerListEntry)v).selfskin$setNeedsUpdating());
								return 1;
							})
							.then(ClientCommandManager.argument("name", StringArgumentType.word())
								.suggests((ctx, builder) -> {
									// Offers the field_3741 name of each entry in the map as a
									// suggestion.
									class_310.method_1551().method_1562().field_3693.forEach((k, v) -> builder.suggest(v.field_3741.getName()));
									return builder.buildFuture();
								})
								.executes(ctx -> {
									class_640 entry = class_310.method_1551().method_1562().method_2874(StringArgumentType.getString(ctx, "name"));
									if (entry == null) {
										// Returning 0 reports that nothing happened, because no
										// entry matches the typed name.
										return 0;
									}
									((SelfskinPlayerListEntry) entry).selfskin$setNeedsUpdating();
									return 1;
								})))
					);
				} catch (Throwable t) {
					// The command is optional, so the error is printed and initialization goes on.
					System.err.println("Couldn't register selfskin command; continuing because it is not mandatory");
					t.printStackTrace();
				}
			} else {
				System.out.println("Fabric Command API (v2) not present, not registering selfskin command");
			}
		} catch (Throwable t) {
			// The outer catch covers a failure of the FabricLoader lookup itself.
			System.err.println("Couldn't detect mod status, this should not happen!");
			t.printStackTrace();
		}
	}
}
