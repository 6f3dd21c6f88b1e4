/*
 * Fills the tour comic list dialog: it takes the root view from the interaction, makes the close
 * control dismiss the dialog, and shows attributes.data in a vertical RecyclerView. Picking a
 * comic posts a SelectTourComicEvent on the default EventBus and then dismisses the dialog. The
 * choice therefore reaches whichever subscribers are registered, not a direct callback.
 */
package jp.lorvavo.evredex.mangapf.presenters.viewer

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.extention.bindView
import jp.lorvavo.evredex.mangapf.model.screen.tour.TourComicAttributes
import jp.lorvavo.evredex.mangapf.presenters.DialogFragmentPresenterInteraction
import jp.lorvavo.evredex.mangapf.presenters.FragmentPresenter

import kotlin.properties.Delegates

import org.greenrobot.eventbus.EventBus

class TourComicListPresenter(val intr: DialogFragmentPresenterInteraction, val attributes: TourComicAttributes) : FragmentPresenter(intr) {
    /**
     * With Delegates.notNull, reading view before onCreateView throws an IllegalStateException.
     */
    private var view : View by Delegates.notNull()

    override fun onCreateView() {

        super.onCreateView()

        view = interaction.view
        view.findViewById<View>(2131297238).setOnClickListener{

            intr.dialog?.dismiss()
        }

        val rvComicList : RecyclerView = bindView(view, R.id.rvComicList)

        rvComicList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // attributes.data must be non-null. An empty list shows no rows, while the close
            // control still works.
            adapter = TourComicListAdapter(comics = attributes.data!!) {
                comic ->
                EventBus.getDefault().post(SelectTourComicEvent(comic))
                // The event is posted before dismissing, so it is sent while the dialog is still
                // showing.
                intr.dialog?.dismiss()
            }
        }
    }

    /**
     * None of these lifecycle callbacks needs any work for this list.
     */
    override fun onStart() {

    }

    override fun onPause() {

    }

    override fun onResume() {

    }

    override fun onStop() {

    }


}
