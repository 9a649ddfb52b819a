package ru.telvoro.a2d.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Сущность черновика
 * @param draftId идентификатор черновика
 */
@Serializable
@Parcelize
data class DraftIdEntity(
    val draftId: String? = null
) : Parcelable
