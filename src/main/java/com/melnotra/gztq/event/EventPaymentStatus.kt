package com.melnotra.gztq.event

/**
 *desc 订单支付状态同步
 */
data class EventPaymentStatus(val status:Int){
    /**
     * Zero means success; failure and cancel are both negative.
     */
    companion object{
        const val SUCCESS = 0          //支付成功

        const val FAIL  = -1            //支付失败

        const val CANCEL =-2           //支付取消
    }
}
