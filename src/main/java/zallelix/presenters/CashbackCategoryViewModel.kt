/*
 * Drives the keypad screen where a spending amount is entered for one cashback category. Number,
 * delete and comma events edit the shared amount input, which is bound to this view model's
 * coroutine at start. Closing with a non-zero amount saves that amount on the category, moves the
 * category to the head of the stored list and leaves the screen. A zero amount only clears the
 * input.
 */
package zallelix.presenters

import app.auth3.SharedActionHolder
import app.keyboard.KeyboardKey
import app.screen.types.SpendingEntryPoint
import app.ui.helpers3.isNotZero
import app.view.event2.BackEvent
import app.view.event2.BackPressEvent
import app.view.event2.CloseEvent
import app.view.event2.CommaEvent
import app.view.event2.NumClicked
import app.view.event2.ViewEventBase
import cashback.router.CashbackRouter
import ru.telvoro.zallelix.di.AmountInputActions
import ru.telvoro.zallelix.domain.repo.ZalleLixRepository
import ru.telvoro.zallelix.infrastructure.analytics.AnalyticsManager
import ru.telvoro.zallelix.presentation.ui.common.model.CategoryItemModel
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewState

class CashbackCategoryViewModel(
    private val router: CashbackRouter,
    private val item: CategoryItemModel,
    private val entryPoint: SpendingEntryPoint,
    private val analyticsManager: AnalyticsManager,
    internal val amountInputActions: AmountInputActions,
    private val interactor: SharedActionHolder,
) : BaseViewModel<CoreViewState, ViewEventBase>(null) {

    init {
        // Partner categories are reported under the single label "partners" instead of their own
        // names, both here and in the close event.
        analyticsManager.logScreenEvent(entryPoint, if (item.isPartner) "partners" else item.name)
        launchCoroutine({ }) {
            amountInputActions.bindShared(this)
        }
    }

    override fun perform(viewEvent: ViewEventBase) {
        when (viewEvent) {
            is CloseEvent -> {
                val amount = amountInputActions.amount
                if (amount.isNotZero()) {
                    analyticsManager.logEvent(entryPoint, if (item.isPartner) "partners" else item.name)

                    val categoryId = item.id
                    // The first item of the holder must be a ZalleLixRepository, and any other
                    // type makes this cast throw.
                    val repository = interactor.first as ZalleLixRepository
                    val selectedCategories = repository.getCategories2().toMutableList()

                    // Move the updated category to the top of the list
                    val selectedCatIndex = selectedCategories.indexOfFirst { it.id == categoryId }
                    val updatedEntity = selectedCategories[selectedCatIndex].copy(spendAmount = amount)
                    selectedCategories.removeAt(selectedCatIndex)
                    selectedCategories.add(0, updatedEntity)

                    repository.saveCategories(selectedCategories)
                    router.goBack()
                    // When the screen was opened from search, goBack is followed by closeScreen as
                    // well.
                    if (entryPoint == SpendingEntryPoint.SEARCH) {
                        router.closeScreen()
                    }
                } else {
                    amountInputActions.clearInput()
                }
            }

            is BackEvent -> router.goBack()

            is NumClicked -> amountInputActions.bindViewModel(KeyboardKey.find(viewEvent.num))
            is BackPressEvent -> amountInputActions.bindViewModel(KeyboardKey.DELETE)
            is CommaEvent -> amountInputActions.bindViewModel(KeyboardKey.COMMA)
        }
    }
}
