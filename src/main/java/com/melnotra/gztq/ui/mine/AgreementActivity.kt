/*
 * Shows the terms screen, whose entries open the privacy agreement, permission information and
 * user agreement pages in WebActivity, or open PersonalizedAdActivity. Each web entry reads its
 * URL from shared preferences under its own key. When the stored value is empty it falls back to a
 * built-in address, then passes the result as the url extra.
 */
package com.melnotra.gztq.ui.mine

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.melnotra.gztq.R
import com.melnotra.gztq.base.BaseActivity
import com.melnotra.gztq.databinding.ActivityAgreementBinding
import com.melnotra.gztq.ui.WebActivity
import com.melnotra.gztq.util.UtilSp
import com.melnotra.gztq.util.canClick

class AgreementActivity : BaseActivity() {

    private lateinit var binding: ActivityAgreementBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be bound before the init calls below, because initView and setListener
        // reach views through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_agreement)
        initData()
        initView()
        setListener()
        setDataListener()
    }

    override fun initView() {
        super.initView()
        binding.titleLayout.titleTv.text = "Acme查违章服务条款"
    }

    override fun setListener() {
        super.setListener()
        // The back arrow in the shared title bar just closes this screen.
        binding.titleLayout.backIv.setOnClickListener {
            finish()
        }
        binding.agreementTv.setOnClickListener {
            // A tap is ignored whenever canClick() reports false for the tapped view.
            if (!it.canClick()) {
                return@setOnClickListener
            }
            // This lookup uses the key privateAgreement. The fetched value is turned into a String
            // before the empty check, so only an empty result triggers the default.
            var url = UtilSp.getSpData(this@AgreementActivity, "privateAgreement", UtilSp.SP_TYPE_STRING).toString()
            if (url.isEmpty()) {
                url =
                    "https://m.portal.example/privacy/privacyagreement.html?appname=%E5%AE%89%E5%8D%93%E6%9F%A5%E8%BF%9D%E7%AB%A0"
            }
            val intent = Intent(this@AgreementActivity, WebActivity::class.java)
            intent.putExtra("url", url)
            this@AgreementActivity.startActivity(intent)
        }
        binding.permissionAgreementTv.setOnClickListener {
            if (!it.canClick()) {
                return@setOnClickListener
            }
            // Same lookup-then-fallback pattern as above, under the key
            // permission_information_url.
            var url = UtilSp.getSpData(this@AgreementActivity, "permission_information_url", UtilSp.SP_TYPE_STRING).toString()
            if (url.isEmpty()) {
                url = "https://m.portal.example/privacy/permissioninformation.html?type=str&appname=%E5%AE%89%E5%8D%93%E6%9F%A5%E8%BF%9D%E7%AB%A0&version=1.0"
            }
            val intent = Intent(this@AgreementActivity, WebActivity::class.java)
            intent.putExtra("url", url)
            this@AgreementActivity.startActivity(intent)
        }
        binding.userAgreementTv.setOnClickListener {
            if (!it.canClick()) {
                return@setOnClickListener
            }
            // Same pattern again, keyed by userAgreement.
            var url = UtilSp.getSpData(this@AgreementActivity, "userAgreement", UtilSp.SP_TYPE_STRING).toString()
            if (url.isEmpty()) {
                url = "https://m.portal.example/privacy/useragreement.html?appname=%E5%AE%89%E5%8D%93%E6%9F%A5%E8%BF%9D%E7%AB%A0"
            }
            val intent = Intent(this@AgreementActivity, WebActivity::class.java)
            intent.putExtra("url", url)
            this@AgreementActivity.startActivity(intent)
        }
        // Unlike the three web entries, this one has no canClick() check and passes no extras.
        binding.personalizedAdTV.setOnClickListener {
            val intent = Intent(this@AgreementActivity, PersonalizedAdActivity::class.java)
            this@AgreementActivity.startActivity(intent)
        }
    }

    override fun setDataListener() {
        super.setDataListener()
    }

    override fun initData() {
        super.initData()
    }
}
