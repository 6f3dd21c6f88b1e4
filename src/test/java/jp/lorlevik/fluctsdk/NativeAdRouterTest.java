/*
 * Runs NativeAdRouter against a local HTTP server that answers the native-ad request with one ad
 * and serves fixed bytes for any path ending in .png, recording every request URI so the test can
 * check what the router fetched. The test loads the ad, renders it into a layout through a binder
 * that maps the title and main media to platform view ids, advances the main looper so the
 * impression is reported, then clicks the title and waits for the impression and click URLs to be
 * requested. The await helper alternates idling the main looper with short sleeps, because server
 * replies arrive on other threads.
 */
package jp.lorlevik.fluctsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import jp.lorlevik.fluctsdk.core.AdRequestListener;
import jp.lorlevik.fluctsdk.core.NativeAdRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.LocalHosts;

/** A native ad from the ad server is rendered into the app's layout, counted when in view, and clicked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NativeAdRouterTest {
    private HttpServer server;
    /**
     * A CopyOnWriteArrayList, because the server's handler threads add to it while the test thread
     * reads it.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // The image, impression and click URLs all point back at this server, so the later fetches
        // of them show up in requests.
        String ads = "{\"ads\":[{\"id\":\"n1\",\"title\":\"Native title\",\"main_image\":\"" + base + "main.png\","
                + "\"impression_urls\":[\"" + base + "nimp\"],\"click_urls\":[\"" + base + "nclick\"]}]}";
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requests.add(exchange.getRequestURI().toString());
            // Paths ending in .png get the bytes decoded from the fixed base64 string, the ad
            // endpoint gets the JSON, and any other path gets an empty body.
            byte[] body = path.endsWith(".png")
                    ? Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC")
                    : (path.equals("/sdk/a/ncr/v1") ? ads : "").getBytes(StandardCharsets.UTF_8);
            // In HttpServer, a length of -1 means no body, while 0 would mean chunked encoding, so
            // empty replies must pass -1.
            exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // LocalHosts sends the ad host name to this server's port; stopServer clears the mapping
        // after each test.
        LocalHosts.map("sb.adingo.jp", server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        LocalHosts.clear();
        server.stop(0);
    }

    @Test
    public void rendersCountsAndClicksTheAd() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        // Makes a package with the Play services name appear installed in the shadow package
        // manager before the router is built.
        shadowOf(activity.getPackageManager()).installPackage(playServices);
        // The binder inflates the platform's activity_list_item layout; the test later looks up
        // text1 and icon, the same ids, in the rendered view.
        LorlevikViewBinder binder = new LorlevikViewBinder(android.R.layout.activity_list_item)
                .set(LorlevikViewBinder.Element.TITLE, android.R.id.text1)
                .set(LorlevikViewBinder.Element.MAIN_MEDIA, android.R.id.icon);
        List<String> calls = new CopyOnWriteArrayList<>();
        NativeAdRouter router = new NativeAdRouter(activity, new AdRequestListener("g1", "u1"), binder,
                new NativeAdRouter.RouterListener() {
                    @Override public void onLoaded(LorlevikNativeAdContent content) { calls.add("loaded " + content.getTitle()); }
                    @Override public void onLoadFailed(LorlevikAdError error) { calls.add("failed " + error.getCode()); }
                    @Override public void onShown() { calls.add("shown"); }
                    @Override public void onClicked() { calls.add("clicked"); }
                    @Override public void onError(LorlevikAdError error) { calls.add("error " + error.getCode()); }
                });

        router.loadAd(null);
        // The load completes asynchronously, so await runs the main looper until the listener has
        // recorded its first callback.
        await(() -> !calls.isEmpty());
        assertEquals(List.of("loaded Native title"), calls);
        // The first recorded request is the ad request, and its query carries e_title with the
        // resource id bound to TITLE.
        assertTrue(requests.get(0).startsWith("/sdk/a/ncr/v1?"));
        assertTrue(requests.get(0).contains("e_title=" + android.R.id.text1));

        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        View ad = router.renderAdView(parent);
        parent.addView(ad);
        TextView title = ad.findViewById(android.R.id.text1);
        assertEquals("Native title", title.getText().toString());
        // The image is fetched over the network, so the test waits until the icon view holds a
        // drawable.
        await(() -> ((ImageView) ad.findViewById(android.R.id.icon)).getDrawable() != null);
        // Advances the paused main looper's clock by 1100 ms with the ad in the view tree; only
        // after this is shown expected among the callbacks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(calls.contains("shown"));

        title.performClick();
        // Checked straight after performClick without waiting, so onClicked must be recorded
        // synchronously on this thread.
        assertEquals("clicked", calls.get(calls.size() - 1));
        // The impression and click URLs are fetched in the background, so they are awaited; they
        // are recorded by path alone.
        await(() -> requests.contains("/nimp") && requests.contains("/nclick"));
        router.destroy();
    }

    /**
     * Up to 100 rounds of idling the main looper, checking the condition, then sleeping 50 ms, so
     * about 5 s before the AssertionError; idling first lets queued main-thread work run before
     * each check.
     */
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
}
