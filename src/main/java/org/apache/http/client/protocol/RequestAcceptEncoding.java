/*
 * Adds an Accept-Encoding header to outgoing HTTP requests. The header value is built once at
 * construction from a list of encoding names, or defaults to gzip,deflate. The default constructor
 * delegates to the list constructor with a null list unless a Titan patch supplies arguments.
 * process then adds the header to each request that lacks one, and only when the client context's
 * request config enables content compression.
 */
package org.apache.http.client.protocol;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.io.IOException;
import java.util.List;

import org.apache.http.HttpException;
import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.annotation.Contract;
import org.apache.http.annotation.ThreadingBehavior;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.protocol.HttpContext;

@Contract(threading = ThreadingBehavior.IMMUTABLE)
public class RequestAcceptEncoding implements HttpRequestInterceptor {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public String acceptEncoding;

    /**
     * unInitDefault runs inside the delegating call because Java requires this(...) to come first,
     * and its result decides which arguments are passed on.
     */
    public RequestAcceptEncoding() {
        this(unInitDefault());
    }

    // Runs the default constructor with arguments supplied by an installed Titan patch, if any
    private RequestAcceptEncoding(InitContext initContext) {
        // Without a patch, the null context gives a null list, which the list constructor turns
        // into the default value. With a patch, the patch's first call argument is used as the
        // list.
        this(initContext != null ? (List) initContext.callArgs[0] : null);
        // The patch body runs only after the delegated constructor has finished building this
        // instance.
        if (initContext != null) {
            initContext.thisArg = this;
            $ic.invokeInitBody(65536, initContext);
        }
    }

    // Returns the patch's init context when a Titan patch takes over the default constructor, else null
    private static InitContext unInitDefault() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            // Bit 1 set means the patch takes over, so its context is returned for the private
            // constructor to complete.
            if ((flag & 1) != 0) {
                return initContext;
            }
        }
        return null;
    }

    public RequestAcceptEncoding(List<String> acceptEncodings) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // An installed Titan patch may take over construction
            InitContext initContext = TitanRuntime.newInitContext();
            Object[] args = new Object[1];
            args[0] = acceptEncodings;
            initContext.initArgs = args;
            interceptable.invokeUnInit(65537, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                initContext.thisArg = this;
                interceptable.invokeInitBody(65537, initContext);
                return;
            }
        }
        // A null list and an empty list both give the default, so an empty header value is never
        // produced.
        if (acceptEncodings == null || acceptEncodings.isEmpty()) {
            this.acceptEncoding = "gzip,deflate";
            return;
        }
        // Entries are joined with commas and no spaces, in list order. For example, ["gzip", "br"]
        // becomes "gzip,br", a single entry is used as is, and duplicates are kept.
        StringBuilder buf = new StringBuilder();
        int size = acceptEncodings.size();
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                buf.append(",");
            }
            buf.append(acceptEncodings.get(i));
        }
        this.acceptEncoding = buf.toString();
    }

    @Override // org.apache.http.HttpRequestInterceptor
    public void process(HttpRequest request, HttpContext context) throws HttpException, IOException {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLL(1048576, this, request, context) == null) {
            // adapt exposes the plain HttpContext as a client context, so the request config
            // stored in it can be read.
            HttpClientContext clientContext = HttpClientContext.adapt(context);
            RequestConfig config = clientContext.getRequestConfig();
            // A header already on the request is left untouched, and disabling content compression
            // in the config suppresses the header entirely.
            if (!request.containsHeader("Accept-Encoding") && config.isContentCompressionEnabled()) {
                request.addHeader("Accept-Encoding", this.acceptEncoding);
            }
        }
    }
}
