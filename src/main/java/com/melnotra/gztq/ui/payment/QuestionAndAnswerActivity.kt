/*
 * Shows the frequently asked questions screen: it inflates the bound layout, attaches a
 * QuestionAndAnswerViewModel scoped to this activity, sets the title and makes the back icon close
 * the screen.
 */
package com.melnotra.gztq.ui.payment

import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.melnotra.gztq.R
import com.melnotra.gztq.base.BaseActivity
import com.melnotra.gztq.databinding.ActivityQuestionAndAnswerBinding

class QuestionAndAnswerActivity: BaseActivity() {

    private lateinit var binding: ActivityQuestionAndAnswerBinding
    private lateinit var viewModel: QuestionAndAnswerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_question_and_answer)
        viewModel = ViewModelProvider(this).get(QuestionAndAnswerViewModel::class.java)
        binding.viewModel = viewModel

        // Both calls read binding, so they must run after it is assigned above; otherwise the
        // lateinit property throws.
        initView()
        setListener()
    }

    override fun initView() {
        super.initView()
        val titleTv = binding.titleLayout.titleTv
        titleTv.text = "常见问题"
    }

    override fun setListener() {
        super.setListener()
        val backIv = binding.titleLayout.backIv
        backIv.setOnClickListener { finish() }
    }
}
