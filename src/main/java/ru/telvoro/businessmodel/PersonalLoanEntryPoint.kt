/*
 * Entry points into the personal loan flow, each resolved from its raw string value.
 */
package ru.telvoro.businessmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Список точек входа
 *
 * @property value - значение
 */
@Parcelize
enum class PersonalLoanEntryPoint(val value: String) : Parcelable {

    RECOMMENDED("recommend"),

    INCOMING("incoming"),

    /** Диплинк */
    DEEPLINK("deeplink"),

    WIDGET("widget"),

    SIGNING_BANNER("signingBanner"),

    STOREFRONT("storefront");

    companion object {
        fun getEntryPoint(value: String?): PersonalLoanEntryPoint {
            // Null or unmatched values, including case differences such as "Recommend", resolve to
            // DEEPLINK rather than failing.
            return entries.find { it.value == value } ?: DEEPLINK
        }
    }
}
