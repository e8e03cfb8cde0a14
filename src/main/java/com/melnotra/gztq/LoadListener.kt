package com.melnotra.gztq

/**
 * 加载更多回调接口
 */
interface LoadListener {

    /**
     * 加载更多时回调
     */
    fun onLoad()

}
