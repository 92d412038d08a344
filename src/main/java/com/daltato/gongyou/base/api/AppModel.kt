/*
 * Gives view models one shared Retrofit instance, built on first use and rebuilt only when baseUrl
 * changes; its client adds the stored token to each request. launch runs a suspend call in
 * viewModelScope and writes either the result or the thrown error into the same LiveData, so
 * observers must check the type of each value.
 */
package com.daltato.gongyou.base.api

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daltato.gongyou.AppDroid
import com.daltato.gongyou.R
import com.daltato.gongyou.base.util.LocalStorage
import com.daltato.gongyou.service.AccessTokenInterceptor
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Base of the view models: makes the Retrofit services and runs their calls, posting each result,
 * or the error thrown instead, to the LiveData the screen observes.
 */
open class AppModel : ViewModel() {

    protected fun <S> createService(service: Class<S>): S = retrofit().create(service)

    /**
     * The cast lets a Throwable be stored in a LiveData of T, so any observer may receive either
     * one.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun <T> launch(target: MutableLiveData<T>, block: suspend CoroutineScope.() -> T): Job =
        viewModelScope.launch {
            try {
                target.value = block()
            } catch (e: CancellationException) {
                // Rethrown so that a cancelled scope ends quietly instead of being posted as an
                // error value.
                throw e
            } catch (e: Throwable) {
                (target as MutableLiveData<Any?>).value = e
            }
        }

    companion object {
        /** The backend's address, host only: the base_url setting, or the gongyou.baseUrl property. */
        @JvmStatic
        var baseUrl: String = System.getProperty("gongyou.baseUrl")
            ?: AppDroid.getInstance().getString(R.string.base_url)

        private var retrofit: Retrofit? = null

        /**
         * Synchronized so that concurrent callers build at most one instance per URL.
         */
        @Synchronized
        private fun retrofit(): Retrofit {
            // Retrofit requires a base URL ending in a slash, so baseUrl "h" becomes "h/". The
            // cached instance is reused only while its URL still equals this string.
            val url = "$baseUrl/"
            retrofit?.takeIf { it.baseUrl().toString() == url }?.let { return it }
            // The header step is added before AccessTokenInterceptor, so that interceptor sees the
            // request with the token already set.
            val client = OkHttpClient.Builder()
                .addInterceptor { chain ->
                    val token = LocalStorage.getString("key_token")
                    val request = chain.request().newBuilder()
                    // An empty or missing token sends no Authorization header at all.
                    if (!token.isNullOrEmpty()) request.header("Authorization", token)
                    chain.proceed(request.build())
                }
                .addInterceptor(AccessTokenInterceptor())
                .build()
            return Retrofit.Builder().baseUrl(url).client(client)
                .addConverterFactory(GsonConverterFactory.create()).build()
                .also { retrofit = it }
        }
    }
}
