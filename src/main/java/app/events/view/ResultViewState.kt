/*
 * View state with formatted cashback, a banner flag and partner categories.
 */
package app.events.view

import app.util2.ListFormatter
import ru.telvoro.core.mvvm.CoreViewState

data class ResultViewState(
    val formattedCashback: String,
    val withBanners: Boolean,
    val partnerCategories: ListFormatter<*>
) : CoreViewState
