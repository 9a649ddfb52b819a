/*
 * No-argument callback that reads the captured category's id and hands it to onEvent. Depending on
 * mode, the id is either wrapped in a CategoryManagementEvent.CategoryClick or passed as the bare
 * String.
 */
package screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.dorlevan.presentation.model.categorymanagement.CategoryManagementEvent;
import ru.telvoro.dorlevan.presentation.model.changecategory.Category;

public final class CategoryClickLambda implements Function0 {
    public final Function1 onEvent;
    public final Category category;
    // 0: sends a CategoryClick event; otherwise sends the category id itself
    public final int mode;

    public CategoryClickLambda(Function1 onEvent, Category category, int mode) {
        this.mode = mode;
        this.onEvent = onEvent;
        this.category = category;
    }

    /**
     * The id is read on each call, not at construction. In the nonzero mode onEvent receives a
     * plain String, so the function supplied for that mode must accept one. Both paths return
     * Unit.
     */
    @Override
    public final Object invoke() {
        int i = mode;
        if (i == 0) {
            String id = category.getId();
            onEvent.invoke(new CategoryManagementEvent.CategoryClick(id));
            return Unit.INSTANCE;
        }
        String categoryId = category.getId();
        Function1 function1 = onEvent;
        function1.invoke(categoryId);
        return Unit.INSTANCE;
    }
}
