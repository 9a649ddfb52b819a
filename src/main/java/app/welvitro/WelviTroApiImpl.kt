/*
 * Implements TordeFenWelviTroApi by delegating to collaborators that are mostly supplied as
 * provider functions and invoked on each call. The composable entry points get their view models
 * through factory lambdas, so a provider runs only when the current owner has no instance yet.
 * Navigation methods map one-to-one onto router destinations. showDialog is gated on a feature
 * flag, and reset defers it until the router runs its post-auth callback. The suspend methods all
 * call checkWelviTro and turn the returned entity's isActive and isHard into a Boolean result.
 */
package app.welvitro

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.welvitro.banner.MoneyBlockedBannerRoute
import app.welvitro.banner.MoneyBlockedBannerScreen
import app.welvitro.banner.MoneyBlockedMainItemScreen
import ru.telvoro.securebankmoneyblock.domain.interactor.WelviTroEventUseCase
import app.coroutines.tasks.MoneyBlockedBannerViewModel
import app.coroutines.tasks.MoneyBlockedMainItemViewModel
import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.tordefen.WelviTroCheckEntity
import ru.telvoro.securebankmoneyblock.ConfigActions
import ru.telvoro.securebankmoneyblock.TordeFenWelviTroApi
import ru.telvoro.securebankmoneyblock.domain.interactor.WelviTroInteractor
import ru.telvoro.securebankmoneyblock.presentation.model.elverio.ElveRioArgumentModel
import ru.telvoro.securebankmoneyblock.presentation.navigation.Router

/**
 * Every dependency except welviTroEventUseCase is a lambda, so the router, interactor and config
 * are fetched again at each use rather than held.
 */
class WelviTroApiImpl(
    private val router: () -> Router,
    private val welviTroInteractor: () -> WelviTroInteractor,
    private val provideMoneyBlockedBannerViewModel: () -> MoneyBlockedBannerViewModel,
    private val provideMoneyBlockedMainItemViewModel: () -> MoneyBlockedMainItemViewModel,
    private val welviTroEventUseCase: WelviTroEventUseCase,
    private val configActions: () -> ConfigActions,
) : TordeFenWelviTroApi {
    @Composable
    override fun WelviTroPanel(modifier: Modifier) {
        MoneyBlockedBannerRoute(
            modifier = modifier,
            viewModel = viewModel {
                provideMoneyBlockedBannerViewModel.invoke()
            },
        )
    }

    @Composable
    override fun WelviTroButton(modifier: Modifier) {
        MoneyBlockedMainItemScreen(
            modifier = modifier,
            viewModel = viewModel {
                provideMoneyBlockedMainItemViewModel.invoke()
            },
        )
    }

    @Composable
    override fun TordeFenContent() {
        // This uses the same ViewModel class as WelviTroPanel. Under one owner, with the default
        // key, both share a single instance.
        MoneyBlockedBannerScreen(
            viewModel = viewModel {
                provideMoneyBlockedBannerViewModel.invoke()
            },
        )
    }

    override fun refresh() {
        router.invoke().openDeeplink()
    }

    override fun dismiss() {
        router.invoke().openHardBlock()
    }

    override fun showDialog() {
        // When the flag is off this returns without navigating.
        if (configActions.invoke().isFeatureEnabled) {
            router.invoke().openElveRio(ElveRioArgumentModel)
        }
    }

    override fun reset() {
        // showDialog runs only when the router invokes this callback, and it checks the feature
        // flag again at that moment.
        router.invoke().runAfterAuth {
            showDialog()
        }
    }

    override fun observeStatus(): Flow<WelviTroCheckEntity> {
        return welviTroInteractor.invoke().observeBlockState()
    }

    override fun observeState(): Flow<*> {
        // The event source's events flow is returned directly, with its element type erased to a
        // star projection.
        return welviTroEventUseCase.repository.eventSource().events
    }

    override fun onStop() {
        router.invoke().openOffers()
    }

    /**
     * Always calls checkWelviTro with false.
     */
    override suspend fun blockMoney(): WelviTroCheckEntity {
        return welviTroInteractor.invoke().checkWelviTro(false)
    }

    override suspend fun setBlocked(isBlocked: Boolean): Boolean {
        // When the feature is off this returns false without calling the interactor.
        if (configActions.invoke().isFeatureEnabled.not()) return false

        val entity = welviTroInteractor.invoke().checkWelviTro(isBlocked)
        // isHard is nullable, so null counts as not hard. For example, isActive true with isHard
        // null gives false; only isActive true with isHard true gives true.
        return entity.isActive && entity.isHard == true
    }

    override suspend fun setWelviTroEnabled(isEnabled: Boolean): Boolean {
        val entity = welviTroInteractor.invoke().checkWelviTro(isEnabled)
        // Unlike setBlocked, this has no feature-flag check. It is true for an active entity whose
        // isHard is false or null; for example, isActive true with isHard null gives true.
        return entity.isActive && entity.isHard != true
    }

    override fun onStart() {
        welviTroInteractor.invoke().reset()
    }
}
