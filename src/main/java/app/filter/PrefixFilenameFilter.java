/*
 * Accepts a directory entry only when its name begins with a fixed prefix, for use with File.list
 * or File.listFiles.
 */
package app.filter;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilenameFilter implements FilenameFilter {

    public final String prefix;

    public PrefixFilenameFilter(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public final boolean accept(File dir, String name) {
        // The match is case-sensitive, and the directory argument is ignored.
        return name.startsWith(prefix);
    }
}
