/*
 * Keeps the sheet's top between two positions that onLayoutChild computes, expandedOffset and
 * collapsedOffset, and keeps mState in step with where the sheet is. Direct drags go from
 * onInterceptTouchEvent and onTouchEvent into a ViewDragHelper, whose callback clamps the top and
 * picks a state on release. Nested scrolls from the current scrolling view move the sheet in
 * onNestedPreScroll, which consumes the list's dy before the list scrolls. Both paths end in
 * startSettling, which animates through SettleRunnable and then stores the final state. The view
 * that drives the sheet is chosen by setScrollingChildren, a DOWN on a scrolling view, or
 * onStartNestedScroll.
 */
package com.rallaria.jiakaojiaxiaobaodian.widget.control

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import java.lang.ref.WeakReference
import kotlin.math.abs
import kotlin.math.max

/**
 * A bottom sheet for a child of a CoordinatorLayout (`app:layout_behavior`): collapsed it shows
 * [peekHeight] pixels, expanded it shows its whole height. It is dragged by touch, and the scrolling
 * views inside it (see [ICustomBottomSheetBehavior.setScrollingChildren]) keep scrolling: the sheet
 * moves only when they reach their top.
 */
class BottomSheetBehavior<V : View> : CoordinatorLayout.Behavior<V>, ICustomBottomSheetBehavior<V> {

    /**
     * The (Context, AttributeSet) constructor below is the one CoordinatorLayout needs when it
     * inflates app:layout_behavior.
     */
    constructor() : super()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * setState accepts only EXPANDED and COLLAPSED. DRAGGING and SETTLING are set only by the
     * drag, nested-scroll and settle code.
     */
    companion object {
        const val STATE_DRAGGING = 1
        const val STATE_SETTLING = 2
        const val STATE_EXPANDED = 3
        const val STATE_COLLAPSED = 4

        /** The behaviour of a child of a CoordinatorLayout whose layout_behavior is this class. */
        @Suppress("UNCHECKED_CAST")
        fun <V : View> from(view: V): BottomSheetBehavior<V> {
            // The two `as? ... ?: throw` steps turn a wrong parent or a different behaviour into
            // IllegalArgumentException. The type argument V itself is not checked.
            val params = view.layoutParams as? CoordinatorLayout.LayoutParams
                ?: throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
            return params.behavior as? BottomSheetBehavior<V>
                ?: throw IllegalArgumentException("The view is not associated with BottomSheetBehavior")
        }
    }

    /** Visible height of the collapsed sheet, in pixels. */
    var peekHeight = 0
        set(value) {
            // A negative value is stored as 0. Only a collapsed sheet is laid out again, because
            // only collapsedOffset depends on peekHeight.
            field = max(0, value)
            if (mState == STATE_COLLAPSED) viewRef?.get()?.requestLayout()
        }

    private var mState = STATE_COLLAPSED

    /** One of the STATE_ constants; setting it moves the sheet there. */
    var state: Int
        get() = mState
        @JvmName("changeState") set(value) = setState(value)

    /**
     * Stays null until the first onLayoutChild. While it is null, setState only records the state.
     */
    private var viewRef: WeakReference<V>? = null
    /**
     * When this list is empty, any vertical nested scroller is accepted; otherwise only these
     * views may drive the sheet.
     */
    private var scrollingChildren: List<View> = emptyList()
    /**
     * Holds the scrolling view that currently steers the sheet; only onNestedPreScroll from this
     * view moves the sheet.
     */
    private var nestedScrollingChildRef: WeakReference<View>? = null
    private var dragHelper: ViewDragHelper? = null
    /**
     * Both values are tops in parent coordinates, and expandedOffset is never greater than
     * collapsedOffset.
     */
    private var expandedOffset = 0
    private var collapsedOffset = 0
    /**
     * True from a DOWN on a scrolling view until UP or CANCEL. While it is set, tryCaptureView
     * refuses the sheet.
     */
    private var touchingScrollingChild = false
    private var ignoreEvents = false
    /**
     * The Y of the gesture's DOWN. Later MOVEs compare their distance from it with the helper's
     * touch slop.
     */
    private var initialY = 0
    private var activePointerId = MotionEvent.INVALID_POINTER_ID
    /**
     * The sign of the last pre-scroll step decides the settle direction in onStopNestedScroll.
     */
    private var lastNestedScrollDy = 0
    private var nestedScrolled = false

    /** Moves the sheet to [state], [STATE_EXPANDED] or [STATE_COLLAPSED]. */
    fun setState(state: Int) {
        // DRAGGING, SETTLING and unknown values are dropped silently.
        if (state != STATE_EXPANDED && state != STATE_COLLAPSED) return
        val child = viewRef?.get()
        if (child == null) {
            // Not laid out yet: onLayoutChild puts the sheet in place.
            mState = state
            return
        }
        if (state == mState) return
        // This path has no captured view, so it takes the smoothSlideViewTo branch.
        startSettling(child, state, false)
    }

    override fun setScrollingChildren(scrollingChildren: List<View>) {
        this.scrollingChildren = scrollingChildren
        // An empty list also clears the target, and the next onLayoutChild then searches the sheet
        // for one.
        nestedScrollingChildRef = scrollingChildren.firstOrNull()?.let { WeakReference(it) }
    }

    override fun onLayoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
        // A DRAGGING or SETTLING sheet goes back to this top after the parent lays it out again.
        val savedTop = child.top
        parent.onLayoutChild(child, layoutDirection)
        val parentHeight = parent.height
        expandedOffset = max(0, parentHeight - child.height)
        // Example: with a parent of 2000 px, a child of 1500 px and a peek of 300 px, expanded is
        // 500 and collapsed is 1700. If the peek exceeds the child's height, the two offsets are
        // equal and the sheet cannot move.
        collapsedOffset = max(expandedOffset, parentHeight - peekHeight)
        val top = when (mState) {
            STATE_EXPANDED -> expandedOffset
            STATE_COLLAPSED -> collapsedOffset
            else -> savedTop
        }
        // offsetTopAndBottom shifts by a delta, so the current top is subtracted.
        ViewCompat.offsetTopAndBottom(child, top - child.top)
        if (dragHelper == null) {
            dragHelper = ViewDragHelper.create(parent, dragCallback)
        }
        viewRef = WeakReference(child)
        // Searches only when no target is alive, for example before setScrollingChildren or after
        // the view was collected.
        if (nestedScrollingChildRef?.get() == null) {
            nestedScrollingChildRef = findScrollingChild(child)?.let { WeakReference(it) }
        }
        return true
    }

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, ev: MotionEvent): Boolean {
        // ignoreEvents stays set until an UP or CANCEL arrives while the sheet is shown.
        if (!child.isShown) {
            ignoreEvents = true
            return false
        }
        val action = ev.actionMasked
        if (action == MotionEvent.ACTION_DOWN) {
            // Each gesture starts with no tracked pointer. It is set again only if the DOWN lands
            // on a scrolling view.
            activePointerId = MotionEvent.INVALID_POINTER_ID
        }
        when (action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                touchingScrollingChild = false
                activePointerId = MotionEvent.INVALID_POINTER_ID
                if (ignoreEvents) {
                    ignoreEvents = false
                    return false
                }
            }
            MotionEvent.ACTION_DOWN -> {
                val x = ev.x.toInt()
                initialY = ev.y.toInt()
                // The touch decides which of the sheet's scrolling views takes the scroll.
                val scroll = scrollingChildAt(parent, x, initialY)
                if (scroll != null) {
                    nestedScrollingChildRef = WeakReference(scroll)
                    activePointerId = ev.getPointerId(ev.actionIndex)
                    touchingScrollingChild = true
                }
                // The gesture is ignored only if it is neither on a scrolling view nor inside the
                // sheet.
                ignoreEvents = activePointerId == MotionEvent.INVALID_POINTER_ID &&
                        !parent.isPointInChildBounds(child, x, initialY)
            }
        }
        val helper = dragHelper ?: return false
        // The helper calls tryCaptureView, which refuses while a scrolling view is being touched.
        if (!ignoreEvents && helper.shouldInterceptTouchEvent(ev)) {
            return true
        }
        // A vertical move that began outside the scrolling view drags the sheet.
        val scroll = nestedScrollingChildRef?.get()
        // The point tested against the scrolling view is the current one, and the distance is
        // measured from initialY in pixels. A true result sends the rest of the gesture to
        // onTouchEvent.
        return action == MotionEvent.ACTION_MOVE && scroll != null && !ignoreEvents &&
                mState != STATE_DRAGGING &&
                !parent.isPointInChildBounds(scroll, ev.x.toInt(), ev.y.toInt()) &&
                abs(initialY - ev.y) > helper.touchSlop
    }

    override fun onTouchEvent(parent: CoordinatorLayout, child: V, ev: MotionEvent): Boolean {
        if (!child.isShown) return false
        val action = ev.actionMasked
        // A DOWN that arrives while the sheet is being dragged is consumed without reaching the
        // helper.
        if (mState == STATE_DRAGGING && action == MotionEvent.ACTION_DOWN) return true
        val helper = dragHelper ?: return false
        // Every event goes to the helper so that it tracks the pointer and velocity for
        // onViewReleased.
        helper.processTouchEvent(ev)
        if (action == MotionEvent.ACTION_DOWN) {
            activePointerId = MotionEvent.INVALID_POINTER_ID
        }
        if (action == MotionEvent.ACTION_MOVE && !ignoreEvents &&
            abs(initialY - ev.y) > helper.touchSlop
        ) {
            // captureChildView skips tryCaptureView, so past the touch slop the sheet is grabbed
            // even if the helper did not capture it.
            helper.captureChildView(child, ev.getPointerId(ev.actionIndex))
        }
        return !ignoreEvents
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout, child: V, directTargetChild: View, target: View,
        axes: Int, type: Int
    ): Boolean {
        // These are reset for each nested gesture, so onStopNestedScroll settles only after a step
        // from this gesture.
        lastNestedScrollDy = 0
        nestedScrolled = false
        if (axes and ViewCompat.SCROLL_AXIS_VERTICAL == 0) return false
        if (scrollingChildren.isNotEmpty() && target !in scrollingChildren) return false
        nestedScrollingChildRef = WeakReference(target)
        return true
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout, child: V, target: View, dx: Int, dy: Int,
        consumed: IntArray, type: Int
    ) {
        // Non-touch (fling) scrolls never move the sheet; only the list moves.
        if (type == ViewCompat.TYPE_NON_TOUCH) return
        if (target !== nestedScrollingChildRef?.get()) return
        val currentTop = child.top
        val newTop = currentTop - dy
        if (dy > 0) {
            // Upwards: the sheet opens first, then the list scrolls.
            if (newTop < expandedOffset) {
                // Example: top 1000, expandedOffset 500, dy 600 gives a newTop of 400. The sheet
                // consumes 500 and stops at 500, and the list scrolls the remaining 100. An
                // already open sheet consumes 0.
                consumed[1] = currentTop - expandedOffset
                ViewCompat.offsetTopAndBottom(child, -consumed[1])
                mState = STATE_EXPANDED
            } else {
                consumed[1] = dy
                ViewCompat.offsetTopAndBottom(child, -dy)
                mState = STATE_DRAGGING
            }
        } else if (dy < 0 && !target.canScrollVertically(-1)) {
            // Downwards: the list scrolls back to its top, then the sheet closes.
            if (newTop <= collapsedOffset) {
                // The finger is moving down, so dy is negative and the sheet moves down by the
                // whole step.
                consumed[1] = dy
                ViewCompat.offsetTopAndBottom(child, -dy)
                mState = STATE_DRAGGING
            } else {
                // Example: top 1600, collapsedOffset 1700, dy -200 gives a newTop of 1800. The
                // sheet consumes -100 and lands at 1700.
                consumed[1] = currentTop - collapsedOffset
                ViewCompat.offsetTopAndBottom(child, -consumed[1])
                mState = STATE_COLLAPSED
            }
        }
        // This is recorded for every touch step from the target, whether or not the sheet consumed
        // anything.
        lastNestedScrollDy = dy
        nestedScrolled = true
    }

    override fun onStopNestedScroll(
        coordinatorLayout: CoordinatorLayout, child: V, target: View, type: Int
    ) {
        // A fully open sheet only records EXPANDED and needs no settling.
        if (child.top == expandedOffset) {
            mState = STATE_EXPANDED
            return
        }
        if (target !== nestedScrollingChildRef?.get() || !nestedScrolled) return
        // The last step's direction decides: a step up opens the sheet and a step down closes it.
        // Only a zero step falls back to the nearer end.
        val targetState = when {
            lastNestedScrollDy > 0 -> STATE_EXPANDED
            lastNestedScrollDy < 0 -> STATE_COLLAPSED
            else -> nearestState(child.top)
        }
        startSettling(child, targetState, false)
        nestedScrolled = false
    }

    /**
     * Returning true takes the fling away from the list while the sheet is not fully open. Once
     * the sheet is expanded, the list flings on its own.
     */
    override fun onNestedPreFling(
        coordinatorLayout: CoordinatorLayout, child: V, target: View,
        velocityX: Float, velocityY: Float
    ): Boolean = target === nestedScrollingChildRef?.get() && mState != STATE_EXPANDED

    private val dragCallback = object : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            // No capture while the sheet is already being dragged or while the finger is on a
            // scrolling view.
            if (mState == STATE_DRAGGING || touchingScrollingChild) return false
            if (mState == STATE_EXPANDED && activePointerId == pointerId) {
                val scroll = nestedScrollingChildRef?.get()
                // An expanded sheet under a tracked pointer stays put while its list can still
                // scroll up.
                if (scroll != null && scroll.canScrollVertically(-1)) return false
            }
            // Only the sheet itself can be captured, never other CoordinatorLayout children.
            return viewRef?.get() === child
        }

        override fun onViewDragStateChanged(state: Int) {
            // The helper's other states are left to startSettling and SettleRunnable.
            if (state == ViewDragHelper.STATE_DRAGGING) mState = STATE_DRAGGING
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            val target = when {
                // Negative yvel is an upward fling and opens the sheet, and any downward velocity
                // closes it.
                yvel < 0 -> STATE_EXPANDED
                yvel > 0 -> STATE_COLLAPSED
                else -> nearestState(releasedChild.top)
            }
            startSettling(releasedChild, target, true)
        }

        // Clamping keeps the dragged sheet between its open and collapsed tops.
        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int =
            top.coerceIn(expandedOffset, collapsedOffset)

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int = child.left

        // A range of 0, when the offsets are equal, gives the helper no vertical drag.
        override fun getViewVerticalDragRange(child: View): Int = collapsedOffset - expandedOffset
    }

    /**
     * Example: with offsets 500 and 1700, the split falls at 1100. A top of 1000 opens the sheet
     * (500 < 700), and a top of exactly 1100 collapses it, so ties go to collapsed.
     */
    private fun nearestState(top: Int): Int =
        if (top - expandedOffset < collapsedOffset - top) STATE_EXPANDED else STATE_COLLAPSED

    /**
     * released is true only from onViewReleased, where settleCapturedViewAt reuses the release
     * velocity for a captured view.
     */
    private fun startSettling(child: View, state: Int, released: Boolean) {
        val top = if (state == STATE_EXPANDED) expandedOffset else collapsedOffset
        val helper = dragHelper
        val moving = when {
            // Without a helper, or if the view is already in place, the state is set at once.
            helper == null -> false
            released -> helper.settleCapturedViewAt(child.left, top)
            else -> helper.smoothSlideViewTo(child, child.left, top)
        }
        if (moving) {
            mState = STATE_SETTLING
            // SettleRunnable advances the animation one frame at a time and stores the state when
            // it stops.
            ViewCompat.postOnAnimation(child, SettleRunnable(child, state))
        } else {
            mState = state
        }
    }

    private inner class SettleRunnable(private val view: View, private val targetState: Int) : Runnable {
        override fun run() {
            if (dragHelper?.continueSettling(true) == true) {
                ViewCompat.postOnAnimation(view, this)
            } else if (mState == STATE_SETTLING) {
                mState = targetState
            }
        }
    }

    /**
     * Without a registered list, only the current target can be hit. Hidden views are skipped, and
     * the first match in list order wins.
     */
    private fun scrollingChildAt(parent: CoordinatorLayout, x: Int, y: Int): View? {
        val candidates =
            if (scrollingChildren.isEmpty()) listOfNotNull(nestedScrollingChildRef?.get()) else scrollingChildren
        return candidates.firstOrNull { it.isShown && parent.isPointInChildBounds(it, x, y) }
    }

    private fun findScrollingChild(view: View): View? {
        // Searches depth-first, checking the view before its children in index order, so the sheet
        // itself can be the result.
        if (ViewCompat.isNestedScrollingEnabled(view)) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findScrollingChild(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}
