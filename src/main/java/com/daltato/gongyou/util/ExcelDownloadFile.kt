/*
 * Downloads an Excel file through downloadExcelFilePath on Dispatchers.IO. It then reports the
 * saved path or the error both to the caller's callbacks and as a toast.
 */
package com.daltato.gongyou.util

import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun downloadExcelFile(
    fileName: String,
    fileUrl: String,
    onSuccess: (String) -> Unit,
    onError: (String) -> Unit
) {
    // The toasts run in the caller's coroutine context, so callers should start this on the main
    // thread.
    try {
        // 获取文件保存路径
        val filePath = withContext(Dispatchers.IO) {
            downloadExcelFilePath(fileName, fileUrl)
        }

        // 调用成功回调
        onSuccess(filePath)

        // 显示Toast
        Toast.makeText(
            ExcelDownloader.context(),
            "Excel文件下载成功：$filePath",
            Toast.LENGTH_LONG
        ).show()

    } catch (e: Exception) {
        // A null message becomes fallback text here, but the toast below shows the raw message.
        onError("下载失败：${e.message ?: "未知错误"}")

        Toast.makeText(
            ExcelDownloader.context(),
            "下载失败：${e.message}",
            Toast.LENGTH_SHORT
        ).show()
    }
}
