/*
 * Holds what the choice dialog's layout binds to: the observable items list and the per-class item
 * binding, both filled by the dialog before display.
 */
package com.melnotra.gztq.ui.dialog

import androidx.databinding.ObservableArrayList
import com.melnotra.gztq.base.BaseViewModel
import com.melnotra.gztq.ui.adapter.CommonAdapter
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

class ChoiceMapViewModel : BaseViewModel() {

    interface OnItemClickListener {
        fun onItemClick(any: Any)
    }

    //适配器
    val adapter: CommonAdapter<Any> = CommonAdapter()
    //items
    val items = ObservableArrayList<Any>()
    //itemBinding
    val itemBinding = OnItemBindClass<Any>()


}
