/*
 * Coroutine exception handler registered under CoroutineKey.KEY. It answers any uncaught failure
 * by opening a URL read from a string resource. Neither the exception nor the context is
 * inspected, so every failure leads to the same navigation.
 */
package app.pdfviewer;

import app.analytics2.DependencyHolder;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager;
import ru.telvoro.pdfviewer.presentation.navigation.Router;

import app.privivo.wiring.PriviVoPropertyRef;
import app.coroutines12.CoroutineKey;

public final class PdfErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final DependencyHolder dependencies;

    public PdfErrorHandler(DependencyHolder dependencies) {
        super(CoroutineKey.KEY);
        this.dependencies = dependencies;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        // The router is obtained by invoking the holder's first entry on each failure. The URL
        // text comes from the resource manager held in its third entry.
        DependencyHolder dependencies = this.dependencies;
        ((Router) ((PriviVoPropertyRef) dependencies.first)
                .invoke()).openUrl(((ResourceManager) dependencies.third).getString(PdfViewerStringIds.pdfviewer_error_data_submission));
    }
}
