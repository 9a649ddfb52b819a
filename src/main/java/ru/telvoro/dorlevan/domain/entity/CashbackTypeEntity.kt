package ru.telvoro.dorlevan.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Тип кэшбека.
 */
@Parcelize
enum class CashbackTypeEntity : Parcelable {
    STANDARD,
    MILES,
    PARTNERS,
    PROMOFROMBANK,
    SUBSCRIPTION,
}
