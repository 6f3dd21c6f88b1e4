/*
 * Inflates two generated data-binding classes and taps on what a user sees, checking that the tap
 * reaches the handler. tap climbs from a view to its nearest clickable ancestor and clicks that,
 * the view a touch would reach, and textView searches a view tree for a TextView with exactly the
 * given text. The first test binds a ListComicInteraction presenter and taps the row's title. The
 * second test puts a listener on the register view and taps the view that shows the login word.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import jp.lorvavo.evredex.mangapf.model.screen.top.Attribute;
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.ComicMeta;
import jp.lorvavo.evredex.mangapf.presenters.com.tablist.ListComicInteraction;

import static org.junit.Assert.assertTrue;

/** Taps on what a user sees in the layouts, inflated as the app does: they reach the handlers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutTapTest {

    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    /** Taps view as a finger does: the nearest clickable view holding it takes the tap. */
    private static void tap(View view) {
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
    }

    private static View textView(View view, String text) {
        // Depth-first and pre-order: a view is tested before its children, the first match wins,
        // and null comes back when the text appears nowhere.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aTapOnATabListRowsTitleSelectsItsComic() {
        BlockTabListComicBinding binding = BlockTabListComicBinding.inflate(inflater);
        boolean[] selected = {false};
        binding.setPresenter(new ListComicInteraction() {
            @Override
            public void onSelect(Attribute comic) {
                selected[0] = true;
            }

            @Override
            public void onSwitchMyList(View view, ComicMeta meta) {
            }
        });
        // Applies the presenter to the views now; otherwise bindings run on a later frame and the
        // tap would find no listener yet.
        binding.executePendingBindings();

        tap(binding.tvComicTitle);
        assertTrue(selected[0]);
    }

    @Test
    public void theDrawersLoginWordReachesTheRegisterEntry() {
        BlockDrawerAccountInfoBinding binding = BlockDrawerAccountInfoBinding.inflate(inflater);
        boolean[] tapped = {false};
        // The listener is set on tvRegisterAccount, but the tap starts at the view with the word,
        // so the test passes only if tvRegisterAccount is that view or its nearest clickable
        // ancestor.
        binding.tvRegisterAccount.setOnClickListener(v -> tapped[0] = true);

        tap(textView(binding.getRoot(), "ログイン"));
        assertTrue(tapped[0]);
    }
}
