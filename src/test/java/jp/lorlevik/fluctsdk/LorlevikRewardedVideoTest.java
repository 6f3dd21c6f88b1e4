/*
 * Runs one loopback server for the ad waterfall, the VAST media and the tracking URLs, then drives
 * a rewarded video from loadAd through show, playback and close. The waterfall reply names a VAST
 * adapter and embeds VAST XML whose URLs all start with base, so every fetch and tracking hit
 * lands in requests by path. Playback uses Robolectric's media player shadow, set to a 3000 ms
 * length. The test starts the ad activity itself from the intent the host activity tried to
 * launch, and hands the player a surface. Listener callbacks are recorded as strings so their
 * whole order can be checked.
 */
package jp.lorlevik.fluctsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import jp.lorlevik.fluctsdk.core.VastVideoActivity;
import jp.lorlevik.fluctsdk.core.VideoPlayerView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import testsupport.LocalHosts;

/**
 * A rewarded video from the ad server's waterfall: its VAST is parsed, the video downloaded and
 * played in the player view, and the reward is given once it has played to the end.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LorlevikRewardedVideoTest {
    /**
     * Image bytes served for any path that ends in .png.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC");

    private HttpServer server;
    /**
     * Set once the port is known; it prefixes every URL in the VAST document and in the waterfall
     * reply.
     */
    private String base;
    private final List<String> requests = new CopyOnWriteArrayList<>();

    /**
     * Built on each call so that it picks up base. One ad holds two linear creatives, each
     * 00:00:03 long, and they point at the same video and click-through.
     */
    private String vast() {
        return "<VAST version=\"3.0\"><Ad id=\"ad1\"><InLine><AdTitle>Spring sale</AdTitle>"
                + "<Impression>" + base + "vast-imp</Impression><Creatives><Creative><Linear>"
                + "<Duration>00:00:03</Duration><TrackingEvents>"
                + "<Tracking event=\"complete\">" + base + "complete</Tracking></TrackingEvents>"
                + "<VideoClicks><ClickThrough>" + base + "lp</ClickThrough></VideoClicks><MediaFiles>"
                + "<MediaFile delivery=\"progressive\" type=\"video/mp4\" width=\"640\" height=\"360\">"
                + base + "video.mp4</MediaFile></MediaFiles></Linear></Creative>"
                // a second creative of the ad, whose progress tracking is folded into the first
                + "<Creative><Linear><Duration>00:00:03</Duration><TrackingEvents>"
                + "<Tracking event=\"progress\" offset=\"00:00:01\">" + base + "progress</Tracking></TrackingEvents>"
                + "<VideoClicks><ClickThrough>" + base + "lp</ClickThrough></VideoClicks><MediaFiles>"
                + "<MediaFile delivery=\"progressive\" type=\"video/mp4\" width=\"640\" height=\"360\">"
                + base + "video.mp4</MediaFile></MediaFiles></Linear></Creative></Creatives></InLine></Ad></VAST>";
    }

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requests.add(path);
            byte[] body;
            // The waterfall request. The reply has one adapter of priority 1 with an
            // impression_url and the VAST text. JSONObject.quote escapes the XML's quotes so it
            // nests as a JSON string.
            if (path.equals("/sdk/a/rv/")) {
                body = ("{\"production\":true,\"adapters\":[{\"class\":\"jp.lorlevik.fluctsdk.core.VastRewardedVideo\","
                        + "\"priority\":1,\"impression_url\":\"" + base + "imp\","
                        + "\"server_extra\":{\"vast\":" + JSONObject.quote(vast()) + "}}]}")
                        .getBytes(StandardCharsets.UTF_8);
            } else if (path.endsWith(".png")) {
                body = PNG;
            } else {
                // Every other path, including /video.mp4 and the tracking URLs, gets these four
                // bytes.
                body = new byte[]{0, 0, 0, 24};
            }
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        LocalHosts.map("sh.adingo.jp", server.getAddress().getPort());
        LocalHosts.map("cdn.example", server.getAddress().getPort());
        // Any data source the shadow player opens reports a 3000 ms length, matching the VAST
        // Duration, and 0 ms of preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    @After
    public void stopServer() {
        LocalHosts.clear();
        server.stop(0);
    }

    @Test
    public void playsTheVastVideoAndRewardsWhenItHasPlayed() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new CopyOnWriteArrayList<>();
        LorlevikRewardedVideo video = LorlevikRewardedVideo.getInstance("g1", "u1", activity);
        video.setListener(new LorlevikRewardedVideo.Listener() {
            @Override public void onLoaded(String g, String u) { calls.add("loaded " + g + "/" + u); }
            @Override public void onFailedToLoad(String g, String u, LorlevikErrorCode e) { calls.add("load failed " + e); }
            @Override public void onOpened(String g, String u) { calls.add("opened"); }
            @Override public void onStarted(String g, String u) { calls.add("started"); }
            @Override public void onFailedToPlay(String g, String u, LorlevikErrorCode e) { calls.add("play failed " + e); }
            @Override public void onShouldReward(String g, String u) { calls.add("reward"); }
            @Override public void onClosed(String g, String u) { calls.add("closed"); }
        });
        assertFalse(video.isAdLoaded());

        video.loadAd();
        // loadAd must end in exactly one call, onLoaded with the ids given to getInstance, and by
        // then the video file must have been requested.
        await(() -> !calls.isEmpty());
        assertEquals(List.of("loaded g1/u1"), calls);
        assertTrue(video.isAdLoaded());
        assertTrue(requests.contains("/video.mp4"));

        video.show();
        // The shadow hands over the intent that show() started; building VastVideoActivity from it
        // and calling setup runs the activity through creation and resume.
        ActivityController<VastVideoActivity> ad = Robolectric.buildActivity(VastVideoActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup();
        VideoPlayerView player = find(ad.get().getWindow().getDecorView(), VideoPlayerView.class);
        assertNotNull(player);
        // the window's surface becomes available, as a hardware-drawn window makes it
        SurfaceTexture surface = new SurfaceTexture(0);
        player.setSurfaceTexture(surface);
        // The texture listener is called by hand with a 640×360 size, so the player receives its
        // surface as it would on a device.
        player.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, 640, 360);
        // Advances the main looper's clock in 100 ms steps, up to five simulated seconds, until
        // the reward arrives; the shadow player's 3000 ms length ends within that.
        for (int i = 0; i < 50 && !calls.contains("reward"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(List.of("loaded g1/u1", "opened", "started", "reward"), calls);
        // The tracking hits are awaited with real sleeps because they arrive over the loopback
        // server. /progress comes only from the second creative's tracking.
        await(() -> requests.contains("/imp") && requests.contains("/vast-imp") && requests.contains("/complete")
                && requests.contains("/progress"));

        // the close button, shown once the video has played to its end, finishes the ad's activity
        find(ad.get().getWindow().getDecorView(), Button.class).performClick();
        // The click must put the ad's activity into finishing.
        assertTrue(ad.get().isFinishing());
        // onClosed is checked only after the activity has been paused, stopped and destroyed, and
        // it must be the last recorded call.
        ad.pause().stop().destroy();
        assertEquals("closed", calls.get(calls.size() - 1));
        assertFalse(video.isAdLoaded());
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    /**
     * Same depth-first walk as in the other tests, without a text match; returns the first view of
     * the given type, or null.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
