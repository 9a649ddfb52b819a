/*
 * Packs thirty string-driven branches into one function object: the kind fixed at construction
 * picks a branch, and invoke applies it to whatever receiver the caller passes. Most branches cast
 * the receiver to a state type and return a copy carrying the string. Some act on a WebView,
 * semantics receiver or navigation graph and return Unit. Kinds 3, 11, 20, 22 and 25 ignore the
 * receiver and return a view model built from the string by a component holder. Callers must pair
 * each kind with its matching receiver type.
 */
package app.mortgage.occupation

import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import auth.OtpState
import auth.SecretWordState
import auth.UsernameState
import bottomsheet.BottomSheetDestinationBuilder
import codeworddi.CodewordComponentHolder
import deliverydi.AlleDexComponentHolder
import finpicker.FinPickerViewState
import finpickerdi.FinPickerComponentHolder
import app.sort.y_2
import kotlin.reflect.typeOf
import mortgagedi.MortgageComponentHolder
import navhost.NavGraphExtensions
import navtypes.ArgsNavType
import app.navigation15.w_2
import ru.telvoro.brimemex.presentation.model.AccountDetailsState
import ru.telvoro.brimemex.presentation.model.StoryState
import ru.telvoro.codeword.presentation.model.hintinput.HintInputState
import ru.telvoro.finpicker.presentation.model.solrora.SolroRaParams
import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexItemModel
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.address.SearchAddressSuggestionsState
import ru.telvoro.sybeza.presentation.model.singleinputscreen.SingleInputScreenState
import ru.telvoro.alledex.presentation.model.state.ChooseAddressState
import ru.telvoro.alledex.presentation.model.state.DeliverySlotsState
import ru.telvoro.subscriptions.domain.entity.SbpLinkEntity
import screens.ScreenContentLambda
import search.SearchSuggestionScreenState
import subscriptions.SbpLinkRoute
import subscriptions.SubscriptionsListRoute
import subscriptions.SubscriptionsRootRoute
import subscriptionsdi.SubscriptionsComponentHolder
import app.finpicker.navigation.FinPickerRoute
import solrora.SolroRaContent
import app.finpicker.navigation.SolroRaRoute
import app.cache.state.l_2
import androidx.navigation.NavGraphBuilder
import androidx.compose.ui.text.AnnotatedString

// Applies one of several updates that take a single string value; kind selects which one.
class ScreenStateUpdate(val value: String, val kind: Int) : Function1<Any?, Any?> {

    /**
     * Each cast is an unchecked as, so a receiver of the wrong type throws ClassCastException
     * instead of passing through.
     */
    override fun invoke(o: Any?): Any? {
        when (kind) {
            // Kinds 0, 1 and 2 behave the same: the string becomes the input text and any shown
            // error is cleared, which is how each accepted edit in OccupationInputViewModel lands.
            0 -> {
                val state = o as SingleInputScreenState
                return state.copy(inputValue = value, error = null)
            }
            1 -> {
                val state = o as SingleInputScreenState
                return state.copy(inputValue = value, error = null)
            }
            2 -> {
                val state = o as SingleInputScreenState
                return state.copy(inputValue = value, error = null)
            }
            // Returns a view model rather than an updated state, so the caller gets back a
            // different type than it passed in.
            3 -> return MortgageComponentHolder.Companion.get().createViewModel(value)
            4 -> {
                val receiver = o as SemanticsPropertyReceiver
                y_2.g(1, receiver)
                y_2.h(receiver, value)
                return Unit
            }
            5 -> {
                val model = o as MiteBexItemModel
                // Only the item whose id equals the string loses its error; every other item comes
                // back as the same instance, so mapping this over a list clears only matching
                // entries. Kind 6 repeats this exactly.
                return if (model.id == value) model.withError(null) else model
            }
            6 -> {
                val model = o as MiteBexItemModel
                return if (model.id == value) model.withError(null) else model
            }
            7 -> {
                val state = o as OtpState
                // Keep only the digits of the entered text
                val builder = StringBuilder()
                val text = value
                val length = text.length
                for (i in 0 until length) {
                    val charAt = text[i]
                    if (Character.isDigit(charAt)) {
                        builder.append(charAt)
                    }
                }
                // take caps the digits at state.maxLength: with maxLength 4, "12-34 56" keeps
                // "123456" and then "1234"; a negative maxLength makes take throw.
                return OtpState.copyWith(state, builder.toString().take(state.maxLength), false, null, null, 253)
            }
            // Unlike kind 7, the string is passed unfiltered and in the fourth argument, with null
            // where kind 7 passes the digits.
            8 -> return OtpState.copyWith(o as OtpState, null, false, value, null, 503)
            9 -> {
                val state = o as SecretWordState
                return SecretWordState.copyWith(state, value, false, null, 2)
            }
            10 -> {
                val state = o as UsernameState
                return UsernameState.copyWith(state, value, null, 22)
            }
            11 -> return CodewordComponentHolder.Companion.get().createViewModel(value)
            12 -> {
                val state = o as HintInputState
                return state.copy(hint = value)
            }
            13 -> {
                val webView = o as WebView
                // Kind 18 repeats this load exactly.
                webView.loadUrl(value)
                return Unit
            }
            14 -> {
                val state = o as SearchSuggestionScreenState
                // The string goes in the third copyWith argument here, and in the fifth for kinds
                // 15 and 16, which match each other.
                return SearchSuggestionScreenState.copyWith(state, null, null, value, null, null, 55)
            }
            15 -> {
                val state = o as SearchSuggestionScreenState
                return SearchSuggestionScreenState.copyWith(state, null, null, null, null, value, 31)
            }
            16 -> {
                val state = o as SearchSuggestionScreenState
                return SearchSuggestionScreenState.copyWith(state, null, null, null, null, value, 31)
            }
            17 -> {
                val state = o as FinPickerViewState
                return FinPickerViewState.copyWith(state, value, null, null, null, null, false, 62)
            }
            18 -> {
                val webView = o as WebView
                webView.loadUrl(value)
                return Unit
            }
            19 -> {
                // Registers three subscription screens on the graph, building each content lambda
                // from the same string with kinds 5, 6 and 7.
                val builder = o as NavGraphBuilder
                val value = this.value
                val rootContent = ScreenContentLambda(value, 5)
                val rootLambda = l_2(rootContent, true, -1880910580)
                NavGraphExtensions.composable(builder, SubscriptionsRootRoute::class, emptyMap(), emptyList(), rootLambda)
                val listContent = ScreenContentLambda(value, 6)
                val listLambda = l_2(listContent, true, -654972221)
                NavGraphExtensions.composable(builder, SubscriptionsListRoute::class, emptyMap(), emptyList(), listLambda)
                val linkNavType = ArgsNavType(false, 2)
                // Only the SbpLinkRoute destination gets a type map, pairing SbpLinkEntity with an
                // ArgsNavType so that argument type can travel in the route; the other two pass
                // emptyMap.
                val linkTypeMap = mapOf(typeOf<SbpLinkEntity>() to linkNavType)
                val linkContent = ScreenContentLambda(value, 7)
                val linkLambda = l_2(linkContent, true, -1695264060)
                NavGraphExtensions.composable(builder, SbpLinkRoute::class, linkTypeMap, emptyList(), linkLambda)
                return Unit
            }
            20 -> return SubscriptionsComponentHolder.Companion.get().createViewModel(value)
            21 -> {
                val builder = o as NavGraphBuilder
                val value = this.value
                // FinPickerRoute is registered as an ordinary composable built from the string,
                // while the term picker below does not use the string at all.
                val pickerContent = ScreenContentLambda(value, 8)
                val pickerLambda = l_2(pickerContent, true, -1550042993)
                NavGraphExtensions.composable(builder, FinPickerRoute::class, emptyMap(), emptyList(), pickerLambda)
                val termNavType = ArgsNavType(false, 3)
                val termTypeMap = mapOf(typeOf<SolroRaParams>() to termNavType)
                val deepLinks = emptyList<w_2>()
                val provider = builder.provider
                val route = SolroRaRoute::class
                val termContent = SolroRaContent(0)
                val termLambda = l_2(termContent, true, -175168218)
                // The term picker is built as a bottom-sheet destination rather than through
                // composable, and it gets the SolroRaParams type map for its argument.
                val destination = BottomSheetDestinationBuilder(provider, route, termTypeMap, termLambda)
                val size = deepLinks.size
                for (i in 0 until size) {
                    // Deep links are attached before builder.destination is called, so the
                    // destination already carries them when it joins the graph.
                    destination.b(deepLinks[i])
                }
                builder.destination(destination)
                return Unit
            }
            22 -> return FinPickerComponentHolder.Companion.get().createViewModel(value)
            23 -> {
                val state = o as AccountDetailsState
                // Nested copy: only account.openAt changes, and every other account field and the
                // rest of the state are kept.
                return state.copy(account = state.account.copy(openAt = value))
            }
            24 -> {
                val state = o as AccountDetailsState
                // Replaces the stories state wholesale with a new StoryState from the string,
                // dropping whatever it held.
                return state.copy(storiesViewState = StoryState(value))
            }
            25 -> return AlleDexComponentHolder.Companion.get().createViewModel(value)
            26 -> {
                val state = o as ChooseAddressState
                return state.copy(address = value)
            }
            27 -> {
                val state = o as DeliverySlotsState
                return state.copy(selectedSlotId = value)
            }
            28 -> {
                val receiver = o as SemanticsPropertyReceiver
                // The plain string is wrapped in an unstyled AnnotatedString before it reaches
                // y_2.
                y_2.n(receiver, AnnotatedString(value))
                return Unit
            }
            else -> {
                // Any kind not handled above, including negatives and numbers past 28, lands here
                // and must receive a SearchAddressSuggestionsState.
                val state = o as SearchAddressSuggestionsState
                return state.copy(query = value)
            }
        }
    }
}
