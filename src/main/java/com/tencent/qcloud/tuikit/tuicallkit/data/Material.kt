/*
 * Holds a nickname, avatar and userSig, each defaulting to an empty string.
 */
package com.tencent.qcloud.tuikit.tuicallkit.data

data class Material(
    val nickname: String = "",
    val avatar: String = "",
    val userSig: String = ""
)
