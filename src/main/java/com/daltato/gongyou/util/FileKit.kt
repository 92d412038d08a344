/*
 * Stores a list as one JSON text through a single Gson instance on Dispatchers.IO, and reads it
 * back as List<T> using T's class.
 */
package com.daltato.gongyou.util

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/** Keeps a list as JSON in a file of the app's own files, read and written off the main thread. */
object FileKit {

    /**
     * This must be public because the public inline load function uses it, and an inline body may
     * only touch public members.
     */
    val gson = Gson()

    suspend fun <T> saveListToFile(context: Context, fileName: String, list: List<T>) =
        withContext(Dispatchers.IO) {
            File(context.filesDir, fileName).writeText(gson.toJson(list))
        }

    /** The saved list, or null when there is none or it cannot be read. */
    suspend inline fun <reified T> loadListFromFile(context: Context, fileName: String): List<T>? =
        withContext(Dispatchers.IO) {
            val file = File(context.filesDir, fileName)
            try {
                // The reified T supplies the element class for the List type. Malformed JSON
                // surfaces from Gson as a RuntimeException and gives null.
                if (file.exists()) gson.fromJson<List<T>>(
                    file.readText(), TypeToken.getParameterized(List::class.java, T::class.java).type
                ) else null
            } catch (e: RuntimeException) {
                null
            }
        }
}
