/*
 * Fetches a URL with ExcelDownloader's OkHttp client and writes the body into
 * ExcelDownloader.createFile's file, returning its absolute path. Blocking execute() needs an IO
 * thread, and every failure is thrown.
 */
package com.daltato.gongyou.util

import okhttp3.Request
import java.io.FileOutputStream

suspend fun downloadExcelFilePath(fileName: String, fileUrl: String): String {
    // 创建文件对象
    val file = ExcelDownloader.createFile(fileName)
        ?: throw Exception("无法创建文件保存路径")

    // 构建请求
    val request = Request.Builder()
        .url(fileUrl)
        .build()

    // 执行下载
    val response = ExcelDownloader.client().newCall(request).execute()

    // Non-2xx responses throw before the output stream is opened.
    if (!response.isSuccessful || response.body == null) {
        throw Exception("下载失败：响应码${response.code}")
    }

    val body = response.body!!
    val inputStream = body.byteStream()
    val outputStream = FileOutputStream(file)

    // copyTo streams in 8 KB chunks, never holding the whole body in memory.
    inputStream.copyTo(outputStream)
    outputStream.flush()
    outputStream.close()
    inputStream.close()

    // 返回文件路径
    return file.absolutePath
}
