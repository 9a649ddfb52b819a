/*
 * Builds one OTP crypto object per invoke, picked by index. Index 0 makes the RSA key manager from
 * the key-store context and Crashlytics, 1 makes a message signer over the owner's key manager,
 * and any other index makes an encryptor over the owner's message signer.
 */
package app.otp.di;

import app.otp.RsaOtpEncryptor;

import app.otp.signing.AndroidRsaKeyManager;

import app.otp.signing.RsaMessageSigner;

import kotlin.jvm.functions.Function0;

public final class OtpProviderFactory implements Function0 {

    public final int index;
    public final OtpEncryptionModuleImpl owner;

    public OtpProviderFactory(OtpEncryptionModuleImpl owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return new AndroidRsaKeyManager(owner.dependencies.getKeyStoreContext(),
                        owner.coreComponent.getCrashlytics());
            case 1:
                return new RsaMessageSigner(owner.getRsaKeyManager());
            default:
                return new RsaOtpEncryptor(owner.getMessageSigner());
        }
    }
}
