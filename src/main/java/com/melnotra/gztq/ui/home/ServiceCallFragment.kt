/*
 * Shows a call list driven by an EmergencyCallViewModel that is built for an integer type read
 * from the fragment's arguments. The fragment binds that view model to fragment_call_list and logs
 * an analytics event for its type on every resume.
 */
package com.melnotra.gztq.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.umeng.analytics.MobclickAgent
import com.melnotra.gztq.App
import com.melnotra.gztq.R
import com.melnotra.gztq.base.BaseFragment
import com.melnotra.gztq.databinding.FragmentCallListBinding

class ServiceCallFragment():BaseFragment() {

    // Kept in the arguments, so a fragment that the system re-creates keeps its type.
    constructor(type: Int) : this() {
        arguments = bundleOf("type" to type)
    }

    /**
     * Read from the arguments on each access, so requireArguments throws if the no-argument
     * constructor was used without arguments, and getInt returns 0 if the key is absent.
     */
    val type: Int get() = requireArguments().getInt("type")

    private lateinit var binding: FragmentCallListBinding
    private lateinit var viewModel: EmergencyCallViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model is scoped to this fragment, so instances with different types get
        // separate view models; the factory runs only on first creation, and later calls reuse the
        // stored view model.
        viewModel = ViewModelProvider(
            this, EmergencyCallViewModel.ViewModelFactory(
                type,
                App.instance
            )
        ).get(EmergencyCallViewModel::class.java)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_call_list, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Type 1 logs one event, and every other value, including 0, logs the other.
        if (type == 1){
            MobclickAgent.onEvent(requireContext(), "clickv021")
        }else{
            MobclickAgent.onEvent(requireContext(), "clickv022")
        }
    }
}
