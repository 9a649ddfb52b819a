package ru.telvoro.uiext

import android.text.TextPaint
import android.text.style.URLSpan

/**
 * A link span drawn without the underline; it opens its URL like URLSpan.
 */
class NonUnderlinedURLSpan(url: String?) : URLSpan(url) {

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
