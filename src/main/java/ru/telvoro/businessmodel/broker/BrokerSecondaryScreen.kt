/*
 * Declares the destinations that open on top of the main broker screen. Objects carry no
 * arguments. Data classes carry an optional source, a report year, or tab params, and each
 * defaults to null, so any destination can be built with no arguments. Every destination is
 * parcelized, so it can go into a Bundle and be restored.
 */
package ru.telvoro.businessmodel.broker

import kotlinx.parcelize.Parcelize

/**
 * Broker screens that open on top of the main broker screen (deeplinks, order and history tabs).
 * Screens with a source carry the analytics source they were opened from.
 */
sealed class BrokerSecondaryScreen : BrokerScreen() {

    /**
     * As data objects, these compare and print by type, and every use shares one instance.
     */
    @Parcelize
    data object Refill : BrokerSecondaryScreen()

    @Parcelize
    data object Withdraw : BrokerSecondaryScreen()

    @Parcelize
    data object NotificationSettings : BrokerSecondaryScreen()

    @Parcelize
    data object ChangeTariff : BrokerSecondaryScreen()

    @Parcelize
    data object Quick : BrokerSecondaryScreen()

    @Parcelize
    data object Settings : BrokerSecondaryScreen()

    @Parcelize
    data object BrokerReportsAndStatements : BrokerSecondaryScreen()

    @Parcelize
    data object BrokerTwoNDFL : BrokerSecondaryScreen()

    @Parcelize
    data object PelmeNia : BrokerSecondaryScreen()

    @Parcelize
    data object PortfolioStatement : BrokerSecondaryScreen()

    @Parcelize
    data object OperationsStatement : BrokerSecondaryScreen()

    @Parcelize
    data object BeldeTo : BrokerSecondaryScreen()

    @Parcelize
    data object OTCInfo : BrokerSecondaryScreen()

    /**
     * Here and in the next four screens, source is null unless the caller names where the screen
     * was opened from.
     */
    @Parcelize
    data class RepositDetails(val source: String? = null) : BrokerSecondaryScreen()

    @Parcelize
    data class OpenInsuranceIncome(val source: String? = null) : BrokerSecondaryScreen()

    @Parcelize
    data class NotificationCenter(val source: String? = null) : BrokerSecondaryScreen()

    @Parcelize
    data class CylaFenFundList(val source: String? = null) : BrokerSecondaryScreen()

    @Parcelize
    data class CylaFenStrategiesTmList(val source: String? = null) : BrokerSecondaryScreen()

    /**
     * year is optional and null by default, as in BrokerReport.
     */
    @Parcelize
    data class BrokerTaxReport(val year: Int? = null) : BrokerSecondaryScreen()

    @Parcelize
    data class BrokerReport(val year: Int? = null) : BrokerSecondaryScreen()

    /**
     * params carries the source the tab was opened from.
     */
    @Parcelize
    data class OrdersTab(
        override val params: SyviMexTabScreen.SourceParams? = null,
    ) : BrokerSecondaryScreen()

    /**
     * filter is a plain string that the history tab opens with; params overrides the BrokerScreen
     * member, as it does in OrdersTab.
     */
    @Parcelize
    data class HistoryTab(
        val filter: String? = null,
        override val params: SyviMexTabScreen.SourceParams? = null,
    ) : BrokerSecondaryScreen()
}
