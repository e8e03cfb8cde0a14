/*
 * Shows a payment-method picker in which one row is marked selected, and reports that row's index
 * on confirm. Callers get the dialog from builder(), which returns one shared instance, then chain
 * setDialogListener and show it. onDestroy clears the shared reference, so the next builder()
 * makes a fresh dialog. A row tap moves the selected flag and the view model's mPosition together,
 * and the confirm button dismisses before calling onConfirm with mPosition.
 */
package com.melnotra.gztq.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.melnotra.gztq.ItemClickListener
import com.melnotra.gztq.BR
import com.melnotra.gztq.R
import com.melnotra.gztq.databinding.DialogChoosePaymentMethodBinding
import com.melnotra.gztq.model.PaymentMethodInfo
import com.melnotra.gztq.util.canClick

class ChoosePaymentMethodDialog : BaseDialog() {

    private var mListener: DialogListener? = null
    private lateinit var binding: DialogChoosePaymentMethodBinding
    private lateinit var viewModel: ChoosePaymentViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel = ViewModelProvider(this).get(ChoosePaymentViewModel::class.java)
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_choose_payment_method, container, false)
        binding.viewModel = viewModel
        init()
        return binding.root
    }

    fun init(){
        binding.closeIv.setOnClickListener {
            dismiss()
        }
        viewModel.itemBinding.map(PaymentMethodInfo::class.java) { binding, i, _ ->
            // 7 and 13 are the generated BR ids of the item layout's variables
            binding.set(BR.info, R.layout.item_payment_method)
            binding.bindExtra(BR.onItemClickListener, object : ItemClickListener{
                override fun onItemClick(any: Any?) {
                    // Tapping the row already selected does nothing. Example: with mPosition 0,
                    // tapping row 1 marks row 1 selected, clears row 0 and sets mPosition to 1.
                    if (any is PaymentMethodInfo && i != viewModel.mPosition){
                        any.selected = true
                        // Setting the same object back at its index makes the observable list
                        // report a change, so the row is redrawn with its new flag.
                        viewModel.items.set(i, any)
                        val info = viewModel.items[viewModel.mPosition] as PaymentMethodInfo
                        info.selected = false
                        viewModel.items.set(viewModel.mPosition, info)
                        viewModel.mPosition = i
                    }
                }
            })
        }


        binding.confirmTv.setOnClickListener {
            if (canClick(it)){
                dismiss()
                mListener?.onConfirm(viewModel.mPosition)
            }
        }
    }

    interface DialogListener {
        fun onConfirm(position: Int)
    }

    fun setDialogListener(listener: DialogListener): ChoosePaymentMethodDialog {
        mListener = listener
        // Returns the shared instance so calls can be chained.
        return get()
    }

    override fun onDestroy() {
        super.onDestroy()
        setInstance(null)
    }

    //单例模式
    companion object {

        private var instance: ChoosePaymentMethodDialog? = null

        private fun setInstance(orderDetailsDialog: ChoosePaymentMethodDialog?) {
            instance = orderDetailsDialog
        }

        private fun getInstance(): ChoosePaymentMethodDialog? {
            if (instance == null) {
                instance = ChoosePaymentMethodDialog()
            }
            return instance
        }

        private fun get(): ChoosePaymentMethodDialog {
            // The !! holds because getInstance assigns instance before returning it.
            return getInstance()!!
        }

        fun builder(): ChoosePaymentMethodDialog {
            return get()
        }
    }

}
