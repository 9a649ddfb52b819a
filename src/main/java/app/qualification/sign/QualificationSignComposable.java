/*
 * A two-argument callback that calls a document item composable again with a given Composer. Id 0
 * draws PdfDocumentItem and any other id draws LinkDocumentItem; both receive the stored document,
 * the callback and adjusted change flags.
 */
package app.qualification.sign;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.valratra.presentation.model.sign.QualificationSignState;

public final class QualificationSignComposable implements Function2 {
    public final QualificationSignState.Content.DocumentModel document;
    public final Function1 onEvent;
    public final int changed;
    public final int id;

    public QualificationSignComposable(QualificationSignState.Content.DocumentModel document, Function1 onEvent, int changed, int id) {
        this.id = id;
        this.document = document;
        this.onEvent = onEvent;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int caseId = this.id;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (caseId) {
            case 0:
                // Sets bit 0 of the stored flags, which Compose treats as its force bit, before
                // updateChangedFlags; for example, changed 6 becomes 7.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                QualificationSignComposablesKt.PdfDocumentItem(this.document, this.onEvent, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                // Same flag handling as case 0, so both document kinds are redrawn with identical
                // flags.
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                QualificationSignComposablesKt.LinkDocumentItem(this.document, this.onEvent, composer, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
