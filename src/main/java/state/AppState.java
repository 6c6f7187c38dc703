/*
 * Boxed static flags, both false at start, shared by every screen in the process.
 */
package state;

/**
 * Asks the settings menu to rebuild itself when it is shown again.
 */
public class AppState {

    public static Boolean pendingRecreate = false, recreateRequested = false;
}
