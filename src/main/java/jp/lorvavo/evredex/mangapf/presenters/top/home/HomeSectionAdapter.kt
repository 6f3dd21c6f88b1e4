/*
 * Turns a list of home-screen sections into the rows of a RecyclerView, one row per entry of
 * fixedSections. The constructor expands each ranking section into two-column rows and inserts
 * video-ad and rectangle-ad rows among them. getItemViewType maps each row's theme, and for item
 * rows its itemType, to a SectionType ordinal. onCreateViewHolder turns that ordinal into a
 * holder, and onBindViewHolder feeds the holder by its class. Adapter state outlives individual
 * holders: the serial row's height is saved on detach and restored on attach, and
 * adgIndicateCounter rotates the rectangle ad views.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.five_corp.ad.FiveAdW320H180
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.databinding.BlockMiniBannerBinding
import jp.lorvavo.evredex.mangapf.databinding.BlockRankingTopBinding
import jp.lorvavo.evredex.mangapf.databinding.BlockRetweetCampaignListBinding
import jp.lorvavo.evredex.mangapf.databinding.BlockTagListBinding
import jp.lorvavo.evredex.mangapf.databinding.BlockTourBannerBinding
import jp.lorvavo.evredex.mangapf.databinding.BlockVideoBinding
import jp.lorvavo.evredex.mangapf.databinding.ListHomeReadingHistoryBinding
import jp.lorvavo.evredex.mangapf.databinding.ListHomeSectionEmptyBinding
import jp.lorvavo.evredex.mangapf.databinding.ListHomeSectionItemBinding
import jp.lorvavo.evredex.mangapf.databinding.ListHomeSectionSerialBinding
import jp.lorvavo.evredex.mangapf.databinding.ListHomeSectionTopBannerBinding
import jp.lorvavo.evredex.mangapf.databinding.ListSearchSectionIconBinding
import jp.lorvavo.evredex.mangapf.databinding.ListSearchSectionLabelBinding
import jp.lorvavo.evredex.mangapf.model.screen.top.Attributes
import jp.lorvavo.evredex.mangapf.model.screen.top.TopScreenSection
import jp.lorvavo.evredex.mangapf.model.screen.top.TopScreenSection.SectionType
import jp.lorvavo.evredex.mangapf.presenters.detail.TagListViewHolder

/**
 * fiveAds and rectangleAdViewList are read only when ad rows are bound. context is handed to the
 * holders that take one.
 */
class HomeSectionAdapter(sections: List<TopScreenSection>,
                         private val context: Context,
                         private val rectangleAdViewList: List<View>? = null,
                         val fiveAds: List<FiveAdW320H180>? = null,
                         val topPageType: HomePagerPresenter.TopPageTabType? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * toMutableList makes a new list, so the expansion in init never changes the caller's sections
     * list.
     */
    private var fixedSections: MutableList<TopScreenSection> = sections.toMutableList()

    init {
        // Tracks the position of the current original section within fixedSections.
        var index: Int = 0
        sections.forEach { section ->
            if (section.theme == "ranking") {
                val expandedRankingSections: MutableList<TopScreenSection> = mutableListOf()

                var twoColumnItemCount: Int = 0 //2列表示の時アイテムレイアウトのカウント
                // attributes must be non-null for a ranking section, or !! throws. Record 0 gets a
                // row on its own, shown twice. Each odd index i after it pairs record i with
                // record i+1, as long as i+1 exists. With 7 records the rows are (0,0), (1,2),
                // (3,4) and (5,6).
                section.attributes!!.data.forEachIndexed { i, it ->
                    //FiveAd:movieAdや、インフィード広告：rectAdの挿入判定
                    if (i == 0) {//1レコード目
                        //1レコード目の時、同じアイテムを2コマ表示させる
                        //ランキングアイテムを作成
                        var rankAttributes = Attributes(arrayListOf(it, it))
                        expandedRankingSections.add(section.replaceAttributes(rankAttributes))
                    } else if (i % 2 == 1 && i < (section.attributes!!.data.size - 1)) {//2レコード目以降でランキングが最後まできていない
                        //ランキングアイテムを作成
                        val rankAttributes = Attributes(arrayListOf(it, section.attributes!!.data[i + 1]))
                        expandedRankingSections.add(section.replaceAttributes(rankAttributes))
                        twoColumnItemCount++
                    }
                    // The ad checks run only at even indexes, right after a pair row. The count
                    // reaches 3 after the pair (5,6), so the video ad follows at i=6. It is marked
                    // "ranking" so onBindViewHolder picks fiveAds[1] for it.
                    if (i % 2 == 0 && twoColumnItemCount == 3) {
                        //動画ad挿入
                        val movieAd = TopScreenSection()
                        movieAd.theme = "movieAd"
                        movieAd.itemType = "ranking"
                        expandedRankingSections.add(movieAd)
                    }
                    // After the video ad, a rectangle ad follows every third further pair. Count 6
                    // is reached at i=11, so one is inserted at i=12, and count 9 at i=17 gives
                    // one at i=18.
                    if (i % 2 == 0 && twoColumnItemCount > 3 && twoColumnItemCount % 3 == 0) {
                        //広告挿入
                        val rectAd = TopScreenSection()
                        rectAd.theme = "rectAd"
                        expandedRankingSections.add(rectAd)
                    }
                }

                fixedSections.remove(section)
                // The expanded rows take the slot at the index the ranking section had in
                // fixedSections.
                fixedSections.addAll(index, expandedRankingSections)
                // index must end one past the inserted rows. With 5 expanded rows it moves by 4
                // here, plus 1 below. With no rows it moves by -1 and then +1, matching the
                // removed slot.
                index += expandedRankingSections.size - 1
            }
            index++
        }
    }

    /**
     * Returns the adapter's own backing list, not a copy.
     */
    fun getFixedSections(): List<TopScreenSection> {
        return fixedSections
    }

    /**
     * Swaps the backing list without notifying observers.
     */
    fun setFixedSections(fixedSections: MutableList<TopScreenSection>) {
        this.fixedSections = fixedSections
    }

    /**
     * Last measured height of the serial row, saved on detach. 0 means nothing has been measured
     * yet.
     */
    var serialSectionHeight: Int = 0
    /**
     * Handed to each serial holder when it is created, so a cache set later reaches only holders
     * created after that.
     */
    private var serialComicCache: SerialComicSectionCache = SerialComicSectionCache()

    fun getSerialComicCache(): SerialComicSectionCache {
        return serialComicCache
    }

    fun setSerialComicCache(serialComicCache: SerialComicSectionCache) {
        this.serialComicCache = serialComicCache
    }

    var videoCurrentPosition: Int = -1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The first matching branch wins, so any holder implementing HomeSectionViewHolder binds
        // there. A video-ad row from a ranking expansion uses fiveAds[1] and any other uses
        // fiveAds[0]. getOrNull skips binding when that ad is absent.
        when (holder) {
            is HomeSectionViewHolder -> holder.onBind(fixedSections[position])
            is HomeItemSectionViewHolder -> holder.onBind(fixedSections[position], fixedSections[position].attributes!!)
            is MiniBannerViewHolder -> holder.onBind(fixedSections[position])
            is LabelGridViewHolder -> holder.onBind(fixedSections[position])
            is IconGridViewHolder -> holder.onBind(fixedSections[position])
            is TagListViewHolder -> holder.onBind(fixedSections[position])
            is HomeMovieAdSectionViewHolder -> if (fixedSections[position].itemType == "ranking") {//ランキングアイテムの中からか
                //動画広告挿入
                fiveAds!!.getOrNull(1)?.let { holder.onBind(it) }
            } else {
                // 動画アドは1レコード目(index0)のデータを使う
                fiveAds!!.getOrNull(0)?.let { holder.onBind(it) }
            }
            is HomeRectangleAdSectionViewHolder -> {
                // Ad views are handed out round-robin per bind, not per row. With 3 views, binds 0
                // to 3 get views 0, 1, 2, 0, so a rebound row can show a different view.
                holder.onBind(rectangleAdViewList!![adgIndicateCounter % rectangleAdViewList.size])
                adgIndicateCounter++
            }
            is VideoViewHolder -> holder.onBind(fixedSections[position])
            is TourViewHolder -> holder.onBind(fixedSections[position])
            is HomeItemSectionEmptyViewHolder -> holder.onBind()
            is RetweetCampaignListViewHolder -> holder.onBind(fixedSections[position])
        }
    }

    /**
     * Increased on every rectangle-ad bind and never reset here.
     */
    var adgIndicateCounter = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is always an ordinal produced by getItemViewType. notDefined, and any ordinal
        // not listed, becomes an empty placeholder row.
        return when (viewType) {
            // Views are inflated with the parent's context, while holders get the adapter's own
            // context.
            SectionType.banner.ordinal -> HomeTopBannerSectionViewHolder(DataBindingUtil.inflate(inflater, R.layout.list_home_section_top_banner, parent, false) as ListHomeSectionTopBannerBinding, context, topPageType)
            SectionType.item.ordinal -> HomeItemSectionViewHolder(DataBindingUtil.inflate(inflater, R.layout.list_home_section_item, parent, false) as ListHomeSectionItemBinding, context)
            SectionType.movieAd.ordinal -> HomeMovieAdSectionViewHolder(inflater.inflate(R.layout.block_movie_ad, parent, false))
            SectionType.rectAd.ordinal -> HomeRectangleAdSectionViewHolder(inflater.inflate(R.layout.block_rectangle_ad, parent, false))
            SectionType.browsingHistory.ordinal -> HomeReadingHistoryViewHolder(DataBindingUtil.inflate(inflater, R.layout.list_home_reading_history, parent, false) as ListHomeReadingHistoryBinding, context)
            SectionType.serial.ordinal -> HomeSerialComicSectionViewHolder(DataBindingUtil.inflate(inflater, R.layout.list_home_section_serial, parent, false) as ListHomeSectionSerialBinding, serialComicCache, context)
            SectionType.ranking.ordinal -> RankingComicViewHolder(DataBindingUtil.inflate(inflater, R.layout.block_ranking_top, parent, false) as BlockRankingTopBinding, context)
            SectionType.miniBanner.ordinal -> MiniBannerViewHolder(DataBindingUtil.inflate(inflater, R.layout.block_mini_banner, parent, false) as BlockMiniBannerBinding, context)
            SectionType.icon.ordinal -> IconGridViewHolder(DataBindingUtil.inflate(inflater, R.layout.list_search_section_icon, parent, false) as ListSearchSectionIconBinding)
            SectionType.label.ordinal -> LabelGridViewHolder(DataBindingUtil.inflate(inflater, R.layout.list_search_section_label, parent, false) as ListSearchSectionLabelBinding)
            SectionType.tag.ordinal -> TagListViewHolder(DataBindingUtil.inflate(inflater, R.layout.block_tag_list, parent, false) as BlockTagListBinding)
            SectionType.video.ordinal -> VideoViewHolder(DataBindingUtil.inflate(inflater, R.layout.block_video, parent, false) as BlockVideoBinding)
            SectionType.tour.ordinal -> TourViewHolder(DataBindingUtil.inflate(inflater, R.layout.block_tour_banner, parent, false) as BlockTourBannerBinding)
            SectionType.retweet.ordinal -> RetweetCampaignListViewHolder(DataBindingUtil.inflate(inflater, R.layout.block_retweet_campaign_list, parent, false) as BlockRetweetCampaignListBinding)
            else -> HomeItemSectionEmptyViewHolder(DataBindingUtil.inflate(inflater, R.layout.list_home_section_empty, parent, false) as ListHomeSectionEmptyBinding)
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is HomeTopBannerSectionViewHolder -> {
                holder.onAttached()
            }
            is HomeSerialComicSectionViewHolder -> {
                // Reapplies the height saved on detach. The row then keeps its size while its
                // content reloads.
                if (serialSectionHeight > 0) {
                    holder.binding.root.layoutParams.height = serialSectionHeight
                }
            }
            else -> super.onViewAttachedToWindow(holder)
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        when (holder) {
            is HomeTopBannerSectionViewHolder -> {
                holder.onDetached()
            }
            is HomeSerialComicSectionViewHolder -> {
                // Records the serial row's height as it leaves the screen, for the next attach.
                serialSectionHeight = holder.binding.root.height
            }
            else -> super.onViewAttachedToWindow(holder)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Reading-history holders are released from the RecyclerView when recycled.
        super.onViewRecycled(holder)
        when (holder) {
            is HomeReadingHistoryViewHolder -> holder.onDetachFromRecyclerView()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Themes are matched against enum names exactly. A theme with no matching name becomes
        // notDefined, and a null theme makes !! throw.
        val type = SectionType.values().find { it.name == fixedSections[position].theme!! } ?: SectionType.notDefined

        return when (type) {
            SectionType.item -> {
                // Item rows branch on itemType. Ten layout names share the item type, while
                // "tags", "label" and "icon" go to their own holders. A null or unknown itemType
                // gives an empty row. For example, theme "item" with itemType "label" gives a
                // LabelGridViewHolder.
                fixedSections[position].itemType?.let {
                    when (it) {
                        "normal", "square", "avgReview", "readerCount", "commentCount", "rectangle", "upcoming", "startAt", "shareCount", "subtitle" -> type.ordinal
                        "tags" -> SectionType.tag.ordinal
                        "label" -> SectionType.label.ordinal
                        "icon" -> SectionType.icon.ordinal
                        else -> SectionType.notDefined.ordinal
                    }
                } ?: SectionType.notDefined.ordinal
            }
            else -> type.ordinal
        }
    }

    /**
     * Counts the expanded rows, not the original sections.
     */
    override fun getItemCount(): Int {
        return fixedSections.size
    }
}
