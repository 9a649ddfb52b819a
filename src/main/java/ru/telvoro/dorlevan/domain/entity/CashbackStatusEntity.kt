/*
 * Four parcelable cashback statuses: pending, pre-calculated, calculated and unsupported.
 */
package ru.telvoro.dorlevan.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Статус кэшбека.
 */
@Parcelize
enum class CashbackStatusEntity : Parcelable {
    PENDING,
    PRE_CALCULATED,
    CALCULATED,
    UNSUPPORTED,
}
