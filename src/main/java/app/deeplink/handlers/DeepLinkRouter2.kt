/*
 * Turns a parsed deep link target into one call on AppActions, with the integer route fixed at
 * construction choosing which branch of handleTarget runs. handleTarget reads values from
 * target.data by key, checks or converts them, makes the matching AppActions call and reports
 * whether the link was handled. Route 28 adds a second dispatch on target.screenKey. navigate
 * answers route 26 directly and passes every other route to the inherited
 * AuthorizedDeepLinkHandler logic.
 */
package app.deeplink.handlers

import ru.telvoro.businessmodel.deeplink.DeepLinkScreenType
import ru.telvoro.businessmodel.deeplink.DeepLinkTarget
import ru.telvoro.deeplink.AppActions
import java.net.URLDecoder

// A single handler class serving many deep links; route selects which one.
class DeepLinkRouter2(@JvmField val route: Int, appActions: AppActions, flag: Boolean) :
    AuthorizedDeepLinkHandler(appActions) {

    /**
     * Fixes route 2, so handleTarget from an instance built this way calls openMoreScreen.
     */
    constructor(appActions: AppActions, flag: Boolean) : this(2, appActions, flag)

    /**
     * Takes the route explicitly and passes false as the flag.
     */
    constructor(
        appActions: AppActions,
        route: Int
    ) : this(route, appActions, false)

    /**
     * Returns true at the end unless a branch returns false early. Values are read with as
     * String?, so any present value must be a String or the cast throws. A route outside 0 to 28,
     * such as -1 or 40, falls to the final else and opens the bonus screen.
     */
    override fun handleTarget(target: DeepLinkTarget): Boolean {
        when (route) {
            0 -> {
                appActions.openAccountDetails(
                    target.data["gpc"] as String?,
                    target.data["lpc"] as String?
                )
            }
            1 -> {
                // Both a missing key and an empty string send the user to registration. A value
                // like "42" becomes openLoanById(42). toLong throws on non-numeric text, unlike
                // the toLongOrNull used in later routes.
                val tariffId = target.data["tariffId"] as String?
                if (!tariffId.isNullOrEmpty()) {
                    appActions.openLoanById(tariffId.toLong())
                } else {
                    appActions.openRegisterScreen()
                }
            }
            2 -> {
                appActions.openMoreScreen()
            }
            3 -> {
                // Route 3 is the only branch here that reports false for a missing draftId. With
                // draftId "D1", openPromoCode("D1") runs and the result is true.
                return (target.data["draftId"] as String?)?.let {
                    appActions.openPromoCode(it)
                    true
                } ?: false
            }
            4 -> {
                (target.data["dealNumber"] as String?)?.let {
                    // Nothing is called unless both dealNumber and type are present, yet the
                    // method still returns true.
                    val type = target.data["type"] as String?
                    if (type != null) {
                        appActions.priviNia(it, type)
                    }
                }
            }
            5 -> {
                val appNumber = target.data["appNumber"] as String?
                val dealNumber = target.data["dealNumber"] as String?
                val openSectionSource =
                    DeepLinkSource.values().find { it.value == target.data["source"] }

                // A dealNumber takes precedence over appNumber and source, so the savings screen
                // opens even when source is set.
                if (dealNumber != null) {
                    appActions.openSavingsScreen()
                } else {
                    // source is matched against each DeepLinkSource.value. A missing or unknown
                    // source takes the else branch and tags the request "DEEPLINK".
                    when (openSectionSource) {
                        DeepLinkSource.DOCUMENTS -> {
                            appActions.openDocumentsScreen()
                        }
                        DeepLinkSource.APPLICATION -> {
                            appActions.openServiceDetails(appNumber, "DEEPLINK_STOREFRONT")
                        }
                        else -> {
                            appActions.openServiceDetails(appNumber, "DEEPLINK")
                        }
                    }
                }
            }
            6 -> {
                appActions.openBackScreen()
            }
            7 -> {
                appActions.openCurrencyExchange()
            }
            8 -> {
                if (target.data.containsKey("tariffId")) {
                    // The key being present is enough to take the transfer path. A value of "abc"
                    // or null becomes Long.MIN_VALUE rather than falling back to the virtual card
                    // screen.
                    val tariffId = (target.data["tariffId"] as String?)?.toLongOrNull()
                        ?: Long.MIN_VALUE
                    // A missing flow becomes an empty string, so openTransferScreen always
                    // receives a non-null flow.
                    val flow = (target.data["flow"] as String?) ?: ""
                    val phoneNumber = target.data["source_screen"] as String?
                    appActions.openTransferScreen(tariffId, flow, phoneNumber)
                } else {
                    appActions.openVirtualCardScreen()
                }
            }
            9 -> {
                appActions.openLocationScreen()
            }
            10 -> {
                (target.data["id"] as String?)?.let {
                    // id "7" opens page 7. id "7a" or a missing id returns false.
                    val numberAt = it.toIntOrNull() ?: return false
                    appActions.openPageNumber(numberAt)
                } ?: return false
            }
            11 -> {
                val uuid = target.data["uuid"] as String?
                appActions.openCodeScreen(uuid)
            }
            12 -> {
                appActions.openSettingsScreen()
            }
            13 -> {
                appActions.openCardsOverview()
            }
            14 -> {
                appActions.openMenuScreen()
            }
            15 -> {
                appActions.openPushSettings()
            }
            16 -> {
                appActions.openCalculatorScreen()
            }
            17 -> {
                appActions.openOffersScreen()
            }
            18 -> {
                appActions.openDepositScreen()
            }
            19 -> {
                appActions.openFeedbackScreen()
            }
            20 -> {
                appActions.openExchangeScreen()
            }
            21 -> {
                // "3" passes 3. A missing or non-numeric value passes null rather than aborting.
                val parseInt = (target.data["premiumMonthFilter"] as String?)?.toIntOrNull()
                appActions.openTabByCode(parseInt)
            }
            22 -> {
            }
            23 -> {
                appActions.openPaymentsScreen()
            }
            24 -> {
                appActions.openAboutScreen()
            }
            25 -> {
                val actionCode = target.data["action_code"] as String?
                val entryPoint = target.data["entry_point"] as String?
                appActions.openQuickPayment(actionCode, entryPoint)
            }
            26 -> {
                // A missing or non-numeric proposition_id falls back to openDeepScreen(null). A
                // valid id defaults its source to "deeplink_proposition_cc".
                val id = (target.data["proposition_id"] as String?)?.toLongOrNull()
                if (id != null) {
                    val source = target.data["source"] as String?
                    appActions.openInvoiceById(id, source ?: "deeplink_proposition_cc")
                } else {
                    appActions.openDeepScreen(null)
                    return true
                }
            }
            27 -> {
                val source = target.data["source"] as String?
                val id = (target.data["proposition_id"] as String?)?.toLongOrNull()
                if (id != null) {
                    // Same id parsing as route 26, but here source is passed as-is, possibly null.
                    // On fallback that source is also forwarded to openDeepScreen.
                    appActions.openCardById(id, source)
                } else {
                    appActions.openDeepScreen(source)
                    return true
                }
            }
            28 -> {
                // A screenKey that matches none of the DeepLinkScreenType keys below returns
                // false.
                when (target.screenKey) {

                    DeepLinkScreenType.CYLAFEN_PORTFOLIO.screenKey -> {
                        appActions.openNavigationScreen()
                    }

                    DeepLinkScreenType.CYLAFEN_FUNDS.screenKey -> {
                        appActions.openTrainingScreen(
                            target.data["source_screen"] as String?
                        )
                    }

                    DeepLinkScreenType.CYLAFEN_FUND.screenKey -> {
                        // fundId is required. The final argument is true only when target equals
                        // exactly "purchased".
                        val fundId = target.data["fundId"] as String? ?: return false
                        appActions.openCylafenFund(
                            fundId,
                            target.data["linkId"] as String?,
                            target.data["page"] as String?,
                            target.data["source_screen"] as String?,
                            target.data["target"] as String? == "purchased"
                        )
                    }

                    DeepLinkScreenType.CYLAFEN_TM_STRATEGIES.screenKey -> {
                        appActions.openChatScreen()
                    }

                    DeepLinkScreenType.CYLAFEN_TM_STRATEGY.screenKey -> {
                        val strategyId = target.data["strategyId"] as String? ?: return false
                        // The fourth argument is true exactly when contractId is present, so a
                        // link without contractId opens the strategy as not yet held.
                        val contractId = target.data["contractId"] as String?
                        appActions.openTmStrategy(
                            strategyId,
                            contractId,
                            target.data["linkId"] as String?,
                            contractId != null,
                            target.data["source_screen"] as String?
                        )
                    }

                    // Only strategyId and source_screen are used. contractId and linkId are forced
                    // to null and the flag to false, even if the link carries them.
                    DeepLinkScreenType.CYLAFEN_TM_STRATEGY_FIRST_BUY.screenKey -> {
                        val strategyId = target.data["strategyId"] as String? ?: return false
                        appActions.openTmStrategy(
                            strategyId,
                            null,
                            null,
                            false,
                            target.data["source_screen"] as String?
                        )
                    }

                    DeepLinkScreenType.CYLAFEN_IIA_STRATEGIES.screenKey -> {
                        appActions.openSupportScreen()
                    }

                    DeepLinkScreenType.CYLAFEN_IIA_STRATEGY.screenKey -> {
                        val strategyId = target.data["strategyId"] as String? ?: return false
                        appActions.openPostSellRemindersScreen(
                            strategyId,
                            target.data["contractId"] as String?,
                            target.data["linkId"] as String?
                        )
                    }

                    DeepLinkScreenType.CYLAFEN_IIA_STRATEGY_FIRST_BUY.screenKey -> {
                        val strategyId = target.data["strategyId"] as String? ?: return false
                        // Mirrors route 28's IIA strategy case but drops contractId and linkId.
                        appActions.openPostSellRemindersScreen(strategyId, null, null)
                    }

                    DeepLinkScreenType.CYLAFEN_OPEN_APP.screenKey -> {
                        // A missing screen value becomes an empty string, which fails the prefix
                        // check and returns false. Percent-escapes are decoded first, so an
                        // encoded prefix such as %3A%2F%2F still matches. URLDecoder also turns
                        // '+' into a space.
                        val request =
                            (target.data["screen"] as String?).orEmpty().urlDecode()
                        // Only links into the investment app are forwarded
                        if (!request.startsWith("rbcapitalapp://")) return false
                        appActions.openCylafenDeepLink(request)
                    }

                    DeepLinkScreenType.CYLAFEN_STOREFRONT.screenKey -> {
                        // toBooleanStrictOrNull accepts only the exact strings "true" and "false".
                        // For example, tm="true", fund="TRUE" and iia absent yield ["tm"]. Order
                        // is always tm, fund, iia, and if no flag is exactly "true" an empty list
                        // is passed.
                        val sellingFocus =
                            listOfNotNull(
                                (target.data["tm"] as String?)
                                    ?.toBooleanStrictOrNull()
                                    .let {
                                        if (it == true) "tm" else null
                                    },
                                (target.data["fund"] as String?)
                                    ?.toBooleanStrictOrNull()
                                    .let {
                                        if (it == true) "fund" else null
                                    },
                                (target.data["iia"] as String?)
                                    ?.toBooleanStrictOrNull()
                                    .let {
                                        if (it == true) "iia" else null
                                    },
                            )
                        appActions.openSelectionList(sellingFocus)
                    }

                    else -> return false
                }
            }
            else -> appActions.openBonusScreen()
        }
        // Reached by every branch that did not return early, including route 4 when its keys are
        // missing.
        return true
    }

    private fun String.urlDecode(): String {
        // Decodes with UTF-8, so multi-byte percent sequences become the matching characters.
        return URLDecoder.decode(this, Charsets.UTF_8.name())
    }

    /**
     * Only route 26 skips the inherited navigate and reports true directly. All other routes get
     * whatever AuthorizedDeepLinkHandler.navigate decides.
     */
    override fun navigate(target: DeepLinkTarget): Boolean {
        return when (route) {
            26 -> true
            else -> super.navigate(target)
        }
    }
}
