/*
 * Builds the label screen once its view exists. onCreateView fetches the label's component list
 * from the API path named by select.apiLink and, on success, configures the views according to
 * which themes appear. A "scrollBanner" component shows a horizontal banner list, a "labelTab"
 * component styles the tab strip and pages one grid per sub-label, and a
 * "labelSerialBrandTabComics" component pages a single grid instead. Colours come from select as
 * hex strings without the leading '#'.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home.serial.label.pickup

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.lsjwzh.widget.recyclerviewpager.LoopRecyclerViewPager
import com.ogaclejapan.smarttablayout.SmartTabLayout
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.TopSerialComicTabSelect
import jp.lorvavo.evredex.mangapf.presenters.FragmentPresenter
import jp.lorvavo.evredex.mangapf.presenters.top.home.FragmentPresenterInteraction
import jp.lorvavo.evredex.mangapf.repository.ScreenApi

class SerialComicsByLabelPresenter(interaction : FragmentPresenterInteraction,val select : TopSerialComicTabSelect?) : FragmentPresenter(interaction){
    override fun onCreateView() {
        super.onCreateView()
        val vpLabelComic = interaction.view.findViewById<ViewPager>(R.id.vpLabelSerialComic)
        // Same view as tabLayout below, since both are looked up by R.id.stlTab; this reference
        // binds the pager.
        val vpage = interaction.view.findViewById<SmartTabLayout>(R.id.stlTab)

        // select and its apiLink must be non-null, or this throws before any request is made. Only
        // the success callback does any work.
        bind(ScreenApi.v6DisplayService.getLabelSerialComics(ScreenApi.getV6ApiPath(select?.apiLink!!))).subscribe({
            val scrollBanner = it.result.component?.firstOrNull { it.theme == "scrollBanner" }
            if(scrollBanner != null) {
                val vScrollBanner = interaction.view.findViewById<LoopRecyclerViewPager>(R.id.rvScrollBanner)
                vScrollBanner.visibility = View.VISIBLE

            }


            // ラベルまわり
            val sublabel = it.result.component?.firstOrNull { it.theme == "labelTab" }
            if(sublabel != null) {

                val tabLayout = interaction.view.findViewById<SmartTabLayout>(R.id.stlTab)
                tabLayout.visibility = View.VISIBLE
                // Each colour gets a '#' prepended for Color.parseColor, so a value such as ff0000
                // becomes #ff0000; a malformed value makes parseColor throw.
                logd("SRL subtab color-> #" + select!!.backgroundColor)
                logd("SRL accent color-> #" + select.accentColor)
                tabLayout.setBackgroundColor(Color.parseColor("#" + select.backgroundColor))
                // The custom tab view and colorizer must be in place before setViewPager runs
                // below, because SmartTabLayout creates the tab views at that point.
                tabLayout.setCustomTabView { container, position, adapter ->
                    val view = LayoutInflater.from(container.context).inflate(R.layout.v5_block_serial_comic_top_sub_tab_text, container, false)
                    view.findViewById<TextView>(R.id.tvTabText).apply {
                        // States are matched in order, so a selected tab gets backgroundColor text
                        // and any other tab falls through to the empty state and gets textColor.
                        val textColors = ColorStateList(
                                arrayOf(
                                        intArrayOf(android.R.attr.state_selected),
                                        intArrayOf()),
                                intArrayOf(Color.parseColor("#" + select!!.backgroundColor),Color.parseColor("#" + select.textColor)))

                        setTextColor(textColors)
                        text = sublabel.selects[position].title
                    }
                    view
                }
                tabLayout.setCustomTabColorizer(
                    object:SmartTabLayout.TabColorizer {
                        override fun getIndicatorColor(position: Int): Int {
                            return Color.parseColor("#" + select!!.accentColor)
                        }
                        override fun getDividerColor(position: Int): Int {
                            return Color.TRANSPARENT
                        }
                    }
                )

            }



            // バナー
            val banner = it.result.component?.firstOrNull { it.theme == "scrollBanner" }
            // Re-finds the same scrollBanner component checked at the top and fills the list with
            // its attributes, laid out horizontally.
            if(banner != null) {

                val vScrollBanner = interaction.view.findViewById<RecyclerView>(R.id.rvScrollBanner)
                vScrollBanner.visibility = View.VISIBLE
                val attributes = banner.attributes
                val adapter = TopSerialScrollBannerAdapter(
                        attributes
                )
                vScrollBanner.layoutManager = LinearLayoutManager(attachedActivity,LinearLayoutManager.HORIZONTAL, false)
                vScrollBanner.adapter = adapter
            }




            // サブラベル系のある、ただの一覧
            if(it.result.component?.any { it.theme == "labelTab" } ?: false){


                val sublabel = it.result.component?.firstOrNull { it.theme == "labelTab" }
                // One page per entry in sublabel.selects, each page receiving the same select.
                val adapter = SerialComicsByLabelPagerAdapter(interaction.fragmentManager!!, sublabel!!.selects, select!!)
                vpLabelComic.adapter = adapter
                vpage.setViewPager(vpLabelComic)
            }
            // If both labelTab and this theme are present, this branch runs second and its
            // single-page adapter replaces the labelTab one.
            if(it.result.component?.any { it.theme == "labelSerialBrandTabComics" } ?: false){


                // This uses the interaction's fragmentManager, the child manager, like the
                // labelTab adapter above.
                val adapter = SerialComicsByLabelSinglePageAdapter(interaction.fragmentManager!!,
                        it.result.component?.firstOrNull { it.theme == "labelSerialBrandTabComics" }!!, select!!
                )
                vpLabelComic.adapter = adapter
                vpage.setViewPager(vpLabelComic)
            }
            // Applied after both branches, whichever adapter was set, and even when neither theme
            // is present.
            vpLabelComic.setBackgroundColor(Color.parseColor("#" + select!!.backgroundColor))

        },{})
    }

    override fun onStart() {

    }

    override fun onStop() {
    }
}
