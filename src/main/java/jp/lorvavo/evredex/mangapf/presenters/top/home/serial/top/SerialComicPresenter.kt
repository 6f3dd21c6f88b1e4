/*
 * Builds the serial comic screen once its view exists. It requests the tab list for an optional
 * label, then uses that one response to set up a ViewPager, a SmartTabLayout and a colored
 * toolbar. The pager adapter, tab views, indicator colorizer and page listener all read
 * response.result.selects by pager position, so they stay in step with each other. Without a label
 * the tab strip is shown; with a label the toolbar is shown instead, styled from the first select
 * entry. When the page changes, the tab strip background fades to the selected entry's color.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home.serial.top

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.squareup.picasso.Picasso

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.TopSerialComicTabSelect
import jp.lorvavo.evredex.mangapf.presenters.FragmentPresenter
import jp.lorvavo.evredex.mangapf.presenters.top.home.FragmentPresenterInteraction
import jp.lorvavo.evredex.mangapf.repository.ScreenApi
import jp.lorvavo.evredex.mangapf.util.GaUtil
import jp.lorvavo.evredex.mangapf.view.TintableImageView

/**
 * labelId chooses between the tab strip layout (null) and the label toolbar layout (non-null), and
 * it is also passed to the tab request.
 */
class SerialComicPresenter(interaction: FragmentPresenterInteraction, private val labelId: String? = null) : FragmentPresenter(interaction) {

    override fun onCreateView() {
        super.onCreateView()
        val tabLayout = interaction.view.findViewById<SmartTabLayout>(R.id.stlTab)
        val toolbarV = interaction.view.findViewById<FrameLayout>(R.id.flToolbar)
        val toolbarViewPager = interaction.view.findViewById<ViewPager>(R.id.vpSerial)

        // All view setup runs inside the success callback, so nothing is attached to the pager
        // until the response arrives; the error callback does nothing.
        ScreenApi.v6DisplayService.getTopScreenSerialTab(labelId ?: "").bind()
                .subscribe ({ response ->
                    val pagerAdapter = SerialComicFragmentPagerAdapter(interaction.fragmentManager!!, response.result!!)
                    toolbarViewPager.adapter = pagerAdapter

                    val inflater = LayoutInflater.from(attachedActivity)

                    logd("SEARCH labelID->" + labelId)

                    if (labelId == null) {
                        tabLayout.visibility = View.VISIBLE
                        toolbarV.visibility = View.GONE
                    } else {
                        tabLayout.visibility = View.GONE
                        toolbarV.visibility = View.VISIBLE
                        // Colors arrive as hex without the leading '#', so one is prepended: for
                        // example "FF0000" becomes "#FF0000", which parses to opaque red.
                        val toolbarBackgroundColor = Color.parseColor("#" + response.result.selects[0].backgroundColor)
                        val toolbarAccentColor = Color.parseColor("#" + response.result.selects[0].accentColor)

                        toolbarV.setBackgroundColor(toolbarBackgroundColor)

                        val ivLabelLogo = interaction.view.findViewById<TintableImageView>(R.id.ivLabelLogo)
                        // Picasso loads the icon asynchronously, and the accent color filter set
                        // just below tints whatever image ends up in the view.
                        Picasso.with(attachedActivity).load(response.result.selects[0].icon).into(ivLabelLogo)

                        val colorStateList = ColorStateList(arrayOf<IntArray>(), intArrayOf(toolbarAccentColor))
                        ivLabelLogo.setColorFilter(toolbarAccentColor)

                        // The back button exists only in the label layout, and it closes the
                        // hosting activity.
                        interaction.view.findViewById<View>(R.id.ivBack).setOnClickListener { attachedActivity.finish() }
                    }

                    // Setting a plain color here gives the strip a ColorDrawable background, which
                    // the page listener later casts to read the starting color of its fade.
                    tabLayout.setBackgroundColor(attachedActivity.resources.getColor(R.color.off_white))

                    // An entry whose type equals the top type name gets a text tab; every other
                    // entry gets an icon tab tinted with its own colors.
                    tabLayout.setCustomTabView { container, position, _ ->
                        if (response.result.selects[position].type == TopSerialComicTabSelect.Type.top.name) {
                            val tabItem = inflater.inflate(R.layout.v5_block_serial_comic_top_tab_text, container, false)
                            val tvTextTab = tabItem.findViewById<TextView>(R.id.tvTabText)
                            tvTextTab.text = response.result.selects[position].text
                            tabItem
                        } else {
                            val backgroundColor = Color.parseColor("#" + response.result.selects[position].backgroundColor)
                            val accentColor = Color.parseColor("#" + response.result.selects[position].accentColor)
                            val textColor = Color.parseColor("#" + response.result.selects[position].textColor)
                            // The first matching state wins. A selected icon is tinted with the
                            // entry's accent color, and the empty state set matches everything
                            // else, so an unselected icon is gray_light.
                            val segmentedColorStateList = ColorStateList(arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()), intArrayOf(accentColor, attachedActivity.resources.getColor(R.color.gray_light)))
                            val tabItem = inflater.inflate(R.layout.v5_block_serial_comic_top_tab_icon, container, false)
                            val ivTabIcon = tabItem.findViewById<TintableImageView>(R.id.ivTabIcon)
                            ivTabIcon.setColorFilter(segmentedColorStateList)
                            Picasso.with(attachedActivity).load(response.result.selects[position].icon).into(ivTabIcon)
                            tabItem
                        }
                    }

                    // The indicator under the selected tab is radical_red for the top entry and
                    // the entry's accent color otherwise.
                    tabLayout.setCustomTabColorizer(object : SmartTabLayout.TabColorizer {
                        override fun getIndicatorColor(position: Int) = if (response.result.selects[position].type == TopSerialComicTabSelect.Type.top.name) {
                            attachedActivity.resources.getColor(R.color.radical_red)
                        } else {
                            Color.parseColor("#" + response.result.selects[position].accentColor)
                        }

                        override fun getDividerColor(position: Int): Int {
                            TODO("not implemented")
                        }

                    })

                    // This is called after the custom tab view and colorizer are set, because
                    // SmartTabLayout builds its tab views from the pager's adapter when the pager
                    // is attached.
                    tabLayout.setViewPager(toolbarViewPager)

                    toolbarViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                        // Each page selection first sends an analytics event carrying the entry's
                        // screenName, then fades the strip to that entry's color.
                        override fun onPageSelected(position: Int) {
                            val currentTabSelect = response.result.selects[position]

                            val screenName = currentTabSelect.screenName

                            GaUtil.sendEvent("新連載", "レーベル遷移", screenName)

                            // The top entry fades back to off_white, the same color set at
                            // startup, so returning to it restores the initial look.
                            val nextColor = if (currentTabSelect.type == TopSerialComicTabSelect.Type.top.name) {
                                attachedActivity.resources.getColor(R.color.off_white)
                            } else {
                                Color.parseColor("#" + currentTabSelect.backgroundColor)
                            }

                            // The fade starts from the color shown at that moment, which may be a
                            // midway color from an earlier fade that is still running.
                            val currentColor = (tabLayout.background as ColorDrawable).color

                            val animator = ValueAnimator.ofObject(ArgbEvaluator(), currentColor, nextColor)

                            animator.duration = 250

                            // ArgbEvaluator interpolates each ARGB channel separately, so at 125
                            // of the 250 ms each channel sits at the midpoint between currentColor
                            // and nextColor.
                            animator.addUpdateListener { tabLayout.setBackgroundColor(it.animatedValue as Int) }
                            animator.addListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator?) {
                                    super.onAnimationEnd(animation)
                                    // onAnimationEnd also runs when the animator is cancelled, so
                                    // the strip still settles on nextColor.
                                    tabLayout.setBackgroundColor(nextColor)
                                }
                            })

                            animator.start()
                        }

                        override fun onPageScrollStateChanged(state: Int) {}

                    })

                    // The pager is set to start on the first entry of selects.
                    toolbarViewPager.setCurrentItem(0)

                }, {})
    }
    override fun onStart() {

    }

    override fun onStop() {

    }
}
