/*
 * Immutable agreement record holding document URLs, policy text, a version string and an integer
 * revise code, all required.
 */
package com.melnotra.gztq.model

data class AgreementInfo(
    val privacy_policy_url: String,
    val user_agent_url: String,
    val version: String,
    val privacy_policy: String,
    val permission_information_url: String,
    val revise_code: Int
)
