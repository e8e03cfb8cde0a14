/*
 * Runs the first account-closing step. The apply button starts a server check for the current
 * user, and the result decides whether to advance. It shares SettingViewModel with
 * CloseAccountActivity through the activity scope, calls closeAccountCheck on it, and observes
 * uiAccountStatus to hide the loading dialog and react to the result.
 */
package com.melnotra.gztq.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.melnotra.gztq.R
import com.melnotra.gztq.base.BaseActivity
import com.melnotra.gztq.base.BaseFragment
import com.melnotra.gztq.databinding.FragmentCloseAccountStepOneBinding
import com.melnotra.gztq.model.UIStatusInfo
import com.melnotra.gztq.ui.dialog.Common1Dialog
import com.melnotra.gztq.util.KLog

class CloseAccountStepOneFragment : BaseFragment() {

    private lateinit var viewModel: SettingViewModel

    private lateinit var binding: FragmentCloseAccountStepOneBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model is scoped to the activity, not this fragment, so the check's result lands
        // in the instance CloseAccountActivity holds.
        viewModel = ViewModelProvider(requireActivity()).get(SettingViewModel::class.java)

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_close_account_step_one,
            container,
            false
        )
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.applyBtn.setOnClickListener {
            // The loading dialog opens before the request, and the observer below closes it on
            // every result.
            showLoadingDialog("数据加载中...", false)
            viewModel.closeAccountCheck((requireActivity() as BaseActivity).userId)
        }

        setDataListener()
    }

    override fun setDataListener() {
        super.setDataListener()
        // The observer is bound to viewLifecycleOwner, so it is removed when this fragment's view
        // is destroyed.
        viewModel.uiAccountStatus.observe(viewLifecycleOwner, Observer<UIStatusInfo> {
            dismissLoadingDialog()
            KLog.log("订单状态 ${it.status}")

            // On success, message holds a code rather than text. A 0 moves to step two, a 4 shows
            // a dialog saying the account still has orders in progress, and any other value is
            // shown as a toast.
            if (it.status) {
                if (it.message == "0") {
                    (requireActivity() as CloseAccountActivity).showStepTwo()
                } else if (it.message == "4") {
                    Common1Dialog.builder()
                        .setTitle("验证失败")
                        .setMessage("账号仍有处理中的订单")
                        .showCancel(false)
                        .setConfirmText("知道了")
                        .setDialogListener(object : Common1Dialog.DialogListener {
                            override fun onCancel() {
                            }

                            override fun onConfirm() {
                            }
                        })
                        .show(childFragmentManager, Common1Dialog::class.java.simpleName)
                } else {
                    showToast(it.message)
                }
            } else {
                // A failed request shows a generic retry toast, whatever message it carried.
                showToast("获取失败，请重试")
            }
        })
    }

}
