/*
 * Shows a dialog listing cars from the shared MainViewModel in a two-column grid, where the user
 * may tick at most two cars before confirming. Once the activity is created it fetches the
 * activity-scoped view model, pre-selects the first two entries and registers an item binding
 * whose click handler toggles a car, keeping selectedCarList and each item's isSelected in step.
 * The submit button is enabled only while something is selected. Confirm, cancel and close clicks
 * go to a DialogListener. A companion object holds one lazily created instance, which
 * setDialogListener and builder return and onDestroy clears.
 */
package com.melnotra.gztq.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.umeng.analytics.MobclickAgent
import com.melnotra.gztq.MainViewModel
import com.melnotra.gztq.BR
import com.melnotra.gztq.R
import com.melnotra.gztq.base.BaseActivity
import com.melnotra.gztq.databinding.DialogFiltratePlateNumBinding
import com.melnotra.gztq.model.CarInfo
import com.melnotra.gztq.ui.custom.GridSpacingItemDecoration
import com.melnotra.gztq.util.KLog
import me.tatarka.bindingcollectionadapter2.OnItemBind
import com.melnotra.gztq.util.UtilUnit

/**
 * 筛选车辆
 * */
class FiltratePlateNumDialog : BaseDialog() {

    private var message: String = ""
    /**
     * Stays false unless changed, so by default touches outside and the back key leave the dialog
     * open; init reads it once.
     */
    private var canCancel: Boolean = false
    private var canCancelStr: String = ""
    private var confirmStr: String = ""
    private var showCancel: Boolean = true
    private var confirmColor: Int = 0

    private var mListener: DialogListener? = null

    private lateinit var binding: DialogFiltratePlateNumBinding
    private lateinit var viewModel: MainViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_filtrate_plate_num, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        MobclickAgent.onEvent(requireContext(), "clickv097")
        // Scoping the provider to the activity means the dialog and the activity share one
        // MainViewModel, including its selection list.
        viewModel = ViewModelProvider(requireActivity(), ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)).get(MainViewModel::class.java)
        binding.viewModel = viewModel
        init()
    }

    fun init() {
        // Pre-selects the first two entries when they are CarInfo; with five cars, indexes 0 and 1
        // start ticked and selectedCarList receives those two items.
        viewModel.carDialogItems.forEachIndexed { index, carInfo ->
            if (index == 0 || index == 1) {
                if (viewModel.carDialogItems[index] is CarInfo) {
                    (viewModel.carDialogItems[index] as CarInfo).isSelected = true
                    viewModel.selectedCarList.add(viewModel.carDialogItems[index])
                    viewModel.carDialogAdapter.notifyItemChanged(index)
                }
            }
        }
        // Adds 12 dp, converted to pixels, of spacing for the two-column grid.
        binding.rv.addItemDecoration(GridSpacingItemDecoration(2, UtilUnit.dp2px(requireContext(), 12f), false))
        // Registers this binding for every CarInfo item; index is the item's adapter position and
        // is used to fetch the same item again from carDialogItems.
        viewModel.carDialogItemBinding.map(CarInfo::class.java, OnItemBind<CarInfo> { itemBinding, index, _ ->
            // binding variable ids for the item and its click listener
            itemBinding.set(BR.carInfo, R.layout.item_plate_number)
            itemBinding.bindExtra(BR.onClickListener, object : MainViewModel.FunctionOnClickListener {
                override fun onClick(info: Any) {
                    KLog.log("选择车牌")
                    if (info is CarInfo) {
                        // Enforces the limit of two: with two already chosen, a click on an
                        // unselected car shows a toast and stops here, while a click on a selected
                        // car falls through and deselects it.
                        if (viewModel.selectedCarList.size == 2) {
                            if (!info.isSelected) {
                                (requireActivity() as BaseActivity).showToast("最多只绑定2辆车")
                                return
                            }
                        }
                        // Toggles the car: if it is already listed it is removed and unflagged,
                        // otherwise it is flagged and added; notifyItemChanged redraws only that
                        // row.
                        if (viewModel.selectedCarList.contains(info)) {
                            if (viewModel.carDialogItems[index] is CarInfo) {
                                viewModel.selectedCarList.remove(viewModel.carDialogItems[index])
                                (viewModel.carDialogItems[index] as CarInfo).isSelected = false
                                viewModel.carDialogAdapter.notifyItemChanged(index)
                            }
                        } else {
                            if (viewModel.carDialogItems[index] is CarInfo) {
                                (viewModel.carDialogItems[index] as CarInfo).isSelected = true
                                viewModel.selectedCarList.add(viewModel.carDialogItems[index])
                                viewModel.carDialogAdapter.notifyItemChanged(index)
                            }
                        }
                        // Recomputed after each toggle, so the button is enabled with the solid
                        // blue background only while at least one car is selected, and disabled
                        // with the light background when the list is empty.
                        if (viewModel.selectedCarList.size > 0) {
                            binding.submitTv.isEnabled = true
                            binding.submitTv.setBackgroundResource(R.drawable.shape_bg_blue_r4)
                        } else {
                            binding.submitTv.isEnabled = false
                            binding.submitTv.setBackgroundResource(R.drawable.shape_blue_light_bg_r4)
                        }
                    }
                }
            })
        })

        dialog?.setCanceledOnTouchOutside(canCancel)
        // Returning true consumes the back key, so back is swallowed only while canCancel is
        // false.
        dialog?.setOnKeyListener { _: DialogInterface, keyCode: Int, _: KeyEvent ->
            keyCode == KeyEvent.KEYCODE_BACK && !canCancel
        }

        // The dialog does not dismiss itself here; the listener decides, and with no listener set
        // the click does nothing.
        binding.submitTv.setOnClickListener {
            mListener?.onConfirm()
        }
        binding.cancelTv.setOnClickListener {
            KLog.log("友盟事件")
            MobclickAgent.onEvent(context, "clickv087")
            mListener?.onCancel()
        }
        binding.closeIv.setOnClickListener {
            mListener?.onCancel()
        }
    }

    /**
     * Returns the companion's stored instance, creating it if none is held, so chained calls act
     * on that shared dialog rather than necessarily on this one.
     */
    fun setDialogListener(listener: DialogListener): FiltratePlateNumDialog {
        this.mListener = listener
        return get()
    }

    interface DialogListener {
        fun onCancel()
        fun onConfirm()
    }

    companion object {
        private var instance: FiltratePlateNumDialog? = null
            set(instance) {
                field = instance
            }
            get() {
                // Creating on first read means get() always receives a non-null value before its
                // !!.
                if (field == null) {
                    instance = FiltratePlateNumDialog()
                }
                return field
            }

        fun get(): FiltratePlateNumDialog {
            return instance!!
        }

        fun builder(): FiltratePlateNumDialog {
            return get()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the stored instance makes the next builder() call build a fresh dialog instead
        // of returning a destroyed one.
        instance = null
    }

}
