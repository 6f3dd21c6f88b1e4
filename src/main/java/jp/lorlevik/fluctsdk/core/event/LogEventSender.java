package jp.lorlevik.fluctsdk.core.event;

/**
 * Adds its own context to an event and logs it.
 */
public interface LogEventSender {
    void sendEvent(LogEvent event);
}
