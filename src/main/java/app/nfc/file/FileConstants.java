package app.nfc.file;

import org.slf4j.LoggerFactory;

public abstract class FileConstants {
    /**
     * This is a compile-time constant, so it is inlined into callers. Changing it only takes
     * effect in code recompiled against it.
     */
    public static final int DEFAULT_CODE = 0;

    static {
        LoggerFactory.getLogger(FileConstants.class.getName());
    }
}
