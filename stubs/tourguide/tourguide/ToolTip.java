// Stand-in for TourGuide's tooltip settings (tourguide.tourguide.ToolTip): keeps what is set.
package tourguide.tourguide;

import android.view.Gravity;

public class ToolTip {
    String title;
    String description;
    /**
     * Starts at 0 and, like shadow, is ignored here, while TourGuide colours the tooltip with it.
     */
    int backgroundColor;
    boolean shadow = true;
    int gravity = Gravity.CENTER;

    public ToolTip setTitle(String title) {
        this.title = title;
        return this;
    }

    public ToolTip setDescription(String description) {
        this.description = description;
        return this;
    }

    public ToolTip setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public ToolTip setShadow(boolean shadow) {
        this.shadow = shadow;
        return this;
    }

    public ToolTip setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }
}
