package textrender;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.compose.ui.text.LinkInteractionListener;

import app.ui.compose11.w_2;

public final class LinkClickSpan extends ClickableSpan {

    public final w_2 linkStyle;

    public LinkClickSpan(w_2 linkStyle) {
        this.linkStyle = linkStyle;
    }

    /**
     * The listener is read from linkStyle on each click. When it is null, the click does nothing.
     */
    @Override
    public final void onClick(View view) {
        w_2 linkAnnotation = this.linkStyle;
        LinkInteractionListener linkInteractionListener = linkAnnotation.a();
        if (linkInteractionListener != null) {
            linkInteractionListener.a(linkAnnotation);
        }
    }
}
