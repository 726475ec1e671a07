/*
 * Shows a list of ViolationFrequentlyAreaResult items in a RecyclerView, with each row inflated
 * through data binding from item_violation_frequently_area. ListAdapter diffs each submitted list
 * using ItemCallback: rows with an equal address count as the same item, and full equality decides
 * whether their content changed. onBindViewHolder fills the address, content and number texts
 * directly and resets the row margins, giving the first row extra top space. Tapping a row's
 * openMap view passes the clicked view and the bound result to the OpenMap callback supplied at
 * construction.
 */
package com.rallaria.jiakaojiaxiaobaodian.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rallaria.jiakaojiaxiaobaodian.BR
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.databinding.ItemViolationFrequentlyAreaBinding
import com.rallaria.jiakaojiaxiaobaodian.interfaces.OpenMap
import com.rallaria.jiakaojiaxiaobaodian.model.ViolationFrequentlyAreaResult
import com.rallaria.jiakaojiaxiaobaodian.utils.DimenUtils

class ViolationFrequentlyAreaAdapter(private val openMapClick: OpenMap) :
    ListAdapter<ViolationFrequentlyAreaResult, ViolationFrequentlyAreaAdapter.ViewHolders>(DIFF_CALLBACK) {

    /**
     * Inflates with attachToRoot false because RecyclerView attaches rows itself; the binding's
     * root becomes the holder's itemView, which is what lets DataBindingUtil.getBinding find this
     * binding again in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolders {
        val itemViolationFrequentlyAreaBinding: ItemViolationFrequentlyAreaBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_violation_frequently_area,
                parent,
                false
            )

        return ViewHolders.newInstance(
            itemViolationFrequentlyAreaBinding
        )
    }

    override fun onBindViewHolder(holder: ViewHolders, position: Int) {
        val result = getItem(position)
        result?.apply {
            // The first row gets a 40dp top and 5dp bottom margin, while later rows get only the
            // 5dp bottom margin. Fresh params are set in both branches because views are recycled:
            // a view that once held row 0 and is reused at position 5 would otherwise keep the
            // 40dp top gap.
            if (position == 0) {
                val params: LinearLayout.LayoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                params.setMargins(
                    0,
                    DimenUtils.dip2px(holder.itemView.context, 40f),
                    0,
                    DimenUtils.dip2px(holder.itemView.context, 5f)
                )

                holder.itemView.findViewById<LinearLayout>(R.id.linear).layoutParams = params
            } else {
                val params: LinearLayout.LayoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                params.setMargins(
                    0,
                    0,
                    0,
                    DimenUtils.dip2px(holder.itemView.context, 5f)
                )

                holder.itemView.findViewById<LinearLayout>(R.id.linear).layoutParams = params
            }

            holder.itemView.findViewById<TextView>(R.id.address).let {
                it.text = address
                // Selecting the TextView is what lets a marquee ellipsize, if the layout sets one,
                // scroll a long address; an unselected view's marquee stays still.
                it.isSelected = true
            }

            holder.itemView.findViewById<TextView>(R.id.content).let {
                val format = it.context.getString(R.string.item_violation_frequently_area_content)
                // The string resource is a format pattern that takes the result's content as its
                // argument; String.format applies the default locale.
                it.text = String.format(format, this.content)
            }

            // getBinding returns the binding attached when the row was inflated in
            // onCreateViewHolder; the !! throws if itemView was not inflated through
            // DataBindingUtil.
            DataBindingUtil.getBinding<ItemViolationFrequentlyAreaBinding>(holder.itemView)!!.number.let {
                val format = it.context.getString(R.string.item_violation_frequently_area_number)
                it.text = String.format(format, num)
            }

            DataBindingUtil.getBinding<ItemViolationFrequentlyAreaBinding>(holder.itemView)!!.openMap.let {
                // The listener is set again on every bind, so a recycled view always reports the
                // result it currently shows rather than an earlier one.
                it.setOnClickListener { v ->
                    openMapClick.onOpenMapAppClick(v, this)
                }
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK = ItemCallback()
    }

    class ItemCallback : DiffUtil.ItemCallback<ViolationFrequentlyAreaResult>() {
        override fun areItemsTheSame(
            oldItem: ViolationFrequentlyAreaResult,
            newItem: ViolationFrequentlyAreaResult
        ): Boolean {
            // Address is the identity key, so two results with the same address are diffed as one
            // row that may have changed, and are not treated as a removal plus an insertion.
            return oldItem.address == newItem.address
        }

        override fun areContentsTheSame(
            oldItem: ViolationFrequentlyAreaResult,
            newItem: ViolationFrequentlyAreaResult
        ): Boolean {
            // Relies on the model's equals; if that were identity equality, every newly submitted
            // instance would count as changed and be rebound.
            return oldItem == newItem
        }
    }

    class ViewHolders(itemViolationFrequentlyAreaBinding: ItemViolationFrequentlyAreaBinding) :
        RecyclerView.ViewHolder(itemViolationFrequentlyAreaBinding.root) {

        companion object {
            private lateinit var itemViolationFrequentlyAreaBinding: ItemViolationFrequentlyAreaBinding
            /**
             * Wraps the binding's root view in a holder and also stores the binding in the
             * companion field that bind reads.
             */
            fun newInstance(itemViolationFrequentlyAreaBinding: ItemViolationFrequentlyAreaBinding): ViolationFrequentlyAreaAdapter.ViewHolders {
                this.itemViolationFrequentlyAreaBinding =
                    itemViolationFrequentlyAreaBinding
                return ViewHolders(itemViolationFrequentlyAreaBinding)
            }
        }

        fun bind(violationFrequentlyAreaResult: ViolationFrequentlyAreaResult, openMapClick: OpenMap) {
            itemViolationFrequentlyAreaBinding.setVariable(
                BR.data,
                violationFrequentlyAreaResult
            )

            itemViolationFrequentlyAreaBinding.setVariable(
                BR.onClick,
                openMapClick
            )

            itemViolationFrequentlyAreaBinding.executePendingBindings()
        }
    }
}
