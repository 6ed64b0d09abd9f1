// Stand-in for the maker's framework (com.ahzy.common), which no package registry serves: the
// signed-in user; mStatus is whether the VIP membership is active.
package com.ahzy.common.data.bean

data class User(
    val nickName: String,
    val avatarUrl: String,
    val mStatus: Boolean,
    val expireTime: String
)
