/*
 * Reports each URL the WebView tries to open to a callback and blocks loading for the two redirect
 * hosts that the ESIA result parser handles. The constructor used sets kind, which decides the
 * function type that onUrlChanged is cast back to. The request-based and string-based overrides
 * behave the same way.
 */
package esia.redirect

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.map.sheet.EventMapper
import ui.cells.ViewEventMapper

internal class UrlChangeWebViewClient : WebViewClient {

  private val kind: Int
  private val onUrlChanged: Function1<*, *>

  constructor(onUrlChanged: EventMapper) : super() {
    kind = 1
    this.onUrlChanged = onUrlChanged
  }

  constructor(onUrlChanged: ViewEventMapper) : super() {
    kind = 0
    this.onUrlChanged = onUrlChanged
  }

  override fun shouldOverrideUrlLoading(
    view: WebView?,
    request: WebResourceRequest?,
  ): Boolean {
    // With no request URL, the callback is skipped and false lets the WebView load normally.
    val uri = request?.url ?: return false
    when (kind) {
      0 -> (onUrlChanged as ViewEventMapper)(uri)
      else -> (onUrlChanged as EventMapper)(uri)
    }
    // Returning true cancels the load for the two redirect hosts, and every other host keeps
    // loading in the WebView.
    return uri.host in setOf("online.bank.example", "bank.example")
  }

  @Suppress("OverridingDeprecatedMember")
  override fun shouldOverrideUrlLoading(
    view: WebView?,
    url: String?,
  ): Boolean {
    // This is the deprecated string overload; a null URL skips the callback and lets the load go
    // ahead.
    val uri = url?.let(Uri::parse) ?: return false
    when (kind) {
      0 -> (onUrlChanged as ViewEventMapper)(uri)
      else -> (onUrlChanged as EventMapper)(uri)
    }
    return uri.host in setOf("online.bank.example", "bank.example")
  }
}
