/*
 * Assembles the PDF viewer's dependencies from a core component and the viewer's own dependencies,
 * and hands them to a view-model factory and to the file viewer models it creates. The router is
 * built once, on first access, through DependencyProvider kind 0, which reads its navigator,
 * context and crashlytics back from this component's coreComponent. The broadcast receiver manager
 * and the Android version manager are likewise held as single lazy instances. The factory, the
 * file checker and each analytics handler are built anew on every access.
 */
package app.di8

import filesaver.FileSaver
import lazyutil.fastLazy
import pdfviewerfactory.PdfViewerViewModelFactory
import pdfviewerimpl.FileManagerImpl
import app.lambdas2.PdfViewerViewModel
import pdfviewerloader.FileLoader
import pdfviewerstorage.FileDownloadManager
import pdfviewerstorage.FileUploadManager
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.core.model.DemoMode
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.pdfviewer.PdfViewerDependencies
import ru.telvoro.pdfviewer.di.PdfViewerComponent
import ru.telvoro.pdfviewer.infrastructure.AndroidVersionManager
import ru.telvoro.pdfviewer.infrastructure.analytics.PdfViewerAnalyticsEventHandler
import ru.telvoro.pdfviewer.infrastructure.broadcastreceiver.BroadcastReceiverManager
import ru.telvoro.pdfviewer.presentation.model.FileInfoModel
import ru.telvoro.pdfviewer.presentation.navigation.Router

class PdfViewerComponentImpl(
    @JvmField val coreComponent: CoreComponent,
    @JvmField val deps: PdfViewerDependencies,
) : PdfViewerComponent {

    /**
     * This is typed as Any because DependencyProvider returns Any, and router() casts the value
     * back to Router on each read.
     */
    private val routerLazy: Lazy<Any> = fastLazy(DependencyProvider(this, 0))

    override fun broadcastReceiverManager(): BroadcastReceiverManager = broadcastReceiverManagerLazy.value
    private val broadcastReceiverManagerLazy: Lazy<BroadcastReceiverManager> = lazy {
        BroadcastReceiverManager()
    }

    internal val androidVersionManager: AndroidVersionManager by lazy {
        AndroidVersionManager()
    }

    /**
     * This is a getter rather than a stored value, so each read yields a new factory. It receives
     * function references, so the router, file checker, version manager and analytics handler are
     * resolved only when the factory invokes them.
     */
    override val viewModelFactory: PdfViewerViewModelFactory
        get() = PdfViewerViewModelFactory(
            ::router,
            ::fileChecker,
            coreComponent.resourceManager,
            ::androidVersionManager,
            ::getAnalyticsEventHandler,
        )

    override fun router(): Router =
        routerLazy.value as Router

    /**
     * Each access builds a fresh FileManagerImpl with its own FileSaver and analytics handler, so
     * callers do not share one instance.
     */
    override val fileChecker: FileManagerImpl
        get() = FileManagerImpl(
            deps.fileReader,
            FileSaver(deps.fileSaver),
            PdfViewerAnalyticsEventHandler(coreComponent.crashlytics),
        )

    override fun demoMode(): DemoMode = coreComponent.demoMode

    /**
     * Each call builds a new view model with its own loader, saver, analytics handler and download
     * and upload managers. It shares the single router, broadcast receiver manager and version
     * manager with every other viewer from this component.
     */
    override fun createFileInfoViewer(fileInfo: FileInfoModel): PdfViewerViewModel {
        return PdfViewerViewModel(
            fileInfo,
            deps.fileReader,
            coreComponent.resourceManager,
            FileLoader(
                coreComponent.context,
                deps.strategy,
                coreComponent.viewStateStore,
                coreComponent.crashlytics,
            ),
            router(),
            FileSaver(deps.fileSaver),
            PdfViewerAnalyticsEventHandler(coreComponent.crashlytics),
            FileDownloadManager(coreComponent.sessionMemory),
            FileUploadManager(coreComponent.sessionMemory),
            NotificationInteractor.defaults,
            broadcastReceiverManager(),
            androidVersionManager,
        )
    }

    /**
     * This is referenced by viewModelFactory and returns a new handler on every call.
     */
    private fun getAnalyticsEventHandler(): PdfViewerAnalyticsEventHandler =
        PdfViewerAnalyticsEventHandler(coreComponent.crashlytics)
}
