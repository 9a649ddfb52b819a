/*
 * Describes which bottom-navigation tab to open and the extra arguments that tab needs, as
 * Parcelable values that can travel in an Android Bundle. Each data subclass fixes its tab through
 * the sealed base constructor, so the tab never has to be passed separately. The companion
 * factories build these values with every optional argument defaulted and return them as the base
 * type. fromTabIndex turns a raw tab index back into parameters, using the index of the tab being
 * left to choose the chat entry point.
 */
package ru.telvoro.bottomnavbar.presentation.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.bottomnav.BottomNavBarStrings
import chat.ChatEntryPoints
import kotlinx.parcelize.Parcelize
import app.resources8.ViennaIconIds

/**
 * tabToOpen is fixed by each subclass's constructor call. fromDeeplink is open so that each data
 * class can redeclare it in its primary constructor, which makes it part of equals, copy and the
 * parcel.
 */
sealed class BottomNavParams(
    internal val tabToOpen: NavigationTab,
    internal open val fromDeeplink: Boolean = false
) : Parcelable {

    /**
     * index is the value fromTabIndex matches on; the lookup uses this field rather than the
     * enum's ordinal. Two tabs with the same index would make the later one unreachable, because
     * the search returns the first match.
     */
    enum class NavigationTab(
        val index: Int,
        @DrawableRes val iconRes: Int,
        @StringRes val titleRes: Int
    ) {
        MAIN(
            0,
            ViennaIconIds.vienna_icon_logo,
            BottomNavBarStrings.bottomnavbar_main_tab_title
        ),
        HISTORY(
            1,
            ViennaIconIds.vienna_icon_history,
            BottomNavBarStrings.bottomnavbar_history_tab_title
        ),
        PAYMENTS(
            2,
            ViennaIconIds.vienna_icon_arrows_left_right,
            BottomNavBarStrings.bottomnavbar_payments_tab_title
        ),
        CHAT(
            3,
            ViennaIconIds.vienna_icon_chat_2,
            BottomNavBarStrings.bottomnavbar_chat_tab_title
        ),
        MORE(
            4,
            ViennaIconIds.vienna_icon_more_hor,
            BottomNavBarStrings.bottomnavbar_more_tab_title
        )
    }

    /**
     * entryPoint is nullable; fromTabIndex passes null when the previous index has no entry in
     * ChatEntryPoints.entryPoints.
     */
    @Parcelize
    data class Chat(
        val chatMessage: String?,
        val entryPoint: String?,
        override val fromDeeplink: Boolean = false
    ) : BottomNavParams(NavigationTab.CHAT, fromDeeplink)

    /**
     * Every filter is kept as a String exactly as given, amounts and id lists included. Nothing
     * here parses or validates the values.
     */
    @Parcelize
    data class History(
        val from: String? = null,
        val to: String? = null,
        val operationType: String? = null,
        val categoryId: String? = null,
        val categoryType: String? = null,
        val subCategoryId: String? = null,
        val accountIds: String? = null,
        val cardIds: String? = null,
        val minAmount: String? = null,
        val maxAmount: String? = null,
        val withoutTransfers: String? = null,
        val excludeFromStatistics: String? = null,
        val transactionDetailsDeeplinkParams: TransactionDetailsDeeplinkParams?,
        override val fromDeeplink: Boolean = false
    ) : BottomNavParams(NavigationTab.HISTORY, fromDeeplink) {
        /**
         * Carries both halves of a transaction identifier. The history factory only builds it when
         * both halves are present.
         */
        @Parcelize
        data class TransactionDetailsDeeplinkParams(
            val idType: String,
            val idValue: String
        ) : Parcelable
    }

    @Parcelize
    data class Main(
        val cardActivateGpc: String?,
        val cardActivateLpc: String?,
        val showOpenNewProduct: Boolean,
        val cardOpenDetailsIcdbId: Long?,
        val creditCardDetailsForceService: Boolean?,
        val creditCardInstallmentIcdbId: Long?,
        val creditCardLimitChangeIcdbId: Long?,
        val showGlobalSearch: Boolean,
        val showTordeFen: Boolean,
        override val fromDeeplink: Boolean = false
    ) : BottomNavParams(NavigationTab.MAIN, fromDeeplink)

    @Parcelize
    data class More(override val fromDeeplink: Boolean = false) :
        BottomNavParams(NavigationTab.MORE, fromDeeplink)

    @Parcelize
    data class Payments(
        val showQrScannerScreen: Boolean,
        val qrScannerEntryPoint: String,
        val showTransferAnotherBank: Boolean,
        val showAllTransfersScreen: Boolean,
        val showAllPaymentsScreen: Boolean,
        override val fromDeeplink: Boolean = false
    ) : BottomNavParams(NavigationTab.PAYMENTS, fromDeeplink)

    /**
     * None of the factories accepts fromDeeplink, so every value built here has it set to false. A
     * true value needs the data class constructors or copy.
     */
    companion object {

        /**
         * The parameter names differ from the property names (cardToActivateGpc becomes
         * cardActivateGpc). creditCardDetailsForceService defaults to false rather than null even
         * though its type allows null.
         */
        fun main(
            cardToActivateGpc: String? = null,
            cardToActivateLpc: String? = null,
            showOpenNewProduct: Boolean = false,
            cardToOpenDetailsIcdbId: Long? = null,
            creditCardDetailsForceService: Boolean? = false,
            creditCardInstallmentIcdbId: Long? = null,
            creditCardLimitChangeIcdbId: Long? = null,
            showGlobalSearch: Boolean = false,
            showTordeFen: Boolean = false
        ): BottomNavParams = Main(
            cardActivateGpc = cardToActivateGpc,
            cardActivateLpc = cardToActivateLpc,
            showOpenNewProduct = showOpenNewProduct,
            cardOpenDetailsIcdbId = cardToOpenDetailsIcdbId,
            creditCardDetailsForceService = creditCardDetailsForceService,
            creditCardInstallmentIcdbId = creditCardInstallmentIcdbId,
            creditCardLimitChangeIcdbId = creditCardLimitChangeIcdbId,
            showGlobalSearch = showGlobalSearch,
            showTordeFen = showTordeFen
        )

        /**
         * idType and idValue are not stored directly; they are folded into the optional
         * TransactionDetailsDeeplinkParams.
         */
        fun history(
            idType: String? = null,
            idValue: String? = null,
            from: String? = null,
            to: String? = null,
            operationType: String? = null,
            categoryId: String? = null,
            categoryType: String? = null,
            subCategoryId: String? = null,
            accountIds: String? = null,
            cardIds: String? = null,
            minAmount: String? = null,
            maxAmount: String? = null,
            withoutTransfers: String? = null,
            excludeFromStatistics: String? = null
        ): BottomNavParams {
            // Both parts must be non-null. For example, idType = "x" with idValue = null gives
            // null, and the filters are still kept.
            val transactionDetailsDeeplinkParams =
                if (idValue == null || idType == null) null else History.TransactionDetailsDeeplinkParams(
                    idType,
                    idValue
                )

            return History(
                from = from,
                to = to,
                operationType = operationType,
                categoryId = categoryId,
                categoryType = categoryType,
                subCategoryId = subCategoryId,
                accountIds = accountIds,
                cardIds = cardIds,
                minAmount = minAmount,
                maxAmount = maxAmount,
                withoutTransfers = withoutTransfers,
                excludeFromStatistics = excludeFromStatistics,
                transactionDetailsDeeplinkParams = transactionDetailsDeeplinkParams
            )
        }

        /**
         * qrScannerEntryPoint is non-null in Payments, so the factory supplies a default value
         * when the caller omits it.
         */
        fun payments(
            showQrScannerScreen: Boolean = false,
            qrScannerEntryPoint: String = "",
            showTransferAnotherBank: Boolean = false,
            showAllTransfersScreen: Boolean = false,
            showAllPaymentsScreen: Boolean = false
        ): BottomNavParams = Payments(
            showQrScannerScreen = showQrScannerScreen,
            qrScannerEntryPoint = qrScannerEntryPoint,
            showTransferAnotherBank = showTransferAnotherBank,
            showAllTransfersScreen = showAllTransfersScreen,
            showAllPaymentsScreen = showAllPaymentsScreen
        )

        fun chat(
            chatMessage: String? = null,
            entryPoint: String? = null
        ): BottomNavParams = Chat(
            chatMessage = chatMessage,
            entryPoint = entryPoint
        )

        fun more(): BottomNavParams = More()

        // Unknown tab indexes fall back to the main tab; the chat entry point is taken from the previous tab.
        internal fun fromTabIndex(tabIndex: Int, previousTabIndex: Int): BottomNavParams {
            // For example, tabIndex = 3 with previousTabIndex = 1 finds CHAT and sets the entry
            // point to entryPoints[1]. With tabIndex = 7, find returns null and the else branch
            // picks main().
            return when (NavigationTab.entries.find { it.index == tabIndex }) {
                NavigationTab.MAIN -> main()
                NavigationTab.HISTORY -> history()
                NavigationTab.PAYMENTS -> payments()
                // getOrNull gives null instead of throwing when previousTabIndex is outside
                // entryPoints, for example when it is negative.
                NavigationTab.CHAT -> chat(entryPoint = ChatEntryPoints.entryPoints.getOrNull(previousTabIndex))
                NavigationTab.MORE -> more()
                else -> main()
            }
        }
    }
}
