/*
 * Shows purchasable items in a RecyclerView and starts a purchase when a row is selected.
 * getItemViewType maps each item's itemType to a ViewType ordinal, onCreateViewHolder inflates the
 * campaign or the standard row layout from it, and onBindViewHolder hands the item to the matching
 * holder. Each holder puts the item and a PurchaseItemInteraction into its binding. On selection,
 * a reservation carrying the item's productId and price goes to PurchaseUtil.reserveItem. The
 * reply's "payload" string is then passed with the item to PurchaseActivity.purchaseItem, using
 * the context given to the adapter.
 */
package jp.lorvavo.evredex.mangapf.presenters.purchase

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.databinding.V3RowPurcaseCoinCampaignItemBinding
import jp.lorvavo.evredex.mangapf.databinding.V3RowPurcaseCoinItemBinding
import jp.lorvavo.evredex.mangapf.model.purchase.BuyableItem
import jp.lorvavo.evredex.mangapf.model.purchase.ResevationRequest
import jp.lorvavo.evredex.mangapf.util.PurchaseUtil

import org.json.JSONException
import org.json.JSONObject

/**
 * The adapter keeps the caller's list object, so addItem changes the same list the caller holds.
 */
class PurchaseItemListAdapter(
        private val context: Context,
        val list: MutableList<BuyableItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    enum class PurchaseItemOrder {
        ascend, descend
    }

    enum class PurchaseUserType {
        normal, recommend, scene, rich
    }

    /**
     * getItemViewType returns only the Campaign and Normal ordinals, so every row gets one of two
     * layouts.
     */
    enum class ViewType {
        Recommend, Ribbon, Normal, Rich, Campaign
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Any viewType other than Campaign's ordinal (4) gets the standard layout, including
        // Normal's ordinal (2).
        return if (viewType == ViewType.Campaign.ordinal) {
            val binding: V3RowPurcaseCoinCampaignItemBinding = DataBindingUtil.inflate(
                    layoutInflater, R.layout.v3_row_purcase_coin_campaign_item, parent, false
            )
            PurchaseCampaignItemViewHolder(binding)
        } else {
            val binding: V3RowPurcaseCoinItemBinding = DataBindingUtil.inflate(
                    layoutInflater, R.layout.v3_row_purcase_coin_item, parent, false
            )
            PurchaseItemViewHolder(binding)
        }
    }

    /**
     * The holder's class follows the view type from onCreateViewHolder, so each position binds
     * with the layout its itemType selected.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PurchaseItemViewHolder) {
            holder.onBind(list[position])
        } else if (holder is PurchaseCampaignItemViewHolder) {
            holder.onBind(list[position])
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The match is exact, so "campaign" gives 4 and any other value, such as "Campaign", gives
        // 2.
        return when (list[position].itemType) {
            "campaign" -> ViewType.Campaign.ordinal
            else -> ViewType.Normal.ordinal
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Appends rather than replaces, and an empty list still triggers a full refresh.
     */
    fun addItem(items: List<BuyableItem>) {
        list.addAll(items)
        // Rebinds every visible row, because no insert range is reported.
        notifyDataSetChanged()
    }

    inner class PurchaseItemViewHolder(val binding: V3RowPurcaseCoinItemBinding)
        : RecyclerView.ViewHolder(binding.root) {


        fun onBind(item: BuyableItem) {
            binding.data = item
            // The listener uses the item passed in by the layout, not the item bound in onBind.
            binding.presenter = object : PurchaseItemInteraction {
                override fun onSelectItem(item: BuyableItem) {
                    val productId = item.productId
                    val price = item.price
                    val request = ResevationRequest()
                    request.price = price
                    request.productId = productId
                    // The adapter's context is both sent to the reservation call and checked when
                    // the reply arrives.
                    PurchaseUtil.reserveItem(context, request, object : PurchaseUtil.PurchaseCallback {
                        override fun onReceived(json: String) {
                            // If the context is not a PurchaseActivity, the reply is dropped and
                            // no purchase starts.
                            if (context is PurchaseActivity) {
                                try {
                                    // getString throws JSONException if "payload" is absent, so
                                    // purchaseItem is skipped.
                                    val msg = JSONObject(json).getString("payload")

                                    with(context as PurchaseActivity) {
                                        this.purchaseItem(item, msg)
                                    }
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            }
                        }

                        // A failed reservation is only printed, and the user gets no feedback from
                        // this code.
                        override fun onError(e: Throwable) {
                            e.printStackTrace()
                        }
                    })
                }
            }
        }
    }


    /**
     * Follows the same reservation flow as PurchaseItemViewHolder and differs only in its binding
     * layout.
     */
    inner class PurchaseCampaignItemViewHolder(val binding: V3RowPurcaseCoinCampaignItemBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: BuyableItem) {
            binding.data = item
            binding.presenter = object : PurchaseItemInteraction {
                override fun onSelectItem(item: BuyableItem) {
                    val productId = item.productId
                    val price = item.price
                    val request = ResevationRequest()
                    request.price = price
                    request.productId = productId
                    PurchaseUtil.reserveItem(context, request, object : PurchaseUtil.PurchaseCallback {
                        override fun onReceived(json: String) {
                            if (context is PurchaseActivity) {
                                try {
                                    val msg = JSONObject(json).getString("payload")

                                    with(context as PurchaseActivity) {
                                        this.purchaseItem(item, msg)
                                    }
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            }
                        }

                        override fun onError(e: Throwable) {
                            e.printStackTrace()
                        }
                    })
                }
            }
        }
    }
}
