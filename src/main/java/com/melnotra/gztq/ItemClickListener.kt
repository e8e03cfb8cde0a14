package com.melnotra.gztq

/**
 * 条目点击回调接口
 */
abstract interface ItemClickListener {

    /**
     * 条目点击回调
     * @param any 条目绑定的数据
     */
    fun onItemClick(any: Any?)

}
