package app.installations;

import com.google.firebase.installations.local.PersistedInstallationEntry;

/**
 * Handles a status of a current InstallationEntry, handles exceptions.
 */
public interface InstallationEntryHandler {

    /**
     * Handles status of the current entry.
     *
     * @return Returns <code>true</code> if this call consumes the installation entry.
     * <code>false</code> otherwise.
     */
    boolean handleEntry(PersistedInstallationEntry entry);

    /**
     * Handles status of an exception.
     *
     * @return Returns <code>true</code> if this call consumes the exception.
     * <code>false</code> otherwise.
     */
    boolean handleException(Exception exception);
}
