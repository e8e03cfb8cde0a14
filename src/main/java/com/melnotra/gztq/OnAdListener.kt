/*
 * Callbacks for ad load success or failure, ad clicks and page jumps.
 */
package com.melnotra.gztq

interface OnAdListener {

    /**
     * 广告加载成功
     */
    fun onSuccess()

    /**
     * 广告加载失败
     */
    fun onFail()

    /**
     * 点击广告
     */
    fun onClickAd()

    /**
     * 界面跳转
     */
    fun jumpActivity()

}
