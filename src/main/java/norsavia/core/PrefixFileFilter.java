/*
 * A FileFilter that accepts a file when its bare name, without the directory, starts with the
 * stored prefix, matching case-sensitively.
 */
package norsavia.core;

import java.io.File;
import java.io.FileFilter;

public final class PrefixFileFilter implements FileFilter {
    public final String prefix;

    public PrefixFileFilter(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public final boolean accept(File file) {
        return file.getName().startsWith(this.prefix);
    }
}
