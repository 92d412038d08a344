/*
 * Writes a value through Parcel.writeValue and stores the marshalled bytes under the given name in
 * the app's files dir. Loading unmarshalls the file into a Parcel and reads the value back the
 * same way.
 */
package com.daltato.gongyou.util

import android.content.Context
import android.os.Parcel
import java.io.File

/**
 * Keeps one object per name in the app's files, written as a Parcel value (a Parcelable or a
 * Serializable), so that it is there again after a restart.
 */
object FileKit2 {

    fun saveObject(context: Context?, obj: Any?, name: String) {
        context ?: return
        val parcel = Parcel.obtain()
        try {
            parcel.writeValue(obj)
            File(context.filesDir, name).writeBytes(parcel.marshall())
        } finally {
            parcel.recycle()
        }
    }

    fun loadObject(context: Context?, name: String): Any? {
        val file = File((context ?: return null).filesDir, name)
        if (!file.exists()) return null
        val bytes = file.readBytes()
        val parcel = Parcel.obtain()
        return try {
            parcel.unmarshall(bytes, 0, bytes.size)
            // unmarshall leaves the position at the end, so it is rewound before reading.
            parcel.setDataPosition(0)
            // This class's loader resolves the stored class. A missing context or a missing file
            // returns null before this point.
            parcel.readValue(FileKit2::class.java.classLoader)
        } finally {
            parcel.recycle()
        }
    }
}
