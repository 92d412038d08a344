/*
 * Runs the countdown on a resend-code button. start disables the TextView and counts its hint down
 * from duration seconds to zero, then restores the send-code text and enables the view again. A
 * lifecycle observer added at construction cancels the animation when the owner is destroyed, and
 * start does nothing once the owner is already destroyed.
 */
package com.daltato.gongyou.service

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.daltato.gongyou.R

class CodeTimer(private val duration: Int, private val owner: LifecycleOwner, private val tvTimer: TextView) {


    private val lifecycleObserver: LifecycleObserver by lazy {
        object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                owner.lifecycle.removeObserver(this)
                cancel()
            }
        }
    }
    private var animator: ValueAnimator? = null

    init {
        if (owner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
            owner.lifecycle.addObserver(lifecycleObserver)
        }
    }

    fun cancel() {
        animator?.cancel()
        animator = null
    }

    fun start() {
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }

        // The text is cleared so the hint with the remaining seconds shows through.
        tvTimer.text = null
        tvTimer.hint = "重新发送(${duration}S)"
        tvTimer.isEnabled = false
        val timer = this
        // With duration 60 this animates from 60 to 0 over 60000 ms at a linear rate, so the value
        // drops about once a second; the listener runs every frame, so the same hint may be set
        // several times.
        animator = ValueAnimator.ofInt(duration, 0).apply {
            setDuration(this@CodeTimer.duration * 1000L)
            interpolator = LinearInterpolator()
            addUpdateListener {
                val value = it.animatedValue as Int
                // The final frame yields 0, which restores the text and enables the view.
                if (value == 0) {
                    timer.tvTimer.setText(R.string.user_sign_up_send_code)
                    timer.tvTimer.isEnabled = true
                } else {
                    timer.tvTimer.hint = "重新发送(${value}S)"
                }
            }
            start()
        }
    }

}
