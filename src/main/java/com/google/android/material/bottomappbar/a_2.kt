package com.google.android.material.bottomappbar

import android.view.View
import android.view.inputmethod.InputMethodManager
import ru.telvoro.uiext.getInputMethodManager
import androidx.core.content.ContextCompat

// o selects the action on p: relayout, focus and then show the keyboard, or show the keyboard
class a_2(val o: Int, val p: View) : Runnable {

  override fun run() {
    when (o) {
      0 -> p.requestLayout()
      1 -> {
        p.requestFocus()
        // The keyboard is shown from a second post, so it runs on a later pass of the view's
        // queue, after the focus request.
        p.post(a_2(2, p))
      }
      2 -> ContextCompat.getSystemService(p.context, InputMethodManager::class.java)!!
          .showSoftInput(p, 1)
      3 -> (p.context.getSystemService("input_method") as InputMethodManager)
          .showSoftInput(p, 0)
      else -> try {
        // A NullPointerException here is swallowed, so this case does nothing rather than crash.
        p.context.getInputMethodManager().showSoftInput(p, 0)
      } catch (ignored: NullPointerException) {
      }
    }
  }
}
