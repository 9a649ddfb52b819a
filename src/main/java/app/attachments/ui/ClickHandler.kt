/*
 * Routes a click payload by kind: 1 publishes it as a Uri on messageClicks, and any other kind
 * passes it as a String to onLinkClick.
 */
package app.attachments.ui

import android.net.Uri

internal class ClickHandler(
    val owner: MessagesAdapter,
    val kind: Int
) : Function1<Any?, Unit> {
  override fun invoke(p1: Any?) {
    when (kind) {
      1 ->
          owner.messageClicks.onNext(p1 as Uri)
      0 ->
          owner.onLinkClick.invoke(p1 as String)
      else ->
          owner.onLinkClick.invoke(p1 as String)
    }
  }
}
