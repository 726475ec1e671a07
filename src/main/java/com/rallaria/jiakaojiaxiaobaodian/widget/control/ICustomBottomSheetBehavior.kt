package com.rallaria.jiakaojiaxiaobaodian.widget.control

import android.view.View

/**
 * A bottom-sheet behaviour whose nested scrolling can be handed to chosen scrolling views of the
 * sheet (see [BottomSheetBehaviorRecyclerManager]).
 */
interface ICustomBottomSheetBehavior<V : View> {

    /**
     * The views inside the sheet that scroll by themselves. A touch that starts on one of them
     * scrolls it first, and the sheet moves only when it cannot scroll further. An empty list lets
     * the sheet take the first scrolling view it contains.
     */
    fun setScrollingChildren(scrollingChildren: List<View>)
}
