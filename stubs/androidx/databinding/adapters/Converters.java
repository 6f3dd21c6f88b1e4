// Stand-in for androidx.databinding.adapters.Converters of the data binding adapters library
// (databinding-adapters, not served by Maven Central): colour ints where a Drawable or a
// ColorStateList is bound.
package androidx.databinding.adapters;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;

public class Converters {
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }

    public static ColorStateList convertColorToColorStateList(int color) {
        return ColorStateList.valueOf(color);
    }
}
