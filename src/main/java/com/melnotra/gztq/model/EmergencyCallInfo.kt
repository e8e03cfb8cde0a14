/*
 * Mutable record pairing a name with a call label and phone number.
 */
package com.melnotra.gztq.model

data class EmergencyCallInfo(var name: String, var call: String, var phoneNumber: String) {
}
