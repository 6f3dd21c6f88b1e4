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
import org.robolectric.shadows.ShadowActivity;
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
        // another screen: -Dstart.qualifiers=+h1400dp shows a long list whole
        if (!System.getProperty("start.qualifiers", "").isEmpty()) RuntimeEnvironment.setQualifiers(System.getProperty("start.qualifiers"));
        Activity activity = launch(launchIntent());
        List<Activity> below = new ArrayList<>(); // the activities that the shown one was started from
        // taps: the user's taps on the views showing these texts, in turn (-Dstart.taps=Text1,Text2);
        // an activity that a tap starts comes up in place of the one before; page=N turns the
        // shown pager to its item N, as a user's swipes would
        for (String text : System.getProperty("start.taps", "").split(",")) {
            if (text.isEmpty()) continue;
            if (text.equals("back")) {
                // the device's back button: when the shown activity finishes, the one below comes up
                activity.onBackPressed();
                settle();
                while (activity.isFinishing() && !below.isEmpty()) activity = below.remove(below.size() - 1);
                System.out.println("== back: " + activity.getClass().getName());
                continue;
            }
            if (text.equals("restart")) {
                // the app started again from the launcher, its user and the stand-in kept
                below.clear();
                activity = launch(launchIntent());
                continue;
            }
            if (text.startsWith("page=")) {
                ViewPager pager = findPager(activity.getWindow().getDecorView());
                System.out.println("== page: " + text.substring(5) + (pager == null ? " (no pager shown)" : ""));
                if (pager == null) break;
                pager.setCurrentItem(Integer.parseInt(text.substring(5)));
                settle();
                continue;
            }
            Dialog shown = ShadowDialog.getLatestDialog();
            View view = shown != null && shown.isShowing() ? find(shown.getWindow().getDecorView(), text) : null;
            if (view == null) view = find(activity.getWindow().getDecorView(), text);
            System.out.println("== tap: " + text + (view == null ? " (not shown)" : " on " + view.getClass().getSimpleName()));
            if (view == null) break;
            view.performClick();
            settle();
            // another app's screen started for a result (LINE's or Google's sign-in) signs the user in
            for (ShadowActivity.IntentForResult r; (r = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
                if (r.intent.getComponent() != null || app.getPackageManager().resolveActivity(r.intent, 0) != null) continue;
                System.out.println("== result: RESULT_OK for " + r.intent.getAction());
                shadowOf(activity).receiveResult(r.intent, Activity.RESULT_OK, new Intent());
                settle();
            }
            Intent next = started();
            if (next != null) {
                below.add(activity);
                activity = launch(next);
            }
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
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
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
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        // what it starts at once (the first start's tutorial) is printed, not shown; followed when it
        // finishes itself, or when it is a link into the app (the redirect of a browser's sign-in)
        Intent next = started();
        return next != null && (activity.isFinishing() || next.getData() != null) ? launch(next) : activity;
    }

    /** Prints the activities started since the last call; the last of the app's own is returned. */
    private static Intent started() {
        Intent last = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            // a link that the manifest gives to one of the app's activities (an intent filter's scheme) goes there
            ResolveInfo app = i.getComponent() == null ? RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(i, 0) : null;
            if (app != null) i = new Intent(i).setClassName(app.activityInfo.packageName, app.activityInfo.name);
            System.out.println("== started: " + (i.getComponent() != null ? i.getComponent().getClassName() : i));
            if (i.getComponent() != null) last = i;
        }
        return last;
    }

    /** The clickable view holding the first shown text that is text (the text's own view or a parent), or id=... */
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
                if (v.isClickable()) return v;
            }
        }
        return null;
    }

    /** The first pager shown on screen. */
    private static ViewPager findPager(View view) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof ViewPager && view.getGlobalVisibleRect(new Rect())) return (ViewPager) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewPager found = findPager(group.getChildAt(i));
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

    /**
     * Runs the main looper over 3 s of its clock (animations, delayed posts), in steps of 100 ms
     * with a pause for the background work (the stand-in's answers) to come in. Each step runs the
     * tasks due in it for at most a second of real time, so an animation that restarts itself for
     * as long as its view lives (the viewer's last page) doesn't keep the start from going on.
     */
    private static void settle() throws InterruptedException {
        ShadowPausedLooper looper = (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 30; i++) {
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
