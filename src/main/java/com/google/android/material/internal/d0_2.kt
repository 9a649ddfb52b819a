package com.google.android.material.internal

import android.view.View
import insets.InsetsRequester

// Requests insets when the view is attached; with o == 0 the listener also removes itself
class d0_2(val o: Int) : View.OnAttachStateChangeListener {

  override fun onViewAttachedToWindow(view: View) {
    when (o) {
      0 -> {
        // Removing itself first makes case 0 one-shot: insets are requested on the first attach
        // only. Other values request them on every attach.
        view.removeOnAttachStateChangeListener(this)
        InsetsRequester.requestApplyInsets(view)
      }
      else -> InsetsRequester.requestApplyInsets(view)
    }
  }

  override fun onViewDetachedFromWindow(view: View) = Unit
}
