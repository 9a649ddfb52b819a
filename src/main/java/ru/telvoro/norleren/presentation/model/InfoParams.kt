/*
 * Carries a list of components between screens, both as an Android Parcelable and through
 * kotlinx.serialization.
 */
package ru.telvoro.norleren.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.norleren.domain.entity.ComponentEntity
import ru.telvoro.norleren.domain.entity.ComponentEntitySerializer

/**
 * Each list element is encoded with ComponentEntitySerializer instead of a default serializer.
 */
@Serializable
@Parcelize
data class InfoParams(
    val components: List<@Serializable(with = ComponentEntitySerializer::class) ComponentEntity>,
) : Parcelable
