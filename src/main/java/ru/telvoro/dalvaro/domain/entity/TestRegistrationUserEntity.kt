/*
 * Holds one test user's identity and wallet data used for registration.
 */
package ru.telvoro.dalvaro.domain.entity

data class TestRegistrationUserEntity(
    val fiId: String,
    val customerId: String,
    val customerWalletId: String,
    val fio: String,
    val snils: String,
    val esiaOid: String,
    val personalData: String,
)
