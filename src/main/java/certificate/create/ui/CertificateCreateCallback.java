/*
 * Runs one of several actions for a CertificateCreateFragment, chosen by kind when invoked. Kinds
 * 0 and 3 read a required id from the fragment's arguments and return it. The other kinds send an
 * event to the fragment's view model and return Unit.
 */
package certificate.create.ui;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.certificatecreatev2.presentation.model.event.CertificateCreateEvent;
import ru.telvoro.certificatecreatev2.presentation.ui.fragment.CertificateCreateFragment;

public final class CertificateCreateCallback implements Function0 {
    public final CertificateCreateFragment fragment;
    public final int kind;

    public CertificateCreateCallback(CertificateCreateFragment certificateCreateFragment, int i) {
        this.kind = i;
        this.fragment = certificateCreateFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Bundle.getLong yields 0 for an absent key, so the exception is thrown only when
                // the fragment has no arguments Bundle at all.
                Bundle arguments = this.fragment.getArguments();
                Long l = arguments != null ? Long.valueOf(arguments.getLong("ID_ARG")) : null;
                if (l != null) {
                    return l;
                }
                throw new IllegalArgumentException("Required value was null.");
            case 1:
                this.fragment.getViewModel().handleEvent(CertificateCreateEvent.ClickOrder.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                // Kinds 2 and 4, and every kind above 5 such as 6, all send BackClick.
                this.fragment.getViewModel().handleEvent(CertificateCreateEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                // Follows the same rule as kind 0 for the int group id: a missing key gives 0, and
                // a missing Bundle throws.
                Bundle arguments2 = this.fragment.getArguments();
                Integer valueOf = arguments2 != null ? Integer.valueOf(arguments2.getInt("GROUP_ID_ARG")) : null;
                if (valueOf != null) {
                    return valueOf;
                }
                throw new IllegalArgumentException("Required value was null.");
            case 4:
                this.fragment.getViewModel().handleEvent(CertificateCreateEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                // Builds GetCertificate from the fragment's groupIdArg and idArg values, with the
                // group id first as an int and the id second as a long.
                this.fragment.getViewModel().handleEvent(new CertificateCreateEvent.GetCertificate(((Number) this.fragment.groupIdArg.getValue()).intValue(), ((Number) this.fragment.idArg.getValue()).longValue()));
                return Unit.INSTANCE;
            default:
                this.fragment.getViewModel().handleEvent(CertificateCreateEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
