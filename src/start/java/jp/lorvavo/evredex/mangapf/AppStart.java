package jp.lorvavo.evredex.mangapf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.vending.billing.UnpaidBillingService;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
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
    /** The activity shown last. */
    private static ActivityController<? extends Activity> controller;

    @BeforeClass
    public static void startApiServer() throws Exception {
        // on the port whose address the pom gives the app (mangapf.api.base)
        int port = apiserver.ApiServer.start(Integer.getInteger("apiserver.port"));
        // the https hosts that the SDKs fix in code reach the stand-in too
        testsupport.LocalHosts.map("*", port);
    }

    @Test
    public void start() throws Exception {
        // The device's Play Store answers the billing intent; here its stand-in does, unpaid.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"),
                new ComponentName("com.android.vending", "InAppBillingService"), new UnpaidBillingService(app));
        // a device's storage is mounted (the app keeps downloaded volumes there)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Activity activity = launch(launchIntent());
        // taps: the user's taps on the views showing these texts, in turn (-Dstart.taps=Text1,Text2);
        // an activity that a tap starts comes up in place of the one before; page=N turns the
        // shown pager to its item N, as a user's swipes would; scroll=end scrolls the shown list to its end;
        // resume: the user leaves the app and comes back (the shown activity pauses, stops, restarts, resumes);
        // wait=N: the user waits N seconds more (what the app does later than a tap's 3 s)
        for (String text : System.getProperty("start.taps", "").split(",")) {
            if (text.isEmpty()) continue;
            if (text.startsWith("wait=")) {
                System.out.println("== wait: " + text.substring(5) + " s");
                settle(Integer.parseInt(text.substring(5)));
                continue;
            }
            if (text.equals("resume")) {
                System.out.println("== resume");
                controller.pause().stop();
                settle();
                controller.restart().resume();
                settle();
                continue;
            }
            if (text.equals("scroll=end")) {
                RecyclerView list = findShown(activity.getWindow().getDecorView(), RecyclerView.class);
                System.out.println("== scroll: end" + (list == null ? " (no list shown)" : ""));
                if (list == null) break;
                list.scrollToPosition(list.getAdapter().getItemCount() - 1);
                settle();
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
            draw(activity.getWindow().getDecorView()); // as the screen shows it (a page change scrolls as it is drawn)
            Dialog shown = ShadowDialog.getLatestDialog();
            View view = shown != null && shown.isShowing() ? find(shown.getWindow().getDecorView(), text) : null;
            if (view == null) view = find(activity.getWindow().getDecorView(), text);
            System.out.println("== tap: " + text + (view == null ? " (not shown)" : " on " + view.getClass().getSimpleName()));
            if (view == null) break;
            view.performClick();
            settle();
            Intent next = started();
            if (next != null) activity = launch(next);
        }

        System.out.println("== activity: " + activity.getClass().getName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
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
        // drawn first: a drawing lets running scrolls (a pager's page change) reach their place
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

        File png = new File(System.getProperty("start.png", "target/start/screen.png")).getAbsoluteFile();
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== picture: " + png);
    }

    private static Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        controller = Robolectric.buildActivity(type, intent).setup();
        Activity activity = controller.get();
        settle();
        started(); // what it starts at once (the first start's tutorial) is printed, not shown
        return activity;
    }

    private static Bitmap draw(View root) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Prints the activities started since the last call; the last of the app's own is returned. */
    private static Intent started() {
        Intent last = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            System.out.println("== started: " + (i.getComponent() != null ? i.getComponent().getClassName() : i));
            if (i.getComponent() != null) last = i;
        }
        return last;
    }

    /**
     * The clickable view holding the first shown text that is text (the text's own view or a
     * parent), else the first shown clickable view described by text (an image's contentDescription).
     */
    private static View find(View root, String text) {
        List<TextView> texts = new ArrayList<>();
        collectTexts(root, texts);
        for (TextView t : texts) {
            if (!t.getText().toString().equals(text)) continue;
            for (View v = t; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.isClickable()) return v;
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

    /** The first view of the type shown on screen (a pager, a list). */
    private static <T extends View> T findShown(View view, Class<T> type) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (type.isInstance(view) && view.getGlobalVisibleRect(new Rect())) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = findShown(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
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
        for (int i = 0; i < seconds * 10; i++) {
            long until = SystemClock.uptimeMillis() + 100;
            long stop = System.nanoTime() + 1_000_000_000L;
            for (Duration next; !looper.isIdle() || (next = looper.getNextScheduledTaskTime()).toMillis() > 0 && next.toMillis() <= until; ) {
                if (System.nanoTime() > stop) break;
                looper.runOneTask();
            }
            if (SystemClock.uptimeMillis() < until) SystemClock.setCurrentTimeMillis(until);
            Thread.sleep(100);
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
