/*
 * Captures every argument of one FormContent call, so the certificate form can be drawn again
 * later through a plain two-argument invoke that takes a Composer and an Integer. Each invoke
 * replays FormContent with the same padding, model, loading flag and callbacks, so all of them are
 * fixed at construction and a change needs a new instance.
 */
package certificatecreate.ui;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.certificatecreatev2.presentation.model.CertificateCreateModel;

public final class CertificateCreateScreenComposable implements Function2 {
    public final CertificateCreateModel model;
    public final Function0 onCancel;
    public final Function1 onDateChange;
    public final Function1 onFileChange;
    public final Function1 onNameChange;
    public final Function1 onProductChange;
    public final Function1 onSubmit;
    public final Function1 onTypeChange;
    public final PaddingValues padding;
    public final boolean isLoading;
    /**
     * Call flags recorded at construction; invoke rebuilds the flags from this value, not from the
     * Integer it is handed.
     */
    public final int changed;

    public CertificateCreateScreenComposable(PaddingValues padding, CertificateCreateModel model, boolean isLoading, Function1 onNameChange, Function1 onDateChange, Function1 onProductChange, Function1 onFileChange, Function1 onTypeChange, Function1 onSubmit, Function0 onCancel, int changed) {
        this.padding = padding;
        this.model = model;
        this.isLoading = isLoading;
        this.onNameChange = onNameChange;
        this.onDateChange = onDateChange;
        this.onProductChange = onProductChange;
        this.onFileChange = onFileChange;
        this.onTypeChange = onTypeChange;
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The low bit is always set before k_2.w, so a stored 6 becomes 7 and a stored 7 stays 7.
        int w = androidx.compose.runtime.k_2.w(this.changed | 1);
        CertificateCreateComposables.FormContent(this.padding, model, isLoading, onNameChange, onDateChange, onProductChange, onFileChange, onTypeChange, onSubmit, onCancel, composer, w);
        return Unit.INSTANCE;
    }
}
