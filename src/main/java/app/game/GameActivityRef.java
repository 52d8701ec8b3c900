/*
 * Wraps a game screen activity as a TileListener so tile click handlers can cast back to it and
 * reach its fields.
 */
package app.game;

import com.zennovik.koleksikata.GameScreenActivity;

public class GameActivityRef implements TileListener {

	public final GameScreenActivity activity;

	public GameActivityRef(GameScreenActivity activity) {
		this.activity = activity;
	}
}
