/*
 * Serializable record of a person's job company and position; either may be null.
 */
package ru.telvoro.personinfo.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class JobInfoEntity(
    val jobCompanyName: String?,
    val jobPositionName: String?
)
