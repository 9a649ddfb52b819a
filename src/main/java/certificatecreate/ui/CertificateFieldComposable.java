/*
 * Holds the arguments of one ProductCard call, meaning the title, value, required mark, label
 * resource, status icon, divider and click settings and action, and replays that call whenever it
 * is invoked with a Composer.
 */
package certificatecreate.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.certificatecreatev2.presentation.model.CertificateCreateModel;

public final class CertificateFieldComposable implements Function2 {
    public final boolean clickable;
    public final Function0 onAction;
    public final boolean required;
    public final boolean showDivider;
    public final CertificateCreateModel.FieldModel.StatusIcon statusIcon;
    public final String title;
    public final String value;
    public final int labelRes;
    /**
     * Call flags kept from construction; these, not the incoming Integer, feed the replayed call.
     */
    public final int changed;

    public CertificateFieldComposable(String title, String value, boolean required, int labelRes, CertificateCreateModel.FieldModel.StatusIcon statusIcon, boolean showDivider, boolean clickable, Function0 onAction, int changed) {
        this.title = title;
        this.value = value;
        this.required = required;
        this.labelRes = labelRes;
        this.statusIcon = statusIcon;
        this.showDivider = showDivider;
        this.clickable = clickable;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The Integer argument is only cast, which throws on a non-Integer, and its value is
        // dropped; the flags come from changed with bit 1 forced on, so 4 gives 5.
        int w = androidx.compose.runtime.k_2.w(this.changed | 1);
        CertificateCreateComposables.ProductCard(this.title, value, required, labelRes, statusIcon, showDivider, clickable, onAction, composer, w);
        return Unit.INSTANCE;
    }
}
