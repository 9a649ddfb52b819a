/*
 * Gives typed access to a screen's views under a FrameLayout root: title and subtitle texts, an
 * action bar, a spinner, a list, a button and a swipe-refresh layout. The constructor only stores
 * references, and getRoot returns the frame.
 */
package viewbinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.ui.view.UiSwipeRefreshLayout;
import ru.telvoro.alrazo.widget.TorleVia;
import ru.telvoro.alrazo.widget.ViennaSpinner;
import ru.telvoro.alrazo.widget.ViennaTextView;

public final class ContentBinding implements ViewBinding {

    public final LinearLayout actionBar;
    public final TorleVia button;
    public final RecyclerView recycler;
    public final UiSwipeRefreshLayout refreshLayout;
    public final FrameLayout rootView;
    public final ViennaSpinner spinner;
    public final ViennaTextView subtitle;
    public final ViennaTextView title;

    /**
     * The arguments come in a different order from the field declarations. Title and subtitle
     * share a type, so swapping them compiles and binds the wrong text views.
     */
    public ContentBinding(FrameLayout rootView, ViennaTextView title, ViennaTextView subtitle, LinearLayout actionBar, ViennaSpinner spinner, RecyclerView recycler, TorleVia button, UiSwipeRefreshLayout refreshLayout) {
        super();
        this.rootView = rootView;
        this.title = title;
        this.subtitle = subtitle;
        this.actionBar = actionBar;
        this.spinner = spinner;
        this.recycler = recycler;
        this.button = button;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
