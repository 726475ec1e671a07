/*
 * Feeds an expandable list from the view model's commonProblemLiveData, where each entry is a
 * group whose title becomes the header and whose dec list supplies the child rows. Counts, items
 * and views all read the live data's current value on every call, so that value must be set before
 * the list asks for anything, and a null value throws. Group and child rows are inflated once and
 * then reused through a holder kept in the view's tag.
 */
package com.rallaria.jiakaojiaxiaobaodian.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView

import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.main.personalcenter.CommonProblemChildViewModel
import com.rallaria.jiakaojiaxiaobaodian.model.ResultModel

class CommonProblemChildList(private val commonProblemChildViewModel: CommonProblemChildViewModel) : BaseExpandableListAdapter() {
    /**
     * 获取组的个数
     */
    override fun getGroupCount(): Int = commonProblemChildViewModel.commonProblemLiveData.value!!.size

    /**
     * 获取子元素个数
     */
    override fun getChildrenCount(groupPosition: Int): Int = commonProblemChildViewModel.commonProblemLiveData.value!![groupPosition].dec.size

    /**
     * 获取指定的组数据
     */
    override fun getGroup(groupPosition: Int): Any = commonProblemChildViewModel.commonProblemLiveData.value!![groupPosition]

    /**
     * 获取指定组中的指定子元素数据
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any = commonProblemChildViewModel.commonProblemLiveData.value!![groupPosition].dec[childPosition]

    /**
     * 获取组的ID
     */
    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    /**
     * 获取指定组中的指定子元素ID
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    /**
     * Ids come straight from positions, so a child id is unique only within its group:
     * getChildId(0, 2) and getChildId(1, 2) both return 2, and the ids stay tied to an entry only
     * while the list order is unchanged.
     */
    override fun hasStableIds(): Boolean = true

    /**
     * 获取显示指定组的视图对象
     */
    @SuppressLint("InflateParams")
    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        // A null convertView means there is no recycled row, so the layout is inflated and a
        // holder is built; otherwise the holder stored in the tag is reused, which avoids calling
        // findViewById again for every bind.
        var view = convertView
        // 组元素引用实例
        val holder: GroupViewHolder
        // 判断view是否为空
        if (null == view) {
            // 通过view加载器加载item布局
            view = LayoutInflater.from(parent!!.context).inflate(R.layout.item_expand_group, parent, false)
            holder = GroupViewHolder()
            holder.titleTextView = view!!.findViewById(R.id.groupView)
            view.tag = holder
        } else {
            // The cast holds only because every row passed back here was created by this method
            // with a GroupViewHolder tag.
            holder = view.tag as GroupViewHolder
        }
        // 设置元素数据
        holder.titleTextView.text = commonProblemChildViewModel.commonProblemLiveData.value!![groupPosition].title
        return view
    }

    /**
     * 获取一个视图对象,显示指定组中的指定子元素数据,自己的理解:显示指定组的第几条数据
     */
    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        var view = convertView
        // 孩子元素引用实例
        val holder: ChildViewHolder
        // 判断view是否为空
        if (null == view) {
            view = LayoutInflater.from(parent!!.context).inflate(R.layout.item_expand_child, parent, false)
            holder = ChildViewHolder()
            holder.childTextView = view!!.findViewById(R.id.childView)
            view.tag = holder
        } else {
            // Recycled child rows carry the ChildViewHolder set in the branch above, so the cast
            // matches what this method created.
            holder = view.tag as ChildViewHolder
        }
        // 设置元素数据
        holder.childTextView.text = ""
        // The text is cleared first because a recycled row still shows its previous child; the dec
        // string is then passed through the default_suo_jin resource as a format string, so that
        // resource's placeholder decides where the string sits.
        holder.childTextView.append(String.format(parent!!.context.getString(R.string.default_suo_jin), commonProblemChildViewModel.commonProblemLiveData.value!![groupPosition].dec[childPosition]))
        return view
    }

    /**
     * 设置子元素是否可选中
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true

    /**
     * Caches the header TextView; the lateinit field is set right after inflation, before the
     * holder is stored in the tag.
     */
    class GroupViewHolder{
        lateinit var titleTextView: TextView
    }

    /**
     * Caches the child TextView in the same way, so each later bind only sets text.
     */
    class ChildViewHolder{
        lateinit var childTextView: TextView
    }

}
