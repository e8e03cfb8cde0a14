/*
 * Shows a two-wheel picker over a map: the map's keys fill the first wheel and each key's value
 * list fills the second. It reports the chosen pair as one string. initView runs from
 * onActivityCreated, once the binding exists. It loads the wheels, preselects a key from the first
 * character of prefix, and applies the stored indices after a 200 ms delay. Picking a key swaps
 * the second wheel's list and resets that wheel to its first entry, keeping areaStr and letterStr
 * in step with the wheels. Confirm hands "$areaStr $letterStr" to the listener set through
 * setDialogListener.
 */
package com.melnotra.gztq.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.melnotra.gztq.R
import com.melnotra.gztq.databinding.DialogChoiceCarAreaBinding
import com.melnotra.gztq.util.KLog

class ChoiceCarAreaDialog(val map: Map<String,List<String>> = emptyMap(), val prefix: String = ""): DialogFragment() {

    private lateinit var binding: DialogChoiceCarAreaBinding
    private var mListener: DialogListener? = null
    /**
     * Public, so a caller can set these before showing the dialog; the delayed selection at the
     * end of initView moves the wheels to them.
     */
    var provinceIndex: Int = 0
    var cityIndex: Int = 0
    /**
     * Current key and list entry; confirm joins them with one space, so key "A" and entry "B" give
     * "A B".
     */
    var areaStr: String = ""
    var letterStr: String = ""
    private val areaList = mutableListOf<String>()
    private val letterList = mutableListOf<String>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog that the system re-creates has lost its caller's data and listener, so it
        // closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_choice_car_area, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        KLog.log("initView --"+provinceIndex+"===="+cityIndex)
        initView()
    }

    fun initView(){
        // Every key goes to the first wheel in map order, but only the first entry's values seed
        // the second wheel, and letterStr starts at their first item.
        map.forEach {
            if(letterList.isEmpty()){
                letterList.addAll(it.value)
                letterStr = letterList[0]
            }
            areaList.add(it.key)
        }

        binding.provinceWp.data = areaList
        binding.cityWp.data = letterList

        binding.cancelTv.setOnClickListener {
            dismiss()
        }

        binding.confirmTv.setOnClickListener {
            dismiss()
            mListener?.onItemClick("$areaStr $letterStr")
        }

        // Refills the second wheel from the chosen key's list and moves it to position 0, so
        // letterStr matches what is shown.
        binding.provinceWp.setOnItemSelectedListener { picker, data, position ->
            provinceIndex = position
            letterList.clear()
            letterList.addAll(map[data.toString()]!!)
            binding.cityWp.data = letterList
            binding.cityWp.setSelectedItemPosition(0,false)
            areaStr = data.toString()
            letterStr = letterList[0]
            KLog.log("areaStr==="+areaStr)
            KLog.log("letterStr==="+letterStr)
        }

        binding.cityWp.setOnItemSelectedListener { picker, data, position ->
            cityIndex = position
            letterStr = data.toString()
            KLog.log("letterStr==="+letterStr)
        }

        binding.containerLayout.setOnClickListener {
            dismiss()
        }

        // Preselect the province from the first character of the prefix, defaulting to "粤"
        if(areaStr.isEmpty()){
            val area = if (prefix.isNotEmpty()){
               prefix.substring(0,1)
            }else{
                "粤"
            }
            // Falls back to the first key, or to an empty string for an empty map, when no key
            // equals the wanted character; for example, prefix "AB1" with keys [X, A] gives
            // areaStr "A" and provinceIndex 1.
            areaStr = areaList.firstOrNull() ?: ""
            areaList.forEachIndexed { index, s ->
                if(s == area) {
                    areaStr = area
                   provinceIndex = index
                }
            }
        }

        // Waits 200 ms after the wheel data is set, then applies provinceIndex and cityIndex.
        binding.provinceWp.postDelayed(object : Runnable{
            override fun run() {
                binding.provinceWp.setSelectedItemPosition(provinceIndex,false)
                binding.cityWp.setSelectedItemPosition(cityIndex,false)
            }
        },200)
    }

    interface DialogListener{
        fun onItemClick(any: Any?)
        fun onCancel()
    }

    fun setDialogListener(listener: DialogListener) {
        this.mListener = listener
    }

    /**
     * On each resume, stretches the window to match its parent in both directions and uses the
     * transparency color resource as its background.
     */
    override fun onResume() {
        super.onResume()
        val win = dialog?.window
        if (win != null) {
            val localLayoutParams: WindowManager.LayoutParams = win.attributes
            localLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            localLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            win.attributes = localLayoutParams
            win.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.color.transparency
                )
            )
        }
    }
}
