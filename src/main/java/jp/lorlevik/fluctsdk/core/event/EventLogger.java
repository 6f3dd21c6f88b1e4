package jp.lorlevik.fluctsdk.core.event;

import android.content.Context;

import jp.lorlevik.fluctsdk.LorlevikInternalLog;

/**
 * Stand-in for the SDK's event log sender: the events go to the SDK's verbose log only, nothing is
 * sent over the network.
 */
public class EventLogger {
    private static EventLogger instance;

    private EventLogger() {
    }

    public static synchronized EventLogger getInstance(Context context) {
        if (instance == null) {
            instance = new EventLogger();
        }
        return instance;
    }

    public void log(Event2 event) {
        LorlevikInternalLog.v("EventLogger", event.getMessage());
    }
}
