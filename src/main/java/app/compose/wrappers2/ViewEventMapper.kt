/*
 * Adapts one untyped callback argument into a typed event for onEvent, with the branch fixed by
 * kind at construction. Most branches cast the argument to the expected type and wrap it in a
 * specific event class. A few forward it unwrapped or converted. A value of the wrong type, or
 * null where a non-null type is cast, makes the cast throw instead of reaching onEvent.
 */
package app.compose.wrappers2

import android.text.Editable
import app.document.events.ActionClicked
import app.alralix.commands.OnRequisitesItemClickEvent
import ru.telvoro.accountrequisitesv2.presentation.model.AlraLixModel
import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.brilavik.presentation.model.BrilaVikEvent
import ru.telvoro.zalvinix.presentation.model.ZalviNixViewEvent
import ru.telvoro.zalvinix.presentation.model.HeaderActionButton
import ru.telvoro.mainv2.presentation.model.ProductId
import ru.telvoro.mainv2.presentation.model.allproducts.AllProductsViewEvent
import ru.telvoro.mainv2.presentation.model.main.MainViewEvent
import ru.telvoro.passportupdatingv2.presentation.model.DropdownEditorVariantModel
import ru.telvoro.passportupdatingv2.presentation.model.FormFieldModel
import ru.telvoro.passportupdatingv2.presentation.model.event.PassportDataFormEvent
import ru.telvoro.passportupdatingv2.presentation.model.event.PassportRegistrationFormEvent
import ru.telvoro.passportupdatingv2.presentation.model.event.MiteBexEvent
import ru.telvoro.rcapitalcommon.domain.entity.widgets.WidgetActionEntity
import ru.telvoro.uiext.NumberFormats

public class ViewEventMapper(
    private val kind: Int,
    private val onEvent: Function1<Any?, Unit>,
) : Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        // kind never changes after construction, so each instance always takes the same branch for
        // every call.
        when (kind) {
            0 -> onEvent(AllProductsViewEvent.ProductClick(p0 as ProductId))
            1 -> onEvent(AllProductsViewEvent.ChangeFavoriteClick(p0 as ProductId))
            2 -> onEvent(AllProductsViewEvent.ProductStatusClick(p0 as ProductId.StatusData))
            3 -> onEvent(AllProductsViewEvent.SuggestEndIconClick(p0 as ProductId.SuggestEndIconData))
            4 -> onEvent(AllProductsViewEvent.SectionUpClick(p0 as String))
            5 -> onEvent(AllProductsViewEvent.SectionDownClick(p0 as String))
            6 -> onEvent(AllProductsViewEvent.ProductUp(p0 as Int))
            // Unlike kind 0, the ProductId is forwarded as is, without an event wrapper; the cast
            // still rejects other types.
            7 -> onEvent(p0 as ProductId)
            8 -> onEvent(MainViewEvent.ProductStatusClick(p0 as ProductId.StatusData))
            9 -> onEvent(MainViewEvent.SuggestEndIconClick(p0 as ProductId.SuggestEndIconData))
            10 -> onEvent(MainViewEvent.ImportantSuggestionClick(p0 as Int))
            11 -> onEvent(MainViewEvent.ImportantSuggestionCloseClick(p0 as Int))
            12 -> onEvent(MainViewEvent.OpenNewProductClick(p0 as String))
            13 -> onEvent(MainViewEvent.ProductClick(p0 as ProductId))
            14 -> onEvent(MainViewEvent.HideProductClick(p0 as ProductId))
            15 -> onEvent(MainViewEvent.EndIconClick(p0 as ProductId))
            // A null argument is dropped, so onEvent never sees null here; any other value passes
            // through uncast.
            16 -> p0?.let { onEvent(it) }
            17 -> onEvent(OnRequisitesItemClickEvent(p0 as AlraLixModel))
            // The cast admits null, and toString on a null Editable yields the text "null", so
            // onEvent always receives a String.
            18 -> onEvent((p0 as Editable?).toString())
            19 -> onEvent(BrilaVikEvent.PurposeInputChange(p0 as String))
            // The text is normalized first, and toBigDecimalOrNull gives null when the result is
            // not a valid number. Input that does not parse therefore sends AmountInputChange with
            // null instead of throwing.
            20 -> onEvent(BrilaVikEvent.AmountInputChange(NumberFormats.normalizeNumber(p0 as String, true).toBigDecimalOrNull()))
            21 -> onEvent(ZalviNixViewEvent.HeaderActionButtonClick(p0 as HeaderActionButton.Id))
            22 -> onEvent(ActionClicked(p0 as WidgetActionEntity))
            23 -> onEvent(PassportDataFormEvent.FormFieldClicked(p0 as FormFieldModel))
            24 -> onEvent(PassportDataFormEvent.OnDropdownItemCLicked(p0 as DropdownEditorVariantModel))
            25 -> onEvent(PassportRegistrationFormEvent.SearchAddress(p0 as String))
            26 -> onEvent(PassportRegistrationFormEvent.ChoseAddress(p0 as Dadata.Address))
            // The Boolean is unboxed by the cast, so a null argument throws here, and the same
            // holds for kind 28.
            27 -> onEvent(MiteBexEvent.RequestPermission(p0 as Boolean))
            28 -> onEvent(MiteBexEvent.StartScanPassport(p0 as Boolean))
            else -> onEvent(p0 as Int)
        }
    }
}
