package jp.lorvavo.evredex.mangapf.presenters.tutorial.zap

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import jp.lorvavo.evredex.mangapf.model.screen.tutorial.ZappingTutorialAttribute

/**
 * A row of the zapping list; each row type binds the tours of its row.
 */
abstract class ZappingBaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun onBind(attributeList: List<ZappingTutorialAttribute>)
}
