package ru.telvoro.otpv2.di

import ru.telvoro.otpv2.OtpEncryptionApi
import ru.telvoro.otpv2.infrastructure.crypto.OtpMessageSigner
import ru.telvoro.otpv2.infrastructure.crypto.OtpRsaKeyManager

/**
 * Groups the RSA key manager, message signer and encryption API together.
 */
interface OtpEncryptionComponent {
    fun provideOtpRsaKeyManager(): OtpRsaKeyManager
    fun provideOtpMessageSigner(): OtpMessageSigner
    fun provideOtpEncryptionApi(): OtpEncryptionApi
}
