/*
 * Bundles the inputs for one update download: product name, a numeric type, source URL, checksum,
 * target file and an event listener. All fields are final and set once in the constructor.
 */
package norsavia.core;

import com.norsavia.updater.UpdateEventListener;

import java.io.File;

public final class UpdateTaskParams {
    public final String checksum;
    public final String downloadUrl;
    public final UpdateEventListener listener;
    public final String productName;
    public final File targetFile;
    public final int type;

    /**
     * The parameter order differs from the field order: the listener comes before the checksum and
     * the file comes last.
     */
    public UpdateTaskParams(String productName, int type, String downloadUrl, UpdateEventListener listener, String checksum, File file) {
        this.productName = productName;
        this.type = type;
        this.downloadUrl = downloadUrl;
        this.listener = listener;
        this.checksum = checksum;
        this.targetFile = file;
    }
}
