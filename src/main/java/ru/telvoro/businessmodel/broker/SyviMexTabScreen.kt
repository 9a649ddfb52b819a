package ru.telvoro.businessmodel.broker

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Tabs of the main broker screen, with the parameters each tab is opened with.
 */
sealed class SyviMexTabScreen : BrokerScreen() {

    @Parcelize
    data class PortfolioTab(val portfolioParams: PortfolioParams? = null) : SyviMexTabScreen()

    /**
     * initFilter is the quotes filter the tab opens with; it is handed on as params.
     */
    @Parcelize
    data class BuyTab(
        val initFilter: BuyParams? = null,
        val source: String? = null,
    ) : SyviMexTabScreen() {
        override val params: BuyParams?
            get() = initFilter
    }

    @Parcelize
    data class InvestorTab(val investorType: InvestorType) : SyviMexTabScreen()

    @Parcelize
    data class ChatTab(val chat: ChatParams? = null) : SyviMexTabScreen()

    @Parcelize
    data object ShowcaseTab : SyviMexTabScreen()

    @Parcelize
    data object ProfileTab : SyviMexTabScreen()

    @Parcelize
    data class PortfolioParams(
        val iisPortfolioNumber: String? = null,
        val source: String? = null,
    ) : Parcelable

    /**
     * securityType is the name of a security type; filterId picks one of its predefined filters.
     */
    @Parcelize
    data class BuyParams(
        val securityType: String? = null,
        val filterId: String? = null,
        val needPartner: Boolean? = null,
    ) : Parcelable

    @Parcelize
    data class SourceParams(val source: String?) : Parcelable

    @Parcelize
    data class ChatParams(
        val chatId: String?,
        val topic: String?,
        val message: String?,
        val source: String?,
    ) : Parcelable
}
