package push;

/** Stand-in for the push service's callback. */
public class PermissionCallback {

    public void onResult(boolean granted) {
    }
}
