/*
 * One payment option, with an icon id, a name and a mutable selected flag.
 */
package com.melnotra.gztq.model

data class PaymentMethodInfo (
    val iconId: Int,
    val name: String,
    var selected: Boolean
)
