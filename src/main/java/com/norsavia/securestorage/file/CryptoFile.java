/*
 * Wraps a password-protected file whose opening, reading, writing, seeking, sizing, flushing and
 * closing all run in native methods. The static factories choose open flags for truncating writes,
 * appends or reads, and always pass the class's own key rather than one from the caller. Callers
 * open through a factory, use read, write and seek, and close when done. The Java side keeps no
 * buffer or position of its own.
 */
package com.norsavia.securestorage.file;

import com.dorrarex.components.utils.annotations.NotObfuscated;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.Flushable;
import java.io.IOException;

@NotObfuscated
final class CryptoFile implements Closeable, Flushable {
    private static final byte[] key = new byte[]{
            (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
            (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
            (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
            (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00};

    @NotObfuscated
    private volatile long mFile;

    public CryptoFile(String path, int oflags, String password, byte[] key) {
        // Opening happens entirely in native initWithPath. The constructor adds no checks of its
        // own, so validation such as rejecting empty passwords lies with callers like the stream
        // classes.
        initWithPath(path, oflags, password, key);
    }

    public static CryptoFile getInstaceForWriting(final File file, final String password) throws FileNotFoundException {
        CryptoFile cryptoFile = null;
        try {
            // 577 = O_CREAT | O_TRUNC | O_WRONLY
            cryptoFile = new CryptoFile(file.getAbsolutePath(), 577, password, key);
        } catch (CryptoFileException e) {
            // The constructor declares no checked exceptions, so a CryptoFileException caught here
            // is unchecked. It is rewrapped in a plain RuntimeException, whereas the append and
            // read factories let it propagate unchanged.
            throw new RuntimeException(e);
        }
        return cryptoFile;
    }

    public static CryptoFile getInstanceForAppending(final File file, final String password) throws FileNotFoundException, CryptoFileException {
        // 1089 = O_CREAT | O_APPEND | O_WRONLY
        return new CryptoFile(file.getAbsolutePath(), 1089, password, key);
    }

    public static CryptoFile getInstanceForReading(final File file, final String password) throws FileNotFoundException, CryptoFileException {
        // 0 = O_RDONLY
        return new CryptoFile(file.getAbsolutePath(), 0, password, key);
    }

    @Override
    public void close() throws IOException {
        nativeClose();
    }

    @Override
    public void flush() throws IOException {
        nativeFlush();
    }

    private native void initWithPath(final String path, final int oflags, final String password, final byte[] key);
    private native void nativeClose() throws IOException;
    private native void nativeFlush() throws IOException;
    public native long getCurrentPosition() throws IOException;
    public native long getSize() throws IOException;
    /**
     * Takes whence as a plain int; the input stream passes 0 for an absolute offset.
     */
    public native long seek(final long offset, final int whence) throws IOException;
    public native void setSize(final long size) throws IOException;
    public native int read(final byte[] buf, final int offset, final int len) throws IOException;
    public native void write(final byte[] buf, final int offset, final int len) throws IOException;
}
