/*
 * Runs one screen from the command line without a device. main starts the local server, then runs
 * the Screen test through JUnit. That test builds the named activity under Robolectric, waits 1.5
 * s for its tasks, and lays it out at 1920 by 1080. It then prints the text of every visible
 * TextView. The arguments travel through a system property because JUnit creates the test class
 * itself. The exit code is 0 only when the test passed; each failure prints its stack trace.
 */
package CynoBex.streambox;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start as its host does it: Robolectric starts a screen (the launcher unless one is
 * named) with its extras, the stand-in server running, and prints what it shows.
 * Arguments: [ScreenActivity] [extra=value]...
 */
public class Host {

    public static void main(String[] args) throws Exception {
        // The arguments are joined by newlines so that arguments containing spaces survive intact.
        System.setProperty("host.args", String.join("\n", args));
        TestSupport.startServer();
        Result result = JUnitCore.runClasses(Screen.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        // System.exit runs the shutdown hooks, so a server started here is stopped as well.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Screen {

        @Test
        @SuppressWarnings("unchecked")
        public void show() throws Exception {
            // With no arguments the property is empty, and splitting it gives one empty string, so
            // the launcher screen is used.
            String[] args = System.getProperty("host.args").split("\n");
            Intent intent = new Intent().setClassName("CynoBex.streambox",
                    "CynoBex.streambox.activity." + (args[0].isEmpty() ? "UsersListActivity" : args[0]));
            for (int i = 1; i < args.length; i++) {
                // Each extra is split at its first =, so values may contain =; for example,
                // url=a=b gives the extra url with the value a=b. All extras are strings, and an
                // argument without = fails the test.
                intent.putExtra(args[i].split("=", 2)[0], args[i].split("=", 2)[1]);
            }
            // A device has an id of its own; the host gives its one.
            Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5e1f0a2b");
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup drives the activity to resumed, and visible attaches its window so its views
            // can be measured.
            Activity activity = Robolectric.buildActivity(screen, intent).setup().visible().get();
            long end = System.currentTimeMillis() + 1500;
            // waitFor runs the main looper between sleeps, so replies from worker threads reach
            // the screen during the 1.5 s. That fits inside waitFor's limit of about 5 s.
            TestSupport.waitFor(() -> System.currentTimeMillis() > end);
            View root = activity.getWindow().getDecorView();
            // Measuring and laying out at a fixed 1920 by 1080 keeps the printout independent of
            // Robolectric's default display size.
            root.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1920, 1080);
            System.out.println("== " + screen.getSimpleName());
            print(root);
        }

        static void print(View view) {
            // Visible text views print their class and text. Visible groups are walked depth first
            // in child order. A hidden view prunes its whole subtree, and other leaf views print
            // nothing.
            if (view.getVisibility() == View.VISIBLE && view instanceof TextView text) {
                System.out.println(view.getClass().getSimpleName() + ": " + text.getText());
            } else if (view.getVisibility() == View.VISIBLE && view instanceof ViewGroup group) {
                for (int i = 0; i < group.getChildCount(); i++) {
                    print(group.getChildAt(i));
                }
            }
        }
    }
}
