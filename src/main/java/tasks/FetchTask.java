/*
 * Base of the app's background tasks: a subclass overrides run, and a caller calls execute. The
 * listener then receives either the returned value or the exception, on the main thread. cancel
 * only stops delivery; the thread itself runs to the end.
 */
package tasks;

import android.os.Handler;
import android.os.Looper;

import cache.CacheManager;

import java.util.function.Consumer;

/**
 * Does its work off the main thread and hands the result, or the exception that stopped it, to
 * the listener on the main thread unless cancelled first. Its own work reads the request's URL.
 */
public class FetchTask {

    public final Consumer<Object> listener;
    public final Object request;
    public volatile boolean cancelled;

    @SuppressWarnings("unchecked")
    public FetchTask(Consumer<?> listener, Object request) {
        this.listener = (Consumer<Object>) listener;
        this.request = request;
    }

    public void execute() {
        new Thread(() -> {
            Object result;
            try {
                // Any exception becomes the result, so a listener must check whether it got an
                // Exception.
                result = run();
            } catch (Exception e) {
                result = e;
            }
            // Copied into an effectively final local so the posted lambda can use it.
            Object answer = result;
            new Handler(Looper.getMainLooper()).post(() -> {
                // Checked on the main thread just before delivery. Because cancelled is volatile,
                // a cancel from any thread is seen here.
                if (!cancelled) {
                    listener.accept(answer);
                }
            });
        }).start();
    }

    public void cancel() {
        cancelled = true;
    }

    protected Object run() throws Exception {
        return CacheManager.fetch(request.toString());
    }
}
