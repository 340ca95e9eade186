// Stand-in for the ProperRatingBar library (io.techery.properratingbar), which no registry here
// serves: a TextView that shows the rating as filled and empty stars, e.g. "★★★★☆".
package io.techery.properratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ProperRatingBar extends TextView {

    private static final int TOTAL_TICKS = 5;

    private int rating;

    public ProperRatingBar(Context context) {
        this(context, null);
    }

    public ProperRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRating(0);
    }

    public void setRating(int rating) {
        this.rating = Math.max(0, Math.min(TOTAL_TICKS, rating));
        StringBuilder stars = new StringBuilder();
        for (int i = 0; i < TOTAL_TICKS; i++) {
            stars.append(i < this.rating ? '\u2605' : '\u2606');
        }
        setText(stars.toString());
    }

    public int getRating() {
        return rating;
    }
}
