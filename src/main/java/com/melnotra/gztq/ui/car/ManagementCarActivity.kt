/*
 * Shows the user's cars in a data-bound list backed by `MainViewModel`, and lets the user add,
 * edit or bind cars. `onCreate` sets up title text, item mappings, click listeners and the
 * `uiStatus` observer, and only then requests the car list. The list holds two kinds of entry. A
 * `CarInfo` row opens `EditCarInfoActivity` with "function" set to "2". A `String` row opens it
 * with "1", or shows a recharge dialog when no queries remain. The title add button either opens
 * the editor or a plate-number dialog whose confirmation is handled by the observer.
 */
package com.melnotra.gztq.ui.car

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.umeng.analytics.MobclickAgent
import com.melnotra.gztq.MainViewModel
import com.melnotra.gztq.BR
import com.melnotra.gztq.R
import com.melnotra.gztq.base.BaseActivity
import com.melnotra.gztq.base.EventBus
import com.melnotra.gztq.databinding.ActivityManagementCarBinding
import com.melnotra.gztq.event.EventCarStatus
import com.melnotra.gztq.model.CarInfo
import com.melnotra.gztq.model.UIStatusInfo
import com.melnotra.gztq.ui.custom.ItemDecoration
import com.melnotra.gztq.ui.dialog.FiltratePlateNumDialog
import com.melnotra.gztq.ui.dialog.SecondKindCommonDialog
import com.melnotra.gztq.ui.mine.RechargeActivity
import com.melnotra.gztq.util.KLog
import com.melnotra.gztq.util.UtilConfig
import com.melnotra.gztq.util.canClick

class ManagementCarActivity : BaseActivity() {
    private lateinit var binding: ActivityManagementCarBinding
    private lateinit var viewModel: MainViewModel
    /**
     * Kept as a field so the `uiStatus` observer can dismiss it after `bindCars` succeeds. It is
     * null until `showSelectCar` first runs, and each call replaces it.
     */
    private var filtratePlateNumDialog: FiltratePlateNumDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_management_car)
        viewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        binding.viewModel = viewModel
        initData()
        initView()
        setListener()
        setDataListener()
        // Runs last, after the item mappings and the observer are registered.
        viewModel.getCarList()
        // The discount click listener is attached only when this check passes.
        if (UtilConfig.showDiscountGAS()) {
            binding.ivDiscountGas.visibility = View.VISIBLE
            binding.ivDiscountGas.setOnClickListener { openDiscountGAS() }
        }
    }


    override fun initData() {
        super.initData()
        binding.titleLayout.titleTv.text = getString(R.string.my_car)
        binding.titleLayout.functionIv.visibility = View.VISIBLE
        binding.titleLayout.functionIv.setImageResource(R.mipmap.ic_add)
    }

    override fun initView() {
        super.initView()
        // Spaces the rows by the `dp_12` dimension.
        binding.carRv.addItemDecoration(ItemDecoration(this, R.dimen.dp_12))
        viewModel.carManagerItemBinding.apply {
            // `CarInfo` entries render with the edit control enabled. A detail click sends the
            // tapped car under "info" to the editor.
            map(CarInfo::class.java) { itemBinding, _, _ ->
                itemBinding.bindExtra(BR.showEdit, true)
                itemBinding.set(BR.carInfo, R.layout.item_mine_car_info)
                itemBinding.bindExtra(BR.onDetailClickListener, object : MainViewModel.FunctionOnClickListener {
                    override fun onClick(info: Any) {
                        if (info is CarInfo) {
                            MobclickAgent.onEvent(this@ManagementCarActivity, "clickv060")
                            val intent = Intent(this@ManagementCarActivity, EditCarInfoActivity::class.java)
                            intent.putExtra("info", info)
                            intent.putExtra("function", "2")
                            startActivity(intent)
                        }
                    }

                })
            }
            // `String` entries render the add-car row.
            map(String::class.java) { itemBinding, _, _ ->
                itemBinding.set(BR.name, R.layout.item_manager_add_car)
                itemBinding.bindExtra(BR.onClickListener, object : MainViewModel.FunctionOnClickListener {
                    override fun onClick(info: Any) {
                        if (info is String) {
                            // With no `userInfo`, the click does nothing.
                            userInfo?.let {
                                // Free and paid counts are summed. For example, 0 free and 3 paid
                                // gives 3, which opens the editor; 0 and 0 shows the recharge
                                // dialog.
                                if (it.free_query_num + it.pay_query_num > 0) {
                                    val intent = Intent(this@ManagementCarActivity, EditCarInfoActivity::class.java)
                                    intent.putExtra("function", "1")
                                    startActivity(intent)
                                } else {
                                    showRechargeDialog()
                                }
                            }

                        }
                    }
                })
            }
        }
    }

    /**
     * 显示充值dialog
     */
    private fun showRechargeDialog() {
        // Confirm logs an event and opens `RechargeActivity`. Cancel only logs an event.
        val secondKindCommonDialog = SecondKindCommonDialog.builder()
            .setTitle("查询次数不足")
            .setMessage("平台提供每月15次免费查询，当前次数已用完。")
            .setCanCelText("下次再查")
            .setConfirmText("购买次数包")
            .setConfirmBtnHide(true)
            .setDialogListener(object : SecondKindCommonDialog.DialogListener {
                override fun onConfirm() {
                    MobclickAgent.onEvent(this@ManagementCarActivity, "clickv077")
                    val intent = Intent(this@ManagementCarActivity, RechargeActivity::class.java)
                    startActivity(intent)
                }

                override fun onCancel() {
                    MobclickAgent.onEvent(this@ManagementCarActivity, "clickv078")
                }
            })
        // The tag is the dialog class's simple name.
        secondKindCommonDialog.show(supportFragmentManager, SecondKindCommonDialog::class.java.simpleName)
    }

    override fun setListener() {
        super.setListener()
        binding.titleLayout.backIv.setOnClickListener { finish() }
        binding.titleLayout.functionIv.setOnClickListener {
            // Taps are handled only when `canClick` on the view returns true.
            if (it.canClick()) {
                // This counts `carItems`, not the displayed `carManagerItems`. With 3 entries the
                // selection dialog opens. With 2 or fewer the editor opens directly in add mode.
                if (viewModel.carItems.size > 2) {
                    showSelectCar()
                } else {
                    MobclickAgent.onEvent(this@ManagementCarActivity, "clickv059")
                    val intent = Intent(this@ManagementCarActivity, EditCarInfoActivity::class.java)
                    intent.putExtra("function", "1")
                    startActivity(intent)
                }
            }
        }
    }

    private fun showSelectCar() {
        filtratePlateNumDialog = FiltratePlateNumDialog.builder()
            .setDialogListener(object : FiltratePlateNumDialog.DialogListener {
                override fun onConfirm() {
                    // The loading dialog cannot be cancelled, so it stays up until the observer
                    // receives a "bindCars" status.
                    showLoadingDialog(cancelable = false)
                    // Non-`CarInfo` selections are dropped, and ids are converted to `Int` and
                    // serialized as a JSON array. For example, selected ids 7 and 12 send
                    // "[7,12]".
                    viewModel.bindCars(userId, Gson().toJson(viewModel.selectedCarList.mapNotNull { if (it is CarInfo) it.id.toInt() else null }))

                }

                override fun onCancel() {
                    // Cancelling only closes the dialog; nothing is sent.
                    filtratePlateNumDialog?.dismiss()
                }
            })
        filtratePlateNumDialog?.show(supportFragmentManager, FiltratePlateNumDialog::class.java.simpleName)
    }

    override fun setDataListener() {
        super.setDataListener()
        viewModel.uiStatus.observe(this, Observer {
            // The cast assumes every `uiStatus` value is a `UIStatusInfo`.
            val info = it as UIStatusInfo
            KLog.log("数据监听" + info.type + "------" + info.status)
            when (info.type) {
                "bindCars" -> {
                    // On failure, the loading dialog is hidden and the message is shown. The
                    // filter dialog stays open so the user can retry.
                    if (!info.status) {
                        dismissLoadingDialog()
                        showToast(info.message)
                    } else {
                        // On success, a refresh event goes out first. Then, 1000 ms later, the
                        // loading and filter dialogs close. The delay is posted through the back
                        // button view.
                        EventBus.getDefault().post(EventCarStatus(EventCarStatus.REFRESH_CAR_LIST))
                        binding.titleLayout.backIv.postDelayed({
                            dismissLoadingDialog()
                            filtratePlateNumDialog?.dismiss()
                        }, 1000)
                    }
                }
                "deleteCar" -> {
                    // After a delete, the screen closes once `carManagerItems` is empty. Other
                    // status types are ignored.
                    if (viewModel.carManagerItems.size == 0) {
                        finish()
                    }
                }
            }
        })
    }
}
