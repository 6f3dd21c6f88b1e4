/*
 * Runs a loopback HTTP server in place of the ad API host and drives one manager through an ad
 * fetch and an impression. Requests whose path ends in android_show get the one-ad JSON reply, and
 * every other path under /adn/ gets an empty object. Each request is logged as method, URI and
 * body, so the test can check that the first call was the fetch and the second the impression
 * post. The await helper idles the main looper between polls so that callbacks posted there can
 * run.
 */
package com.branodex.android.ad.sdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.branodex.android.ad.sdk.AdManager;
import com.branodex.android.ad.sdk.Advertisement;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testsupport.LocalHosts;

/** Fetching a frame's advertisements keeps them in the storage, which then records the impression sent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GNAdManagerTest {
    /**
     * The single served ad. Its url holds a {CLICK_ID} placeholder, and the test expects that
     * placeholder to be gone by the time the ad reaches the callback.
     */
    private static final String ADS = "{\"response\":[{\"open_type\":\"safari\",\"app_id\":\"a1\","
            + "\"url\":\"http://lp.invalid/?c={CLICK_ID}\",\"provider\":\"p\",\"bid_id\":\"b1\","
            + "\"content\":\"Body\",\"title\":\"Title\",\"small_image\":\"http://img.invalid/s.png\","
            + "\"big_image\":\"http://img.invalid/b.png\"}]}";

    private HttpServer server;
    /**
     * Server handler threads append here while the test thread reads, so a copy-on-write list is
     * used; entries are kept in arrival order.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 makes the OS pick a free port, which startServer then maps to the API host name
        // so that the SDK's requests reach this server.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/adn/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // An entry reads like "GET /adn/1.2/android_show?...frame_id=f1... " with an empty
            // body, or "POST /adn/impression " followed by the form body.
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + body);
            byte[] out = (exchange.getRequestURI().getPath().endsWith("android_show") ? ADS : "{}")
                    .getBytes(StandardCharsets.UTF_8);
            // The declared length is the byte count of the UTF-8 reply, not its character count.
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        LocalHosts.map("api.sdk.example", server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        // Undoes the host mapping made in startServer; stop(0) then closes the server without
        // waiting for open exchanges.
        LocalHosts.clear();
        server.stop(0);
    }

    @Test
    public void fetchedAdsAreStoredAndTheirImpressionIsRecorded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AdManager manager = GNAdManager.getInstance(app, "m1", "u1", false);
        manager.startup();
        List<Advertisement> fetched = new CopyOnWriteArrayList<>();
        manager.getAdvertisementsByFrameId("f1", new AdManager.AdResponseCallback() {
            @Override public void onSuccess(List<Advertisement> advertisements) { fetched.addAll(advertisements); }
            // Any failure report raises an AssertionError that carries the SDK's message and
            // cause.
            @Override public void onFailure(String message, Throwable error) { throw new AssertionError(message, error); }
        });
        await(() -> !fetched.isEmpty());

        assertTrue(requests.get(0).startsWith("GET /adn/1.2/android_show?"));
        assertTrue(requests.get(0).contains("frame_id=f1"));
        Advertisement ad = fetched.get(0);
        assertEquals("Title", ad.getTitle());
        // The served open_type value must come back as MARKET_PLACE.
        assertEquals(Advertisement.OpenType.MARKET_PLACE, ad.getOpenType());
        assertFalse(ad.getUrl().contains("{CLICK_ID}"));

        manager.sendImpression(ad);
        // A second storage handle, built on the same application context, reads back what the
        // manager kept.
        GNAdDBStorage storage = new GNAdDBStorage(app);
        // Each poll opens and closes the storage around its read. The impression counts as
        // recorded only when exactly one ad is kept and its status is
        // IMP_SENT_FINISHED_SUCCESSFULLY.
        await(() -> {
            storage.open();
            try {
                List<GNAdvertisement> kept = storage.listAdvertisements();
                return kept.size() == 1
                        && kept.get(0).getImpStatus() == GNAdvertisement.ImpStatus.IMP_SENT_FINISHED_SUCCESSFULLY;
            } finally {
                storage.close();
            }
        });
        // Index 1 is the second request the server saw, so the impression post must directly
        // follow the fetch.
        assertTrue(requests.get(1).startsWith("POST /adn/impression "));
        assertTrue(requests.get(1).contains("bid_id=b1"));
        manager.shutdown();
    }

    /**
     * Polls up to 100 times, 50 ms apart, which is about five seconds. Pending main-looper tasks
     * run before each check, and "timed out" is thrown if the condition never holds.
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
