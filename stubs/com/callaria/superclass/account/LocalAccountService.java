/* Stand-in for the account (sign-in) service, which is not rebuilt: startLogin signs a local user in at once. */
package com.callaria.superclass.account;

import android.content.Context;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.callaria.superclass.accountapi.IAccountService;
import com.callaria.superclass.base.session.SignInUser;

@Route(path = "/account/service")
public class LocalAccountService implements IAccountService {
    @Override
    public void init(Context context) {
    }

    @Override
    public void startLogin(Context context) {
        SignInUser.getInstance().signIn("10001", "", "13812345678", "");
    }
}
