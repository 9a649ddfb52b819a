/*
 * Reacts to file download states collected from a flow for a CertificateFilesViewModel. A finished
 * download updates the owner's state and opens the downloaded data through the owner's router. A
 * failure updates the state and calls openOrderedCertificate with a download error string id, and
 * every other state is ignored.
 */
package certificate.viewmodel;

import app.reducers.StateReducer;

import certificate2.CertificateStringIds;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import ru.telvoro.businessmodel.filedownloader.FileDownloadState;
import ru.telvoro.brarivia.presentation.navigation.Router;

public final class FileDownloadStateCollector implements FlowCollector {
    public final CertificateFilesViewModel owner;

    public FileDownloadStateCollector(CertificateFilesViewModel certificateFilesViewModel) {
        this.owner = certificateFilesViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The cast assumes each emitted value is a FileDownloadState; the method never suspends
        // and always returns Unit.
        FileDownloadState fileDownloadState = (FileDownloadState) value;
        Router router = this.owner.router;
        if (fileDownloadState instanceof FileDownloadState.Finished) {
            // In both branches the state is updated before navigating.
            this.owner.updateState(new StateReducer(11));
            router.openFileDownload(((FileDownloadState.Finished) fileDownloadState).getData());
        } else if (fileDownloadState instanceof FileDownloadState.Failed) {
            this.owner.updateState(new StateReducer(12));
            router.openOrderedCertificate(CertificateStringIds.brarivia_download_error);
        }
        return Unit.INSTANCE;
    }
}
