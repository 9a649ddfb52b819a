/*
 * A no-argument callback that, on each invoke, wraps the stored attach-file entity in a
 * SelectFileEvent, passes that event to the stored action and returns Unit.
 */
package app.certificate.ui;

import app.certificate4.SelectFileEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.businessmodel.certificate.OrderedCertificateEntity;

public final class AttachFileAction implements Function0 {
    public final Function1 action;
    public final OrderedCertificateEntity.AttachFileEntity attachFile;


    public AttachFileAction(Function1 function1, OrderedCertificateEntity.AttachFileEntity attachFileEntity) {
        action = function1;
        attachFile = attachFileEntity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A new event is built on every call.
        SelectFileEvent event = new SelectFileEvent(this.attachFile);
        this.action.invoke(event);
        return Unit.INSTANCE;
    }
}
