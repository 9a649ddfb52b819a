package ru.telvoro.privivo.domain.entity

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Сущность, содержащая информацию ПО аресту счета
 */
@Serializable
@Parcelize
data class PriviVoInfoEntity(
    @Contextual val totalAmount: BigDecimal,
    val arrests: List<PriviVoEntity>
) : Parcelable
