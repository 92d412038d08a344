/*
 * Supplies the shared pieces for Excel downloads: the app context, one lazily built OkHttpClient
 * that adds the stored token, and a fresh target file.
 */
package com.daltato.gongyou.util

import android.content.Context
import android.os.Environment
import com.daltato.gongyou.AppDroid
import com.daltato.gongyou.base.util.LocalStorage
import okhttp3.OkHttpClient
import java.io.File

/** What downloadExcelFile/downloadExcelFilePath need: a context, an HTTP client and a target file. */
object ExcelDownloader {

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor { chain ->
                val token = LocalStorage.getString("key_token")
                // The token stored under key_token goes into the Authorization header as is. With
                // no token stored, the request is sent unchanged.
                val request = chain.request().newBuilder()
                if (!token.isNullOrEmpty()) request.header("Authorization", token)
                chain.proceed(request.build())
            }
            .build()
    }

    fun context(): Context = AppDroid.getInstance()

    fun client(): OkHttpClient = client

    /** A new empty file of that name in the app's download folder (replacing an older one); null if it cannot be made. */
    fun createFile(fileName: String): File? = try {
        // getExternalFilesDir returns null when shared storage is unavailable, and a folder in the
        // app's files dir is used instead.
        val dir = context().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: File(context().filesDir, "download")
        dir.mkdirs()
        File(dir, fileName).apply {
            delete()
            createNewFile()
        }
    } catch (e: Exception) {
        null
    }
}
