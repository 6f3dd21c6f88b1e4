package jp.lorvavo.evredex.mangapf.presenters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Looper;
import android.view.InflateException;
import android.view.ViewGroup;

import com.android.vending.billing.UnpaidBillingService;

import java.util.ArrayList;
import java.util.List;

import jp.lorvavo.evredex.mangapf.presenters.tutorial.SelectGenderFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import testsupport.LocalHosts;

/**
 * Every activity of the manifest is started with the extras its screens read: its content view and
 * the fragments it shows must inflate without a missing resource or an inflation error. A failure
 * of another kind (an extra or a response it lacks) is no resource fault: it only ends that
 * activity's run.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ActivityContentViewTest {

    @BeforeClass
    public static void startApiServer() throws Exception {
        // on the port whose address the pom gives the app (mangapf.api.base)
        if (apiserver.ApiServer.current() == null) apiserver.ApiServer.start(Integer.getInteger("apiserver.port"));
        // the https hosts that the SDKs fix in code reach the stand-in too
        LocalHosts.map("*", Integer.getInteger("apiserver.port"));
    }

    @AfterClass
    public static void unmapHosts() {
        LocalHosts.clear();
    }

    @Test
    public void everyActivityInflatesItsContentView() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"),
                new ComponentName("com.android.vending", "InAppBillingService"), new UnpaidBillingService(app));
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES);
        List<String> failures = new ArrayList<>();
        int withContent = 0;
        for (ActivityInfo a : info.activities) {
            Class<? extends Activity> type = Class.forName(a.name).asSubclass(Activity.class);
            Intent intent = new Intent(app, type).setData(Uri.parse("file:///android_asset/manga-pf-license.txt"))
                    .putExtra("comicId", "1")
                    .putExtra("topPageTabType", "search")
                    .putExtra("query", "a")
                    .putExtra("api_path", "/display/list/comics/tag/1")
                    .putExtra("gender", SelectGenderFragment.Gender.Male);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            try {
                controller.setup();
                shadowOf(Looper.getMainLooper()).idle();
            } catch (Throwable t) {
                for (Throwable c = t; c != null; c = c.getCause()) {
                    if (c instanceof Resources.NotFoundException || c instanceof InflateException) {
                        failures.add(a.name + ": " + c);
                        break;
                    }
                }
            }
            if (((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildCount() > 0) withContent++;
        }
        assertEquals(new ArrayList<String>(), failures);
        // all but ConnectCompleteActivity, which only forwards, and the SDK's VastVideoActivity, which
        // started without an ad to play finishes at once, show a screen
        assertTrue("activities with a content view: " + withContent, withContent >= info.activities.length - 2);
    }
}
