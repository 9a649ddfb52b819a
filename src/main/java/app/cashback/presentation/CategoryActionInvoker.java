/*
 * Adapts a category row into a no-argument Kotlin function. When called, it builds one event from
 * the stored item, chosen by the variant, hands it to the stored callback and returns Unit.
 * Whatever the callback returns is dropped.
 */
package app.cashback.presentation;

import app.events8.CategorySearchAction;
import app.core.event.CategoryOpened;
import app.core.event.CategoryRemoved;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.zallelix.presentation.ui.common.model.CategoryItemModel;

public final class CategoryActionInvoker implements Function0 {

    // Selects which event invoke() hands to the callback.
    public final int variant;
    public final Function1 callback;
    public final CategoryItemModel model;

    public CategoryActionInvoker(Function1 function1, CategoryItemModel categoryItemModel, int i) {
        this.variant = i;
        this.callback = function1;
        this.model = categoryItemModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        CategoryItemModel categoryItemModel = this.model;
        Function1 callback = this.callback;
        switch (i) {
            case 0:
                callback.invoke(new CategorySearchAction(categoryItemModel));
                return Unit.INSTANCE;
            case 1:
                // The removal event carries only the item's id, not the whole model.
                callback.invoke(new CategoryRemoved(categoryItemModel.getId()));
                return Unit.INSTANCE;
            case 2:
                callback.invoke(new CategoryOpened(categoryItemModel));
                return Unit.INSTANCE;
            // Any variant other than 0, 1 or 2, such as 5 or -1, sends the same open event as
            // variant 2.
            default:
                callback.invoke(new CategoryOpened(categoryItemModel));
                return Unit.INSTANCE;
        }
    }
}
