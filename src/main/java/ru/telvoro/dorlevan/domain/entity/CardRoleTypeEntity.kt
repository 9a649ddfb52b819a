package ru.telvoro.dorlevan.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Тип роли карты счета.
 */
@Parcelize
enum class CardRoleTypeEntity : Parcelable {
    DEBIT,
    CREDIT,
}
