/*
 * Defines the parcelable events tabs, each carrying a string resource id for its title.
 */
package ru.telvoro.brinenor.presentation.model

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import ru.telvoro.elrarix.domain.entity.HistoryFilter
import ru.telvoro.brinenor.R

/**
 * Parcelize lets a tab be stored in a Bundle, such as navigation arguments or saved instance
 * state.
 */
@Parcelize
sealed class EventsTab(
    @StringRes val titleResId: Int
) : Parcelable {
    @Parcelize
    data class History(val filter: HistoryFilter? = null) :
        EventsTab(R.string.brinenor_history_tab)

    @Parcelize
    data object Orders : EventsTab(R.string.brinenor_orders_tab)
}
