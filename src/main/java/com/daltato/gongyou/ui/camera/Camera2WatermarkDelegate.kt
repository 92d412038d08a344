/*
 * View side of the watermark camera: it binds camera_watermark_activity and paints controls from
 * state held by Camera2WatermarkActivity, reached by casting the host, so any other host fails the
 * cast. Zoom buttons push a level to the activity, then redraw the zoom controls. A press outside
 * the open flash options panel hides it and clears the activity's panelVisible flag.
 * updateFlashModeUi and updateZoomUi read the activity's current flashMode and zoomLevel, so they
 * must run after those fields change.
 */
package com.daltato.gongyou.ui.camera

import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.base.BaseNoViewFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.CameraWatermarkActivityBinding
import viewbinding.bindingOf

class Camera2WatermarkDelegate : BaseNoViewFragment() {

    private val viewBinding: CameraWatermarkActivityBinding by lazy { bindingOf<CameraWatermarkActivityBinding>() }
    val binding: CameraWatermarkActivityBinding
        get() = viewBinding

    override fun getLayoutId(): Int = R.layout.camera_watermark_activity

    override fun initView() {
        super.initView()
        setStatusBarColor(ContextCompat.getColor(getHostActivity(), R.color.white))
        contentContainer.setBackgroundColor(ContextCompat.getColor(getHostActivity(), R.color.white))

        binding.vLeft.setOnClickListener {
            (getHostActivity() as Camera2WatermarkActivity).finish()
        }

        bindListeners()
    }

    private fun bindListeners() {
        // Only ACTION_DOWN is checked, and the listener returns false, so the touch is never
        // consumed and other handling still proceeds.
        binding.root.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                val activity = getHostActivity() as Camera2WatermarkActivity
                if (activity.panelVisible) {
                    val rect = android.graphics.Rect()
                    binding.llFlashOptions.getGlobalVisibleRect(rect)
                    // The press's raw coordinates are tested against the panel's visible
                    // rectangle; a press inside the panel leaves it open.
                    if (!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                        hideZoomPanel()
                    }
                }
            }
            false
        }

        binding.btnZoom1x.setOnClickListener {
            val activity = getHostActivity() as Camera2WatermarkActivity
            activity.applyZoom(1.0f)
            // The level is stored after applyZoom and before updateZoomUi, because updateZoomUi
            // reads zoomLevel to choose which button looks selected.
            activity.zoomLevel = 1.0f
            updateZoomUi()
        }
        binding.btnZoom2x.setOnClickListener {
            val activity = getHostActivity() as Camera2WatermarkActivity
            activity.applyZoom(2.0f)
            activity.zoomLevel = 2.0f
            updateZoomUi()
        }
    }

    private fun hideZoomPanel() {
        val activity = getHostActivity() as Camera2WatermarkActivity
        activity.panelVisible = false
        binding.llFlashOptions.visibility = View.GONE
    }

    /**
     * Resets all four flash labels to black text on a transparent background, then marks the
     * current mode with white text on blue; a mode outside these four leaves every label
     * unselected.
     */
    fun updateFlashModeUi() {
        binding.tvFlashOff.setTextColor(Color.BLACK)
        binding.tvFlashOn.setTextColor(Color.BLACK)
        binding.tvFlashAuto.setTextColor(Color.BLACK)
        binding.tvFlashAlwaysOn.setTextColor(Color.BLACK)

        binding.tvFlashOff.setBackgroundColor(Color.TRANSPARENT)
        binding.tvFlashOn.setBackgroundColor(Color.TRANSPARENT)
        binding.tvFlashAuto.setBackgroundColor(Color.TRANSPARENT)
        binding.tvFlashAlwaysOn.setBackgroundColor(Color.TRANSPARENT)

        val mode = (getHostActivity() as Camera2WatermarkActivity).flashMode
        when (mode) {
            Camera2WatermarkActivity.FlashMode.OFF -> {
                binding.tvFlashOff.setTextColor(Color.WHITE)
                binding.tvFlashOff.setBackgroundColor(Color.parseColor("#0088FF"))
            }
            Camera2WatermarkActivity.FlashMode.ON -> {
                binding.tvFlashOn.setTextColor(Color.WHITE)
                binding.tvFlashOn.setBackgroundColor(Color.parseColor("#0088FF"))
            }
            Camera2WatermarkActivity.FlashMode.AUTO -> {
                binding.tvFlashAuto.setTextColor(Color.WHITE)
                binding.tvFlashAuto.setBackgroundColor(Color.parseColor("#0088FF"))
            }
            Camera2WatermarkActivity.FlashMode.ALWAYS_ON -> {
                binding.tvFlashAlwaysOn.setTextColor(Color.WHITE)
                binding.tvFlashAlwaysOn.setBackgroundColor(Color.parseColor("#0088FF"))
            }
            else -> {}
        }
    }

    fun updateZoomUi() {
        val activity = getHostActivity() as Camera2WatermarkActivity
        // dpToPx is resolved inside activity.run, with the activity as receiver.
        val size = activity.run { 30f.dpToPx() }
        val bigger = activity.run { 40f.dpToPx() }
        val params = LinearLayout.LayoutParams(size, size)
        val params2 = LinearLayout.LayoutParams(bigger, bigger)

        val zoom = activity.zoomLevel
        // Exact float comparison matches because this class sets zoomLevel only from the literals
        // 1.0f and 2.0f; any other level leaves the buttons untouched.
        if (zoom == 2.0f) {
            binding.btnZoom2x.setBackgroundResource(R.drawable.bg_camera_bei2)
            binding.btnZoom1x.setBackgroundResource(R.drawable.bg_camera_bei1)
            binding.btnZoom1x.text = "1"
            binding.btnZoom2x.text = "2x"
            // In both branches the 1x button gets the 40 dp square and the 2x button the 30 dp
            // one; only backgrounds and labels switch, with the selected button showing an "x"
            // suffix.
            binding.btnZoom1x.layoutParams = params2
            binding.btnZoom2x.layoutParams = params
        } else if (activity.zoomLevel == 1.0f) {
            binding.btnZoom2x.setBackgroundResource(R.drawable.bg_camera_bei1)
            binding.btnZoom1x.setBackgroundResource(R.drawable.bg_camera_bei2)
            binding.btnZoom1x.text = "1x"
            binding.btnZoom2x.text = "2"
            binding.btnZoom1x.layoutParams = params2
            binding.btnZoom2x.layoutParams = params
        }
    }
}
