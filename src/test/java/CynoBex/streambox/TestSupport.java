/*
 * Shared helpers for tests whose screens talk to a server. startServer makes sure something
 * listens on port 8089 of this machine. signIn saves an account that points there, and waitFor
 * lets main-thread callbacks run. Tests call startServer before starting screens, and call waitFor
 * after starting work.
 */
package CynoBex.streambox;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;

import session.SessionHelper;

/**
 * The stand-in server and the account on it, for tests whose screens talk to a server.
 */
public final class TestSupport {

    public static final String SERVER = "http://127.0.0.1:8089";

    /**
     * Starts stubs/server.py unless a server answers there already.
     */
    public static void startServer() throws Exception {
        Process process = null;
        // Polls up to 100 times, 100 ms apart, which is about 10 s. Any HTTP answer counts as up,
        // including a 404, which arrives as FileNotFoundException. Any other IOException means
        // nothing listens yet, so the script is started once and then polled again.
        for (int i = 0; i < 100; i++) {
            try {
                new URL(SERVER + "/").openStream().close();
                return;
            } catch (FileNotFoundException answered) {
                return;
            } catch (IOException down) {
                if (process == null) {
                    process = new ProcessBuilder("python3", "stubs/server.py", "8089").inheritIO().start();
                    // The hook stops the started script when the JVM exits.
                    Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
                }
                Thread.sleep(100);
            }
        }
    }

    /**
     * Signs in the stand-in's account with the given player type.
     */
    public static void signIn(Context context, String playerType) throws Exception {
        // The account's url is SERVER, so the screens' requests go to the local server.
        new SessionHelper(context).signIn(new JSONObject().put("name", "Demo").put("player_type", playerType)
                .put("url", SERVER).put("user", "demo").put("pass", "1234"));
    }

    /**
     * Runs the main looper, where tasks report from their threads, until the condition holds.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Allows up to 100 rounds of 50 ms, about 5 s. The final assertion fails the test if the
        // condition still does not hold.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            // idle runs everything posted to the main looper so far, including FetchTask
            // deliveries.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
