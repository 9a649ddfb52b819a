/*
 * A thin instance wrapper over one static SignatureChecker shared by all instances. The first call
 * to create builds the checker from the given signatures; later calls return that same checker
 * whatever their arguments. Each query method forwards to the checker, returning false or null
 * while none exists.
 */
package com.norsavia.internal;

import com.dorrarex.components.updater.SignatureChecker;
import com.dorrarex.components.utils.annotations.NotObfuscated;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedList;

@NotObfuscated
public final class SignatureValidator {
    private static transient SignatureChecker checker = null;

    public SignatureValidator() {
        new LinkedList<>();
    }

    public static SignatureChecker create(byte[][] signatures) {
        // Not synchronized, so concurrent first calls may each build a checker, and the last
        // assignment wins.
        if (checker == null) {
            checker = SignatureChecker.create(signatures);
        }
        return checker;
    }

    /**
     * Closes the shared checker for every instance but keeps the static reference, so create keeps
     * returning the closed checker.
     */
    public void close() {
        if (checker != null) {
            checker.close();
        }
    }

    // Rethrows whatever the superclass finalizer throws without declaring it
    @Override
    public final void finalize() {
        try {
            super.finalize();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public boolean findFileInRegistries(String file, InputStream hash) throws IOException {
        boolean result = false;

        if (checker != null) {
            result = checker.findFileInRegistries(file, hash);
        }

        return result;
    }

    public byte[] calculateHash(String file, InputStream stream) throws IOException {
        byte[] result = null;

        if (checker != null) {
            result = checker.calculateHash(file, stream);
        }

        return result;
    }

    public boolean findHash(byte[] hash) {
        boolean result = false;
        if (checker != null) {
            result = checker.findHash(hash);
        }
        return result;
    }

    public boolean verifySignature(String file, byte[] signature) {
        boolean result = false;
        if (checker != null) {
            result = checker.verifySignature(file, signature);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
