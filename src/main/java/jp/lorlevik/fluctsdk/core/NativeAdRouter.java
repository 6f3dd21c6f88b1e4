/*
 * Loads one native ad at a time and renders it into a view hierarchy, reporting outcomes to a
 * RouterListener. loadAd runs a series of guards, then starts an AdLoader on the thread pool.
 * RequestCallback turns the response into an AdView, whose ContentCallback later stores the
 * finished content and forwards shown, click and error signals. renderAdView can succeed only
 * after that content has arrived. Every analytics event goes through sendEvent, which stamps it
 * with the request, response, tracking and targeting state held in fields, so the order in which
 * those fields are set decides what each event carries.
 */
package jp.lorlevik.fluctsdk.core;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Locale;

import jp.lorlevik.fluctsdk.ChildDirectedConfigs;
import jp.lorlevik.fluctsdk.LorlevikAdError;
import jp.lorlevik.fluctsdk.LorlevikAdRequestTargeting;
import jp.lorlevik.fluctsdk.LorlevikErrorCode;
import jp.lorlevik.fluctsdk.LorlevikInternalLog;
import jp.lorlevik.fluctsdk.LorlevikNativeAdContent;
import jp.lorlevik.fluctsdk.LorlevikViewBinder;
import jp.lorlevik.fluctsdk.core.event.Environment2;
import jp.lorlevik.fluctsdk.core.event.EventLogger;
import jp.lorlevik.fluctsdk.core.event.LogEvent;
import jp.lorlevik.fluctsdk.core.event.LogEventSender;
import jp.lorlevik.fluctsdk.loader.AdContent;
import jp.lorlevik.fluctsdk.loader.AdLoader;
import jp.lorlevik.fluctsdk.loader.ImpressionTracker;
import jp.lorlevik.fluctsdk.loader.NativeAdRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class NativeAdRouter implements LogEventSender {

    private static final String LOG_TAG = "NativeAdRouter";

    /**
     * One callback instance is handed to every AdView this router creates, so its handlers act on
     * the router's current fields rather than on any per-load copy.
     */
    private final ContentCallback contentCallback = new ContentCallback();

    /**
     * Held weakly so the router does not keep the context alive; loadAd and renderAdView re-read
     * it and report ILLEGAL_STATE when it has been collected.
     */
    private final WeakReference<Context> contextRef;
    private final AdRequestListener config;
    private final LorlevikViewBinder binder;
    private final RouterListener routerListener;
    private final NativeAdRequest taskFactory;
    private final AdViewFactory adViewFactory;
    private final ImpressionTracker impressionSender;
    private final Environment2 trackingSettings;
    private final EventLogger requestQueue;
    private final PlayServicesChecker playServicesChecker;
    private final ViewInflater viewInflater;

    /**
     * adView and adContent are set only after a successful response and a content callback
     * respectively; renderAdView requires both, and clearState nulls them.
     */
    private AdView adView;
    private LorlevikNativeAdContent adContent;
    private AdLoader loadTask;
    private LorlevikAdRequestTargeting targeting;
    /**
     * Built from each successful response body; it supplies the impression URLs that handleNoFill
     * tracks and is attached to events while no adTracking is set. clearState does not reset it.
     */
    private NoFillResponse response;
    private AdResponse requestInfo;
    /**
     * Reset to null at each loadAd and set once an AdView exists; while set, events carry it
     * instead of the no-fill response.
     */
    private AdTracking adTracking;

    public NativeAdRouter(Context context,
                          AdRequestListener config,
                          LorlevikViewBinder binder,
                          RouterListener routerListener,
                          NativeAdRequest taskFactory,
                          AdViewFactory adViewFactory,
                          ImpressionTracker impressionSender,
                          Environment2 trackingSettings,
                          EventLogger requestQueue,
                          PlayServicesChecker playServicesChecker,
                          ViewInflater viewInflater) {
        this.contextRef = new WeakReference<>(context);
        this.config = config;
        this.binder = binder;
        this.routerListener = routerListener;
        this.taskFactory = taskFactory;
        this.adViewFactory = adViewFactory;
        this.impressionSender = impressionSender;
        this.trackingSettings = trackingSettings;
        this.requestQueue = requestQueue;
        this.playServicesChecker = playServicesChecker;
        this.viewInflater = viewInflater;
    }

    /**
     * Convenience constructor that builds the default collaborators; the EventLogger is obtained
     * with the application context rather than the context passed in.
     */
    public NativeAdRouter(Context context, AdRequestListener config, LorlevikViewBinder binder,
                          RouterListener routerListener) {
        this(context, config, binder, routerListener,
                new NativeAdRequest(), new AdViewFactory(context), new ImpressionTracker(),
                new Environment2(context), EventLogger.getInstance(context.getApplicationContext()),
                new PlayServicesChecker(), new ViewInflater(binder)
        );
    }

    /**
     * Checks run in a fixed order, and each failure returns after a single onLoadFailed:
     * child-directed treatment, then context, then binder, then Play services. Only the binder
     * failure also logs an event. For example, a binder with a title but no main media yields
     * BAD_REQUEST with the main-media message.
     */
    public void loadAd(final LorlevikAdRequestTargeting targeting) {
        Context context = contextRef.get();

        // This check comes before the context null check, so a child-directed request is refused
        // even when the context is gone.
        if (targeting != null && ChildDirectedConfigs.isChildDirectedTreatmentRequired(
                targeting.getChildDirectedConfigs())) {
            routerListener.onLoadFailed(new LorlevikAdError(
                    LorlevikErrorCode.NOT_CERTIFIED_ADNETWORK_BY_GOOGLE_PLAY,
                    ErrorMessage.NOT_CERTIFIED_ADNETWORK_BY_GOOGLE_PLAY.getMessage()
            ));
            return;
        }

        if (context == null) {
            routerListener.onLoadFailed(new LorlevikAdError(
                    LorlevikErrorCode.ILLEGAL_STATE,
                    ErrorMessage.CONTEXT_UNAVAILABLE.getMessage()));
            return;
        }
        ValidationResult result = validateBinder(binder);
        if (result != ValidationResult.VALID) {
            ErrorMessage errorMessage;
            switch (result) {
                case INVALID_TITLE:
                    errorMessage = ErrorMessage.NATIVE_AD_NOT_SET_TITLE;
                    break;
                case INVALID_MAINMEDIA:
                    errorMessage = ErrorMessage.NATIVE_AD_NOT_SET_MAINMEDIA;
                    break;
                default:
                    errorMessage = ErrorMessage.INTERNAL_ERROR;
            }
            routerListener.onLoadFailed(new LorlevikAdError(
                    LorlevikErrorCode.BAD_REQUEST,
                    errorMessage.getMessage()));
            sendEvent(new LogEvent(LogEvent.Type.FAILED_READY).withErrorCode(LorlevikErrorCode.BAD_REQUEST));
            return;
        }

        // Any nonzero availability code counts as failure and is formatted into the message;
        // Locale.ROOT keeps the number's formatting independent of the device locale.
        int playServicesCode = playServicesChecker.checkAvailability(context);
        if (playServicesCode != 0) {
            routerListener.onLoadFailed(new LorlevikAdError(
                    LorlevikErrorCode.ADVERTISING_ID_UNAVAILABLE,
                    String.format(Locale.ROOT, ErrorMessage.PLAY_SERVICES_UNAVAILABLE_FORMAT.getMessage(),
                            playServicesCode)));
            return;
        }
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            CompatUtil.prepare(context);
        }

        // A previous ad is torn down first. This also sends a DESTROY event stamped with the old
        // ad's tracking, since adTracking is cleared only afterwards.
        if (adView != null) {
            destroy();
        }
        // Called separately because destroy runs only when an AdView exists, and a load still in
        // flight has none yet.
        cancelLoad();
        this.targeting = targeting;
        // With adTracking cleared, events of this load carry whatever no-fill response is set
        // until the new AdView supplies its own tracking.
        this.adTracking = null;
        try {
            loadTask = taskFactory.createRequest(context, config, binder, targeting);
            loadTask.setCallback(new RequestCallback());
            // The request runs on the shared AsyncTask thread pool; its outcome arrives through
            // RequestCallback.
            loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            // Any exception from creating or starting the task is logged as a CRASH event with its
            // stack trace before it propagates.
            sendEvent(new LogEvent(LogEvent.Type.CRASH).withStackTrace(Log.getStackTraceString(e)));
            LorlevikInternalLog.d(LOG_TAG, e.toString());

            // 想定外の例外を再度通知
            throw e;
        }
    }

    /**
     * Title is checked before main media, so a binder missing both reports INVALID_TITLE.
     */
    private ValidationResult validateBinder(LorlevikViewBinder aBinder) {
        if (!aBinder.isSet(LorlevikViewBinder.Element.TITLE)) {
            return ValidationResult.INVALID_TITLE;
        } else if (!aBinder.isSet(LorlevikViewBinder.Element.MAIN_MEDIA)) {
            return ValidationResult.INVALID_MAINMEDIA;
        }

        return ValidationResult.VALID;
    }

    /**
     * The DESTROY event is sent before any state is cleared, so it still carries the current ad's
     * tracking. Only adView, adContent and loadTask are reset; targeting, response, requestInfo
     * and adTracking keep their values.
     */
    public void destroy() {
        sendEvent(new LogEvent(LogEvent.Type.DESTROY));

        cancelLoad();
        destroyView();
        clearState();
    }

    /**
     * Calls onError and returns null when no content has loaded yet or the context is gone;
     * otherwise returns the inflated root with its views bound and registered.
     */
    public View renderAdView(ViewGroup parent) {
        if (adContent == null || adView == null) {
            routerListener.onError(new LorlevikAdError(
                    LorlevikErrorCode.NOT_READY,
                    ErrorMessage.NOT_READY.getMessage()));
            return null;
        }
        Context context = contextRef.get();
        if (context == null) {
            routerListener.onError(new LorlevikAdError(
                    LorlevikErrorCode.ILLEGAL_STATE,
                    ErrorMessage.CONTEXT_UNAVAILABLE.getMessage()));
            return null;
        }

        // The root is handed to the AdView before any child view is bound or registered.
        View rootView = viewInflater.inflate(
                parent, context, adContent.getAdType(), LayoutInflater.from(context));
        adView.attachView(rootView);
        viewInflater.reset();

        viewInflater.bindText(adContent);
        viewInflater.bindMedia(adContent);

        // The title view is registered without a null check because loadAd refuses any binder
        // whose title is not set.
        adView.registerView(viewInflater.getTitleView());
        // Icon and AdChoices images are loaded only when both the bound view and the image exist;
        // body and CTA views need only the view.
        if (viewInflater.getIconView() != null && adContent.getIconImage() != null) {
            adView.loadImage(adContent.getIconImage(), viewInflater.getIconView(), ViewInflater.AssetType.ICON);
        }
        if (viewInflater.getBodyView() != null) {
            adView.registerView(viewInflater.getBodyView());
        }
        if (viewInflater.getCtaView() != null) {
            adView.registerView(viewInflater.getCtaView());
        }
        if (viewInflater.getAdChoiceView() != null && adContent.getAdChoiceImage() != null) {
            adView.loadImage(adContent.getAdChoiceImage(),
                    viewInflater.getAdChoiceView(), ViewInflater.AssetType.ADCHOICE);
        }
        // Only IMAGE ads load a main image here, and unlike icon and AdChoices the view is not
        // null-checked.
        if (adContent.getAdType() == LorlevikNativeAdContent.AdType.IMAGE) {
            adView.loadImage(adContent.getMainImage(),
                    viewInflater.getMainImageView(), ViewInflater.AssetType.MAIN_IMAGE);
        }

        return rootView;
    }

    /**
     * Cancels with interruption allowed; loadTask itself is nulled only by clearState.
     */
    private void cancelLoad() {
        if (loadTask != null) {
            loadTask.cancel(true);
        }
    }

    private void destroyView() {
        if (adView != null) {
            adView.destroy();
        }
    }

    private void clearState() {
        adView = null;
        adContent = null;
        loadTask = null;
    }

    /**
     * Does nothing unless a response body has been parsed. Otherwise it fires each impression URL
     * of that response, then logs one NOFILL event with NO_ADS. Used both when no AdView can be
     * built and when an AdView later fails.
     */
    private void handleNoFill() {
        if (response == null) {
            return;
        }

        for (String url : response.getImpressionUrls()) {
            impressionSender.track(url);
            LorlevikInternalLog.d(LOG_TAG, "send no ad impression. URL is " + url);
        }

        sendEvent(new LogEvent(LogEvent.Type.NOFILL).withErrorCode(LorlevikErrorCode.NO_ADS));
    }

    @Override
    public void sendEvent(LogEvent aEvent) {
        // Each event gets fixed video fields plus the current request, environment, response info
        // and binder; requestInfo is still null for events sent before any response.
        aEvent.setVideoApi("").setVideoProtocol("7").setVideoMimeTypes("video/mp4,video/webm").withRequest(config)
                .withEnvironment(trackingSettings)
                .withAdResponse(requestInfo)
                .withViewBinder(binder);
        // Ad tracking takes precedence over the no-fill response, so an event carries at most one
        // of them.
        if (adTracking != null) {
            aEvent.withAdTracking(adTracking);
        } else if (response != null) {
            aEvent.withNoFillResponse(response);
        }
        if (targeting != null) {
            aEvent.withTargeting(targeting);
        }

        // build is called only after all state has been attached.
        requestQueue.log(aEvent.build());
    }

    /**
     * Turns the loader's outcome into either an AdView waiting for content or a load failure.
     */
    class RequestCallback implements AdLoader.LoadCallback {

        @Override
        public void onRequestSuccess(AdContent adContent, AdLoader.LoadResult result) {
            try {
                requestInfo = result.getAdResponse();
                // The NoFillResponse is built before the AdView, so handleNoFill has impression
                // URLs even when the factory returns null.
                response = new NoFillResponse(adContent.getBody());
                adView = adViewFactory.create(adContent.getBody(),
                        NativeAdRouter.this, trackingSettings);
                // A null AdView means the body held no usable ad; it is reported as NO_ADS after
                // the no-fill impressions are sent.
                if (adView == null) {
                    handleNoFill();
                    routerListener.onLoadFailed(new LorlevikAdError(
                            LorlevikErrorCode.NO_ADS,
                            ErrorMessage.NO_ADS.getMessage()));
                    return;
                }
            } catch (JSONException e) {
                handleNoFill();
                sendEvent(new LogEvent(LogEvent.Type.FAILED_MAKE_AD_CONFIG)
                        .withErrorCode(LorlevikErrorCode.WRONG_CONFIGURATION).withStackTrace(Log.getStackTraceString(e)));
                routerListener.onLoadFailed(new LorlevikAdError(
                        LorlevikErrorCode.WRONG_CONFIGURATION,
                        ErrorMessage.INTERNAL_ERROR.getMessage()));
                return;
            }
            // Set before REQUEST_LORLEVIK, so that event carries the ad's tracking rather than the
            // no-fill response.
            adTracking = adView.getAdTracking();
            sendEvent(new LogEvent(LogEvent.Type.REQUEST_LORLEVIK));
            // From here the AdView drives the rest through contentCallback; onLoaded is not called
            // until its content arrives.
            adView.setCallback(contentCallback);
        }

        @Override
        public void onRequestFailed(AdContent adContent, Exception e,
                                    AdLoader.LoadResult result) {
            // Stored first so the FAILED_REQUEST event below carries it.
            requestInfo = result.getAdResponse();

            LorlevikErrorCode code = ErrorConverter.toErrorCode(adContent, e);
            String errorMessage = ErrorConverter.toMessage(code);
            sendEvent(new LogEvent(LogEvent.Type.FAILED_REQUEST).withErrorCode(code)
                    .withStackTrace(Log.getStackTraceString(e)));

            // When ErrorConverter has no message for the code, the body's messages field is used,
            // and an unparsable body or missing field falls back to the internal error message.
            // With no content and no converted message, the error is reported with a null message.
            if (adContent != null && errorMessage == null) {
                try {
                    JSONObject obj = new JSONObject(adContent.getBody());
                    errorMessage = obj.getString("messages");
                } catch (JSONException e2) {
                    errorMessage = ErrorMessage.INTERNAL_ERROR.getMessage();
                }
            }
            routerListener.onLoadFailed(new LorlevikAdError(code, errorMessage));
        }
    }

    /**
     * Receives callbacks from the current AdView and forwards them to the RouterListener.
     */
    class ContentCallback implements AdView.Callback {

        @Override
        public void onContentLoaded(LorlevikNativeAdContent content) {
            // Storing the content here is what lets renderAdView proceed.
            adContent = content;
            routerListener.onLoaded(content);
        }

        @Override
        public void onLoadFailed(LorlevikAdError error) {
            // A failed content load is treated like no fill, so the response's impressions are
            // sent before the listener hears of it.
            handleNoFill();

            routerListener.onLoadFailed(error);
        }

        /**
         * Download failures stop playback, send no-fill impressions and reach the listener through
         * onError rather than onLoadFailed.
         */
        @Override
        public void onDownloadFailed(LorlevikErrorCode code) {
            if (adView != null) {
                adView.stopMedia();
            }

            handleNoFill();

            routerListener.onError(new LorlevikAdError(code, ErrorMessage.DOWNLOAD_FAILED.getMessage()));
        }

        @Override
        public void onMediaPause() {
            if (adView != null) {
                adView.pauseMedia();
            }
        }

        @Override
        public void onShown() {
            routerListener.onShown();
        }

        @Override
        public void onClicked() {
            routerListener.onClicked();
        }
    }

    enum ValidationResult {
        VALID, INVALID_TITLE, INVALID_MAINMEDIA,
        ;
    }

    /**
     * onLoadFailed is called directly inside loadAd for requests refused before loading starts,
     * and later through the callbacks otherwise.
     */
    public interface RouterListener {

        /**
         * Ad has successfully loaded
         */
        void onLoaded(LorlevikNativeAdContent adContent);

        /**
         * Ad failed to load
         */
        void onLoadFailed(LorlevikAdError error);

        void onShown();

        void onClicked();

        /**
         * Reported for failures outside loading, such as rendering before content is ready or a
         * media download failure.
         */
        void onError(LorlevikAdError error);
    }
}
