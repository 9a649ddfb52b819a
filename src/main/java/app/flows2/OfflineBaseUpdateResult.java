package app.flows2;

/**
 * Outcome of an offline bases update, as the updater hands it to an UpdateListener. The first eight
 * follow the updater's result codes 0 to 7; the last two come from the update task itself.
 */
public enum OfflineBaseUpdateResult {
    Success,
    NoNewBases,
    Failed,
    Canceled,
    DateIncorrect,
    NoConnection,
    BasesCorrupted,
    NoDiskSpace,
    AlreadyInProgress,
    LicenseViolation
}
