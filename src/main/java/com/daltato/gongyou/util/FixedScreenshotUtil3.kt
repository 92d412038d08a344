/*
 * Renders a RecyclerView's full content, including items never laid out on screen, below a stack
 * of header views into one bitmap, and saves it as a PNG in the device's Pictures collection.
 * captureFullPage checks the adapter and layout manager on the caller's thread, then hands the
 * work to a single background thread. That thread posts every View operation to the main thread
 * and blocks on a CountDownLatch until those posts have run. Each item is created, bound, measured
 * and drawn into its own bitmap. calculateStitchedSize and drawItems then walk that list with the
 * same span-packing rule to size the canvas and place the bitmaps. Outcomes reach onComplete
 * through main-thread posts, most of them after a toast.
 */
package com.daltato.gongyou.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import kotlin.math.max

/**
 * Holds a main-looper Handler for all View calls and callbacks, and a single-thread executor, so
 * capture requests queue up and run one after another on the same background thread.
 */
object FixedScreenshotUtil3 {

    // 主线程Handler，用于与主线程交互
    private val mainHandler = Handler(Looper.getMainLooper())
    // 单线程执行耗时操作
    private val executor = Executors.newSingleThreadExecutor()

    /**
     * One rendered item: its bitmap, that bitmap's size including decoration offsets, and the
     * spans it occupies (1 outside a grid).
     */
    data class ItemInfo(val bitmap: Bitmap, val width: Int, val height: Int, val spanSize: Int)

    /**
     * 全量截长图入口方法
     * @param context 上下文（用于Toast和保存图片）
     * @param recyclerView 目标RecyclerView
     * @param topViews 需要在list之上的头部view
     * @param onComplete 完成回调（true=成功，false=失败）
     */
    fun captureFullPage(
        context: Context,
        recyclerView: RecyclerView,
        topViews: List<View>,
        onComplete: (Boolean) -> Unit
    ) {
        // Checks run on the calling thread, but failures are posted so the toast and
        // onComplete(false) run on the main thread; returning early means nothing reaches the
        // executor.
        @Suppress("UNCHECKED_CAST")
        val adapter = recyclerView.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>? ?: run {
            mainHandler.post { notifyAdapterEmpty(context, onComplete) }
            return
        }

        val layoutManager = recyclerView.layoutManager ?: run {
            mainHandler.post { notifyUnsupportedLayoutManager(context, onComplete) }
            return
        }

        // 仅支持LinearLayoutManager和GridLayoutManager
        if (layoutManager !is LinearLayoutManager && layoutManager !is GridLayoutManager) {
            // GridLayoutManager extends LinearLayoutManager, so anything passing this test is a
            // LinearLayoutManager, which the later orientation read relies on.
            mainHandler.post { notifyUnsupportedLayoutManager(context, onComplete) }
            return
        }

        // 将耗时操作提交到子线程中执行
        executor.execute {
            captureAndStitch(adapter, layoutManager, context, recyclerView, topViews, onComplete)
        }
    }

    /**
     * 在子线程中执行核心截图逻辑
     */
    private fun captureAndStitch(
        adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
        layoutManager: RecyclerView.LayoutManager,
        context: Context,
        recyclerView: RecyclerView,
        topViews: List<View>,
        onComplete: (Boolean) -> Unit
    ) {
        // Runs off the main thread and never touches views directly: each view step is posted to
        // mainHandler while this thread waits on a latch, and the await also makes the lists
        // filled on the main thread visible here.
        try {
            // 1. 先处理topViews（在主线程执行View操作，后台计算）
            val topBitmaps = mutableListOf<Bitmap>()
            var totalTopHeight = 0

            // 用CountDownLatch等待主线程的View操作完成
            val topLatch = CountDownLatch(1)
            // Measures each visible header at its current on-screen size and draws it into its own
            // bitmap; hidden headers add neither a bitmap nor height.
            mainHandler.post {
                try {
                    for (view in topViews) {
                        if (view.isShown) {
                            // 主线程内测量和绘制
                            view.measure(
                                View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(view.height, View.MeasureSpec.EXACTLY)
                            )
                            val bitmap = Bitmap.createBitmap(
                                view.measuredWidth,
                                view.measuredHeight,
                                Bitmap.Config.ARGB_8888
                            )
                            val topCanvas = Canvas(bitmap)
                            view.draw(topCanvas)
                            topBitmaps.add(bitmap)
                            totalTopHeight += view.measuredHeight
                        }
                    }
                } finally {
                    // Counted down in finally so the waiting thread is released even if drawing a
                    // header throws.
                    topLatch.countDown() // 完成后释放锁
                }
            }
            topLatch.await() // 等待主线程完成topViews处理

            // 用于存储所有已加载的记录信息
            val itemInfoList = mutableListOf<ItemInfo>()
            val totalItemCount = adapter.itemCount
            // Decorations get this State in getItemOffsets, so they see the adapter's full item
            // count.
            val state = object : RecyclerView.State() {
                override fun getItemCount() = totalItemCount
            }

            val spanCount = if (layoutManager is GridLayoutManager) layoutManager.spanCount else 1
            val orientation = if (layoutManager is LinearLayoutManager) layoutManager.orientation else RecyclerView.VERTICAL

            // 用CountDownLatch等待所有Item创建完成
            val createLatch = CountDownLatch(totalItemCount)

            // 2、在主线程中创建和绑定所有Item
            for (position in 0 until totalItemCount) {
                // Posts run on the main looper in the order they were made, so itemInfoList fills
                // in adapter order, which the row packing below depends on.
                mainHandler.post {
                    captureItem(
                        adapter, recyclerView, position, layoutManager, state, orientation, spanCount,
                        itemInfoList, createLatch
                    )
                }
            }

            // With zero items the latch starts at zero, so await returns at once and an empty list
            // is stitched.
            createLatch.await() // 等待主线程创建完成
            // captureItem counts down even when it fails but adds an entry only on success, so a
            // shorter list means at least one item threw; the capture is then abandoned instead of
            // being stitched with gaps.
            if (itemInfoList.size != totalItemCount) {
                showToastOnMainThread(context, "部分Item创建失败")
                mainHandler.post { notifyFailure(onComplete) }
                return
            }

            // 3、计算拼接尺寸
            val (stitchedWidth, stitchedHeight) = calculateStitchedSize(
                itemInfoList, spanCount, orientation, recyclerView
            )

            // 4、合并宽度（取topBitmaps和拼接内容的最大宽度）
            val finalWidth = max(stitchedWidth, topBitmaps.maxOfOrNull { it.width } ?: 0)
            val finalHeight = stitchedHeight + totalTopHeight
            // Example: list content 1080 wide and 3000 high plus one header 1000 wide and 200 high
            // gives a 1080 x 3200 canvas.
            val stitchedBitmap = Bitmap.createBitmap(finalWidth, finalHeight, Bitmap.Config.ARGB_8888)
            val stitchedCanvas = Canvas(stitchedBitmap)
            stitchedCanvas.drawColor(Color.WHITE)
            var currentY = 0
            for (topBitmap in topBitmaps) {
                // Narrower headers are centred, so a 1000-wide header on a 1080-wide canvas is
                // drawn at x = 40; each header bitmap is recycled right after it is drawn.
                stitchedCanvas.drawBitmap(topBitmap, ((finalWidth - topBitmap.width) / 2).toFloat(), currentY.toFloat(), null)
                currentY += topBitmap.height
                topBitmap.recycle()
            }

            // 偏移到头部view下方绘制Item
            stitchedCanvas.save()
            // Moves the origin below the headers and right by the list's left padding, so
            // drawItems can place items from (0, 0); save and restore keep the shift from leaking.
            stitchedCanvas.translate(recyclerView.paddingLeft.toFloat(), currentY.toFloat())
            drawItems(stitchedCanvas, itemInfoList, spanCount, orientation, recyclerView)
            stitchedCanvas.restore()

            // 5 保存到相册
            val saveSuccess = saveBitmapToGallery(context, stitchedBitmap)

            // 回收资源
            stitchedBitmap.recycle()
            // Item bitmaps are recycled only after saving, because drawItems read them while
            // building the image that was saved.
            itemInfoList.forEach { it.bitmap.recycle() }


            // 6、通知结果（必须在主线程）
            mainHandler.post { notifySaveResult(saveSuccess, context, onComplete) }

        } catch (e: Exception) {
            // Covers interrupted waits, bitmap creation, stitching and saving on this thread, and
            // reports the exception's message.
            e.printStackTrace()
            // 异常处理（切换到主线程显示Toast和回调）
            mainHandler.post { notifyError(context, e, onComplete) }
        }
    }

    // 独立函数：处理单个Item的Bitmap
    private fun captureItem(
        adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>, recyclerView: RecyclerView, position: Int,
        layoutManager: RecyclerView.LayoutManager, state: RecyclerView.State,
        orientation: Int, spanCount: Int, itemInfoList: MutableList<ItemInfo>,
        createLatch: CountDownLatch
    ) {
        // Runs on the main thread once per position: builds a fresh holder with the RecyclerView
        // as parent, binds it, and renders it at the size it would take in the list.
        try {
            // 创建ViewHolder
            val viewType = adapter.getItemViewType(position)
            val viewHolder = adapter.createViewHolder(recyclerView, viewType)

            // 绑定数据
            adapter.bindViewHolder(viewHolder, position)
            val itemView = viewHolder.itemView

            // 确保背景不为透明
            if (itemView.background == null) {
                // The bitmap is filled white as well, so transparent parts of the item come out
                // white.
                itemView.setBackgroundColor(Color.WHITE)
            }

            // 计算item的SpanSize
            val spanSize = when (layoutManager) {
                is GridLayoutManager -> layoutManager.spanSizeLookup.getSpanSize(position)
                else -> 1
            }

            // 计算ItemDecoration
            val decorationRect = Rect()
            // Every decoration writes into the same Rect, so the offsets used are whatever the
            // last one leaves there. Only offsets are taken, and decorations are not drawn, so the
            // offset bands stay white.
            for (j in 0 until recyclerView.itemDecorationCount) {
                recyclerView.getItemDecorationAt(j).getItemOffsets(decorationRect, itemView, recyclerView, state)
            }

            // 根据方向和SpanSize测量Item
            if (orientation == RecyclerView.VERTICAL) {
                // 计算itemView的宽度（考虑分割）
                val fixedTotalWidth = recyclerView.width - recyclerView.paddingLeft - recyclerView.paddingRight
                // Removes each column's decoration share from the inner width, splits the rest
                // evenly, and widens spanning items by the gaps they cover. Example: inner width
                // 1080, offsets 10 + 10, 3 spans gives (1080 - 60) / 3 = 340; a 2-span item is 340
                // * 2 + 20 = 700, or 720 with offsets, which matches two 360-wide columns.
                val itemWidth = if (spanCount > 1) {
                    // 先减去所有间距，再除以列数
                    val itemDecorSpace = decorationRect.left + decorationRect.right
                    val totalDecorSpace = itemDecorSpace * spanCount
                    val singleColumnWidth = (fixedTotalWidth - totalDecorSpace) / spanCount
                    // 再加上所跨列之间的装饰间距
                    singleColumnWidth * spanSize + itemDecorSpace * (spanSize - 1)
                } else {
                    fixedTotalWidth
                }
                // An unspecified height lets a vertical item take its content height.
                itemView.measure(
                    View.MeasureSpec.makeMeasureSpec(itemWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
            } else {
                // In horizontal mode the item is measured with the list's inner height as its
                // exact height spec, while its width is left unspecified.
                itemView.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(recyclerView.height - recyclerView.paddingTop - recyclerView.paddingBottom, View.MeasureSpec.EXACTLY)
                )
            }

            itemView.layout(0, 0, itemView.measuredWidth, itemView.measuredHeight)

            // 生成Bitmap
            val bitmapWidth = itemView.measuredWidth + decorationRect.left + decorationRect.right
            // The view is drawn translated by the left and top offsets inside a bitmap enlarged by
            // all four.
            val bitmapHeight = itemView.measuredHeight + decorationRect.top + decorationRect.bottom
            val bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE)

            // 绘制Decoration和Item内容
            canvas.save()
            canvas.translate(decorationRect.left.toFloat(), decorationRect.top.toFloat())
            itemView.draw(canvas)
            canvas.restore()

            // 添加到列表
            synchronized(itemInfoList) {
                // Every call here runs on the main thread; the background thread reads the list
                // only after the latch reaches zero.
                itemInfoList.add(ItemInfo(bitmap, bitmapWidth, bitmapHeight, spanSize))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Counting down in finally keeps createLatch.await from blocking forever when an item
            // throws.
            createLatch.countDown() // 标记当前Item创建完成
        }
    }

    /**
     * 根据布局方向和SpanCount计算拼接后的尺寸
     */
    fun calculateStitchedSize(
        itemInfoList: List<ItemInfo>, spanCount: Int, orientation: Int, view: RecyclerView
    ): Pair<Int, Int>{
        // Packs items greedily in list order into rows (vertical) or columns (horizontal): an item
        // starts a new line when its spans would push the count past spanCount, and each line's
        // extent is its largest item. drawItems uses the same rule, so both must change together.
        return if (orientation == RecyclerView.VERTICAL) {
            // 垂直布局--滚动方向
            // 计算高度，考虑Grid布局的行合并
            var stitchedHeight=  view.paddingTop + view.paddingBottom
            var totalSpanSize = 0
            var maxHeightInRow = 0

            for (itemInfo in itemInfoList) {
                // Example: spanCount 3, spans 2, 1, 2, 1 and heights 100, 120, 80, 90. The first
                // two items form a row 120 high; the third starts a new row, which reaches 90, so
                // the height is 210 plus vertical padding.
                if (totalSpanSize + itemInfo.spanSize > spanCount) {
                    // 新的一行
                    stitchedHeight += maxHeightInRow
                    maxHeightInRow = itemInfo.height
                    totalSpanSize = itemInfo.spanSize
                } else {
                    // 当前行
                    maxHeightInRow = max(maxHeightInRow, itemInfo.height)
                    totalSpanSize += itemInfo.spanSize
                }
            }
            stitchedHeight += maxHeightInRow

            // 垂直布局下，宽度为RecyclerView自身宽度
            val stitchedWidth = view.width
            // Vertical width is the whole RecyclerView width; items were sized from its inner
            // width and are shifted by the left padding.
            Pair(stitchedWidth, stitchedHeight)
        } else {
            // 水平布局--滚动方向
            // 计算宽度，考虑Grid布局的列合并
            var stitchedWidth = view.paddingLeft + view.paddingRight
            var totalSpanSize = 0
            var maxWidthInColumn = 0

            for (itemInfo in itemInfoList) {
                if (totalSpanSize + itemInfo.spanSize > spanCount) {
                    // 新的一列
                    stitchedWidth += maxWidthInColumn
                    maxWidthInColumn = itemInfo.width
                    totalSpanSize = itemInfo.spanSize
                } else {
                    // 当前列
                    maxWidthInColumn = max(maxWidthInColumn, itemInfo.width)
                    totalSpanSize += itemInfo.spanSize
                }
            }
            stitchedWidth += maxWidthInColumn

            // 水平布局下，高度为RecyclerView自身高度
            val stitchedHeight = view.height
            Pair(stitchedWidth, stitchedHeight)
        }
    }

    /**
     * 将所有Item绘制到Canvas
     */
    fun drawItems(
        stitchedCanvas: Canvas, itemInfoList: List<ItemInfo>, spanCount: Int,
        orientation: Int, view: RecyclerView
    )
{
    // Places each bitmap by the same line-break rule as calculateStitchedSize: items go left to
    // right within a vertical row or top to bottom within a horizontal column, and each new line
    // starts past the previous line's largest extent.
    if (orientation == RecyclerView.VERTICAL) {
        // 垂直布局
        var currentLeft = 0
        var currentTop = 0
        var currentSpanSize = 0
        var maxHeightInRow = 0

        for (itemInfo in itemInfoList) {
            // In the earlier example the third item sees 3 + 2 > 3, so it moves down by 120 and
            // back to x = 0.
            if (currentSpanSize + itemInfo.spanSize > spanCount) {
                // 新的一行
                currentTop += maxHeightInRow
                currentLeft = 0
                // Reset to 0 here, with the item's spans added after drawing, which gives the same
                // running count as calculateStitchedSize.
                currentSpanSize = 0
                maxHeightInRow = itemInfo.height
            } else {
                // 当前行
                maxHeightInRow = max(maxHeightInRow, itemInfo.height)
            }
            // 绘制当前Item
            stitchedCanvas.drawBitmap(itemInfo.bitmap, currentLeft.toFloat(), currentTop.toFloat(), null)
            currentLeft += itemInfo.width
            currentSpanSize += itemInfo.spanSize
        }
    } else {
        // 水平布局
        var currentLeft = 0
        var currentTop = 0
        var currentSpanSize = 0
        var maxWidthInColumn = 0

        for (itemInfo in itemInfoList) {
            if (currentSpanSize + itemInfo.spanSize > spanCount) {
                // 新的一列
                currentLeft += maxWidthInColumn
                currentTop = 0
                currentSpanSize = 0
                maxWidthInColumn = itemInfo.width
            } else {
                // 当前列
                maxWidthInColumn = max(maxWidthInColumn, itemInfo.width)
            }
            // 绘制当前Item
            stitchedCanvas.drawBitmap(itemInfo.bitmap, currentLeft.toFloat(), currentTop.toFloat(), null)
            currentTop += itemInfo.height
            currentSpanSize += itemInfo.spanSize
        }
    }
}

    /**
     * 保存Bitmap到相册
     */
    fun saveBitmapToGallery(context: Context, bitmap: Bitmap): Boolean {
        // Inserts a MediaStore image row and streams the bitmap into it; returns false when insert
        // yields no Uri or anything throws. It is called on the background thread.
        return try {
            val fileName = "daltato_screenshot_${System.currentTimeMillis()}.png"
            val contentValues = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                // From API level Q the file's location is a relative Pictures path; below that,
                // DATA takes an absolute path instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                } else {
                    put(
                        MediaStore.Images.Media.DATA,
                        android.os.Environment.getExternalStoragePublicDirectory(
                            android.os.Environment.DIRECTORY_PICTURES
                        ).absolutePath + "/" + fileName
                    )
                }
            }

            val uri = context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues
            )
            uri?.let {
                // PNG is lossless, so the quality value 85 does not change the output.
                context.contentResolver.openOutputStream(it)?.use { os ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 85, os)
                }
                // let is inline, so this return leaves saveBitmapToGallery itself; the false below
                // is reached only when insert returned null.
                return true
            }
            false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    // ---------------------- 辅助方法（保证在主线程调用）----------------------
    fun showToastOnMainThread(context: Context, message: String) {
        // May be called from any thread, since it only posts to the main looper.
        mainHandler.post { showToast(context, message) }
    }

    /**
     * Toast.makeText runs directly here, so the notify helpers that call this are run only through
     * mainHandler posts.
     */
    private fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    private fun notifyAdapterEmpty(context: Context, onComplete: (Boolean) -> Unit) {
        showToast(context, "Adapter为空")
        onComplete(false)
    }

    private fun notifyUnsupportedLayoutManager(context: Context, onComplete: (Boolean) -> Unit) {
        showToast(context, "仅支持LinearLayoutManager和GridLayoutManager")
        onComplete(false)
    }

    /**
     * Shows no toast; the caller posts the failure message separately just before this.
     */
    private fun notifyFailure(onComplete: (Boolean) -> Unit) {
        onComplete(false)
    }

    private fun notifySaveResult(success: Boolean, context: Context, onComplete: (Boolean) -> Unit) {
        if (success) {
            showToast(context, "截图成功，图片已保存到——手机存储/Pictures/中")
        } else {
            showToast(context, "保存失败")
        }
        // onComplete receives the same flag that chose the toast.
        onComplete(success)
    }


    private fun notifyError(context: Context, e: Exception, onComplete: (Boolean) -> Unit) {
        showToast(context, "错误：${e.message}")
        onComplete(false)
    }

}
