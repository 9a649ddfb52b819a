/*
 * Binds a document and an event callback into a no-argument action. Id 0 sends PdfClicked carrying
 * the whole document; any other id sends LinkClicked with only the document's link.
 */
package app.qualification.sign;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.valratra.presentation.model.sign.QualificationSignEvent;
import ru.telvoro.valratra.presentation.model.sign.QualificationSignState;

public final class QualificationSignAction implements Function0 {
    public final QualificationSignState.Content.DocumentModel document;
    public final Function1 onEvent;
    /**
     * Only 0 is tested, so every other value acts as the link action.
     */
    public final int id;

    public QualificationSignAction(Function1 onEvent, QualificationSignState.Content.DocumentModel document, int id) {
        this.id = id;
        this.onEvent = onEvent;
        this.document = document;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // The callback's own return value is dropped, and invoke always answers
                // Unit.INSTANCE.
                this.onEvent.invoke(new QualificationSignEvent.PdfClicked(this.document));
                return Unit.INSTANCE;
            default:
                this.onEvent.invoke(new QualificationSignEvent.LinkClicked(this.document.getLink()));
                return Unit.INSTANCE;
        }
    }
}
