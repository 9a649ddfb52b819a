/*
 * Turns a click on a text span into a call to the LinkAnnotation's own listener, passing it the
 * annotation itself. The clicked View is not used.
 */
package textrender;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;

public final class LinkClickSpan extends ClickableSpan {

    public final LinkAnnotation linkStyle;

    public LinkClickSpan(LinkAnnotation linkStyle) {
        this.linkStyle = linkStyle;
    }

    @Override
    public final void onClick(View view) {
        LinkAnnotation linkAnnotation = this.linkStyle;
        LinkInteractionListener linkInteractionListener = linkAnnotation.getLinkInteractionListener();
        // For an annotation without a listener, the click does nothing.
        if (linkInteractionListener != null) {
            linkInteractionListener.onClick(linkAnnotation);
        }
    }
}
