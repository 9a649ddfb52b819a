/*
 * Wraps the flow type of a biometric registration response.
 */
package ru.telvoro.valnovia.domain.entity

data class RegisterBiometricResponseEntity(
    val flowType: RegisterBiometricFlowType,
)
