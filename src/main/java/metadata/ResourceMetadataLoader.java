/*
 * Supplies metadata streams from classpath resources for the phone-number library's MetadataLoader
 * interface, returning null and logging a warning when a resource cannot be found.
 */
package metadata;

import io.michaelrocks.libphonenumber.android.MetadataLoader;

import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Metadata loader implementation which loads metadata data from the classpath resources.
 */
public final class ResourceMetadataLoader implements MetadataLoader {

    public static final Logger LOGGER = Logger.getLogger(ResourceMetadataLoader.class.getName());

    @Override
    public InputStream loadMetadata(final String fileName) {
        // A name without a leading slash resolves relative to this class's package, metadata.
        final InputStream stream = ResourceMetadataLoader.class.getResourceAsStream(fileName);
        if (stream == null) {
            LOGGER.log(Level.WARNING, "File " + fileName + " not found");
        }
        return stream;
    }
}
