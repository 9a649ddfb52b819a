package ru.telvoro.businessmodel.accruals

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Модель идентификатора.
 */
@Parcelize
data class IdentifierModel(
    /** Тип идентификатора. */
    val type: IdentifierType,
    /** Признак превышения. */
    val isExceeded: Boolean
) : Parcelable
