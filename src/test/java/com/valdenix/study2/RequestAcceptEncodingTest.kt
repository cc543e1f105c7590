/*
 * Runs Apache HttpClient's RequestAcceptEncoding interceptor on a bare GET request. The default
 * constructor adds "gzip,deflate" and a given list is joined with commas. A header already present
 * stays the only one, and nothing is added when the request config turns content compression off.
 */
package com.valdenix.study2

import org.apache.http.client.config.RequestConfig
import org.apache.http.client.protocol.HttpClientContext
import org.apache.http.client.protocol.RequestAcceptEncoding
import org.apache.http.message.BasicHttpRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class RequestAcceptEncodingTest {
    /**
     * Builds a fresh request and context for each call and returns the request after one
     * interceptor pass, so no assertion sees headers left by another.
     */
    private fun process(interceptor: RequestAcceptEncoding, compression: Boolean = true, existing: String? = null) =
        BasicHttpRequest("GET", "/").also { request ->
            existing?.let { request.addHeader("Accept-Encoding", it) }
            val context = HttpClientContext.create()
            context.requestConfig = RequestConfig.custom().setContentCompressionEnabled(compression).build()
            interceptor.process(request, context)
        }

    @Test
    fun addsAcceptEncodingToRequest() {
        assertEquals("gzip,deflate", process(RequestAcceptEncoding()).getFirstHeader("Accept-Encoding").value)
        assertEquals("gzip,br", process(RequestAcceptEncoding(listOf("gzip", "br"))).getFirstHeader("Accept-Encoding").value)
    }

    @Test
    fun keepsExistingHeaderAndHonoursDisabledCompression() {
        assertEquals(1, process(RequestAcceptEncoding(), existing = "identity").getHeaders("Accept-Encoding").size)
        assertFalse(process(RequestAcceptEncoding(), compression = false).containsHeader("Accept-Encoding"))
    }
}
