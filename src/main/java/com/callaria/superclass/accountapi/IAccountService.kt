package com.callaria.superclass.accountapi

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The account service, found by ARouter at /account/service.
 */
interface IAccountService : IProvider {
    fun startLogin(context: Context)
}
