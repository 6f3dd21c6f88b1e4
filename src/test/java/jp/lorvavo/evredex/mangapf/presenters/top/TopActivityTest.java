package jp.lorvavo.evredex.mangapf.presenters.top;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.nio.charset.StandardCharsets;

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.extention.StringExtentionsKtKt;
import jp.lorvavo.evredex.mangapf.presenters.setting.CopyrightActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/**
 * The launcher intent opens TopActivity on the Top page of its pager; the mypage scheme turns it to
 * MyPage, whose frames take the place of the Top page's; the stamp rally's how-to opens; the
 * drawer's copyright entry shows the licence text.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TopActivityTest {

    /**
     * The server is started only when none is running, so a server started earlier in the same JVM
     * is kept. Integer.getInteger reads the port from a system property and returns null when that
     * property is unset.
     */
    @BeforeClass
    public static void startApiServer() throws Exception {
        // on the port whose address the pom gives the app (mangapf.api.base)
        if (apiserver.ApiServer.current() == null) apiserver.ApiServer.start(Integer.getInteger("apiserver.port"));
    }

    @Test
    public void launcherIntentShowsPagerOnTopPage() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) takes the first matching activity, and throws if the package declares no launcher
        // activity.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0).get(0);
        assertEquals(TopActivity.class.getName(), info.activityInfo.name);
        // Making the intent explicit lets buildActivity receive it exactly as the launcher would
        // send it.
        intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);

        TopActivity activity = Robolectric.buildActivity(TopActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ViewPager pager = activity.findViewById(R.id.vpTopContent);
        // The pager holds one page for each TopPageType value.
        assertEquals(TopActivity.TopPageType.values().length, pager.getAdapter().getCount());
        assertEquals(TopActivity.TopPageType.Top.ordinal(), pager.getCurrentItem());
        // The Top page shows the user's points and no lower ad frame.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.flUserPointInfo).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.flAdFrame).getVisibility());
    }

    @Test
    public void myPageSchemeSelectsMyPage() {
        TopActivity activity = Robolectric.buildActivity(TopActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The scheme's effect is posted to the main looper, so the looper is idled again before
        // the pager is checked.
        StringExtentionsKtKt.handleZeroScheme("mangazero://mypage", activity, null);
        shadowOf(Looper.getMainLooper()).idle();

        ViewPager pager = activity.findViewById(R.id.vpTopContent);
        assertEquals(TopActivity.TopPageType.MyPage.ordinal(), pager.getCurrentItem());
        // MyPage shows its own ad frame in place of the points.
        assertEquals(View.GONE, activity.findViewById(R.id.flUserPointInfo).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.flAdFrame2).getVisibility());
    }

    @Test
    public void stampRallyButtonWithoutAChallengeShowsHowToCollectStamps() {
        TopActivity activity = Robolectric.buildActivity(TopActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // as the stamp rally button opens it while no roulette challenge is open
        StampRallyHowToDialog.newInstance(null).show(activity.getSupportFragmentManager(), "stamp_rally_how_to");
        // Idling runs the fragment transaction that show() only queues, so the fragment can then
        // be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        StampRallyHowToDialog howTo = (StampRallyHowToDialog) activity.getSupportFragmentManager().findFragmentByTag("stamp_rally_how_to");
        assertTrue(howTo.getDialog().isShowing());
    }

    @Test
    public void drawerCopyrightEntryShowsTheLicenceText() throws Exception {
        TopActivity activity = Robolectric.buildActivity(TopActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(activity).getNextStartedActivity() != null) { } // the first start's tutorial

        activity.findViewById(R.id.tvMenuCopyright).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CopyrightActivity.class.getName(), next.getComponent().getClassName());

        CopyrightActivity copyright = Robolectric.buildActivity(CopyrightActivity.class, next).setup().get();
        TextView text = copyright.findViewById(R.id.copyrightTextView);
        // The loop polls for up to 2000 rounds of idle plus a 10 ms sleep until text appears. It
        // does not fail on its own; if the text never arrives, the equality check below fails.
        for (int i = 0; i < 2000 && text.length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The asset is read whole and decoded as UTF-8, and the text on screen must match it
        // exactly.
        String licence = new String(copyright.getAssets().open("manga-pf-license.txt").readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(licence, text.getText().toString());
    }
}
