/*
 * Inflates the area-filter layout through data binding and binds it to a DnvViewModel. The view
 * model is fetched from the host activity's store, so this fragment shares its state with anything
 * else in that activity that asks for the same class.
 */
package com.melnotra.gztq.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.melnotra.gztq.R
import com.melnotra.gztq.base.BaseFragment
import com.melnotra.gztq.databinding.FragmentAreaFilterBinding

class AreaFilterFragment: BaseFragment() {
    private lateinit var binding: FragmentAreaFilterBinding
    private lateinit var viewModel: DnvViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoping to the activity rather than the fragment keeps the view model alive across
        // fragment view recreation. The factory only works for view models that have an
        // Application-taking or no-argument constructor.
        viewModel = ViewModelProvider(requireActivity() as ViewModelStoreOwner, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application))[DnvViewModel::class.java]
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_area_filter, container, false)
        binding.viewModel = viewModel

        return binding.root
    }

    override fun initData() {
        super.initData()
    }
}
