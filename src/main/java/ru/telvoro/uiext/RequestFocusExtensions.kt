package ru.telvoro.uiext

import android.view.View

import app.operators.ui.WindowFocusListener2

import com.google.android.material.bottomappbar.a_2

fun View.requestFocusWhenReady() {
    requestFocus()

    // Without window focus, the work is deferred until the window gains focus.
    if (hasWindowFocus())
        post(a_2(4, this))
    else
        viewTreeObserver.addOnWindowFocusChangeListener(WindowFocusListener2(this))
}
