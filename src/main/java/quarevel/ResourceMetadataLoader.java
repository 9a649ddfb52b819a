/*
 * Implements MetadataLoader by loading the named metadata file from the classpath next to this
 * class. A missing file is logged and returned as null.
 */
package quarevel;

import com.google.i18n.phonenumbers.kl.MetadataLoader;

import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ResourceMetadataLoader implements MetadataLoader {

    public static final Logger logger = Logger.getLogger(ResourceMetadataLoader.class.getName());

    @Override
    public final InputStream c(String s) {
        // Class.getResourceAsStream reads a name without a leading slash relative to this class's
        // package. If that null were passed to readMetadata, it would give an empty list.
        InputStream is = ResourceMetadataLoader.class.getResourceAsStream(s);
        if (is == null) logger.log(Level.WARNING, "File " + s + " not found");
        return is;
    }
}
