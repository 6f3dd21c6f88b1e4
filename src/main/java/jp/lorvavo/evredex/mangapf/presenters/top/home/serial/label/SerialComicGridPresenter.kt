/*
 * Sets up the comic grid list inside a fragment's view. onCreateView finds the RecyclerView, adds
 * a divider decoration, and sets a vertical linear layout manager. It then attaches a
 * SerialComicGridAdapter built from the label's attributes. onStart and onStop do nothing.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home.serial.label

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.TopSerialComicTabSelect
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.label.LabelComponent
import jp.lorvavo.evredex.mangapf.presenters.FragmentPresenter
import jp.lorvavo.evredex.mangapf.presenters.top.home.DividerItemDecoration
import jp.lorvavo.evredex.mangapf.presenters.top.home.FragmentPresenterInteraction

class SerialComicGridPresenter(
        interaction: FragmentPresenterInteraction,
        val mParam1: LabelComponent?,
        val tabInfo: TopSerialComicTabSelect
): FragmentPresenter(interaction) {

    override fun onStart() {
    }

    override fun onStop() {
    }

    /**
     * The layout must contain rvLabelSerialComics; rv!! throws if it does not.
     */
    override fun onCreateView() {
        super.onCreateView()
        val rv = interaction.view.findViewById<RecyclerView>(R.id.rvLabelSerialComics)
        // A null label gives the adapter a null list, so the grid shows zero rows.
        val adapter = SerialComicGridAdapter(mParam1?.attributes, tabInfo)
        // Each row already holds two comics, so a vertical linear list is enough to look like a
        // grid.
        rv!!.addItemDecoration(DividerItemDecoration(attachedActivity))
        rv.layoutManager = LinearLayoutManager(attachedActivity, LinearLayoutManager.VERTICAL, false)
        rv.adapter = adapter
    }
}
