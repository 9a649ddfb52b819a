/*
 * Holds an optional defender application alongside the list of protected client applications.
 */
package ru.telvoro.cytelix.domain.entity

data class CyteLixEntity(
    val defender: ClientApplicationEntity?,
    val protectedClients: List<ClientApplicationEntity>
)
