/*
 * Shows the content of one bundled JSON asset as a list, with the asset path and the toolbar title
 * taken from the fragment arguments. onCreate reads both arguments and sets the title, and
 * onCreateView inflates the binding. onViewCreated then calls initView, which opens the asset,
 * parses it with Gson and picks one of two adapters based on the path's second segment.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.MaterialToolbar
import com.google.gson.Gson
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.adapters.SubjectTwoChildAdapter
import com.rallaria.jiakaojiaxiaobaodian.adapters.SubjectTwoSkillGroupAdapter
import com.rallaria.jiakaojiaxiaobaodian.databinding.FragmentSubjectTwoChildBinding
import com.rallaria.jiakaojiaxiaobaodian.main.BaseFragment
import com.rallaria.jiakaojiaxiaobaodian.model.SubjectTwoChildModel
import com.rallaria.jiakaojiaxiaobaodian.model.SubjectTwoSkillModel
import kotlin.io.readText

class SubjectTwoChildFragment : BaseFragment() {
    private var title: String? = null
    private var fileName = ""
    private lateinit var dataBinding: FragmentSubjectTwoChildBinding
    private var mAdapter: SubjectTwoChildAdapter? = null
    private var mSkillAdapter: SubjectTwoSkillGroupAdapter? = null

    companion object {
        fun newInstance() = SubjectTwoChildFragment()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Wrapping the value in a string template keeps the field a non-null String even when
            // the key is absent.
            fileName = "${it.getString("fileName")}"
            title = it.getString("title")
        }
        // The toolbar title is set here, before any view exists, by reaching into the host
        // activity.
        title?.let {
            val toolbar = requireActivity().findViewById<MaterialToolbar>(R.id.toolbar)
            toolbar.title = title
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_subject_two_child,
            container,
            false
        )
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        dataBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@SubjectTwoChildFragment.context)
        }
        // use closes the reader when the block ends, after the whole file has been read into one
        // string.
        context?.applicationContext?.assets?.open(fileName)?.bufferedReader().use { reader ->
          if (fileName.split("/")[1] == "SubjectTwoSkill") {
              mSkillAdapter = SubjectTwoSkillGroupAdapter()
              dataBinding.recyclerView.adapter = mSkillAdapter
              val model = Gson().fromJson(reader?.readText(), SubjectTwoSkillModel::class.java)
              // Only the result.sub part of the skill model reaches the adapter.
              mSkillAdapter?.setList(model.result.sub)
              mSkillAdapter!!.notifyDataSetChanged()
          } else {
              mAdapter = SubjectTwoChildAdapter()
              dataBinding.recyclerView.adapter = mAdapter
              val model = Gson().fromJson(reader?.readText(), SubjectTwoChildModel::class.java)
              // The child adapter receives the whole parsed model rather than a sub-list.
              mAdapter?.setData(model)
              mAdapter!!.notifyDataSetChanged()
          }
        }
    }

}
