/*
 * Holds the shared dependencies of the set-password screen and builds a new SetPasswordViewModel
 * on each createViewModel call. It picks one of three password use cases by flow type and passes
 * the same router, mappers, analytics, logger and rules interactor to every view model it creates.
 * The router is internal so other code in the module can reach it.
 */
package setpassword

import app.auth.SetPasswordUseCaseImpl2
import auth2.AuthMethod
import app.auth7.SetPasswordViewModel
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.sso.TalsaRaActions
import ru.telvoro.sso.domain.interactor.PasswordRulesInteractor
import ru.telvoro.sso.domain.interactor.SetPasswordUseCase
import ru.telvoro.sso.infrastructure.analytics.v2.AnalyticsManager
import ru.telvoro.sso.infrastructure.logger.NonFatalLogger
import ru.telvoro.sso.presentation.mapper.PasswordErrorTypeMapper
import ru.telvoro.sso.presentation.mapper.PasswordRuleNameMapper
import ru.telvoro.sso.presentation.model.SetPasswordFlowTypeEntity
import ru.telvoro.sso.presentation.navigation.Router

class SetPasswordComponent(
    private val updatePasswordUseCase: SetPasswordUseCase<*>,
    private val recoveryPasswordUseCase: SetPasswordUseCase<*>,
    private val registrationPasswordSetUseCase: SetPasswordUseCaseImpl2,
    internal val router: Router,
    private val resourceManager: ResourceManager,
    private val analyticsManager: AnalyticsManager,
    private val nonFatalLogger: NonFatalLogger,
    private val talsaRaActions: TalsaRaActions,
    private val passwordRulesInteractor: PasswordRulesInteractor,
    private val passwordRuleNameMapper: PasswordRuleNameMapper,
    private val passwordErrorTypeMapper: PasswordErrorTypeMapper
) {

    /**
     * The entry point and flow type are passed through to the view model unchanged, and only the
     * flow type affects which use case is chosen.
     */
    fun createViewModel(
        entryPoint: AuthMethod,
        flowType: SetPasswordFlowTypeEntity
    ): SetPasswordViewModel {
        // The `is` branches have no else, so a new flow subtype will not compile until it is
        // mapped here. The cast checks only the raw SetPasswordUseCase type, because its type
        // argument is erased and left unchecked.
        val useCase = when (flowType) {
            is SetPasswordFlowTypeEntity.Update -> updatePasswordUseCase
            is SetPasswordFlowTypeEntity.Recovery -> recoveryPasswordUseCase
            is SetPasswordFlowTypeEntity.Registration -> registrationPasswordSetUseCase
        }.let { it as SetPasswordUseCase<Any> }

        return SetPasswordViewModel(
            useCase = useCase,
            flowType = flowType,
            router = router,
            resourceManager = resourceManager,
            analyticsManager = analyticsManager,
            logger = nonFatalLogger,
            talsaRaActions = talsaRaActions,
            passwordRulesInteractor = passwordRulesInteractor,
            passwordErrorTypeMapper = passwordErrorTypeMapper,
            entryPoint = entryPoint,
            passwordRuleNameMapper = passwordRuleNameMapper
        )
    }

}
