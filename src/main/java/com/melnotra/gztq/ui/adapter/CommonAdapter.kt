/*
 * A generic data-binding RecyclerView adapter whose bind override only delegates to the library's
 * default binding.
 */
package com.melnotra.gztq.ui.adapter

import androidx.databinding.ViewDataBinding

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter

class CommonAdapter<T> : BindingRecyclerViewAdapter<T>() {
    override fun onBindBinding(binding: ViewDataBinding, variableId: Int, layoutRes: Int, position: Int, item: T) {
        super.onBindBinding(binding, variableId, layoutRes, position, item)
    }

}
