/*
 * Holds one function object whose mode picks among unrelated transforms: operator loading flags,
 * PDF download and widget states, two f0_2 setups, calls through y_2.j, FormField reads, a charity
 * screen built from a Bundle, and flag toggles on currency, showcase and document states. Each
 * branch casts its untyped argument to the type it needs, so a mismatched argument throws
 * ClassCastException. Some branches ignore the argument or return Unit or null, so callers must
 * know which result a given mode produces.
 */
package app.prideno.statemutators

import android.os.Bundle
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import animation.f0_2
import animation.r_2
import app.sort.y_2
import norleren.CharityDefaultScreen
import norleren.CharityScreenAction
import norleren.CharityUpdateScreen
import ru.telvoro.valnovia.presentation.model.base.FormField
import ru.telvoro.valnovia.presentation.model.foreignextdoc.ForeignExtendingDocState
import ru.telvoro.prideno.presentation.model.contactsoperators.AllOperatorsState
import ru.telvoro.prideno.presentation.model.contactsoperators.DefinedOperatorState
import ru.telvoro.prideno.presentation.model.contactsoperators.OperatorsState
import ru.telvoro.pdfviewer.presentation.model.PdfDownloadModel
import ru.telvoro.pdfviewer.presentation.model.PdfViewerState
import ru.telvoro.pdfviewer.presentation.model.pdfwidget.PdfWidgetState
import ru.telvoro.zenlator.presentation.model.CurrencySelectorState
import ru.telvoro.zenlator.presentation.model.ShowcaseFiltersState
import screens.ScreenBuilder

/** State reducers and builders selected by [mode]. */
internal class StateReducer(private val mode: Int) : (Any) -> Any? {
    override fun invoke(s: Any): Any? = when (mode) {
        // Mode 0 marks only the defined operator as loading; mode 2 does the same for the full
        // operator list.
        0 -> (s as OperatorsState).copy(definedOperator = DefinedOperatorState.Loading)
        // Ignores s and returns null.
        1 -> null
        2 -> (s as OperatorsState).copy(allOperators = AllOperatorsState.Loading)
        // Modes 3 through 6 all give the same error download state.
        3, 4, 5, 6 -> (s as PdfViewerState).copy(download = PdfDownloadModel.ErrorState)
        7 -> (s as PdfViewerState).copy(download = PdfDownloadModel.ProgressState())
        // Modes 8 to 10 ignore s and return a fixed widget state.
        8 -> PdfWidgetState.LoadingState
        9, 10 -> PdfWidgetState.ErrorState
        11 -> kotlin.run {
            // Sets a to 1500, then assigns one r_2 value to b on the results of four a calls at
            // 325, 750, 1250 and 1500; the block yields Unit.
            s as f0_2; s.a = 1500
            s.a(325, 320f).b = r_2(0.4f, 0f, 0.8f, 0.8f)
            s.a(750, 135f).b = r_2(0.4f, 0f, 0.8f, 0.8f)
            s.a(1250, 135f).b = r_2(0.4f, 0f, 0.8f, 0.8f)
            s.a(1500, 135f).b = r_2(0.4f, 0f, 0.8f, 0.8f)
        }
        12 -> kotlin.run {
            s as f0_2; s.a = 1500
            // Same pattern as mode 11, with two a calls at 750 and 1250.
            s.a(750, 720f).b = r_2(0.4f, 0f, 0.8f, 0.8f)
            s.a(1250, 600f).b = r_2(0.4f, 0f, 0.8f, 0.8f)
        }
        13 -> Unit
        14 -> Unit
        // Modes 15 and 16 make the same call and return Unit.
        15 -> kotlin.run { y_2.j(0, s as SemanticsPropertyReceiver); Unit }
        16 -> kotlin.run { y_2.j(0, s as SemanticsPropertyReceiver); Unit }
        // Modes 17 and 18 read uiKey and type from the field's current state value.
        17 -> (s as FormField).state.value.uiKey
        18 -> (s as FormField).state.value.type
        19 -> kotlin.run {
            s as Bundle
            ScreenBuilder.build(
                if (s.getBoolean("is_charity_update_available_key")) CharityUpdateScreen else CharityDefaultScreen,
                CharityScreenAction(2)
            )
        }
        20 -> (s as CurrencySelectorState).copy(isOpen = true)
        21 -> (s as CurrencySelectorState).copy(isOpen = false)
        22 -> (s as ShowcaseFiltersState).copy(currencyFlag = true)
        23 -> (s as ShowcaseFiltersState).copy(currencyFlag = false)
        // Modes 23 and 24 both clear currencyFlag.
        24 -> (s as ShowcaseFiltersState).copy(currencyFlag = false)
        25 -> (s as ForeignExtendingDocState).copy(isDocError = true)
        // Modes 26 and 27 set isProcess; mode 28 and every unlisted mode, such as 29 or -1, clear
        // it, and these also cast s to ForeignExtendingDocState.
        26 -> (s as ForeignExtendingDocState).copy(isProcess = true)
        27 -> (s as ForeignExtendingDocState).copy(isProcess = true)
        28 -> (s as ForeignExtendingDocState).copy(isProcess = false)
        else -> (s as ForeignExtendingDocState).copy(isProcess = false)
    }
}
