/*
 * Builds a grid cell as a layout holding one bold, blue, centered label over a blank-grid
 * background, and setText writes straight to that label.
 */
package app.game;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zennovik.koleksikata.R;

public class CellView extends RelativeLayout {
    public TextView label;

    public CellView(Context context){
        super(context);

        // ukuran panel papan permainan
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);

        // membuat text label
        this.label = new TextView(context);
        this.label.setGravity(Gravity.CENTER);
        this.label.setTypeface(null, Typeface.BOLD);
        this.label.setTextColor(Color.BLUE);
        // The label is the only child and fills the parent in both directions, so this background
        // covers the whole cell at any size.
        this.label.setBackgroundResource(R.drawable.blank_grid_style);
        // atur ukuran text label
        this.label.setLayoutParams(lp);
        // masukkan text label kedalam panel
        this.addView(this.label);
    }

    public void setText(String text){
        this.label.setText(text);
    }

}
