/*
 * Lists lighting-practice items parsed from a JSON asset and gives the adapter a speech
 * synthesizer to read them aloud. onCreate sets up the speech utility and the synthesizer before
 * any view exists, onViewCreated builds the list around that synthesizer, and onDestroy stops and
 * releases it.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.adapters.VoiceAdapter
import com.rallaria.jiakaojiaxiaobaodian.main.BaseFragment
import com.rallaria.jiakaojiaxiaobaodian.model.LightingPracticeModel
import com.iflytek.cloud.SpeechSynthesizer
import com.iflytek.cloud.SpeechUtility

class VoiceFragment : BaseFragment() {

    private var isSpeechReady = false
    private lateinit var voiceViewModel: VoiceViewModel
    private lateinit var speechSynthesizer: SpeechSynthesizer
    companion object {

        fun newInstance() =
                VoiceFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The utility has to be created before createSynthesizer. Its config string is a
        // comma-separated list of key=value pairs.
        SpeechUtility.createUtility(requireActivity(), "appid" + "=YOUR_IFLYTEK_APP_ID," + "engine_mode=msc")
        // Creation is asynchronous; isSpeechReady turns true only when the init callback reports
        // code 0.
        speechSynthesizer = SpeechSynthesizer.createSynthesizer(requireActivity()){
            isSpeechReady = it == 0
        }


    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_subject_item, container, false);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        voiceViewModel = ViewModelProvider(this.requireActivity()).get(VoiceViewModel::class.java)
        initView()
    }

    private fun initView() {
        // Throws IOException if the asset is missing.
        val inputStream = requireActivity().application.assets.open("subjectThree/LightingPractice")
        // use closes the reader and the underlying stream even if reading or parsing throws.
        inputStream.bufferedReader().use {
            // The anonymous TypeToken subclass keeps the List<LightingPracticeModel> type that
            // erasure would otherwise drop, so Gson builds model objects rather than maps.
            val mType = object : TypeToken<List<LightingPracticeModel>>() {}.type
            val result = it.readText();
            val modelList = Gson().fromJson<List<LightingPracticeModel>>(result, mType)

            // The adapter holds the same synthesizer that onDestroy later destroys.
            val voiceAdapter = VoiceAdapter(speechSynthesizer)
            view!!.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(requireContext())
            view!!.findViewById<RecyclerView>(R.id.recyclerView).adapter = voiceAdapter
            voiceAdapter.setData(modelList)
        }
    }

    /**
     * Release happens in onDestroy rather than onDestroyView because the synthesizer is created in
     * onCreate and lives across view recreations.
     */
    override fun onDestroy() {
        super.onDestroy()
        speechSynthesizer.stopSpeaking()
        speechSynthesizer.destroy()
    }
}
