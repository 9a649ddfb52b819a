/*
 * Gives the file downloader feature its dependencies, all backed by one module built from the core
 * component and the feature's dependencies. Scope and crash reporting come straight from the core
 * component. The interactor, notification manager and work manager are read through getValue on
 * module fields. The API object and the network actions adapter are newly built on every call.
 */
package app.filedownloader.di;

import app.brinenor.DispatchHolder;

import app.download.mapping.DownloadInteractorImpl;

import kotlinx.coroutines.CoroutineScope;

import app.bridge5.MultiActionAdapter;

import app.compose10.ReceiverPropertyReference;

import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.core.infrastructure.Crashlytics;
import ru.telvoro.filedownloaderV2.FileDownloaderApi;
import ru.telvoro.filedownloaderV2.FileDownloaderDependencies;
import ru.telvoro.filedownloaderV2.NetworkActions;
import ru.telvoro.filedownloaderV2.di.FileDownloaderApiModule;
import ru.telvoro.filedownloaderV2.di.FileDownloaderComponent;
import ru.telvoro.filedownloaderV2.infrastructure.notification.DownloadNotificationManager;
import ru.telvoro.filedownloaderV2.infrastructure.workmanager.DownloadWorkManager;

public final class FileDownloaderComponentImpl implements FileDownloaderComponent, FileDownloaderApiModule {
  public final FileDownloaderModule module;

  public FileDownloaderComponentImpl(CoreComponent coreComponent,
                                     FileDownloaderDependencies dependencies) {
    // The module is created once per component, and every getter reads through it.
    this.module = new FileDownloaderModule(coreComponent, dependencies);
  }

  @Override
  public final FileDownloaderApi getFileDownloaderApi() {
    FileDownloaderModule module = this.module;
    // The reference over the module with argument 8 serves as the presenter provider handed to the
    // API object.
    ReceiverPropertyReference presenterProvider = new ReceiverPropertyReference(module, 8);
    CoreComponent coreComponent = module.coreComponent;
    // Each call returns a new DispatchHolder that shares the core component's coroutine scope and
    // crash reporting.
    return new DispatchHolder(presenterProvider, coreComponent.getCoroutineScope(), coreComponent.getCrashlytics());
  }

  @Override
  public final CoroutineScope getCoroutineScope() {
    return this.module.coreComponent.getCoroutineScope();
  }

  @Override
  public final MultiActionAdapter networkActions() {
    FileDownloaderModule module = this.module;
    // The download client is cast to NetworkActions, so a client of another type fails with a
    // ClassCastException at this call.
    NetworkActions networkActions = (NetworkActions) module.dependencies.getDownloadClient();
    return new MultiActionAdapter(networkActions);
  }

  @Override
  public final DownloadInteractorImpl downloadSettings() {
    // Callers get whatever the module's downloadInteractor field yields from getValue, cast to the
    // concrete implementation.
    return (DownloadInteractorImpl) this.module.downloadInteractor.getValue();
  }

  @Override
  public final DownloadNotificationManager getDownloadNotificationManager() {
    return (DownloadNotificationManager) this.module.notificationManager.getValue();
  }

  @Override
  public final Crashlytics getCrashlytics() {
    FileDownloaderModule module = this.module;
    return module.coreComponent.getCrashlytics();
  }

  @Override
  public final DownloadWorkManager workManager() {
    return (DownloadWorkManager) this.module.downloadWorkManager.getValue();
  }
}
