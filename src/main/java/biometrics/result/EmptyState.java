/*
 * Adds no fields or methods to EncryptedSecret; the public constructor still allows extra
 * instances.
 */
package biometrics.result;

import encryption.EncryptedSecret;

/**
 * Stateless, so reuse INSTANCE.
 */
public final class EmptyState extends EncryptedSecret {
    public static final EmptyState INSTANCE = new EmptyState();

    public EmptyState() {
    }
}
