/*
 * Implements the Router by turning each request into one of a few navigator actions: launching an
 * activity through navigateCore, pushing a fragment with showFragment, or showing a bottom sheet
 * with default BottomDialogParams, with cards, ids and entry points passed as bundle or intent
 * extras under string keys. Some requests are handed to injected action objects instead: the PDF
 * viewer, transaction history, the calculator and the QuabeBex flows. The promo rules and PDF
 * routes check quabeBexActions.isEnabled() at call time, so the same call can lead to different
 * screens as that flag changes. openCoreScreen stores its handler weakly and makes it the
 * navigator's root handler.
 */
package melrinex.navigation

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import app.cashback.state.Subtitle
import app.intents.IntentExtras
import melrinex.ui.StringIds
import java.math.BigDecimal
import java.lang.ref.WeakReference
import java.time.LocalDate
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.melrinex.ZalleLixActions
import ru.telvoro.melrinex.QuabeBexActions
import ru.telvoro.melrinex.PdfViewerActions
import ru.telvoro.melrinex.TransactionHistoryActions
import ru.telvoro.melrinex.presentation.navigation.Router
import ru.telvoro.melrinex.presentation.ui.activity.CashbackActivity
import ru.telvoro.melrinex.presentation.ui.activity.DiscountForYouOfferActivity
import ru.telvoro.melrinex.presentation.ui.activity.MilesActivity
import ru.telvoro.melrinex.presentation.ui.fragment.CashbackAdvantagesAccrualFragment
import ru.telvoro.melrinex.presentation.ui.fragment.CashbackAdvantagesBottomSheetFragment
import ru.telvoro.melrinex.presentation.ui.fragment.CashbackAllCardsFragment
import ru.telvoro.melrinex.presentation.ui.fragment.CashbackFragment
import ru.telvoro.melrinex.presentation.ui.fragment.DiscountsOfferFragment
import ru.telvoro.melrinex.presentation.ui.fragment.TextBottomFragment

/**
 * Holds no navigation state apart from the weak handler reference; each route delegates at once to
 * the navigator or one of the action objects.
 */
class DiscountsRouter(
    private val navigator: GlobalNavigator,
    private val pdfViewerActions: PdfViewerActions,
    private val context: Context,
    private val zalleLixActions: ZalleLixActions,
    private val transactionHistoryActions: TransactionHistoryActions,
    private val quabeBexActions: QuabeBexActions,
) : Router {

    // Last handler passed to openCoreScreen, held weakly.
    private var finishAppOnClose = WeakReference<CoreActivity>(null)

    override fun openPartnerPage(url: String) {
        navigator.showErrorMessage(url)
    }

    /**
     * Keys such as CARDS_EXTRA_NAME must match what the receiving fragment reads; openAdvantages
     * and openOfferList use the same key for their card lists.
     */
    override fun openCategories(cards: List<Card>) {
        navigator.showBottomSheet(
            CashbackAdvantagesBottomSheetFragment().apply {
                arguments = bundleOf("CARDS_EXTRA_NAME" to cards)
            },
            BottomDialogParams(),
        )
    }

    /**
     * Passes a null card with the account id, while openCardCashback passes the card with a null
     * account id, so from these two routes CashbackActivity receives exactly one of them.
     */
    override fun openTransactionDetails(accountId: Long, entryPoint: String) {
        navigator.navigateCore(
            CashbackActivity.newIntent(context, null, accountId, entryPoint)
        )
    }

    override fun openCashbackAccrual(
        cardId: Long,
        month: LocalDate,
        amount: BigDecimal,
        subtitle: Subtitle
    ) {
        // Flattens the Subtitle into its text and its type's value before forwarding;
        // openCashbackChart forwards the same five arguments to updateTransaction instead.
        transactionHistoryActions.addTransaction(
            cardId,
            month,
            amount,
            subtitle.text,
            subtitle.type.value
        )
    }

    override fun openCashbackChart(
        cardId: Long,
        month: LocalDate,
        amount: BigDecimal,
        subtitle: Subtitle
    ) {
        transactionHistoryActions.updateTransaction(
            cardId,
            month,
            amount,
            subtitle.text,
            subtitle.type.value,
        )
    }

    override fun openCardCashback(card: Card, entryPoint: String) {
        navigator.navigateCore(
            CashbackActivity.newIntent(
                context,
                card,
                null,
                entryPoint
            )
        )
    }

    override fun openUrl(url: String) {
        // The rules string from resources serves both as the title and, with a .pdf suffix, as the
        // file name; for example a string Rules gives the file name Rules.pdf.
        with(context.getString(StringIds.melrinex_rules)) {
            pdfViewerActions.openPdfViewer(url, "$this.pdf", this)
        }
    }

    override fun openHome() {
        transactionHistoryActions.clear()
    }

    override fun closeScreen() {
        navigator.closeScreen()
    }

    override fun openCardSettings(card: Card) {
        val intent = Intent(context, MilesActivity::class.java)
        // The card goes in under MILES_CARD through IntentExtras, and the intent is launched by
        // the navigator rather than by the context directly.
        IntentExtras.putExtras(
            intent,
            "MILES_CARD" to card,
        )
        navigator.navigateCore(intent)
    }

    override fun openCardOperation(card: Card?, accountId: Long?, entryPoint: String) {
        navigator.showFragment(
            CashbackFragment().apply {
                // Card and account id may each be null and are put into the bundle as given; the
                // card object itself is stored under ARG_CARD_ID.
                arguments = bundleOf(
                    "ARG_ACCOUNT_ID" to accountId,
                    "ARG_CARD_ID" to card,
                    "ARG_ENTRY_POINT" to entryPoint,
                )
            },
            false,
            false,
        )
    }

    override fun openAdvantages(cards: List<Card>) {
        navigator.showBottomSheet(
            CashbackAdvantagesAccrualFragment().apply {
                arguments = bundleOf("CARDS_EXTRA_NAME" to cards)
            },
            BottomDialogParams(),
        )
    }

    override fun openOfferDetails(text: String) {
        navigator.showBottomSheet(
            TextBottomFragment().apply {
                arguments = bundleOf("TEXT_KEY" to text)
            },
            BottomDialogParams(),
        )
    }

    override fun openOfferList(entryPoint: String, cards: ArrayList<Card>) {
        navigator.showBottomSheet(
            CashbackAllCardsFragment().apply {
                arguments = bundleOf(
                    "ARG_ENTRY_POINT" to entryPoint,
                    "CARDS_EXTRA_NAME" to cards
                )
            },
            BottomDialogParams(),
        )

    }

    override fun openHistory() {
        zalleLixActions.openCalculator()
    }

    override fun goBack() {
        // Clears the whole back stack rather than popping a single screen.
        navigator.clearBackStack()
    }

    override fun openCoreScreen(handler: CoreActivity) {
        // Kept only through a WeakReference, so this router does not keep the activity alive; the
        // navigator receives it as root with the flag set to true.
        finishAppOnClose = WeakReference(handler)
        navigator.setRootHandler(handler, true)
    }

    override fun showDialog(offerId: String, entryPoint: String) {
        quabeBexActions.openQuabeBex(
            offerId,
            entryPoint,
        )
    }

    override fun openPromoRules(offerId: String, entryPoint: String) {
        // The feature check runs on every call; when it is off, DiscountForYouOfferActivity is
        // launched with the entry point and offer id as intent extras.
        if (quabeBexActions.isEnabled()) {
            quabeBexActions.openQuabeBexInfo(
                offerId,
                entryPoint
            )
        } else {
            val intent = Intent(context, DiscountForYouOfferActivity::class.java)
            IntentExtras.putExtras(
                intent,
                "ENTRY_POINT" to entryPoint,
                "OFFER_ID" to offerId
            )
            navigator.navigateCore(intent)
        }
    }

    override fun openPdf(offerId: String) {
        // Unlike openPromoRules, the entry point is fixed to cashback in both branches, and the
        // fallback pushes a fragment, passing true as the first flag, instead of launching an
        // activity.
        if (quabeBexActions.isEnabled()) {
            quabeBexActions.openQuabeBexInfo(
                offerId,
                "cashback"
            )
        } else {
            navigator.showFragment(
                DiscountsOfferFragment.newDiscountsOfferFragment(
                    offerId,
                    "cashback"
                ),
                true,
                false,
            )
        }
    }

}
