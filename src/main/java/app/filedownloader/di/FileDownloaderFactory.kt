/*
 * Builds each object of the file-downloader graph on demand for FileDownloaderModule. An index
 * picks the object, and its dependencies come from reading other lazies of the same module.
 * Reading a lazy that is not yet built starts that lazy's factory first. So the first read of
 * index 0 also builds 5, 4, 6, 1 and 3. The only fixed order is that the database (6) exists
 * before the DAO (4), and the DAO exists before the repo and the work manager.
 */
package app.filedownloader.di

import androidx.work.WorkManager
import app.auth3.TaggedDelegate
import app.bridge5.MultiActionAdapter
import app.device.DeviceContextHelper
import app.download.errors.DefaultDownloadNotificationManager
import app.download.mapping.DownloadInteractorImpl
import app.filedownload.FileDownloadRepoImpl
import app.network.di.UrlRouter
import filedownloader.worker.DownloadWorkManagerImpl
import q9.o_2
import ru.telvoro.filedownloaderV2.NetworkActions
import ru.telvoro.filedownloaderV2.data.database.api.FileDownloadDao
import ru.telvoro.filedownloaderV2.data.database.api.FileDownloadDatabase
import ru.telvoro.filedownloaderV2.domain.repo.DownloadRepo
import ru.telvoro.filedownloaderV2.infrastructure.workmanager.DownloadWorkManager

// Creates the instance behind each lazy of FileDownloaderModule, chosen by index.
internal class FileDownloaderFactory(
    private val module: FileDownloaderModule,
    private val factoryIndex: Int,
) : () -> Any? {

    /**
     * Each branch reads sibling lazies through .value and casts them to a concrete type. If the
     * module links an index to a different factory branch, the cast throws ClassCastException on
     * first use.
     */
    override fun invoke(): Any? {
        // with(module) puts the module's lazies, coreComponent and deps in scope without
        // qualification.
        with(module) {
            return when (factoryIndex) {
                // Index 0 needs the work manager (5) and the repo (1), so building it first also
                // builds 5, 4, 6, 1 and 3.
                0 -> DownloadInteractorImpl(
                    scheduler = downloadWorkManager.value as DownloadWorkManager,
                    repo = downloadRepo.value as DownloadRepo,
                    deviceContextHelper = DeviceContextHelper(coreComponent.context, 24)
                )
                // Each call makes its own DeviceContextHelper, so the repo and the interactor hold
                // separate instances.
                1 -> FileDownloadRepoImpl(
                    downloadDao = fileDownloadDao.value as FileDownloadDao,
                    dataSource = downloadDataSource.value as UrlRouter,
                    urlRenewalDataSource = TaggedDelegate(deps.downloadClient),
                    deviceContextHelper = DeviceContextHelper(coreComponent.context, 24),
                    exceptionFactory = coreComponent.exceptionFactory
                )
                // Index 2 is not read by any other branch, so it is built only when its lazy is
                // read directly.
                2 -> DefaultDownloadNotificationManager(
                    context = coreComponent.context,
                    cellData = deps.networkConfig
                )
                // deps.downloadClient also serves the repo's renewal source and, cast to
                // NetworkActions, the work manager's adapter.
                3 -> UrlRouter(
                    deepLinkNavigator = coreComponent.deepLinkNavigator,
                    networkActions = deps.downloadClient,
                    demoMode = coreComponent.demoMode
                )
                // The DAO comes from the database lazy, so all branches reading fileDownloadDao
                // share one database instance.
                4 -> (fileDownloadDatabase.value as FileDownloadDatabase).dao()
                // WorkManager gets the application context so that the singleton does not keep a
                // shorter-lived context.
                5 -> DownloadWorkManagerImpl(
                    coroutineScope = coreComponent.coroutineScope,
                    downloadDao = fileDownloadDao.value as FileDownloadDao,
                    workManagerProxy = WorkManager.getInstance(
                        coreComponent.context.applicationContext
                    ),
                    notificationManagerFactory = MultiActionAdapter(
                        actionHandler = deps.downloadClient as NetworkActions
                    )
                )
                else -> {
                    // Index 6, and any index outside 0..6, builds the database named
                    // "filedownloader_v2.db". The block's last expression becomes the lazy's
                    // value, which index 4 casts to FileDownloadDatabase.
                    val builder = o_2.v(
                        coreComponent.context,
                        "filedownloader_v2.db",
                        FileDownloadDatabase::class.java
                    )
                    builder.c()
                    builder.b()
                }
            }
        }
    }
}
