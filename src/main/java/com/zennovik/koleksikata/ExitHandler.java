/*
 * Kills the app's own process at once, so no later lifecycle callbacks run.
 */
package com.zennovik.koleksikata;

/**
 * Ends the app's process once the menu has closed.
 */
public final class ExitHandler {
    public static void onExit() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
