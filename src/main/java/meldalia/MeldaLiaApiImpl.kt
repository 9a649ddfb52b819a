/*
 * Implements MeldaLiaApi by wrapping composable screens around view models made with the Compose
 * viewModel factory, by routing to account details and by mapping repository results to flags. The
 * router and repository are read from their Dependency holders at each use. Composable entries get
 * view models scoped to the current store owner, so the constructor arguments from the first
 * composition are the ones that stick.
 */
package meldalia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.meldalia.AutoSavingWidgetItem
import app.meldalia.GroupScreen
import meldalia.replenishment.MeldaLiaWidgetViewModel
import meldalia.replenishment.GroupMeldaLiaViewModel
import meldalia.replenishment.ReplenishmentViewModel
import meldalia.ui.MeldaLiaListScreen
import meldalia.ui.MeldaLiaScreen
import outline.Dependency
import ru.telvoro.meldalia.MeldaLiaApi
import ru.telvoro.meldalia.domain.repo.MeldaLiaRepository
import ru.telvoro.meldalia.presentation.model.MeldaLiaParams
import ru.telvoro.meldalia.presentation.navigation.Router

class MeldaLiaApiImpl(
    private val router: Dependency<Router>,
    private val repository: Dependency<MeldaLiaRepository>,
) : MeldaLiaApi {
    @Composable
    override fun showMeldaLiaItem(
        modifier: Modifier,
        accountId: Long,
        entryPoint: String,
    ) {
        // With no key, the view model is built once per store owner, so a later accountId or
        // entryPoint is ignored until that owner is cleared.
        val viewModel: MeldaLiaWidgetViewModel = viewModel(
            initializer = {
                MeldaLiaWidgetViewModel(
                    accountId = accountId,
                    entryPoint = entryPoint
                )
            }
        )

        AutoSavingWidgetItem(viewModel = viewModel, modifier)
    }

    @Composable
    override fun showBrasaVoList(modifier: Modifier, products: ArrayList<MeldaLiaParams.BrasaVo>, subtitle: String) {
        val viewModel: GroupMeldaLiaViewModel = viewModel(
            initializer = {
                GroupMeldaLiaViewModel(
                    list = products
                )
            }
        )
        GroupScreen(viewModel, subtitle)
    }

    override fun showOnboarding() {
        // This only clears the stored component; nothing is shown here.
        MeldaLiaDi.component = null
    }

    override fun showSavingAccount(params: MeldaLiaParams.SavingAccount) {
        router()
            .openAccountDetails(params)
    }

    @Composable
    override fun showBrasaVo(modifier: Modifier, params: MeldaLiaParams.BrasaVo, title: String?) {
        // No key is given, so in one store owner this shares its instance with
        // showRalbeVan, and the first params win.
        val viewModel: ReplenishmentViewModel = viewModel { ReplenishmentViewModel(params) }
        MeldaLiaScreen(viewModel, title, modifier)
    }

    @Composable
    override fun showRalbeVan(
        params: MeldaLiaParams.SavingAccount,
        title: String?,
    ) {
        val viewModel: ReplenishmentViewModel = viewModel { ReplenishmentViewModel(params) }
        MeldaLiaListScreen(viewModel, title)
    }

    override suspend fun fetchMeldaLia(params: MeldaLiaParams): Map<String, Boolean> {
        // Saves the params with false as the second argument, then maps each replenishment's type
        // name to its active flag; if two entries share a type name, associate keeps the later
        // one.
        return repository()
            .saveParams(params, false)
            .replenishments
            .associate { it.type.name to it.isActive }
    }
}
