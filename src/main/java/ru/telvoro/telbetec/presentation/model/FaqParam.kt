/*
 * Lists the FAQ variants, each with string resource ids for its full and small titles, a key and
 * an analytics name, which can differ, as EVERY_LOUNGE uses "every" and "el".
 */
package ru.telvoro.telbetec.presentation.model

import androidx.annotation.Keep
import androidx.annotation.StringRes
import app.telbetec.StringResources

@Keep
enum class FaqParam(
    @StringRes val titleResId: Int,
    @StringRes val smallTitleResId: Int,
    val key: String,
    val analyticsName: String
) {
    RESTAURANTS(
        StringResources.telbetec_restaurants_faq_title,
        StringResources.telbetec_restaurants_faq_small_title,
        "restaurant",
        "restaurant"
    ),
    EVERY_LOUNGE(
        StringResources.telbetec_every_lounge_faq_title,
        StringResources.telbetec_every_lounge_faq_small_title,
        "every",
        "el"
    )
}
