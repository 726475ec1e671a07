package com.rallaria.jiakaojiaxiaobaodian.widget.control

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * Hands the sheet's lists to its behaviour, so a list inside a bottom sheet in a CoordinatorLayout
 * keeps scrolling and the sheet is dragged only when the list is at its top.
 * Add the lists with [addControl], then call [create].
 */
class BottomSheetBehaviorRecyclerManager<V : View>(
    private val parent: CoordinatorLayout,
    private val behavior: ICustomBottomSheetBehavior<V>?,
    private val bottomSheet: V
) {

    /**
     * Kept in the order added; a list added twice stays twice, and filtering keeps it twice.
     */
    private val controls = mutableListOf<RecyclerView>()

    fun addControl(recyclerView: RecyclerView) {
        controls.add(recyclerView)
    }

    fun create() {
        // Only lists that sit inside this sheet can scroll it.
        behavior?.setScrollingChildren(controls.filter { isInSheet(it) })
    }

    private fun isInSheet(view: View): Boolean {
        var p = view.parent
        // Walks up from the list's parent, stopping at the CoordinatorLayout; a detached list (no
        // parent) or one outside the sheet gives false, and the sheet is never counted as its own
        // list.
        while (p != null && p !== parent) {
            if (p === bottomSheet) return true
            p = p.parent
        }
        return false
    }
}
