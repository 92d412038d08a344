/*
 * Runs a Camera2 preview on a TextureView and takes still JPEGs through an ImageReader, with every
 * camera callback on one HandlerThread. onResume starts the thread and opens the camera once
 * permission and the surface exist; onOpened builds a session over both surfaces and onConfigured
 * starts the repeating preview. applySettings writes flashMode and zoomLevel into both the preview
 * and the still request, so a photo matches the preview. Each frame is decoded, turned upright,
 * mirrored for the front camera, stamped with the overlay's bitmap and saved through
 * CameraImageHelper; onPause closes everything before stopping the thread.
 */
package com.daltato.gongyou.ui.camera

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.SurfaceTexture
import android.graphics.ImageFormat
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.media.ImageReader
import android.os.Handler
import android.os.HandlerThread
import android.view.Surface
import android.view.TextureView
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.daltato.gongyou.base.framework.BaseActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Camera2 screen that takes a photo with a time/location or "现场拍照" watermark burnt in, and saves
 * it to Pictures/CameraWatermark. Offers flash modes, 1x/2x zoom and the front/back camera. The
 * delegate draws the zoom and flash controls from panelVisible, zoomLevel and flashMode.
 */
class Camera2WatermarkActivity : BaseActivity<Camera2WatermarkDelegate>() {

    /**
     * Each mode maps to a pair of AE mode and flash mode in applySettings; ALWAYS_ON is the torch,
     * lit steadily during preview.
     */
    enum class FlashMode { OFF, ON, AUTO, ALWAYS_ON }

    /** Whether the flash option panel is open. */
    var panelVisible = false

    /** Digital zoom of preview and photo; the buttons store 1.0f or 2.0f. */
    var zoomLevel = 1.0f

    var flashMode = FlashMode.OFF
        private set

    /**
     * Lazy, so the system service is fetched on first camera use, once the activity has a context,
     * and not during construction.
     */
    private val cameraManager by lazy { getSystemService(Context.CAMERA_SERVICE) as CameraManager }
    private var cameraId: String? = null
    private var frontCamera = false
    private var cameraDevice: CameraDevice? = null
    private var session: CameraCaptureSession? = null
    /**
     * Non-null from openCamera until closeCamera, and used as the "open or opening" flag:
     * openCamera returns early while it is set.
     */
    private var imageReader: ImageReader? = null
    private var previewBuilder: CaptureRequest.Builder? = null
    private var backgroundThread: HandlerThread? = null
    private var backgroundHandler: Handler? = null
    private var watermarkType = WatermarkType.TIME_LOCATION

    override fun getDelegateClass() = Camera2WatermarkDelegate::class.java

    override fun initView() {
        super.initView()
        setAutoStatusBar(false)
        val binding = delegate.binding
        binding.btnTakePhoto.setOnClickListener { takePhoto() }
        // closeCamera must run before openCamera, since openCamera does nothing while imageReader
        // is still set.
        binding.btnSwitchCamera.setOnClickListener {
            frontCamera = !frontCamera
            closeCamera()
            openCamera()
        }
        binding.btnSwitchWatermark.setOnClickListener {
            watermarkType = if (watermarkType == WatermarkType.TIME_LOCATION) WatermarkType.SCENE_PHOTO else WatermarkType.TIME_LOCATION
            binding.watermarkOverlayView.setWatermarkType(watermarkType)
            refreshWatermarkText()
        }
        binding.vFlash.setOnClickListener {
            panelVisible = !panelVisible
            binding.llFlashOptions.visibility = if (panelVisible) View.VISIBLE else View.GONE
            delegate.updateFlashModeUi()
        }
        mapOf(
            binding.tvFlashOff to FlashMode.OFF,
            binding.tvFlashOn to FlashMode.ON,
            binding.tvFlashAuto to FlashMode.AUTO,
            binding.tvFlashAlwaysOn to FlashMode.ALWAYS_ON
        ).forEach { (view, mode) -> view.setOnClickListener { setFlash(mode) } }
        // Syncs the overlay and the delegate's controls with the initial field values before any
        // click.
        binding.watermarkOverlayView.setWatermarkType(watermarkType)
        refreshWatermarkText()
        delegate.updateZoomUi()
        delegate.updateFlashModeUi()
    }

    override fun onResume() {
        super.onResume()
        // The thread starts first because openCamera hands backgroundHandler to the camera and the
        // reader.
        startBackgroundThread()
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            openCamera()
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA)
        }
    }

    override fun onPause() {
        // The camera closes before the thread quits, so no camera callback is left posting to a
        // stopped looper.
        closeCamera()
        stopBackgroundThread()
        super.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != REQUEST_CAMERA) return
        // An empty grantResults, as when the request is cancelled, counts as denied and closes the
        // screen.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Opens only while the camera thread runs; a result that arrives while paused leaves
            // opening to the next onResume, which then finds the permission granted.
            if (backgroundHandler != null) openCamera()
        } else {
            CameraImageHelper.showMessage(this, "需要相机权限才能拍照")
            finish()
        }
    }

    /**
     * Rounds to the nearest pixel: 10f at density 2.75 gives 27.5 + 0.5 = 28.
     */
    fun Float.dpToPx(): Int = (this * resources.displayMetrics.density + 0.5f).toInt()

    /** Sets the zoom of the running preview; photos taken afterwards use it too. */
    fun applyZoom(level: Float) {
        // With no session yet only the field changes; onConfigured's updatePreview applies it
        // later, and takePhoto reads it through applySettings.
        zoomLevel = level
        updatePreview()
    }

    private fun setFlash(mode: FlashMode) {
        flashMode = mode
        updatePreview()
        delegate.updateFlashModeUi()
    }

    private fun startBackgroundThread() {
        backgroundThread = HandlerThread("CameraWatermark").also {
            it.start()
            backgroundHandler = Handler(it.looper)
        }
    }

    private fun stopBackgroundThread() {
        backgroundThread?.quitSafely()
        backgroundThread = null
        backgroundHandler = null
    }

    /** Waits for the preview surface first; picks the first camera facing the chosen way. */
    @SuppressLint("MissingPermission")
    private fun openCamera() {
        // Already open or opening; this stops the surface callback and onResume from opening
        // twice.
        if (imageReader != null) return
        val textureView = delegate.binding.textureView
        if (!textureView.isAvailable) {
            // Retries when the surface appears; returning true from onSurfaceTextureDestroyed lets
            // the TextureView release the texture itself.
            textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) = openCamera()
                override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}
                override fun onSurfaceTextureDestroyed(surface: SurfaceTexture) = true
                override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
            }
            return
        }
        try {
            val facing = if (frontCamera) CameraCharacteristics.LENS_FACING_FRONT else CameraCharacteristics.LENS_FACING_BACK
            val ids = cameraManager.cameraIdList
            // Falls back to the first camera of any facing, and gives up with no message when the
            // device lists none.
            val id = ids.firstOrNull { cameraManager.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) == facing }
                ?: ids.firstOrNull() ?: return
            cameraId = id
            val map = cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP) ?: return
            val size = CameraImageHelper.chooseOptimalSize(map, textureView.width, textureView.height)
            imageReader = ImageReader.newInstance(size.width, size.height, ImageFormat.JPEG, 2).apply {
                setOnImageAvailableListener({ reader -> onImageAvailable(reader) }, backgroundHandler)
            }
            // The preview buffer gets the same size as the reader, so preview and photo share one
            // aspect ratio.
            textureView.surfaceTexture?.setDefaultBufferSize(size.width, size.height)
            cameraManager.openCamera(id, object : CameraDevice.StateCallback() {
                override fun onOpened(device: CameraDevice) {
                    cameraDevice = device
                    startPreview()
                }

                override fun onDisconnected(device: CameraDevice) {
                    device.close()
                    cameraDevice = null
                }

                override fun onError(device: CameraDevice, error: Int) {
                    device.close()
                    cameraDevice = null
                    CameraImageHelper.showMessage(this@Camera2WatermarkActivity, "相机打开失败")
                }
            }, backgroundHandler)
        } catch (e: CameraAccessException) {
            CameraImageHelper.showMessage(this, "相机打开失败")
        }
    }

    private fun closeCamera() {
        // Closed in the order session, device, reader; clearing imageReader is what lets
        // openCamera run again.
        session?.close()
        session = null
        cameraDevice?.close()
        cameraDevice = null
        imageReader?.close()
        imageReader = null
    }

    @Suppress("DEPRECATION")
    private fun startPreview() {
        val device = cameraDevice ?: return
        val reader = imageReader ?: return
        val texture = delegate.binding.textureView.surfaceTexture ?: return
        try {
            val surface = Surface(texture)
            // The preview request targets only the screen surface; stills target the reader in
            // takePhoto.
            previewBuilder = device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply { addTarget(surface) }
            // Both surfaces are declared up front because a session can only send to outputs it
            // was created with.
            device.createCaptureSession(listOf(surface, reader.surface), object : CameraCaptureSession.StateCallback() {
                override fun onConfigured(captureSession: CameraCaptureSession) {
                    session = captureSession
                    // The first repeating request goes out here, carrying the flash and zoom
                    // chosen before the session existed.
                    updatePreview()
                }

                override fun onConfigureFailed(captureSession: CameraCaptureSession) {
                    CameraImageHelper.showMessage(this@Camera2WatermarkActivity, "相机预览失败")
                }
            }, backgroundHandler)
        } catch (e: CameraAccessException) {
            CameraImageHelper.showMessage(this, "相机预览失败")
        }
    }

    /** Re-sends the repeating preview request with the current flash and zoom. */
    private fun updatePreview() {
        val captureSession = session ?: return
        val builder = previewBuilder ?: return
        try {
            applySettings(builder)
            captureSession.setRepeatingRequest(builder.build(), null, backgroundHandler)
        } catch (e: Exception) {
            // The session may close between the check and the call; the next open starts over.
        }
    }

    private fun applySettings(builder: CaptureRequest.Builder) {
        // Shared by the preview and the still request so both use the same focus, flash and crop.
        builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
        // Torch is set through FLASH_MODE with plain AE on, because Camera2 ignores FLASH_MODE
        // under the AE modes that control the flash; ON and AUTO leave FLASH_MODE off and let AE
        // fire it.
        val (aeMode, flash) = when (flashMode) {
            FlashMode.OFF -> CaptureRequest.CONTROL_AE_MODE_ON to CaptureRequest.FLASH_MODE_OFF
            FlashMode.ON -> CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH to CaptureRequest.FLASH_MODE_OFF
            FlashMode.AUTO -> CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH to CaptureRequest.FLASH_MODE_OFF
            FlashMode.ALWAYS_ON -> CaptureRequest.CONTROL_AE_MODE_ON to CaptureRequest.FLASH_MODE_TORCH
        }
        builder.set(CaptureRequest.CONTROL_AE_MODE, aeMode)
        builder.set(CaptureRequest.FLASH_MODE, flash)
        cropRegion()?.let { builder.set(CaptureRequest.SCALER_CROP_REGION, it) }
    }

    /** Centre crop of the sensor for zoomLevel, limited to the camera's maximum digital zoom. */
    private fun cropRegion(): Rect? {
        val id = cameraId ?: return null
        val characteristics = cameraManager.getCameraCharacteristics(id)
        val active = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE) ?: return null
        val maxZoom = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM) ?: 1f
        // maxOf keeps the upper bound at least 1, so coerceIn never gets an empty range, which
        // would throw.
        val zoom = zoomLevel.coerceIn(1f, maxOf(1f, maxZoom))
        // Example: a 4000x3000 array at zoom 2 gives 2000x1500, left 1000 and top 750, so
        // Rect(1000, 750, 3000, 2250).
        val width = (active.width() / zoom).toInt()
        val height = (active.height() / zoom).toInt()
        val left = (active.width() - width) / 2
        val top = (active.height() - height) / 2
        return Rect(left, top, left + width, top + height)
    }

    private fun takePhoto() {
        val device = cameraDevice ?: return
        val captureSession = session ?: return
        val reader = imageReader ?: return
        // Refreshed first so the stamped time is the moment of the shot.
        refreshWatermarkText()
        try {
            // The still request targets only the reader; its image arrives in onImageAvailable on
            // the camera thread.
            val request = device.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE).apply {
                addTarget(reader.surface)
                applySettings(this)
            }
            captureSession.capture(request.build(), null, backgroundHandler)
        } catch (e: CameraAccessException) {
            CameraImageHelper.showMessage(this, "拍照失败")
        }
    }

    /** Runs on the camera thread: decode, turn upright, mirror the front camera, mark and save. */
    private fun onImageAvailable(reader: ImageReader) {
        val image = reader.acquireLatestImage() ?: return
        val buffer = image.planes[0].buffer
        val bytes = ByteArray(buffer.remaining()).also { buffer.get(it) }
        // The JPEG bytes are copied out so the image can be closed at once, freeing one of the
        // reader's two slots.
        image.close()
        var photo = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return
        photo = CameraImageHelper.rotate(photo, CameraImageHelper.getCameraOrientation(this, cameraId, frontCamera))
        if (frontCamera) photo = CameraImageHelper.mirror(photo)
        CameraImageHelper.saveAsync(drawWatermark(photo), this) { path ->
            CameraImageHelper.showMessage(this, if (path != null) "照片已保存到相册" else "照片保存失败")
        }
    }

    /**
     * Draws the overlay's current watermark at the bottom left, scaled so that it covers the same
     * share of the photo's width as of the preview's.
     */
    private fun drawWatermark(photo: Bitmap): Bitmap {
        val overlay = delegate.binding.watermarkOverlayView
        val mark = overlay.getCurrentWatermarkBitmap() ?: return photo
        // Canvas needs a mutable bitmap, and a decoded one may be immutable, so drawing goes onto
        // a mutable ARGB_8888 copy and the original is recycled.
        val out = if (photo.isMutable) photo else photo.copy(Bitmap.Config.ARGB_8888, true).also { photo.recycle() }
        // Before the overlay is laid out its width is 0; falling back to the photo width makes
        // scale 1 instead of dividing by zero.
        val previewWidth = if (overlay.width > 0) overlay.width else out.width
        val scale = out.width.toFloat() / previewWidth
        val margin = 16f * resources.displayMetrics.density * scale
        // Example: a photo 3000 px wide, an overlay 1000 px wide and density 3 give scale 3 and a
        // margin of 144 px. A 300x120 mark then fills 900x360, with its bottom edge 144 px above
        // the photo's bottom.
        val dst = RectF(margin, out.height - mark.height * scale - margin, margin + mark.width * scale, out.height - margin)
        Canvas(out).drawBitmap(mark, null, dst, null)
        return out
    }

    private fun refreshWatermarkText() {
        val now = Date()
        val overlay = delegate.binding.watermarkOverlayView
        // EEEE uses Locale.CHINA so the weekday is always Chinese, while time and date follow the
        // device locale; the last argument is a constant string.
        overlay.updateWatermarkText(
            SimpleDateFormat("HH:mm", Locale.getDefault()).format(now),
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(now),
            SimpleDateFormat("EEEE", Locale.CHINA).format(now),
            "未获取位置"
        )
    }

    companion object {
        private const val REQUEST_CAMERA = 1
    }
}
