/*
 * Loads the main info screen. It holds a list of categories, an info section title and info items,
 * and moves between loading, content and error states. Each load goes through the interactor and
 * ends in ContentState on success or ErrorState on failure. Refresh first shows loading and then
 * loads again. Clicks on info items, and on the double donation text, open an info screen with
 * that item's components. Category clicks do nothing here.
 */
package norleren.transfer.viewmodel

import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.norleren.domain.entity.Category
import ru.telvoro.norleren.domain.entity.MainInfoEntity
import ru.telvoro.norleren.domain.interactor.NorlerenInteractor
import ru.telvoro.norleren.infrastructure.analytics.AmplitudeAnalyticsEventHandler
import ru.telvoro.norleren.presentation.model.CategoryModel
import ru.telvoro.norleren.presentation.model.InfoParams
import ru.telvoro.norleren.presentation.model.MainInfoEvent
import ru.telvoro.norleren.presentation.model.MainInfoState
import ru.telvoro.norleren.presentation.navigation.Router

class MainInfoViewModel(
    private val interactor: NorlerenInteractor,
    private val router: Router,
    private val analytics: AmplitudeAnalyticsEventHandler
) :
    BaseViewModel<MainInfoState, MainInfoEvent>(
        MainInfoState.LoadingState
    ) {

    init {
        updateState(MainInfoState.LoadingState)
        loadData()
    }

    private fun loadData() {
        launchCoroutine(
            onError = { showError() }
        ) {
            // The loaded result is cast to MainInfoEntity before its categories and info items are
            // read.
            val mainInfo = interactor.loadCategories() as MainInfoEntity
            // Only categories known to the app are shown
            val categories = mainInfo.categories
                .mapNotNull { item ->
                    Category.entries.find { it.id == item.id }?.let {
                        // A server category is kept only if its id matches a Category entry. It
                        // keeps the server's name but takes the image from that entry. A server id
                        // with no matching entry is dropped.
                        CategoryModel(
                            id = it.id,
                            name = item.name,
                            imageRes = it.imageRes
                        )
                    }
                }
            updateState(
                MainInfoState.ContentState(
                    categories = categories,
                    infoSectionTitle = mainInfo.infoSectionTitle,
                    infoItems = mainInfo.infoItems
                )
            )
            // Analytics is sent only after the content state has been posted, so failed loads send
            // nothing.
            analytics.trackNextClick()
        }
    }

    override fun perform(viewEvent: MainInfoEvent) {
        when (viewEvent) {
            MainInfoEvent.BackClick -> router.navigateBack()
            MainInfoEvent.RefreshClick -> {
                // Loading is posted before the request, so an error or old content is replaced
                // while the refresh runs.
                updateState(MainInfoState.LoadingState)
                loadData()
            }
            MainInfoEvent.DoubleDonationTextClick -> {
                // This reads the info items from the current content state. If none has type
                // HOW_IT_WORKS, the click returns without opening anything.
                val doubleTextGraph = (stateData as MainInfoState.ContentState)
                    .infoItems
                    .find { it.type == "HOW_IT_WORKS" } ?: return
                router.showInfo(
                    params = InfoParams(doubleTextGraph.components)
                )
            }
            is MainInfoEvent.CategoryClick -> { /* Nothing to do */
            }

            is MainInfoEvent.InfoItemClick -> {
                // Any clicked info item opens the info screen with exactly that item's components.
                router.showInfo(
                    params = InfoParams(
                        components = viewEvent.item.components
                    )
                )
            }
        }
    }

    private fun showError() {
        updateState(MainInfoState.ErrorState)
    }
}
