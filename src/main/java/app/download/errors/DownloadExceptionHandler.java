/*
 * Sends each uncaught exception from a coroutine whose context holds this element to the error
 * reporter, reached through the FileDownloaderHolder singleton on every call. The coroutine
 * context passed in is not consulted.
 */
package app.download.errors;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import ru.telvoro.filedownloaderV2.infrastructure.notification.DownloadNotificationReceiver;

import filedownloader.FileDownloaderHolder;

public final class DownloadExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    /**
     * The key given to the superclass is the one this element is stored and looked up under in a
     * coroutine context.
     */
    public DownloadExceptionHandler(CoroutineContext.Key<?> key) {
        super(key);
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public final void handleException(CoroutineContext coroutineContext, Throwable exception) {
        int requestID = DownloadNotificationReceiver.NO_REQUEST;
        FileDownloaderHolder fileDownloaderHolder = FileDownloaderHolder.instance;
        fileDownloaderHolder.getComponent16().getErrorReporter().report(exception);
    }
}
