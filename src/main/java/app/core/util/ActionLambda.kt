/*
 * Packs many unrelated one-argument callbacks into one Function1 class, where the index fixed at
 * construction picks the branch of invoke that every call runs. Each branch casts its untyped
 * argument first, so a wrong argument type throws ClassCastException. The branches are state
 * reducers that copy a state with one field reset, error handlers that log, text formatters,
 * navigation builders fed by a Bundle, and view-model factories fed by CreationExtras.
 */
package app.core.util

import android.os.Bundle
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState.PrefetchResultScope
import address.AddressComponentHolder
import addresslookup.AddressLookupComponentHolder
import app.util.ArgumentsHelper
import app.bottomsheet4.SheetValue
import codeword.presentation.routes.SetCodeWordRoute
import app.contactbook.di.ContactBookComponentHolder
import form.FormState
import app.logging2.LoggerHolder
import app.compose10.o_2
import app.compose10.y_2
import navhost.navHost
import app.navigation21.NavHostGraphSpec
import notice.NoticeState
import picker.PickerState
import progress.ProgressState
import androidx.compose.ui.text.input.TextFieldValue
import routes.DispatchLambda
import ru.telvoro.quabetra.presentation.navigation.TorviNiaRoute
import specialoffers3.SpecialOffersArgumentTypes
import templates.widget.NorviTroHolder
import textinput.TextInputFormatter
import validation.InputPatterns
import cardpin.presentation.ViewStateUpdater
import ru.telvoro.codeword.presentation.ui.activity.CodeWordActivity
import ru.telvoro.miredor.presentation.model.MireDorState
import ru.telvoro.torririo.domain.entity.UnreadInfo
import ru.telvoro.quabetra.presentation.model.TorviNiaParams
import ru.telvoro.quabetra.presentation.ui.activity.TorviNiaActivity
import ru.telvoro.alledex.presentation.model.DropdownVariantModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.compose.ui.layout.Placeable

/** Several single-argument lambdas in one class; [index] selects which body runs. */
class ActionLambda(val index: Int) : Function1<Any?, Any?> {

    /**
     * This secondary constructor ignores both index and state and always builds an instance with
     * index 26, whose branch only casts its argument and returns Unit.
     */
    constructor(index: Int, state: o_2) : this(26)

    /**
     * Several indices have identical bodies (2 to 5, 10 to 12, 14 and 15), so editing one branch
     * leaves its twins unchanged.
     */
    override fun invoke(arg: Any?): Any? {
        return when (index) {
            0 -> (arg as MireDorState.Content).copy(isDownloading = false)
            1 -> (arg as MireDorState.Content).copy(isDownloading = false)
            2 -> {
                // The cast only checks the argument type; the throwable itself is not passed to
                // the logger.
                arg as Throwable
                LoggerHolder.logError()
                Unit
            }
            3 -> {
                arg as Throwable
                LoggerHolder.logError()
                Unit
            }
            4 -> {
                arg as Throwable
                LoggerHolder.logError()
                Unit
            }
            5 -> {
                arg as Throwable
                LoggerHolder.logError()
                Unit
            }
            6 -> listOf(arg as UnreadInfo)
            7 -> {
                val textField = arg as TextFieldValue
                // The String overload of copy replaces only the text, so the old selection and
                // composition are carried over.
                textField.copy(TextInputFormatter.format(textField.text))
            }
            8 -> {
                val textField = arg as TextFieldValue
                val text = TextInputFormatter.format(textField.text)
                // Formats first, then deletes every match of the excludedCharacters regex, so the
                // filter also removes characters that the formatter inserted.
                textField.copy(InputPatterns.excludedCharacters.replace(text, ""))
            }
            9 -> (arg as ProgressState).copy(isInProgress = true)
            10 -> (arg as ProgressState).copy(isInProgress = false)
            11 -> (arg as ProgressState).copy(isInProgress = false)
            12 -> (arg as ProgressState).copy(isInProgress = false)
            13 -> (arg as PickerState).copy(selected = null)
            14 -> (arg as FormState).copy(dialog = null)
            15 -> (arg as FormState).copy(dialog = null)
            16 -> (arg as FormState).copy(error = null)
            17 -> (arg as NoticeState).copy(notice = null)
            18 -> {
                val bundle = arg as Bundle
                TorviNiaActivity.stableVersion
                // Throws IllegalArgumentException when the bundle holds no TorviNiaParams under
                // detail_offer_params; the same params feed both the route and the DispatchLambda
                // built with index 26.
                val params = (ArgumentsHelper.getParcelableOrNull(
                    bundle, "detail_offer_params",
                    TorviNiaParams::class.java
                )
                    ?: throw IllegalArgumentException("Required value was null.")) as TorviNiaParams
                SpecialOffersArgumentTypes.argumentTypes
                NavHostGraphSpec(TorviNiaRoute(params), DispatchLambda(params, 26))
            }
            19 -> {
                arg as Bundle
                CodeWordActivity.stableVersion
                navHost(SetCodeWordRoute, ViewStateUpdater(22))
            }
            20 -> {
                arg as CreationExtras
                // CreationExtras is only type-checked; the view model comes from the component in
                // the singleton holder.
                ContactBookComponentHolder.INSTANCE.contactBookComponent.viewModel()
            }
            21 -> (arg as DropdownVariantModel).id
            22 -> {
                arg as SheetValue
                SheetValue.Collapsed
                Unit
            }
            23 -> {
                arg as CreationExtras
                NorviTroHolder.INSTANCE.norviTroComponent.viewModel()
            }
            24 -> {
                arg as Placeable.PlacementScope
                Unit
            }
            25 -> {
                val list = arg as List<*>
                // Expects at least two numbers, and toInt truncates, so listOf(3, 4.7) gives
                // y_2(3, 4); a shorter list throws IndexOutOfBoundsException.
                y_2((list[0] as Number).toInt(), (list[1] as Number).toInt())
            }
            26 -> {
                arg as PrefetchResultScope
                Unit
            }
            27 -> {
                arg as CreationExtras
                // Branches 27 and 28 differ only in the boolean passed to viewModel.
                AddressComponentHolder.INSTANCE.addressV2Component.viewModel(false)
            }
            28 -> {
                arg as CreationExtras
                AddressComponentHolder.INSTANCE.addressV2Component.viewModel(true)
            }
            else -> {
                // Catches every index not listed above, including negative ones and anything from
                // 29 up.
                arg as CreationExtras
                AddressLookupComponentHolder.instance.getComponent().viewModel()
            }
        }
    }
}
