/*
 * Adapts a one-argument event callback into a no-argument action that reports a fixed file.
 */
package certificatecreate.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.businessmodel.certificate.FileModel;
import ru.telvoro.certificatecreatev2.presentation.model.event.CertificateCreateAttachEvent;

public final class SelectFileAction implements Function0 {
    public final FileModel file;
    public final Function1 onSelect;

    public SelectFileAction(Function1 onSelect, FileModel fileModel) {
        this.onSelect = onSelect;
        this.file = fileModel;
    }

    @Override
    public final Object invoke() {
        // A new SelectFile event is built on every call, so repeated invocations send separate
        // events for the same file.
        this.onSelect.invoke(new CertificateCreateAttachEvent.SelectFile(this.file));
        return Unit.INSTANCE;
    }
}
