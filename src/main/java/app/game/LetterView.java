/*
 * Keeps the LetterTile it displays: setValue stores the tile and passes its text to setText, and
 * getValue returns it.
 */
package app.game;

import android.content.Context;

import c.b.h.y;

public class LetterView extends y {
	public LetterTile value;
	
	public LetterView(Context context) {
		
		super(context, null);
		
	}
	
	public void setValue(LetterTile value) {
		this.value = value;
		this.setText(value.text);
	}
	
	public LetterTile getValue() {
		return this.value;
	}
}
