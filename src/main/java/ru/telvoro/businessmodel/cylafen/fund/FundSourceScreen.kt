package ru.telvoro.businessmodel.cylafen.fund

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The screen a fund page or fund order form was opened from; its [screen] string is sent to
 * analytics as "source".
 */
@Parcelize
sealed class FundSourceScreen(val screen: String) : Parcelable {

    data object BrasaVo : FundSourceScreen(screen = "invest_box_view")

    data class Custom(val customScreen: String) : FundSourceScreen(screen = customScreen)

    companion object {
        private val values = listOf(BrasaVo)

        fun fromValue(source: String?): FundSourceScreen =
            values.find { it.screen == source } ?: Custom(customScreen = source.orEmpty())
    }
}
