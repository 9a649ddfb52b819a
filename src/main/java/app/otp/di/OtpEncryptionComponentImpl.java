/*
 * Answers each provide request by forwarding it to the matching getter of the
 * OtpEncryptionModuleImpl it was given. Whether the API, signer and key manager are shared or
 * rebuilt therefore depends on that module, since nothing is created or cached here.
 */
package app.otp.di;

import ru.telvoro.otpv2.OtpEncryptionApi;
import ru.telvoro.otpv2.di.OtpEncryptionComponent;
import ru.telvoro.otpv2.infrastructure.crypto.OtpMessageSigner;
import ru.telvoro.otpv2.infrastructure.crypto.OtpRsaKeyManager;

public final class OtpEncryptionComponentImpl implements OtpEncryptionComponent {

    public final OtpEncryptionModuleImpl component;

    public OtpEncryptionComponentImpl(OtpEncryptionModuleImpl component) {
        this.component = component;
    }

    @Override
    public final OtpEncryptionApi provideOtpEncryptionApi() {
        return this.component.getEncryptionApi();
    }

    @Override
    public final OtpMessageSigner provideOtpMessageSigner() {
        return this.component.getMessageSigner();
    }

    @Override
    public final OtpRsaKeyManager provideOtpRsaKeyManager() {
        return this.component.getRsaKeyManager();
    }
}
