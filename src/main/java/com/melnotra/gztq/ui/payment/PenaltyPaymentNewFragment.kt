/*
 * Lets the user type or scan a 15- or 16-character payment number and submits it through the
 * activity-shared MainViewModel's payForAnother; it also links to orders, a Q&A screen, customer
 * service and help dialogs. onCreateView inflates the data-bound layout, and onActivityCreated
 * then wires the listeners and a keyboard helper that moves the container while the soft keyboard
 * is open. Camera scanning goes through PermissionsDispatcher: scanWithPermissionCheck leads to
 * scan(), and the ZXing result comes back in onActivityResult. There it opens a
 * PaymentNumberDialog that can submit the number or rescan. onResume reads cached user info to
 * show the remaining query count, and needRecord decides whether the next check click logs an
 * analytics event.
 */
package com.melnotra.gztq.ui.payment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson
import com.google.zxing.integration.android.IntentIntegrator
import com.umeng.analytics.MobclickAgent
import com.melnotra.gztq.MainViewModel
import com.melnotra.gztq.R
import com.melnotra.gztq.base.BaseActivity
import com.melnotra.gztq.base.BaseFragment
import com.melnotra.gztq.databinding.FragmentPenaltyPaymentNewBinding
import com.melnotra.gztq.model.UserInfo
import com.melnotra.gztq.ui.dialog.ImageDialog
import com.melnotra.gztq.ui.dialog.PaymentNumberDialog
import com.melnotra.gztq.ui.dialog.PermissionDialog
import com.melnotra.gztq.ui.dialog.ViewNumberingPositionDialog
import com.melnotra.gztq.ui.mine.OrderActivity
import com.melnotra.gztq.util.KLog
import com.melnotra.gztq.util.KeyBoardHelper
import com.melnotra.gztq.util.UtilSp
import com.melnotra.gztq.util.canClick

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

import com.melnotra.gztq.util.UtilUnit

/**
 * 新的违法缴费
 */
@RuntimePermissions
class PenaltyPaymentNewFragment : BaseFragment() {

    /**
     * Created in onActivityCreated and released in onDestroy; it is null before that, hence the
     * safe calls.
     */
    private var boardHelper: KeyBoardHelper? = null
    /**
     * Assigned in onCreateView; reading it earlier throws, so every listener that touches views
     * relies on that order.
     */
    private lateinit var binding: FragmentPenaltyPaymentNewBinding
    /**
     * Obtained with requireActivity() as the owner, so any other fragment of the same activity
     * gets the same MainViewModel instance.
     */
    private lateinit var viewModel: MainViewModel
    /**
     * Holds the dialog from the latest scan, so a new scan result can dismiss the old dialog
     * before replacing it.
     */
    private var paymentNumberDialog: PaymentNumberDialog? = null
    /**
     * Set true in onResume only when arguments exist. It is cleared by the first check click, by
     * onHiddenChanged, or by a resume without arguments, so "clickv101" is sent at most once per
     * such resume.
     */
    var needRecord = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel = ViewModelProvider(
            requireActivity(),
            ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
        ).get(
            MainViewModel::class.java
        )
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_penalty_payment_new,
            container,
            false
        )
        // Gives the layout's binding expressions access to the shared view model.
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The listeners are attached before the keyboard helper, and every handler reads binding,
        // which onCreateView has already set.
        initView()
        setListener()
        setDataListener()
        initData()
        boardHelper = KeyBoardHelper(requireActivity())
        boardHelper?.onCreate()
        // Keyboard pop example: container height 1800px, keyboard 700px, so layoutHeight is 1100.
        // With dp2px(48) giving 144 at density 3, topMargin becomes -(1100 - 144) = -956, shifting
        // the container up by that much.
        boardHelper?.setOnKeyBoardStatusChangeListener(object : KeyBoardHelper.OnKeyBoardStatusChangeListener {
            override fun OnKeyBoardPop(keyBoardheight: Int) {
                val params: LinearLayout.LayoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                    )
                // A height of zero or less counts as closed. The margin is reset and focus moves
                // to scanIv, taking it away from the number field.
                if (keyBoardheight > 0) {
                    //键盘弹起的处理
                    val layoutHeight: Int = binding.container.height - keyBoardheight
                    params.topMargin = -(layoutHeight - UtilUnit.dp2px(requireActivity(), 48f))
                    binding.container.layoutParams = params
                } else {
                    // Without focusableInTouchMode, requestFocus fails in touch mode and the edit
                    // text would keep focus.
                    binding.scanIv.isFocusableInTouchMode = true
                    binding.scanIv.requestFocus()
                    params.topMargin = 0
                    binding.container.layoutParams = params
                }
            }

            override fun OnKeyBoardClose(oldKeyBoardheight: Int) {
                val params: LinearLayout.LayoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                    )
                params.topMargin = 0
                binding.container.layoutParams = params
                binding.scanIv.isFocusableInTouchMode = true
                binding.scanIv.requestFocus()
            }
        })
        (requireActivity() as BaseActivity).showAd(binding.adLayout)
    }

    override fun onDestroy() {
        super.onDestroy()
        boardHelper?.onDestory()
    }

    override fun initView() {
        super.initView()

    }

    override fun initData() {
        super.initData()
    }

    override fun setListener() {
        super.setListener()
        // Each click handler acts only when canClick() returns true for the clicked view.
        binding.payToRemindLayout.container.setOnClickListener {
            if (it.canClick()) {
                val intent = Intent(
                    requireActivity(),
                    OrderActivity::class.java
                )
                startActivity(intent)
            }
        }
        binding.titleLayout.findViewById<ImageView>(R.id.serviceIv).setOnClickListener {
            if (it.canClick()) {
                // The analytics event is sent before contacting the service.
                MobclickAgent.onEvent(requireContext(), "clickv019")
                (requireActivity()as BaseActivity).contactService()
            }
        }
        binding.checkPicTv.setOnClickListener {
            if (it.canClick()) {
                val imageDialog = ImageDialog(R.mipmap.img_bar_code)
                imageDialog.show(
                    requireActivity().supportFragmentManager,
                    ImageDialog::class.java.simpleName
                )
            }
        }
        binding.viewNumberingPositionTv.setOnClickListener {
            if (it.canClick()) {
                val viewNumberingPositionDialog =
                    ViewNumberingPositionDialog()
                viewNumberingPositionDialog.show(
                    requireActivity().supportFragmentManager,
                    ViewNumberingPositionDialog::class.java.simpleName
                )
            }
        }

        binding.scanIv.setOnClickListener {
            if (it.canClick()) {
                // When the camera permission is already held, scanWithPermissionCheck goes
                // straight to scan(). Otherwise an explanatory dialog comes first, and its confirm
                // button calls scanWithPermissionCheck.
                if ((requireActivity() as BaseActivity).hasPermissions(Manifest.permission.CAMERA)) {
                    //扫码
                    scanWithPermissionCheck()
                }
                else{
                    showPermissionDialog()
                }
            }
        }
        binding.questionTv.setOnClickListener {
            if (it.canClick()) {
                val intent = Intent(
                    requireContext(),
                    QuestionAndAnswerActivity::class.java
                )
                startActivity(intent)
            }
        }
        binding.checkBtn.setOnClickListener {
            if (it.canClick()) {
                // Logs the event only for the first check after a resume that had arguments, then
                // clears the flag.
                if (needRecord) {
                    needRecord = false
                    MobclickAgent.onEvent(requireContext(), "clickv101")
                }
                showLoadingDialog()
                viewModel.payForAnother(
                    (requireActivity() as BaseActivity).userId,
                    binding.numberEt.text.toString().trim()
                )
                // The number has already been read into the request, so clearing is safe for it.
                // The empty text then runs afterTextChanged, which disables the button and hides
                // the error.
                binding.numberEt.setText("")
            }
        }
        binding.numberEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // Examples: 14 characters leaves the button disabled with the error shown; 15
                    // or 16 enables it and hides the error; empty disables it and hides the error.
                    binding.checkBtn.isEnabled = s.length == 15 || s.length == 16
                    binding.errorTv.visibility =
                        if (s.length == 15 || s.length == 16 || s.isEmpty()) View.INVISIBLE else View.VISIBLE
                } else {
                    binding.checkBtn.isEnabled = false
                    binding.errorTv.visibility = View.INVISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    override fun setDataListener() {
        super.setDataListener()
    }


    @NeedsPermission(Manifest.permission.CAMERA)
    fun scan() {
        // The integrator is built on the activity, so the result carrying
        // IntentIntegrator.REQUEST_CODE goes to the activity. This fragment's onActivityResult
        // sees it only when the activity passes it on.
        IntentIntegrator(requireActivity()).setCaptureActivity(ScanQRCodeActivity::class.java)
            .initiateScan()
    }

    @OnShowRationale(Manifest.permission.CAMERA)
    fun showRationale(request: PermissionRequest) {
        // Rationale dialog: the first callback cancels the request, which leads to denied(); the
        // second proceeds to the system prompt.
        PermissionDialog.newInstance {
            showType(arrayOf("相机"))
            setListener(
                { request.cancel() },
                { request.proceed() }
            )
            this
        }.show(childFragmentManager, "")
    }

    @OnPermissionDenied(Manifest.permission.CAMERA)
    fun denied() {
        // Called when the user refuses the camera prompt; only a toast is shown and no scan
        // starts.
        showToast(getString(R.string.permission_denied))
    }

    @OnNeverAskAgain(Manifest.permission.CAMERA)
    fun neverAskAgain() {
        // Called after "don't ask again"; later scan attempts end here until the permission is
        // granted in settings.
        showToast(getString(R.string.never_ask_again))
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The PermissionsDispatcher-generated overload routes the result to scan(), denied() or
        // neverAskAgain().
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        KLog.log("requestCode===$requestCode============resultCode======$resultCode")
        // Cancelled scans and other request codes are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == IntentIntegrator.REQUEST_CODE) {
            val scanResult =
                IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
            if (scanResult != null) {
                if (scanResult.contents.isEmpty()) {
                    Toast.makeText(requireContext(), "扫描结果为空", Toast.LENGTH_LONG).show()
                } else {
                    val content = scanResult.contents
                    if (content.isNotEmpty()) {
                        //拿到扫描结果
                        paymentNumberDialog?.dismiss()
                        paymentNumberDialog = PaymentNumberDialog().setNumber(content)
                        paymentNumberDialog!!.setDialogListener(object :
                            PaymentNumberDialog.DialogListener {
                            // Unlike the check button, submitting from the dialog neither clears
                            // the text field nor touches needRecord.
                            override fun onCheck(number: String) {
                                showLoadingDialog()
                                viewModel.payForAnother(
                                    (requireActivity() as BaseActivity).userId, number
                                )
                            }

                            override fun onCancel() {
                                paymentNumberDialog?.dismiss()
                            }

                            override fun scan() {
                                // Rescanning goes through the same permission path; its result
                                // replaces this dialog.
                                scanWithPermissionCheck()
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
    }

    override fun onResume() {
        super.onResume()
        // Arguments mean the screen was opened for direct entry, so the field is focused and the
        // keyboard shown.
        if (arguments != null) {
            needRecord = true
            binding.numberEt.isFocusableInTouchMode = true
            binding.numberEt.requestFocus()
            showSoftInPut(binding.numberEt)
        } else {
            needRecord = false
        }
        //设置剩余次数
        val spData = UtilSp.getSpData(
            requireContext(),
            "userInfo",
            UtilSp.SP_TYPE_STRING
        ) as String
        // Example: free_query_num 2 and pay_query_num 3 show "5" in orange; both 0 show "0" in
        // gray. An empty cache shows 0 with a plain gray background color instead of the rounded
        // drawable.
        if (spData.length > 0) {
            val userInfo = Gson().fromJson(spData, UserInfo::class.java)
            binding.queriesTotalTv.text = getString(
                R.string.residue_degree,
                (userInfo.free_query_num + userInfo.pay_query_num).toString()
            )
            if ((userInfo.pay_query_num + userInfo.free_query_num) > 0) {
                binding.queriesTotalTv.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.orange
                    )
                )
                binding.queriesTotalTv.setBackgroundResource(R.drawable.shape_orange_bg_r2)
            } else {
                binding.queriesTotalTv.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.gray_dark_title
                    )
                )
                binding.queriesTotalTv.setBackgroundResource(R.drawable.shape_gray_r2)
            }
        } else {
            binding.queriesTotalTv.text = getString(R.string.residue_degree, 0.toString())
            binding.queriesTotalTv.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.gray_dark_title
                )
            )
            binding.queriesTotalTv.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.gray_bg
                )
            )
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Resets on both hiding and showing, so only a later onResume with arguments re-arms the
        // event.
        needRecord = false
    }

    /**
     * Shown when the camera permission is missing. Cancel does nothing, and confirm enters the
     * PermissionsDispatcher flow, which may still show its own rationale.
     */
    private fun showPermissionDialog() {
        PermissionDialog.newInstance {
            showType(arrayOf("相机"))
            setListener(
                {},
                { scanWithPermissionCheck() }
            )
            this
        }.show(childFragmentManager, "")
    }
}
