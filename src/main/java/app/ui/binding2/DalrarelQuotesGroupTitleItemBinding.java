/*
 * Keeps a quotes group title row's views so callers set the title text and the icon without
 * lookups.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBinding;

/** Binding of dalrarel_quotes_group_title_item: a LinearLayout row with an end icon and the title. */
public final class DalrarelQuotesGroupTitleItemBinding implements ViewBinding {
    public final android.widget.ImageView icon;
    public final ru.telvoro.alrazo.widget.ViennaTextView quotesGroupTitleTextView;
    public final android.widget.LinearLayout rootView;

    /**
     * Takes root, icon and title in that order and stores each in its field; getRoot returns the
     * root as a LinearLayout.
     */
    public DalrarelQuotesGroupTitleItemBinding(android.widget.LinearLayout rootView, android.widget.ImageView icon, ru.telvoro.alrazo.widget.ViennaTextView quotesGroupTitleTextView) {
        this.rootView = rootView;
        this.icon = icon;
        this.quotesGroupTitleTextView = quotesGroupTitleTextView;
    }

    @Override
    public final android.widget.LinearLayout getRoot() {
        return this.rootView;
    }
}
