package com.norsavia.securestorage.file;

import com.dorrarex.components.utils.annotations.NotObfuscated;

/**
 * Failure of the native crypto file layer (opening, keying or decrypting a CryptoFile). Unchecked:
 * CryptoFile's native methods raise it without declaring it.
 */
@NotObfuscated
public class CryptoFileException extends RuntimeException {

    public CryptoFileException(String message) {
        super(message);
    }
}
