/*
 * Turns one untyped callback value into a typed screen event and passes it to target, so a single
 * class can serve many call sites that differ only in caseIndex. Each invoke casts p1 to the type
 * its case expects, wraps it in an event and calls target once. The one exception is the
 * contribution-text case, which can drop the value without calling target. Nothing is stored
 * between calls beyond the two constructor values.
 */
package app.compose14

import ru.telvoro.depositdetails.presentation.model.DepositDetailsEvent
import ru.telvoro.depositdetails.presentation.model.DepositDetailsState
import ru.telvoro.digitalrublerequisites.presentation.model.BraviTroPhoneNumberEvent
import ru.telvoro.teldedex.presentation.model.FamilyEvent
import ru.telvoro.rcapitalcommon.domain.entity.widgets.WidgetActionEntity
import ru.telvoro.calvaro.presentation.model.IiaGarneNixDetailsEvent
import ru.telvoro.search.presentation.model.results.AccountCashbackModel
import ru.telvoro.search.presentation.model.results.AccountDetailsModel
import ru.telvoro.search.presentation.model.results.GeneralModel
import ru.telvoro.search.presentation.model.results.PaymentProviderModel
import ru.telvoro.search.presentation.model.results.RecipientsTransfersModel
import ru.telvoro.search.presentation.model.results.SelectedResultModel
import ru.telvoro.search.presentation.model.results.TariffsModel
import ru.telvoro.search.presentation.model.results.TransactionModel
import ru.telvoro.search.presentation.model.results.cardaction.CardActionModel
import ru.telvoro.search.presentation.model.results.carddetails.CardDetailsModel
import ru.telvoro.bralelor.presentation.model.confirmation.ConfirmationEvent
import ru.telvoro.bralelor.presentation.model.transferallowedbanks.TransferAllowedBanksEvent
import ru.telvoro.bralelor.presentation.model.bralelor.BraleLorEvent
import ru.telvoro.uiext.NumberFormats
import app.permission2.AllButtonClickEvent
import app.permission2.ReadContactsPermissionEvent
import app.permission2.SearchResultClickEvent
import app.cylafen.zalrera.ActionClickedEvent

/**
 * caseIndex is fixed for each instance and picks the branch on every call. Any value outside 0 to
 * 28, negatives included, goes to the final Boolean branch. target receives whatever event was
 * built.
 */
class ModelEventMapper(
    private val caseIndex: Int,
    private val target: (Any?) -> Unit
) : (Any?) -> Unit {

    /**
     * No guard precedes the casts, so a null, or a value of the wrong type for the current
     * caseIndex, throws from the cast before target is called.
     */
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            // Cases 0, 2, 4, 6, 8, 13 and 15 all map a SelectedResultModel to the same click
            // event. The case right after each of them wraps a different model in
            // AllButtonClickEvent.
            0 -> { val m = p1 as SelectedResultModel; target(SearchResultClickEvent(m)) }
            1 -> { val m = p1 as AccountDetailsModel; target(AllButtonClickEvent(m)) }
            2 -> { val m = p1 as SelectedResultModel; target(SearchResultClickEvent(m)) }
            3 -> { val m = p1 as CardDetailsModel; target(AllButtonClickEvent(m)) }
            4 -> { val m = p1 as SelectedResultModel; target(SearchResultClickEvent(m)) }
            5 -> { val m = p1 as CardActionModel; target(AllButtonClickEvent(m)) }
            6 -> { val m = p1 as SelectedResultModel; target(SearchResultClickEvent(m)) }
            7 -> { val m = p1 as TariffsModel; target(AllButtonClickEvent(m)) }
            8 -> { val m = p1 as SelectedResultModel; target(SearchResultClickEvent(m)) }
            9 -> { val m = p1 as GeneralModel; target(AllButtonClickEvent(m)) }
            10 -> { val m = p1 as TransactionModel; target(AllButtonClickEvent(m)) }
            // This is the only case that yields ReadContactsPermissionEvent, and it passes the
            // Boolean through unchanged.
            11 -> { val b = p1 as Boolean; target(ReadContactsPermissionEvent(b)) }
            12 -> { val s = p1 as RecipientsTransfersModel.LoadContactsSuccess; target(AllButtonClickEvent(s)) }
            13 -> { val m = p1 as SelectedResultModel; target(SearchResultClickEvent(m)) }
            14 -> { val m = p1 as AccountCashbackModel; target(AllButtonClickEvent(m)) }
            15 -> { val m = p1 as SelectedResultModel; target(SearchResultClickEvent(m)) }
            16 -> { val m = p1 as PaymentProviderModel; target(AllButtonClickEvent(m)) }
            // The incoming Boolean is inverted, so true from the caller becomes
            // MaritalSwitchChanged(false).
            17 -> { val b = p1 as Boolean; target(FamilyEvent.MaritalSwitchChanged(!b)) }
            18 -> { val i = p1 as Int; target(FamilyEvent.ChildrenCountChanged(i)) }
            19 -> { val s = p1 as String; target(FamilyEvent.MaritalIncomeChangedCompose(s)) }
            20 -> { val m = p1 as DepositDetailsState.Content.DepositActionsModel.ActionTypeModel; target(DepositDetailsEvent.DepositActionClicked(m)) }
            21 -> { val f = p1 as Float; target(IiaGarneNixDetailsEvent.YearsSliderChanged(f)) }
            22 -> {
                // Only the normalized text is checked and parsed from here on, never p1 itself.
                val d = NumberFormats.normalizeNumber(p1 as String, true)
                // A normalized string longer than 12 characters is dropped without calling target;
                // for example, 13 characters gives no event. Twelve digits are at most
                // 999999999999, well inside Long range, so the 0 fallback only applies to text
                // that does not parse as a number, such as text containing a non-digit character.
                if (d.length > 12) Unit else target(
                    IiaGarneNixDetailsEvent.AnnualContributionChanged(
                        d.toLongOrNull() ?: 0L
                    )
                )
            }
            23 -> { val s = p1 as String; target(BraviTroPhoneNumberEvent.PhoneFilledQuery(s)) }
            24 -> { val i = p1 as Int; target(BraviTroPhoneNumberEvent.DigitPressed(i)) }
            25 -> { val a = p1 as WidgetActionEntity; target(ActionClickedEvent(a)) }
            26 -> { val s = p1 as String; target(ConfirmationEvent.CodeValueChanged(s)) }
            27 -> { val s = p1 as String; target(TransferAllowedBanksEvent.SearchQuery(s)) }
            // Case 28 and the default branch both take a Boolean but emit different switch events,
            // so any index above 28 emits RaiffDefaultBankSwitchEvent.
            28 -> { val b = p1 as Boolean; target(BraleLorEvent.AllowTransferSwitchEvent(b)) }
            else -> { val b = p1 as Boolean; target(BraleLorEvent.RaiffDefaultBankSwitchEvent(b)) }
        }
    }
}
