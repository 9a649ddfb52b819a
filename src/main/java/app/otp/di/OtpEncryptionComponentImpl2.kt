/*
 * Gives the OTP module three encryption objects, each built once on first request by an
 * OtpEncryptionFactory that holds this component and its own index. The provide methods cast the
 * cached value to the type the interface expects.
 */
package app.otp.di

import ru.telvoro.core.di.CoreComponent
import ru.telvoro.otpv2.OtpDependencies
import ru.telvoro.otpv2.OtpEncryptionApi
import ru.telvoro.otpv2.di.OtpEncryptionComponent
import ru.telvoro.otpv2.infrastructure.crypto.OtpMessageSigner
import ru.telvoro.otpv2.infrastructure.crypto.OtpRsaKeyManager

class OtpEncryptionComponentImpl2(
    val coreComponent: CoreComponent,
    val dependencies: OtpDependencies
) : OtpEncryptionComponent {
    val rsaKeyManager = lazy(OtpEncryptionFactory(this, 0))
    val messageSigner = lazy(OtpEncryptionFactory(this, 1))
    val encryptionApi = lazy(OtpEncryptionFactory(this, 2))

    /**
     * The cast throws ClassCastException if the factory for index 2 returns some other type.
     */
    override fun provideOtpEncryptionApi(): OtpEncryptionApi = this.encryptionApi.value as OtpEncryptionApi

    override fun provideOtpMessageSigner(): OtpMessageSigner = this.messageSigner.value as OtpMessageSigner

    override fun provideOtpRsaKeyManager(): OtpRsaKeyManager = this.rsaKeyManager.value as OtpRsaKeyManager
}
