package app.game;

/**
 * What LetterGridAdapter hands a tapped tile to.
 */
public interface TileListener {
}
