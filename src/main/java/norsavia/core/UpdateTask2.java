/*
 * Runnable that performs one offline base update on a worker thread. Null url and file arguments
 * fall back to the values stored by UpdateScheduler2, and the URL falls back last to the updater
 * URL setting. The update then starts on the shared synchronizer with an UpdateEventHandler2,
 * which reports the outcome.
 */
package norsavia.core;

import android.content.Context;

import com.dorrarex.whocalls.externalapi.UpdateListener;
import com.norsavia.license.SdkLicenseViolationException;
import com.norsavia.updater.impl.UpdateComponents;
import com.norsavia.updater.impl.UpdateType;

import norsavia.core.BasesUpdater.UpdateSynchronizer;
import norsavia.core.WhoCallsTypes.OfflineBaseUpdateResult;

import java.io.File;

public final class UpdateTask2 implements Runnable {

    public final String url;
    public final File file;
    public final Object updater;
    public final Context context;
    public final UpdateListener listener;

    public UpdateTask2(String url, File file, ToggleableComponent updater,
                       Context context, UpdateListener listener) {
        this.url = url;
        this.file = file;
        this.updater = updater;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            // The manager is read from the shared static field, which startUpdate sets before
            // submitting this task. The synchronized block below needs it to be non-null.
            final UpdateSynchronizer manager = UpdateScheduler2.updateManager;
            String finalUrl =
                    url != null ? url : UpdateScheduler2.updateUrl != null
                            ? UpdateScheduler2.updateUrl
                            : CategoriesUpdateSettings.getInstance().settings.getString("offline_databases_updater_url", null);

            final File finalFile = file != null ? file : UpdateScheduler2.updateFile;
            final UpdateEventHandler2 eventHandler = new UpdateEventHandler2(this);
            // Holding the synchronizer's monitor serializes start calls made on it.
            synchronized (manager) {
                manager.updater.start(finalUrl,
                        finalFile,
                        UpdateType.Manual,
                        UserDataStorage.getInstance().settings.getInt("updater_bases_signature_type", 0),
                        LicenseConfig.getInstance().getLicenseData(),
                        UpdateComponents.All,
                        null,
                        true,
                        eventHandler);
            }
        } catch (SdkLicenseViolationException ex) {
            // A license violation is the only failure reported from this method, and it goes to
            // the listener as LicenseViolation.
            if (listener != null) {
                listener.onUpdateFinished(OfflineBaseUpdateResult.LicenseViolation);
            }
        }
    }
}
