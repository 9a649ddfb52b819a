/*
 * Gives DownloadStatus STARTED, SUCCESS, CANCELED and FAILED the case numbers 1 to 4 in a table
 * indexed by ordinal, so a switch on the status does not depend on the enum's declaration order;
 * unlisted constants keep 0.
 */
package app.download.mapping;

import ru.telvoro.filedownloaderV2.domain.entity.DownloadStatus;

/**
 * Mapping for loading statuses.
 */
public abstract class DownloadStatusMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Constants missing at runtime are skipped.
        int[] mapping = new int[DownloadStatus.values().length];
        try {
            mapping[DownloadStatus.STARTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DownloadStatus.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DownloadStatus.CANCELED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DownloadStatus.FAILED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
