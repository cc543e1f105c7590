/*
 * Two Retrofit instances share one OkHttp client. One converts with Gson and returns RxJava 2
 * types subscribed on the io scheduler; the other converts with Moshi with Kotlin reflection for
 * suspend services. All three are built lazily on first use, so Env must already hold the
 * application when the first service is requested.
 */
package com.callaria.superclass.network.retrofit

import com.callaria.superclass.base.IAppContext
import com.callaria.superclass.base.session.SignInUser
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import resource.R
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * API services on the base URL of the api_base_url setting; each request carries the signed-in user's id.
 */
object APIFactory {
    /**
     * The header is read at each request, so a sign-in after the client is built is still sent.
     * Before any sign-in it carries the empty string.
     */
    private val client by lazy {
        OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("userId", SignInUser.getInstance().userId).build())
        }.build()
    }

    /**
     * Called once by each lazy Retrofit, so both share the base URL and the client.
     */
    private fun builder() = Retrofit.Builder()
        .baseUrl(IAppContext.getApplication().getString(R.string.api_base_url))
        .client(client)

    private val rxRetrofit by lazy {
        // Calls made through this instance subscribe on io unless the caller picks another
        // scheduler.
        builder().addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()
    }

    private val moshiRetrofit by lazy {
        builder().addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .build()
    }

    @JvmStatic
    fun <T> getApiService(service: Class<T>): T = rxRetrofit.create(service)

    @JvmStatic
    fun <T> getMoshiApiService(service: Class<T>): T = moshiRetrofit.create(service)
}
