/*
 * Turns a stream of serialized phone-number metadata into the list of metadata entries. A null
 * stream gives an empty list. A stream that cannot be parsed, or that parses to no entries, raises
 * IllegalStateException. The stream is closed in every case except the null one.
 */
package quarevel;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import io.michaelrocks.libphonenumber.android.Phonemetadata;

public final class MetadataReader {

    public static final Logger logger = Logger.getLogger(MetadataReader.class.getName());

    /**
     * The list returned is the collection's own list after parsing.
     */
    public static List readMetadata(InputStream inputStream) {
        ObjectInputStream objectInputStream = null;
        // This return comes before the try, so the finally block never runs with a null stream.
        if (inputStream == null) {
            return Collections.emptyList();
        }
        List metadataList;
        try {
            // If this constructor throws, objectInputStream stays null, and the finally block
            // closes the raw stream instead.
            objectInputStream = new ObjectInputStream(inputStream);
            Phonemetadata.PhoneMetadataCollection metadata = new Phonemetadata.PhoneMetadataCollection();
            // readExternal fills the collection's list, and the emptiness check below reads it.
            metadata.readExternal(objectInputStream);
            metadataList = metadata.getMetadataList();
            // This exception is not an IOException, so the catch below does not wrap it, but the
            // finally block still closes the stream.
            if (metadataList.isEmpty()) throw new IllegalStateException("Empty metadata");
        } catch (IOException ex) {
            // Only IOException is wrapped here; any other runtime exception from parsing passes
            // through unchanged.
            throw new IllegalStateException("Unable to parse metadata file", ex);
        } finally {
            // Closing the ObjectInputStream also closes the stream it wraps, so only one of the
            // two close calls is needed.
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
