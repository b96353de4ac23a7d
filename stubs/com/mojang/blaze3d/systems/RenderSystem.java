// Stand-in for Blaze3D's RenderSystem.
package com.mojang.blaze3d.systems;
import com.mojang.blaze3d.pipeline.RenderCall;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
public class RenderSystem {
	private static Thread renderThread;
	private static final Queue<RenderCall> QUEUE = new ConcurrentLinkedQueue<>();
	public static void initRenderThread() {
		renderThread = Thread.currentThread();
	}
	public static boolean isOnRenderThreadOrInit() {
		return renderThread == null || renderThread == Thread.currentThread();
	}
	public static void recordRenderCall(RenderCall call) {
		QUEUE.add(call);
	}
	public static void replayQueue() {
		for (RenderCall call; (call = QUEUE.poll()) != null;) {
			call.execute();
		}
	}
}
