/*
 * Adapts a CryptoFile opened for reading to the InputStream API, passing reads, skips and size
 * queries straight to the native file.
 */
package com.norsavia.securestorage.file;

import com.dorrarex.components.utils.annotations.NotObfuscated;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import norsavia.core.StringUtils;

@NotObfuscated
public class CryptoFileInputStream extends InputStream {

    private final CryptoFile cryptoFile;

    public CryptoFileInputStream(File file, String password) throws IOException, CryptoFileException {
        // A password that StringUtils.isEmpty reports as empty is rejected before any file is
        // opened.
        if (StringUtils.isEmpty(password)) {
            throw new IllegalArgumentException("Password can't be null or empty");
        }
        cryptoFile = CryptoFile.getInstanceForReading(file, password);
    }

    public CryptoFileInputStream(String path, String password) throws IOException, CryptoFileException {
        this(new File(path), password);
    }

    @Override
    public int available() throws IOException {
        // The remaining byte count is the file size minus the current position, narrowed from long
        // to int.
        return (int) (cryptoFile.getSize() - cryptoFile.getCurrentPosition());
    }

    @Override
    public void close() throws IOException {
        cryptoFile.close();
        super.close();
    }

    @Override
    public int read() throws IOException {
        byte[] buffer = new byte[1];
        int result = read(buffer, 0, 1);
        if (result == -1) {
            return -1;
        }
        // Masking maps a signed byte such as -1 to 255, so a data byte is never confused with the
        // -1 end-of-stream result.
        return buffer[0] & 0xff;
    }

    @Override
    public long skip(long byteCount) throws IOException {
        // 0 = SEEK_SET
        return cryptoFile.seek(cryptoFile.getCurrentPosition() + byteCount, 0);
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        return cryptoFile.read(buffer, byteOffset, byteCount);
    }
}
