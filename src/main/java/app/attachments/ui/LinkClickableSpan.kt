/*
 * Clickable text span that, when tapped, passes the URL of the link part it holds to the given
 * callback.
 */
package app.attachments.ui

import android.text.style.ClickableSpan
import android.view.View
import ru.telvoro.torririo.domain.entity.SpannablePartEntity

internal class LinkClickableSpan(
    val onClick: (url: String) -> Unit,
    val link: SpannablePartEntity.Link,
) : ClickableSpan() {

    override fun onClick(widget: View) {
        this.onClick.invoke(link.url)
    }
}
