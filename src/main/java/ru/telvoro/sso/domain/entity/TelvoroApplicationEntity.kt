/*
 * Holds one application identifier as a typed value.
 */
package ru.telvoro.sso.domain.entity

data class TelvoroApplicationEntity(
    val applicationId: String
)
