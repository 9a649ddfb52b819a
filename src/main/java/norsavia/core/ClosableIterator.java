/*
 * Combines iteration with closing, and its close() declares no checked IOException.
 */
package norsavia.core;

import java.io.Closeable;
import java.util.Iterator;

public interface ClosableIterator extends Iterator, Closeable {
    @Override
    void close();
}
