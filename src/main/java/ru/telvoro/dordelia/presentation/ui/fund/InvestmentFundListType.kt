package ru.telvoro.dordelia.presentation.ui.fund

import android.os.Parcelable
import app.deeplink.screens.DeeplinkScreen
import kotlinx.parcelize.Parcelize

sealed class InvestmentFundListType(
    /** отображать ли информацию о правовом статусе фонда */
    open val showLegalInfo: Boolean,
    /** отображать ли кнопку чата в поддержкой */
    open val showChat: Boolean,
    /** открывать новый экран или возвращаться назад в стек */
    open val openNewActivity: Boolean
) : Parcelable {

    /** Список инвестиционных фондов для первой покупки */
    @Parcelize
    data class FirstBuyCatalog(
        val analyticsTag: String = "InvestmentFirstEntry",
        override val showLegalInfo: Boolean = true,
        override val showChat: Boolean = true,
        override val openNewActivity: Boolean = false,
        val fundScreenConfig: FundScreenConfig = FundScreenConfig(true),
        val source: DeeplinkScreen? = null,
        val entryPoint: String? = null
    ) : InvestmentFundListType(showLegalInfo, showChat, openNewActivity)

    /** Инвестиционный каталог фондов с предложением для первой покупки */
    @Parcelize
    data class FirstBuyStorefront(
        val analyticsTag: String,
        override val showLegalInfo: Boolean,
        override val showChat: Boolean,
        override val openNewActivity: Boolean
    ) : InvestmentFundListType(showLegalInfo, showChat, openNewActivity)

    /** Инвестиционный каталог фондов с предложением для остальных покупок*/
    @Parcelize
    data class OfferCatalog(
        val analyticsTag: String,
        override val showLegalInfo: Boolean,
        override val showChat: Boolean,
        override val openNewActivity: Boolean
    ) : InvestmentFundListType(showLegalInfo, showChat, openNewActivity)

    /**
     *  Список фондов с рекомендациями
     *  @param excludeIds список isin инструментов, которые следует исключить из списка
     */
    @Parcelize
    data class FundDetails(
        val analyticsTag: String,
        override val showLegalInfo: Boolean,
        override val showChat: Boolean,
        override val openNewActivity: Boolean,
        val excludeIds: List<String>
    ) : InvestmentFundListType(showLegalInfo, showChat, openNewActivity)
}
