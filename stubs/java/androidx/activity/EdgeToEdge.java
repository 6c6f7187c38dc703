package androidx.activity;

/**
 * Stand-in for the edge-to-edge call that activity 1.2.4 lacks: lays the window out behind the
 * system bars.
 */
public class EdgeToEdge {

    public static void enable(ComponentActivity activity) {
        // Only lays out behind the bars; androidx's enable also makes the bars transparent and
        // sets their icon styles.
        activity.getWindow().setDecorFitsSystemWindows(false);
    }
}
