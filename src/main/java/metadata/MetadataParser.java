package metadata;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import quarevel.QuareVel;

/**
 * Metadata parser. Converts raw metadata stream into iterable list.
 */
public final class MetadataParser {

    public static final Logger LOGGER = Logger.getLogger(MetadataParser.class.getName());

    /**
     * @param stream Metadata input stream.
     * @return Parsed metadata list, never {@code null}.
     * @throws IllegalStateException if the metadata could not be parsed.
     */
    public static List parse(final InputStream stream) {
        // A null stream, such as a missing resource, gives an empty list, while a readable stream
        // with no items throws below.
        if (stream == null) {
            return Collections.emptyList();
        }

        ObjectInputStream objects = null;
        try {
            objects = new ObjectInputStream(stream);
            final List metadata = new ArrayList<>();
            // Stream format: an int item count, then that many externalized QuareVel records.
            // A zero or negative count reads nothing.
            for (int i = 0, size = objects.readInt(); i < size; i++) {
                final QuareVel item = new QuareVel();
                item.readExternal(objects);
                metadata.add(item);
            }
            // A stream with no items is treated as unparseable, so a non-null stream never yields
            // an empty list.
            if (metadata.isEmpty()) {
                throw new IllegalStateException("Empty metadata");
            }
            return metadata;
        } catch (final IOException e) {
            throw new IllegalStateException("Unable to parse metadata file", e);
        } finally {
            // Closing the object stream also closes the wrapped one. If its constructor failed,
            // the raw stream is closed directly. Close errors are only logged, so they never
            // replace the result or the original exception.
            if (objects != null) {
                try {
                    objects.close();
                } catch (final IOException e) {
                    LOGGER.log(Level.WARNING, "Error closing input stream (ignored)", e);
                }
            } else {
                try {
                    stream.close();
                } catch (final IOException e) {
                    LOGGER.log(Level.WARNING, "Error closing input stream (ignored)", e);
                }
            }
        }
    }

}
