// Stand-in for the activity library's text view (not the library itself): a plain TextView.
package c.b.h;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class y extends TextView {
    /**
     * Applies none of the library's tint handling.
     */
    public y(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
