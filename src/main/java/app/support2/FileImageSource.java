/*
 * An image source backed by a path on a file system, with an optional extra resource closed along
 * with it. Every access goes through one lock. After close(), both P() and source() throw
 * IllegalStateException. source() opens the file on its first call and returns the same buffered
 * source on later calls.
 */
package app.support2;

import app.util.ext.GeneralUtils;

import coil3.decode.ImageSource;

import kotlin.Unit;

import okio.BufferedSource;

import io2.c0_2;
import io2.z_2;

public final class FileImageSource implements ImageSource {
    public final qr.m fileSystem;
    public final AutoCloseable closeable;
    public final String key;
    public final z_2 path;
    /**
     * Guards closed and source, so opening, reading the path and closing from different threads
     * all see one consistent state.
     */
    public final Object lock;
    /**
     * Set only by close() and never reset, so a closed source cannot be reopened.
     */
    public boolean closed;
    /**
     * Null until source() first opens the file; close() closes it only if it was opened.
     */
    public c0_2 source;

    public FileImageSource(z_2 file, qr.m fileSystem, String key, AutoCloseable autoCloseable) {
        this.path = file;
        this.fileSystem = fileSystem;
        this.key = key;
        this.closeable = autoCloseable;
        this.lock = new Object();
    }

    @Override
    public final z_2 P() {
        synchronized (this.lock) {
            if (!this.closed) {
                return this.path;
            }
            throw new IllegalStateException("closed");
        }
    }

    @Override
    public final qr.m getFileSystem() {
        return this.fileSystem;
    }

    @Override
    public final NavigationHelper getMetadata() {
        // No metadata is attached, so callers always receive null.
        return null;
    }

    @Override
    public final void close() {
        synchronized (this.lock) {
            // The flag is set before any resource is closed, so P() and source() fail from then on
            // even if a close below throws a runtime exception.
            this.closed = true;
            Unit unit = Unit.INSTANCE;
            c0_2 bufferedSource = this.source;
            // Runtime exceptions from closing propagate, while checked ones are dropped.
            if (bufferedSource != null) {
                try {
                    bufferedSource.close();
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                }
            }
            // The extra resource is closed after the buffered source, and only if one was given.
            AutoCloseable autoCloseable = this.closeable;
            if (autoCloseable != null) {
                try {
                    GeneralUtils.closeResource(autoCloseable);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public final BufferedSource source() {
        synchronized (this.lock) {
            if (!this.closed) {
                c0_2 bufferedSource = this.source;
                if (bufferedSource == null) {
                    // Opening waits until the first call and the result is cached, so repeated
                    // calls return one object and share its read position instead of reopening the
                    // file.
                    c0_2 buffer = qr.b.c(this.fileSystem.w(this.path));
                    this.source = buffer;
                    return buffer;
                }
                return bufferedSource;
            }
            throw new IllegalStateException("closed");
        }
    }
}
