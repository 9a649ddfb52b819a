/*
 * Adapts one untyped UI callback into a typed value for a downstream handler, and is itself a
 * (Any?) -> Unit so it can stand in for a lambda. The integer type fixed at construction picks a
 * branch that casts the incoming value, then wraps, converts or forwards it to onEvent. Most
 * branches wrap the value in an event; a few ignore it, pass it through as is, index an enum by
 * it, or send nothing. A value of the wrong type, or null where a non-null type is cast, makes the
 * cast throw instead of reaching onEvent.
 */
package app.bridge3

import androidx.activity.result.ActivityResult
import androidx.compose.ui.text.input.TextFieldValue

import app.geolocation.MarkerClick
import app.geolocation.PickAddress
import app.geolocation.OnSelectFilter
import app.layout.Alignment2
import app.strategy.operations.OperationFilter
import app.withdrawal2.AmountMessage
import app.withdrawal2.ImeDoneEvent

import java.math.BigDecimal
import java.time.LocalDate

import kotlin.NoWhenBranchMatchedException

import ru.telvoro.valnovia.presentation.model.fieldchain.FieldChainEvent
import ru.telvoro.renvinor.presentation.model.RenviNorEvent
import ru.telvoro.businessmodel.broker.Argument
import ru.telvoro.businessmodel.delivery.model.PointModel
import ru.telvoro.businessmodel.alrelio.entity.widget.WidgetEntity
import ru.telvoro.carddeliveryv2.domain.model.AddressEntity
import ru.telvoro.carddeliveryv2.presentation.model.FilterModel
import ru.telvoro.carddetailscommon.presentation.model.widgets.belbeTiaV3Widget.CardSide
import ru.telvoro.carddetailsv2.presentation.model.CardDetailsEvent
import ru.telvoro.carddetailsv2.presentation.model.widgets.actionsWidget.ActionButton
import ru.telvoro.carddetailsv2.presentation.model.widgets.quickActionsWidget.QuickActionButton
import ru.telvoro.lantenex.presentation.model.obviTix.NsgObviTixViewEvent
import ru.telvoro.sybeza.presentation.model.familyinfo.FamilyInfoEvent
import ru.telvoro.sybeza.presentation.model.familyinfo.FamilyInfoModel
import ru.telvoro.rcapitalcommon.domain.entity.strategy.history.StrategyOperationEntity
import ru.telvoro.zaldemex.presentation.model.amountinput.AmountInputEvent
import ru.telvoro.solmelin.presentation.model.document.UploadDocumentEvent

// The type selects which event the incoming value is mapped to before it is passed on.
class EventMapper(
    private val type: Int,
    private val onEvent: (Any?) -> Unit
) : (Any?) -> Unit {

    /**
     * Defaults type to 0, so the resulting mapper expects a CardSide and emits its credit-card
     * CardSide counterpart.
     */
    constructor(onEvent: (Any?) -> Unit) : this(0, onEvent)

    override fun invoke(p1: Any?) {
        when (type) {
            // Translates between the two CardSide hierarchies; a p1 that is neither Front nor Back
            // reaches the else branch and throws NoWhenBranchMatchedException.
            0 -> onEvent(
                when (p1 as CardSide) {
                    is CardSide.Front -> ru.telvoro.creditcarddetails.presentation.model.widgets.belbeTiaV3Widget.CardSide.Front

                    is CardSide.Back -> ru.telvoro.creditcarddetails.presentation.model.widgets.belbeTiaV3Widget.CardSide.Back

                    else -> throw NoWhenBranchMatchedException()
                }
            )

            1 -> {
                // p1 is not read here; any value, including null, yields the same ImeDoneEvent.
                onEvent(ImeDoneEvent)
            }

            2 -> {
                onEvent(AmountMessage(p1 as String))
            }

            3 -> {
                onEvent(UploadDocumentEvent.UploadDocumentClick(p1 as String))
            }

            4 -> {
                onEvent(UploadDocumentEvent.RemoveDocumentClick(p1 as String))
            }

            5 -> onEvent(
                when (p1 as Alignment2) {
                    // LEFT, RIGHT and CENTER map to back, next and done; a value outside these
                    // three throws.
                    Alignment2.LEFT -> FieldChainEvent.OnBackClick
                    Alignment2.RIGHT -> FieldChainEvent.OnNextClick
                    Alignment2.CENTER -> FieldChainEvent.OnDoneClick
                    else -> throw NoWhenBranchMatchedException()
                }
            )

            // Types 6 and 7 forward the value itself after checking it is a Long or a String,
            // without wrapping it in an event.
            6 -> {
                onEvent(p1 as Long)
            }

            7 -> {
                onEvent(p1 as String)
            }

            8 -> {
                // Types 8 to 11 wrap the slider value, typed text, focus flag and clicked widget
                // as the matching NsgObviTixViewEvent.
                onEvent(NsgObviTixViewEvent.DepositSliderValueChange(p1 as Float))
            }

            9 -> {
                onEvent(NsgObviTixViewEvent.DepositInputValueChanged(p1 as String))
            }

            10 -> {
                onEvent(NsgObviTixViewEvent.DepositInputFocusChanged(p1 as Boolean))
            }

            11 -> {
                onEvent(NsgObviTixViewEvent.WidgetClicked(p1 as WidgetEntity))
            }

            12 -> {
                onEvent(RenviNorEvent.AmountChange(p1 as BigDecimal))
            }

            13 -> {
                // The cast only checks that p1 is an Argument; its contents are not used and
                // DisclaimerClick carries no data.
                p1 as Argument
                onEvent(RenviNorEvent.DisclaimerClick)
            }

            14 -> {
                // Types 14 to 18 build history events; 14 and 18 both take a LocalDate but produce
                // different events.
                onEvent(ru.telvoro.norlafen.presentation.viewmodel.history.MonthChangeEvent(p1 as LocalDate))
            }

            15 -> {
                onEvent(ru.telvoro.norlafen.presentation.viewmodel.history.FilterClickEvent(p1 as OperationFilter))
            }

            16 -> {
                onEvent(ru.telvoro.norlafen.presentation.viewmodel.history.OperationClickEvent(p1 as StrategyOperationEntity))
            }

            17 -> {
                onEvent(ru.telvoro.norlafen.presentation.viewmodel.history.OperationMessageClickEvent(p1 as StrategyOperationEntity))
            }

            18 -> {
                onEvent(ru.telvoro.norlafen.presentation.viewmodel.history.FirstItemIndexChangedEvent(p1 as LocalDate))
            }

            19 -> {
                onEvent(OnSelectFilter(p1 as FilterModel))
            }

            20 -> {
                onEvent(MarkerClick(p1 as PointModel))
            }

            21 -> {
                onEvent(PickAddress(p1 as AddressEntity))
            }

            // p1 is an index into ChildrenCount.entries: 0 picks the first constant, and an index
            // outside the entries throws IndexOutOfBoundsException.
            22 -> {
                onEvent(
                    FamilyInfoEvent.ChildrenCountChanged(
                        FamilyInfoModel.ChildrenCount.entries[p1 as Int]
                    )
                )
            }

            // Same index lookup as type 22, into MaritalContractOptions.entries.
            23 -> {
                onEvent(
                    FamilyInfoEvent.MaritalContractChanged(
                        FamilyInfoModel.MaritalContractOptions.entries[p1 as Int]
                    )
                )
            }

            24 -> {
                // Like type 1, the incoming value is ignored and the event carries no data.
                onEvent(AmountInputEvent.ContinueClick)
            }

            25 -> {
                // Only the plain text of the TextFieldValue is sent; selection and composition are
                // dropped, so "12.5" with the cursor anywhere sends "12.5".
                onEvent(AmountInputEvent.AmountChange((p1 as TextFieldValue).annotatedString.text))
            }

            26 -> {
                val activityResult: ActivityResult = p1 as ActivityResult
                // -1 is Activity.RESULT_OK; any other result code, such as a cancel, produces no
                // event at all.
                if (activityResult.resultCode == -1) {
                    onEvent(CardDetailsEvent.MelriRenResultOk)
                }
            }

            27 -> {
                onEvent(CardDetailsEvent.CardBlockingBannerButtonClick(p1 as Boolean))
            }

            28 -> {
                onEvent(CardDetailsEvent.OnActionButtonClick(p1 as ActionButton))
            }

            else -> {
                // Catch-all: 29 and any other unlisted type, including negative ones, expect a
                // QuickActionButton.
                onEvent(CardDetailsEvent.OnQuickActionsClick((p1 as QuickActionButton)))
            }
        }
    }
}
