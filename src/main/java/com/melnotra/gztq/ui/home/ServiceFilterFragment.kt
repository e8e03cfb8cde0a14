/*
 * Drives a filter panel through an activity-scoped DnvViewModel, so its reset and check buttons
 * act on state shared with the rest of the activity. Reset clears each ServiceFilterViewModel's
 * selections and, only when filters existed, empties serviceFilter and reloads through
 * getData(true). Check posts a UIStatusInfo for observers. The host updates the check button's
 * label through setResult.
 */
package com.melnotra.gztq.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.umeng.analytics.MobclickAgent
import com.melnotra.gztq.R
import com.melnotra.gztq.base.BaseFragment
import com.melnotra.gztq.databinding.FragmentServiceFilterBinding
import com.melnotra.gztq.model.UIStatusInfo
import com.melnotra.gztq.util.KLog

class ServiceFilterFragment:BaseFragment() {

    private lateinit var viewModel: DnvViewModel
    private lateinit var binding: FragmentServiceFilterBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Because the scope is the activity, every fragment in the same activity that asks this
        // way gets this same DnvViewModel instance.
        viewModel = ViewModelProvider(requireActivity(), ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)).get(DnvViewModel::class.java)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_service_filter,container, false)
        binding.viewModel = viewModel


        // This must run after binding is assigned, because the listeners reach binding; calling it
        // earlier would throw on the uninitialized lateinit.
        setListener()
        return binding.root
    }

    override fun setListener() {
        super.setListener()
        binding.resetTv.setOnClickListener {
            MobclickAgent.onEvent(requireContext(), "clickv017")
            viewModel.serviceItems.forEach {
                KLog.log("ServiceFilterFragment forEach")
                if (it is ServiceFilterViewModel){
                    it.resetStatus()
                }
            }
            // The reload is skipped when no filter was active, so pressing reset on an unfiltered
            // list triggers no fetch.
            if(viewModel.serviceFilter.size>0){
                viewModel.serviceFilter.clear()
                viewModel.getData(true)
            }
        }

        binding.checkTv.setOnClickListener {
            KLog.log("type==clickv016")
            MobclickAgent.onEvent(requireContext(), "clickv016")
            // type names this fragment so observers can tell which screen sent the status.
            viewModel.uiStatusLiveData.postValue(UIStatusInfo(type = ServiceFilterFragment::class.java.simpleName))
        }
    }

    /**
     * -1 shows a loading label instead of a count, and any other value, including 0, is shown as
     * the count. This needs onCreateView to have run first, since binding is lateinit.
     */
    fun setResult(resultCount: Int) {
        if (resultCount == -1){
            binding.checkTv.text = "数据加载中"
        }else{
            binding.checkTv.text = "查看相关车管所($resultCount)"
        }

    }
}
