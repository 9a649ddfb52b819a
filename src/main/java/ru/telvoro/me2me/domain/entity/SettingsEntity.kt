/*
 * Response model of getSettingsV2, holding only the allowTransfers flag.
 */
package ru.telvoro.me2me.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class SettingsEntity(val allowTransfers: Boolean)
