/*
 * Checks each HTTP response for the server's invalid-token code and, on a match, clears the stored
 * token and opens sign-in. The body is fully buffered and read from a clone, so the caller still
 * receives the whole body. Encoded, non-text, zero-length, unsupported-charset or non-JSON bodies
 * pass through without the check.
 */
package com.daltato.gongyou.service

import android.os.Bundle
import resources.ActivityStack
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.daltato.gongyou.base.framework.CommonError
import com.daltato.gongyou.base.framework.InfoResult
import com.daltato.gongyou.base.util.LocalStorage
import com.daltato.gongyou.ui.user.SignInActivity
import java.io.EOFException
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.UnsupportedCharsetException
import utils.ActivityNavigator
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

class AccessTokenInterceptor : Interceptor {
    private val gson: Gson = Gson()

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        val responseBody = originalResponse.body
        responseBody?.let {
            val contentLength = it.contentLength()
            // A body with any Content-Encoding other than identity, such as gzip, is not decoded
            // here and skips the check.
            if (!isEncoded(originalResponse.headers)) {
                val source = responseBody.source()
                // Pulls the whole body into the source's buffer without consuming it, so the same
                // buffer still backs the body passed downstream.
                source.request(Long.MAX_VALUE)
                val buffer = source.buffer
                // UTF-8 is used when the content type names no charset.
                var charset = Charset.forName("UTF-8")
                val contentType = responseBody.contentType()
                if (contentType != null) {
                    try {
                        charset = contentType.charset(Charset.forName("UTF-8"))
                    } catch (e: UnsupportedCharsetException) {
                        return originalResponse
                    }
                }
                if (!isReadableText(buffer)) {
                    return originalResponse
                }
                // contentLength is -1 when unknown, so only a declared length of 0 skips parsing.
                if (contentLength != 0L) {
                    // Reading from a clone leaves the original buffer unread for the caller.
                    val string = buffer.clone().readString(charset)
                    try {
                        // Only the code of InfoResult is used; Gson returns null for an empty
                        // string, and the null check covers that case.
                        val info = gson.fromJson(string, InfoResult::class.java)
                        if (info != null && info.code == CommonError.InvalidAccessToken.code) {
                            // Only the first refused answer of a session ends it: answers to other
                            // requests sent with the same token find it already cleared, so
                            // sign-in opens once.
                            synchronized(AccessTokenInterceptor::class.java) {
                                // A request sent without a token, or with one that no longer
                                // matches storage, changes neither storage nor navigation.
                                val sent = chain.request().header("Authorization")
                                if (sent != null && sent == LocalStorage.getString("key_token")) {
                                    LocalStorage.putString("key_token", null)
                                    // Sign-in is not opened again when it is already the top
                                    // activity.
                                    if (ActivityStack.instance.topRecord().activity !is SignInActivity) {
                                        ActivityNavigator.startActivity(
                                            ActivityStack.instance.context,
                                            SignInActivity::class.java,
                                            Bundle().apply {
                                                putBoolean("invalidAccessToken", true)
                                            }
                                        )
                                    }
                                }
                            }
                        }
                    } catch (e: JsonSyntaxException) {
                        return originalResponse
                    }
                }
            }
        }
        // Returns a copy built from the original response, carrying the same body.
        return originalResponse.newBuilder().build()
    }

    /**
     * A missing header or the value identity counts as unencoded; gzip or any other value counts
     * as encoded.
     */
    private fun isEncoded(headers: Headers): Boolean {
        val contentEncoding = headers["Content-Encoding"]
        return contentEncoding != null && !contentEncoding.equals("identity", ignoreCase = true)
    }

    /**
     * Returns true if the body in question probably contains human readable text. Uses a small sample
     * of code points to detect unicode control characters commonly used in binary file signatures.
     */
    private fun isReadableText(buffer: Buffer): Boolean {
        try {
            val prefix = Buffer()
            // Samples at most 64 bytes and at most 16 code points; for example, a 10-byte body
            // copies 10 bytes, and the loop stops once the prefix is exhausted. copyTo leaves the
            // source buffer unread.
            val byteCount: Long = if (buffer.size < 64) buffer.size else 64
            buffer.copyTo(prefix, 0, byteCount)
            for (i in 0..15) {
                if (prefix.exhausted()) {
                    break
                }
                val codePoint: Int = prefix.readUtf8CodePoint()
                // Tab, newline and carriage return are control characters but also whitespace, so
                // they pass; a NUL byte fails.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
            }
            return true
        } catch (e: EOFException) {
            return false // Truncated UTF-8 sequence.
        }
    }
}
