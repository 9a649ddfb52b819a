/*
 * Packs a text and an integer kind into one function object. Its invoke uses the kind to pick an
 * action and casts its argument to whatever type that action needs. Most kinds return a copy of a
 * state object with the text placed in one field. Other kinds build view models, write a Bundle
 * entry, inflate a view, open a Context or add navigation destinations. An argument of the wrong
 * type throws ClassCastException. SearchPartiesViewModel uses kinds 0 and 1.
 */
package app.coroutines9

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.sqlite.SQLiteConnection
import app.finpicker.navigation.BottomSheetDestinationContent
import app.jalnorix.JalnoRixHolder
import app.connection.StringUtils
import viewbinding2.CalvaNorBinding
import input.InputState
import ru.telvoro.lorbevo.presentation.navigation.ChooseAccountRoute
import ru.telvoro.lorbevo.presentation.navigation.ChooseDateRoute
import app.insurance.route.CoverageRoute
import ru.telvoro.lorbevo.presentation.navigation.JalveFenRoute
import app.insurance.route.DetailsRoute
import ru.telvoro.lorbevo.presentation.navigation.PurchaseRoute
import app.ixtario.content.u_2
import lorbevo.LorbeVoDependencies
import app.navargs.NavArgType
import navigation.screens.ComposeScreenContent
import qualelix.di.QualeLixHolder
import app.navigation15.a0_2
import app.navigation15.p0_2
import app.navigation15.w_2
import ru.telvoro.brivilix3.data.database.dao.PredictiveButtonsDao_Impl
import ru.telvoro.lorbevo.presentation.model.jalvefen.MbbJalveFenScreenParams
import ru.telvoro.lorbevo.presentation.model.purchase.accounts.MbbAccountsListModel
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.parties.SearchPartiesSuggestionsState
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.positioncode.SearchPositionCodeSuggestionsState
import ru.telvoro.sybeza.presentation.model.workinfo.WorkInfoState
import ru.telvoro.sybeza.presentation.model.workinfo.updateWorkPhone
import ru.telvoro.quarara.presentation.model.SalaryReferenceState
import ru.telvoro.solmelin.presentation.model.amount.AboutAmountModel
import ru.telvoro.solmelin.presentation.model.transfer.AboutTransferModel
import ru.telvoro.alrazo.widget.ViennaSearch
import app.altano.SumFilterState
import app.activity2.a_2
import kotlin.reflect.typeOf
import androidx.navigation.NavGraphBuilder

class SearchStateUpdater(
    val text: String,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Reads kind on every call, so a single instance always performs the same action and applies
     * the same text.
     */
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            // Used for blank input: the parties result is dropped together with the text change.
            0 -> (p1 as SearchPartiesSuggestionsState).copy(searchText = text, parties = null)
            1 -> (p1 as SearchPartiesSuggestionsState).copy(searchText = text)
            // The copy uses positional arguments, so the state's first two constructor parameters
            // receive the text and null.
            2 -> (p1 as SearchPositionCodeSuggestionsState).copy(text, null)
            3 -> {
                val search = p1 as ViennaSearch
                // Only push the text into the view when it differs, to avoid resetting the cursor
                if (!search.text.contentEquals(text)) {
                    search.text = text
                }
                Unit
            }
            // Returns whatever the query returns for this connection, with the text as its
            // argument.
            4 -> PredictiveButtonsDao_Impl.queryButtons(p1 as SQLiteConnection, text)
            // putString returns Unit, so this kind yields Unit after writing the text under
            // arg_form_type.
            5 -> (p1 as Bundle).putString("arg_form_type", text)
            // Kinds 6, 7, 21 and 22 ignore p1, so p1 may be null for them.
            6 -> JalnoRixHolder.INSTANCE.component.createJalnoRixViewModel(text)
            7 -> QualeLixHolder.getQualeLixComponent().createQualeLixViewModel(text)
            8 -> (p1 as SumFilterState).copy(valueToError = text)
            9 -> (p1 as SumFilterState).copy(valueToError = text)
            10 -> {
                // The nested copies replace only workAddress.value and keep every other field of
                // the state and model.
                val state = p1 as WorkInfoState
                state.copy(
                    model = state.model.copy(
                        workAddress = state.model.workAddress.copy(value = text),
                    ),
                )
            }
            // Unlike kind 12, which sets workPhone.value directly, this kind goes through
            // updateWorkPhone.
            11 -> (p1 as WorkInfoState).updateWorkPhone(text)
            12 -> {
                val state = p1 as WorkInfoState
                state.copy(
                    model = state.model.copy(
                        workPhone = state.model.workPhone.copy(value = text),
                    ),
                )
            }
            13 -> {
                val state = p1 as WorkInfoState
                state.copy(
                    model = state.model.copy(
                        activityArea = state.model.activityArea.copy(value = text),
                    ),
                )
            }
            14 -> {
                val state = p1 as WorkInfoState
                state.copy(
                    model = state.model.copy(
                        position = state.model.position.copy(value = text),
                    ),
                )
            }
            15 -> {
                val state = p1 as WorkInfoState
                state.copy(model = state.model.copy(inn = text))
            }
            16 -> {
                val state = p1 as WorkInfoState
                state.copy(
                    model = state.model.copy(
                        companyName = state.model.companyName.copy(value = text),
                    ),
                )
            }
            17 -> (p1 as SalaryReferenceState).copy(bankName = text)
            18 -> (p1 as SalaryReferenceState).copy(bankName = text)
            19 -> {
                // Returns Unit whatever open returns.
                StringUtils.open(p1 as Context, text)
                Unit
            }
            20 -> {
                // Adds four composable destinations and then two built ones, using the builder
                // cast from p1.
                val builder = p1 as NavGraphBuilder
                // Every screen except JalveFenRoute gets the captured text. Registration
                // order on the builder follows the order here.
                u_2.F(builder, DetailsRoute::class, emptyMap(), emptyList()) {
                    ComposeScreenContent(text)
                }
                u_2.F(builder, CoverageRoute::class, emptyMap(), emptyList()) {
                    ComposeScreenContent(text)
                }

                // stringType is read once and shared by PurchaseRoute and ChooseDateRoute for
                // their String? argument.
                val stringType = p0_2.o
                u_2.F(
                    builder,
                    PurchaseRoute::class,
                    mapOf(typeOf<String?>() to stringType),
                    emptyList(),
                ) { _ ->
                    ComposeScreenContent(text)
                }

                u_2.F(
                    builder,
                    JalveFenRoute::class,
                    mapOf(typeOf<MbbJalveFenScreenParams>() to NavArgType(false, 23)),
                    emptyList(),
                ) { _ ->
                    ComposeScreenContent()
                }

                // Both bottom sheet destinations are created with the same provider taken from
                // this builder.
                val provider = builder.provider

                // The deep link list is empty, so the loop below makes no calls before the
                // destination is handed to the builder.
                val accountsDeepLinks = emptyList<w_2>()
                val accountsDestination: a0_2 = a_2(
                    provider,
                    ChooseAccountRoute::class,
                    mapOf(typeOf<MbbAccountsListModel>() to NavArgType(false, 24)),
                ) { _ ->
                    BottomSheetDestinationContent()
                }
                for (deepLink in accountsDeepLinks) {
                    accountsDestination.b(deepLink)
                }
                builder.destination(accountsDestination)

                // Follows the same pattern as the accounts destination, with an empty deep link
                // list and the shared stringType.
                val dateDeepLinks = emptyList<w_2>()
                val dateDestination: a0_2 = a_2(
                    provider,
                    ChooseDateRoute::class,
                    mapOf(typeOf<String?>() to stringType),
                ) { _ ->
                    BottomSheetDestinationContent()
                }
                for (deepLink in dateDeepLinks) {
                    dateDestination.b(deepLink)
                }
                builder.destination(dateDestination)
                // The navigation branch returns Unit, not the builder.
                Unit
            }
            21 -> LorbeVoDependencies.getLorbeVoComponent().createDetailsViewModel(text)
            22 -> LorbeVoDependencies.getLorbeVoComponent().createPurchaseViewModel(text)
            23 -> {
                // The view is inflated with no parent and attachToRoot false, and the root view is
                // what this kind returns.
                val binding = CalvaNorBinding.inflate(LayoutInflater.from(p1 as Context), null, false)
                binding.root.apply {
                    if (text != null) setFund(text)
                }
            }
            24 -> (p1 as AboutAmountModel).copy(purpose = text)
            25 -> (p1 as AboutAmountModel).copy(purpose = text)
            // Kinds 26 and 27 set different fields of AboutTransferModel: countryAbbreviation and
            // cbrcode.
            26 -> (p1 as AboutTransferModel).copy(countryAbbreviation = text)
            27 -> (p1 as AboutTransferModel).copy(cbrcode = text)
            // Kind 28 and every unmatched kind, including negative ones and any above 28, copy the
            // text into InputState.
            28 -> (p1 as InputState).copy(text = text)
            else -> (p1 as InputState).copy(text = text)
        }
}
