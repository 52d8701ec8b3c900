/*
 * Marker interface with no members; AdManager casts its screenRef to GameScreenActivity to apply
 * rewards.
 */
package app.game.ads;

public interface AdScreen {
}
