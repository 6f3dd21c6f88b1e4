/*
 * Base Activity that owns the app's ad objects so subclasses and their dialogs share one set. Each
 * rewarded-video object sits in a field that other code reads through its getter. The nend and
 * AdMob objects can be rebuilt through their public methods, which replace the field. The
 * rectangle getters cache their views. onDestroy releases what was created before calling super.
 */
package jp.lorvavo.evredex.mangapf.component.com;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.RewardedVideoAd;
import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdListener;
import com.five_corp.ad.FiveAdVideoReward;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.tapjoy.TJPlacement;

import java.util.ArrayList;
import java.util.List;

import jp.lorlevik.fluctsdk.LorlevikRewardedVideo;
import jp.lorvavo.evredex.mangapf.util.AdFiveUtil;
import net.nend.android.NendAdRewardedVideo;

/**
 * 広告を持つ画面の基底Activity。
 * The rewarded videos are created and start loading in onCreate, so the screens and their
 * dialogs can show one at once; the rectangle ad views are created on first use.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Passed to the NendAdRewardedVideo constructor as an int, unlike the string ids of the other
     * networks.
     */
    private static final int NEND_SPOT_ID = 899521;
    private static final String NEND_API_KEY = "YOUR_NEND_API_KEY";
    private static final String FIVE_REWARD_SLOT_ID = "YOUR_FIVE_REWARD_SLOT_ID";
    private static final String ADMOB_REWARD_UNIT_ID = "YOUR_ADMOB_REWARD_UNIT_ID";
    private static final String FACEBOOK_REWARD_PLACEMENT_ID = "YOUR_FACEBOOK_REWARD_PLACEMENT_ID";
    private static final String LORLEVIK_REWARD_GROUP_ID = "YOUR_LORLEVIK_GROUP_ID";
    private static final String LORLEVIK_REWARD_UNIT_ID = "YOUR_LORLEVIK_REWARD_UNIT_ID";
    private static final String TAPJOY_REWARD_PLACEMENT = "VideoReward";
    private static final String RECTANGLE_UNIT_ID = "YOUR_LORLEVIK_RECTANGLE_UNIT_ID";
    /** トップのランキングに挟むレクタングル広告の数 */
    private static final int TOP_HOME_RANKING_RECTANGLE_COUNT = 3;

    /**
     * A rebuild replaces the field's object, so code should fetch it again through the getter
     * rather than keep an older reference.
     */
    private NendAdRewardedVideo nendRewardedVideoAd;
    private FiveAdVideoReward fiveVideoAd;
    private RewardedAd adMobRewardedVideoAd;
    private RewardedVideoAd facebookRewardedVideoAd;
    private LorlevikRewardedVideo lorlevikRewardedAd;
    private TJPlacement tapJoyPlacement;

    /**
     * These stay null until their getter first runs, and onDestroy handles only the ones that
     * exist.
     */
    private View downloadRectangleAd;
    private View viewerInterstitialAd;
    private View viewerLastPageInterstitialAd;
    private List<View> topHomeRankingRectangleAd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initRewardedVideoAds();
    }

    @Override
    protected void onDestroy() {
        // Only the nend and Facebook videos get a release call here; the Five, AdMob, Lorlevik and
        // Tapjoy objects get none.
        if (nendRewardedVideoAd != null) {
            nendRewardedVideoAd.releaseAd();
        }
        if (facebookRewardedVideoAd != null) {
            facebookRewardedVideoAd.destroy();
        }
        // destroyAdView accepts null and any View, so each cached field can be passed without a
        // check.
        destroyAdView(downloadRectangleAd);
        destroyAdView(viewerInterstitialAd);
        destroyAdView(viewerLastPageInterstitialAd);
        if (topHomeRankingRectangleAd != null) {
            for (View adView : topHomeRankingRectangleAd) {
                destroyAdView(adView);
            }
        }
        // super.onDestroy runs last, after the ads are released while the Activity still exists.
        super.onDestroy();
    }

    /**
     * instanceof is false for null, so a view that was never created is skipped.
     */
    private void destroyAdView(@Nullable View adView) {
        if (adView instanceof PublisherAdView) {
            ((PublisherAdView) adView).destroy();
        }
    }

    /**
     * Makes each network's rewarded object and starts its load, once per Activity instance, in
     * this order: nend, Five, AdMob, Facebook, Lorlevik, Tapjoy.
     */
    private void initRewardedVideoAds() {
        refleshNendRewardVideo();

        // The Five SDK setup runs before the Five ad object is built.
        AdFiveUtil.Companion.initFiveAd(this);
        fiveVideoAd = new FiveAdVideoReward(this, FIVE_REWARD_SLOT_ID);
        // A new ExtendedFiveAdListener starts with both its flags false.
        fiveVideoAd.setListener(new ExtendedFiveAdListener());
        fiveVideoAd.loadAdAsync();

        initAdMovRewardedVideoAd();

        facebookRewardedVideoAd = new RewardedVideoAd(this, FACEBOOK_REWARD_PLACEMENT_ID);
        facebookRewardedVideoAd.loadAd();

        lorlevikRewardedAd = LorlevikRewardedVideo.getInstance(LORLEVIK_REWARD_GROUP_ID, LORLEVIK_REWARD_UNIT_ID, this);
        lorlevikRewardedAd.loadAd();

        // The third argument is the placement listener; with null, this class gets no callbacks
        // for the Tapjoy placement.
        tapJoyPlacement = new TJPlacement(this, TAPJOY_REWARD_PLACEMENT, null);
        tapJoyPlacement.requestContent();
    }

    /**
     * nendの動画リワードを作り直して読み込みを始める(表示済みのものは再生できないため)
     */
    public NendAdRewardedVideo refleshNendRewardVideo() {
        // Each call builds a new object and starts its load; only the object held when onDestroy
        // runs gets releaseAd.
        nendRewardedVideoAd = new NendAdRewardedVideo(this, NEND_SPOT_ID, NEND_API_KEY);
        nendRewardedVideoAd.loadAd();
        // Returns the new instance so the caller can use it without a second getter call.
        return nendRewardedVideoAd;
    }

    /**
     * AdMobの動画リワードを作り直して読み込みを始める
     */
    public void initAdMovRewardedVideoAd() {
        adMobRewardedVideoAd = new RewardedAd(this, ADMOB_REWARD_UNIT_ID);
        // The load callback overrides nothing, so this class is not told when the AdMob load
        // succeeds or fails.
        adMobRewardedVideoAd.loadAd(new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
        });
    }

    public NendAdRewardedVideo getNendRewardedVideoAd() {
        return nendRewardedVideoAd;
    }

    @Nullable
    public FiveAdVideoReward getFiveVideoAd() {
        return fiveVideoAd;
    }

    @Nullable
    public RewardedAd getAdMobRewardedVideoAd() {
        return adMobRewardedVideoAd;
    }

    public RewardedVideoAd getFacebookRewardedVideoAd() {
        return facebookRewardedVideoAd;
    }

    @Nullable
    public LorlevikRewardedVideo getLorlevikRewardedAd() {
        return lorlevikRewardedAd;
    }

    public TJPlacement getTapJoyPlacement() {
        return tapJoyPlacement;
    }

    /** ダウンロード中に表示するレクタングル広告 */
    public View getDownloadRectangleAd() {
        // The first call creates the view and starts its request; every later call returns that
        // same view.
        if (downloadRectangleAd == null) {
            downloadRectangleAd = createRectangleAd();
        }
        return downloadRectangleAd;
    }

    /** ビューワーのページ間に表示するインタースティシャル広告 */
    public View getViewerInterstitialAd() {
        if (viewerInterstitialAd == null) {
            viewerInterstitialAd = createRectangleAd();
        }
        return viewerInterstitialAd;
    }

    /** ビューワーの最終ページに表示するインタースティシャル広告 */
    public View getViewerLastPageInterstitialAd() {
        if (viewerLastPageInterstitialAd == null) {
            viewerLastPageInterstitialAd = createRectangleAd();
        }
        return viewerLastPageInterstitialAd;
    }

    /** トップのランキングに順に挟むレクタングル広告 */
    public List<View> getTopHomeRankingRectangleAd() {
        // The list is filled once with TOP_HOME_RANKING_RECTANGLE_COUNT views (3), and later calls
        // return the same list object.
        if (topHomeRankingRectangleAd == null) {
            topHomeRankingRectangleAd = new ArrayList<>();
            for (int i = 0; i < TOP_HOME_RANKING_RECTANGLE_COUNT; i++) {
                topHomeRankingRectangleAd.add(createRectangleAd());
            }
        }
        return topHomeRankingRectangleAd;
    }

    private View createRectangleAd() {
        // Each call makes a new medium-rectangle PublisherAdView with the shared RECTANGLE_UNIT_ID
        // and starts its load at once, so each lazy getter sends one request per view it creates.
        PublisherAdView adView = new PublisherAdView(this);
        adView.setAdSizes(AdSize.MEDIUM_RECTANGLE);
        adView.setAdUnitId(RECTANGLE_UNIT_ID);
        adView.loadAd(new PublisherAdRequest.Builder().build());
        return adView;
    }

    /**
     * Fiveの動画リワードのリスナー。読み込み済みか、最後まで視聴されたかを覚えておく
     */
    public static class ExtendedFiveAdListener implements FiveAdListener {

        /**
         * Trace: onFiveAdLoad sets loaded true. onFiveAdStart sets loaded and viewThrough false.
         * onFiveAdViewThrough sets viewThrough true. After a full video, loaded is false and
         * viewThrough is true until the next start.
         */
        private boolean loaded = false;
        private boolean viewThrough = false;

        public boolean isLoaded() {
            return loaded;
        }

        public boolean isViewThrogh() {
            return viewThrough;
        }

        @Override
        public void onFiveAdLoad(FiveAdInterface ad) {
            loaded = true;
        }

        /**
         * An error leaves both flags as they were, so a load that fails before any success keeps
         * loaded false.
         */
        @Override
        public void onFiveAdError(FiveAdInterface ad, FiveAdListener.ErrorCode errorCode) {
        }

        /**
         * The remaining callbacks do nothing and change neither flag.
         */
        @Override
        public void onFiveAdClick(FiveAdInterface ad) {
        }

        @Override
        public void onFiveAdClose(FiveAdInterface ad) {
        }

        @Override
        public void onFiveAdStart(FiveAdInterface ad) {
            // A started video is used up; a new load is needed before the next one.
            loaded = false;
            viewThrough = false;
        }

        @Override
        public void onFiveAdPause(FiveAdInterface ad) {
        }

        @Override
        public void onFiveAdResume(FiveAdInterface ad) {
        }

        @Override
        public void onFiveAdViewThrough(FiveAdInterface ad) {
            // The flag stays true after the ad closes, until the next onFiveAdStart, so a reward
            // check made after close still sees it.
            viewThrough = true;
        }

        @Override
        public void onFiveAdReplay(FiveAdInterface ad) {
        }

        @Override
        public void onFiveAdImpressionImage(FiveAdInterface ad) {
        }

        @Override
        public void onFiveAdStall(FiveAdInterface ad) {
        }

        @Override
        public void onFiveAdRecover(FiveAdInterface ad) {
        }
    }
}
