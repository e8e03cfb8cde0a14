/*
 * Hosts the app's bottom-navigation shell. It swaps one of four tab fragments into a shared
 * container, gates some tabs on login and phone binding, and reacts to ViewModel status updates
 * and bus events. onCreate sets the content view and gets MainViewModel, then initData shows the
 * first tab and wires the selection listener, and setDataListener attaches the observers that need
 * the ViewModel. Tab changes go through the navigation listener, which resets all icons,
 * highlights the chosen one and calls switchFragment; initData and onNewIntent drive the same path
 * by setting selectedItemId. The fragment fields and currentFragment are shared state that
 * switchFragment reads and updates.
 */
package com.melnotra.gztq

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SPUtils
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.umeng.analytics.MobclickAgent
import com.melnotra.gztq.base.BaseActivity
import com.melnotra.gztq.base.EventBus
import com.melnotra.gztq.databinding.ActivityMainBinding
import com.melnotra.gztq.event.EventCarStatus
import com.melnotra.gztq.event.EventOrderStatus
import com.melnotra.gztq.event.EventUserStatus
import com.melnotra.gztq.model.UIStatusInfo
import com.melnotra.gztq.ui.dialog.Common1Dialog
import com.melnotra.gztq.ui.dialog.CommonDialog
import com.melnotra.gztq.ui.dialog.SecondKindCommonDialog
import com.melnotra.gztq.ui.home.HomeFragment
import com.melnotra.gztq.ui.inquiry.ViolationsInquiryFragment
import com.melnotra.gztq.ui.mine.MineFragment
import com.melnotra.gztq.ui.mine.OrderActivity
import com.melnotra.gztq.ui.mine.RechargeActivity
import com.melnotra.gztq.ui.mine.SettingActivity
import com.melnotra.gztq.ui.payment.PenaltyPaymentInquiryActivity
import com.melnotra.gztq.ui.payment.PenaltyPaymentNewFragment
import com.melnotra.gztq.ui.user.BindPhoneActivity
import com.melnotra.gztq.util.UtilSp
import com.melnotra.gztq.util.add
import io.reactivex.functions.Consumer

class MainActivity : BaseActivity() {

    /**
     * Assigned in onCreate before setDataListener observes it; onResume also reads it later.
     */
    private lateinit var viewModel: MainViewModel
    private lateinit var binding: ActivityMainBinding

    /**
     * Tab fragments are created lazily on first selection and then kept, so switching back shows
     * the same instance with its state instead of a new one.
     */
    private var homeFragment: Fragment? = null
    private var mineFragment: Fragment? = null
    private var paymentFragment: Fragment? = null

    /**
     * Held by its concrete type but only ever passed to switchFragment as a plain Fragment.
     */
    private var inquiryFragment: ViolationsInquiryFragment? = null
    /**
     * The fragment now visible in containerLayout; it is null until the first switchFragment call,
     * which is why switchFragment has branches that skip hide().
     */
    private var currentFragment: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.blue)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        viewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        ).get(MainViewModel::class.java)
        // initData must follow setContentView because it commits a fragment into containerLayout
        // and wires navView; setDataListener must follow the ViewModel lookup because it observes
        // viewModel.uiStatus.
        initData()
        setDataListener()
    }

    /**
     * 禁止显示某个bottomNavigationItem
     * @param id 需要隐藏的bottomNavigation中item的id
     */
    fun hideBottomNavigationItem(id: Int, view: BottomNavigationView) {
        // Relies on the first child of the navigation view being a BottomNavigationMenuView, and
        // looks up the item view using the menu item id; GONE removes the item and its space from
        // the row.
        val menuView = view.getChildAt(0) as BottomNavigationMenuView
        val itemView = menuView.findViewById<View>(id)
        itemView.visibility = View.GONE
    }

    /**
     * 显示某个BottomNavigationItem
     * @param id 需要显示的bottomNavigation中item的id
     */
    fun showBottomNavigationItem(id: Int, view: BottomNavigationView) {
        // Mirror of hideBottomNavigationItem; VISIBLE restores an item hidden with GONE.
        val menuView = view.getChildAt(0) as BottomNavigationMenuView
        val itemView = menuView.findViewById<View>(id)
        itemView.visibility = View.VISIBLE
    }

    override fun initData() {
        super.initData()
        if (homeFragment == null) homeFragment = HomeFragment()
        // The home tab is shown directly here rather than through the listener, so no icon reset
        // happens for this first switch.
        switchFragment(homeFragment!!)
        // Clearing the tint list makes the menu draw the drawables' own colors, which the active
        // and inactive icon swaps below depend on.
        binding.navView.itemIconTintList = null
        binding.navView.setOnNavigationItemSelectedListener { it ->
            when (it.itemId) {
                R.id.navigation_home -> {
                    // A logged-in user without a bound phone cannot open home; returning false
                    // leaves the item unselected and the current fragment in place.
                    if (userId.isNotEmpty() && !isBindPhone()) {
                        showBindDialog()
                        return@setOnNavigationItemSelectedListener false
                    }
                    resetToDefaultIcon()
                    it.icon = ContextCompat.getDrawable(this, R.mipmap.ic_tab_home_actived)
                    if (homeFragment == null) {
                        homeFragment = HomeFragment()
                    }
                    switchFragment(homeFragment!!)
                }

                R.id.navigation_violations -> { //违章查询
                    // Unlike home, this tab and payment check needLogin() first and then require a
                    // bound phone regardless of userId.
                    if (needLogin()) return@setOnNavigationItemSelectedListener false
                    if (!isBindPhone()) {
                        showBindDialog()
                        return@setOnNavigationItemSelectedListener false
                    }
                    resetToDefaultIcon()
                    it.icon = ContextCompat.getDrawable(this, R.mipmap.ic_tab_violations_actived)
                    if (inquiryFragment == null) {
                        inquiryFragment = ViolationsInquiryFragment()
                    }
                    switchFragment(inquiryFragment!!)
                }

                R.id.navigation_payment -> {
                    if (needLogin()) return@setOnNavigationItemSelectedListener false
                    if (!isBindPhone()) {
                        showBindDialog()
                        return@setOnNavigationItemSelectedListener false
                    }
                    resetToDefaultIcon()
                    it.icon = ContextCompat.getDrawable(this, R.mipmap.ic_tab_payment_actived)
                    if (paymentFragment == null) {
                        paymentFragment = PenaltyPaymentNewFragment()
                    }
                    switchFragment(paymentFragment!!)
                }

                // The mine tab has no login or binding check, so it stays reachable for an unbound
                // user.
                R.id.navigation_mine -> {
                    resetToDefaultIcon()
                    it.icon = ContextCompat.getDrawable(this, R.mipmap.ic_tab_mine_actived)
                    if (mineFragment == null) {
                        mineFragment = MineFragment()
                    }
                    switchFragment(mineFragment!!)
                }
            }
            // Returning true marks the tapped item selected; item ids not handled above also fall
            // through to true.
            return@setOnNavigationItemSelectedListener true
        }

        // Bus subscription for order status; the returned subscription is handed to add together
        // with getDisposableList().
        add(EventBus.getDefault().toObservable(EventOrderStatus::class.java)
            .subscribe(object : Consumer<EventOrderStatus> {
                @SuppressLint("SetTextI18n")
                override fun accept(status: EventOrderStatus) {
                    when (status.type) {
                        // Only type 0 is handled. An empty status hides the badge with INVISIBLE,
                        // which keeps its layout space, and any other string is shown as the badge
                        // text; for example, "3" shows "3".
                        0 -> { //更改我的tab显示
                            if (status.status.isEmpty()) {
                                binding.orderAllMsgTv.visibility = View.INVISIBLE
                            } else {
                                binding.orderAllMsgTv.visibility = View.VISIBLE
                                binding.orderAllMsgTv.text = status.status
                            }
                        }
                    }
                }
            }), getDisposableList()
        )
        // For a logged-in user without a bound phone, selects menu position 3; setting
        // selectedItemId runs the listener above, which performs the switch.
        if (userId.isNotEmpty() && !isBindPhone()) {
            resetToDefaultIcon()
            binding.navView.selectedItemId =
                binding.navView.menu.getItem(3).itemId
        }
    }

    /**
     * The cancel button opens SettingActivity and the confirm button opens BindPhoneActivity; the
     * dialog itself does not change the tab.
     */
    fun showBindDialog() {
        Common1Dialog.builder()
            .setTitle("绑定手机")
            .setMessage("您的账号暂未绑定手机号，请先绑定手机或注销账号。")
            .showCloseIv(true)
            .setCanCelText("去注销")
            .setConfirmText("立即绑定")
            .setDialogListener(object : Common1Dialog.DialogListener {
                override fun onCancel() {
                    startActivity(Intent(this@MainActivity, SettingActivity::class.java))
                }

                override fun onConfirm() {
                    startActivity(Intent(this@MainActivity, BindPhoneActivity::class.java))
                }
            })
            .show(supportFragmentManager, Common1Dialog::class.java.simpleName)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            // index defaults to -1, which matches no branch, so an intent without it changes
            // nothing.
            val index = it.getIntExtra("index", -1)
            when (index) {
                0 -> {
                    resetToDefaultIcon()
                    binding.navView.selectedItemId =
                        binding.navView.menu.getItem(index).itemId
                }
                1 -> {
                    // Without an "info" extra, index 1 just selects menu position 1 and leaves
                    // onNewIntent through the run block's return. With one, the tab is not changed
                    // and the payload is posted as an INQUIRY EventCarStatus after the login
                    // check.
                    val info =
                        it.getSerializableExtra("info") ?: run {
                            resetToDefaultIcon()
                            binding.navView.selectedItemId =
                                binding.navView.menu.getItem(index).itemId
                            return
                        }
                    if (needLogin()) return
                    EventBus.getDefault().post(EventCarStatus(EventCarStatus.INQUIRY, any = info))
                }
                2 -> {
                    if (needLogin()) return
                    resetToDefaultIcon()
                    binding.navView.selectedItemId =
                        binding.navView.menu.getItem(index).itemId
                    // After the tab switch, the payment fragment, if it already exists, gets an
                    // empty Bundle as its arguments, replacing whatever it held.
                    paymentFragment?.apply {
                        arguments = Bundle()
                    }
                }
                3 -> {
                    // Creates the mine fragment before selecting position 3. When openOrder is
                    // true and needLogin() does not stop it, OrderActivity is also started on top
                    // with index 0.
                    if (mineFragment == null) {
                        mineFragment = MineFragment()
                    }
                    resetToDefaultIcon()
                    binding.navView.selectedItemId =
                        binding.navView.menu.getItem(index).itemId
                    if (it.getBooleanExtra("openOrder", false)) {
                        if (needLogin()) return
                        startActivity(
                            Intent(this@MainActivity, OrderActivity::class.java).apply {
                                putExtra("index", 0)
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Every tab icon goes back to its inactive drawable; callers then set the active drawable on
     * the chosen item, so the reset must come first.
     */
    private fun resetToDefaultIcon() {
        val context: Context = this
        binding.navView.menu.findItem(R.id.navigation_home).icon =
            ContextCompat.getDrawable(context, R.mipmap.ic_tab_home)
        binding.navView.menu.findItem(R.id.navigation_violations).icon =
            ContextCompat.getDrawable(context, R.mipmap.ic_tab_violations)
        binding.navView.menu.findItem(R.id.navigation_payment).icon =
            ContextCompat.getDrawable(context, R.mipmap.ic_tab_payment)
        binding.navView.menu.findItem(R.id.navigation_mine).icon =
            ContextCompat.getDrawable(context, R.mipmap.ic_tab_mine)
    }

    /**
     * Shows tagFragment and hides the current one in a single transaction, adding tagFragment to
     * containerLayout on first use. Hidden fragments stay added, so their views and state survive.
     * commitNowAllowingStateLoss runs synchronously and does not throw if state was already saved.
     */
    private fun switchFragment(tagFragment: Fragment) {
        val supportFragmentManager = supportFragmentManager
        val transaction = supportFragmentManager.beginTransaction()
        // Reselecting the visible fragment does nothing and leaves currentFragment unchanged.
        if (tagFragment == currentFragment) return
        if (tagFragment.isAdded) {
            if (currentFragment != null) {
                transaction.show(tagFragment).hide(currentFragment!!).commitNowAllowingStateLoss()
            } else {
                transaction.show(tagFragment).commitNowAllowingStateLoss()
            }
        } else {
            if (currentFragment != null) {
                transaction.add(R.id.containerLayout, tagFragment)
                    .show(tagFragment)
                    .hide(currentFragment!!)
                    .commitNowAllowingStateLoss()
            } else {
                transaction.add(R.id.containerLayout, tagFragment)
                    .show(tagFragment)
                    .commitNowAllowingStateLoss()
            }
        }
        // Updated only after a commit, so it names the fragment last shown.
        currentFragment = tagFragment
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded only to homeFragment when it exists; other tab fragments do not
        // receive them here, including the result of the request started with code 105 below.
        homeFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun setDataListener() {
        super.setDataListener()
        // Each handled type dismisses the loading dialog first; any other type is ignored and
        // leaves the dialog open.
        viewModel.uiStatus.observe(this, Observer {
            it as UIStatusInfo
            when (it.type) {
                "maintain" -> { //维护公告
                    dismissLoadingDialog()
                    // When status is true, records an analytics event and shows a confirm-only
                    // dialog with the message; when false, it only toasts the message.
                    if (it.status) {
                        MobclickAgent.onEvent(this@MainActivity, "clickv074")
                        CommonDialog.builder().setMessage(it.message).showCancel(false)
                            .setConfirmText(getString(R.string.confirm))
                            .show(
                                supportFragmentManager,
                                CommonDialog::class.java.simpleName
                            )
                    } else {
                        showToast(it.message)
                    }
                }
                "payForAnother" -> { //代缴
                    dismissLoadingDialog()
                    // The message travels as the "message" extra; the result returns through
                    // onActivityResult above.
                    startActivityForResult(
                        Intent(this, PenaltyPaymentInquiryActivity::class.java)
                            .apply {
                                putExtra("message", it.message)
                            },
                        105
                    )
                }
                "insufficientNumOfQueries" -> { //次数不足
                    dismissLoadingDialog()
                    // When status is true, offers the recharge dialog; when false, shows the
                    // message as a toast.
                    if (it.status) {
                        showRechargeDialog()
                    } else {
                        showToast(it.message)
                    }
                }
            }
        })

        add(
            EventBus.getDefault()
                .toObservable(EventUserStatus::class.java)
                .subscribe(object : Consumer<EventUserStatus> {
                    override fun accept(status: EventUserStatus) {
                        // Any status other than LOGIN resets the pending order count to 0.
                        if (status.status != EventUserStatus.LOGIN) {  //注销登录成功
                            viewModel.orderPending.set(0)
                        }
                    }
                }), getDisposableList()
        )
    }

    override fun onResume() {
        super.onResume()
        // Written on every resume, so the flag is true whenever this activity has come to the
        // foreground.
        SPUtils.getInstance().put("feedbackIsOpen", true)
        val userId = this.userId
        // The "comeback" flag is cleared before WelcomeBackActivity starts, so each time the flag
        // is set the screen opens once.
        if (UtilSp.getSpData(this, "comeback", UtilSp.SP_TYPE_INT) == 1) {
            UtilSp.cleanSpData(this, "comeback")
            startActivity(Intent(this, WelcomeBackActivity::class.java))
        }
        if (userId != null) {
            // The order list is requested 200 ms after resume, posted on the navigation view so it
            // runs on the main thread.
            binding.navView.postDelayed(Runnable {
                viewModel.getOrderList(userId)
            }, 200)
        }
    }

    /**
     * Confirm records an analytics event and opens RechargeActivity; cancel only records a
     * different event.
     */
    private fun showRechargeDialog() {
        SecondKindCommonDialog.builder().setTitle("查询次数不足")
            .setMessage("平台提供每月15次免费查询，当前次数已用完。")
            .setCanCelText("下次再查")
            .setConfirmText("购买次数包")
            .setConfirmBtnHide(true)
            .setDialogListener(object : SecondKindCommonDialog.DialogListener {
                override fun onConfirm() {
                    MobclickAgent.onEvent(this@MainActivity, "clickv079")
                    startActivity(Intent(this@MainActivity, RechargeActivity::class.java))
                }

                override fun onCancel() {
                    MobclickAgent.onEvent(this@MainActivity, "clickv080")
                }
            })
            .show(supportFragmentManager, SecondKindCommonDialog::class.java.simpleName)
    }
}
