/*
 * Reports support only when the device SDK level, from Build.VERSION.SDK_INT, is below 34.
 */
package androidversion;

import android.os.Build;

import ru.telvoro.pdfviewer.infrastructure.AndroidVersionManager;

public final class AndroidVersionManagerImpl implements AndroidVersionManager {
    @Override
    public final boolean isSupported() {
        return Build.VERSION.SDK_INT < 34;
    }
}
