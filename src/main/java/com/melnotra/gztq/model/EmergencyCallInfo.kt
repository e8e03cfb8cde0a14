package com.melnotra.gztq.model

/**
 * Mutable data class; equality and hashCode compare all three fields.
 */
data class EmergencyCallInfo(var name: String, var phoneDescription: String, var phoneNumber: String) {
    // The item layouts show the description under the name call.
    val call: String get() = phoneDescription
}
