/*
 * Base callback for upload progress reports, which subclasses extend by overriding
 * onUploadProgress. The default body does nothing unless the static $ic interceptor is set, in
 * which case the three int arguments are forwarded to it unchanged.
 */
package com.tencent.imsdk.message;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public abstract class MessageUploadProgressCallback {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public MessageUploadProgressCallback() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, newInitContext);
            int flag = newInitContext.flag;
            // Only when the interceptor's flag has bit 1 set does it also run the init body for
            // this instance.
            if ((flag & 1) != 0) {
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
            }
        }
    }

    public void onUploadProgress(int i, int i2, int i3) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            interceptable.invokeIII(1048576, this, i, i2, i3);
        }
    }
}
