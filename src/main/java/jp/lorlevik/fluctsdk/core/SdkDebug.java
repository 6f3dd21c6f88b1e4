package jp.lorlevik.fluctsdk.core;

/**
 * Debug switches of the SDK itself. While enabled, controllers accept settings that differ from
 * the first ones given.
 */
public class SdkDebug {
    public static boolean enabled = false;
}
