/*
 * Copies plain text to the system clipboard under an empty label, and finds the Activity behind a
 * Context by unwrapping ContextWrapper base contexts until it reaches an Activity, or returns null
 * at a context that is not a wrapper.
 */
package ru.telvoro.brivilix3.framework.extension

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper

fun Context.copyToClipboard(text: CharSequence) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("", text))
}

fun Context.findCurrentActivity(): Activity? {
    return when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.findCurrentActivity()
        else -> null
    }
}
