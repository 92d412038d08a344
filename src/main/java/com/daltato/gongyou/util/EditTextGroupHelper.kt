/*
 * The constructor does all the wiring: a click listener on the root and one TextWatcher shared by
 * every field. Both end in update, which recomputes the button state from all fields each time.
 */
package com.daltato.gongyou.util

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Ties a group of input fields to a screen: the button (when given) is enabled only while every
 * field holds text, and a tap on the root outside the fields clears the focus and closes the
 * keyboard.
 */
class EditTextGroupHelper(root: View, private val button: View?, private vararg val editTexts: EditText) {

    init {
        root.isClickable = true
        // Only taps that reach the root itself land here; a child that handles its own clicks
        // keeps them.
        root.setOnClickListener { v ->
            editTexts.forEach { it.clearFocus() }
            (v.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(v.windowToken, 0)
        }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = update()
        }
        editTexts.forEach { it.addTextChangedListener(watcher) }
        // Runs once now, so fields that already hold text set the button before any typing.
        update()
    }

    private fun update() {
        // Text made only of spaces counts as empty. With no button, nothing changes.
        button?.isEnabled = editTexts.all { it.text.toString().trim().isNotEmpty() }
    }
}
