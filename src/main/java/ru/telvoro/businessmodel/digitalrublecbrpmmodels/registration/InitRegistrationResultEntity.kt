/*
 * Pairs a containers password string with a certificate request string; both are required.
 */
package ru.telvoro.businessmodel.digitalrublecbrpmmodels.registration

data class InitRegistrationResultEntity(
    val containersPassword: String,
    val certificateRequest: String
)
