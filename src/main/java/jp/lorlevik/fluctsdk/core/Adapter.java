/*
 * Wraps one ad network of the waterfall. The constructor builds the configured
 * LorlevikRewardedVideoCustomEvent subclass by reflection and passes itself to it as the event's
 * listener. Later, load, show and isReady delegate to that event. Each callback the event reports
 * is forwarded to the AdapterListener with this Adapter as the argument, so one listener can tell
 * which network spoke; the event argument of the callbacks is not used. The constructor gives the
 * event the config's server extra, while load gives it the adnetwork extra.
 */
package jp.lorlevik.fluctsdk.core;

import android.app.Activity;

import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import jp.lorlevik.fluctsdk.LorlevikAdRequestTargeting;
import jp.lorlevik.fluctsdk.LorlevikErrorCode;
import jp.lorlevik.fluctsdk.LorlevikRewardedVideoCustomEvent;

/**
 * One ad network of the waterfall: builds its custom event by reflection from the configured class
 * name and relays the event's callbacks with itself as the source.
 */
public class Adapter implements LorlevikRewardedVideoCustomEvent.Listener {

    /**
     * Receives every event of this adapter's network. Each method gets the Adapter, so one
     * listener can serve all adapters of a waterfall.
     */
    public interface AdapterListener {
        void onAdapterLoaded(Adapter adapter);

        void onAdapterFailedToLoad(Adapter adapter, LorlevikErrorCode errorCode, String message);

        void onAdapterShouldReward(Adapter adapter);

        void onAdapterOpened(Adapter adapter);

        void onAdapterStarted(Adapter adapter);

        void onAdapterFailedToPlay(Adapter adapter, LorlevikErrorCode errorCode, String message);

        void onAdapterClosed(Adapter adapter);

        void onAdapterClicked(Adapter adapter);
    }

    private final AdapterConfig config;
    private final AdapterListener listener;
    private final LorlevikRewardedVideoCustomEvent event;

    /**
     * @throws InvocationTargetException when the event's constructor throws, e.g. an
     *                                   AdnetworkCreativeParseException
     */
    Adapter(AdapterConfig config, Activity activity, boolean isTestMode, boolean isDebugMode,
            AdapterListener listener, LorlevikAdRequestTargeting targeting)
            throws ReflectiveOperationException {
        // config and listener are assigned before the event is built, so a callback the event
        // makes from its own constructor already reaches the listener.
        this.config = config;
        this.listener = listener;
        // The class must declare a public constructor with exactly these six parameter types,
        // boxed Boolean included; newInstance autoboxes the primitive flags. Debug comes before
        // test here, the reverse of this constructor's own parameter order. A missing class or
        // constructor throws a ReflectiveOperationException, while a class that is not a
        // LorlevikRewardedVideoCustomEvent fails in asSubclass with a ClassCastException.
        this.event = Class.forName(config.getClassName())
                .asSubclass(LorlevikRewardedVideoCustomEvent.class)
                .getConstructor(Map.class, Activity.class, Boolean.class, Boolean.class,
                        LorlevikRewardedVideoCustomEvent.Listener.class, LorlevikAdRequestTargeting.class)
                .newInstance(config.getServerExtra(), activity, isDebugMode, isTestMode, this, targeting);
    }

    public AdapterConfig getConfig() {
        return config;
    }

    public String getName() {
        return event.getName();
    }

    public String getSdkVersion() {
        return event.getSdkVersion();
    }

    void load(Activity activity) {
        event.load(config.getAdnetworkExtra(), activity);
    }

    void show(Activity activity) {
        event.show(activity);
    }

    /**
     * Only LOADED counts as ready; LOADING, NOT_LOADED, NOT_DISPLAYABLE and any other status give
     * false.
     */
    boolean isReady() {
        return event.loadStatus() == LorlevikRewardedVideoCustomEvent.AdnetworkStatus.LOADED;
    }

    @Override
    public void onLoaded(LorlevikRewardedVideoCustomEvent event) {
        listener.onAdapterLoaded(this);
    }

    @Override
    public void onFailedToLoad(LorlevikRewardedVideoCustomEvent event, LorlevikErrorCode errorCode, String adnetworkError) {
        listener.onAdapterFailedToLoad(this, errorCode, adnetworkError);
    }

    @Override
    public void onOpened(LorlevikRewardedVideoCustomEvent event) {
        listener.onAdapterOpened(this);
    }

    @Override
    public void onStarted(LorlevikRewardedVideoCustomEvent event) {
        listener.onAdapterStarted(this);
    }

    @Override
    public void onShouledReward(LorlevikRewardedVideoCustomEvent event) {
        listener.onAdapterShouldReward(this);
    }

    @Override
    public void onFailedToPlay(LorlevikRewardedVideoCustomEvent event, LorlevikErrorCode errorCode, String adnetworkError) {
        listener.onAdapterFailedToPlay(this, errorCode, adnetworkError);
    }

    @Override
    public void onClosed(LorlevikRewardedVideoCustomEvent event) {
        listener.onAdapterClosed(this);
    }

    @Override
    public void onClicked(LorlevikRewardedVideoCustomEvent event) {
        listener.onAdapterClicked(this);
    }
}
