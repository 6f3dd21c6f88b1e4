/*
 * Tracks whether a view counts as on screen. The constructor registers pre-draw and scroll
 * listeners on the view's ViewTreeObserver and posts one initial check. Each of these calls check,
 * which compares the visible share of the view's area with the configured thresholds. The state
 * starts OUTVIEW, and the listener hears only transitions, never the same state twice in a row.
 * stop unregisters the listeners, and after it any pending or late check does nothing.
 */
package jp.lorlevik.fluctsdk.core;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches how much of a view is on screen at each draw and scroll, and tells the listener when it
 * comes into view (visible ratio at least inViewRatio) or goes out (below outViewRatio).
 */
public class InViewDetector {
    public enum ViewState {
        INVIEW, OUTVIEW
    }

    public interface InViewListener {
        void onViewStateChanged(ViewState newState);
    }

    public static class DetectorConfig {
        final float inViewRatio;
        final float outViewRatio;

        public DetectorConfig(float inViewRatio, float outViewRatio) {
            this.inViewRatio = inViewRatio;
            this.outViewRatio = outViewRatio;
        }
    }

    private final View target;
    private final DetectorConfig config;
    private final InViewListener listener;
    private ViewState state = ViewState.OUTVIEW;
    private boolean stopped;

    private final ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            check();
            // Returning true lets the draw go ahead; the detector only observes.
            return true;
        }
    };

    private final ViewTreeObserver.OnScrollChangedListener scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            check();
        }
    };

    public InViewDetector(View target, DetectorConfig config, InViewListener listener) {
        this.target = target;
        this.config = config;
        this.listener = listener;
        ViewTreeObserver observer = target.getViewTreeObserver();
        observer.addOnPreDrawListener(preDrawListener);
        observer.addOnScrollChangedListener(scrollListener);
        // Posted so that a first check runs from the view's message queue after construction,
        // reporting a view that is already visible without waiting for a draw or scroll.
        target.post(new Runnable() {
            @Override
            public void run() {
                check();
            }
        });
    }

    public void stop() {
        // The flag also silences the posted check and any callback that was already queued.
        stopped = true;
        ViewTreeObserver observer = target.getViewTreeObserver();
        observer.removeOnPreDrawListener(preDrawListener);
        observer.removeOnScrollChangedListener(scrollListener);
    }

    void check() {
        if (stopped) {
            return;
        }
        float ratio = visibleRatio();
        // The two thresholds give hysteresis: with inViewRatio 0.5 and outViewRatio 0.1, a ratio
        // of 0.3 keeps whatever state holds. The ratio > 0 test means that even with inViewRatio 0
        // at least one pixel must be visible.
        if (state == ViewState.OUTVIEW && ratio >= config.inViewRatio && ratio > 0) {
            state = ViewState.INVIEW;
            listener.onViewStateChanged(state);
        } else if (state == ViewState.INVIEW && ratio < config.outViewRatio) {
            state = ViewState.OUTVIEW;
            listener.onViewStateChanged(state);
        }
    }

    private float visibleRatio() {
        // The area is computed in long so large views cannot overflow int. For example, a 300x250
        // view with a 300x125 visible rectangle gives 37500 / 75000 = 0.5. A zero size, a view
        // that is not shown, or no visible rectangle all give 0.
        long area = (long) target.getWidth() * target.getHeight();
        Rect visible = new Rect();
        if (area == 0 || !target.isShown() || !target.getGlobalVisibleRect(visible)) {
            return 0f;
        }
        return (float) ((long) visible.width() * visible.height()) / area;
    }
}
