// Stand-in for the game's Util.
package net.minecraft;
import java.util.concurrent.*;
public class class_156 {
	/**
	 * One thread; the game's worker is a pool.
	 */
	private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(task -> {
		Thread thread = new Thread(task, "Worker-Main");
		thread.setDaemon(true);
		return thread;
	});
	public static ExecutorService method_18349() {
		return WORKER;
	}
}
