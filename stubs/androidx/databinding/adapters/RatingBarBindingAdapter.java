// Stand-in for androidx.databinding.adapters.RatingBarBindingAdapter of the data binding adapters
// library (databinding-adapters, not served by Maven Central): android:rating.
package androidx.databinding.adapters;

import android.widget.RatingBar;

public class RatingBarBindingAdapter {
    public static void setRating(RatingBar view, float rating) {
        if (view.getRating() != rating) {
            view.setRating(rating);
        }
    }
}
