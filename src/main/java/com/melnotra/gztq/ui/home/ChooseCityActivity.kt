/*
 * Lets the user pick a city from a letter-grouped list, a search box or the device's current
 * location, then returns the chosen CityInfo as a RESULT_OK extra under "city" after saving its
 * name under "currentCity". onCreate binds the layout to ChooseCityViewModel, then initView wires
 * the sticky headers and the item binding, setListener attaches view listeners and LiveData
 * observers, and getData starts the city load behind a loading dialog. Location is always
 * requested through the generated getLocationWithPermissionCheck, which calls getLocation only
 * once ACCESS_FINE_LOCATION is granted. The refresh icon's tag is a flag shared between the
 * uiStatus observer and the spinning animator.
 */
package com.melnotra.gztq.ui.home

import android.Manifest
import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.LinearInterpolator
import android.util.Log
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.quicksidebar.listener.OnQuickSideBarTouchListener
import com.umeng.analytics.MobclickAgent
import com.melnotra.gztq.BR
import com.melnotra.gztq.R
import com.melnotra.gztq.base.BaseActivity
import com.melnotra.gztq.databinding.ActivityChooseCityBinding
import com.melnotra.gztq.model.CityInfo
import com.melnotra.gztq.model.GroupInfo
import com.melnotra.gztq.model.UIStatusInfo
import com.melnotra.gztq.ui.custom.StickySectionDecoration
import com.melnotra.gztq.ui.dialog.PermissionDialog
import com.melnotra.gztq.util.KLog
import com.melnotra.gztq.util.UtilSp
import com.melnotra.gztq.util.canClick
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

/**
 * PermissionsDispatcher generates getLocationWithPermissionCheck and the two-argument
 * onRequestPermissionsResult from this annotation, so the annotated methods below must stay
 * non-private.
 */
@RuntimePermissions
class ChooseCityActivity : BaseActivity() {

    /**
     * Created lazily by refreshAnim, reused on later refreshes and cancelled in onDestroy.
     */
    var refreshAnimator: ObjectAnimator? = null
    private lateinit var viewModel: ChooseCityViewModel
    private lateinit var binding: ActivityChooseCityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this activity, so the same view model and its loaded lists are kept across
        // configuration changes.
        viewModel = ViewModelProvider(this).get(ChooseCityViewModel::class.java)
        DataBindingUtil.setContentView<ActivityChooseCityBinding>(
            this,
            R.layout.activity_choose_city
        ).apply {
            // binding is assigned here, before initView and setListener run, because both
            // dereference it.
            binding = this
            viewModel = this@ChooseCityActivity.viewModel
        }.executePendingBindings()
        
        initView()
        setListener()
        getData()
    }

    private fun getData() {
        // Only the uiStatus observer dismisses this dialog, and only when a status whose type is
        // not "infLocation" arrives.
        showLoadingDialog()
        viewModel.loadCityList()
    }

    override fun initView() {

        
        // Locating starts on its own only when permission is already granted; otherwise
        // getLocationTv stays visible for the user to tap.
        if (hasPermissions(Manifest.permission.ACCESS_FINE_LOCATION)) {
            //定位
            binding.getLocationTv.visibility = View.GONE
            getLocationWithPermissionCheck()
        }

        binding.cityRv.addItemDecoration(StickySectionDecoration(this, object : StickySectionDecoration.GroupInfoCallback {
                override fun getGroupInfo(position: Int): GroupInfo? {
                    // A null or empty cityList yields no header.
                    viewModel.cityList?.let {
                        if (it.isEmpty()) return null
                        // For example, if positions 0–2 all have groupTitle "A" and cityMap["A"]
                        // holds those three cities, position 1 gives a GroupInfo with length 3 and
                        // position 1. The !! requires every groupTitle in cityList to be a key of
                        // cityMap, and indexOf returns the first equal entry.
                        val key = viewModel.cityList[position].groupTitle
                        val info = GroupInfo(0, key)
                        info.setGroupLength(viewModel.cityMap[key]!!.size)
                        info.setPosition(
                            viewModel.cityMap[key]!!.indexOf(viewModel.cityList[position])
                        )

                        return info
                    }
                    return null

                }
            })
        )


        // 3 and 11 are the data-binding variable ids for the item and its click listener
        viewModel.itemBinding.map<CityInfo?>(
            CityInfo::class.java
        ) { itemBinding, _, _ ->
            itemBinding.set(BR.cityInfo, R.layout.item_city)
                .bindExtra(
                    BR.onClickListener, object : ChooseCityViewModel.OnClickListener {
                        // Tapping a list item returns the city the same way as tapping
                        // currentCityTv.
                        override fun onClick(info: CityInfo) {
                            Log.d(
                                "kong",
                                "viewModel info===" + info.cityName
                            )
                            UtilSp.saveSpData(
                                this@ChooseCityActivity,
                                "currentCity",
                                info.cityName
                            )
                            val intent = Intent()
                            val bundle = Bundle()
                            bundle.putSerializable("city", info)
                            intent.putExtras(bundle)
                            // CityInfo must be Serializable for putSerializable; the caller reads
                            // it back from the "city" extra.
                            setResult(RESULT_OK, intent)
                            finish()
                        }
                    })
        }

    }

    override fun setListener() {
        binding.searchCityEt.setOnFocusChangeListener{_,_ ->
            MobclickAgent.onEvent(this,"clickv002")
        }

        binding.clearIv.setOnClickListener {
            // Clearing the text fires afterTextChanged with empty text, which shows the full list
            // again.
            binding.searchCityEt.setText(null)
            binding.searchCityEt.requestFocus()
            showSoftInPut(binding.searchCityEt)
        }

        binding.backIv.setOnClickListener { finish() }

        binding.searchCityEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Empty text shows the grouped list. Any other text hides the list and the previous
            // result count, which reappears when searchLiveData next emits, then runs the search.
            // A null Editable changes nothing.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (it.isEmpty()) {
                        binding.cityListLayout.visibility = View.VISIBLE
                        binding.searchLayout.visibility = View.GONE
                    } else {
                        binding.cityListLayout.visibility = View.GONE
                        binding.searchLayout.visibility = View.VISIBLE
                        binding.resultTv.visibility = View.GONE
                        searchCity(it.toString())
                    }
                }
            }
        })

        // canClick gates repeated taps. With permission granted, location is requested directly;
        // without it, a dialog explains the need first and its confirm button goes through the
        // permission check.
        binding.refreshIv.setOnClickListener {
            if (canClick(it)) {
                KLog.log("刷新定位")
                if(hasPermissions(Manifest.permission.ACCESS_FINE_LOCATION)){
                    getLocationWithPermissionCheck()
                }else{
                    showPermissionDialog()
                }
            }
        }

        // Same behaviour as refreshIv.
        binding.getLocationTv.setOnClickListener {
            if (canClick(it)) {
                KLog.log("刷新定位")
                if(hasPermissions(Manifest.permission.ACCESS_FINE_LOCATION)){
                    getLocationWithPermissionCheck()
                }else{
                    showPermissionDialog()
                }
            }
        }

        binding.currentCityTv.setOnClickListener {
            // If no current city is known yet, the tap does nothing.
            viewModel.city?.let {
                UtilSp.saveSpData(this, "currentCity", it.cityName)
                val intent = Intent()
                val bundle = Bundle()
                bundle.putSerializable("city", it)
                intent.putExtras(bundle)
                setResult(RESULT_OK, intent)
                finish()
            }
        }

        binding.quickSideBarView.setOnQuickSideBarTouchListener(object :
            OnQuickSideBarTouchListener {
            override fun onLetterTouching(touching: Boolean) {
                MobclickAgent.onEvent(this@ChooseCityActivity,"clickv003")
                // Fading in starts from alpha 0 with the view made visible; fading out starts from
                // 1. The view is set INVISIBLE only when a fade-out ends.
                val toAlpha = if (touching) 1.0f else 0.0f
                if (touching) {
                    binding.quickSideBarTipsView.visibility = View.VISIBLE
                    binding.quickSideBarTipsView.alpha = 0f
                } else {
                    binding.quickSideBarTipsView.alpha = 1f
                }
                //执行动画
                binding.quickSideBarTipsView.animate().alpha(toAlpha).setDuration(200)
                    .setListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator?) {}

                        override fun onAnimationEnd(animation: Animator?) {
                            if (!touching) {
                                binding.quickSideBarTipsView.visibility = View.INVISIBLE
                            }
                        }

                        override fun onAnimationCancel(animation: Animator?) {}

                        override fun onAnimationStart(animation: Animator?) {}
                    }).start()
            }

            override fun onLetterChanged(letter: String?, position: Int, y: Float) {
                binding.quickSideBarTipsView.text = letter
                // Only letters that have a group scroll the list; indexMap supplies the adapter
                // position, placed at the top with offset 0.
                if (viewModel.cityMap.containsKey(letter)) {
                    viewModel.indexMap[letter]?.let {
                        (binding.cityRv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(it,0)
                    }
                }
            }
        })


        viewModel.cityLetters.observe(this, Observer {
            binding.quickSideBarView.setLetters(it)
        })

        viewModel.searchLiveData.observe(this, Observer {
            binding.resultTv.visibility = View.VISIBLE
            binding.resultTv.text = getString(R.string.search_city_result, it.size.toString())
        })

        // For "infLocation", success starts the spinning icon, and failure sets the icon's tag to
        // 1 so the animator stops at its next repeat. Any other type ends the loading and shows
        // the message on failure.
        viewModel.uiStatus.observe(this, Observer {
            val info = it as UIStatusInfo
            when (info.type) {
                "infLocation" -> {
                    binding.getLocationTv.visibility = View.GONE
                    if (info.status) {
                        refreshAnim()
                    } else {
                        binding.refreshIv.tag = 1
                    }
                }

                else -> {
                    dismissLoadingDialog()
                    if (!info.status) {
                        showToast(info.message)
                    }
                }
            }
        })
    }

    private fun refreshAnim() {
        // One animator is reused, so repeated refreshes don't stack animators on the same view.
        if (refreshAnimator == null) {
            refreshAnimator = ObjectAnimator.ofFloat(binding.refreshIv, "rotation", 0f, 360f)
            refreshAnimator?.apply {
                duration = 1000
                interpolator = LinearInterpolator()
                repeatMode = ValueAnimator.RESTART//重新从头执行动画
                repeatCount = ValueAnimator.INFINITE//无限循环
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator?) {
                        // The tag is checked only at a repeat, so the icon stops after a full
                        // turn. Resetting it to 0 keeps the next refresh from being cancelled at
                        // its first repeat.
                        if (binding.refreshIv.tag != null && binding.refreshIv.tag == 1) {
                            refreshAnimator?.cancel()
                            binding.refreshIv.tag = 0
                        }
                    }

                    override fun onAnimationEnd(animation: Animator?) {

                    }

                    override fun onAnimationCancel(animation: Animator?) {

                    }

                    override fun onAnimationStart(animation: Animator?) {

                    }
                })
            }

        }

        refreshAnimator?.start();
    }


    override fun onDestroy() {
        // The animator repeats without end, so it is cancelled here so it stops when the screen
        // goes away.
        refreshAnimator?.cancel()
        super.onDestroy()
    }

    private fun searchCity(cityName: String) {
        viewModel.searchCity(cityName)
    }


    /**
     * Called by the generated getLocationWithPermissionCheck after the permission is granted.
     */
    @SuppressLint("NeedOnRequestPermissionsResult")
    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    fun getLocation() {
        KLog.log("调用定位")
        viewModel.getLocation()
    }


    @OnShowRationale(Manifest.permission.ACCESS_FINE_LOCATION)
    fun showRationaleForLocation(request: PermissionRequest) {
        // The first listener cancels the request, which leads PermissionsDispatcher to
        // onLocationDenied; the second proceeds to the system permission prompt.
        PermissionDialog.newInstance {
            showType(arrayOf("定位"))
            setListener({ request.cancel() },
                { request.proceed() })
            this
        }.show(supportFragmentManager, "")

    }


    @OnPermissionDenied(Manifest.permission.ACCESS_FINE_LOCATION)
    fun onLocationDenied() {
        showToast(getString(R.string.permission_denied))
    }


    @OnNeverAskAgain(Manifest.permission.ACCESS_FINE_LOCATION)
    fun onLocationNeverAskAgain() {
        showToast(getString(R.string.never_ask_again))
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result to the generated handler, which calls getLocation on a grant or the
        // denied and never-ask-again handlers otherwise.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * 定位权限
     */
    private fun showPermissionDialog(auto:Boolean = false) {

        // With auto set, the dialog is skipped whenever "cityAutoLocationRefuse" is true, and it
        // defaults to true when unset. Every shown caller passes the default false.
        if(auto){
            val autoRefuse = UtilSp.getSpData(this,"cityAutoLocationRefuse",true) as Boolean
            if(autoRefuse){
                return
            }
        }

        PermissionDialog.newInstance {
            showType(arrayOf("定位"))
            setListener({
                if(auto){
                    // A refusal of an automatic prompt is stored so later automatic prompts are
                    // skipped.
                    UtilSp.saveSpData(this@ChooseCityActivity,"cityAutoLocationRefuse",true)
                }
            },
                { getLocationWithPermissionCheck() })
            this
        }.show(supportFragmentManager, "")

    }
}
