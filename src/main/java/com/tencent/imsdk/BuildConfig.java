package com.tencent.imsdk;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public final class BuildConfig {
    public static Interceptable $ic = null;
    @Deprecated
    public static final String APPLICATION_ID = "com.tencent.imsdk";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "basic";
    public static final String LIBRARY_PACKAGE_NAME = "com.tencent.imsdk";
    public static final String SDK_FLAVOR = "basic";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    public transient FieldHolder $fh;

    public BuildConfig() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, newInitContext);
            int flag = newInitContext.flag;
            if ((flag & 1) != 0) {
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
            }
        }
    }
}
