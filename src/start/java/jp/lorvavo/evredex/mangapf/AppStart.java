package jp.lorvavo.evredex.mangapf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import com.android.vending.billing.UnpaidBillingService;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start under Robolectric, its host here (run by `mvn -Pstart test`, see README): starts
 * the API stand-in, lets the manifest create App, launches the launcher activity by the launcher
 * intent (or the activity and extras given by -Dstart.activity and -Dstart.extras), lets its
 * loading finish, prints what the screen shows and saves a picture of the window. It asserts
 * nothing: it is the host's part, not a test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppStart {
    @BeforeClass
    public static void startApiServer() throws Exception {
        // on the port whose address the pom gives the app (mangapf.api.base)
        int port = apiserver.ApiServer.start(Integer.getInteger("apiserver.port"));
        // the https hosts that the SDKs fix in code reach the stand-in too
        testsupport.LocalHosts.map("*", port);
    }

    @Test
    public void start() throws Exception {
        // The device's Play Store answers the billing intent; here its stand-in does, unpaid (the
        // products it is asked to sell are printed).
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"),
                new ComponentName("com.android.vending", "InAppBillingService"), new UnpaidBillingService(app) {
                    @Override
                    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
                        System.out.println("== billing: buy " + sku + " (unpaid)");
                        return super.getBuyIntent(apiVersion, packageName, sku, type, developerPayload);
                    }
                });
        // a device's storage is mounted (the app keeps downloaded volumes there)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // another screen: -Dstart.qualifiers=+h1400dp shows a long list whole
        if (!System.getProperty("start.qualifiers", "").isEmpty()) RuntimeEnvironment.setQualifiers(System.getProperty("start.qualifiers"));
        // a device's player reads a media file's length; here each plays for 2 s (the stand-in's ad video)
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        // what it starts at once (the first start's tutorial) comes up over it, as on a device
        Activity activity = follow(launch(launchIntent(), -1));
        // taps: the user's taps on the views showing these texts, in turn (-Dstart.taps=Text1,Text2);
        // an activity that a tap starts comes up over the one before, and when it finishes the one
        // before shows again with its result; page=N turns the shown pager to its item N, as a
        // user's swipes would; back presses the back key; id=NAME taps the view with that id (one
        // that shows no text); drawer opens the shown drawer as a swipe from the edge; link=N takes
        // the shown WebView's link N as a tap on it would; scroll=end (or scroll=N) scrolls the
        // shown list to its end (its item N), a header above it going up; resume: the user leaves
        // the app and comes back (the shown activity pauses, stops, restarts, resumes); wait=N: the
        // user waits N seconds more (what the app does later than a tap's 3 s); text=WORDS types
        // into the text field shown; enter presses the keyboard's action key (search, done) on the
        // text field shown; touch=X touches X (down, then up) for a view that takes touches
        for (String text : System.getProperty("start.taps", "").split(",")) {
            if (text.isEmpty()) continue;
            draw(activity.getWindow().getDecorView());
            if (text.startsWith("wait=")) {
                System.out.println("== wait: " + text.substring(5) + " s");
                settle(Integer.parseInt(text.substring(5)));
                continue;
            }
            if (text.equals("resume")) {
                System.out.println("== resume");
                controller(screens.peek()).pause().stop();
                settle();
                controller(screens.peek()).restart().resume();
                settle();
                continue;
            }
            if (text.startsWith("scroll=")) {
                // the user's scroll: a header above the list goes up with it, the list moves to its item
                AppBarLayout bar = findShown(activity.getWindow().getDecorView(), AppBarLayout.class);
                if (bar != null) bar.setExpanded(false, false);
                settle();
                RecyclerView list = findShown(activity.getWindow().getDecorView(), RecyclerView.class);
                System.out.println("== scroll: " + text.substring(7) + (list == null ? " (no list shown)" : ""));
                if (list == null) break;
                list.scrollToPosition(text.equals("scroll=end") ? list.getAdapter().getItemCount() - 1 : Integer.parseInt(text.substring(7)));
                settle();
                continue;
            }
            if (text.equals("back")) {
                System.out.println("== back");
                activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                settle();
                activity = follow(activity);
                continue;
            }
            if (text.equals("restart")) {
                // the user leaves the app and starts it again from the launcher (same user, same stand-in)
                System.out.println("== restart");
                for (boolean top = true; !screens.isEmpty(); top = false) {
                    ActivityController<? extends Activity> left = controller(screens.pop());
                    if (top) left.pause().stop();
                    left.destroy();
                }
                activity = follow(launch(launchIntent(), -1));
                continue;
            }
            if (text.startsWith("page=")) {
                ViewPager pager = findShown(activity.getWindow().getDecorView(), ViewPager.class);
                System.out.println("== page: " + text.substring(5) + (pager == null ? " (no pager shown)" : ""));
                if (pager == null) break;
                pager.setCurrentItem(Integer.parseInt(text.substring(5)));
                settle();
                continue;
            }
            if (text.equals("drawer")) {
                // a swipe from the left edge opens the shown drawer
                DrawerLayout drawer = findShown(activity.getWindow().getDecorView(), DrawerLayout.class);
                System.out.println("== drawer" + (drawer == null ? " (no drawer shown)" : ""));
                if (drawer == null) break;
                drawer.openDrawer(GravityCompat.START, false);
                settle();
                continue;
            }
            if (text.startsWith("link=")) {
                WebView web = findShown(activity.getWindow().getDecorView(), WebView.class);
                String link = web == null ? null : link(shadowOf(web).getLastLoadedUrl(), Integer.parseInt(text.substring(5)));
                System.out.println("== link: " + link);
                if (link == null) break;
                // a tap on the link: the page's client may take it, or the WebView goes there
                if (!shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link)) web.loadUrl(link);
                settle();
                activity = follow(activity);
                continue;
            }
            Dialog shown = shownDialog(activity);
            if (text.startsWith("text=") || text.equals("enter")) {
                // typing: the words go into the first text field shown (in the latest dialog first);
                // enter: the keyboard's action key there reaches the field's editor action listener
                EditText field = shown != null ? findShown(shown.getWindow().getDecorView(), EditText.class) : null;
                if (field == null) field = findShown(activity.getWindow().getDecorView(), EditText.class);
                System.out.println("== " + (text.equals("enter") ? "enter" : "text: " + text.substring(5)) + (field == null ? " (no text field shown)" : ""));
                if (field == null) break;
                if (text.equals("enter")) field.onEditorAction(field.getImeOptions() & EditorInfo.IME_MASK_ACTION);
                else field.setText(text.substring(5));
                settle();
                activity = follow(activity);
                continue;
            }
            // touch=X: a finger's touch (down, then up) on X, for a view that takes touches, not clicks
            boolean touch = text.startsWith("touch=");
            String target = touch ? text.substring(6) : text;
            View view = shown != null ? find(shown.getWindow().getDecorView(), target) : null;
            // a popup shown (an overflow menu) lies over the activity too
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            if (view == null && popup != null && popup.isShowing()) view = find(popup.getContentView().getRootView(), target);
            if (view == null) view = find(activity.getWindow().getDecorView(), target);
            System.out.println("== tap: " + text + (view == null ? " (not shown)" : " on " + view.getClass().getSimpleName()));
            if (view == null) break;
            if (touch) {
                long at = SystemClock.uptimeMillis();
                view.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, view.getWidth() / 2f, view.getHeight() / 2f, 0));
                view.dispatchTouchEvent(MotionEvent.obtain(at, at + 100, MotionEvent.ACTION_UP, view.getWidth() / 2f, view.getHeight() / 2f, 0));
            } else if (!view.isClickable() && view.getParent() instanceof AdapterView) {
                // an item of a list (a popup menu's): the list takes the tap on it
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
            } else {
                view.performClick();
            }
            settle();
            activity = follow(activity);
        }

        System.out.println("== activity: " + activity.getClass().getName());
        Dialog dialog = shownDialog(activity);
        if (dialog != null) {
            System.out.println("== dialog: " + dialog.getClass().getName());
            List<TextView> dialogTexts = new ArrayList<>();
            collectTexts(dialog.getWindow().getDecorView(), dialogTexts);
            for (TextView t : dialogTexts) System.out.println("  " + t.getText());
        }
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && f.isAdded()) System.out.println("== dialog fragment: " + f.getClass().getName());
            }
        }
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = draw(root);
        List<TextView> texts = new ArrayList<>();
        collectTexts(root, texts);
        texts.sort((a, b) -> {
            int[] pa = new int[2], pb = new int[2];
            a.getLocationOnScreen(pa);
            b.getLocationOnScreen(pb);
            return pa[1] != pb[1] ? Integer.compare(pa[1], pb[1]) : Integer.compare(pa[0], pb[0]);
        });
        System.out.println("== texts, top to bottom:");
        for (TextView t : texts) System.out.println("  " + t.getText());
        WebView web = findShown(root, WebView.class);
        if (web != null) System.out.println("== web page: " + shadowOf(web).getLastLoadedUrl());

        File png = new File(System.getProperty("start.png", "target/start/screen.png")).getAbsoluteFile();
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== picture: " + png);
        if (dialog != null) {
            // the dialog's own window beside it: FILE-dialog.png
            View dialogRoot = dialog.getWindow().getDecorView();
            Bitmap dialogBitmap = Bitmap.createBitmap(Math.max(1, dialogRoot.getWidth()), Math.max(1, dialogRoot.getHeight()), Bitmap.Config.ARGB_8888);
            dialogRoot.draw(new Canvas(dialogBitmap));
            File dialogPng = new File(png.getParentFile(), png.getName().replaceFirst("(\\.png)?$", "-dialog.png"));
            try (FileOutputStream out = new FileOutputStream(dialogPng)) {
                dialogBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== dialog picture: " + dialogPng);
        }
    }

    /** The activities on screen, the top one first, each with the request code it was started for (-1: none). */
    private static final Deque<Object[]> screens = new ArrayDeque<>();

    private static Activity launch(Intent intent, int requestCode) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // the activity that the new one covers is paused and stopped, as the system does (and
        // finished when its manifest entry keeps no history)
        if (!screens.isEmpty()) {
            Activity under = controller(screens.peek()).get();
            if ((under.getPackageManager().getActivityInfo(under.getComponentName(), 0).flags & ActivityInfo.FLAG_NO_HISTORY) != 0) under.finish();
            controller(screens.peek()).pause().stop();
        }
        // setup runs the looper until it is idle: an animation that restarts itself for as long as
        // its view lives (the last page's like button) would keep it running, so meanwhile frames
        // wait for the clock, which settle moves
        ShadowChoreographer.setPaused(true);
        try {
            screens.push(new Object[] {Robolectric.buildActivity(type, intent).setup(), requestCode});
        } finally {
            ShadowChoreographer.setPaused(false);
        }
        Activity activity = controller(screens.peek()).get();
        makeSurfaces(activity.getWindow().getDecorView());
        settle();
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<? extends Activity> controller(Object[] screen) {
        return (ActivityController<? extends Activity>) screen[0];
    }

    /**
     * The activity that a tap started shows over the shown one, and so does what that one starts at
     * once; a shown activity that finishes (back, an ad's close button) goes away and the one under
     * it gets its result and comes back to the front. An intent with CLEAR_TOP and SINGLE_TOP for an
     * activity on screen closes the ones above it, and that one takes the intent (onNewIntent).
     */
    private static Activity follow(Activity activity) throws Exception {
        final int clearTop = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
        Object[] cleared = null;
        Intent clearing = null;
        for (;;) {
            ShadowActivity.IntentForResult next = started(activity);
            Object[] same = null;
            for (Object[] screen : screens) {
                if (next != null && (next.intent.getFlags() & clearTop) == clearTop
                        && controller(screen).get().getClass().getName().equals(next.intent.getComponent().getClassName())) same = screen;
            }
            if (same != null) {
                for (Object[] screen : screens) {
                    if (screen == same) break;
                    controller(screen).get().finish();
                }
                cleared = same;
                clearing = next.intent;
            } else if (next != null) {
                activity = launch(next.intent, next.requestCode);
            } else if (activity.isFinishing() && screens.size() > 1) {
                Object[] top = screens.pop();
                ActivityController<? extends Activity> finished = controller(top), under = controller(screens.peek());
                finished.pause();
                under.restart();
                if ((Integer) top[1] >= 0) {
                    shadowOf(under.get()).callOnActivityResult((Integer) top[1], shadowOf(finished.get()).getResultCode(), shadowOf(finished.get()).getResultIntent());
                }
                under.resume();
                finished.stop().destroy();
                activity = under.get();
                System.out.println("== finished: " + finished.get().getClass().getName() + ", back to " + activity.getClass().getName());
                settle();
            } else if (cleared != null && activity == controller(cleared).get()) {
                controller(cleared).newIntent(clearing);
                System.out.println("== new intent: " + activity.getClass().getName());
                cleared = null;
                settle();
            } else {
                return activity;
            }
        }
    }

    /** Each TextureView's surface becomes available, as a hardware-drawn window makes it (a video plays there). */
    private static void makeSurfaces(View view) {
        if (view instanceof TextureView && !((TextureView) view).isAvailable() && ((TextureView) view).getSurfaceTextureListener() != null) {
            SurfaceTexture surface = new SurfaceTexture(0);
            ((TextureView) view).setSurfaceTexture(surface);
            ((TextureView) view).getSurfaceTextureListener().onSurfaceTextureAvailable(surface, view.getWidth(), view.getHeight());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) makeSurfaces(((ViewGroup) view).getChildAt(i));
        }
    }

    /**
     * Prints the activities started since the last call; the last of the app's own is returned (an
     * intent without a component goes to the app's activity whose intent filter takes it).
     */
    private static ShadowActivity.IntentForResult started(Activity activity) throws InterruptedException {
        ShadowActivity.IntentForResult last = null;
        Application app = RuntimeEnvironment.getApplication();
        for (ShadowActivity.IntentForResult i; (i = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
            ResolveInfo info = i.intent.getComponent() == null ? app.getPackageManager().resolveActivity(i.intent, 0) : null;
            if (info != null && info.activityInfo.packageName.equals(app.getPackageName())) i.intent.setClassName(app, info.activityInfo.name);
            System.out.println("== started: " + (i.intent.getComponent() != null ? i.intent.getComponent().getClassName() : i.intent));
            if (i.intent.getComponent() != null) {
                last = i;
            } else if (info == null && i.requestCode >= 0 && i.intent.getPackage() == null) {
                // another app's screen asked for a result (LINE's, Google's sign-in): the user signs in there
                System.out.println("== result: RESULT_OK with data");
                shadowOf(activity).receiveResult(i.intent, Activity.RESULT_OK, new Intent());
                settle();
            } else if (info == null) {
                // an intent for this app alone that none of its activities takes (the billing
                // stand-in's purchase): no app answers it, so no result comes back
                System.out.println("== no app answers it");
            }
        }
        return last;
    }

    /** The latest dialog still showing over the shown activity (one over an activity under it is hidden with that). */
    private static Dialog shownDialog(Activity activity) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Context owner = dialogs.get(i).getContext();
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) owner = ((ContextWrapper) owner).getBaseContext();
            if (dialogs.get(i).isShowing() && owner == activity) return dialogs.get(i);
        }
        return null;
    }

    /** Drawn before its texts are read: a drawing lets running scrolls (a pager's page change) reach their place. */
    private static Bitmap draw(View root) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * The clickable view holding the first shown text that is text (the text's own view or a
     * parent, or the list item that holds it), else the first shown clickable view described by
     * text (an image's contentDescription), or id=...
     */
    private static View find(View root, String text) {
        if (text.startsWith("id=")) {
            // a view without text: id=NAME is the view of that id, id=NAME/N its child N (a grid's item)
            String[] in = text.substring(3).split("/", 2);
            View view = root.findViewById(root.getResources().getIdentifier(in[0], "id", root.getContext().getPackageName()));
            return view != null && in.length > 1 ? ((ViewGroup) view).getChildAt(Integer.parseInt(in[1])) : view;
        }
        List<TextView> texts = new ArrayList<>();
        collectTexts(root, texts);
        for (TextView t : texts) {
            if (!t.getText().toString().equals(text)) continue;
            for (View v = t; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.isClickable() || v.getParent() instanceof AdapterView) return v;
            }
        }
        return described(root, text);
    }

    private static View described(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view.isClickable() && text.contentEquals(String.valueOf(view.getContentDescription())) && view.getGlobalVisibleRect(new Rect())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = described(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first view of this type shown on screen (a pager, a WebView). */
    private static <T extends View> T findShown(View view, Class<T> type) {
        if (view.getVisibility() != View.VISIBLE) return null;
        // a WebView has no size here (it runs no pages): being visible is enough
        if (type.isInstance(view) && (view instanceof WebView || view.getGlobalVisibleRect(new Rect()))) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = findShown(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The link n (from 0) of the page at url, read as the WebView would (a WebView runs no pages
     * here); null without one.
     */
    private static String link(String url, int n) throws Exception {
        if (url == null) return null;
        String page = new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
        Matcher m = Pattern.compile("href=\"([^\"]*)\"").matcher(page);
        for (int i = 0; m.find(); i++) if (i == n) return m.group(1);
        return null;
    }

    /** The launcher intent from the manifest, or the activity and extras that the command line gives. */
    private static Intent launchIntent() {
        String name = System.getProperty("start.activity", "");
        Intent intent;
        if (name.isEmpty()) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0).get(0);
            intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        } else {
            intent = new Intent().setClassName(RuntimeEnvironment.getApplication(),
                    name.startsWith(".") ? "jp.lorvavo.evredex.mangapf" + name : name);
        }
        // extras: key=value (a String), key:int=1, key:long=1, key:boolean=true; separated by commas
        for (String extra : System.getProperty("start.extras", "").split(",")) {
            if (extra.isEmpty()) continue;
            String[] kv = extra.split("=", 2);
            String[] kt = kv[0].split(":", 2);
            String type = kt.length > 1 ? kt[1] : "string";
            switch (type) {
                case "int": intent.putExtra(kt[0], Integer.parseInt(kv[1])); break;
                case "long": intent.putExtra(kt[0], Long.parseLong(kv[1])); break;
                case "boolean": intent.putExtra(kt[0], Boolean.parseBoolean(kv[1])); break;
                default: intent.putExtra(kt[0], kv[1]);
            }
        }
        return intent;
    }

    private static void settle() throws InterruptedException {
        settle(3);
    }

    /**
     * Runs the main looper over the seconds of its clock (animations, delayed posts), in steps of 100 ms
     * with a pause for the background work (the stand-in's answers) to come in. Each step runs the
     * tasks due in it for at most a second of real time, so an animation that restarts itself for
     * as long as its view lives (the viewer's last page) doesn't keep the start from going on.
     */
    private static void settle(int seconds) throws InterruptedException {
        ShadowPausedLooper looper = (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
        try {
            for (int i = 0; i < seconds * 10; i++) {
                long until = SystemClock.uptimeMillis() + 100;
                long stop = System.nanoTime() + 1_000_000_000L;
                for (Duration next; !looper.isIdle() || (next = looper.getNextScheduledTaskTime()).toMillis() > 0 && next.toMillis() <= until; ) {
                    if (System.nanoTime() > stop) {
                        // such an animation: for the rest of the settle its frames come with the clock
                        ShadowChoreographer.setPaused(true);
                        break;
                    }
                    looper.runOneTask();
                }
                if (SystemClock.uptimeMillis() < until) SystemClock.setCurrentTimeMillis(until);
                Thread.sleep(100);
            }
        } finally {
            ShadowChoreographer.setPaused(false);
        }
    }

    private static void collectTexts(View view, List<TextView> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        // on screen: not on a pager's page beside the one shown, nor scrolled out
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.getGlobalVisibleRect(new Rect())) out.add((TextView) view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), out);
        }
    }
}
