/*
 * Adapts one untyped callback to many call sites: each instance fixes an integer kind when it is
 * built, and invoke casts its argument to the type that kind expects, usually wraps it in a screen
 * event, and hands it to the stored function. Most kinds ignore the function's result and return
 * Unit, while kinds 8 and 17 return a value built from it. An argument of the wrong type for the
 * kind fails its cast with ClassCastException.
 */
package app.pririnix.ui

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.text.input.TextFieldValue
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import app.keyboard.KeyboardKey
import app.listevents.ItemClick
import app.listevents.TextEntered
import app.options.FirstOptionSelected
import app.options.SecondOptionSelected
import app.view.event.AppealClick
import app.view.event.AppealDetailsClick
import app.view.event.InformationClick
import app.view.event.RecommendationClick
import app.widgetaction.WidgetActionClick
import ru.telvoro.taldaza.presentation.model.details.SolsaLorViewEvent
import ru.telvoro.appeals.presentation.model.AppealDetailsModel
import ru.telvoro.appeals.presentation.model.AppealModel
import ru.telvoro.fennolia.presentation.model.calculator.BrivoLioCalculatorEvent
import ru.telvoro.cardless.presentation.model.currencysale.CardlessCurrencySaleEvent
import ru.telvoro.mainv2.presentation.model.ProductId
import ru.telvoro.plchangepaymentdate.presentation.model.PersonalLoanObvaVikEvent
import ru.telvoro.elvaria.presentation.model.RestructuringAssistantEvent
import ru.telvoro.telbetec.domain.entity.LoungeEntity
import ru.telvoro.telbetec.domain.entity.TransactionEntity
import ru.telvoro.telbetec.presentation.model.FaqEvent
import ru.telvoro.telbetec.presentation.model.FindOperationEvent
import ru.telvoro.telbetec.presentation.model.LoungesDetailsEvent
import ru.telvoro.telbetec.presentation.model.LoungesEvent
import ru.telvoro.qualelix.domain.entity.CarouselGiftItemEntity
import ru.telvoro.qualelix.presentation.model.CarouselEvent
import ru.telvoro.rcapitalcommon.domain.entity.widgets.WidgetActionEntity
import ru.telvoro.torsanix.presentation.model.dialogdetail.DialogDetailViewEvent

// Shared event forwarder: [kind] selects which event is built from the argument and passed to [function].
class EventForwarder(
    val kind: Int,
    val function: (Any?) -> Any?,
) : (Any?) -> Any? {

    /**
     * Kind never changes after construction, so an instance always takes the same branch. Any kind
     * not listed here, negatives included, falls to the else branch, which maps an index to a
     * KeyboardKey for the currency-sale keyboard.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // The cast throws for null or any other type, and the value is forwarded as it is
                // rather than wrapped in an event.
                val input = value as TextFieldValue
                // Input longer than 100 characters is ignored.
                if (input.text.length <= 100) {
                    function(input)
                }
            }
            1 -> function(PersonalLoanObvaVikEvent.DaySelected(value as Int))
            2 -> function(FaqEvent.QuestionTitleClick(value as String))
            3 -> function(FindOperationEvent.OperationClick(value as TransactionEntity))
            4 -> function(LoungesDetailsEvent.CopyMemberNumberClick(value as String))
            5 -> function(LoungesDetailsEvent.CopyCodeClick(value as String))
            6 -> function(LoungesEvent.RefundClick(value as LoungeEntity.HistoryEntity.VisitEntity))
            7 -> function(DialogDetailViewEvent.UserInput(value as String))
            // Returns at once with whatever update yields for the stored function, so this kind
            // skips the final Unit.
            8 -> return (value as StateUpdate<*>).update(function)
            9 -> {
                val coordinates = value as LayoutCoordinates
                // Passing true clips the box to the ancestors' bounds, so function receives the
                // node's visible rectangle in root coordinates rather than an event.
                function(coordinates.findRootCoordinates().localBoundingBoxOf(coordinates, true))
            }
            10 -> function(WidgetActionClick(value as WidgetActionEntity))
            // The nullable cast lets a null text through, unlike the String casts in the other
            // branches.
            11 -> function(TextEntered(value as String?))
            12 -> function(ItemClick(value as String))
            13 -> function(RestructuringAssistantEvent.InputChanged(value as String))
            14 -> function(BrivoLioCalculatorEvent.ChangeAmount(value as Float))
            15 -> function(CarouselEvent.CarouselItemClick(value as CarouselGiftItemEntity))
            // Kinds 16 and 20 only check the type and forward the value itself.
            16 -> function(value as ProductId)
            // Both the argument and the function's result must be non-null, or !! throws
            // NullPointerException; the result is wrapped as a successful Result in a ResultHolder
            // and returned instead of Unit.
            17 -> return ResultHolder(Result.success(function(value!!)!!))
            // Kinds 18 and 21 build the same LoadPhoto event.
            18 -> function(SolsaLorViewEvent.LoadPhoto(value as String))
            19 -> function(SolsaLorViewEvent.OnPhotoClick(value as Int))
            20 -> function(value as String)
            21 -> function(SolsaLorViewEvent.LoadPhoto(value as String))
            22 -> function(KeyboardKey.fromIndex(value as Int))
            // Only 0 and 1 map to an event; any other integer reaches neither branch, so function
            // is not called and the call still returns Unit.
            23 -> when (value as Int) {
                0 -> function(FirstOptionSelected)
                1 -> function(SecondOptionSelected)
            }
            24 -> function(RecommendationClick(value as AppealDetailsModel.RecommendationModel))
            25 -> function(InformationClick(value as AppealDetailsModel.InformationModel))
            26 -> function(AppealDetailsClick(value as AppealDetailsModel))
            // Kinds 27 and 28 send the same AppealClick and differ only in the Boolean flag, false
            // here and true below.
            27 -> function(AppealClick(value as AppealModel, false))
            28 -> function(AppealClick(value as AppealModel, true))
            else -> function(CardlessCurrencySaleEvent.KeyboardClick(KeyboardKey.fromIndex(value as Int)))
        }
        // Every branch except 8 and 17 ends here, so callers get Unit whether or not function ran.
        return Unit
    }
}
