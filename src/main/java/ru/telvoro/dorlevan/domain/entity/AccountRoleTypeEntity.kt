/*
 * Two parcelable account roles, debit and credit, passed between Android components.
 */
package ru.telvoro.dorlevan.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Тип роли счета.
 */
@Parcelize
enum class AccountRoleTypeEntity : Parcelable {
    DEBIT,
    CREDIT,
}
