/*
 * Second step of the close-account flow: it inflates its data-bound layout, and a tap on the next
 * button asks the host CloseAccountActivity to show step three.
 */
package com.melnotra.gztq.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.melnotra.gztq.R
import com.melnotra.gztq.base.BaseFragment
import com.melnotra.gztq.databinding.FragmentCloseAccountStepTwoBinding

class CloseAccountStepTwoFragment : BaseFragment() {
    
    private lateinit var binding: FragmentCloseAccountStepTwoBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The last argument is false because the fragment manager adds the returned root view to
        // the container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_close_account_step_two, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The cast requires this fragment to be hosted by CloseAccountActivity; any other host
        // would throw when the button is tapped.
        binding.nextBtn.setOnClickListener { 
            (requireActivity() as CloseAccountActivity).showStepThree()
        }  
    }
}
