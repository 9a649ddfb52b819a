/*
 * Boolean checks for whether biometrics, signing and KYC are enabled or required.
 */
package ru.telvoro.kyc

interface ConfigActions {

    fun isBiometricEnabled(): Boolean

    fun isSignEnabled(): Boolean

    fun isKycRequired(): Boolean

}
