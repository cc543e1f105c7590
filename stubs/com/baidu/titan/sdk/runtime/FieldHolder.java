/* Stand-in for Baidu's Titan hot-fix runtime, which is not served: no patch is ever installed. */
package com.baidu.titan.sdk.runtime;

public class FieldHolder {
}
