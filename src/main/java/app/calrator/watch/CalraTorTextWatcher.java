/*
 * A text watcher whose behaviour is chosen by an integer kind fixed at construction. On each text
 * change, kinds 0, 1 and 2 send the text and the model's country code to the delegate's view model
 * as a TIN, other-reason or SSN change event. Every other kind clears the error flag on an input
 * view. Kind 3 also passes the edited text to a callback after each change.
 */
package app.calrator.watch;

import android.text.Editable;

import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.ResidencyOtherReasonChanged;
import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.ResidencySsnChanged;
import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.ResidencyTinChanged;
import app.animation8.BaseTextWatcher;

import kotlin.jvm.functions.Function1;

import ru.telvoro.lanroria.presentation.model.additionalinfo.CalraTorModel;
import ru.telvoro.alrazo.widget.input.ViennaBaseInput;

public final class CalraTorTextWatcher extends BaseTextWatcher {
    /**
     * Both slots are untyped and cast per kind: a CalraTorDelegate and a CalraTorModel for kinds 0
     * to 2, or a ViennaBaseInput and a Function1 for kind 3.
     */
    public final Object target;
    public final Object model;
    // Selects which of the merged watcher behaviours this instance performs.
    public final int kind;

    public CalraTorTextWatcher(int kind, Object target, Object model) {
        this.kind = kind;
        this.target = target;
        this.model = model;
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (kind) {
            // Only kind 3 acts here, and model must be a Function1, otherwise the cast throws
            // ClassCastException.
            case 3:
                ((Function1)model).invoke(s);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (kind) {
            // String.valueOf turns a null sequence into the text "null" instead of throwing.
            case 0:
                ((CalraTorDelegate)target).viewModel.onEvent(new ResidencyTinChanged(((CalraTorModel)model).getCountryCode(), String.valueOf(s)));
                break;
            case 1:
                ((CalraTorDelegate)target).viewModel.onEvent(new ResidencyOtherReasonChanged(((CalraTorModel)model).getCountryCode(), String.valueOf(s)));
                break;
            case 2:
                ((CalraTorDelegate)target).viewModel.onEvent(new ResidencySsnChanged(((CalraTorModel)model).getCountryCode(), String.valueOf(s)));
                break;
            // Kind 3 and any unlisted kind land here, so target must be a ViennaBaseInput for
            // them.
            default:
                ((ViennaBaseInput)target).setError(false);
                break;
        }
    }
}
