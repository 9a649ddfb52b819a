/*
 * Keeps a header text view and a subheader text view, assigned once at construction. With no
 * enclosing layout stored, getRoot returns headerView, so subheaderView is reachable only through
 * its own field.
 */
package alrazo.cellbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaTextView;

public final class HeaderTextBinding implements ViewBinding {

    @NonNull
    public final ViennaTextView headerView;

    @NonNull
    public final ViennaTextView subheaderView;

    public HeaderTextBinding(
            @NonNull ViennaTextView headerView,
            @NonNull ViennaTextView subheaderView
    ) {
        this.headerView = headerView;
        this.subheaderView = subheaderView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return headerView;
    }
}
