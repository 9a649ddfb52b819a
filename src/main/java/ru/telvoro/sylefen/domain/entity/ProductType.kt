/*
 * Parcelable enum naming two product kinds: personal loan and credit card.
 */
package ru.telvoro.sylefen.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ProductType : Parcelable {
    PERSONAL_LOAN,
    CREDIT_CARD
}
