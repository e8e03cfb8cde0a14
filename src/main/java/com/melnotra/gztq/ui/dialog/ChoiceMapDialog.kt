/*
 * Shows a full-screen dialog with an optional title and a list of choices, and passes the tapped
 * String to a listener. The title and list come through the constructor and the listener through
 * setDialogListener, all before the dialog is shown. onCreateView binds the view model, and
 * initView copies the list into the view model's observable items. An item tap, the cancel text or
 * the background each dismiss the dialog, but only an item tap reaches the listener.
 */
package com.melnotra.gztq.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.melnotra.gztq.BR
import com.melnotra.gztq.R
import com.melnotra.gztq.databinding.DialogChoiceMapBinding

class ChoiceMapDialog : DialogFragment {

    interface DialogListener {
        fun onItemClick(any: Any?)
        fun onCancel()
    }

    val title: String
    /**
     * Read only in initView, so a new list assigned after the view is built is not shown until the
     * view is created again.
     */
    var list: List<Any>
    private lateinit var viewModel: ChoiceMapViewModel
    private lateinit var binding: DialogChoiceMapBinding
    private var mListener: DialogListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog that the system re-creates has lost its caller's data and listener, so it
        // closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel = ViewModelProvider(this).get(ChoiceMapViewModel::class.java)
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_choice_map, container, false)
        binding.viewModel = viewModel
        initView()
        return binding.root
    }

    fun initView() {
        // An empty title leaves the text the layout already holds.
        if (title.isNotEmpty()){
            binding.titleTv.text = title
        }
        // Clearing first keeps items equal to list when the view is rebuilt on the same view
        // model, instead of appending a second copy.
        viewModel.items.clear()
        viewModel.items.addAll(list)
        // Only String elements are mapped to a layout and click listener here.
        viewModel.itemBinding.map(String::class.java) { binding, _, _ ->
            // 9 and 11 are the generated BR ids of the item layout's variables
            binding.set(BR.message, R.layout.item_dialog_choice_map)
            binding.bindExtra(BR.onClickListener, object : ChoiceMapViewModel.OnItemClickListener{
                override fun onItemClick(any: Any) {
                    // The dialog closes before the listener runs, and a non-String item closes it
                    // without a callback.
                    dismiss()
                    if (any is String){
                        mListener?.onItemClick(any)
                    }
                }
            })
        }
        binding.cancelTv.setOnClickListener {
            dismiss()
        }
        //布局点击
        binding.contentLayout.setOnClickListener {
            dismiss()
        }
    }

    /**
     * The defaults give the no-argument constructor the framework uses when it re-creates the
     * fragment, which onCreate then dismisses.
     */
    @JvmOverloads constructor(title: String = "", list: List<Any> = emptyList()) : super() {
        this.title = title
        this.list = list
    }

    fun setDialogListener(listener: DialogListener){
        mListener = listener
    }

    override fun onResume() {
        super.onResume()
        if (dialog != null) {
            val window = dialog!!.window
            if (window != null) {
                val params = window.attributes
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                window.attributes = params
                // The window fills the screen and its own background is made transparent, so only
                // the inflated layout is drawn.
                window.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.color.transparency))
            }
        }
    }
}
