/*
 * An on-screen keyboard that starts hidden and shows one of two key grids in a RecyclerView:
 * province keys built from LicenseInfo entries, or a fixed grid of digits and letters.
 * showKeyboard fills dataList, initKeyboard pads it with blank keys and a delete key, and the
 * adapter then redraws the grid. Tapping an enabled key replaces the bound EditText's whole text
 * with that key's name and reports the key to the OnKeyListener. The delete key clears the text,
 * or reports a backspace with the EditText's id when the text is already empty. numIsEnable and
 * availableLetters change which keys are enabled in the digit and letter set.
 */
package com.melnotra.gztq.ui.custom

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.melnotra.gztq.R
import com.melnotra.gztq.base.BaseActivity
import com.melnotra.gztq.model.LicenseInfo

class KeyboardView : LinearLayout {

    /**
     * Only PROVINCE is checked by showKeyboard; any other type value, NUM_AND_ABC included, shows
     * the digit and letter grid.
     */
    companion object {
        const val PROVINCE = 1
        const val NUM_AND_ABC = 3
    }

    /**
     * The adapter holds this same list instance, so clearing or adding here changes what is shown
     * once the adapter is notified.
     */
    private val dataList = ArrayList<KeyInfo>()

    private val enterList = ArrayList<LicenseInfo>()
    /**
     * Built once in init; indices 0 to 9 hold the digits, which numIsEnable relies on.
     */
    private val numAndAbcList = ArrayList<KeyInfo>()
    private lateinit var adapter: KeyAdapter
    lateinit var rv: RecyclerView
    private var mEditText: EditText? = null
    private var numIsEnable = true

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        init()
    }

    /**
     * Inflating with attachToRoot true returns this layout, so the findViewById calls search this
     * view's own children.
     */
    private fun init() {
        visibility = GONE
        orientation = VERTICAL
        val view: View = LayoutInflater.from(context)
            .inflate(R.layout.layout_keyboard_view, this, true)
        view.findViewById<ImageView>(R.id.closeIv).setOnClickListener {
            visibility = GONE
        }
        rv = view.findViewById(R.id.rv)
        adapter = KeyAdapter(dataList)
        rv.adapter = adapter
        initNumAndAbcData()
    }

    /**
     * Only the ten digit keys change. The digit grid reuses these KeyInfo objects, so the change
     * also shows in dataList after the notify.
     */
    fun numIsEnable(isEnable: Boolean) {
        for (index in 0..9) {
            numAndAbcList[index].isEnable = isEnable
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * An empty list enables every key. Otherwise each key starts disabled and takes is_search from
     * any entry whose license_en equals its name, so digits are disabled unless listed. If several
     * entries match, the last one wins.
     */
    fun availableLetters(list: List<LicenseInfo>) {

        numAndAbcList.forEachIndexed { index, keyInfo ->
            if (list.isEmpty()) {
                keyInfo.isEnable = true
                numAndAbcList[index] = keyInfo
            } else {
                keyInfo.isEnable = false
                list.forEach {
                    if (keyInfo.name == it.license_en) {
                        keyInfo.isEnable = it.is_search
                        numAndAbcList[index] = keyInfo
                    }
                }
            }
        }
        adapter.notifyDataSetChanged()
    }


    private fun initNumAndAbcData() {
        numAndAbcList.add(KeyInfo("1"))
        numAndAbcList.add(KeyInfo("2"))
        numAndAbcList.add(KeyInfo("3"))
        numAndAbcList.add(KeyInfo("4"))
        numAndAbcList.add(KeyInfo("5"))
        numAndAbcList.add(KeyInfo("6"))
        numAndAbcList.add(KeyInfo("7"))
        numAndAbcList.add(KeyInfo("8"))
        numAndAbcList.add(KeyInfo("9"))
        numAndAbcList.add(KeyInfo("0"))
        numAndAbcList.add(KeyInfo("Q"))
        numAndAbcList.add(KeyInfo("W"))
        numAndAbcList.add(KeyInfo("E"))
        numAndAbcList.add(KeyInfo("R"))
        numAndAbcList.add(KeyInfo("T"))
        numAndAbcList.add(KeyInfo("Y"))
        numAndAbcList.add(KeyInfo("U"))
        numAndAbcList.add(KeyInfo("I"))
        numAndAbcList.add(KeyInfo("O"))
        numAndAbcList.add(KeyInfo("P"))
        numAndAbcList.add(KeyInfo("A"))
        numAndAbcList.add(KeyInfo("S"))
        numAndAbcList.add(KeyInfo("D"))
        numAndAbcList.add(KeyInfo("F"))
        numAndAbcList.add(KeyInfo("G"))
        numAndAbcList.add(KeyInfo("H"))
        numAndAbcList.add(KeyInfo("J"))
        numAndAbcList.add(KeyInfo("K"))
        numAndAbcList.add(KeyInfo("L"))
        // A blank key at index 29 completes the ASDFGHJKL row to ten. Blank keys are drawn
        // invisible and ignore taps.
        numAndAbcList.add(KeyInfo(""))
        numAndAbcList.add(KeyInfo("Z"))
        numAndAbcList.add(KeyInfo("X"))
        numAndAbcList.add(KeyInfo("C"))
        numAndAbcList.add(KeyInfo("V"))
        numAndAbcList.add(KeyInfo("B"))
        numAndAbcList.add(KeyInfo("N"))
        numAndAbcList.add(KeyInfo("M"))
    }

    /**
     * The province grid reads this copy only on the next showKeyboard with PROVINCE, so an earlier
     * call leaves the shown grid unchanged.
     */
    fun setData(data: List<LicenseInfo>) {
        enterList.clear()
        enterList.addAll(data)
    }

    /**
     * 显示键盘
     * PROVINCE 显示省份键盘，其他类型显示数字和字母键盘
     */
    fun showKeyboard(type: Int, view: EditText) {
        mEditText = view
        if (type == PROVINCE) {
            dataList.clear()
            enterList.forEach {
                // Province keys are new objects, so numIsEnable and availableLetters never affect
                // them.
                dataList.add(KeyInfo(it.license_cn, it.is_search))
            }
            initKeyboard()
        } else {
            dataList.clear()
            // These are the same objects as numAndAbcList, not copies.
            dataList.addAll(numAndAbcList)
            initKeyboard()

        }
        visibility = VISIBLE
    }

    /**
     * 显示键盘
     */
    fun showKeyboard(view: EditText) {
        mEditText = view
        // The grid is padded only when its last key is not already the delete key, so showing it
        // again does not add another padding row.
        if (dataList.lastOrNull()?.isDelete != true) {
            initKeyboard()
        }
        visibility = VISIBLE
    }

    /**
     * 隐藏键盘
     */
    fun hideKeyboard() {
        // The EditText stays bound after hiding, so delete and key taps still target it if the
        // keyboard is shown again.
        mEditText?.clearFocus()
        visibility = GONE
    }

    fun setKeyListener(listener: OnKeyListener) {
        onKeyListener = listener
    }

    /**
     * With an empty list nothing is added, so no delete key appears either.
     */
    private fun initKeyboard() {
        if (dataList.isEmpty()) {
            return
        }
        // 用空白键补齐最后一行，末尾放删除键
        val size = 10 - (dataList.size % 10)
        if (size != 0) {
            for (index in 1 until size) {
                dataList.add(KeyInfo("", true))
            }
            dataList.add(KeyInfo("", true, true))
        } else {
            for (index in 0..8) {
                dataList.add(KeyInfo("", true))
            }
            dataList.add(KeyInfo("", true, true))
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * When this is null, enabled key taps still write into the EditText.
     */
    private var onKeyListener: OnKeyListener? = null

    interface OnKeyListener {
        fun onKey(keyInfo: KeyInfo)
        fun onBackspace(id: Int)
    }

    inner class KeyAdapter(val list: MutableList<KeyInfo>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // Type 2 is an ordinary key; any other type, meaning 1 from getItemViewType, gets the
            // delete layout.
            return when (viewType) {
                2 -> {
                    Holder(
                        LayoutInflater.from(context).inflate(R.layout.item_keyboard, null)
                    )
                }
                else -> {
                    HolderDelete(
                        LayoutInflater.from(context).inflate(R.layout.item_keyboard_delete, null)
                    )
                }
            }
        }

        override fun getItemCount(): Int = list.size

        override fun getItemViewType(position: Int): Int {
            return if (list[position].isDelete) {
                1
            } else {
                2
            }
        }

        /**
         * The click listener is set again on every bind, so it always acts on the KeyInfo now at
         * that position.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val info = list[position]
            if (holder is Holder) {
                if (info.name.isEmpty()) {
                    holder.textView.visibility = View.INVISIBLE
                } else {
                    holder.textView.visibility = VISIBLE
                    if (!info.isEnable) {
                        holder.textView.setTextColor(ContextCompat.getColor(context, R.color.gray_prompt_title))
                    } else {
                        holder.textView.setTextColor(ContextCompat.getColor(context, R.color.black_title))

                    }
                    holder.textView.setOnClickListener {
                        // The listener is told first, then setText replaces the whole text, so the
                        // EditText holds at most one key name at a time.
                        if (info.isEnable) {
                            if (info.name.isNotEmpty()) {
                                onKeyListener?.onKey(info)
                                mEditText?.setText(info.name)
                            }
                        } else {
                            // Only disabled keys reach here, and their names are never empty. The
                            // hosting context must be a BaseActivity, or the cast throws
                            // ClassCastException.
                            if ("0123456789".contains(info.name)) {
                                (context as BaseActivity).showToast("不支持输入数字")
                            } else {
                                (context as BaseActivity).showToast("此地区查询系统维护中")
                            }
                        }
                    }
                }
                // Visibility is set again from the name, so recycled holders never keep a stale
                // state from another key.
                holder.textView.text = info.name
                if (TextUtils.isEmpty(info.name)) {
                    holder.textView.visibility = View.INVISIBLE
                } else {
                    holder.textView.visibility = VISIBLE
                }
            } else if (holder is HolderDelete) {
                // Nothing happens when no EditText has been bound by showKeyboard.
                holder.imageView.setOnClickListener {
                    if (mEditText != null) {
                        if (mEditText!!.text.isNotEmpty()) {
                            mEditText!!.setText("")
                        } else {
                            onKeyListener?.onBackspace(mEditText!!.id)
                        }
                    }
                }
            }
        }

        inner class Holder(val item: View) : RecyclerView.ViewHolder(item) {
            val textView: TextView = item.findViewById(R.id.textView)
        }

        inner class HolderDelete(val item: View) : RecyclerView.ViewHolder(item) {
            val imageView: ImageView = item.findViewById(R.id.imageView)
        }
    }

    /**
     * isEnable is mutable and the digit and letter objects are shared between numAndAbcList and
     * dataList, so changing one updates both.
     */
    class KeyInfo(
        val name: String,
        var isEnable: Boolean = true,
        var isDelete: Boolean = false
    )


}
