/*
 * Immutable value pairing a client application's type and stage with its client detail.
 */
package ru.telvoro.cytelix.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both annotations need type, stage and detail to be serializable and parcelable as well.
 */
@Serializable
@Parcelize
data class ClientApplicationEntity(
    val type: ClientApplicationType,
    val stage: ClientApplicationStage,
    val detail: ClientEntity
) : Parcelable
