/*
 * Callback base for ad outcomes: subclasses must implement onAdFinished, and onAdCancelled does
 * nothing unless overridden.
 */
package app.game.ads;

public abstract class AdListenerBase {
	public void onAdCancelled() { }
	public abstract void onAdFinished();
}
