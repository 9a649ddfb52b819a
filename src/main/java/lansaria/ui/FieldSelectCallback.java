/*
 * Turns a FormFieldContentModel and a selection callback into a no-argument function. On each
 * invoke it fetches the model's field, passes it to the callback and returns Unit.
 */
package lansaria.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.lansaria.presentation.model.FormFieldContentModel;
import ru.telvoro.lansaria.presentation.model.FormFieldModel;

public final class FieldSelectCallback implements Function0<Object> {
    // Selects which lambda body this instance runs; all variants behave alike.
    public final int classId;
    public final FormFieldContentModel $model;
    public final Function1 $onSelect;

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // getField runs at invoke time rather than in the constructor, so each call
                // forwards whatever the model returns at that moment.
                FormFieldModel field = this.$model.getField();
                this.$onSelect.invoke(field);
                return Unit.INSTANCE;
            case 1:
                FormFieldModel field2 = this.$model.getField();
                this.$onSelect.invoke(field2);
                return Unit.INSTANCE;
            case 2:
                FormFieldModel field3 = this.$model.getField();
                this.$onSelect.invoke(field3);
                return Unit.INSTANCE;
            case 3:
                FormFieldModel field4 = this.$model.getField();
                this.$onSelect.invoke(field4);
                return Unit.INSTANCE;
            case 4:
                FormFieldModel field5 = this.$model.getField();
                this.$onSelect.invoke(field5);
                return Unit.INSTANCE;
            default:
                FormFieldModel field6 = this.$model.getField();
                this.$onSelect.invoke(field6);
                return Unit.INSTANCE;
        }
    }

    /**
     * Parameters arrive as callback, model, classId. Values outside 0 to 4, negatives included,
     * fall to the default branch, so any int is accepted.
     */
    public FieldSelectCallback(Function1 function1, FormFieldContentModel formFieldContentModel, int i) {
        this.classId = i;
        this.$onSelect = function1;
        this.$model = formFieldContentModel;
    }
}
