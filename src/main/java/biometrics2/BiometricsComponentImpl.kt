/*
 * Wires the biometrics feature by building one BiometricsApiImpl from the core context and crash
 * reporter. It hands that API three cipher providers, each an AndroidBiometricDataCipher over its
 * own SecureData. Two ciphers wrap PasswordSecureData with separate sets of names, and the third
 * wraps FingerprintSecureData. Every member is obtained through o_2.a0, and getBiometricsApi
 * exposes the finished API.
 */
package biometrics2

import app.navigation4.AppFactories
import biometrics.BiometricsApiImpl
import app.biometrics.AndroidBiometricDataCipher
import biometrics.result.FingerprintSecureData
import biometrics.result.PasswordSecureData
import biometricsmode.BiometricsMode
import crashreporting.ContextCrashlyticsProvider
import q9.o_2
import ru.telvoro.biometrics.BiometricsApi
import ru.telvoro.biometrics.di.BiometricsComponent
import ru.telvoro.biometrics.infrastructure.SecureData
import ru.telvoro.core.di.CoreComponent

class BiometricsComponentImpl(
    private val coreComponent: CoreComponent,
    biometricsApiProvider: AppFactories
) : BiometricsComponent {

    private val biometricsApi: BiometricsApi by o_2.a0 {
        val context = coreComponent.context
        val crashlytics = coreComponent.crashlytics
        // The ciphers are passed as lambdas, so each cipher property is read only when
        // BiometricsApiImpl invokes its lambda, not while this block runs.
        BiometricsApiImpl(
            ContextCrashlyticsProvider(7, context, crashlytics),
            BiometricsMode(0),
            { secretPasswordCipher },
            { silentSecretPasswordCipher },
            { secureDataCipher },
            crashlytics
        )
    }

    private val secretPasswordCipher: AndroidBiometricDataCipher by o_2.a0 {
        AndroidBiometricDataCipher(pwdSecureData, 0)
    }

    private val silentSecretPasswordCipher: AndroidBiometricDataCipher by o_2.a0 {
        // Differs from secretPasswordCipher only in its SecureData and in the second argument, 30
        // instead of 0.
        AndroidBiometricDataCipher(silentSecureData, 30)
    }

    internal val pwdSecureData: SecureData by o_2.a0 {
        PasswordSecureData(
            coreComponent.context,
            "pwd_security_pr_key",
            "pwd_iv_security_pr_key",
            "secret_password_key"
        )
    }
    /**
     * Uses its own three names, none shared with pwdSecureData, so the two PasswordSecureData
     * instances never use the same name.
     */
    internal val silentSecureData: SecureData by o_2.a0 {
        PasswordSecureData(
            coreComponent.context,
            "silent_pwd_security_pr_key",
            "silent_pwd_iv_security_pr_key",
            "silent_secret_password_key"
        )
    }

    private val secureDataCipher: AndroidBiometricDataCipher by o_2.a0 {
        AndroidBiometricDataCipher(secureData, 0)
    }

    private val secureData: SecureData by o_2.a0 {
        FingerprintSecureData(coreComponent.context)
    }

    override fun getBiometricsApi(): BiometricsApi = biometricsApi
}
