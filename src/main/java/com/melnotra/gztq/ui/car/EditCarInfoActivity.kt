/*
 * Adds a new vehicle or edits a saved one. The plate is typed one character per field on the
 * custom keyboardView, a car type is picked from a list the view model loads for the plate's first
 * two characters, and the VIN, engine, ID, file and phone fields are checked against that type's
 * length rules. onCreate fixes the order: listeners are attached before initData fills any field,
 * so every programmatic setText runs through the same watchers as typing. Each watcher calls
 * checkParam, which rebuilds viewModel.carNumber and restyles the save button. The save button
 * then calls addCar or updateCar, and the view model's uiStatus results go to EditCarInfoObserver.
 */
package com.melnotra.gztq.ui.car

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.observe
import com.umeng.analytics.MobclickAgent
import com.melnotra.gztq.R
import com.melnotra.gztq.base.BaseActivity
import com.melnotra.gztq.databinding.ActivityEditCarInfoBinding
import com.melnotra.gztq.model.CarInfo
import com.melnotra.gztq.model.CarTypeInfo
import com.melnotra.gztq.ui.custom.GridSpacingItemDecoration
import com.melnotra.gztq.ui.custom.KeyboardView
import com.melnotra.gztq.ui.dialog.CommonDialog
import com.melnotra.gztq.ui.dialog.ImageDialog
import com.melnotra.gztq.util.add
import com.melnotra.gztq.util.canClick
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.melnotra.gztq.util.UtilUnit

/**
 * Mode, either add or edit, lives in viewModel.isAdd, which initData sets from the "function"
 * intent extra. The selected car type lives in viewModel.ldCarPosition together with carTypeItems.
 */
class EditCarInfoActivity : BaseActivity() {
    internal lateinit var binding: ActivityEditCarInfoBinding
    internal lateinit var viewModel: EditCarViewModel
    /**
     * Assigned only in the "1" and "2" branches of initData. setCarInfo, deleteCar, addCar and
     * updateCar read it, and the last two overwrite its fields before sending it.
     */
    internal lateinit var carInfo: CarInfo
    /**
     * Characters accepted in the six plate-body fields. A single character outside this set is
     * cleared at once. Both cases are listed so that a lowercase letter passes and can then be
     * uppercased.
     */
    private val carNumberStr =
        "0123456789qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM"
    /**
     * A lowercase match makes the watcher set the uppercase letter instead. That setText runs the
     * same watcher again with the uppercase letter, which then moves focus on.
     */
    private val lowercaseStr = "qwertyuiopasdfghjklzxcvbnm"
    /**
     * Stays null in add mode. In edit mode checkParam compares the current fields with it, so the
     * save button stays disabled until something differs.
     */
    private var originalCarInfo: CarInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model must exist before the binding is created, because the next statement
        // hands it to the layout.
        viewModel = ViewModelProvider(this).get(EditCarViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_car_info)
        binding.viewModel = viewModel
        initView()
        setListener()
        setDataListener()
        // initData runs after setListener, so the setText calls made by setCarInfo in edit mode
        // fire the watchers. For example, the prefix watcher then loads the car types for the
        // saved plate.
        initData()
        setEditStatus()
        // isAdd is only known after initData, so the ad is shown to add mode alone.
        if (viewModel.isAdd) showAd(binding.adLayout)
    }

    override fun initView() {
        super.initView()
        binding.titleLayout.functionIv.visibility = View.VISIBLE
        // The button starts flat. checkParam raises it to dp_4 only when every check passes.
        binding.saveBtn.elevation = resources.getDimension(R.dimen.dp_0)
        // Two-column spacing, with 8dp converted to pixels by UtilUnit.dp2px.
        binding.carTypeRv.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                UtilUnit.dp2px(this, 8f),
                false
            )
        )
    }

    override fun initData() {
        super.initData()
        // In add mode both fields are still empty here, so the prefix starts as an empty string.
        // In edit mode setCarInfo overwrites it with the plate's first two characters.
        viewModel.carNumberPrefix =
            binding.carNumberProvinceEt.text.toString() + binding.carNumberPrefixEt.text.toString()
        // A missing extra, or any value other than "1" or "2", runs neither branch and leaves
        // carInfo unassigned.
        intent.getStringExtra("function")?.let {
            when (it) {
                "1" -> {
                    MobclickAgent.onEvent(this, "clickv075")
                    carInfo = CarInfo()
                    viewModel.isAdd = true
                    binding.titleLayout.titleTv.text = "绑定车辆"
                    binding.saveBtn.text = "绑定车辆并查询违章"

                    getUserInfo()?.let { userInfo ->
                        binding.queriesTotalTv.visibility = View.VISIBLE
                        // The remaining count is the sum of paid and free queries. It is shown
                        // only when getUserInfo returns a user.
                        val queriesTotal =
                            "剩余查询次数：${userInfo.pay_query_num + userInfo.free_query_num}次"
                        binding.queriesTotalTv.text = queriesTotal
                    }
                }
                "2" -> {
                    binding.topPromptTv.visibility = View.GONE
                    binding.carNumberTv.visibility = View.GONE
                    // Edit mode expects a CarInfo under "info". A separate copy of it becomes
                    // originalCarInfo.
                    carInfo = intent.getSerializableExtra("info") as CarInfo
                    originalCarInfo = carInfo.copy()
                    // An 8-character saved plate gives category 1. Any other length, for example
                    // 7, gives 2.
                    viewModel.plateCategory = if (carInfo.plateNo.length == 8) 1 else 2
                    viewModel.isAdd = false
                    binding.titleLayout.titleTv.text = getString(R.string.title_edit_car)
                    binding.deleteCarTv.visibility = View.VISIBLE
                    binding.saveBtn.text = getString(R.string.save_the_changes)
                    binding.carPlateTv.visibility = View.VISIBLE
                    binding.carNumberLayout.visibility = View.GONE
                    // The saved type is copied into the view model before setCarInfo, so
                    // checkParam's carType check passes before the user touches anything.
                    viewModel.carType = carInfo.carType
                    setCarInfo()
                }
            }

        }
        // The province-to-letters map is fetched only once. While it is empty, the focus listener
        // has no letters to offer for the prefix field.
        if (viewModel.licenseMap.isEmpty()) {
            showLoadingDialog()
            viewModel.loadLicenseList()
        }
    }

    override fun setListener() {
        super.setListener()
        binding.titleLayout.backIv.setOnClickListener { finish() }
        binding.titleLayout.functionIv.setOnClickListener {
            if (canClick(it)) {
                MobclickAgent.onEvent(this, "clickv009")
                contactService()
            }
        }
        // Touch and focus listeners are both needed: the watchers move focus with requestFocus and
        // no touch, and the focus listener is what sets the keyboard mode and letter set in that
        // case.
        binding.carNumberProvinceEt.setOnTouchListener(onTouchListener)
        binding.carNumberPrefixEt.setOnTouchListener(onTouchListener)
        binding.carNumber1Et.setOnTouchListener(onTouchListener)
        binding.carNumber2Et.setOnTouchListener(onTouchListener)
        binding.carNumber3Et.setOnTouchListener(onTouchListener)
        binding.carNumber4Et.setOnTouchListener(onTouchListener)
        binding.carNumber5Et.setOnTouchListener(onTouchListener)
        binding.carNumber6Et.setOnTouchListener(onTouchListener)
        binding.carNumberProvinceEt.onFocusChangeListener = onFocusChangeListener
        binding.carNumberPrefixEt.onFocusChangeListener = onFocusChangeListener
        binding.carNumber1Et.onFocusChangeListener = onFocusChangeListener
        binding.carNumber2Et.onFocusChangeListener = onFocusChangeListener
        binding.carNumber3Et.onFocusChangeListener = onFocusChangeListener
        binding.carNumber4Et.onFocusChangeListener = onFocusChangeListener
        binding.carNumber5Et.onFocusChangeListener = onFocusChangeListener
        binding.carNumber6Et.onFocusChangeListener = onFocusChangeListener
        // Any change to the province clears both car-type lists, because the types depend on
        // province plus prefix. Once a character is present, focus jumps to the prefix field, and
        // types reload only if the prefix is already filled. Deleting the province just clears the
        // lists and revalidates.
        binding.carNumberProvinceEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.carTypeList.clear()
                viewModel.carTypeItems.clear()
                if (s?.length == 1) {
                    binding.carNumberPrefixEt.requestFocus()
                    if (binding.carNumberPrefixEt.text.isNotEmpty()) {
                        getCarType()
                    }
                }
                checkParam()
                viewModel.resetCarTypeStatus()
            }
        })
        // Mirrors the province watcher: a filled prefix moves focus to the first body field and
        // reloads types only if the province is already set.
        binding.carNumberPrefixEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.carTypeList.clear()
                viewModel.carTypeItems.clear()
                if (s?.length == 1) {
                    binding.carNumber1Et.requestFocus()
                    if (binding.carNumberProvinceEt.text.isNotEmpty()) {
                        getCarType()
                    }
                }
                checkParam()
                viewModel.resetCarTypeStatus()
            }
        })
        // Trace: typing 'a' is accepted and lowercase, so the watcher sets "A". That re-enters
        // this watcher with "A", which is not lowercase, so focus moves to field 2. Typing '-' is
        // not accepted, so the field is cleared and re-enters with length 0, which only
        // revalidates. checkParam therefore runs once per nested pass.
        binding.carNumber1Et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length == 1) {
                    if (carNumberStr.contains(s.toString())) {
                        if (lowercaseStr.contains(s.toString())) {
                            binding.carNumber1Et.setText(s.toString().toUpperCase())
                        } else {
                            binding.carNumber2Et.requestFocus()
                        }
                    } else {
                        binding.carNumber1Et.setText("")
                    }
                }
                checkParam()
                viewModel.resetCarTypeStatus()
            }
        })
        // Same accept, uppercase and advance pattern as field 1. Fields 2 to 5 each hand focus to
        // the next field.
        binding.carNumber2Et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length == 1) {
                    if (carNumberStr.contains(s.toString())) {
                        if (lowercaseStr.contains(s.toString())) {
                            binding.carNumber2Et.setText(s.toString().toUpperCase())
                        } else {
                            binding.carNumber3Et.requestFocus()
                        }
                    } else {
                        binding.carNumber2Et.setText("")
                    }
                }
                checkParam()
                viewModel.resetCarTypeStatus()
            }
        })
        binding.carNumber3Et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length == 1) {
                    if (carNumberStr.contains(s.toString())) {
                        if (lowercaseStr.contains(s.toString())) {
                            binding.carNumber3Et.setText(s.toString().toUpperCase())
                        } else {
                            binding.carNumber4Et.requestFocus()
                        }
                    } else {
                        binding.carNumber3Et.setText("")
                    }
                }
                checkParam()
                viewModel.resetCarTypeStatus()
            }
        })
        binding.carNumber4Et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length == 1) {
                    if (carNumberStr.contains(s.toString())) {
                        if (lowercaseStr.contains(s.toString())) {
                            binding.carNumber4Et.setText(s.toString().toUpperCase())
                        } else {
                            binding.carNumber5Et.requestFocus()
                        }
                    } else {
                        binding.carNumber4Et.setText("")
                    }
                }
                checkParam()
                viewModel.resetCarTypeStatus()
            }
        })
        binding.carNumber5Et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length == 1) {
                    if (carNumberStr.contains(s.toString())) {
                        if (lowercaseStr.contains(s.toString())) {
                            binding.carNumber5Et.setText(s.toString().toUpperCase())
                        } else {
                            binding.carNumber6Et.requestFocus()
                        }
                    } else {
                        binding.carNumber5Et.setText("")
                    }
                }
                checkParam()
                viewModel.resetCarTypeStatus()
            }
        })
        // The sixth character is optional. The newEnergyTv hint shows while this field is empty
        // and hides once it holds a character. This is the last field, so a valid character closes
        // both the system input and the custom keyboard and drops focus instead of advancing.
        binding.carNumber6Et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length == 1) {
                    binding.newEnergyTv.visibility = View.GONE
                    if (carNumberStr.contains(s.toString())) {
                        if (lowercaseStr.contains(s.toString())) {
                            binding.carNumber6Et.setText(s.toString().toUpperCase())
                        } else {
                            hideSoftInPut(binding.carNumber6Et)
                            binding.carNumber6Et.clearFocus()
                            binding.keyboardView.hideKeyboard()
                        }
                    } else {
                        binding.carNumber6Et.setText("")
                    }
                } else {
                    binding.newEnergyTv.visibility = View.VISIBLE
                }
                checkParam()
                viewModel.resetCarTypeStatus()
            }
        })
        // Every edit first clears any error shown for this field, then revalidates without toasts.
        // The error display returns only from a failed submit.
        binding.drivingNumberEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                drivingNumberStatus()
                checkParam()
            }
        })
        // Typed characters arrive through the field passed to showKeyboard, so onKey needs no
        // handling here.
        binding.keyboardView.setKeyListener(object : KeyboardView.OnKeyListener {
            override fun onKey(info: KeyboardView.KeyInfo) {}
            // Backspace on an empty field moves the focus to the previous field
            override fun onBackspace(id: Int) {
                when (id) {
                    // setSelection puts the cursor after the previous field's existing character.
                    // The province field has no case, so backspace there moves nowhere.
                    R.id.carNumberPrefixEt -> {
                        binding.carNumberProvinceEt.requestFocus()
                        binding.carNumberProvinceEt.setSelection(binding.carNumberProvinceEt.text.length)
                    }
                    R.id.carNumber1Et -> {
                        binding.carNumberPrefixEt.requestFocus()
                        binding.carNumberPrefixEt.setSelection(binding.carNumberPrefixEt.text.length)
                    }
                    R.id.carNumber2Et -> {
                        binding.carNumber1Et.requestFocus()
                        binding.carNumber1Et.setSelection(binding.carNumber1Et.text.length)
                    }
                    R.id.carNumber3Et -> {
                        binding.carNumber2Et.requestFocus()
                        binding.carNumber2Et.setSelection(binding.carNumber2Et.text.length)
                    }
                    R.id.carNumber4Et -> {
                        binding.carNumber3Et.requestFocus()
                        binding.carNumber3Et.setSelection(binding.carNumber3Et.text.length)
                    }
                    R.id.carNumber5Et -> {
                        binding.carNumber4Et.requestFocus()
                        binding.carNumber4Et.setSelection(binding.carNumber4Et.text.length)
                    }
                    R.id.carNumber6Et -> {
                        binding.carNumber5Et.requestFocus()
                        binding.carNumber5Et.setSelection(binding.carNumber5Et.text.length)
                    }
                }
            }
        })
        // Shows an example image for the VIN field, only when canClick lets the tap through.
        binding.carCodePromptIv.setOnClickListener {
            if (canClick(it)) {
                ImageDialog(R.mipmap.img_car_vin).show(
                    supportFragmentManager,
                    ImageDialog::class.java.simpleName
                )
            }
        }
        binding.engineNumberPromptIv.setOnClickListener {
            if (canClick(it)) {
                ImageDialog(R.mipmap.img_engine_number).show(
                    supportFragmentManager,
                    ImageDialog::class.java.simpleName
                )
            }
        }
        // The keyboard is hidden even when canClick rejects the tap. Saving needs needLogin() to
        // return false and checkParam(true) to pass, and the submit flag makes failed checks show
        // toasts or red error lines.
        binding.saveBtn.setOnClickListener {
            binding.keyboardView.hideKeyboard()
            if (!canClick(it)) return@setOnClickListener
            if (!needLogin() && checkParam(true)) {
                if (viewModel.isAdd) {
                    addCar()
                } else {
                    MobclickAgent.onEvent(this, "clickv007")
                    updateCar()
                }
            }
        }
        // Same reset-then-revalidate pattern as the driving number field.
        binding.carCodeEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                carCodeStatus()
                checkParam()
            }
        })
        // These fields use the system keyboard, so touching them hides the custom one. Returning
        // false leaves the touch unconsumed, so the EditText still handles focus and cursor.
        binding.carCodeEt.setOnTouchListener { _, _ ->
            binding.keyboardView.hideKeyboard()
            false
        }
        binding.carTypeRv.setOnTouchListener { _, _ ->
            binding.keyboardView.hideKeyboard()
            false
        }
        binding.engineNumberEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                engineNumberStatus()
                checkParam()
            }
        })
        binding.engineNumberEt.setOnTouchListener { _, _ ->
            binding.keyboardView.hideKeyboard()
            false
        }
        // The deletion itself happens only after the confirm dialog in deleteCar.
        binding.deleteCarTv.setOnClickListener {
            if (canClick(it)) {
                MobclickAgent.onEvent(this, "clickv008")
                deleteCar()
            }
        }
        binding.drivingNumberEt.setOnTouchListener { _, _ ->
            binding.keyboardView.hideKeyboard()
            false
        }
        binding.fileNumberEt.setOnTouchListener { _, _ ->
            binding.keyboardView.hideKeyboard()
            false
        }
        binding.phoneNumberEt.setOnTouchListener { _, _ ->
            binding.keyboardView.hideKeyboard()
            false
        }
        // A negative position means no type is selected. In both modes a valid position copies the
        // item's id and carModel into the view model, and then the button state is recomputed.
        viewModel.ldCarPosition.observe(this, {
            if (viewModel.isAdd) {
                if (viewModel.carTypeItems.size > 0 && it >= 0) {
                    (viewModel.carTypeItems[it] as CarTypeInfo?)?.let { cti ->
                        viewModel.carType = cti.id
                        viewModel.carModel = cti.carModel
                        checkParam()
                    }
                }
            } else {
                if (viewModel.carTypeItems.size > 0 && it >= 0) {
                    (viewModel.carTypeItems[it] as CarTypeInfo?)?.let { cti ->
                        viewModel.carType = cti.id
                        viewModel.carModel = cti.carModel
                        checkParam()
                    }
                }
            }
        })
        // Each car-type click emission closes the keyboards and drops focus from the last plate
        // field, with the UI work observed on the main thread. The subscription goes into
        // disposableList.
        add(
            viewModel.carTypeClick
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    hideSoftInPut(binding.carNumber6Et)
                    binding.carNumber6Et.clearFocus()
                    binding.keyboardView.hideKeyboard()
                }, disposableList
        )
    }

    //隐藏软键盘
    @SuppressLint("ClickableViewAccessibility")
    private val onTouchListener = View.OnTouchListener { v, _ ->
        hideSoftInPut(v)
        // The province field gets the PROVINCE layout. The prefix field gets letters with digits
        // disabled, and the body fields get letters with digits enabled. This runs for every touch
        // event the field receives.
        when (v.id) {
            R.id.carNumberProvinceEt -> {// 省份
                binding.keyboardView.showKeyboard(KeyboardView.PROVINCE, v as EditText)
            }
            R.id.carNumberPrefixEt -> {// 车牌开头
                binding.keyboardView.numIsEnable(false)
                binding.keyboardView.showKeyboard(KeyboardView.NUM_AND_ABC, v as EditText)
            }
            else -> {// 车牌号码
                binding.keyboardView.numIsEnable(true)
                binding.keyboardView.showKeyboard(KeyboardView.NUM_AND_ABC, v as EditText)
            }
        }
        // Returning false lets the EditText take focus and place the cursor as usual.
        false
    }

    private val onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
        if (hasFocus) {
            // The prefix field's letters are limited to licenseMap's entry for the current
            // province text. With no entry, for example before loadLicenseList finishes, it gets
            // an empty list, which is also what the body fields get.
            when (v.id) {
                R.id.carNumberProvinceEt -> {// 省份
                    binding.keyboardView.showKeyboard(KeyboardView.PROVINCE, v as EditText)
                }
                R.id.carNumberPrefixEt -> {// 车牌开头
                    binding.keyboardView.numIsEnable(false)
                    binding.keyboardView.showKeyboard(KeyboardView.NUM_AND_ABC, v as EditText)
                    viewModel.licenseMap[binding.carNumberProvinceEt.text.toString()]
                        ?.let {
                            binding.keyboardView.availableLetters(it)
                        } ?: kotlin.run {
                        binding.keyboardView.availableLetters(ArrayList())
                    }
                }
                else -> {// 车牌号码
                    binding.keyboardView.numIsEnable(true)
                    binding.keyboardView.showKeyboard(KeyboardView.NUM_AND_ABC, v as EditText)
                    binding.keyboardView.availableLetters(ArrayList())
                }
            }
        }
    }

    /**
     * Applies hideSoftInputMethod to all eight plate fields, which take input only from
     * keyboardView.
     */
    private fun setEditStatus() {
        hideSoftInputMethod(binding.carNumberProvinceEt)
        hideSoftInputMethod(binding.carNumberPrefixEt)
        hideSoftInputMethod(binding.carNumber1Et)
        hideSoftInputMethod(binding.carNumber2Et)
        hideSoftInputMethod(binding.carNumber3Et)
        hideSoftInputMethod(binding.carNumber4Et)
        hideSoftInputMethod(binding.carNumber5Et)
        hideSoftInputMethod(binding.carNumber6Et)
    }

    /**
     * Loads types only when both fields hold text. Example: province "X" and prefix "B" set the
     * prefix to "XB" before loadCarType.
     */
    private fun getCarType() {
        if (binding.carNumberProvinceEt.text.toString().isNotEmpty()
            && (binding.carNumberPrefixEt.text.toString().isNotEmpty())
        ) {
            viewModel.carNumberPrefix =
                binding.carNumberProvinceEt.text.toString() + binding.carNumberPrefixEt.text.toString()
            viewModel.carTypeList.clear()
            viewModel.loadCarType()
        }
    }

    /**
     * Uses the given prefix as is, with no check on the plate fields.
     */
    private fun getCarType(carNumberPrefix: String) {
        viewModel.carNumberPrefix = carNumberPrefix
        viewModel.carTypeList.clear()
        viewModel.loadCarType()
    }

    /**
     * In edit mode the plate cannot be changed, so all eight fields are disabled.
     */
    private fun setCarInfo() {
        binding.carNumberProvinceEt.isEnabled = false
        binding.carNumberPrefixEt.isEnabled = false
        binding.carNumber1Et.isEnabled = false
        binding.carNumber2Et.isEnabled = false
        binding.carNumber3Et.isEnabled = false
        binding.carNumber4Et.isEnabled = false
        binding.carNumber5Et.isEnabled = false
        binding.carNumber6Et.isEnabled = false
        // Plates shorter than 7 characters leave the fields empty. Otherwise characters 0 and 1 go
        // to province and prefix, characters 2 to 6 to the five required body fields, and
        // character 7, present only on 8-character plates, to the sixth field.
        if (carInfo.plateNo.length >= 7) {
            viewModel.carNumberPrefix = carInfo.plateNo.subSequence(0, 2).toString()
            binding.carNumberProvinceEt.setText(carInfo.plateNo.substring(0, 1))
            binding.carNumberPrefixEt.setText(carInfo.plateNo.substring(1, 2))
            binding.carNumber1Et.setText(carInfo.plateNo.substring(2, 3))
            binding.carNumber2Et.setText(carInfo.plateNo.substring(3, 4))
            binding.carNumber3Et.setText(carInfo.plateNo.substring(4, 5))
            binding.carNumber4Et.setText(carInfo.plateNo.substring(5, 6))
            binding.carNumber5Et.setText(carInfo.plateNo.substring(6, 7))
            if (carInfo.plateNo.length > 7) {
                binding.carNumber6Et.setText(carInfo.plateNo.substring(7, 8))
            }
        }
        binding.carPlateTv.text = carInfo.plateNoShow
        binding.carCodeEt.setText(carInfo.vin)
        binding.engineNumberEt.setText(carInfo.engineNumber)
        binding.drivingNumberEt.setText(carInfo.sfzmhm)
        binding.fileNumberEt.setText(carInfo.dabh)
        binding.phoneNumberEt.setText(carInfo.phone)
        // carModel 2 gives the green plate, 3 gives yellow, and any other value gives blue with
        // white text.
        when (carInfo.carModel) {
            2 -> {
                //绿
                binding.carPlateTv.setBackgroundResource(R.drawable.layer_plate_number_bg_green)
                binding.carPlateTv.setTextColor(ContextCompat.getColor(this, R.color.black_title))
            }
            3 -> {
                //黄
                binding.carPlateTv.setBackgroundResource(R.drawable.layer_plate_number_bg_yellow)
                binding.carPlateTv.setTextColor(ContextCompat.getColor(this, R.color.black_title))
            }
            else -> {
                //蓝
                binding.carPlateTv.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding.carPlateTv.setBackgroundResource(R.drawable.layer_plate_number_bg_blue)
            }
        }
    }

    private fun deleteCar() {
        CommonDialog.builder()
            .setMessage("确定要删除该车辆吗？")
            .setCanCelText(getString(R.string.cancel))
            .setConfirmText(getString(R.string.delete))
            .setDialogListener(object : CommonDialog.DialogListener {
                // The loading dialog cannot be cancelled. The delete result is not handled in this
                // method.
                override fun onConfirm() {
                    showLoadingDialog("删除中...", false)
                    viewModel.deleteCar(userId, carInfo.id)
                }

                override fun onCancel() {}
            }).show(supportFragmentManager, CommonDialog::class.java.simpleName)
    }

    /**
     * true shows the error text and a red underline, and false hides the text and restores the
     * divider colour. Only a failed submit passes true, and every edit resets it to false.
     */
    private fun carCodeStatus(isError: Boolean = false) {
        if (isError) {
            binding.carCodeErrorTv.visibility = View.VISIBLE
            binding.carCodeLineView.setBackgroundColor(ContextCompat.getColor(this, R.color.red))
        } else {
            binding.carCodeErrorTv.visibility = View.GONE
            binding.carCodeLineView.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.divider
                )
            )
        }
    }

    /**
     * Same error and normal toggle for the engine number row.
     */
    private fun engineNumberStatus(isError: Boolean = false) {
        if (isError) {
            binding.engineNumberErrorTv.visibility = View.VISIBLE
            binding.engineNumberLineView.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.red
                )
            )
        } else {
            binding.engineNumberErrorTv.visibility = View.GONE
            binding.engineNumberLineView.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.divider
                )
            )
        }
    }

    /**
     * Same toggle for the driving number row, reachable from the rest of the module because it is
     * internal.
     */
    internal fun drivingNumberStatus(isError: Boolean = false) {
        if (isError) {
            binding.drivingNumberErrorTv.visibility = View.VISIBLE
            binding.drivingNumberLineView.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.red
                )
            )
        } else {
            binding.drivingNumberErrorTv.visibility = View.GONE
            binding.drivingNumberLineView.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.divider
                )
            )
        }
    }

    /**
     * Same toggle for the file number row. It is set to true only by a failed submit.
     */
    private fun fileNumberStatus(isError: Boolean = false) {
        if (isError) {
            binding.fileNumberErrorTv.visibility = View.VISIBLE
            binding.fileNumberLineView.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.red
                )
            )
        } else {
            binding.fileNumberErrorTv.visibility = View.GONE
            binding.fileNumberLineView.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.divider
                )
            )
        }
    }

    /**
     * Same toggle for the phone number row. It is set to true only by a failed submit.
     */
    private fun phoneNumberStatus(isError: Boolean = false) {
        if (isError) {
            binding.phoneNumberErrorTv.visibility = View.VISIBLE
            binding.phoneNumberLineView.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.red
                )
            )
        } else {
            binding.phoneNumberErrorTv.visibility = View.GONE
            binding.phoneNumberLineView.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.divider
                )
            )
        }
    }

    override fun setDataListener() {
        super.setDataListener()
        // The observer gets this activity, so it can use the internal binding, viewModel and
        // carInfo members.
        viewModel.uiStatus.observe(this, EditCarInfoObserver(this))
    }

    /**
     * Runs on every edit with isSubmit false, which only restyles the button, and once from the
     * save button with true, which also reports the first failure. Checks run in a fixed order,
     * and each failure leaves the light background and returns false.
     */
    private fun checkParam(isSubmit: Boolean = false): Boolean {
        binding.saveBtn.elevation = resources.getDimension(R.dimen.dp_0)
        val carNumberSB = StringBuffer()
        carNumberSB.append(binding.carNumberProvinceEt.text.toString())
        carNumberSB.append(binding.carNumberPrefixEt.text.toString())
        carNumberSB.append(binding.carNumber1Et.text.toString())
        carNumberSB.append(binding.carNumber2Et.text.toString())
        carNumberSB.append(binding.carNumber3Et.text.toString())
        carNumberSB.append(binding.carNumber4Et.text.toString())
        carNumberSB.append(binding.carNumber5Et.text.toString())
        carNumberSB.append(binding.carNumber6Et.text.toString())
        // The combined plate is stored even when it later fails validation, and addCar and
        // updateCar read it from here.
        viewModel.carNumber = carNumberSB.toString()
        if (binding.carNumber1Et.text.isEmpty() //车牌号码第一位
            || binding.carNumber2Et.text.isEmpty()
            || binding.carNumber3Et.text.isEmpty()
            || binding.carNumber4Et.text.isEmpty()
            || binding.carNumber5Et.text.isEmpty()
        ) {
            if (isSubmit) {
                showToast("请填写正确的车牌号")
            }
            binding.saveBtn.setBackgroundResource(R.drawable.shape_blue_light_bg_r4)
            return false
        }
        // A negative position means no type is chosen yet.
        if (viewModel.ldCarPosition.value!! < 0) {
            if (isSubmit) {
                showToast("请选择车型")
            }
            binding.saveBtn.setBackgroundResource(R.drawable.shape_blue_light_bg_r4)
            return false
        }
        if (viewModel.carTypeItems.isEmpty()) {
            binding.saveBtn.setBackgroundResource(R.drawable.shape_blue_light_bg_r4)
            return false
        }

        // carModel "2" requires the sixth field, giving an 8-character plate.
        val carType: CarTypeInfo =
            viewModel.carTypeItems[viewModel.ldCarPosition.value!!] as CarTypeInfo
        if (carType.carModel == 2.toString()) { //新能源
            if (binding.carNumber6Et.text.toString().isEmpty()) {
                if (isSubmit) {
                    showToast("请填写正确的车牌号")
                }
                binding.saveBtn.setBackgroundResource(R.drawable.shape_blue_light_bg_r4)
                return false
            }
        } else {
            // With one character per field, the five body fields already checked give 5, so a
            // length below 7 means the province or prefix is empty.
            if (carNumberSB.length < 7) {
                if (isSubmit) {
                    showToast("请填写正确的车牌号")
                }
                binding.saveBtn.setBackgroundResource(R.drawable.shape_blue_light_bg_r4)
                return false
            }
        }

        // The type id must also have been set by the selection observer or by initData.
        if (viewModel.carType.isNullOrEmpty()) {
            if (isSubmit) {
                showToast("请选择车型")
            }
            binding.saveBtn.setBackgroundResource(R.drawable.shape_blue_light_bg_r4)
            return false
        }
        // Without carTypeListInfo the else branch at the end returns false. Fields that are not
        // VISIBLE skip their check. A length of 99 accepts any non-empty value, and any other
        // length must match exactly. Example: vinLength 6 rejects "12345" and accepts "123456".
        viewModel.carTypeListInfo.get()?.let { it ->
            val carCode = binding.carCodeEt.text.toString().trim()
            //车辆识别号
            if (binding.carCodeEt.visibility == View.VISIBLE && ((it.vinLength == 99 && carCode.isEmpty()) || (it.vinLength != 99 && carCode.length != it.vinLength))) {
                if (isSubmit) {
                    carCodeStatus(true)
                }
                binding.saveBtn.setBackgroundResource(R.drawable.shape_blue_light_bg_r4)
                return false
            }
            val engineNumber = binding.engineNumberEt.text.toString().trim()
            //发动机号
            if (binding.engineNumberEt.visibility == View.VISIBLE && ((it.fdjhLength == 99 && engineNumber.isEmpty()) || (it.fdjhLength != 99 && engineNumber.length != it.fdjhLength))) {
                if (isSubmit) {
                    engineNumberStatus(true)
                }
                binding.saveBtn.setBackgroundResource(R.drawable.shape_blue_light_bg_r4)
                return false
            }
            val drivingNumber = binding.drivingNumberEt.text.toString().trim()
            // The driving number must be exactly 15 or 18 characters when visible, whatever the
            // type.
            if (binding.drivingNumberEt.visibility == View.VISIBLE && (drivingNumber.length != 15 && drivingNumber.length != 18)) {
                if (isSubmit) {
                    drivingNumberStatus(true)
                }
                binding.saveBtn.setBackgroundResource(R.drawable.shape_blue_light_bg_r4)
                return false
            }

            val fileNumber = binding.fileNumberEt.text.toString().trim()
            if (binding.fileNumberEt.visibility == View.VISIBLE && ((it.dabhLength == 99 && fileNumber.isEmpty()) || (it.dabhLength != 99 && fileNumber.length != it.dabhLength))) {
                if (isSubmit) {
                    fileNumberStatus(true)
                }
                binding.saveBtn.setBackgroundResource(R.drawable.shape_blue_light_bg_r4)
                return false
            }
            val phoneNumber = binding.phoneNumberEt.text.toString().trim()
            if (binding.phoneNumberEt.visibility == View.VISIBLE && ((it.phoneLength == 99 && phoneNumber.isEmpty()) || (it.phoneLength != 99 && phoneNumber.length != it.phoneLength))) {
                if (isSubmit) {
                    phoneNumberStatus(true)
                }
                binding.saveBtn.setBackgroundResource(R.drawable.shape_blue_light_bg_r4)
                return false
            }

            // In edit mode, the six editable values are joined in the same order for old and new.
            // Text "null" is removed from the old string, so a null field matches an empty one. If
            // the strings are identical, saving stays disabled.
            if (originalCarInfo != null) {
                val old = originalCarInfo?.let { oCI ->
                    (oCI.phone + oCI.engineNumber + oCI.sfzmhm + oCI.carType + oCI.vin + oCI.dabh)
                }
                val new =
                    phoneNumber + engineNumber + drivingNumber + viewModel.carType + carCode + fileNumber
                if (old?.replace("null", "") == new) {
                    binding.saveBtn.setBackgroundResource(R.drawable.shape_blue_light_bg_r4)
                    return false
                } else {
                    // Every check passed, so the button is raised and drawn solid.
                    binding.saveBtn.elevation = resources.getDimension(R.dimen.dp_4)
                    binding.saveBtn.setBackgroundResource(R.drawable.shape_bg_blue_r4)
                }
            } else {
                binding.saveBtn.elevation = resources.getDimension(R.dimen.dp_4)
                binding.saveBtn.setBackgroundResource(R.drawable.shape_bg_blue_r4)
            }
        } ?: kotlin.run {
            binding.saveBtn.setBackgroundResource(R.drawable.shape_blue_light_bg_r4)
            return false
        }
        return true
    }

    /**
     * Fills the new CarInfo from the fields, uppercasing the plate, takes hpzl_str from the
     * selected type's name, and sends it with a loading dialog that cannot be cancelled.
     */
    private fun addCar() {
        MobclickAgent.onEvent(this, "clickv076")
        val carCode = binding.carCodeEt.text.toString().trim()
        val engineNumber = binding.engineNumberEt.text.toString().trim()
        showLoadingDialog(cancelable = false)
        carInfo.plateNo = viewModel.carNumber.toString().toUpperCase()
        carInfo.carType = viewModel.carType.toString()
        carInfo.engineNumber = engineNumber
        carInfo.vin = carCode
        carInfo.sfzmhm = binding.drivingNumberEt.text.toString().trim()
        carInfo.dabh = binding.fileNumberEt.text.toString().trim()
        carInfo.phone = binding.phoneNumberEt.text.toString().trim()
        carInfo.userId = userId
        if (viewModel.ldCarPosition.value!! >= 0) {
            if (viewModel.carTypeItems.size > 0) {
                carInfo.hpzl_str =
                    (viewModel.carTypeItems[viewModel.ldCarPosition.value!!] as CarTypeInfo).name
            }
        }
        viewModel.addCar(carInfo)
    }

    /**
     * Same field copying as addCar, but into the carInfo from the intent, so it keeps that
     * object's id for viewModel.updateCar.
     */
    private fun updateCar() {
        val carCode = binding.carCodeEt.text.toString().trim()
        val engineNumber = binding.engineNumberEt.text.toString().trim()
        showLoadingDialog(cancelable = false)
        carInfo.plateNo = viewModel.carNumber.toString().toUpperCase()
        carInfo.carType = viewModel.carType.toString()
        carInfo.engineNumber = engineNumber
        carInfo.vin = carCode
        carInfo.sfzmhm = binding.drivingNumberEt.text.toString().trim()
        carInfo.dabh = binding.fileNumberEt.text.toString().trim()
        carInfo.phone = binding.phoneNumberEt.text.toString().trim()
        carInfo.userId = userId
        if (viewModel.ldCarPosition.value!! >= 0) {
            if (viewModel.carTypeItems.size > 0) {
                carInfo.hpzl_str =
                    (viewModel.carTypeItems[viewModel.ldCarPosition.value!!] as CarTypeInfo).name
            }
        }
        viewModel.updateCar(carInfo)
    }
}
