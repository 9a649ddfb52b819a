/*
 * Implements the authentication API on top of domain interactors, a session store, a router and
 * remote configs, each read through invoke() where it is used. registerGuest renders the
 * set-password screen in composition, and authenticate exchanges a refresh value for tokens and
 * saves them. startAuthFlow stores the flow type before sending the first chain step, so the type
 * is already stored when the router shows accounts.
 */
package authentication

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import authproviders.AuthComponentHolder
import authproviders.AuthComponentProvider
import app.authsession.AuthSessionStore
import componentfactory.ComponentPropertyReference
import app.viewmodel.extras.EmptyCreationExtras
import ru.telvoro.authentication.AppActions
import ru.telvoro.authentication.AuthenticationApi
import ru.telvoro.authentication.domain.entity.ChainResponseEntity
import ru.telvoro.authentication.domain.entity.ChainStepEntity
import ru.telvoro.authentication.domain.entity.GuestRegistrationDetailsEntity
import ru.telvoro.authentication.domain.entity.TokenRequestEntity
import ru.telvoro.authentication.domain.exception.AuthenticationExceptionHandler
import ru.telvoro.authentication.domain.interactor.ChainFlowInteractor
import ru.telvoro.authentication.domain.interactor.SuccessfulAuthInteractor
import ru.telvoro.authentication.domain.interactor.TokenInteractor
import ru.telvoro.authentication.domain.repo.RemoteConfigsRepository
import ru.telvoro.authentication.infrastructure.exception.common.InitAuthException
import ru.telvoro.authentication.presentation.navigation.Router
import ru.telvoro.businessmodel.authentication.AuthFlowType
import ru.telvoro.businessmodel.authentication.AuthType
import ru.telvoro.businessmodel.authentication.RefreshType
import ru.telvoro.core.exception.RmException
import app.auth.mapping.SetPasswordViewModel
import authentication.ui.SetPasswordScreen
import storekeys.StoreKeys
import viewmodelcompose.ComposeViewModels
import app.compose9.ViewModelStoreOwners
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.lifecycle.viewmodel.CreationExtras

internal class AuthenticationApiImpl(
    private val chainFlowInteractor: ComponentPropertyReference<ChainFlowInteractor>,
    private val tokenInteractor: ComponentPropertyReference<TokenInteractor>,
    private val successfulAuthInteractor: AuthComponentProvider<SuccessfulAuthInteractor>,
    private val memory: ComponentPropertyReference<AuthSessionStore>,
    private val router: ComponentPropertyReference<Router>,
    private val exceptionHandler: ComponentPropertyReference<AuthenticationExceptionHandler>,
    private val appActions: AuthComponentHolder<AppActions>,
    private val remoteConfigsRepository: AuthComponentProvider<RemoteConfigsRepository>
) : AuthenticationApi {

    @Composable
    override fun registerGuest(registrationDetails: GuestRegistrationDetailsEntity) {
        val composer = currentComposer
        // The initializer ignores the creation extras it receives. The confirm-code callback does
        // nothing, and the QR-monitor callback returns the registration details captured from this
        // call.
        val initializer = { _: Any? ->
            SetPasswordViewModel(
                openScreenConfirmCode = { /* no-op */ },
                openQrcodeMonitor = { registrationDetails }
            )
        }
        // Without a ViewModelStoreOwner the view model cannot be scoped, so the call fails with
        // IllegalStateException instead of rendering.
        val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // Creation extras are the owner's defaults when it has a default factory, and empty
        // otherwise.
        SetPasswordScreen.SetPasswordRoute(
            ComposeViewModels.obtainViewModel(
                SetPasswordViewModel::class,
                owner,
                null,
                viewModelFactory { addInitializer(SetPasswordViewModel::class) { (initializer as (CreationExtras) -> Any?)(this) as SetPasswordViewModel } },
                if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                else EmptyCreationExtras,
                composer
            ),
            composer,
            0
        )
    }

    override suspend fun authenticate(
        refreshString: String?,
        refreshType: RefreshType?,
        authType: AuthType?
    ) = run {
        // The refresh value, refresh type and auth type go into one Refresh request as given,
        // nulls included.
        val tokenEntity = tokenInteractor.invoke().requestToken(
            TokenRequestEntity.Refresh(
                refresh = refreshString, refreshType = refreshType, authType = authType
            )
        )
        // Tokens are saved only after requestToken returns, and the result of saveTokens is what
        // authenticate returns.
        successfulAuthInteractor.invoke().saveTokens(tokenEntity)
    }

    override suspend fun startAuthFlow(type: AuthFlowType?) {
        // Stores the requested flow type, or clears it when none is given
        with(memory.invoke()) {
            // The key comes from the store's delegated property at index 1, so putEntry and remove
            // act on the same entry.
            val key = StoreKeys.keyOf(this, AuthSessionStore.delegatedProperties[1])
            if (type == null) {
                remove(key)
            } else {
                putEntry(
                    value = type,
                    key = key
                )
            }
        }

        // Only RmException is caught. A null step result makes requireNotNull throw
        // IllegalArgumentException, and a non-Steps response fails the cast, so both reach the
        // caller.
        try {
            val chainFlowResponse = requireNotNull(
                chainFlowInteractor.invoke()
                    .executeStep(
                        entity = ChainStepEntity.Init(version = appActions.invoke().getAppVersion())
                    )
            )
            val allowedSteps = (chainFlowResponse as ChainResponseEntity.Steps).allowedSteps
            router.invoke().showAccounts(allowedSteps)
        } catch (e: RmException) {
            // The stored flow type stays in place when the init step fails.
            exceptionHandler.invoke().handle(InitAuthException(e))
        }
    }

    override suspend fun fetchRemoteConfigs(): String? {
        // Each fetch calls fetchConfigs again and returns a single field. This one returns
        // authorizedDevicesLogoutEndpoint, and fetchJwks returns authorizedDevicesEndpoint.
        return remoteConfigsRepository.invoke().fetchConfigs().authorizedDevicesLogoutEndpoint
    }

    override suspend fun fetchJwks(): String? {
        return remoteConfigsRepository.invoke().fetchConfigs().authorizedDevicesEndpoint
    }
}
