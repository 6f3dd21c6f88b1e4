/*
 * Turns a list of TopScreenSection entries into the rows of a comic detail screen in a
 * RecyclerView. getItemViewType maps each entry's theme string, and for some themes its itemType
 * or volume flags, to an ordinal of ComicDetailResponse.SectionType. onCreateViewHolder inflates a
 * layout and holder for that ordinal, and onBindViewHolder then dispatches on the holder's class
 * to feed it the entry at the same position. Ads passed to the constructor go to their holders
 * instead of section data. The adapter also keeps state that outlives single holders: a remembered
 * volume list height and the chosen volume sort order.
 */
package jp.lorvavo.evredex.mangapf.presenters.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.five_corp.ad.FiveAdW320H180

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.databinding.BlockComicDetailInfoFreeBinding
import jp.lorvavo.evredex.mangapf.databinding.BlockIncentiveThinBannerBinding
import jp.lorvavo.evredex.mangapf.databinding.BlockMiniBannerBinding
import jp.lorvavo.evredex.mangapf.databinding.BlockTagListBinding
import jp.lorvavo.evredex.mangapf.databinding.ListHomeSectionItemBinding
import jp.lorvavo.evredex.mangapf.databinding.ListSearchSectionIconBinding
import jp.lorvavo.evredex.mangapf.databinding.V5BlockComicDetailAuthorInfoBinding
import jp.lorvavo.evredex.mangapf.databinding.V5BlockComicDetailComicInfoBinding
import jp.lorvavo.evredex.mangapf.databinding.V5BlockComicDetailInfomationBinding
import jp.lorvavo.evredex.mangapf.databinding.V5BlockComicDetailUserStatusBinding
import jp.lorvavo.evredex.mangapf.databinding.V5BlockComicDetailVolumeRowBinding
import jp.lorvavo.evredex.mangapf.databinding.V5BlockViewerLastpageNavigationBinding
import jp.lorvavo.evredex.mangapf.databinding.V5ComicDetailHeaderBinding
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailResponse
import jp.lorvavo.evredex.mangapf.model.screen.top.TopScreenSection
import jp.lorvavo.evredex.mangapf.presenters.top.home.HomeItemSectionViewHolder
import jp.lorvavo.evredex.mangapf.presenters.top.home.HomeMovieAdSectionViewHolder
import jp.lorvavo.evredex.mangapf.presenters.top.home.HomeRectangleAdSectionViewHolder
import jp.lorvavo.evredex.mangapf.presenters.top.home.IconGridViewHolder
import jp.lorvavo.evredex.mangapf.presenters.top.home.MiniBannerViewHolder

/**
 * Keeps the passed list itself, so getItemCount and every bind read whatever the list holds at
 * that moment. The sort row receives both this list and the adapter when bound. The context may be
 * null, but the item, mini banner and viewer last page rows force-unwrap it. The rectangle ad row
 * force-unwraps adView, so these sections must only appear when the matching argument was given.
 */
open class ComicInfoAdapter(
        val fixedComponent: MutableList<TopScreenSection>,
        val context: Context?,
        private val adView: View? = null,
        private val videoAd: FiveAdW320H180? = null,
        private val lastPageRectAd: View? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Last measured root height of a ComicDetailVolumeListHolder, saved on detach and reapplied on
     * attach; 0 means nothing is recorded yet, and no height is forced then.
     */
    var volumeListHeight = 0
    /**
     * Starts ascending; changeVolumeSortOrder is the only writer here, and the sort row gets this
     * adapter when bound.
     */
    var volumeSortOrder = ComicDetailSortViewHolder.Order.asc
    /**
     * Only stores the order; it neither reorders fixedComponent nor notifies the adapter, so
     * callers must refresh the rows themselves.
     */
    fun changeVolumeSortOrder(order: ComicDetailSortViewHolder.Order) {
        this.volumeSortOrder = order
    }

    /**
     * Writes the saved height into the existing layout params before the row is shown, so a volume
     * list reattached after scrolling gets the height recorded when it left; e.g. a list that
     * detached at 840 px comes back with height 840.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        if (holder is ComicDetailVolumeListHolder) {
            val v = holder.binding.root
            val param = v.layoutParams
            if (volumeListHeight > 0) {
                param.height = volumeListHeight
            }
        }
        super.onViewAttachedToWindow(holder)
    }

    /**
     * Saves the root's height only when the inner vpVolumeList has a positive height, so a list
     * detached before layout does not overwrite the saved value with 0.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is ComicDetailVolumeListHolder) {
            val v = holder.binding.root.findViewById<View>(R.id.vpVolumeList)
            if (v.height > 0) {
                volumeListHeight = holder.binding.root.height
            }
        } else {
            super.onViewDetachedFromWindow(holder)
        }
    }

    /**
     * The theme must be non-null and is compared to SectionType names exactly, so "item" maps to
     * item while an unknown theme becomes notDefined. View types are enum ordinals, and
     * onCreateViewHolder compares against the same ordinals, so both sides stay in step when the
     * enum changes.
     */
    override fun getItemViewType(position: Int): Int {
        val theme = fixedComponent[position].theme!!
        // Unknown themes fall back to notDefined
        val type = ComicDetailResponse.SectionType.values().firstOrNull { it.name == theme }
                ?: ComicDetailResponse.SectionType.notDefined
        return when (type) {
            ComicDetailResponse.SectionType.item -> {
                // Splits the item theme by itemType: "tags" yields the tag row, "author" the
                // author info row, and any other value, null included, the regular item row. e.g.
                // theme "item" with itemType "tags" gives tag.ordinal and then a
                // TagListViewHolder.
                when (fixedComponent[position].itemType) {
                    "tags" -> {
                        ComicDetailResponse.SectionType.tag.ordinal
                    }
                    "author" -> {
                        ComicDetailResponse.SectionType.author.ordinal
                    }
                    else -> {
                        logd("V5 関連作品")
                        ComicDetailResponse.SectionType.item.ordinal
                    }
                }
            }
            // Only an upcoming volume that is sharable and not yet shared becomes
            // shareToReadVolume; every other combination stays a plain volume row. The volume and
            // its isComing flag must be non-null, and so must sharable and isShared once the
            // earlier checks pass, or the force-unwraps throw.
            ComicDetailResponse.SectionType.volume -> {
                if (this.fixedComponent[position].volume?.isComing!!) {
                    if (fixedComponent[position].volume?.sharable!!) {
                        if (!fixedComponent[position].volume?.isShared!!) {
                            ComicDetailResponse.SectionType.shareToReadVolume.ordinal
                        }
                        else { ComicDetailResponse.SectionType.volume.ordinal }
                    }
                    else { ComicDetailResponse.SectionType.volume.ordinal }
                }
                else { ComicDetailResponse.SectionType.volume.ordinal }
            }
            else -> {
                type.ordinal
            }
        }
    }

    /**
     * Dispatches on the holder's class, not the view type, so a holder class not listed here gets
     * no per-position data from this method. Most holders receive the whole section entry, while
     * ad holders receive the constructor's ad views instead.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        logd("VL onBind.... $holder, pos:$position")
        when (holder) {
            is MiniBannerViewHolder -> {
                holder.onBind(fixedComponent[position])
            }
            is CommentListViewHolder -> {
                holder.onBind(fixedComponent[position])
            }
            is HomeMovieAdSectionViewHolder -> {
                // A movie ad row is left unbound when no video ad was passed in.
                videoAd?.let {
                    holder.onBind(it)
                }
            }
            is ComicDetailVolumeHolder -> {
                holder.onBind(this.fixedComponent[position])
            }
            is HomeItemSectionViewHolder -> {
                logd("VL onbind 通常アイテム")
                // Item and incentive sections must carry non-null attributes, or binding throws.
                holder.onBind(this.fixedComponent[position],fixedComponent[position].attributes!!)
            }
            is IncentiveThinBannerViewHolder -> {
                holder.onBind(fixedComponent[position].attributes!!)
            }
            is TagListViewHolder -> {
                holder.onBind(fixedComponent[position])
            }
            is HomeRectangleAdSectionViewHolder -> {
                // Throws if a rectangle ad section is shown without an adView from the
                // constructor.
                holder.onBind(adView!!)
            }
            is ComicDetailBlankViewHolder -> {
                holder.onBind()
            }
            is ComicDetailUserInfoViewHolder -> {
                holder.onBind(this.fixedComponent[position])
            }
            is ComicDetailAuthorInfoViewHolder -> {
                holder.onBind(this.fixedComponent[position])
            }
            is ComicDetailWorksViewHolder -> {
                holder.onBind(this.fixedComponent[position])
            }
            is ComicDetailPublisherInfomationViewHolder -> {
                holder.onBind(this.fixedComponent[position])
            }
            is ComicDetailSortViewHolder -> {
                // Passes the full section list and this adapter along with the row's own entry,
                // giving the sort row access to volumeSortOrder and the other rows.
                holder.onBind(this.fixedComponent[position], this.fixedComponent, this)
            }
        }
    }

    /**
     * Counts every entry, including those whose theme resolves to the blank row.
     */
    override fun getItemCount(): Int {
        return fixedComponent.size
    }

    /**
     * Each branch pairs one SectionType ordinal with one layout and holder class. Data binding
     * layouts go through DataBindingUtil, plain layouts are inflated directly. attachToRoot is
     * false in every case because RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ComicDetailResponse.SectionType.detail.ordinal -> {
                //ヘッダー
                val binding = DataBindingUtil.inflate<V5ComicDetailHeaderBinding>(inflater, R.layout.v5_comic_detail_header, parent, false)
                ComicDetailHeaderViewHolder(binding)
            }
            ComicDetailResponse.SectionType.freeComicDetail.ordinal -> {
                val binding = DataBindingUtil.inflate<BlockComicDetailInfoFreeBinding>(inflater, R.layout.block_comic_detail_info_free, parent, false)
                FreeComicDetailInfoViewHolder(binding, context)
            }
            ComicDetailResponse.SectionType.viewerLastPageHeader.ordinal -> {
                //ビューワー ヘッダー
                val binding = DataBindingUtil.inflate<V5BlockViewerLastpageNavigationBinding>(inflater, R.layout.v5_block_viewer_lastpage_navigation, parent, false)
                ViewerLastPageViewHolder(binding, context!!, lastPageRectAd)
            }
            ComicDetailResponse.SectionType.volume.ordinal -> {
                val binding = DataBindingUtil.inflate<V5BlockComicDetailVolumeRowBinding>(inflater, R.layout.v5_block_comic_detail_volume_row, parent, false)
                ComicDetailVolumeHolder(binding, context)
            }
            ComicDetailResponse.SectionType.miniBanner.ordinal -> {
                val binder = DataBindingUtil.inflate<BlockMiniBannerBinding>(inflater, R.layout.block_mini_banner, parent, false)
                MiniBannerViewHolder(binder, context!!)
            }
            ComicDetailResponse.SectionType.comment.ordinal -> {
                //コメントセクション
                val view = inflater.inflate(R.layout.list_detail_section_comment, parent, false)
                CommentListViewHolder(view)
            }
            ComicDetailResponse.SectionType.movieAd.ordinal -> {
                val view = inflater.inflate(R.layout.block_movie_ad, parent, false)
                HomeMovieAdSectionViewHolder(view)
            }
            ComicDetailResponse.SectionType.item.ordinal -> {
                logd("VL 通常アイテム")
                val binding = DataBindingUtil.inflate<ListHomeSectionItemBinding>(inflater, R.layout.list_home_section_item, parent, false)
                HomeItemSectionViewHolder(binding, context!!)
            }
            ComicDetailResponse.SectionType.icon.ordinal -> {
                val binding = DataBindingUtil.inflate<ListSearchSectionIconBinding>(inflater, R.layout.list_search_section_icon, parent, false)
                IconGridViewHolder(binding)
            }
            ComicDetailResponse.SectionType.tag.ordinal -> {
                val binding = DataBindingUtil.inflate<BlockTagListBinding>(inflater, R.layout.block_tag_list, parent, false)
                TagListViewHolder(binding)
            }
            ComicDetailResponse.SectionType.incentive.ordinal -> {
                val binding = DataBindingUtil.inflate<BlockIncentiveThinBannerBinding>(inflater, R.layout.block_incentive_thin_banner, parent, false)
                IncentiveThinBannerViewHolder(binding)
            }
            ComicDetailResponse.SectionType.rectangleAd.ordinal -> {
                val ad = inflater.inflate(R.layout.block_rectangle_ad, parent, false)
                HomeRectangleAdSectionViewHolder(ad)
            }
            ComicDetailResponse.SectionType.userInfo.ordinal -> {
                val binding = DataBindingUtil.inflate<V5BlockComicDetailUserStatusBinding>(inflater, R.layout.v5_block_comic_detail_user_status, parent, false)
                ComicDetailUserInfoViewHolder(binding)
            }
            ComicDetailResponse.SectionType.author.ordinal -> {
                val binding = DataBindingUtil.inflate<V5BlockComicDetailAuthorInfoBinding>(inflater, R.layout.v5_block_comic_detail_author_info, parent, false)
                ComicDetailAuthorInfoViewHolder(binding)
            }
            ComicDetailResponse.SectionType.comicInfo.ordinal -> {
                val binding = DataBindingUtil.inflate<V5BlockComicDetailComicInfoBinding>(inflater, R.layout.v5_block_comic_detail_comic_info, parent, false)
                ComicDetailWorksViewHolder(binding)
            }
            ComicDetailResponse.SectionType.info.ordinal -> {
                val binding = DataBindingUtil.inflate<V5BlockComicDetailInfomationBinding>(inflater, R.layout.v5_block_comic_detail_infomation, parent, false)
                ComicDetailPublisherInfomationViewHolder(binding)
            }
            ComicDetailResponse.SectionType.sort.ordinal -> {
                val view: View = inflater.inflate(R.layout.v5_block_comic_detail_sort_row, parent, false)
                ComicDetailSortViewHolder(view)
            }
            else -> {
                val view = inflater.inflate(R.layout.block_comic_detail_blank, parent, false)
                ComicDetailBlankViewHolder(view)
            }
        }
    }
}
