/*
 * Holds the name and URL of a regulation and of a guide, plus snils and document, as six non-null
 * strings.
 */
package ru.telvoro.businessmodel.digitalrublecbrpmmodels.registration

data class InitRegistrationInfoEntity(
    val regulationName: String,
    val regulationUrl: String,
    val guideName: String,
    val guideUrl: String,
    val snils: String,
    val document: String
)
