/*
 * Keeps two static lists of listeners, one told when SkinOverrideMixin starts checking an entry's
 * override files and one told when it finishes. Both fire calls run from that mixin's background
 * task. Listeners run in the order they were added. A listener that throws is logged with the
 * entry's name, and the rest still run.
 */
package meow.feline.selfskin.api;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_640;

public class SelfskinEvents {
    /**
     * Both lists start with zero capacity, and no method shown here removes a listener.
     */
    private static final List<Consumer<class_640>> startedListeners = new ArrayList<>(0);
    private static final List<Consumer<class_640>> finishedListeners = new ArrayList<>(0);

    public static void registerStartedListener(Consumer<class_640> listener) {
        startedListeners.add(listener);
    }

    public static void registerFinishedListener(Consumer<class_640> listener) {
        finishedListeners.add(listener);
    }

    public static void fireStarted(class_640 player) {
        for (Consumer<class_640> listener : startedListeners) {
            // Each call has its own try, so one failing listener doesn't skip the ones after it.
            try {
                listener.accept(player);
            } catch (Throwable t) {
                System.err.println("[Selfskin] A started listener threw an exception while handling " + player.field_3741.getName());
                t.printStackTrace();
            }
        }
    }

    public static void fireFinished(class_640 player) {
        for (Consumer<class_640> listener : finishedListeners) {
            try {
                listener.accept(player);
            } catch (Throwable t) {
                System.err.println("[Selfskin] A finished listener threw an exception while handling " + player.field_3741.getName());
                t.printStackTrace();
            }
        }
    }
}
