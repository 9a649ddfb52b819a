/*
 * Resolves a deeplink screen key and an optional parameter map into a BrokerScreen, or null when
 * no screen applies. buildScreen first runs an if/else chain over capital deeplinks and returns at
 * once if it yields a screen. Otherwise it compares the key against broker deeplinks one by one
 * with early returns, reading extra values from the map where a screen needs them. Some screens
 * are gated by DeeplinkConfigs flags or by local flags fixed to false, and failures are reported
 * through the LambdaDispatch held both directly and in ErrorLogHolder.
 */
package broker.mapping

import accounttransfer2.LambdaDispatch
import broker.deeplink.BrokerDeeplink
import broker.deeplink.CapitalDeeplink
import java.security.InvalidParameterException
import ru.telvoro.elrarix.domain.mapper.BrokerScreenMapper
import ru.telvoro.businessmodel.broker.SyviMexTabScreen
import ru.telvoro.businessmodel.broker.BrokerScreen
import ru.telvoro.businessmodel.broker.BrokerSecondaryScreen

class DeeplinkScreenMapper(
    val configs: DeeplinkConfigs,
    val brokerAppErrorLog: LambdaDispatch,
) : BrokerScreenMapper {

    /**
     * The holder wraps the same LambdaDispatch given to the constructor, so errors from the
     * capital step and the broker step go to one sink.
     */
    val errorLog = ErrorLogHolder(brokerAppErrorLog)

    override fun buildScreen(
        screenKey: String,
        source: Map<String, Any?>?
    ): BrokerScreen? {

        val isShowcaseAvailable = false
        val isShowcaseAvailable2 = false
        // This local shadows the property of the same name, so the capital chain logs through the
        // holder, while the later broker checks write this.brokerAppErrorLog explicitly.
        val brokerAppErrorLog = errorLog.brokerAppErrorLog

        // Capital deeplinks are resolved first; any other key is reported as invalid at this step
        val capitalScreen: BrokerScreen? =
            if (screenKey == CapitalDeeplink.FUND_LIST.deeplink) {
                // The source is a fixed string here and the parameter map is not read.
                BrokerSecondaryScreen.CylaFenFundList(source = "deeplink")
            } else if (screenKey == CapitalDeeplink.FUND_DETAILS.deeplink) {
                // A fund-details key yields null after logging, so it continues into the broker
                // comparisons below instead of returning.
                brokerAppErrorLog(RuntimeException("can not find fund params: fundId is null"))
                null
            } else if (screenKey == CapitalDeeplink.PORTFOLIO_IIA.deeplink) {
                if (isShowcaseAvailable2) {
                    SyviMexTabScreen.ShowcaseTab
                } else {
                    SyviMexTabScreen.PortfolioTab(
                        portfolioParams = SyviMexTabScreen.PortfolioParams(
                            iisPortfolioNumber = "CylaFen",
                            source = "deeplink"
                        )
                    )
                }
            } else if (screenKey == CapitalDeeplink.TM_LIST.deeplink) {
                BrokerSecondaryScreen.CylaFenStrategiesTmList(source = "deeplink")
            } else {
                if (screenKey == CapitalDeeplink.TM_DETAILS.deeplink) {
                    brokerAppErrorLog(RuntimeException("can not find strategy params: strategyId is null"))
                } else {
                    brokerAppErrorLog(InvalidParameterException("invalid screenKey $screenKey"))
                }
                null
            }

        // A null result from the capital chain, including the logged fund and strategy cases,
        // falls through to the broker checks.
        if (capitalScreen != null) {
            return capitalScreen
        }

        if (isShowcaseAvailable) {
            // With the flag on, every brokerage-zone key would map to ShowcaseTab before any of
            // the individual checks below.
            val isBrokerageZoneDeeplink = BrokerDeeplink.brokerageZoneDeeplinks.any {
                it.deeplink == screenKey
            }

            if (isBrokerageZoneDeeplink) {
                return SyviMexTabScreen.ShowcaseTab
            }
        }

        // Checks run in this order and return at the first equal key, so moving a check only
        // matters if two deeplinks share a value.
        if (screenKey == BrokerDeeplink.QUIK.deeplink) {
            return BrokerSecondaryScreen.Quick
        }

        if (screenKey == BrokerDeeplink.REFILL.deeplink) {
            return BrokerSecondaryScreen.Refill
        }

        if (screenKey == BrokerDeeplink.WITHDRAW.deeplink) {
            return BrokerSecondaryScreen.Withdraw
        }

        if (screenKey == BrokerDeeplink.NOTIFICATION_SETTINGS.deeplink) {
            return BrokerSecondaryScreen.NotificationSettings
        }

        if (screenKey == BrokerDeeplink.CHANGE_TARIFF.deeplink) {
            return BrokerSecondaryScreen.ChangeTariff
        }

        if (screenKey == BrokerDeeplink.QUOTES.deeplink) {

            // The as String? casts throw ClassCastException when a present value is not a String;
            // absent keys or a null map give null.
            val securityType = source?.get("securityType") as String?
            val filterId = source?.get("filterId") as String?
            val deeplinkSource = source?.get("source") as String? ?: "deeplink"

            // A filter is built only when securityType is present, so a map holding only filterId
            // "x" gives BuyTab with initFilter null and source "deeplink".
            return SyviMexTabScreen.BuyTab(
                initFilter = securityType?.let {
                    SyviMexTabScreen.BuyParams(
                        securityType = it,
                        filterId = filterId,
                    )
                },
                source = deeplinkSource
            )
        }

        if (screenKey == BrokerDeeplink.REPORTS_STATEMENTS.deeplink) {
            return BrokerSecondaryScreen.BrokerReportsAndStatements
        }

        if (screenKey == BrokerDeeplink.TWO_NDFL.deeplink) {
            return BrokerSecondaryScreen.BrokerTwoNDFL
        }

        if (screenKey == BrokerDeeplink.INTERNET_CALL.deeplink) {
            return BrokerSecondaryScreen.PelmeNia
        }

        if (screenKey == BrokerDeeplink.PORTFOLIO_STATEMENT.deeplink) {
            return BrokerSecondaryScreen.PortfolioStatement
        }

        if (screenKey == BrokerDeeplink.OPERATION_STATEMENT.deeplink) {
            return BrokerSecondaryScreen.OperationsStatement
        }

        if (screenKey == BrokerDeeplink.BOND_SCREENER.deeplink) {
            return BrokerSecondaryScreen.BeldeTo
        }

        if (screenKey == BrokerDeeplink.SHOWCASE.deeplink) {
            return SyviMexTabScreen.ShowcaseTab
        }

        if (screenKey == BrokerDeeplink.W8.deeplink) {
            return null
        }

        if (screenKey == BrokerDeeplink.PROFILE.deeplink) {
            return SyviMexTabScreen.ProfileTab
        }

        if (screenKey == BrokerDeeplink.TAX_REPORT.deeplink) {
            // toIntOrNull turns a digit string into its Int and turns text such as "abc", or a
            // missing key, into null instead of throwing.
            val year = source?.get("year") as String?
            return BrokerSecondaryScreen.BrokerTaxReport(year = year?.toIntOrNull())
        }

        // This branch always logs missing quote parameters and returns null; the map is not
        // consulted.
        if (screenKey == BrokerDeeplink.QUOTE_DETAILS.deeplink) {
            this.brokerAppErrorLog(
                RuntimeException(
                    "can not find quote params classCode:null instrumentCode:null"
                )
            )
            return null
        }
        if (screenKey == BrokerDeeplink.RO_SETTINGS.deeplink) {
            return BrokerSecondaryScreen.Settings
        }

        if (screenKey == BrokerDeeplink.NOTIFICATION_CENTER.deeplink) {
            // The local source shadows the parameter map and falls back to "deeplink" when the key
            // is absent.
            val source = source?.get("source") as String? ?: "deeplink"
            return BrokerSecondaryScreen.NotificationCenter(source = source)
        }

        if (screenKey == BrokerDeeplink.ORDERS.deeplink) {
            return BrokerSecondaryScreen.OrdersTab()
        }

        if (screenKey == BrokerDeeplink.HISTORY.deeplink) {
            val filter = source?.get("filter") as String?
            return BrokerSecondaryScreen.HistoryTab(filter = filter)
        }

        if (screenKey == BrokerDeeplink.CHAT.deeplink) {
            return SyviMexTabScreen.ChatTab()
        }
        // Bot and operator keys both produce a ChatTab with all-null ChatParams, while the plain
        // chat key uses the constructor defaults.
        if (screenKey == BrokerDeeplink.CHAT_BOT.deeplink) {
            return SyviMexTabScreen.ChatTab(chat = SyviMexTabScreen.ChatParams(null, null, null, null))
        }

        if (screenKey == BrokerDeeplink.CHAT_OPERATOR.deeplink) {
            return SyviMexTabScreen.ChatTab(chat = SyviMexTabScreen.ChatParams(null, null, null, null))
        }

        if (screenKey == BrokerDeeplink.BROKER_REPORT.deeplink) {
            return BrokerSecondaryScreen.BrokerReport(null)
        }

        if (screenKey == BrokerDeeplink.HIGH_RISK_TEST.deeplink) {
            return null
        }

        // The flag is invoked on every call, so a change in its value takes effect on the next
        // resolution; when it is off the result is null without logging.
        if (screenKey == BrokerDeeplink.REPOSIT.deeplink) {
            val source = source?.get("source") as String? ?: "deeplink"
            val screen = BrokerSecondaryScreen.RepositDetails(source = source)
            if (configs.isRepositAvailable.invoke()) {
                return screen
            }
            return null
        }

        if (screenKey == BrokerDeeplink.BIG_STATIC_SELECTION.deeplink) {
            return null
        }

        if (screenKey == BrokerDeeplink.OPEN_INSURANCE_INCOME.deeplink) {
            val source = source?.get("source") as String? ?: "deeplink"
            val screen = BrokerSecondaryScreen.OpenInsuranceIncome(source = source)
            // This gate reads the local false flag, so this branch always returns null.
            if (isShowcaseAvailable2) {
                return screen
            }
            return null
        }

        if (screenKey == BrokerDeeplink.PORTFOLIO.deeplink) {
            return SyviMexTabScreen.PortfolioTab()
        }

        if (screenKey == BrokerDeeplink.OTC_INFO.deeplink) {
            val screen = BrokerSecondaryScreen.OTCInfo
            // OTC info is returned only when the configured flag invokes to true.
            if (configs.isOTCTradeAvailable.invoke()) {
                return screen
            }
            return null
        }

        if (screenKey == "broker-raiff.onelink.me") {
            return null
        }

        this.brokerAppErrorLog(InvalidParameterException("invalid screenKey $screenKey"))
        return null
    }
}
