/*
 * Turns a position in the search state's content into a key for the item at that position: variant
 * 0 yields its id, and any other variant yields its content type.
 */
package app.cashback.presentation;

import app.events8.SearchViewState;

import kotlin.jvm.functions.Function1;

import ru.telvoro.zallelix.presentation.ui.common.model.CategoriesScreenItemModel;

public final class CategoryFieldGetter implements Function1 {

    // 0 returns the item's id, any other value its content type.
    public final int variant;
    public final SearchViewState source;

    public CategoryFieldGetter(SearchViewState searchViewState, int i) {
        this.variant = i;
        this.source = searchViewState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int variant = this.variant;
        // The argument must be a non-null Integer; anything else fails at this cast before the
        // content is read.
        int intValue = (Integer) obj;
        switch (variant) {
            case 0:
                // Content is read from the state on every call, so a position maps to whatever
                // item sits there at that moment.
                return ((CategoriesScreenItemModel) this.source.getContent().get(intValue)).getId();
            default:
                return ((CategoriesScreenItemModel) this.source.getContent().get(intValue)).getContentType();
        }
    }
}
