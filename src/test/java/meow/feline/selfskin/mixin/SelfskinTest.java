/*
 * Exercises the skin-override mod on the stubbed game: blank PNGs are written under selfskins/,
 * the stub client runs on scripted console input and its printed frames are matched by one regex,
 * and other tests call the loading hook and SelfskinTexture directly. Worker tasks are awaited by
 * submitting an empty task and calling get(), and render-thread work runs only at
 * RenderSystem.replayQueue(), so each check follows both.
 */
package meow.feline.selfskin.mixin;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.systems.RenderSystem;
import java.awt.image.BufferedImage;
import java.io.*;
import java.nio.file.NoSuchFileException;
import java.util.*;
import java.util.regex.*;
import javax.imageio.ImageIO;
import meow.feline.selfskin.*;
import meow.feline.selfskin.api.SelfskinEvents;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

class SelfskinTest {
	/**
	 * Writes a transparent PNG of size by size/2 under selfskins/, so png("Plain", 32) gives
	 * 32x16; name may include a subfolder such as slim/.
	 */
	static void png(String name, int size) {
		File file = new File("selfskins/" + name + ".png");
		file.getParentFile().mkdirs();
		try {
			ImageIO.write(new BufferedImage(size, size / 2, BufferedImage.TYPE_INT_ARGB), "png", file);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	@Test
	void startShowsOverridesAndTakesCommands() throws Exception {
		png("slim/Slim", 64);
		png("Slim", 32);
		png("cape/Slim", 16);
		png("elytra/Slim", 8);
		png("Plain", 32);
		System.setIn(new ByteArrayInputStream("/selfskin:reload Plain\n/selfskin:reload Nobody\n/selfskin:nothing\n/selfskin:reload \t\n/selfskin:reload\n".getBytes()) {
			@Override
			public synchronized int read(byte[] bytes, int offset, int length) {
				png("Plain", 16); // changed after the first frame
				return super.read(bytes, offset, length);
			}
		});
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		Main.main(new String[] {"Slim", "Plain", "None"});
		String all = "started Slim\nfinished Slim\nstarted Plain\nfinished Plain\nstarted None\nfinished None\n";
		// Group 1 captures Slim's texture suffix, shared by cape and elytra; reloading Plain
		// prints 1 and keeps it, the unknown name prints 0, the tab lists all players, and the
		// bare reload reloads all three.
		String[] expected = {all + "Slim slim SKIN=selfskin:slim_(\\w+) 64x32 CAPE=selfskin:cape/slim_\\1 16x8 ELYTRA=selfskin:elytra/slim_\\1 8x4 override=true cape=true elytra=true\n"
			+ "Plain default SKIN=selfskin:plain_\\w+ 32x16 override=true cape=false elytra=false\nNone null override=false cape=false elytra=false\n",
			"1\nstarted Plain\nfinished Plain\nSlim slim SKIN=selfskin:slim_\\1 .*\nPlain default SKIN=selfskin:plain_\\w+ 16x8 ",
			"0\nSlim ", "Unknown command or argument: selfskin:nothing\n", "\\[Slim, Plain, None]\n", "1\n" + all};
		// Lazy joins let other output sit between pieces while keeping their order.
		Matcher matcher = Pattern.compile(String.join("(?s:.*?)", expected)).matcher(printed.toString());
		assertTrue(matcher.find(), printed.toString());
		// Slim's first texture, kept through the Plain reload, must be unregistered after the bare
		// reload.
		assertNull(class_310.method_1551().method_1531().method_4619(new class_2960("selfskin", "slim_" + matcher.group(1))));
	}

	@Test
	void lookupWithoutAFileRestoresTheLoadedFlagAndEachListenerRuns() throws Exception {
		List<String> seen = new ArrayList<>();
		// Throwing listeners come first, so the later ones running shows a failing listener does
		// not stop the rest.
		SelfskinEvents.registerStartedListener(entry -> { throw new IllegalStateException(); });
		SelfskinEvents.registerFinishedListener(entry -> { throw new IllegalStateException(); });
		SelfskinEvents.registerStartedListener(entry -> seen.add("started"));
		SelfskinEvents.registerFinishedListener(entry -> seen.add("finished"));
		class_640 entry = new class_640(new GameProfile(UUID.randomUUID(), "Unknown"));
		// The hook is called alone because the stub method_2969 sets field_3740 to true after it.
		entry.selfskin$loadTextures(new CallbackInfo("method_2969", false));
		class_156.method_18349().submit(() -> {}).get();
		RenderSystem.replayQueue();
		assertEquals(List.of("started", "finished"), seen);
		assertFalse(entry.field_3740);
	}

	@Test
	void uploadWaitsForTheRenderQueueWhenLoadedOnTheWorker() throws Exception {
		png("Queued", 8);
		// Makes the test thread the render thread, so method_4531 would throw on the worker; the
		// upload has to be queued.
		RenderSystem.initRenderThread();
		SelfskinTexture texture = new SelfskinTexture("Queued", true, () -> {});
		class_156.method_18349().submit(() -> {
			texture.method_4625(null);
			return null;
		}).get();
		// Linux's /proc/self/fd lists this process's open files; Queued.png must be closed while
		// its upload still waits.
		for (File handle : new File("/proc/self/fd").listFiles()) {
			assertFalse(handle.getCanonicalPath().endsWith("Queued.png"));
		}
		assertNull(texture.uploaded);
		RenderSystem.replayQueue();
		assertEquals(new class_1011(8, 4), texture.uploaded);
	}

	@Test
	void skinFileGoneByLoadTimeSkipsTheCallback() {
		boolean[] called = {false};
		// Nothing writes Gone.png, so loading throws and the callback must not run.
		assertThrows(NoSuchFileException.class, () -> new SelfskinTexture("Gone", true, () -> called[0] = true).method_4625(null));
		assertFalse(called[0]);
	}

	@Test
	void noCommandWithoutTheCommandApi() {
		// Main adds this id, so it is removed to test the absent case.
		FabricLoader.LOADED.remove("fabric-command-api-v2");
		int registered = ClientCommandRegistrationCallback.EVENT.listeners.size();
		new SelfskinInit().onInitializeClient();
		assertEquals(registered, ClientCommandRegistrationCallback.EVENT.listeners.size());
	}
}
