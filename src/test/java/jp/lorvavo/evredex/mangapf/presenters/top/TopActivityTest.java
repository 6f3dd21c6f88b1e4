package jp.lorvavo.evredex.mangapf.presenters.top;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.extention.StringExtentionsKtKt;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/**
 * The launcher intent opens TopActivity on the Top page of its pager; the mypage scheme turns it to
 * MyPage, whose frames take the place of the Top page's.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TopActivityTest {

    @BeforeClass
    public static void startApiServer() throws Exception {
        // on the port whose address the pom gives the app (mangapf.api.base)
        if (apiserver.ApiServer.current() == null) apiserver.ApiServer.start(Integer.getInteger("apiserver.port"));
    }

    @Test
    public void launcherIntentShowsPagerOnTopPage() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0).get(0);
        assertEquals(TopActivity.class.getName(), info.activityInfo.name);
        intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);

        TopActivity activity = Robolectric.buildActivity(TopActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ViewPager pager = activity.findViewById(R.id.vpTopContent);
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

        StringExtentionsKtKt.handleZeroScheme("mangazero://mypage", activity, null);
        shadowOf(Looper.getMainLooper()).idle();

        ViewPager pager = activity.findViewById(R.id.vpTopContent);
        assertEquals(TopActivity.TopPageType.MyPage.ordinal(), pager.getCurrentItem());
        // MyPage shows its own ad frame in place of the points.
        assertEquals(View.GONE, activity.findViewById(R.id.flUserPointInfo).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.flAdFrame2).getVisibility());
    }
}
