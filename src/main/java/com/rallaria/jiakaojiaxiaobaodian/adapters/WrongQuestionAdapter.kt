/*
 * Shows chapters of wrong questions as rows of title and count, and opens the detail screen when a
 * row is tapped. The adapter holds the list given to setList and binds each ChapterModel into a
 * row. Each ViewHolder is built by newInstance, which attaches the click handler. On a tap, the
 * handler puts the trimmed row title and the id found at the same position in the view model's
 * sortListData into a Bundle. It then navigates to the detail fragment and binds MainActivity's
 * action bar to the nav controller.
 */
package com.rallaria.jiakaojiaxiaobaodian.adapters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.RecyclerView
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.activitys.MainActivity
import com.rallaria.jiakaojiaxiaobaodian.main.personalcenter.WrongExaminationQuestionViewModel
import com.rallaria.jiakaojiaxiaobaodian.model.ChapterModel

/**
 * The view model is kept only to pass to each ViewHolder, where the click handler reads chapter
 * ids from it.
 */
class WrongQuestionAdapter(private val wrongExaminationQuestionViewModel: WrongExaminationQuestionViewModel) :
    RecyclerView.Adapter<WrongQuestionAdapter.ViewHolder>() {


    /**
     * Starts empty, so getItemCount returns 0 until setList supplies a list.
     */
    private var mList = listOf<ChapterModel>()

    fun setList(list: List<ChapterModel>) {
        mList = list
    }

    class ViewHolder(itemView: View, wrongExaminationQuestionViewModel: WrongExaminationQuestionViewModel) :
        RecyclerView.ViewHolder(itemView) {

        fun bindView(chapterModel: ChapterModel) {

            // The title set here is read back from this TextView by the click handler and sent as
            // the "title" argument.
            itemView.findViewById<TextView>(R.id.itemWrongQuestionTitle).text =
                chapterModel.name     //章节标题
            itemView.findViewById<TextView>(R.id.itemWrongQuestionCount).text =
                chapterModel.count  //章节数目

        }

        companion object {
            fun newInstance(
                parent: ViewGroup,
                wrongExaminationQuestionViewModel: WrongExaminationQuestionViewModel
            ): ViewHolder {
                return ViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_wrong_question, parent, false),
                    wrongExaminationQuestionViewModel
                ).apply {

                    //点击每个Item 添加标题跳转到错题详情页面
                    itemView.setOnClickListener {

                        val bundle = Bundle()
                        val chapterTitle =
                            itemView.findViewById<TextView>(R.id.itemWrongQuestionTitle).text.toString()

                        bundle.putString("title", chapterTitle.trim())
                        // Ids come from sortListData, not from mList, so both lists must keep the
                        // same order for the id to match the tapped title. If the value, the entry
                        // or its id is null, "key" is left out of the bundle.
                        wrongExaminationQuestionViewModel.sortListData.value?.let {

                            it[layoutPosition]?.id?.let { id -> bundle.putInt("key", id) }

                        }


                        Navigation.findNavController(it).navigate(
                            R.id.action_wrongExaminationQuestionFragment_to_wrongExaminationQuestionDetailFragment, bundle

                        )
                        // The fallback listener returns false, so navigate-up reports nothing
                        // handled when the controller cannot go up.
                        val appBarConfiguration =
                            AppBarConfiguration.Builder(Navigation.findNavController(it).graph)
                                .setFallbackOnNavigateUpListener {
                                    false
                                }.build()
                        // The view's context is cast to MainActivity, so this list must be shown
                        // inside that activity.
                        it.context.let { mainActivity ->
                            MainActivity.setupActionBarWithNavController(
                                mainActivity as MainActivity,
                                Navigation.findNavController(it), appBarConfiguration
                            )
                        }

                    }


                }
            }
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder.newInstance(parent, wrongExaminationQuestionViewModel)


    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.bindView(mList[position])

    }
}
