/*
 * External dependencies the v2 file downloader needs: a download client and a network
 * configuration.
 */
package ru.telvoro.filedownloaderV2

import app.bridge3.AppActions2
import app.bridge3.PushNotificationActionsAdapter

public interface FileDownloaderDependencies {

    public abstract fun getDownloadClient(): AppActions2

    public abstract fun getNetworkConfig(): PushNotificationActionsAdapter

}
