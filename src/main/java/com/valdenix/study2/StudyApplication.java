package com.valdenix.study2;

import android.app.Application;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$account;
import com.callaria.superclass.base.runtime.Env;

public class StudyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Env.init(this);
        ARouter.init(this);
        // Maven has no ARouter processor or register step, so the account service's route group is added here.
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$account());
    }
}
