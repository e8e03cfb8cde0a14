/*
 * Runs a vehicle violation inquiry form. The user picks a plate prefix from an area dialog, types
 * the rest of the plate one character per box, picks a vehicle type and fills any extra fields
 * that the selected type's rules in viewModel.carTypeListInfo make visible. Every edit runs
 * checkParam, which enables the check button only when the plate and all visible fields pass.
 * Pressing the button copies the form into viewModel.carInfo through setParams and asks the view
 * model for app config. Results come back on the view model's uiStatus LiveData, and its type
 * string picks the handler. The prefix, carType, type lists and carInfo live in the view model, so
 * each widget change must also update that state by hand.
 */
package com.melnotra.gztq.ui.inquiry

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.umeng.analytics.MobclickAgent
import com.melnotra.gztq.BR
import com.melnotra.gztq.R
import com.melnotra.gztq.base.BaseActivity
import com.melnotra.gztq.base.BaseFragment
import com.melnotra.gztq.base.EventBus
import com.melnotra.gztq.databinding.FragmentViolationsInquiryTempBinding
import com.melnotra.gztq.event.EventUserStatus
import com.melnotra.gztq.model.CarInfo
import com.melnotra.gztq.ui.dialog.ChoiceCarAreaDialog
import com.melnotra.gztq.ui.dialog.ChoiceCarTypeDialog
import com.melnotra.gztq.ui.dialog.CommonDialog
import com.melnotra.gztq.ui.dialog.ImageDialog
import com.melnotra.gztq.util.KLog
import com.melnotra.gztq.util.add
import com.melnotra.gztq.util.canClick

import io.reactivex.functions.Consumer

import java.io.Serializable

/**
 * 违章查询
 */
class ViolationsInquiryFragmentTemp : BaseFragment() {
    /**
     * Allowed plate characters: digits plus ASCII letters in both cases. Each box watcher tests a
     * one-character entry against this string, so any other character, including a non-ASCII one,
     * is wiped.
     */
    private val carNumberStr = "0123456789qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM"
    /**
     * Lowercase subset of carNumberStr. A box watcher that finds its single character here
     * rewrites it in upper case instead of moving focus.
     */
    private val lowercaseStr = "qwertyuiopasdfghjklzxcvbnm"

    /**
     * Assigned in onCreateView and read by every handler below, so nothing may touch it before the
     * view is created.
     */
    lateinit var viewModel: ViolationsInquiryViewModel
    private lateinit var binding: FragmentViolationsInquiryTempBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The ViewModel is scoped to this fragment, so prefix, car type lists and carInfo survive
        // configuration changes while the fragment is kept.
        viewModel = ViewModelProvider(this).get(ViolationsInquiryViewModel::class.java)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_violations_inquiry_temp, container, false)
        // Gives the layout's binding expressions access to the same view model the fragment
        // mutates.
        binding.viewModel = viewModel
        return binding.root
    }

    /**
     * The order matters. initView sets up the plate list binding, setListener attaches the input
     * watchers, and setDataListener registers the uiStatus observer. All three run before
     * initData, so any result triggered by recentQuery already has an observer waiting.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        setListener()
        setDataListener()
        initData()

        (requireActivity() as BaseActivity).showAd(binding.adLayout)
    }

    /**
     * Prefilling from arguments wins over the first car type load. When an "info" entry exists,
     * the method returns early even if that entry is not a CarInfo, so getCarType is skipped on
     * that resume.
     */
    override fun onResume() {
        super.onResume()
        arguments?.run {
            val info = this.getSerializable("info")
            if (info != null) {
                if (info is CarInfo) {
                    viewModel.carInfo = info
                    setCarInfo(viewModel.carInfo)
                    // Clears the arguments after prefilling, so returning to this fragment later
                    // does not overwrite what the user has typed since.
                    this.clear()
                }
                return
            }
        }
        // Starts a car type load only when the list is empty. A list that is already loaded, or
        // one refilled through setCarInfo, does not reload on each resume.
        if (viewModel.carTypeList.isEmpty()) {
            showLoadingDialog()
            viewModel.getCarType(false)
        }
    }

    override fun initView() {
        super.initView()
        // Starts the button flat, which matches its disabled state. checkParam raises it to dp_4
        // only when every check passes.
        binding.checkBtn.elevation = resources.getDimension(R.dimen.dp_0)
        // The recent plate list scrolls horizontally.
        binding.plateNoRv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.titleLayout.findViewById<ImageView>(R.id.serviceIv).setImageResource(R.mipmap.ic_service)
        viewModel.itemBinding.apply {
            // Each CarInfo item in the view model's list is drawn with item_plate_no, bound to the
            // carInfo variable. The fragment itself is passed as the listener extra, so item
            // clicks in that layout call back into this class.
            map(CarInfo::class.java) { itemBinding, _, _ ->
                itemBinding.set(BR.carInfo, R.layout.item_plate_no)
                    .bindExtra(BR.listener, this@ViolationsInquiryFragmentTemp)
            }
        }
    }

    /**
     * Shows the recent query row only for a signed-in user. The row is hidden when the activity's
     * userId is null or empty, and otherwise the view model is asked for that user's recent
     * queries. It runs again after every user status event.
     */
    override fun initData() {
        super.initData()
        val activity = requireActivity() as BaseActivity
        val userId = activity.userId
        if (userId.isNullOrEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.recentQueryLayout).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.recentQueryLayout).visibility = View.VISIBLE
            viewModel.recentQuery(userId)
        }
    }

    override fun setListener() {
        super.setListener()
        binding.titleLayout.findViewById<ImageView>(R.id.serviceIv).run {
            setOnClickListener {
                if (canClick(it)) {
                    MobclickAgent.onEvent(requireContext(), "clickv018")
                    val activity = requireActivity() as BaseActivity
                    activity.contactService()
                }
            }
        }
        // The six plate box watchers share one pattern. A single character is checked against
        // carNumberStr. A lowercase letter is replaced by its uppercase form; that setText fires
        // the watcher again with the uppercase character, which then moves focus on. For example,
        // typing "a" gives setText("A"), the watcher runs again on "A", and focus goes to the next
        // box, with checkParam running on both passes. A disallowed character is replaced by "",
        // and the second pass then only runs checkParam.
        binding.carNumber1Et.run {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun afterTextChanged(p0: Editable?) {
                    // Only acts when the box holds exactly one character. Empty text, or a longer
                    // text from a paste, skips both the filtering and the focus move but still
                    // reaches checkParam.
                    if (p0?.length == 1) {
                        if (carNumberStr.contains(p0.toString())) {
                            if (lowercaseStr.contains(p0.toString())) {
                                binding.carNumber1Et.setText(p0.toString().toUpperCase())
                            } else {
                                binding.carNumber2Et.requestFocus()
                            }
                        } else {
                            binding.carNumber1Et.setText("")
                        }
                    }
                    checkParam()
                }
            })
        }
        // Same pattern as the first box. A valid uppercase character or digit moves focus to the
        // third box.
        binding.carNumber2Et.run {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun afterTextChanged(p0: Editable?) {
                    if (p0?.length == 1) {
                        if (carNumberStr.contains(p0.toString())) {
                            if (lowercaseStr.contains(p0.toString())) {
                                binding.carNumber2Et.setText(p0.toString().toUpperCase())
                            } else {
                                binding.carNumber3Et.requestFocus()
                            }
                        } else {
                            binding.carNumber2Et.setText("")
                        }
                    }
                    checkParam()
                }
            })
        }
        // Same pattern. A valid character moves focus to the fourth box.
        binding.carNumber3Et.run {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun afterTextChanged(p0: Editable?) {
                    if (p0?.length == 1) {
                        if (carNumberStr.contains(p0.toString())) {
                            if (lowercaseStr.contains(p0.toString())) {
                                binding.carNumber3Et.setText(p0.toString().toUpperCase())
                            } else {
                                binding.carNumber4Et.requestFocus()
                            }
                        } else {
                            binding.carNumber3Et.setText("")
                        }
                    }
                    checkParam()
                }
            })
        }
        // Same pattern. A valid character moves focus to the fifth box.
        binding.carNumber4Et.run {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun afterTextChanged(p0: Editable?) {
                    if (p0?.length == 1) {
                        if (carNumberStr.contains(p0.toString())) {
                            if (lowercaseStr.contains(p0.toString())) {
                                binding.carNumber4Et.setText(p0.toString().toUpperCase())
                            } else {
                                binding.carNumber5Et.requestFocus()
                            }
                        } else {
                            binding.carNumber4Et.setText("")
                        }
                    }
                    checkParam()
                }
            })
        }
        // Same pattern. A valid character moves focus to the sixth box, which is the last one.
        binding.carNumber5Et.run {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun afterTextChanged(p0: Editable?) {
                    if (p0?.length == 1) {
                        if (carNumberStr.contains(p0.toString())) {
                            if (lowercaseStr.contains(p0.toString())) {
                                binding.carNumber5Et.setText(p0.toString().toUpperCase())
                            } else {
                                binding.carNumber6Et.requestFocus()
                            }
                        } else {
                            binding.carNumber5Et.setText("")
                        }
                    }
                    checkParam()
                }
            })
        }
        // The last box has no box to move to. A valid character hides the keyboard and drops focus
        // instead.
        binding.carNumber6Et.run {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun afterTextChanged(p0: Editable?) {
                    if (p0?.length == 1) {
                        // newEnergyTv is hidden whenever this box holds one character, even before
                        // the character is checked. Any other length, including empty after a
                        // rejected character, shows it again.
                        binding.newEnergyTv.visibility = View.GONE
                        if (carNumberStr.contains(p0.toString())) {
                            if (lowercaseStr.contains(p0.toString())) {
                                binding.carNumber6Et.setText(p0.toString().toUpperCase())
                            } else {
                                hideSoftInPut(binding.carNumber6Et)
                                binding.carNumber6Et.clearFocus()
                            }
                        } else {
                            binding.carNumber6Et.setText("")
                        }
                    } else {
                        binding.newEnergyTv.visibility = View.VISIBLE
                    }
                    checkParam()
                }
            })
        }
        // Both prompt icons open an ImageDialog with a reference picture for the matching field.
        // canClick gates the repeated taps.
        binding.carCodePromptIv.setOnClickListener {
            if (canClick(it)) {
                val dialog = ImageDialog(R.mipmap.img_car_vin)
                dialog.show(requireActivity().supportFragmentManager, ImageDialog::class.java.simpleName)
            }
        }
        binding.engineNumberPromptIv.setOnClickListener {
            if (canClick(it)) {
                val dialog = ImageDialog(R.mipmap.img_engine_number)
                dialog.show(requireActivity().supportFragmentManager, ImageDialog::class.java.simpleName)
            }
        }
        // Loads the car type list on demand when it is still empty. The dialog is then opened from
        // the "getCarTypeAndShow" uiStatus handler if the load reports success. A loaded list
        // opens the dialog at once.
        binding.carTypeTv.setOnClickListener {
            if (canClick(it)) {
                if (viewModel.carTypeList.isEmpty()) {
                    showLoadingDialog()
                    viewModel.getCarType()
                } else {
                    showCarTypeDialog()
                }
            }
        }
        // Same lazy pattern for the plate area list. The dialog is opened from the "updateArea"
        // status handler once licenseMap has been filled.
        binding.areaLayout.setOnClickListener {
            if (canClick(it)) {
                if (viewModel.licenseMap.isEmpty()) {
                    showLoadingDialog()
                    viewModel.getLicenseList()
                } else {
                    showAreaDialog()
                }
            }
        }
        binding.carCodeEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Any edit clears the VIN error state, because carCodeStatus() defaults to false.
            // Validation is then run again.
            override fun afterTextChanged(p0: Editable?) {
                carCodeStatus()
                checkParam()
            }
        })
        binding.engineNumberEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Clears the engine number error state on every edit, then runs validation again.
            override fun afterTextChanged(p0: Editable?) {
                engineNumberStatus()
                checkParam()
            }
        })
        // The button only acts once checkParam has made it clickable. check then snapshots the
        // form and starts the request.
        binding.checkBtn.setOnClickListener {
            if (canClick(it)) {
                MobclickAgent.onEvent(requireContext(), "clickv041")
                this.check()
            }
        }
        // Must stay after setOnClickListener, because attaching a click listener makes a View
        // clickable. Without this line the button would start enabled before any validation.
        binding.checkBtn.isClickable = false

        // The DEL handling on boxes two to six steps backwards. On key down, an empty box (after
        // trim) sends focus to the previous box with the cursor at its end. A non-empty box is
        // cleared through setText instead. Returning true consumes every DEL event, including key
        // up, so the editor's own delete never runs and one press removes at most this box's
        // character.
        binding.carNumber2Et.setOnKeyListener { view, keyCode, event ->
            when (keyCode) {
                KeyEvent.KEYCODE_DEL -> {
                    val editText = view as EditText
                    if (event.action == KeyEvent.ACTION_DOWN && editText.text.trim().isEmpty()) {
                        binding.carNumber1Et.requestFocus()
                        binding.carNumber1Et.setSelection(binding.carNumber1Et.text.length)
                    } else if (event.action == KeyEvent.ACTION_DOWN) {
                        editText.setText("")
                    }
                    true
                }
                else -> false
            }
        }
        // Same backward DEL handling. An empty third box sends focus to the second.
        binding.carNumber3Et.setOnKeyListener { view, keyCode, event ->
            when (keyCode) {
                KeyEvent.KEYCODE_DEL -> {
                    val editText = view as EditText
                    if (event.action == KeyEvent.ACTION_DOWN && editText.text.trim().isEmpty()) {
                        binding.carNumber2Et.requestFocus()
                        binding.carNumber2Et.setSelection(binding.carNumber2Et.text.length)
                    } else if (event.action == KeyEvent.ACTION_DOWN) {
                        editText.setText("")
                    }
                    true
                }
                else -> false
            }
        }
        // Same backward DEL handling. An empty fourth box sends focus to the third.
        binding.carNumber4Et.setOnKeyListener { view, keyCode, event ->
            when (keyCode) {
                KeyEvent.KEYCODE_DEL -> {
                    val editText = view as EditText
                    if (event.action == KeyEvent.ACTION_DOWN && editText.text.trim().isEmpty()) {
                        binding.carNumber3Et.requestFocus()
                        binding.carNumber3Et.setSelection(binding.carNumber3Et.text.length)
                    } else if (event.action == KeyEvent.ACTION_DOWN) {
                        editText.setText("")
                    }
                    true
                }
                else -> false
            }
        }
        // Same backward DEL handling. An empty fifth box sends focus to the fourth.
        binding.carNumber5Et.setOnKeyListener { view, keyCode, event ->
            when (keyCode) {
                KeyEvent.KEYCODE_DEL -> {
                    val editText = view as EditText
                    if (event.action == KeyEvent.ACTION_DOWN && editText.text.trim().isEmpty()) {
                        binding.carNumber4Et.requestFocus()
                        binding.carNumber4Et.setSelection(binding.carNumber4Et.text.length)
                    } else if (event.action == KeyEvent.ACTION_DOWN) {
                        editText.setText("")
                    }
                    true
                }
                else -> false
            }
        }
        // Same backward DEL handling. An empty sixth box sends focus to the fifth.
        binding.carNumber6Et.setOnKeyListener { view, keyCode, event ->
            when (keyCode) {
                KeyEvent.KEYCODE_DEL -> {
                    val editText = view as EditText
                    if (event.action == KeyEvent.ACTION_DOWN && editText.text.trim().isEmpty()) {
                        binding.carNumber5Et.requestFocus()
                        binding.carNumber5Et.setSelection(binding.carNumber5Et.text.length)
                    } else if (event.action == KeyEvent.ACTION_DOWN) {
                        editText.setText("")
                    }
                    true
                }
                else -> false
            }
        }
    }

    /**
     * setParams must run first, so that viewModel.carInfo holds the current form before the view
     * model request starts. The loading dialog is closed by whichever uiStatus handler receives
     * the outcome.
     */
    private fun check() {
        this.setParams()
        showLoadingDialog()
        viewModel.getAppConfig()
    }

    /**
     * Wires the two data inputs. App wide user status events arrive from EventBus, and per-request
     * results arrive on viewModel.uiStatus, which is observed with viewLifecycleOwner so it stops
     * with the view.
     */
    override fun setDataListener() {
        super.setDataListener()
        // The subscription is handed to add together with getDisposableList(), the fragment's
        // collection of subscriptions.
        add(EventBus.getDefault().toObservable(EventUserStatus::class.java).subscribe(object : Consumer<EventUserStatus> {
            override fun accept(t: EventUserStatus?) {
                // t!! throws if a null event is ever emitted. A logout wipes the form, and every
                // status event then runs initData again to show or hide the recent query row.
                if (t!!.status == EventUserStatus.LOGOUT) {
                    cleanStatus()
                }
                this@ViolationsInquiryFragmentTemp.initData()
            }
        }), getDisposableList())
        // info!! throws on a null status. Each branch dismisses the loading dialog first, because
        // every request in this class shows one before it starts. Unknown types are ignored.
        viewModel.uiStatus.observe(viewLifecycleOwner, Observer { info ->
            when (info!!.type) {
                "updateArea" -> {
                    dismissLoadingDialog()
                    if (info.status) {
                        this@ViolationsInquiryFragmentTemp.showAreaDialog()
                    } else {
                        this@ViolationsInquiryFragmentTemp.showToast(info.message)
                    }
                }
                "getCarTypeAndShow" -> {
                    dismissLoadingDialog()
                    if (info.status) {
                        this@ViolationsInquiryFragmentTemp.showCarTypeDialog()
                    } else if (info.message.isNotEmpty()) {
                        this@ViolationsInquiryFragmentTemp.showToast(info.message)
                    }
                }
                "getCarType" -> {
                    dismissLoadingDialog()
                    if (info.status) {
                        this@ViolationsInquiryFragmentTemp.setCarType()
                    }
                    this@ViolationsInquiryFragmentTemp.checkParam()
                    if (binding.checkBtn.isClickable) {
                        this@ViolationsInquiryFragmentTemp.check()
                    }
                }
                "violationInquiry" -> {
                    dismissLoadingDialog()
                    MobclickAgent.onEvent(requireContext(), "clickv042")
                    if(info.status) {
                        // An inquiryStatus of 0 opens the no-violation screen with only the car
                        // and type info. Any other value opens the result screen with the message,
                        // the status and, only when the status is at most 1, the violation list.
                        if (viewModel.inquiryStatus == 0) {
                            val bundle = Bundle()
                            bundle.putSerializable("info", this@ViolationsInquiryFragmentTemp.viewModel.carInfo)
                            bundle.putSerializable("carTypeInfo", this@ViolationsInquiryFragmentTemp.viewModel.carTypeListInfo.get())
                            val intent = Intent(requireContext(), ViolationInquiryNoViolationActivity::class.java)
                            intent.putExtras(bundle)
                            startActivity(intent)
                        } else {
                            val bundle = Bundle().apply {
                                putSerializable("carTypeInfo", this@ViolationsInquiryFragmentTemp.viewModel.carTypeListInfo.get())
                                // A status above 1 sends an explicit null list. viewModel.list is
                                // cast to Serializable in the other case, and the cast throws if
                                // the list type is not serializable.
                                if (this@ViolationsInquiryFragmentTemp.viewModel.inquiryStatus > 1) {
                                    putSerializable("list", null)
                                } else {
                                    putSerializable("list", this@ViolationsInquiryFragmentTemp.viewModel.list as Serializable)
                                }
                                putSerializable("info", this@ViolationsInquiryFragmentTemp.viewModel.carInfo)
                                putString("message", this@ViolationsInquiryFragmentTemp.viewModel.inquiryResult)
                                putInt("status", this@ViolationsInquiryFragmentTemp.viewModel.inquiryStatus)
                            }

                            // The recent query list is refreshed before leaving, so it already
                            // shows this plate when the user comes back.
                            this@ViolationsInquiryFragmentTemp.viewModel.recentQuery((requireActivity() as BaseActivity).userId)

                            val intent = Intent(requireContext(), ViolationInquiryResultActivity::class.java)
                            intent.putExtras(bundle)
                            startActivity(intent)
                        }
                    }else{
                        showToast(info.message)
                    }
                }
                "maintain" -> { // 系统维护
                    dismissLoadingDialog()
                    if(info.status) {
                        MobclickAgent.onEvent(requireContext(), "clickv073")
                        // A successful "maintain" status shows a single confirm dialog carrying
                        // the view model's message and no cancel button. A failed one shows only a
                        // toast.
                        val dialog = CommonDialog.builder()
                            .setMessage(info.message)
                            .showCancel(false)
                            .setConfirmText(getString(R.string.confirm))
                        dialog.show(requireActivity().supportFragmentManager, CommonDialog::class.java.simpleName)
                    }else{
                        showToast(info.message)
                    }
                }
                else -> {}
            }
        })
    }

    /**
     * carTypeList holds two-element entries of code and display name. The entry whose code equals
     * viewModel.carType sets the label. For example, with carType "K1" and an entry ["K1",
     * "Sedan"], the label becomes "Sedan". Entries of any other size are skipped. With no match
     * the label is left as it was, but carType is kept, so checkParam can still pass.
     */
    private fun setCarType() {
        this@ViolationsInquiryFragmentTemp.viewModel.carTypeList.forEach {
            if (it.size == 2) {
                if (it[0] == this@ViolationsInquiryFragmentTemp.viewModel.carType) {
                    binding.carTypeTv.text = it[1]
                    this@ViolationsInquiryFragmentTemp.viewModel.carType = it[0]
                }
            }
        }
        checkParam()
    }

    /**
     * 清空页面状态
     */
    private fun cleanStatus() {
        // Puts the form back to its logged-out defaults. The prefix is reset to a fixed value in
        // both the view model and areaTv, and the car type selection is cleared. Clearing each box
        // fires its watcher, so checkParam runs many times and leaves the button disabled.
        binding.carCodeEt.setText("")
        binding.engineNumberEt.setText("")
        binding.carTypeTv.text = "选择车型"
        viewModel.carType = ""
        viewModel.carNumberPrefix = "粤A"
        binding.areaTv.text = viewModel.carNumberPrefix
        binding.carNumber1Et.setText("")
        binding.carNumber2Et.setText("")
        binding.carNumber3Et.setText("")
        binding.carNumber4Et.setText("")
        binding.carNumber5Et.setText("")
        binding.carNumber6Et.setText("")
        binding.drivingNumberEt.setText("")
        binding.fileNumberEt.setText("")
        binding.phoneNumberEt.setText("")
    }

    /**
     * Fills the form from a saved CarInfo. It first clears the boxes and type, then splits plateNo
     * as two prefix characters, five required characters and an optional sixth. For example,
     * "AB12345" gives prefix "AB" and boxes "1" to "5" with an empty sixth box, while "AB123456"
     * also puts "6" in the sixth box.
     */
    internal fun setCarInfo(info: CarInfo) {
        binding.carCodeEt.setText("")
        binding.engineNumberEt.setText("")
        binding.carTypeTv.text = "选择车型"
        viewModel.carType = ""
        binding.areaTv.text = ""
        binding.carNumber1Et.setText("")
        binding.carNumber2Et.setText("")
        binding.carNumber3Et.setText("")
        binding.carNumber4Et.setText("")
        binding.carNumber5Et.setText("")
        binding.carNumber6Et.setText("")

        // A plate shorter than 7 characters stops here. areaTv stays blank while
        // viewModel.carNumberPrefix keeps its old value, the VIN, engine, driving, file and phone
        // fields are left as cleared or untouched, and no type load starts.
        if (info.plateNo.length < 7) return
        viewModel.carNumberPrefix = info.plateNo.substring(0, 2)
        binding.areaTv.text = viewModel.carNumberPrefix
        binding.carNumber1Et.setText(info.plateNo.substring(2, 3))
        binding.carNumber2Et.setText(info.plateNo.substring(3, 4))
        binding.carNumber3Et.setText(info.plateNo.substring(4, 5))
        binding.carNumber4Et.setText(info.plateNo.substring(5, 6))
        binding.carNumber5Et.setText(info.plateNo.substring(6, 7))
        if (info.plateNo.length > 7) {
            binding.carNumber6Et.setText(info.plateNo.substring(7, 8))
        }

        binding.carCodeEt.setText(info.vin)
        binding.engineNumberEt.setText(info.engineNumber)
        binding.drivingNumberEt.setText("")
        binding.fileNumberEt.setText("")
        binding.phoneNumberEt.setText("")

        // Stores the saved carType before reloading types. The "getCarType" status handler can
        // then match it in setCarType, restore the label and possibly run the inquiry on its own.
        showLoadingDialog()
        viewModel.carType = info.carType
        viewModel.getCarType(false)
    }

    /**
     * The five status helpers share one shape. true shows the field's error text and turns its
     * underline red. The default false hides the text and restores the divider color.
     */
    private fun carCodeStatus(show: Boolean = false) {
        if (show) {
            binding.carCodeErrorTv.visibility = View.VISIBLE
            binding.carCodeLineView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.red))
        } else {
            binding.carCodeErrorTv.visibility = View.GONE
            binding.carCodeLineView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.divider))
        }
    }

    private fun engineNumberStatus(show: Boolean = false) {
        if (show) {
            binding.engineNumberErrorTv.visibility = View.VISIBLE
            binding.engineNumberLineView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.red))
        } else {
            binding.engineNumberErrorTv.visibility = View.GONE
            binding.engineNumberLineView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.divider))
        }
    }

    private fun drivingNumberStatus(show: Boolean = false) {
        if (show) {
            binding.drivingNumberErrorTv.visibility = View.VISIBLE
            binding.drivingNumberLineView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.red))
        } else {
            binding.drivingNumberErrorTv.visibility = View.GONE
            binding.drivingNumberLineView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.divider))
        }
    }

    private fun fileNumberStatus(show: Boolean = false) {
        if (show) {
            binding.fileNumberErrorTv.visibility = View.VISIBLE
            binding.fileNumberLineView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.red))
        } else {
            binding.fileNumberErrorTv.visibility = View.GONE
            binding.fileNumberLineView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.divider))
        }
    }

    private fun phoneNumberStatus(show: Boolean = false) {
        if (show) {
            binding.phoneNumberErrorTv.visibility = View.VISIBLE
            binding.phoneNumberLineView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.red))
        } else {
            binding.phoneNumberErrorTv.visibility = View.GONE
            binding.phoneNumberLineView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.divider))
        }
    }

    /**
     * Built once on first use and reused, so the prefix passed to its constructor is only the one
     * current at that moment.
     */
    var areaDialog: ChoiceCarAreaDialog? = null

    //显示车牌
    private fun showAreaDialog() {
        if (areaDialog == null) {
            KLog.log("创建新的对话框")
            // The dialog receives the loaded licenseMap directly. The "updateArea" path only calls
            // this after licenseMap has been filled.
            areaDialog = ChoiceCarAreaDialog(viewModel.licenseMap, viewModel.carNumberPrefix)
            areaDialog!!.setDialogListener(object : ChoiceCarAreaDialog.DialogListener {
                override fun onItemClick(any: Any?) {
                    if (any != null) {
                        requireView().findViewById<TextView>(R.id.areaTv).text = any.toString()
                        // The prefix is read back from the label with all spaces removed, so a
                        // label shown as "A B" is stored as "AB".
                        viewModel.carNumberPrefix = requireView().findViewById<TextView>(R.id.areaTv).text.toString().replace(" ", "")
                        // A new area makes the old type list and selection invalid. Both are
                        // cleared, and a fresh type load starts with the default getCarType
                        // argument.
                        viewModel.carTypeList.clear()
                        viewModel.carType = ""
                        binding.carTypeTv.text = "选择车型"
                        showLoadingDialog()
                        viewModel.getCarType()
                    }
                }

                override fun onCancel() {}
            })
        }
        // The same cached dialog instance is shown again on each tap.
        areaDialog!!.show(requireActivity().supportFragmentManager, "opopopop")
    }

    //显示车型
    private fun showCarTypeDialog() {
        // A new dialog is built on every call from the current carTypeList, so reloaded types
        // always appear.
        val dialog: ChoiceCarTypeDialog = ChoiceCarTypeDialog(this@ViolationsInquiryFragmentTemp.viewModel.carTypeList)
        dialog.setDialogListener(object : ChoiceCarTypeDialog.DialogListener {
            override fun onItemClick(any: Any?) {
                // Accepts only a two-element list, with index 0 stored as the carType code and
                // index 1 shown as the label. Any other selection is ignored.
                if (any is List<*>) {
                    if (any.size == 2) {
                        this@ViolationsInquiryFragmentTemp.viewModel.carType = any[0].toString()
                        requireView().findViewById<TextView>(R.id.carTypeTv).text = any[1].toString()
                        checkParam()
                    }
                }
            }

            override fun onCancel() {}
        })
        dialog.show(requireActivity().supportFragmentManager, javaClass.simpleName)
    }

    /**
     * Validates the form and updates only the check button. Each failed rule leaves the button
     * unclickable, flat and light, and returns. The error toasts and field error states appear
     * only when showMsg is true; every call in this class uses the default false, so validation
     * stays silent here.
     */
    private fun checkParam(showMsg: Boolean = false) {

        binding.checkBtn.isClickable = false
        binding.checkBtn.elevation = resources.getDimension(R.dimen.dp_0)
        val carNumber = StringBuffer()
            .append(this@ViolationsInquiryFragmentTemp.viewModel.carNumberPrefix)
            .append(requireView().findViewById<EditText>(R.id.carNumber1Et).text.toString())
            .append(requireView().findViewById<EditText>(R.id.carNumber2Et).text.toString())
            .append(requireView().findViewById<EditText>(R.id.carNumber3Et).text.toString())
            .append(requireView().findViewById<EditText>(R.id.carNumber4Et).text.toString())
            .append(requireView().findViewById<EditText>(R.id.carNumber5Et).text.toString())
            .append(requireView().findViewById<EditText>(R.id.carNumber6Et).text.toString())

        // The prefix plus the six boxes must reach 7 characters. With a two-character prefix, that
        // means all five required boxes hold one character each.
        if (carNumber.length < 7) {
            if (showMsg) {
                this.showToast("请填写正确的车牌号")
            }
            binding.checkBtn.setBackgroundResource(R.drawable.shape_blue_light_bg_r4)
            return
        }
        // The length check alone is not enough. A longer prefix, or a filled sixth box, can reach
        // 7 while a required box is empty. For example, a three-character prefix plus boxes one to
        // four makes 7 characters but fails here on box five.
        if (requireView().findViewById<EditText>(R.id.carNumber1Et).text.isEmpty()
            || requireView().findViewById<EditText>(R.id.carNumber2Et).text.isEmpty()
            || requireView().findViewById<EditText>(R.id.carNumber3Et).text.isEmpty()
            || requireView().findViewById<EditText>(R.id.carNumber4Et).text.isEmpty()
            || requireView().findViewById<EditText>(R.id.carNumber5Et).text.isEmpty()) {
            if (showMsg) {
                this.showToast("请填写正确的车牌号")
            }
            binding.checkBtn.setBackgroundResource(R.drawable.shape_blue_light_bg_r4)
            return
        }
        if (viewModel.carType.isNullOrEmpty()) {
            if (showMsg) {
                this.showToast("请选择车型")
            }
            binding.checkBtn.setBackgroundResource(R.drawable.shape_blue_light_bg_r4)
            return
        }
        // No type rules loaded means no field lengths to check, so the button stays disabled
        // without any message.
        val carTypeListInfo = viewModel.carTypeListInfo.get() ?: kotlin.run {
            binding.checkBtn.setBackgroundResource(R.drawable.shape_blue_light_bg_r4)
            return
        }
        // The same rule covers VIN, engine, driving, file and phone numbers, and only for fields
        // whose EditText is visible. A rule length of 99 only requires non-empty text, while any
        // other value requires that exact length after trimming. For example, a vinLength of 6
        // accepts " ABC123 " because it trims to 6 characters.
        val carCode = binding.carCodeEt.text.trim().toString()
        if (binding.carCodeEt.visibility == View.VISIBLE) {
            if (carTypeListInfo.vinLength == 99) {
                if (carCode.isEmpty()) {
                    if (showMsg) {
                        this.carCodeStatus(true)
                    }
                    binding.checkBtn.setBackgroundResource(R.drawable.shape_blue_light_bg_r4)
                    return
                }
            } else {
                if (carCode.length != carTypeListInfo.vinLength) {
                    if (showMsg) {
                        this.carCodeStatus(true)
                    }
                    binding.checkBtn.setBackgroundResource(R.drawable.shape_blue_light_bg_r4)
                    return
                }
            }
        }
        /*
        发动机号
         */
        val engineNumber = binding.engineNumberEt.text.trim().toString()
        // Engine number, checked against fdjhLength with the same visibility and 99 rules.
        if (binding.engineNumberEt.visibility == View.VISIBLE) {
            if (carTypeListInfo.fdjhLength == 99) {
                if (engineNumber.isEmpty()) {
                    if (showMsg) {
                        this.engineNumberStatus(true)
                    }
                    binding.checkBtn.setBackgroundResource(R.drawable.shape_blue_light_bg_r4)
                    return
                }
            } else {
                if (engineNumber.length != carTypeListInfo.fdjhLength) {
                    if (showMsg) {
                        this.engineNumberStatus(true)
                    }
                    binding.checkBtn.setBackgroundResource(R.drawable.shape_blue_light_bg_r4)
                    return
                }
            }
        }
        /*
        身份证/驾驶证
         */
        val drivingNumber = binding.drivingNumberEt.text.trim().toString()
        // Checked against sfzmhmLength with the same visibility and 99 rules.
        if (binding.drivingNumberEt.visibility == View.VISIBLE) {
            if (carTypeListInfo.sfzmhmLength == 99) {
                if (drivingNumber.isEmpty()) {
                    if (showMsg) {
                        this.drivingNumberStatus(true)
                    }
                    binding.checkBtn.setBackgroundResource(R.drawable.shape_blue_light_bg_r4)
                    return
                }
            } else {
                if (drivingNumber.length != carTypeListInfo.sfzmhmLength) {
                    if (showMsg) {
                        this.drivingNumberStatus(true)
                    }
                    binding.checkBtn.setBackgroundResource(R.drawable.shape_blue_light_bg_r4)
                    return
                }
            }
        }
        /*
        档案编号
         */
        val fileNumber = binding.fileNumberEt.text.trim().toString()
        // Checked against dabhLength with the same visibility and 99 rules.
        if (binding.fileNumberEt.visibility == View.VISIBLE) {
            if (carTypeListInfo.dabhLength == 99) {
                if (fileNumber.isEmpty()) {
                    if (showMsg) {
                        this.fileNumberStatus(true)
                    }
                    binding.checkBtn.setBackgroundResource(R.drawable.shape_blue_light_bg_r4)
                    return
                }
            } else {
                if (fileNumber.length != carTypeListInfo.dabhLength) {
                    if (showMsg) {
                        this.fileNumberStatus(true)
                    }
                    binding.checkBtn.setBackgroundResource(R.drawable.shape_blue_light_bg_r4)
                    return
                }
            }
        }
        /*
        手机号
         */
        val phoneNumber = binding.phoneNumberEt.text.trim().toString()
        // Checked against phoneLength with the same visibility and 99 rules.
        if (binding.phoneNumberEt.visibility == View.VISIBLE) {
            if (carTypeListInfo.phoneLength == 99) {
                if (phoneNumber.isEmpty()) {
                    if (showMsg) {
                        this.phoneNumberStatus(true)
                    }
                    binding.checkBtn.setBackgroundResource(R.drawable.shape_blue_light_bg_r4)
                    return
                }
            } else {
                if (phoneNumber.length != carTypeListInfo.phoneLength) {
                    if (showMsg) {
                        this.phoneNumberStatus(true)
                    }
                    binding.checkBtn.setBackgroundResource(R.drawable.shape_blue_light_bg_r4)
                    return
                }
            }
        }

        // Only a fully valid form stamps the current userId onto carInfo before the button is
        // enabled.
        this@ViolationsInquiryFragmentTemp.viewModel.carInfo.userId = (requireActivity() as BaseActivity).userId

        binding.checkBtn.isClickable = true
        binding.checkBtn.setBackgroundResource(R.drawable.shape_bg_blue_r4)
        binding.checkBtn.elevation = resources.getDimension(R.dimen.dp_4)
    }

    /**
     * Copies the current widgets into the view model's carInfo for the request. The plate is
     * rebuilt the same way checkParam builds it, then the whole string is uppercased. All free
     * text fields are trimmed, and the type name is taken from the label text.
     */
    private fun setParams() {
        //车牌号，车辆类型，车架号，发动机号，用户id
        val carNumber = StringBuffer()
            .append(this@ViolationsInquiryFragmentTemp.viewModel.carNumberPrefix)
            .append(requireView().findViewById<EditText>(R.id.carNumber1Et).text.toString())
            .append(requireView().findViewById<EditText>(R.id.carNumber2Et).text.toString())
            .append(requireView().findViewById<EditText>(R.id.carNumber3Et).text.toString())
            .append(requireView().findViewById<EditText>(R.id.carNumber4Et).text.toString())
            .append(requireView().findViewById<EditText>(R.id.carNumber5Et).text.toString())
            .append(requireView().findViewById<EditText>(R.id.carNumber6Et).text.toString())
        viewModel.carInfo.also {
            it.plateNo = carNumber.toString().toUpperCase()
            it.carTypeName = binding.carTypeTv.text.toString()
            it.carType = viewModel.carType.toString()
            it.vin = binding.carCodeEt.text.trim().toString()
            it.engineNumber = binding.engineNumberEt.text.trim().toString()
            it.userId = (requireActivity() as BaseActivity).userId
            it.sfzmhm = binding.drivingNumberEt.text.trim().toString()
            it.dabh = binding.fileNumberEt.text.trim().toString()
            it.phone = binding.phoneNumberEt.text.trim().toString()
        }
    }

}
