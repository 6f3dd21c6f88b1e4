// Stand-in for TourGuide (tourguide.tourguide.TourGuide): playOn covers the activity's window with a
// plain overlay in the overlay's colour, showing the tooltip's title and description as text (no
// hole, no pointer, no animation); a tap on it goes to the overlay's click listener; cleanUp
// removes it.
package tourguide.tourguide;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TourGuide {
    private final Activity activity;
    private ToolTip toolTip;
    private Overlay overlay;
    private FrameLayout overlayView;

    private TourGuide(Activity activity) {
        this.activity = activity;
    }

    public static TourGuide init(Activity activity) {
        return new TourGuide(activity);
    }

    public TourGuide setToolTip(ToolTip toolTip) {
        this.toolTip = toolTip;
        return this;
    }

    public TourGuide setOverlay(Overlay overlay) {
        this.overlay = overlay;
        return this;
    }

    public TourGuide playOn(View target) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        overlayView = new FrameLayout(activity);
        if (overlay != null) {
            overlayView.setBackgroundColor(overlay.backgroundColor);
            overlayView.setOnClickListener(v -> {
                if (overlay.onClickListener != null) overlay.onClickListener.onClick(v);
            });
        }
        if (toolTip != null) {
            TextView text = new TextView(activity);
            text.setTextColor(Color.WHITE);
            String title = toolTip.title == null ? "" : toolTip.title + "\n";
            text.setText(title + (toolTip.description == null ? "" : toolTip.description));
            overlayView.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, toolTip.gravity));
        }
        decor.addView(overlayView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return this;
    }

    public void cleanUp() {
        if (overlayView != null && overlayView.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlayView.getParent()).removeView(overlayView);
        }
        overlayView = null;
    }
}
