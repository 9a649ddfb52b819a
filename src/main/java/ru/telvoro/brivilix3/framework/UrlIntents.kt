package ru.telvoro.brivilix3.framework

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens [url] (a web link or a deep link) with whatever app handles it.
 */
fun Context.openUrl(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/**
 * Opens a mail app for a "mailto:" link.
 */
fun Context.openSendEmail(mailto: String) {
    startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(mailto)))
}
