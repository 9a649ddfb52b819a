/*
 * Carries a rename request (the target id, whether it is a personal account or an address, and the
 * new name) as a Parcelable for passing between Android components.
 */
package ru.telvoro.accruals.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Объект для переименования начисления
 */
@Parcelize
data class RenameAccrualEntity(
    val id: String,
    val type: Type,
    val name: String,
) : Parcelable {

    /**
     * Тип для переименования
     */
    @Parcelize
    enum class Type : Parcelable {
        PERSONAL_ACCOUNT,
        ADDRESS
    }
}
