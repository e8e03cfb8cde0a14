/*
 * Entry activity for WeChat callbacks; all of its behaviour comes from the Umeng share SDK's
 * WXCallbackActivity.
 */
package com.melnotra.gztq.wxapi

import com.umeng.socialize.weixin.view.WXCallbackActivity

class WXEntryActivity : WXCallbackActivity()
