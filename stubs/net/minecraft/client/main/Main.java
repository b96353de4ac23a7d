// Stand-in client: plays the loader's and the game's part so that the mod can be started here.
package net.minecraft.client.main;
import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.brigadier.CommandDispatcher;
import java.io.*;
import java.util.*;
import meow.feline.selfskin.SelfskinInit;
import meow.feline.selfskin.api.SelfskinEvents;
import net.fabricmc.fabric.api.client.command.v2.*;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
public class Main {
	public static void main(String[] args) throws Exception {
		// Only this mod id counts as loaded, added by hand.
		FabricLoader.LOADED.add("fabric-command-api-v2");
		RenderSystem.initRenderThread();
		SelfskinEvents.registerStartedListener(entry -> System.out.println("started " + entry.field_3741.getName()));
		SelfskinEvents.registerFinishedListener(entry -> System.out.println("finished " + entry.field_3741.getName()));
		new SelfskinInit().onInitializeClient();
		CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();
		// Each registration listener gets a null registry access, where Fabric API supplies a real
		// one.
		ClientCommandRegistrationCallback.EVENT.listeners.forEach(callback -> callback.register(dispatcher, null));
		for (String name : args) {
			GameProfile profile = new GameProfile(UUID.randomUUID(), name);
			class_310.method_1551().method_1562().field_3693.put(profile.getId(), new class_640(profile));
		}
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		for (String line = ""; line != null; line = input.readLine()) {
			try {
				if (line.startsWith("/")) {
					String command = line.substring(1);
					// A trailing tab asks for completions instead of running the command.
					System.out.println(command.endsWith("\t") ? dispatcher.getCompletionSuggestions(command, null).get() : dispatcher.execute(command, null));
				}
			} catch (RuntimeException e) {
				System.out.println(e.getMessage());
			}
			renderFrame();
		}
	}
	static void renderFrame() throws Exception {
		class_310 client = class_310.method_1551();
		Collection<class_640> entries = client.method_1562().field_3693.values();
		entries.forEach(class_640::method_2969);
		class_156.method_18349().submit(() -> {}).get();
		RenderSystem.replayQueue();
		for (class_640 entry : entries) {
			StringBuilder line = new StringBuilder(entry.field_3741.getName() + " " + entry.field_3745);
			entry.field_3742.forEach((type, id) -> {
				class_1011 image = ((class_1046) client.method_1531().method_4619(id)).uploaded;
				line.append(" " + type + "=" + id + " " + image.method_4307() + "x" + image.method_4323());
			});
			System.out.println(line + " override=" + entry.selfskin$hasOverride() + " cape=" + entry.selfskin$hasCape() + " elytra=" + entry.selfskin$hasElytra());
		}
	}
}
