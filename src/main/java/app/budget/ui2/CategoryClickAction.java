/*
 * Click handler for one selectable category: each invocation builds a new
 * AddCategoryEvent.CategoryClick from the category's id, passes it to onEvent and returns Unit.
 */
package app.budget.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.budget.presentation.model.addcategory.AddCategoryEvent;
import ru.telvoro.budget.presentation.model.addcategory.AddCategoryState;

public final class CategoryClickAction implements Function0 {
    public final Function1 onEvent;
    public final AddCategoryState.Content.SelectableCategory category;

    public CategoryClickAction(Function1 onEvent, AddCategoryState.Content.SelectableCategory category) {
        this.onEvent = onEvent;
        this.category = category;
    }

    @Override
    public final Object invoke() {
        // The id is read at click time, not when the handler is built.
        AddCategoryEvent.CategoryClick click = new AddCategoryEvent.CategoryClick(this.category.getId());
        this.onEvent.invoke(click);
        return Unit.INSTANCE;
    }
}
