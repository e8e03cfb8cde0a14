/*
 * Mutable record pairing an icon id with a title and optional prompt text.
 */
package com.melnotra.gztq.model

data class HomeFunctionInfo(var iconId: Int,
                            var title: String = "",
                            var showPrompt: Boolean = false,
                            var promptText: String = "")
