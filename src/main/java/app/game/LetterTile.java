/*
 * Records a tile's grid index and text; the no-argument form uses index -1 and empty text.
 */
package app.game;

import java.io.Serializable;

public class LetterTile implements Serializable {
	public int index;
	public String text;
	
	public LetterTile() {
		this(-1, "");
	}

	public LetterTile(int index, String text) {
		this.index = index;
		this.text = text;
	}

	@Override
	public Object clone() {
		return new LetterTile(this.index, this.text);
	}
}
