/*
 * Drives the home tab. It inflates a data-bound layout and shares the activity-scoped
 * MainViewModel. Taps on car cards, function tiles and header buttons become view-model requests
 * or screen launches. Most results come back as UIStatusInfo values on viewModel.uiStatus, and
 * setDataListener switches on their type string to update the car carousel, open result screens or
 * show dialogs. Login and car events from EventBus trigger the same view-model calls, and those
 * subscriptions are added to disposableList. Screens started for a result return through
 * onActivityResult under codes 100 (city), IntentIntegrator.REQUEST_CODE (scan) and 105 (inquiry
 * result), while camera and location checks go through the PermissionsDispatcher annotations.
 */
package com.melnotra.gztq.ui.home

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.postDelayed
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.google.zxing.integration.android.IntentIntegrator
import com.umeng.analytics.MobclickAgent
import com.melnotra.gztq.MainActivity
import com.melnotra.gztq.MainViewModel
import com.melnotra.gztq.BR
import com.melnotra.gztq.R
import com.melnotra.gztq.base.BaseActivity
import com.melnotra.gztq.base.BaseFragment
import com.melnotra.gztq.base.EventBus
import com.melnotra.gztq.databinding.FragmentHomeNewBinding
import com.melnotra.gztq.event.EventCarStatus
import com.melnotra.gztq.event.EventUserStatus
import com.melnotra.gztq.model.CarInfo
import com.melnotra.gztq.model.CityInfo
import com.melnotra.gztq.model.HomeFunctionInfo
import com.melnotra.gztq.model.UIStatusInfo
import com.melnotra.gztq.ui.WebActivity
import com.melnotra.gztq.ui.car.EditCarInfoActivity
import com.melnotra.gztq.ui.dialog.AppUpdateDialog
import com.melnotra.gztq.ui.dialog.Common1Dialog
import com.melnotra.gztq.ui.dialog.CommonDialog
import com.melnotra.gztq.ui.dialog.FeedbackBottomSheet
import com.melnotra.gztq.ui.dialog.FiltratePlateNumDialog
import com.melnotra.gztq.ui.dialog.PaymentNumberDialog
import com.melnotra.gztq.ui.dialog.PermissionDialog
import com.melnotra.gztq.ui.dialog.SecondKindCommonDialog
import com.melnotra.gztq.ui.inquiry.ViolationInquiryNoViolationActivity
import com.melnotra.gztq.ui.inquiry.ViolationInquiryResultActivity
import com.melnotra.gztq.ui.mine.OrderActivity
import com.melnotra.gztq.ui.mine.RechargeActivity
import com.melnotra.gztq.ui.mine.SettingActivity
import com.melnotra.gztq.ui.payment.ScanQRCodeActivity
import com.melnotra.gztq.ui.user.BindPhoneActivity
import com.melnotra.gztq.service.DownloadService
import com.melnotra.gztq.util.UtilSp
import com.melnotra.gztq.util.add
import com.melnotra.gztq.util.canClick
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
class HomeFragment : BaseFragment() {
    /**
     * Obtained from the hosting activity's ViewModelProvider in onActivityCreated, so it is shared
     * with anything else that asks that activity's provider. Nothing may read it before
     * onActivityCreated has run.
     */
    private lateinit var viewModel: MainViewModel
    /**
     * Kept in a field so that both a successful bindCars result and the dialog's own cancel can
     * dismiss it. It is replaced every time a showBindCarsDialog status arrives.
     */
    private var filtratePlateNumDialog: FiltratePlateNumDialog? = null
    private lateinit var binding: FragmentHomeNewBinding
    /**
     * Kept so that each new scan result can dismiss the dialog showing the previous number before
     * a fresh one is shown.
     */
    private var paymentNumberDialog: PaymentNumberDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_new, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Using requireActivity() as the owner scopes the view model to the activity, not this
        // fragment. The AndroidViewModelFactory can construct view models that take the
        // Application.
        viewModel = ViewModelProvider(
            requireActivity(), ViewModelProvider.AndroidViewModelFactory.getInstance(
                requireActivity().application
            )
        ).get(MainViewModel::class.java)
        binding.viewModel = viewModel
        // The order matters. initView registers the item bindings and setDataListener registers
        // the observers before initData starts the requests whose results they render.
        initView()
        setListener()
        setDataListener()
        initData()
        (requireActivity() as BaseActivity).showAd(binding.functionLayout.adLayout as ViewGroup)
    }

    override fun initView() {
        // A horizontal list combined with PagerSnapHelper makes the car list a one-card-per-page
        // carousel. The indicator bound in initData follows this same RecyclerView.
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.carRv.layoutManager = layoutManager
        val scrollHelper = PagerSnapHelper()//按页吸附滑动
        scrollHelper.attachToRecyclerView(binding.carRv)
        // set / bindExtra 的数字为 BR 变量 id
        viewModel.functionItemBinding
            .map(HomeFunctionInfo::class.java) { itemBinding, _, _ ->
                itemBinding
                    .set(BR.functionInfo, R.layout.item_home_function)
                    .bindExtra(
                        BR.onClickListener,
                        object : MainViewModel.FunctionOnClickListener {
                            // The tile title is matched against string resources in
                            // goToServiceStation. A tile whose title equals none of them does
                            // nothing when tapped.
                            override fun onClick(info: Any) {
                                if (info is HomeFunctionInfo) {
                                    goToServiceStation(info.title)
                                }
                            }

                        })
            }
        // Two item classes are mapped onto one list. CarInfo items render as car cards, and String
        // items render with the add-car layout.
        viewModel.carItemBinding
            .map(CarInfo::class.java) { itemBinding, _, _ ->
                itemBinding
                    .set(BR.carInfo, R.layout.item_home_car_info)
                    .bindExtra(
                        BR.onClickListener,
                        object : MainViewModel.FunctionOnClickListener {
                            override fun onClick(info: Any) {
                                // The "clickv…" strings throughout this class are analytics event
                                // ids sent to MobclickAgent. Each is sent before the action it
                                // accompanies.
                                MobclickAgent.onEvent(requireContext(), "clickv005")
                                // The tap goes further only when needLogin() returns false.
                                // Otherwise no loading dialog or query starts.
                                if (!(requireActivity() as BaseActivity).needLogin()) {
                                    if (info is CarInfo) {
                                        showLoadingDialog()
                                        // The current userId is written onto the tapped CarInfo
                                        // before it is kept as viewModel.carInfo. The
                                        // "AdditionalInfo" dialog later passes that same object to
                                        // EditCarInfoActivity.
                                        info.userId = (requireActivity() as BaseActivity).userId
                                        viewModel.carInfo = info
                                        // The loading dialog shown above stays up until a uiStatus
                                        // handler calls dismissLoadingDialog. Because
                                        // viewModel.carInfo now holds this exact object, later
                                        // dialogs act on the tapped car.
                                        viewModel.checkTheNumberOfQueries(info.userId, info)

                                    }
                                }
                            }

                        })
            }
            .map(String::class.java) { itemBinding, _, _ ->
                itemBinding
                    .set(BR.name, R.layout.item_add_car)
                    .bindExtra(
                        BR.onClickListener,
                        object : MainViewModel.FunctionOnClickListener {
                            override fun onClick(info: Any) {
                                // The count includes every item in carItems. For example, size 3
                                // opens the bind-cars picker, while size 2 falls through to the
                                // add-car path.
                                if (viewModel.carItems.size > 2) {
                                    viewModel.uiStatus.value =
                                        UIStatusInfo(true, type = "showBindCarsDialog")
                                } else if (info is String) {
                                    MobclickAgent.onEvent(requireContext(), "clickv004")
                                    (activity as BaseActivity).userInfo?.let {
                                        // The type string includes a trailing space and must match
                                        // the "remaining " case in setDataListener character for
                                        // character. The status is posted only when userInfo is
                                        // non-null; otherwise the tap has no effect.
                                        viewModel.uiStatus.value =
                                            UIStatusInfo(true, type = "remaining ")
                                    }
                                }
                            }

                        })

            }
    }

    override fun initData() {
        // getCarList returns asynchronously. The carousel and indicator are updated later by the
        // "getCarList" uiStatus case.
        viewModel.getCarList()
        binding.indicator.setUpRecyclerView(binding.carRv)
        // After 500 ms the saved "currentCity" is read. If it is empty, ChooseCityActivity opens
        // under request code 100; if not, the label shows the saved name directly.
        binding.cityTv.postDelayed(500) {
            val curCity = UtilSp.getSpData(requireContext(), "currentCity", UtilSp.SP_TYPE_STRING) as String
            if (curCity.isEmpty()) {
                startActivityForResult(Intent(activity, ChooseCityActivity::class.java), 100)
            } else {
                binding.cityTv.text = curCity
            }
        }

        (requireActivity() as BaseActivity).userId?.apply {
            viewModel.getUserInfo(this)
        }
        // The result arrives as the "versionInfo" uiStatus case, which may show the update dialog.
        viewModel.loadVersionInfo()
    }

    override fun setListener() {
        super.setListener()
        binding.chooseCityLayout.setOnClickListener {
            if (it.canClick()) {
                MobclickAgent.onEvent(requireContext(), "clickv001")
                startActivityForResult(Intent(activity, ChooseCityActivity::class.java), 100)
            }
        }
        binding.addCarLayout.setOnClickListener {
            if (it.canClick()) {
                MobclickAgent.onEvent(requireContext(), "clickv004")
                // Only the fragment's needLogin() runs here. This button starts no add-car flow of
                // its own.
                needLogin()
            }
        }

        binding.scanLayout.setOnClickListener {
            if (it.canClick()) {
                MobclickAgent.onEvent(requireContext(), "clickv098")
                // If the camera permission is already held, scanWithPermissionCheck goes straight
                // to scan(). Otherwise the app's PermissionDialog is shown first, and its confirm
                // button starts the system request.
                if ((requireActivity() as BaseActivity).hasPermissions(Manifest.permission.CAMERA)) {
                    scanWithPermissionCheck()
                } else {
                    showPermissionDialog()
                }
            }
        }
        binding.inputNumberLayout.setOnClickListener {
            if (it.canClick()) {
                MobclickAgent.onEvent(requireContext(), "clickv100")
                val intent = Intent(requireActivity(), MainActivity::class.java).apply {
                    putExtra("index", 2)
                }
                // Opens MainActivity with extra "index" = 2.
                startActivity(intent)
            }
        }
        binding.payToRemindLayout.container.setOnClickListener {
            if (it.canClick()) {
                MobclickAgent.onEvent(requireContext(), "clickv103")
                val intent = Intent(requireActivity(), OrderActivity::class.java)
                startActivity(intent)
            }
        }
    }

    override fun setDataListener() {
        super.setDataListener()
        // A single uiStatus stream carries every result, keyed by type. Types with no case here
        // are ignored. The observer is tied to this fragment's view lifecycle, not to the
        // activity's.
        viewModel.uiStatus.observe(viewLifecycleOwner, {
            when (it.type) {
                "noLogin" -> {
                    binding.indicator.visibility = View.GONE
                    binding.addCarLayout.visibility = View.VISIBLE
                    binding.carLayout.visibility = View.GONE
                }
                "getCarList" -> {
                    binding.addCarLayout.visibility = View.GONE
                    binding.carLayout.visibility = View.VISIBLE
                    // A failed car list still switches to the car layout, but it leaves the
                    // indicator's visibility and count as they were.
                    if (it.status) {
                        binding.indicator.visibility = View.VISIBLE
                        binding.indicator.indicatorCount = viewModel.carItems.size
                        binding.indicator.indicatorIndex = 0
                    }
                }
                "orderStatus" -> {
                    // Counts orders whose status is 0. For example, statuses 0, 1, 0 give total 2.
                    // If the reminder container is GONE, event clickv102 is logged once per such
                    // order, so twice in this example.
                    var total = 0;
                    viewModel.orderList.forEach { info ->
                        if (info.status == 0) {
                            total++
                            if (binding.payToRemindLayout.container.visibility == View.GONE) {
                                MobclickAgent.onEvent(requireContext(), "clickv102")
                            }
                        }
                    }
                    // orderPending receives the full count each time, so it is replaced rather
                    // than incremented.
                    viewModel.orderPending.set(total)
                }
                "deleteCar" -> {
                    // After a delete, a single remaining item hides the indicator. The count is
                    // refreshed in every case.
                    if (viewModel.carItems.size == 1) {
                        binding.indicator.visibility = View.GONE
                    }
                    binding.indicator.indicatorCount = viewModel.carItems.size
                }
                "violationInquiry" -> {
                    dismissLoadingDialog()
                    MobclickAgent.onEvent(requireContext(), "clickv042")
                    if (it.status) {
                        // inquiryStatus 0 opens the no-violation screen with the car and its
                        // car-type info. Any other value opens the result screen under request
                        // code 105.
                        if (viewModel.inquiryStatus == 0) {
                            val bundle = Bundle().also { b ->
                                b.putSerializable("info", viewModel.mCarInfo)
                                b.putSerializable("carTypeInfo", viewModel.carTypeListInfo.get())

                            }
                            val intent = Intent(
                                requireContext(),
                                ViolationInquiryNoViolationActivity::class.java
                            )
                            intent.putExtras(bundle)
                            startActivity(intent)
                        } else {
                            val bundle = Bundle().also { b ->
                                b.putSerializable("carTypeInfo", viewModel.carTypeListInfo.get())
                                // Above 1, the screen gets a null list. At 1 (or below 0) it gets
                                // viewModel.list, which must really be Serializable at runtime for
                                // the cast to succeed.
                                if (viewModel.inquiryStatus > 1) {
                                    b.putSerializable("list", null)
                                } else {
                                    b.putSerializable("list", viewModel.list as Serializable)
                                }
                                b.putSerializable("info", viewModel.mCarInfo)
                                b.putString("message", viewModel.inquiryResult)
                                b.putInt("status", viewModel.inquiryStatus)
                            }
                            val intent = Intent(
                                requireContext(),
                                ViolationInquiryResultActivity::class.java
                            )
                            intent.putExtras(bundle)
                            // Request code 105 brings the user to the feedback bottom sheet in
                            // onActivityResult when that screen finishes with RESULT_OK.
                            startActivityForResult(intent, 105)
                        }
                    } else {
                        showToast(it.message)
                    }

                }
                "addCar" -> {
                    // Shown after a car is added. The carousel returns to its first page, and the
                    // indicator is reset to index 0 with the new item count.
                    binding.indicator.visibility = View.VISIBLE
                    binding.carRv.scrollToPosition(0)
                    binding.indicator.indicatorCount =
                        viewModel.carItems.size
                    binding.indicator.indicatorIndex = 0
                }
                "versionInfo" -> {
                    if (it.status) {
                        viewModel.versionInfo?.apply {
                            if (update) {
                                // Every log line gets its own trailing newline. For example, ["a",
                                // "b"] becomes "a\nb\n".
                                val stringBuffer = StringBuffer()
                                updatelog.forEach {
                                    stringBuffer.append(it + "\n")
                                }
                                val dialog = AppUpdateDialog.builder()
                                    .setMessage(stringBuffer.toString())
                                    .setVersionName(ver)
                                    .setDialogListener(object : AppUpdateDialog.DialogListener {
                                        override fun onConfirm() {
                                            showToast("开始下载")
                                            val intent = Intent().apply {
                                                // The URL is read from viewModel.versionInfo when
                                                // Confirm is pressed, not when the dialog was built.
                                                putExtra("url", viewModel.versionInfo?.url)
                                            }
                                            DownloadService.enqueueWork(requireContext(), intent)
                                        }

                                        override fun onCancel() {
                                        }

                                    })
                                dialog.show(
                                    requireActivity().supportFragmentManager,
                                    CommonDialog::class.java.simpleName
                                )
                            }
                        }
                    }
                }
                "showBindCarsDialog" -> {
                    // A fresh dialog is built on every status, and the field is overwritten so
                    // later dismiss calls reach the newest one.
                    filtratePlateNumDialog = FiltratePlateNumDialog.builder()
                        .setDialogListener(object : FiltratePlateNumDialog.DialogListener {
                            override fun onConfirm() {
                                showLoadingDialog(null, false)
                                val userId = (requireActivity() as BaseActivity).userId
                                val temp = ArrayList<Int>()
                                // Only CarInfo entries of selectedCarList are sent. Their ids are
                                // converted to Int and serialized by Gson as a JSON array; for
                                // example, ids 12 and 40 become "[12,40]".
                                viewModel.selectedCarList.forEach { pair ->
                                    if (pair is CarInfo) {
                                        temp.add(pair.id.toInt())
                                    }
                                }
                                viewModel.bindCars(userId, Gson().toJson(temp))
                            }

                            override fun onCancel() {
                                filtratePlateNumDialog?.dismiss()
                            }

                        })
                    filtratePlateNumDialog?.show(
                        requireActivity().supportFragmentManager,
                        FiltratePlateNumDialog::class.java.simpleName
                    )
                }
                "bindCars" -> {
                    // On failure, only the loading dialog closes and the picker stays open for
                    // another try. On success, both close after a 1000 ms delay.
                    if (!it.status) {
                        dismissLoadingDialog()
                        showToast(it.message)
                    } else {
                        binding.cityTv.postDelayed(1000) {
                            dismissLoadingDialog()
                            filtratePlateNumDialog?.dismiss()
                        }
                    }

                }
                "AdditionalInfo" -> {
                    // The dialog's confirm opens EditCarInfoActivity with viewModel.carInfo and
                    // function "2". So it edits whichever car was last stored there, for example
                    // by a car-card tap.
                    dismissLoadingDialog()
                    val dialog =
                        SecondKindCommonDialog.builder().setTitle("温馨提示").setConfirmText("去补充")
                            .setMessage("您绑定的车辆还未补充车主驾驶证信息，是否马上去补充？").setCanCelText("下次再查")
                            .setDialogListener(object : SecondKindCommonDialog.DialogListener {
                                override fun onConfirm() {
                                    val intent =
                                        Intent(requireContext(), EditCarInfoActivity::class.java)
                                            .apply {
                                                putExtra("info", viewModel.carInfo)
                                                putExtra("function", "2")
                                            }
                                    startActivity(intent)
                                }

                                override fun onCancel() {

                                }

                            })
                    dialog.show(
                        requireActivity().supportFragmentManager,
                        SecondKindCommonDialog::class.java.simpleName
                    )
                }
                "remaining " -> {
                    // userInfo is read when the status is handled. Free plus paid queries must
                    // exceed 0 to open EditCarInfoActivity with function "1": free 0 and paid 2
                    // proceeds, while 0 and 0 opens the recharge dialog.
                    if (it.status) {
                        (activity as BaseActivity).userInfo?.apply {
                            if (free_query_num + pay_query_num > 0) {
                                val intent =
                                    Intent(requireContext(), EditCarInfoActivity::class.java)
                                        .apply {
                                            putExtra("function", "1")
                                        }
                                startActivity(intent)
                            } else {
                                showRechargeDialog()
                            }
                        }
                    } else {
                        showToast(it.message)
                    }
                }
                "discountGas" -> {
                    // A successful status shows nothing here. The page to open arrives separately
                    // through discountGasLd.
                    dismissLoadingDialog()
                    if (!it.status) {
                        showToast(it.message)
                    }
                }
                "maintain" -> {
                    dismissLoadingDialog()
                    if (it.status) {
                        MobclickAgent.onEvent(requireContext(), "clickv073")
                        val dialog =
                            CommonDialog.builder().setMessage(it.message)
                                .showCancel(false)
                                .setConfirmText(getString(R.string.confirm))
                        dialog.show(
                            requireActivity().supportFragmentManager,
                            CommonDialog::class.java.simpleName
                        )
                    } else {
                        showToast(it.message)
                    }

                }
            }
        })
        // Every URL emitted on discountGasLd opens a new WebActivity with that URL as the "url"
        // extra.
        viewModel.discountGasLd.observe(viewLifecycleOwner, {
            val intent = Intent(requireContext(), WebActivity::class.java)
                .apply {
                    putExtra("url", it)
                }
            startActivity(intent)
        })
        // This subscription sets no schedulers, so it runs on the thread that posts the event.
        // Since it touches views, that must be the main thread. The car list is reloaded on login
        // and on logout alike.
        EventBus.default.toObservable(EventUserStatus::class.java)
            .subscribe {
                viewModel.getCarList()
                if (it.status == EventUserStatus.LOGIN) {
                    binding.addCarLayout.visibility = View.GONE
                    binding.carLayout.visibility = View.VISIBLE
                    viewModel.getUserInfo((requireActivity() as BaseActivity).userId)
                } else {
                    binding.addCarLayout.visibility = View.VISIBLE
                    binding.carLayout.visibility = View.GONE
                }
            }
            .add(disposableList)
        // Events are handled on the main thread. The empty error lambda means an error ends this
        // subscription without being rethrown.
        EventBus.default.toObservable(EventCarStatus::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    when (it.type) {
                        // Only INQUIRY events are handled, and only when their payload is a
                        // CarInfo. Unlike the car-card tap, this path does not assign
                        // viewModel.carInfo itself.
                        EventCarStatus.INQUIRY ->
                            it.any?.let { info ->
                                if (info is CarInfo) {
                                    showLoadingDialog()
                                    viewModel.checkTheNumberOfQueries(
                                        (activity as BaseActivity).userId,
                                        info
                                    )
                                }
                            }
                    }
                },
                {
                }
            )
            .add(disposableList)
    }

    /**
     * Branches are chosen by comparing the title with localized string resources, and the first
     * equal one wins. Gas station, park, car wash and repair shop all need ACCESS_FINE_LOCATION.
     * Without it, the permission dialog appears, and once the permission is granted, getLocation
     * calls back into this method, which then finds the permission held.
     */
    private fun goToServiceStation(stationTypeName: String) {
        when {
            stationTypeName == getString(R.string.discount_gas) -> {
                if (!(requireActivity() as BaseActivity).needLogin()) {
                    (requireActivity() as BaseActivity).userInfo?.let {
                        // The discount-gas page opens only when is_bind_telephone equals 1. Any
                        // other value offers binding a phone (BindPhoneActivity) or, through the
                        // cancel button, SettingActivity.
                        if (it.is_bind_telephone == 1) {
                            (requireActivity() as BaseActivity).openDiscountGAS()
                        } else {
                            Common1Dialog.builder().setTitle("绑定手机")
                                .setMessage("您的账号暂未绑定手机号，请先绑定手机或注销账号。")
                                .showCloseIv(true)
                                .setCanCelText("去注销")
                                .setConfirmText("立即绑定")
                                .setDialogListener(object : Common1Dialog.DialogListener {
                                    override fun onConfirm() {
                                        val intent = Intent(
                                            requireContext(),
                                            BindPhoneActivity::class.java
                                        )
                                        startActivity(intent)
                                    }

                                    override fun onCancel() {
                                        val intent =
                                            Intent(requireContext(), SettingActivity::class.java)
                                        startActivity(intent)
                                    }
                                })
                                .show(
                                    childFragmentManager,
                                    Common1Dialog::class.java.simpleName
                                )
                        }
                    }

                }
            }
            stationTypeName == getString(R.string.dmv) -> {
                MobclickAgent.onEvent(requireContext(), "clickv012")
                // Uses the saved "currentCity". If none is saved, the city picker opens under
                // request code 100 and the office screen is not opened.
                val cityName = UtilSp.getSpData(requireActivity(), "currentCity", UtilSp.SP_TYPE_STRING) as String
                if (cityName.isNotEmpty()) {
                    val intent = Intent(requireContext(), DnvActivity::class.java).apply {
                        putExtra("city", cityName)
                    }
                    startActivity(intent)
                } else {
                    startActivityForResult(
                        Intent(requireContext(), ChooseCityActivity::class.java),
                        100
                    )
                }
            }
            stationTypeName == getString(R.string.emergency_call) -> {
                MobclickAgent.onEvent(requireContext(), "clickv020")
                val intent = Intent(requireContext(), EmergencyCallActivity::class.java)
                intent.putExtra(
                    "stationType",
                    getString(R.string.emergency_call)
                )
                startActivity(intent)
            }
            stationTypeName == getString(R.string.gas_station) -> {
                MobclickAgent.onEvent(requireContext(), "clickv023")
                if ((requireActivity() as BaseActivity).hasPermissions(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    val intent = Intent(requireContext(), ServiceStationActivity::class.java)
                    intent.putExtra(
                        "stationType",
                        getString(R.string.gas_station)
                    )
                    startActivity(intent)
                } else {
                    showLocationPermissionDialog(stationTypeName)
                }
            }
            stationTypeName == getString(R.string.park) -> {
                MobclickAgent.onEvent(requireContext(), "clickv026")
                if ((requireActivity() as BaseActivity).hasPermissions(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    val intent = Intent(requireContext(), ServiceStationActivity::class.java)
                    intent.putExtra(
                        "stationType",
                        getString(R.string.park)
                    )
                    startActivity(intent)
                } else {
                    showLocationPermissionDialog(stationTypeName)
                }
            }
            stationTypeName == getString(R.string.car_wash) -> {
                MobclickAgent.onEvent(requireContext(), "clickv032")
                if ((requireActivity() as BaseActivity).hasPermissions(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    val intent = Intent(requireContext(), ServiceStationActivity::class.java)
                    intent.putExtra(
                        "stationType",
                        getString(R.string.car_wash)
                    )
                    startActivity(intent)
                } else {
                    showLocationPermissionDialog(stationTypeName)
                }
            }
            stationTypeName == getString(R.string.repair_shop) -> {
                MobclickAgent.onEvent(requireContext(), "clickv036")
                if ((requireActivity() as BaseActivity).hasPermissions(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    val intent = Intent(requireContext(), ServiceStationActivity::class.java)
                    intent.putExtra(
                        "stationType",
                        getString(R.string.repair_shop)
                    )
                    startActivity(intent)
                } else {
                    showLocationPermissionDialog(stationTypeName)
                }
            }
            stationTypeName == getString(R.string.driving_services) -> {
                val intent = Intent(requireActivity(), WebActivity::class.java).apply {
                    putExtra("url", "https://link.example/driving")
                }
                startActivity(intent)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // -1 is Activity.RESULT_OK, so results from screens that were cancelled or failed are
        // ignored for every request code.
        if (resultCode == -1) {
            when (requestCode) {
                100 -> // 城市选择
                    if (data != null) {
                        // The "city" extra is cast to CityInfo?. Only viewModel.city and the label
                        // are updated here.
                        viewModel.city = data.extras?.get("city") as CityInfo?
                        viewModel.city?.let {
                            binding.cityTv.text = it.cityName
                        }
                    }
                // 扫描
                IntentIntegrator.REQUEST_CODE -> {
                    // ZXing's parseActivityResult returns null for request codes that are not its
                    // own, and that case is skipped.
                    val result =
                        IntentIntegrator.parseActivityResult(requestCode, resultCode, data)

                    if (result != null) {
                        if (result.contents.isEmpty()) {
                            Toast.makeText(
                                requireContext(),
                                "扫描结果为空",
                                Toast.LENGTH_LONG
                            ).show()
                        } else {
                            if (result.contents.isNotEmpty()) {
                                // The previous number dialog is closed before a new one is built,
                                // so at most one is shown from this field.
                                paymentNumberDialog?.dismiss()
                                paymentNumberDialog =
                                    PaymentNumberDialog().setNumber(result.contents)
                                paymentNumberDialog?.setDialogListener(object :
                                    PaymentNumberDialog.DialogListener {
                                    override fun onCheck(number: String) {
                                        showLoadingDialog()
                                        MobclickAgent.onEvent(requireContext(), "clickv099")
                                        // The number the user checks in the dialog, which may
                                        // differ from the scanned text, is what gets sent.
                                        viewModel.payForAnother(
                                            (requireActivity() as BaseActivity).userId,
                                            number
                                        )
                                    }

                                    override fun onCancel() {
                                        paymentNumberDialog?.dismiss()
                                    }

                                    // Rescanning from inside the dialog goes through the same
                                    // camera-permission path as the scan button. The new result
                                    // then replaces this dialog.
                                    override fun scan() {
                                        if ((requireActivity() as BaseActivity).hasPermissions(
                                                Manifest.permission.CAMERA
                                            )
                                        ) {
                                            scanWithPermissionCheck()
                                        } else {
                                            showPermissionDialog()
                                        }
                                    }

                                })
                                paymentNumberDialog?.show(
                                    requireActivity().supportFragmentManager,
                                    PaymentNumberDialog::class.java.simpleName
                                )

                            }
                        }
                    }
                }
                105 -> {
                    val type = data?.extras?.getString("type", "")
                    // "feedbackIsOpen" is stored as false before the sheet is shown. A missing or
                    // empty "type" extra selects feedback type "9"; any other value selects "11".
                    SPUtils.getInstance().put("feedbackIsOpen", false)
                    val bottomSheet = FeedbackBottomSheet.Builder()
                    if (TextUtils.isEmpty(type)) {
                        bottomSheet.setFeedbackType("9")
                    } else {
                        bottomSheet.setFeedbackType("11")
                    }
                    bottomSheet.build().show(childFragmentManager, "")
                }
            }
        }
    }

    /**
     * Offers RechargeActivity on confirm. Both buttons log their own analytics event.
     */
    private fun showRechargeDialog() {
        val dialog =
            SecondKindCommonDialog.builder()
                .setTitle("查询次数不足")
                .setMessage(
                    "平台提供每月15次免费查询，当前次数已用完。"
                )
                .setCanCelText("下次再查")
                .setConfirmText("购买次数包")
                .setConfirmBtnHide(true)
                .setDialogListener(object : SecondKindCommonDialog.DialogListener {
                    override fun onConfirm() {
                        MobclickAgent.onEvent(requireContext(), "clickv077")
                        val intent = Intent(requireContext(), RechargeActivity::class.java)
                        startActivity(intent)
                    }

                    override fun onCancel() {
                        MobclickAgent.onEvent(requireContext(), "clickv078")
                    }

                })
        dialog.show(requireActivity().supportFragmentManager, SecondKindCommonDialog::class.java.simpleName)
    }

    fun setOrderStatus(count: Int) {
    }

    /**
     * initiateScan is started on the activity, so the result is delivered to the activity's
     * onActivityResult under IntentIntegrator.REQUEST_CODE. The matching branch in this fragment
     * handles it when it is passed here.
     */
    @NeedsPermission(Manifest.permission.CAMERA)
    fun scan() {
        IntentIntegrator(requireActivity()).setCaptureActivity(
            ScanQRCodeActivity::class.java
        ).initiateScan()
    }

    /**
     * The system asks for a rationale before the request is retried. Cancel aborts the request and
     * confirm continues it.
     */
    @OnShowRationale(Manifest.permission.CAMERA)
    fun showRationale(request: PermissionRequest) {
        val permissionDialog = PermissionDialog.newInstance {
            showType(arrayOf("相机"))
            setListener({ request.cancel() }, { request.proceed() })
            this
        }
        permissionDialog.show(
            childFragmentManager,
            ""
        )
    }

    @OnPermissionDenied(Manifest.permission.CAMERA)
    fun denied() {
        showToast(getString(R.string.permission_denied))
    }

    @OnNeverAskAgain(Manifest.permission.CAMERA)
    fun neverAskAgain() {
        showToast(getString(R.string.never_ask_again))
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result to PermissionsDispatcher. Depending on the outcome, it then calls
        // scan or getLocation, the denied handlers, or the never-ask-again handlers.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    private fun showPermissionDialog() {
        val permissionDialog = PermissionDialog.newInstance {
            showType(arrayOf("相机"))
            // Cancelling does nothing. Confirming starts the real permission check, which may
            // still go through the rationale and denial callbacks above.
            setListener({}, { scanWithPermissionCheck() })
            this
        }
        permissionDialog.show(
            childFragmentManager,
            ""
        )
    }

    //定位相关
    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    fun getLocation(stationTypeName: String) {
        // Runs only once location permission is granted. goToServiceStation then passes its
        // hasPermissions check and opens the station screen.
        goToServiceStation(stationTypeName)
    }

    @OnShowRationale(Manifest.permission.ACCESS_FINE_LOCATION)
    fun showRationaleForLocation(request: PermissionRequest) {
        val permissionDialog = PermissionDialog.newInstance {
            // Shown by PermissionsDispatcher when a rationale is due. Cancel aborts the location
            // request and confirm continues it.
            showType(arrayOf("定位"))
            setListener({ request.cancel() }, { request.proceed() })
            this
        }
        permissionDialog.show(
            childFragmentManager,
            ""
        )
    }

    @OnPermissionDenied(Manifest.permission.ACCESS_FINE_LOCATION)
    fun onLocationDenied() {
        showToast(getString(R.string.permission_denied))
    }

    @OnNeverAskAgain(Manifest.permission.ACCESS_FINE_LOCATION)
    fun onLocationNeverAskAgain() {
        showToast(getString(R.string.never_ask_again))
    }

    private fun showLocationPermissionDialog(stationTypeName: String) {
        val permissionDialog = PermissionDialog.newInstance {
            showType(arrayOf("定位"))
            setListener(
                {
                },
                {
                    // The station title is carried through the permission request so that
                    // getLocation can open the same station type after the permission is granted.
                    getLocationWithPermissionCheck(stationTypeName)
                }
            )
            this
        }
        permissionDialog.show(
            childFragmentManager,
            ""
        )
    }
}
