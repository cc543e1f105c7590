/* Stand-in for Baidu's Titan hot-fix runtime, which is not served: no patch is ever installed. */
package com.baidu.titan.sdk.runtime;

public interface Interceptable {
    void invokeUnInit(int methodId, InitContext initContext);

    void invokeInitBody(int methodId, InitContext initContext);

    Object invokeLL(int methodId, Object thisArg, Object arg1, Object arg2);

    Object invokeIII(int methodId, Object thisArg, int arg1, int arg2, int arg3);
}
