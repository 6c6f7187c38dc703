/*
 * A FetchTask under its own name that fetches its request's URL unchanged.
 */
package tasks;

import java.util.function.Consumer;

public class SubmitTask extends FetchTask {

    public SubmitTask(Consumer<?> listener, Object request) {
        super(listener, request);
    }
}
