/*
 * Serves one modal definition from a loopback server under /app/ and checks that Jellyfish fetches
 * it, shows it as a dialog and reports clicks through the callback. The action block in the JSON
 * (behavior, interval) governs when the event shows. The second test sets interval to 1 by
 * rewriting the mutable modals field before any request is made. Callbacks are recorded as short
 * strings ("ok <action>", "cancel", "ignored", "shown <title>") so a whole sequence can be
 * compared in one assertion.
 */
package jp.evredex.jellyfish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import jp.evredex.jellyfish.model.Body;
import jp.evredex.jellyfish.model.Modal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import testsupport.LocalHosts;

/**
 * A message that the service host serves appears as a dialog whose buttons call back; its interval
 * spaces the times it shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JellyfishTest {
    /**
     * One event, id 7, for the "launch" trigger, with a date window that covers the test run. It
     * has two buttons: type 1 "Open", which carries an action string, and type 2 "Later", whose
     * action is empty.
     */
    private static final String MODALS = "{\"modal\":[{\"trigger\":\"launch\",\"events\":[{\"id\":7,"
            + "\"date\":{\"start\":\"2020-01-01\",\"end\":\"2099-01-01\"},\"view\":1,"
            + "\"action\":{\"target\":0,\"behavior\":3,\"interval\":0,\"first_skip\":0},"
            + "\"body\":{\"title\":\"New volume\",\"message\":\"Read it now\",\"button\":["
            + "{\"type\":1,\"label\":\"Open\",\"action\":\"mangapf://comic/1\",\"color\":\"0000ff\"},"
            + "{\"type\":2,\"label\":\"Later\",\"action\":\"\",\"color\":\"888888\"}]}}]}]}";

    private HttpServer server;
    /**
     * The server thread reads this on each request, so a test must assign it before calling show.
     */
    private String modals = MODALS;
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app/", exchange -> {
            // Records the full URI including the query string; the check below strips the query
            // before comparing.
            requests.add(exchange.getRequestURI().toString());
            byte[] body = modals.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        LocalHosts.map("service.example", server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        LocalHosts.clear();
        server.stop(0);
    }

    @Test
    public void servedMessageShowsAsDialogAndOkCallsBackOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();
        JellyfishCallback callback = recorder(calls);

        Jellyfish jellyfish = new Jellyfish();
        // "jf1" becomes the path segment of the fetch, giving /app/jf1/modal.
        jellyfish.init(app, "jf1");
        jellyfish.show("launch", activity, callback);
        Dialog dialog = waitForDialog();
        // waitForDialog returns as soon as one dialog is showing. One more idle runs any queued
        // work, so a second dialog posted after it would show up in the count.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        // The regex drops everything from "?" onward, leaving only the path.
        assertEquals("/app/jf1/modal", requests.get(0).replaceAll("\\?.*", ""));
        View root = dialog.getWindow().getDecorView();
        assertNotNull(find(root, TextView.class, "New volume"));
        assertNotNull(find(root, TextView.class, "Read it now"));
        // Clicking the type-1 button must close the dialog, pass its action to onClickOk and store
        // is_okay_id:7 as true in the preferences.
        find(root, Button.class, "Open").performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        assertTrue(calls.contains("ok mangapf://comic/1"));
        assertTrue(app.getSharedPreferences("evredex_jellyfish_preferences", Context.MODE_PRIVATE)
                .getBoolean("is_okay_id:7", false));
        // behavior 3 (until checked): once OK was clicked, the event is not shown again
        jellyfish.show("launch", activity, callback);
        // No dialog wait is made here; after idling, the ignored report must be the last recorded
        // call.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ignored", calls.get(calls.size() - 1));
    }

    @Test
    public void intervalOfOneShowsTheMessageEveryOtherTime() throws Exception {
        // With interval 1, showings alternate: shown, then Later gives cancel, the second show is
        // ignored, and the third show displays the dialog again.
        modals = MODALS.replace("\"interval\":0", "\"interval\":1");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();
        Jellyfish jellyfish = new Jellyfish();
        jellyfish.init(RuntimeEnvironment.getApplication(), "jf1");

        jellyfish.show("launch", activity, recorder(calls));
        // "Later" is the type-2 button, and its click must arrive as onClickCancel.
        find(waitForDialog().getWindow().getDecorView(), Button.class, "Later").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        jellyfish.show("launch", activity, recorder(calls));
        shadowOf(Looper.getMainLooper()).idle();
        jellyfish.show("launch", activity, recorder(calls));
        // The final list is compared only once the third dialog is showing.
        waitForDialog();
        assertEquals(List.of("shown New volume", "cancel", "ignored", "shown New volume"), calls);
    }

    /**
     * Only four of the seven callbacks record anything. onDataLoaded, onDialogDetached and
     * onClickDestructive never appear in the compared lists.
     */
    private static JellyfishCallback recorder(List<String> calls) {
        return new JellyfishCallback() {
            @Override public void onClickOk(String action) { calls.add("ok " + action); }
            @Override public void onDataLoaded(List<Modal> modelList) { }
            @Override public void onDialogDetached() { }
            @Override public void onJellyfishIgnored() { calls.add("ignored"); }
            @Override public void onClickDestructive() { }
            @Override public void onClickCancel() { calls.add("cancel"); }
            @Override public void onShowDialog(Body body) { calls.add("shown " + body.getTitle()); }
        };
    }

    /**
     * Uses the same 100 × 50 ms budget. Only the latest dialog counts, and only while it is
     * showing, so a dismissed earlier dialog cannot satisfy the wait.
     */
    private static Dialog waitForDialog() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                return dialog;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no dialog");
    }

    /**
     * Depth-first search, parent before children, that returns the first view of the given type
     * whose text equals the string, or null. contentEquals compares any CharSequence, such as a
     * Spannable, by its characters.
     */
    private static <T extends TextView> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && text.contentEquals(((TextView) view).getText())) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
