/*
 * Adapts the AdventApi contract onto an interactor and a router. Calendar loading, polling,
 * refresh, the shown mark and the completion check go to the interactor, and both dialog methods
 * go to the router. Content renders the main screen with its view model, and reset clears the
 * component kept in AdventComponentHolder.
 */
package advent

import advent.presenter.BankGuideMainViewModel
import advent.ui.BankGuideMainScreen
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.advent.AdventApi
import ru.telvoro.advent.domain.interactor.AdventInteractor
import ru.telvoro.advent.presentation.navigation.Router

/**
 * Every member resolves its dependency by calling invoke() on its provider at call time
 * instead of keeping the result in a field.
 */
internal class AdventApiImpl(
    private val adventInteractor: () -> AdventInteractor,
    private val router: () -> Router
) : AdventApi {

    override suspend fun loadCalendar() {
        adventInteractor.invoke().fetchState()
    }

    override fun observeAdvents() = adventInteractor.invoke().getAdventStream()

    @Composable
    override fun Content() {
        // The viewModel factory lambda runs only when the current ViewModelStoreOwner has no
        // BankGuideMainViewModel yet, so recompositions reuse the same instance.
        BankGuideMainScreen(
            viewModel<BankGuideMainViewModel> { BankGuideMainViewModel() }
        )
    }

    override fun load() {
        adventInteractor.invoke().markShown()
    }

    override suspend fun launchRequest(coroutineScope: CoroutineScope) {
        adventInteractor.invoke().launchPolling(coroutineScope)
    }

    override suspend fun fetchData() {
        adventInteractor.invoke().refresh()
    }

    override fun reportEvent(title: String, message: String) {
        // reportEvent and saveString differ only in the third showDialog argument: false here,
        // true in saveString.
        router.invoke().showDialog(title, message, false)
    }

    override fun saveString(title: String, message: String) {
        router.invoke().showDialog(title, message, true)
    }

    override fun isEnabled(): Boolean {
        return adventInteractor.invoke().isCompleted()
    }

    override fun reset() {
        // Clears adventComponent2 on the shared holder so that the next use of the component has
        // to build it again.
        AdventComponentHolder.INSTANCE.adventComponent2 = null
    }
}
