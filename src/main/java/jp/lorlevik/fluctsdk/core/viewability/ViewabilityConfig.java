package jp.lorlevik.fluctsdk.core.viewability;

/**
 * When a view counts as viewed: at least this ratio of it visible, still visible after the delay.
 */
public class ViewabilityConfig {
    private final float viewableRatio;
    private final int delayMillis;

    public ViewabilityConfig(float viewableRatio, int delayMillis) {
        this.viewableRatio = viewableRatio;
        this.delayMillis = delayMillis;
    }

    /**
     * Half of the view for one second.
     */
    public static ViewabilityConfig defaultConfig() {
        return new ViewabilityConfig(0.5f, 1000);
    }

    public float getViewableRatio() {
        return viewableRatio;
    }

    public int getDelayMillis() {
        return delayMillis;
    }
}
