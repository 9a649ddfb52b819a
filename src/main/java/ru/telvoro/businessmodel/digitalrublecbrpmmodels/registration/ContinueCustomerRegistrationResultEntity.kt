/*
 * Pairs a certificate request string with a fingerprint string; neither may be null.
 */
package ru.telvoro.businessmodel.digitalrublecbrpmmodels.registration

data class ContinueCustomerRegistrationResultEntity(
    val certificateRequest: String,
    val fingerprint: String
)
