/*
 * Reacts to a stream of file download states for MireDorViewModel. A failed state rethrows its
 * reason into the collecting flow. A finished state first opens the downloaded data through the
 * owner's router and then updates the owner's state. Every other state is ignored, and each emit
 * returns Unit.INSTANCE.
 */
package app.core.util;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import ru.telvoro.businessmodel.filedownloader.FileDownloadState;

import updates.StateTransform;

public final class FileDownloadCollector implements FlowCollector {
    public final MireDorViewModel owner;

    public FileDownloadCollector(MireDorViewModel mireDorViewModel) {
        this.owner = mireDorViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        try {
            FileDownloadState fileDownloadState = (FileDownloadState) obj;
            // The reason is thrown as it is, and the catch below passes it on unchanged, so the
            // collector sees the original throwable, checked or not.
            if (fileDownloadState instanceof FileDownloadState.Failed) {
                throw ((FileDownloadState.Failed) fileDownloadState).getReason();
            }
            if (fileDownloadState instanceof FileDownloadState.Finished) {
                MireDorViewModel owner = this.owner;
                owner.router.openDownloadedFile(((FileDownloadState.Finished) fileDownloadState).getData());
                ViewStateMapper mapper = new ViewStateMapper(1);
                owner.updateState(new StateTransform(25, mapper));
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns, so the erased cast lets the original throwable
            // escape without wrapping; the outer throw only meets Java's rule that the method end
            // in a return or a throw.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
