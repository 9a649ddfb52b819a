/*
 * Groups a customer and a TLS key container id with a TLS certificate request, all non-null
 * strings.
 */
package ru.telvoro.businessmodel.digitalrublecbrpmmodels.registration

data class CertRegistrationResultEntity(
    val customerKeyContainerId: String,
    val tlsKeyContainerId: String,
    val tlsCertificateRequest: String
)
