/*
 * Shared predicate returning true exactly when the argument is a TemplateModel.TemplateItemModel;
 * null and other model types give false.
 */
package app.state5;

import kotlin.jvm.functions.Function1;

import ru.telvoro.norvitro.presentation.model.TemplateModel;

public final class TemplateItemFilter implements Function1 {
    public static final TemplateItemFilter INSTANCE = new TemplateItemFilter();

    @Override
    public final Object invoke(Object item) {
        return item instanceof TemplateModel.TemplateItemModel;
    }
}
