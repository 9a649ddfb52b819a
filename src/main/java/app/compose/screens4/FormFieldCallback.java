/*
 * No-argument action that reads the field from a FormFieldContentModel each time it runs and
 * passes it to a one-argument callback, returning Unit.
 */
package app.compose.screens4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.passportupdatingv2.presentation.model.FormFieldContentModel;
import ru.telvoro.passportupdatingv2.presentation.model.FormFieldModel;

// Passes the content model's field to the callback.
public final class FormFieldCallback implements Function0 {

    public final Function1 mCallback;
    public final FormFieldContentModel mValue;
    public final int mId;

    /**
     * The id is kept in mId, but both switch branches run identical code, so every id leads to the
     * same getField call followed by the same callback call.
     */
    public FormFieldCallback(Function1 onChange, FormFieldContentModel model, int id) {
        this.mId = id;
        this.mCallback = onChange;
        this.mValue = model;
    }

    @Override
    public final Object invoke() {
        switch (this.mId) {
            case 0: {
                FormFieldModel field = this.mValue.getField();
                Function1 onChange = this.mCallback;
                onChange.invoke(field);
                return Unit.INSTANCE;
            }
            default: {
                FormFieldModel field = this.mValue.getField();
                var onEvent = this.mCallback;
                onEvent.invoke(field);
                return Unit.INSTANCE;
            }
        }
    }
}
