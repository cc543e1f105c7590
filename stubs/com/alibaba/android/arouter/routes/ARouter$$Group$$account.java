/*
 * Route group of the account sign-in stand-in (/account/service), written by hand: ARouter's annotation
 * processor needs the Android support library, which this Maven build does not have.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.callaria.superclass.account.LocalAccountService;
import java.util.Map;

public class ARouter$$Group$$account implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/account/service", RouteMeta.build(RouteType.PROVIDER, LocalAccountService.class,
                "/account/service", "account", null, -1, Integer.MIN_VALUE));
    }
}
