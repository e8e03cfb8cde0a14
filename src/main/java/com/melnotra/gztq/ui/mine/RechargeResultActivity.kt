/*
 * Shows the outcome of a WeChat recharge and the user's resulting query count. onCreate binds the
 * layout and view model, then calls initData, initView, setListener, setDataListener and getData
 * in that order; all of these touch the lateinit binding or view model, so they must come after
 * setContentView and the ViewModelProvider call. initData picks the success or failure panel from
 * the "status" extra, and a later EventPaymentStatus can switch panels. The app-wide
 * App.paymentOrderInfo carries the paid count into the view model, and getData adds it to the
 * stored free and paid query counts.
 */
package com.melnotra.gztq.ui.mine

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson
import com.melnotra.gztq.App
import com.melnotra.gztq.MainActivity
import com.melnotra.gztq.R
import com.melnotra.gztq.base.BaseActivity
import com.melnotra.gztq.base.EventBus
import com.melnotra.gztq.databinding.ActivityRechargeResultBinding
import com.melnotra.gztq.event.EventPaymentStatus
import com.melnotra.gztq.event.EventUserInfoStatus
import com.melnotra.gztq.model.UserInfo
import com.melnotra.gztq.util.UtilSp
import com.melnotra.gztq.util.add
import com.melnotra.gztq.util.canClick

/*
* 充值 结果页
* */
class RechargeResultActivity : BaseActivity() {

    private lateinit var binding: ActivityRechargeResultBinding

    private lateinit var viewModel: RechargeResultViewModel

    override fun initData() {
        super.initData()

        binding.titleLayout.titleTv.text = "支付结果"
        binding.titleLayout.functionIv.visibility = View.VISIBLE
        binding.titleLayout.functionIv.setImageResource(R.mipmap.ic_service)

        // A missing extra reads as 0, so the success panel is the default; any other value shows
        // the failure panel.
        val status = intent.getIntExtra("status", 0)
        if (status == 0) {
            binding.successLayout.visibility = View.VISIBLE
            val paymentOrderInfo = App.paymentOrderInfo
            // When no order info is stored, payTotal keeps its initial 0, and the total then
            // counts only the stored queries.
            paymentOrderInfo.paymentInfo?.let {
                viewModel.payTotal.set(it.payTotal)
            }
        } else {
            binding.failLayout.visibility = View.VISIBLE
        }
    }


    override fun initView() {
        super.initView()
    }


    override fun setListener() {
        super.setListener()

        binding.titleLayout.backIv.setOnClickListener {
            finish()
        }
        binding.titleLayout.functionIv.setOnClickListener {
            if (it.canClick())
                contactService()
        }
        binding.repayTv.setOnClickListener {
            if (it.canClick()) {
                // Retries with the order that the recharge screen saved in App.paymentOrderInfo.
                viewModel.pay(App.paymentOrderInfo.paymentInfo!!)
            }
        }
        binding.customerServiceTv.setOnClickListener {
            if (it.canClick()) {
                contactService()
            }
        }
        binding.inquiryTv.setOnClickListener {
            if (it.canClick()) {
                val intent = Intent(this, MainActivity::class.java).apply {
                    putExtra("index", 1)
                }
                startActivity(intent)
            }
        }
    }


    override fun setDataListener() {
        super.setDataListener()

        // Status -1 switches to the failure panel. Any status other than -1 and -2 switches to
        // success, refreshes payTotal, recomputes the total and posts an EventUserInfoStatus.
        val disposable = EventBus.getDefault().toObservable(EventPaymentStatus::class.java).subscribe { x ->
            when (x.status) {
                -2 -> {

                }
                -1 -> {
                    binding.successLayout.visibility = View.GONE
                    binding.failLayout.visibility = View.VISIBLE
                }
                else -> {
                    binding.successLayout.visibility = View.VISIBLE
                    binding.failLayout.visibility = View.GONE

                    App.paymentOrderInfo.paymentInfo?.let {
                        viewModel.payTotal.set(it.payTotal)
                    }
                    getData()

                    EventBus.getDefault().post(EventUserInfoStatus())
                }
            }
        }
        add(disposable, disposableList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this,R.layout.activity_recharge_result)
        viewModel = ViewModelProvider(this)[RechargeResultViewModel::class.java]
        binding.viewModel = viewModel

        initData()

        initView()

        setListener()

        setDataListener()

        getData()

    }

    private fun getData() {
        // Reads the user as a JSON string saved under the "userInfo" key and parses it with Gson;
        // payTotal starts at 0 in the view model.
        val userInfo = Gson().fromJson(UtilSp.getSpData(this, "userInfo", UtilSp.SP_TYPE_STRING) as String, UserInfo::class.java)
        // For example, 3 free queries, 5 paid queries and payTotal 10 show a total of 18. This sum
        // is computed on open and again when a later payment succeeds.
        viewModel.total.set(userInfo.free_query_num + userInfo.pay_query_num + viewModel.payTotal.get()!!)
    }
}
