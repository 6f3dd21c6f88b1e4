// Stand-in for TourGuide's overlay settings (tourguide.tourguide.Overlay): keeps what is set.
package tourguide.tourguide;

import android.graphics.Color;
import android.view.View;

public class Overlay {
    public enum Style {
        Circle, Rectangle, NoHole
    }

    int backgroundColor = Color.parseColor("#55000000");
    /**
     * These are only stored: this stub's TourGuide ignores both click flags and the style, and
     * draws no hole.
     */
    boolean disableClick;
    boolean disableClickThroughHole;
    Style style = Style.Circle;
    View.OnClickListener onClickListener;

    public Overlay setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public Overlay disableClick(boolean disableClick) {
        this.disableClick = disableClick;
        return this;
    }

    public Overlay disableClickThroughHole(boolean disableClickThroughHole) {
        this.disableClickThroughHole = disableClickThroughHole;
        return this;
    }

    public Overlay setStyle(Style style) {
        this.style = style;
        return this;
    }

    public Overlay setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }
}
