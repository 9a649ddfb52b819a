/*
 * Bundles two notification strings with a full name and snils; the constructor requires all four
 * as non-null strings.
 */
package ru.telvoro.businessmodel.digitalrublecbrpmmodels.registration

data class ContinueCustomerRegistrationParamEntity(
    val clientIdentifiersNotification: String,
    val customerTlsCertRegistrationNotification: String,
    val fullName: String,
    val snils: String
)
