package jp.lorlevik.fluctsdk;

/**
 * Settings of the rewarded video ads of a process. They apply only while the ad server does not
 * mark its configuration as production.
 */
public class LorlevikRewardedVideoSettings {
    private final boolean testMode;
    private final boolean debugMode;

    public LorlevikRewardedVideoSettings(boolean testMode, boolean debugMode) {
        this.testMode = testMode;
        this.debugMode = debugMode;
    }

    public static LorlevikRewardedVideoSettings defaultSettings() {
        return new LorlevikRewardedVideoSettings(false, false);
    }

    public boolean isTestMode() {
        return testMode;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LorlevikRewardedVideoSettings
                && ((LorlevikRewardedVideoSettings) o).testMode == testMode
                && ((LorlevikRewardedVideoSettings) o).debugMode == debugMode;
    }

    @Override
    public int hashCode() {
        return (testMode ? 1 : 0) + (debugMode ? 2 : 0);
    }
}
