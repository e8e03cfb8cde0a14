/*
 * Shows a bottom sheet that loads a feedback form for one type, builds a grid of option check
 * boxes from the loaded config and sends the user's answers back through FeedbackViewModel. The
 * type travels from the Builder through the fragment arguments into mType, which drives both the
 * config request and the final submit call. When the config arrives, its observer sets the title,
 * records single or multiple choice in the view model and adds the check boxes. The box listeners
 * and the text watcher share viewList, selectViewText and the view model's selectedList to keep
 * the submit button's enabled state in step with the selection and the free-text box. submit()
 * then turns that shared state into a JSON array string.
 */
package com.melnotra.gztq.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import org.json.JSONObject

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melnotra.gztq.R
import com.melnotra.gztq.base.BaseActivity
import com.melnotra.gztq.databinding.BottomSheetFeedbackBinding
import com.melnotra.gztq.model.FeedbackConfigOption
import com.melnotra.gztq.util.canClick

/**
 * Must be created through build() or Builder.build(), since onCreate reads the "type" argument
 * with requireArguments().
 */
class FeedbackBottomSheet : BottomSheetDialogFragment() {
    private lateinit var behavior: BottomSheetBehavior<View>
    private lateinit var binding: BottomSheetFeedbackBinding
    private lateinit var feedbackVm: FeedbackViewModel
    /**
     * Holds every check box in the order it was added, row by row, including any transparent
     * filler box added to even out the last row.
     */
    private val viewList = mutableListOf<CheckBox>() //选项CheckBox列表
    /**
     * In single choice this keeps the last checked label even after it is unchecked; in multiple
     * choice it is set to "" on any uncheck.
     */
    private var selectViewText: String? = null  //选中数据
    private var mType: String? = null


    companion object {
        fun build(block: Builder.() -> Unit): FeedbackBottomSheet {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    class Builder {
        var type: String? = null

        fun setFeedbackType(type: String) {
            this.type = type
        }

        /**
         * Always attaches an arguments Bundle, even when type was never set, so requireArguments()
         * in onCreate finds one and mType is then null.
         */
        fun build(): FeedbackBottomSheet {
            val feedbackBottomSheet = FeedbackBottomSheet()
            feedbackBottomSheet.arguments = Bundle()
            feedbackBottomSheet.arguments!!.putString("type", type)
            return feedbackBottomSheet
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //初始化样式
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
        feedbackVm = ViewModelProvider(this).get(FeedbackViewModel::class.java)
        mType = requireArguments().getString("type")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_feedback, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDataListener()
        //设置dialog的高度
        requireDialog().setOnShowListener { dialogInterface ->
            val bottomSheetDialog: BottomSheetDialog = dialogInterface as BottomSheetDialog
            val boardSheet =
                bottomSheetDialog.findViewById<View>(com.melnotra.gztq.R.id.design_bottom_sheet) as FrameLayout
            boardSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            //单独设置高度
            behavior = BottomSheetBehavior.from(boardSheet)
            // A peek height equal to the screen height means a collapsed sheet would still show at
            // full height.
            behavior.peekHeight = ScreenUtils.getScreenHeight()
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            //打开对话框时默认弹起状态 禁用形状动画
            behavior.disableShapeAnimations()
        }


        binding.submitBtn.setOnClickListener {
            if (it.canClick()) {
                submit()
            }
        }
        binding.closeIv.setOnClickListener {
            dismiss()
        }

        // With no type, nothing is loaded and the form stays empty; otherwise the loading dialog
        // is closed by the ldFeedbackConfigUIUpdate observer.
        mType?.let {
            (requireActivity() as BaseActivity).showLoadingDialog("加载中...")
            feedbackVm.getFeedbackConfig(it)
            feedbackVm.addFeedbackEvent(it)
        }

    }

    fun setDataListener() {
        // These observers use viewLifecycleOwner, so this must run after the view exists, as it
        // does from onViewCreated.
        feedbackVm.ldSubmitFeedbackUIUpdate.observe(viewLifecycleOwner, Observer {
            (requireActivity() as BaseActivity).dismissLoadingDialog()
            if (!it.status) {
                (requireActivity() as BaseActivity).showToast(it.message)
            } else {
                (requireActivity() as BaseActivity).showToast("提交成功，感谢您的意见")
                dismiss()
            }
        })
        feedbackVm.ldFeedbackConfigUIUpdate.observe(viewLifecycleOwner, Observer {
            (requireActivity() as BaseActivity).dismissLoadingDialog()
        })
        feedbackVm.ldFeedbackConfig.observe(viewLifecycleOwner, Observer {
            // An option_type of 1 is shown as single choice; any other value is shown as multiple
            // choice.
            binding.titleTv.text = if (it.option_type == 1) {
                "[单选]${it.title}"
            } else {
                "[多选]${it.title}"
            }
            binding.noteTv.text = it.content
            feedbackVm.singleChoice = it.option_type == 1 //option_type 1：单选 2：多选
            // Throws if the loaded config has no options list.
            addRadioButton(it.options!!)
        })

        binding.et.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val input: String = s.toString().replace(" ", "").replace("\n", "")
                // Because && binds tighter than ||, single choice enables submit when the selected
                // label is not "其他", or when it is "其他" and the stripped input is non-empty;
                // multiple choice needs a checked box and, if "其他" is among them, non-empty input.
                binding.submitBtn.isEnabled = if (feedbackVm.singleChoice)
                    input.isNotEmpty() && selectViewText == "其他" || selectViewText != "其他"
                else viewList.any { it.isChecked } &&
                    (input.isNotEmpty() || viewList.none { it.isChecked && it.text == "其他" })
                //监听输入字符字数
                if (input.length > 20) {
                    // Removes the characters that went over, just before the cursor, so the
                    // cursor steps back by that count. Typing the 21st character with the cursor
                    // at 6 leaves it at 5.
                    val end = binding.et.selectionEnd
                    val index = maxOf(0, end - (input.length - 20))
                    // Editing the text fires this watcher again, which removes more if the
                    // stripped length is still over 20.
                    s?.delete(index, end)
                    (requireActivity() as BaseActivity).showToast("最多输入20字")
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    //添加复选框
    private fun addRadioButton(options: List<FeedbackConfigOption>) {
        var childLayout = LinearLayout(requireContext())
        // Only entries of type "option" become boxes; "text" entries are handled in submit().
        val optionList = options.filter { it.type == "option" }
        // Two boxes go in each row. With 3 options, indexes 0 and 1 fill the first row, index 2
        // closes that row and starts a second, and a filler box pads it. An empty list adds
        // nothing.
        optionList.forEachIndexed { index, item ->
            if (index != 0 && index % 2 == 0) {
                // Always true here, since index 0 was already excluded.
                if (index > 0) {
                    //添加到最外层的布局里
                    binding.contentLayout.addView(childLayout)
                    childLayout = LinearLayout(requireContext())
                }
                // The first row never passes through here, but a new LinearLayout is horizontal by
                // default.
                childLayout.orientation = LinearLayout.HORIZONTAL
                val radio =
                    requireActivity().layoutInflater.inflate(R.layout.item_feedback_option, null) as CheckBox
                setRadioListener(radio)
                radio.id = item.id
                radio.text = item.option.toString()
                // Weight 1 with equal margins splits each row evenly between its two boxes.
                val lp = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT, 1f
                )
                lp.marginEnd = SizeUtils.dp2px(12f)
                lp.topMargin = SizeUtils.dp2px(12f)
                childLayout.addView(radio, lp)
                viewList += radio
                // The final row is only added to contentLayout at the last index, so every row but
                // the last is added when the next one starts.
                if (index == optionList.size - 1) {
                    //判断数组长度，是否是单数
                    if (optionList.size % 2 != 0) {
                        //如果是单数，添加一个空的CheckBox，保证其他的Item在同一列
                        val emptyRadio =
                            requireActivity().layoutInflater.inflate(
                                R.layout.item_feedback_option,
                                null
                            ) as CheckBox
                        // The filler gets no change listener or option text of its own, but it is
                        // still added to viewList, so the loops over viewList also visit it.
                        emptyRadio.background = ColorDrawable(Color.TRANSPARENT)
                        val lp1 = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT, 1f
                        )
                        lp1.marginEnd = SizeUtils.dp2px(12f)
                        lp1.topMargin = SizeUtils.dp2px(12f)
                        childLayout.addView(emptyRadio, lp1)
                        viewList += emptyRadio
                    }
                    //添加到最外层的布局里
                    binding.contentLayout.addView(childLayout)
                }
            } else {
                // Index 0 and every odd index land here, filling the current row without starting
                // a new one.
                val radio =
                    requireActivity().layoutInflater.inflate(R.layout.item_feedback_option, null) as CheckBox
                setRadioListener(radio)
                radio.id = item.id
                radio.text = item.option.toString()
                val lp = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT, 1f
                )
                lp.marginEnd = SizeUtils.dp2px(12f)
                lp.topMargin = SizeUtils.dp2px(12f)
                childLayout.addView(radio, lp)
                viewList += radio

                //如果是最后一组的话，单独处理
                if (index == optionList.size - 1) {
                    //判断数组长度，是否是单数
                    if (optionList.size % 2 != 0) {
                        //如果是单数，添加一个空的CheckBox，保证其他的Item在同一列
                        val emptyRadio =
                            requireActivity().layoutInflater.inflate(
                                R.layout.item_feedback_option,
                                null
                            ) as CheckBox
                        emptyRadio.background = ColorDrawable(Color.TRANSPARENT)
                        val lp1 = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT, 1f
                        )
                        lp1.marginEnd = SizeUtils.dp2px(12f)
                        lp1.topMargin = SizeUtils.dp2px(12f)
                        childLayout.addView(emptyRadio, lp1)
                        viewList += emptyRadio
                    }
                    //添加到最外层的布局里
                    binding.contentLayout.addView(childLayout)
                }
            }
        }
    }

    //选项设置监听
    private fun setRadioListener(radioButton: CheckBox) {
        // Boxes are matched to viewList by id, so two options with the same id would resolve to
        // the first one listed.
        radioButton.setOnCheckedChangeListener { buttonView, isChecked ->
            if (feedbackVm.singleChoice) {    //单选
                // Unchecking a previously checked box here runs that box's own listener with
                // isChecked false, which also resets the submit button and selectedList before the
                // clicked box is handled below.
                viewList.forEach {
                    it.isChecked = false
                }
                // If the click unchecked the only checked box, the state stays reset: nothing
                // selected and submit disabled.
                binding.submitBtn.isEnabled = false
                feedbackVm.selectedList.clear()
                for (it in viewList) {
                    if (it.id == buttonView.id) {
                        it.isChecked = isChecked
                        if (isChecked) {
                            selectViewText = buttonView.text.toString()    //保存点击的选项文字
                            feedbackVm.selectedList.add(buttonView.id)
                            if (it.text == "其他") {         //点击选择其他时，不可提交，需要编辑文字 后可以提交
                                // Uses the raw text length, while the text watcher checks the text
                                // with spaces and newlines removed.
                                binding.submitBtn.isEnabled = binding.et.text.isNotEmpty()
                                binding.et.visibility = View.VISIBLE
                            } else {
                                binding.submitBtn.isEnabled = true
                                binding.et.visibility = View.GONE
                                // Clearing the text runs the text watcher, which recomputes the
                                // submit state from the now empty input.
                                binding.et.setText(null)
                            }
                        }
                        break
                    }
                }
            } else {    //多选
                for (it in viewList) {
                    if (it.id == buttonView.id) {
                        it.isChecked = isChecked
                        if (isChecked) {
                            selectViewText = buttonView.text.toString()    //保存点击的选项文字
                            feedbackVm.selectedList.add(buttonView.id)
                        } else {
                            // Clears the saved label on any uncheck, even if other boxes remain
                            // checked.
                            selectViewText = ""
                            feedbackVm.selectedList.remove(buttonView.id)
                        }
                        break
                    }
                }
                // After the toggle, both flags are rebuilt from every box, not just the one
                // clicked.
                var canClick = false
                var haveOption = false
                for (it in viewList) {
                    if (it.isChecked) {
                        if (it.text == "其他") {
                            canClick = true
                            haveOption = true
                        } else {
                            canClick = true
                        }
                    }
                }
                // The text box shows only while "其他" is checked; hiding it also erases what was
                // typed.
                if (haveOption) {
                    binding.et.visibility = View.VISIBLE
                } else {
                    binding.et.visibility = View.GONE
                    binding.et.setText(null)
                }
                // For example, one checked "其他" box and empty text leaves submit disabled until
                // text is entered.
                binding.submitBtn.isEnabled = canClick && (!haveOption || binding.et.text.isNotEmpty())
            }
        }
    }

    private fun submit() {
        // The insertion order follows the config's options, not the order of clicks, and a
        // repeated key#id replaces the earlier entry.
        val submitStrHashMap = linkedMapOf<String, String>()    //LinkedHashMap 有序Map
        val submitData = feedbackVm.ldFeedbackConfig.value
        submitData?.apply {
            for (option in options ?: emptyList()) {
                when (option.type) {
                    "option" -> {
                        // Adds {"option_id":id} when this option's id is in selectedList, since
                        // the stored element equals option.id.
                        feedbackVm.selectedList.forEachIndexed { index, i ->
                            if (option.id == i) {
                                submitStrHashMap["${option.key}#${option.id}"] = "{\"option_id\":${feedbackVm.selectedList[index]}}"
                            }
                        }
                    }
                    "text" -> {
                        // selectText ends up as the label of a checked box containing "其他", if any.
                        var selectText = ""
                        viewList.forEach {
                            if (it.isChecked && it.text.contains("其他")) {
                                selectText =
                                    it.text.toString()    //指定option == "其他"时，如果展示了输入框，需要输入框里的数据
                            }
                        }
                        // The text entry is sent only while a box whose label contains "其他" is
                        // checked. For example, with key "remark", id 9 and typed "slow", it
                        // yields {"option_id":9,"remark":"slow"}, with JSONObject.quote escaping
                        // the text.
                        if (selectText.contains("其他")) {
                            submitStrHashMap["${option.key}#${option.id}"] =
                                "{\"option_id\":${option.id},\"${option.key}\":${JSONObject.quote(binding.et.text.toString().replace("\n", ""))}}"
                        }
                    }
                }
            }
        }
        // Values are joined by commas, and the last comma is dropped inside the brackets below.
        // For example, option 5 plus that text entry gives
        // [{"option_id":5},{"option_id":9,"remark":"slow"}].
        val submitSb = StringBuffer()
        for (submitStr in submitStrHashMap) {
            submitSb.append(submitStr.value).append(",")
        }
        (requireActivity() as BaseActivity).showLoadingDialog("提交中...")
        // The loading dialog shown above is closed by the ldSubmitFeedbackUIUpdate observer, which
        // also dismisses the sheet on success.
        feedbackVm.submitFeedback(
            mType!!,
            "[${submitSb.substring(0, submitSb.length - 1).replace("\n", "")}]"
        )
    }

}
