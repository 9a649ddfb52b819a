package quarevel;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import rk.g_2;

public final class MetadataReader {

    public static final Logger logger = Logger.getLogger(MetadataReader.class.getName());

    /**
     * Null input gives an empty list, while a stream that parses to no entries throws, so the two
     * cases stay distinct.
     */
    public static List readMetadata(InputStream inputStream) {
        ObjectInputStream objectInputStream = null;
        if (inputStream == null) {
            return Collections.emptyList();
        }
        List metadataList;
        try {
            objectInputStream = new ObjectInputStream(inputStream);
            g_2 metadata = new g_2();
            metadataList = new ArrayList();
            // The list is handed to g_2 before reading, and the emptiness check below relies on
            // readExternal filling it.
            metadata.o = metadataList;
            metadata.readExternal(objectInputStream);
            if (metadataList.isEmpty()) throw new IllegalStateException("Empty metadata");
        } catch (IOException ex) {
            throw new IllegalStateException("Unable to parse metadata file", ex);
        } finally {
            // Closing the wrapper also closes the wrapped stream, so the raw stream is closed
            // directly only if the wrapper was never built.
            if (objectInputStream != null) {
                try {
                    objectInputStream.close();
                } catch (IOException ex) {
                    logger.log(Level.WARNING, "Error closing input stream (ignored)", ex);
                }
            } else {
                try {
                    inputStream.close();
                } catch (IOException ex) {
                    logger.log(Level.WARNING, "Error closing input stream (ignored)", ex);
                }
            }
        }
        return metadataList;
    }

}
