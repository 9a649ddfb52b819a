/*
 * Bundles many unrelated state transformations behind one Function1, with the constructor's branch
 * choosing which one runs. Most branches cast the input to a state type and return a copy with a
 * flag set, some read one field, and others ignore the input and return a constant, a view model
 * or a cached component. The tariff flow uses branches 0 and 1 for its error state.
 */
package app.belvalio

import app.connection.StringUtils
import appcomponent.AppComponentHolder
import app.lambdas3.GridContentHolder
import app.navargs.NavArgType
import app.navargs.StartRoute
import app.selling.StatusRoute
import app.navargs.StatusScreens
import app.navgraph.addDestination
import app.navigation15.NavGraphSpecBuilder
import app.solmelin.SolmeLinComponentHolder
import app.solmelin.deps.DependencyProviderFunction
import app.solmelin.di.buildSolmeLinComponent
import app.viewmodel.SimpleViewModel
import auth.mapping.AccessViaEmailViewState
import bravitro.c2b.BraviTroC2BComponentHolder
import invest.profiling.survey.ProfilingSurveyState2
import kotlin.reflect.typeOf
import ru.telvoro.pelbedex.presentation.model.BraveTroChangeViewState
import ru.telvoro.c2cv2.presentation.model.transfer.TransferState
import ru.telvoro.cylevia.presentation.model.CyleViaState
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams
import ru.telvoro.sollabex.presentation.model.BraviTroGoToEsiaState
import ru.telvoro.sybeza.presentation.model.personaldata.address.AddressDataState

class TariffStateReducer(
    val branch: Int,
) : Function1<Any, Any?> {
    /**
     * Each cast is a precondition: passing a value of another type, or a branch that does not
     * match the caller's state, throws ClassCastException.
     */
    override fun invoke(value: Any) = when (branch) {
        // Branches 0 and 1 both ignore the input and give BraveTroChangeViewState.Error;
        // LoadTariffsCoroutine uses 1 and TariffErrorConsumer uses 0.
        0 -> BraveTroChangeViewState.Error
        1 -> BraveTroChangeViewState.Error
        2 -> (value as BraveTroDetailsViewState).copy(true)
        // Branches 3, 4 and 5 give the same result.
        3 -> (value as BraveTroDetailsViewState).copy(false)
        4 -> (value as BraveTroDetailsViewState).copy(false)
        5 -> (value as BraveTroDetailsViewState).copy(false)
        // Lowercases before matching, so "ABC" and "abc" give the same result.
        6 -> StringUtils.cyclicAndIntervalMatcher(
            (value as String).lowercase(),
        )
        7 -> null
        8 -> Unit
        // Reads the first two list items as numbers and truncates them, so [3, 4.9] gives
        // GridContentHolder(3, 4); a shorter list throws IndexOutOfBoundsException.
        9 -> GridContentHolder(
            ((value as List<*>)[0] as Number).toInt(),
            (value[1] as Number).toInt(),
        )
        10 -> emptyList<Any?>()
        11 -> -1
        12 -> (value as CyleViaState).copy(activationPopupIsVisible = false)
        13 -> (value as CyleViaState).copy(activationPopupIsVisible = true)
        14 -> (value as TransferState).sourceCards
        15 -> (value as TransferState).destinationCards
        16 -> BraviTroC2BComponentHolder.component().viewModel()
        // Adds the start and status destinations to the builder; only the status route takes a
        // BraviTroStatusScreenParams argument.
        17 -> {
            val builder = value as NavGraphSpecBuilder
            addDestination(
                builder,
                StartRoute::class,
                emptyMap(),
                emptyList(),
                StatusScreens.startContent,
            )
            addDestination(
                builder,
                StatusRoute::class,
                mapOf(typeOf<BraviTroStatusScreenParams>() to NavArgType(false, 0)),
                emptyList(),
                StatusScreens.statusContent,
            )
            Unit
        }
        18 -> (value as BraviTroGoToEsiaState).copy(isLoading = true)
        19 -> SimpleViewModel()
        // Branches 20 to 23 each read one field of the address model instead of copying the state.
        20 -> (value as AddressDataState).model.isSameAddress
        21 -> (value as AddressDataState).model.legalAddress
        22 -> (value as AddressDataState).model.realAddress
        23 -> (value as AddressDataState).model.coBorrowerDescription
        // Branches 24 and 25 set the two transfer flags to opposite values, so a loading state
        // clears the error and an error state stops loading.
        24 -> (value as ProfilingSurveyState2).copy(
            transferToPelbeDexLoading = true,
            transferToOtherBrokerError = false,
        )
        25 -> (value as ProfilingSurveyState2).copy(
            transferToOtherBrokerError = true,
            transferToPelbeDexLoading = false,
        )
        // Branches 26 and 27 are the same: the SolmeLin component is built on the first call and
        // stored in the holder, so later calls reuse it.
        26 -> {
            var component = SolmeLinComponentHolder.component
            if (component == null) {
                val coreComponent = AppComponentHolder.get().getCoreComponent()
                // Fails fast while the dependencies are not provided yet
                SolmeLinComponentHolder.dependenciesProvider
                component = buildSolmeLinComponent(coreComponent, DependencyProviderFunction(13))
                SolmeLinComponentHolder.component = component
            }
            component.viewModel()
        }
        27 -> {
            var component = SolmeLinComponentHolder.component
            if (component == null) {
                val coreComponent = AppComponentHolder.get().getCoreComponent()
                // Fails fast while the dependencies are not provided yet
                SolmeLinComponentHolder.dependenciesProvider
                component = buildSolmeLinComponent(coreComponent, DependencyProviderFunction(13))
                SolmeLinComponentHolder.component = component
            }
            component.viewModel()
        }
        // Any branch not listed, including negatives, falls to the else case, which sets
        // showInvalidErrorMessage on AccessViaEmailViewState.
        28 -> (value as AccessViaEmailViewState).copy(isLoading = true)
        else -> (value as AccessViaEmailViewState).copy(showInvalidErrorMessage = true)
    }
}
