package jp.lorlevik.fluctsdk.core.env;

/**
 * What the SDK tells of the moment and the device when it fills macros and events.
 */
public class Environment2 {
    /**
     * The current time in ms since the epoch, for the [TIMESTAMP] macro.
     */
    public long getTimestamp() {
        return System.currentTimeMillis();
    }
}
