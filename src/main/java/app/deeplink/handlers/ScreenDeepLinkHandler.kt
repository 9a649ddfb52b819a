/*
 * Opens one app screen per deep-link target, with the screen fixed at construction by a variant
 * index; handleTarget is reached only after the base class's state check passes. Each branch reads
 * string parameters from target.data, parses most ids with toLongOrNull so a non-numeric value
 * becomes null, and calls one AppActions method. Most branches return true even when a needed
 * parameter is missing and nothing opens. NAV_ACCOUNT, NAV_ENTRY_POINT, NAV_LOYALTY and NAV_CARD
 * instead return false in that case. A variant that matches none of the constants opens the intro
 * screen.
 */
package app.deeplink.handlers

import android.net.Uri
import app.logging2.LoggerHolder
import java.math.BigDecimal
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import ru.telvoro.businessmodel.deeplink.DeepLinkTarget
import ru.telvoro.deeplink.AppActions

/**
 * Универсальный обработчик простых навигационных диплинков через [AppActions].
 *
 * Каждый вариант навигации описан индексом [variant] из набора NAV_* констант.
 */
class ScreenDeepLinkHandler(
    appActions: AppActions,
    private val variant: Int
) : AuthorizedDeepLinkHandler(appActions) {

    /**
     * These are the variant indexes; a value outside 0..28 falls to the else branch.
     */
    companion object {
        private const val NAV_ACCOUNT_DETAILS = 0
        private const val NAV_FORM = 1
        private const val NAV_REQUESTS = 2
        private const val NAV_PAYMENT_STATUS = 3
        private const val NAV_ACCOUNT = 4
        private const val NAV_ENTRY_POINT = 5
        private const val NAV_CREDIT = 6
        private const val NAV_BLOCK_CARD = 7
        private const val NAV_TOP_UP = 8
        private const val NAV_PROFILE = 9
        private const val NAV_OFFERS = 10
        private const val NAV_LOYALTY = 11
        private const val NAV_STATEMENT = 12
        private const val NAV_HOME = 13
        private const val NAV_OPERATOR_DIALOG = 14
        private const val NAV_MESSAGE = 15
        private const val NAV_CHAT = 16
        private const val NAV_CASHBACK = 17
        private const val NAV_VIDEO = 18
        private const val NAV_TRANSFER_AMOUNT = 19
        private const val NAV_ACCOUNT_SETTINGS = 20
        private const val NAV_WALLET = 21
        private const val NAV_DOCUMENT = 22
        private const val NAV_CARD = 23
        private const val NAV_LOAN = 24
        private const val NAV_ROUTE = 25
        private const val NAV_SECTION = 26
        private const val NAV_TEMPLATE = 27
        private const val NAV_PROMO = 28
    }

    /**
     * This matches the primary constructor with the arguments reordered, and the Boolean is never
     * read.
     */
    constructor(variant: Int, appActions: AppActions, @Suppress("UNUSED_PARAMETER") ignored: Boolean) :
        this(appActions, variant)

    override fun handleTarget(target: DeepLinkTarget): Boolean {
        return when (variant) {
            NAV_ACCOUNT_DETAILS -> {
                // An id that is missing or not a Long opens nothing, but the branch still returns
                // true.
                val contractId = target.data["id"] as String?
                if (contractId != null) {
                    val productManager = contractId.toLongOrNull()
                    if (productManager != null) {
                        appActions.openAccountDetailsById(productManager)
                    }
                }
                true
            }

            NAV_FORM -> {
                val sourceScreen = target.data["source_screen"] as String?
                val sessionId = target.data["sessionId"] as String?
                if (sessionId != null) {
                    // The flag is true only when source_screen is exactly "deeplink", so a missing
                    // source_screen gives false. Without a sessionId nothing opens.
                    appActions.openFormWithFlag(sessionId, sourceScreen == "deeplink")
                }
                true
            }

            NAV_REQUESTS -> {
                appActions.openRequestsScreen()
                true
            }

            NAV_PAYMENT_STATUS -> {
                // Calling toString on a missing status yields the text "null" rather than a null
                // reference, so openPaymentStatus always gets a string.
                val status = target.data["status"].toString()
                // BigDecimal turns "10.50" into 10.50 but throws NumberFormatException for text
                // like "12,5", and that exception is not caught in this branch.
                val amount = (target.data["amount"] as String?)?.let { BigDecimal(it) }
                val currency = target.data["currency"] as String?
                val cardNumber = target.data["trimmedCardNumber"] as String?
                val expiredDate = target.data["expiredDate"] as String?
                var time: LocalDateTime? = null
                if (expiredDate != null) {
                    try {
                        // toLocalDateTime drops the zone and keeps the wall-clock time as written.
                        // On a parse failure an error is logged and time stays null, so the status
                        // screen still opens.
                        time = ZonedDateTime.parse(expiredDate, DateTimeFormatter.ISO_ZONED_DATE_TIME).toLocalDateTime()
                    } catch (e: DateTimeParseException) {
                        LoggerHolder.logError()
                    }
                }
                appActions.openPaymentStatus(status, currency, amount, cardNumber, time)
                true
            }

            NAV_ACCOUNT -> {
                // handled becomes true only after openAccountById returns. A missing accountId, or
                // a toLong failure on input such as "x", leaves it false, and the catch logs any
                // exception from the block, including one thrown by openAccountById.
                var handled = false
                try {
                    val accountId = target.data["accountId"] as String?
                    if (accountId != null) {
                        appActions.openAccountById(accountId.toLong())
                        handled = true
                    }
                } catch (e: Exception) {
                    LoggerHolder.logError()
                }
                handled
            }

            NAV_ENTRY_POINT -> {
                // A missing entryPoint returns false, so nothing opens.
                val entryPoint = target.data["entryPoint"] as String? ?: return false
                appActions.openEntryPoint(entryPoint)
                true
            }

            NAV_CREDIT -> {
                val string = target.data["id"] as String?
                if (string != null) {
                    // A numeric id opens that credit's details and returns early, while a missing
                    // or non-numeric id falls back to the general credit screen.
                    val n = string.toLongOrNull()
                    if (n != null) {
                        appActions.openCreditDetails(n)
                        return true
                    }
                }
                appActions.openCreditScreen()
                true
            }

            NAV_BLOCK_CARD -> {
                appActions.openBlockCardScreen()
                true
            }

            NAV_TOP_UP -> {
                appActions.openTopUpScreen()
                true
            }

            NAV_PROFILE -> {
                appActions.openProfileScreen()
                true
            }

            NAV_OFFERS -> {
                appActions.openOfferList()
                true
            }

            NAV_LOYALTY -> {
                // The loanNumber parameter is required, and without it the branch returns false.
                val loyaltyManager = target.data["loanNumber"] as String? ?: return false
                appActions.openLoyaltyScreen(loyaltyManager)
                true
            }

            NAV_STATEMENT -> {
                // A missing or non-numeric dialogId is passed on as null, so the statement still
                // opens.
                val dialogId = target.data["dialogId"] as String?
                appActions.openAccountStatement(dialogId?.toLongOrNull())
                true
            }

            NAV_HOME -> {
                // The same three-way choice as NAV_TRANSFER in AppActionsNavigator applies:
                // decoded text alone opens the offer, text plus bot_command opens the transfer,
                // and anything else opens home.
                val offerId = (target.data["text"] as String?)?.let { Uri.decode(it) }
                val type = target.data["bot_command"] as String?
                when {
                    !offerId.isNullOrEmpty() && type.isNullOrEmpty() -> appActions.openOfferScreen(offerId)
                    !offerId.isNullOrEmpty() && !type.isNullOrEmpty() -> appActions.openTransferTo(offerId, type)
                    else -> appActions.openHomeScreen()
                }
                true
            }

            NAV_OPERATOR_DIALOG -> {
                val operatorId = target.data["operatorId"] as String?
                val dialogId = target.data["dialogId"] as String?
                appActions.openDialogWithOperator(dialogId?.toLongOrNull(), operatorId)
                true
            }

            NAV_MESSAGE -> {
                // A messageId opens that message; without one, the message list opens.
                val messageId = target.data["messageId"] as String?
                if (messageId != null) appActions.openMessage(messageId) else appActions.openMessages()
                true
            }

            NAV_CHAT -> {
                // The chat value goes to openMessage, the same call NAV_MESSAGE uses for a
                // messageId.
                val chat = target.data["chat"] as String?
                if (chat != null) appActions.openMessage(chat) else appActions.openMessages()
                true
            }

            NAV_CASHBACK -> {
                appActions.openCashbackFaq()
                true
            }

            NAV_VIDEO -> {
                // The source defaults to "deeplink" when it is missing.
                val videoSource = target.data["source"] as String? ?: "deeplink"
                appActions.openVideoScreen(videoSource)
                true
            }

            NAV_TRANSFER_AMOUNT -> {
                val string = target.data["cardId"] as String?
                if (string != null) {
                    // Nothing opens unless cardId parses as a Long, yet the branch returns true
                    // either way.
                    val cardId = string.toLongOrNull()
                    if (cardId != null) {
                        // The amount goes through BigDecimal, which throws for non-numeric text.
                        // The debitCardId becomes a Long or null, and the source is passed as it
                        // is.
                        val amount = target.data["amount"] as String?
                        appActions.openTransferAmount(
                            cardId,
                            amount?.let { BigDecimal(it) },
                            (target.data["debitCardId"] as String?)?.toLongOrNull(),
                            target.data["source"] as String?,
                        )
                    }
                }
                true
            }

            NAV_ACCOUNT_SETTINGS -> {
                // The id passed to openAccountSettings is always 0L, whatever the link carries.
                appActions.openAccountSettings(0L)
                true
            }

            NAV_WALLET -> {
                appActions.openWalletScreen()
                true
            }

            NAV_DOCUMENT -> {
                // Without an id nothing opens, but the branch still returns true.
                val media = target.data["id"] as String?
                if (media != null) appActions.openDocumentScreen(media)
                true
            }

            NAV_CARD -> {
                // A cardId that is missing or not a Long makes the branch return false.
                val string = target.data["cardId"] as String? ?: return false
                val cardId = string.toLongOrNull() ?: return false
                appActions.openCardDetails(cardId)
                true
            }

            NAV_LOAN -> {
                // A missing offer_id is passed as an empty string.
                appActions.openLoanScreen(
                    target.data["offer_id"] as String? ?: ""
                )
                true
            }

            NAV_ROUTE -> {
                appActions.openRouteScreen()
                true
            }

            NAV_SECTION -> {
                // The default source is "Deeplink" with a capital D, unlike the lowercase default
                // in NAV_VIDEO.
                val source = target.data["entry_point"] as String? ?: "Deeplink"
                appActions.openSectionScreen(source)
                true
            }

            NAV_TEMPLATE -> {
                val source = target.data["source"] as String?
                val goalId = target.data["goalId"] as String?
                if (goalId != null) {
                    // The goalId must parse as a Long or nothing opens, while the source may be
                    // null.
                    val goalIdLong = goalId.toLongOrNull()
                    if (goalIdLong != null) {
                        appActions.openTemplateById(goalIdLong, source)
                    }
                }
                true
            }

            NAV_PROMO -> {
                // Without a categoryId the loan screen opens with an empty offer id, the same call
                // NAV_LOAN makes when offer_id is missing.
                val miniPlanId = target.data["categoryId"] as String?
                if (miniPlanId != null) appActions.openPromoScreen(miniPlanId) else appActions.openLoanScreen(
                    ""
                )
                true
            }

            else -> {
                // Any variant that matches none of the constants opens the intro screen and
                // returns true.
                appActions.openIntroScreen()
                true
            }
        }
    }
}
