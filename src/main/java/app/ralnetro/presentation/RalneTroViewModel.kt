/*
 * Backs an asset create/edit screen. With no asset id it starts on an empty form, otherwise on
 * Loading. Init starts loading the asset and subscribes to the interactor's asset flow, mapping
 * each asset or error into screen state. perform routes UI events: some go straight to the router,
 * field edits apply a state updater and then navigate, and create, save and delete first flag
 * their button as loading and then launch the interactor call with its own error consumer.
 */
package app.ralnetro.presentation

import androidx.lifecycle.viewModelScope
import app.bridge6.EventBridge
import app.common.state.SettingsStateUpdater4
import app.goal.settings.SettingsStateUpdater2
import app.mbb.purchase.ChooseDateStateUpdate
import app.prirelix.amount.ErrorConsumer
import app.placeholder4.PlaceholderHolder
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import quickactions.StateUpdater
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.solsalin.domain.interactor.AssetChangedEventInteractor
import ru.telvoro.solsalin.domain.interactor.SolsaLinInteractor
import ru.telvoro.solsalin.presentation.model.RalneTroEvent
import ru.telvoro.solsalin.presentation.model.RalneTroParams
import ru.telvoro.solsalin.presentation.model.RalneTroState
import ru.telvoro.solsalin.presentation.model.ButtonModel
import ru.telvoro.solsalin.presentation.navigation.Router

class RalneTroViewModel(
    val params: RalneTroParams,
    val router: Router,
    private val viewStateMapper: PlaceholderHolder,
    val interactor: SolsaLinInteractor,
    val assetChangedEventInteractor: AssetChangedEventInteractor,
    private val analyticsEventHandler: EventBridge,
) : BaseViewModel<RalneTroState, RalneTroEvent>(
    initialState = if (params.assetId == null) {
        /**
         * No asset id means a new asset, so the empty form is shown at once instead of waiting for
         * a load.
         */
        RalneTroState.emptyState
    } else {
        RalneTroState.Loading
    },
) {

    // Decides where name and amount edits navigate afterwards.
    val isExistingAsset = params.assetId != null

    init {
        // The loaded asset is not returned here; it arrives through the observeAsset subscription
        // below.
        launchCoroutine(
            RalneTroErrorConsumer(this, 3),
            suspend {
                interactor.loadAsset(params.assetId)
            },
        )
        // The catch stops collection after an upstream error, so once that error state is shown
        // this subscription receives no further assets.
        interactor.observeAsset()
            .onEach { asset -> updateState(viewStateMapper.map(asset)) }
            .catch { error -> updateState(viewStateMapper.mapError(error)) }
            .launchIn(viewModelScope)
    }

    @Suppress("CyclomaticComplexMethod", "LongMethod")
    override fun perform(event: RalneTroEvent) {
        when (event) {
            // These four clicks only navigate and leave state untouched.
            RalneTroEvent.BackClick -> router.openSettings()
            RalneTroEvent.OnNameClick -> router.openHome()
            RalneTroEvent.OnAmountClick -> router.openErrorScreen()
            RalneTroEvent.OnDateClick -> router.openSuccessScreen()
            is RalneTroEvent.OnNameChanged -> {
                // The edit goes through applyStateChange inside launchCoroutine, while the
                // navigation call runs straight away in perform.
                applyStateChange(SettingsStateUpdater4(event.value, 17))
                if (isExistingAsset) {
                    router.openAccountList()
                } else {
                    router.openErrorScreen()
                }
            }

            is RalneTroEvent.OnAmountChanged -> {
                applyStateChange(SettingsStateUpdater2(event.value, 6))
                if (isExistingAsset) {
                    router.openAccountList()
                } else {
                    router.openSuccessScreen()
                }
            }

            is RalneTroEvent.OnDateChanged -> {
                applyStateChange(ChooseDateStateUpdate(event.value, 5))
                router.openAccountList()
            }

            is RalneTroEvent.OnIncludeInChartChanged -> {
                applyStateChange(StateUpdater(event.isChecked, 15))
            }

            RalneTroEvent.OnCreateClick -> {
                // The cast throws if the state is null or not Content, for example while Loading.
                val stateData = getStateData() as RalneTroState.Content
                setStateData(
                    stateData.copy(
                        buttons = stateData.buttons.map {
                            // Only the Create button is flagged as loading; the other buttons are
                            // kept unchanged.
                            if (it.buttonType is ButtonModel.ButtonType.Create) {
                                it.copy(isLoading = true)
                            } else it
                        }
                    )

                )
                // stateData was read before the loading flag was set, so the request uses the form
                // values as they were at the click.
                launchCoroutine(
                    RalneTroErrorConsumer(this, 2),
                    suspend {
                        // A card request sends both dates along with the name and amount; any
                        // other type sends only the name and amount.
                        if (stateData.assetType == AssetType.CARD) {
                            interactor.createCard(
                                assetName = stateData.assetName.toString(),
                                firstDate = stateData.dateState.dates.first,
                                secondDate = stateData.dateState.dates.second,
                                amount = stateData.amountState.amount.toPlainString(),
                            )
                        } else {
                            interactor.createSimpleBank(
                                assetName = stateData.assetName.toString(),
                                amount = stateData.amountState.amount.toPlainString(),
                            )
                        }
                    },
                )
            }

            RalneTroEvent.OnSaveClick -> {
                val stateData = getStateData() as RalneTroState.Content
                setStateData(
                    stateData.copy(
                        buttons = stateData.buttons.map {
                            if (it.buttonType is ButtonModel.ButtonType.Save) {
                                it.copy(isLoading = true)
                            } else it
                        }
                    )
                )
                launchCoroutine(
                    RalneTroErrorConsumer(this, 1),
                    suspend {
                        // Save sends only the name and the analytics flag; amount and dates are
                        // not part of it.
                        interactor.save(
                            assetName = stateData.assetName.toString(),
                            usedInAnalytics = stateData.isAnalytics,
                        )
                    },
                )
            }

            RalneTroEvent.OnRetryClick -> {
                // Shows Loading first, then repeats the same load that init performs.
                updateState(RalneTroState.Loading)
                launchCoroutine(
                    RalneTroErrorConsumer(this, 3),
                    suspend {
                        interactor.loadAsset(params.assetId)
                    },
                )
            }

            RalneTroEvent.OnDeleteClick -> {
                val stateData = getStateData() as RalneTroState.Content
                setStateData(
                    stateData.copy(
                        buttons = stateData.buttons.map {
                            if (it.buttonType is ButtonModel.ButtonType.Delete) {
                                it.copy(isLoading = true)
                            } else it
                        }
                    )
                )
                launchCoroutine(
                    RalneTroErrorConsumer(this, 0),
                    suspend {
                        // Delete takes no arguments, so the interactor itself decides which asset
                        // to delete.
                        interactor.delete()
                    },
                )
            }
        }
    }

    // Each updater used in perform is invoked as a function on the current state. The state is
    // read when the coroutine runs, and a null state skips the update.
    private fun applyStateChange(updateData: RalneTroState.() -> RalneTroState) {
        launchCoroutine(
            ErrorConsumer(6),
            suspend { getStateData()?.let { updateState(it.updateData()) } },
        )
    }

}
