/*
 * Holds one lazy per file-downloader object, each filled by FileDownloaderFactory with its own
 * index. Since lazy is synchronized by default, each object is built at most once, even across
 * threads. Values are typed Any?, so readers must cast them.
 */
package app.filedownloader.di

import ru.telvoro.core.di.CoreComponent
import ru.telvoro.filedownloaderV2.FileDownloaderDependencies
import ru.telvoro.filedownloaderV2.di.FileDownloaderApiModule

class FileDownloaderModule(
    internal val coreComponent: CoreComponent,
    internal val deps: FileDownloaderDependencies
) : FileDownloaderApiModule {
    /**
     * Index 0 yields a DownloadInteractorImpl despite this lazy's name.
     */
    internal val downloadController: Lazy<Any?> =
        lazy(initializer = FileDownloaderFactory(this, 0))

    internal val downloadRepo: Lazy<Any?> =
        lazy(initializer = FileDownloaderFactory(this, 1))

    /**
     * Index 2 yields a DefaultDownloadNotificationManager.
     */
    internal val fileStorage: Lazy<Any?> =
        lazy(initializer = FileDownloaderFactory(this, 2))

    internal val downloadDataSource: Lazy<Any?> =
        lazy(initializer = FileDownloaderFactory(this, 3))

    internal val fileDownloadDao: Lazy<Any?> =
        lazy(initializer = FileDownloaderFactory(this, 4))

    internal val downloadWorkManager: Lazy<Any?> =
        lazy(initializer = FileDownloaderFactory(this, 5))

    /**
     * The root of the graph, which the DAO (index 4) reads first.
     */
    internal val fileDownloadDatabase: Lazy<Any?> =
        lazy(initializer = FileDownloaderFactory(this, 6))
}
