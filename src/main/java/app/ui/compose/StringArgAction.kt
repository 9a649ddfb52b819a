/*
 * Applies one captured string to the object it is invoked with, and an integer mode picks both the
 * type expected for that object and the action. Most modes treat the argument as immutable state
 * and return a copy with the string in one field. Others call a setter on a view, Intent, Bundle
 * or semantics receiver and return Unit. A few ignore the argument and return a view model from a
 * component. The last branch registers a fixed set of routes. If a mode gets an argument of the
 * wrong type, its cast fails with ClassCastException.
 */
package app.ui.compose

import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import bell.BellComponent
import carddetails.CardDetailsState
import app.cache.state.ComposableLambda
import destination.DestinationContent
import details.DetailsComponent
import document.DocumentComponent
import form.ContentUpdater
import form.FieldContent
import history.HistoryComponent
import hostroute.HostRoute
import hostroute.HostRouteContent
import maps.MapFactory
import metadata.MapMetadata
import navbuilder.NavDestinations
import navgraph.Nav3GraphBuilder
import navhost.NavHostGraphBuilder
import offer.OfferComponent
import routes.ActionsRoute
import routes.ContentSheetRoute
import app.insurance.route.DetailsRoute
import routes.InfoMetadata
import routes.InfoRoute
import routes.MainRoute
import routes.OptionsRoute
import routes.RouteComposables
import routes.RouteKeys
import routes.SheetContent
import ru.telvoro.accruals.presentation.model.A3InvoicesViewState
import ru.telvoro.accruals.presentation.model.AddAddressViewState
import ru.telvoro.dalrarel.presentation.model.search.QuotesSearchState
import ru.telvoro.garronia.presentation.model.codeword.CodeWordState
import ru.telvoro.talsara.presentation.model.state.ChooseCalraTorState
import ru.telvoro.talsara.presentation.model.state.InputEmailState
import ru.telvoro.sybeza.presentation.model.milarel.LoanMilaRelState
import ru.telvoro.alrazo.widget.input.ViennaBaseInput
import ru.telvoro.alrazo.widget.input.ViennaSimpleInput
import semanticsflags.SemanticsFlags
import semanticsutil.SemanticsSetters
import sheets.SheetMetadata
import status.StatusComponent
import textinput.TextValue
import textrange.TextRanges
import textstate.TextInputState
import validation.ValidationPatterns
import wrapper.SheetWrapper

/**
 * Applies the captured [text] to the received object; [mode] selects the action.
 */
class StringArgAction(
    private val text: String?,
    private val mode: Int,
) : (Any?) -> Any? {

    /**
     * Fixes mode 3, the FieldContent branch; the updater argument is accepted but not kept.
     */
    constructor(text: String?, updater: ContentUpdater) : this(text, 3)

    /**
     * Callers must pass a target of the type this mode casts to; side-effect branches return Unit,
     * so every call still yields a value.
     */
    override fun invoke(target: Any?): Any? {
        return when (mode) {
            0 -> {
                val view = target as WebView
                view.loadUrl(text)
                Unit
            }
            // Replaces the whole screen state with an empty status that carries the text.
            1 -> (target as A3InvoicesViewState).copy(
                screenState = A3InvoicesViewState.ScreenState.EmptyStatus(text)
            )
            2 -> {
                val state = target as AddAddressViewState
                // The text must be non-null here; both ends of the range equal its length, for
                // example 3 and 3 for "abc".
                val value = text!!
                val length = value.length
                // isChanged becomes true whenever this branch runs, even if the new address equals
                // the old one.
                state.copy(
                    address = TextValue(4, TextRanges.of(length, length), value),
                    isChanged = true,
                )
            }
            3 -> {
                val content = target as FieldContent
                val pattern = ValidationPatterns.INPUT_PATTERN
                val value = text
                // isValid comes from matching the text against INPUT_PATTERN, and matches()
                // requires the whole string to fit.
                content.copy(text = value, isValid = pattern.matcher(value).matches())
            }
            4 -> {
                val input: ViennaBaseInput = target as ViennaSimpleInput
                val value = text
                // A null text leaves the input's current text untouched.
                if (value != null) {
                    input.setText(value)
                }
                Unit
            }
            5 -> {
                val state = target as CardDetailsState
                // Only the card's name changes; the rest of the card and the state are copied as
                // they are.
                state.copy(card = state.card.copy(name = text))
            }
            // Ignores target and asks the bell component for a view model, passing the fixed path,
            // the text and false.
            6 -> BellComponent.get().bellViewModel("v1/\u0441vm/bell", text, false)
            7 -> {
                val intent = target as Intent
                // Stores the text under source_bank_id; a null text is still put as a null extra.
                intent.putExtra("source_bank_id", text)
                Unit
            }
            8 -> {
                val builder = target as NavHostGraphBuilder
                // The text reaches the screen through HostRouteContent, which is registered for
                // HostRoute with an empty map and an empty list.
                val content = ComposableLambda(HostRouteContent(text, 0), true, 441218219)
                NavDestinations.addScreen(builder, HostRoute::class, emptyMap(), emptyList(), content)
                Unit
            }
            // Modes 9, 11, 12, 13 and 24 ignore target and return the view model that the named
            // component builds from the text.
            9 -> DetailsComponent.get().detailsViewModel(text)
            10 -> {
                val receiver = target as SemanticsPropertyReceiver
                SemanticsSetters.setDescription(receiver, text)
                // Sets the description from the text, then a role on the same receiver.
                SemanticsSetters.setRole(5, receiver)
                Unit
            }
            11 -> HistoryComponent.get().historyViewModel(text)
            12 -> OfferComponent.get().offerViewModel(text)
            13 -> StatusComponent.get().statusViewModel(text)
            // Four modes share this branch; each writes the text under user_email only when it is
            // non-null.
            14, 15, 16, 17 -> {
                val bundle = target as Bundle
                val value = text
                if (value != null) {
                    bundle.putString("user_email", value)
                }
                Unit
            }
            // Entering a code word clears any previous error message.
            18 -> (target as CodeWordState).copy(codeWord = text, errorMessage = null)
            19 -> (target as QuotesSearchState).copy(query = text)
            20 -> (target as ChooseCalraTorState).copy(query = text)
            21 -> {
                // Unlike most copies, this one needs a non-null text; the email gets a range at
                // its end, and suggestions, error and hint are cleared.
                val state = target as InputEmailState
                val value = text!!
                val length = value.length
                state.copy(
                    suggestions = emptyList(),
                    errorMessage = null,
                    email = TextValue(4, TextRanges.of(length, length), value),
                    hint = null,
                )
            }
            22 -> {
                val receiver = target as SemanticsPropertyReceiver
                // The flag is on when a text is captured and off when it is null.
                SemanticsFlags.setFlag(receiver, text != null)
                Unit
            }
            23 -> (target as TextInputState).copy(text = text)
            24 -> DocumentComponent.get().documentViewModel(text)
            25 -> {
                // Modes 25 to 28 each rebuild the nested model to change the value of exactly one
                // loan field: period, amount, pledge or contribution.
                val state = target as LoanMilaRelState
                state.copy(
                    model = state.model.copy(
                        creditPeriodInYearsField = state.model.creditPeriodInYearsField.copy(value = text)
                    )
                )
            }
            26 -> {
                val state = target as LoanMilaRelState
                state.copy(
                    model = state.model.copy(
                        amountField = state.model.amountField.copy(value = text)
                    )
                )
            }
            27 -> {
                val state = target as LoanMilaRelState
                state.copy(
                    model = state.model.copy(
                        pledgeAmountField = state.model.pledgeAmountField.copy(value = text)
                    )
                )
            }
            28 -> {
                val state = target as LoanMilaRelState
                state.copy(
                    model = state.model.copy(
                        contributionAmountField = state.model.contributionAmountField.copy(value = text)
                    )
                )
            }
            else -> {
                // Registers six routes: Main, Details and the content sheet get content built from
                // the text, Info uses RouteComposables.infoContent, and Options and Actions use
                // sheet content without the text.
                val builder = target as Nav3GraphBuilder
                val value = text
                val mainContent = ComposableLambda(DestinationContent(value, 10), true, 1290554515)
                builder.entry(MainRoute::class, RouteKeys.MAIN, MapMetadata(28, emptyMap()), mainContent)
                val detailsContent = ComposableLambda(DestinationContent(value, 11), true, -1172248044)
                builder.entry(DetailsRoute::class, RouteKeys.DETAILS, MapMetadata(29, emptyMap()), detailsContent)
                builder.entry(
                    InfoRoute::class,
                    RouteKeys.INFO,
                    InfoMetadata(0, emptyMap()),
                    RouteComposables.infoContent,
                )
                // Each sheet route gets its own fresh map from linkedMap(7) and its own metadata
                // number.
                val optionsMap = MapFactory.linkedMap(7)
                val optionsContent = ComposableLambda(SheetContent(0), true, 915514850)
                builder.entry(OptionsRoute::class, RouteKeys.OPTIONS, SheetMetadata(optionsMap, 15), optionsContent)
                val innerContent = ComposableLambda(DestinationContent(value, 12), true, -832102889)
                val contentSheetMap = MapFactory.linkedMap(7)
                // The content sheet wraps the text-bearing inner content in SheetWrapper instead
                // of registering it directly.
                val contentSheet = ComposableLambda(SheetWrapper(innerContent, 2), true, 915514850)
                builder.entry(
                    ContentSheetRoute::class,
                    RouteKeys.CONTENT_SHEET,
                    SheetMetadata(contentSheetMap, 16),
                    contentSheet,
                )
                val actionsMap = MapFactory.linkedMap(7)
                val actionsContent = ComposableLambda(SheetContent(1), true, 915514850)
                builder.entry(ActionsRoute::class, RouteKeys.ACTIONS, SheetMetadata(actionsMap, 17), actionsContent)
                Unit
            }
        }
    }
}
