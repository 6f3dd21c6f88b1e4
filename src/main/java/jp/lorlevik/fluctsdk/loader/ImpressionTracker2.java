/*
 * Watches a view for an impression. The InViewDetector reports state changes to viewListener; on
 * entering view, a check is posted on the handler after delayMillis, and if the view is still in
 * view when it runs, tracking ends, the detector stops and onViewable fires. Leaving view only
 * clears inView, so a pending check then returns without firing. After stop, or once the
 * impression has fired, tracking stays false, and updateView does nothing.
 */
package jp.lorlevik.fluctsdk.loader;

import android.os.Handler;
import android.view.View;

import jp.lorlevik.fluctsdk.LorlevikInternalLog;
import jp.lorlevik.fluctsdk.core.InViewDetector;
import jp.lorlevik.fluctsdk.core.viewability.ViewabilityConfig;

/**
 * インプレッションを監視する機能
 */
public class ImpressionTracker2 {
    private static final String TAG = ImpressionTracker2.class.getSimpleName();


    /**
     * 対象のViewがインプレッション状態になったときにコールバックされるリスナー
     * */
    public interface ImpressionListener {
        /**
         * 対象のViewがインプレッション状態になったときにコールされる
         */
        void onViewable();
    }

    private final InViewDetector.DetectorConfig config;
    private final int delayMillis;
    private final Handler handler;
    private final InViewStateListener viewListener = new InViewStateListener();
    private final ImpressionCheckTask checkTask = new ImpressionCheckTask();
    private final ImpressionListener listener;

    /**
     * Replaced by updateView; stop and the check task always stop whichever detector is current.
     */
    private InViewDetector detector;
    private boolean inView = false;
    /**
     * Once false it is never set back to true; it blocks updateView and new scheduled checks.
     */
    private boolean tracking = true;


    ImpressionTracker2(
            final View targetView, InViewDetector.DetectorConfig config,
            int delayMillis, Handler handler, ImpressionListener listener) {
        this.detector = new InViewDetector(targetView, config, viewListener);
        this.config = config;
        this.delayMillis = delayMillis; // 意処理として0以下はOK。その場合はすぐにonViewableが呼ばれる
        this.handler = handler;
        this.listener = listener;
    }

    public ImpressionTracker2(
            final View targetView, ViewabilityConfig viewabilityConfig, ImpressionListener listener) {
        // The viewable ratio is passed as both DetectorConfig arguments.
        this(targetView,
                new InViewDetector.DetectorConfig(viewabilityConfig.getViewableRatio(), viewabilityConfig.getViewableRatio()),
                viewabilityConfig.getDelayMillis(), new Handler(),
                listener);
    }

    /**
     * ロードするViewを更新した場合に呼ばれる
     * @param targetView コンテンツが表示されるView
     */
    public void updateView(final View targetView) {
        if(!tracking) { return; }
        detector.stop();
        // The new detector reuses the same config and listener, so the inView flag keeps its
        // meaning across views.
        detector = new InViewDetector(targetView, config, viewListener);
    }

    /**
     * インプレッションの監視を停止する。
     *
     * 一度停止したら再開することができない。
     */
    public void stop() {
        this.tracking = false;
        detector.stop();
        handler.removeCallbacks(checkTask);

    }

    void scheduleCheck() {
        // Each entry into view posts another check, so several can be queued when the view moves
        // in and out.
        handler.postDelayed(checkTask, delayMillis);
    }
    class InViewStateListener implements InViewDetector.InViewListener {
        @Override
        public void onViewStateChanged(InViewDetector.ViewState newState) {
            if (newState == InViewDetector.ViewState.INVIEW) {
                LorlevikInternalLog.d(TAG, "Became InView");
                inView = true;
                if (tracking) {
                    scheduleCheck();
                }
            } else {
                LorlevikInternalLog.d(TAG, "Became OutView");
                inView = false;
            }
        }
    }

    class ImpressionCheckTask implements Runnable {

        @Override
        public void run() {
            if (!inView) {
                return;
            }
            tracking = false;
            detector.stop();
            // Removes any other queued checks; together with tracking=false this keeps onViewable
            // to a single call.
            handler.removeCallbacks(checkTask);
            listener.onViewable();
        }
    }
}
