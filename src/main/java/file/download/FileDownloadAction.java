/*
 * Callback that returns the options' id boxed as an Integer. Both variant branches call getId in
 * the same way, so the variant never changes the result.
 */
package file.download;

import kotlin.jvm.functions.Function0;

import ru.telvoro.businessmodel.filedownloader.FileDownloadOptions;

public final class FileDownloadAction implements Function0 {
    public final int variant;
    public final FileDownloadOptions options;

    public FileDownloadAction(FileDownloadOptions options, int variant) {
        this.variant = variant;
        this.options = options;
    }

    @Override
    public final Object invoke() {
        int computeId;
        switch (this.variant) {
            case 0:
                computeId = this.options.getId();
                break;
            default:
                computeId = this.options.getId();
                break;
        }
        return Integer.valueOf(computeId);
    }
}
