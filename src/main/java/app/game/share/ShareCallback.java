package app.game.share;

/**
 * The screen that ShareHelper shares for.
 */
public interface ShareCallback {
}
