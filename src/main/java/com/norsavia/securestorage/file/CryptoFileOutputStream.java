/*
 * Adapts a CryptoFile to the OutputStream API. It truncates the target file by default or appends
 * when asked, and passes writes, flushes and closes straight to the native file.
 */
package com.norsavia.securestorage.file;

import com.dorrarex.components.utils.annotations.NotObfuscated;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;

@NotObfuscated
public class CryptoFileOutputStream extends OutputStream {

    private final CryptoFile cryptoFile;

    public CryptoFileOutputStream(final File file, final String password) throws FileNotFoundException {
        // The password is checked before any file is opened. The check is repeated in the
        // append-aware constructor because the two constructors do not call each other.
        if (password == null || password.equals("")) {
            throw new IllegalArgumentException("Password can't be null or empty");
        }
        // Opening goes through the writing factory, which rewraps a CryptoFileException as a
        // RuntimeException, so this constructor declares only FileNotFoundException.
        cryptoFile = CryptoFile.getInstaceForWriting(file, password);
    }

    public CryptoFileOutputStream(final String filePath, final String password) throws FileNotFoundException, CryptoFileException {
        // A path with no append flag means truncate, the same as the File and password
        // constructor.
        this(new File(filePath), false, password);
    }

    public CryptoFileOutputStream(final File file, final boolean append, final String password) throws FileNotFoundException, CryptoFileException {
        if (password == null || password.equals("")) {
            throw new IllegalArgumentException("Password can't be null or empty");
        }
        if (append) {
            cryptoFile = CryptoFile.getInstanceForAppending(file, password);
        } else {
            cryptoFile = CryptoFile.getInstaceForWriting(file, password);
        }
    }

    public CryptoFileOutputStream(final String filePath, final boolean append, final String password) throws FileNotFoundException, CryptoFileException {
        this(new File(filePath), append, password);
    }

    @Override
    public void close() throws IOException {
        cryptoFile.close();
        super.close();
    }

    @Override
    public void flush() throws IOException {
        // The native file is flushed first; OutputStream's own flush does nothing.
        cryptoFile.flush();
        super.flush();
    }

    @Override
    public void write(byte[] buffer, int offset, int count) throws IOException {
        cryptoFile.write(buffer, offset, count);
    }

    @Override
    public void write(int oneByte) throws IOException {
        // Only the low 8 bits of oneByte are kept, as OutputStream requires: 0x1FF becomes the
        // byte 0xFF.
        byte[] buffer = new byte[]{(byte) oneByte};
        write(buffer, 0, 1);
    }
}
