package app.game;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zennovik.koleksikata.R;

import java.util.ArrayList;
import java.util.Collections;

/**
 * A used tile becomes a single space, and shuffle refuses to run while any such blank remains.
 */
public class LetterGridAdapter extends BaseAdapter {
	public final Context context;
	public String letters;
	public String shuffled;
	public int selectedIndex;
	public ArrayList<String> tiles;
	public TileListener listener;
	
	public LetterGridAdapter(Context context) {
		this.context = context;
		this.tiles = new ArrayList<String>();
	}

	public boolean hasBlank() {
		boolean isBlank = false;
		for(String let: this.tiles ) {
			// check apabila charAt(i) == space_char, maka return true;
			if( let.trim().length() == 0 ) {
				isBlank = true;
				break;
			}
		}
		return isBlank;
	}
	
	public void shuffle()
	{
		// acak hanya bila tidak ada tile yang kosong
		if( this.hasBlank() == false  ) {
			int nLetters = letters.length();
			tiles.clear();
			// isi tiles dengan huruf dari letters
			for(int i = 0; i < nLetters; i++) {
				tiles.add(String.valueOf(letters.charAt(i)));
			}
			
			// acak urutan huruf
			Collections.shuffle(tiles);
			// reinit value shuffled / karakter yg sudah diolah
			shuffled = "";
			for(int i = 0; i < nLetters; i++) {
				shuffled += tiles.get(i);
			}
			notifyDataSetChanged();
		}
	}
	
	@Override
	public int getCount() {
		return tiles.size();
	}

	@Override
	public Object getItem(int position) {
		return tiles.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A new view is built on every call, and convertView is not reused.
		LetterView textView = new LetterView(this.context);
		textView.setTextSize(24f);
		textView.setTextColor(Color.BLACK);
		textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
		textView.setGravity(Gravity.CENTER);

		final String letter = tiles.get(position);
		// Blank tiles get no click listener, so each letter can be taken only once.
		if( letter.trim().length() > 0 ) {
			textView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					selectedIndex = position;
					if( listener != null ) {
						LetterTile tile = new LetterTile(selectedIndex, letter);
						// Any listener that is not a GameActivityRef throws ClassCastException
						// here.
						GameActivityRef ref = (GameActivityRef) listener;
						SoundManager.instance.playSound(1);

						// add tile object ke list untuk ditrack
						ref.activity.usedTiles.add( tile );

						// get text dari input
						String txt = ref.activity.inputText.getText().toString();
						// append characters baru ke txt
						txt += tile.text;
						// set new text ke input
						ref.activity.inputText.setText(txt);

						// tile-id (selectedIndex) diganti dgn emptyspace.trim()
						tiles.set(selectedIndex, " ");
					}
					// Runs even without a listener, so the grid is still redrawn.
					notifyDataSetChanged();
				}
			});
		}

		// change style value character & background
		if( letter.equalsIgnoreCase(" ") ) {
			textView.setBackgroundResource(R.drawable.blank_keyboard_style);
			textView.setText(" ");
		} else {
			textView.setBackgroundResource(R.drawable.orange_button_style);
			textView.setText( letter );
		}

		return textView;
	}

	
}
