/*
 * Builds this module's objects from two sources: miteTec supplies the IO dispatcher, and deps
 * supplies network actions and storage. The api, router and repository properties are delegated to
 * LazyFactory.createLazy. The api's two callbacks lead back into this component's createScreen and
 * createDetails. createScreen builds a new CyraVexViewModel on each call, passing it the
 * repository and router properties plus a fresh DelegatingAdapter and ScreenModelMapper.
 * createDetails turns an InsurancePolicyEntity into a navigation config through the
 * InsurancePolicyApi.
 */
package app.insurance

import app.api4.DelegatingAdapter
import app.bridge3.SecondaryDependencies
import app.mitetec.AppCoreDependencies
import util.LazyFactory
import app.navigation4.NavGraphConfig
import app.personinfo.mapping.ScreenModelMapper
import cyravex.viewmodel.CyraVexViewModel
import ru.telvoro.businessmodel.alrelio.model.InsurancePolicyType
import ru.telvoro.cyravex.CyraVexApi
import ru.telvoro.cyravex.CyraVexDependencies
import ru.telvoro.cyravex.di.CyraVexComponent
import ru.telvoro.cyravex.domain.entity.InsurancePolicyEntity
import ru.telvoro.cyravex.domain.repo.CyraVexRepository
import ru.telvoro.cyravex.presentation.navigation.Router
import ru.telvoro.insurancepolicy.InsurancePolicyApi
import ru.telvoro.insurancepolicy.presentation.model.InsurancePolicyScreenParams
import cyravex.data.CyraVexRepositoryImpl
import insurance.policies.di.CyraVexApiImpl

/**
 * Реализация зависимостей внутри модуля
 */
internal class CyraVexComponentImpl(
    private val miteTec: AppCoreDependencies,
    private val deps: CyraVexDependencies
) : CyraVexComponent {

    /**
     * Api модуля
     */
    override val api: CyraVexApi by LazyFactory.createLazy {
        // Both lambdas capture this component, so requests made through the api reach createScreen
        // and createDetails here; the screenId becomes the view model's insurancePolicyId.
        CyraVexApiImpl(
            createScreen = { entryPoint, screenId ->
                createScreen(
                    entryPoint = entryPoint,
                    screenId = screenId
                )
            },
            openInsurance = { entryPoint, insurance ->
                createDetails(
                    entryPoint = entryPoint,
                    insurance = insurance
                )
            }
        )
    }

    internal val router by LazyFactory.createLazy {
        // The router gets supplier lambdas rather than the APIs themselves, so
        // SecondaryDependencies is asked for each API only when the router invokes the lambda.
        Router(
            insurancePolicyApi = {
                SecondaryDependencies.getInsurancePolicyApi()
            },
            backGuaranteeBalanceApi = {
                SecondaryDependencies.getBackGuaranteeBalanceApi()
            },
        )
    }

    internal val repository: CyraVexRepository by LazyFactory.createLazy {
        // Built from deps' network actions and the core IO dispatcher; every view model made by
        // createScreen reads this property.
        CyraVexRepositoryImpl(
            networkActions = deps.getActions(),
            ioDispatcher = miteTec.coreComponent.ioDispatcher()
        )
    }

    /**
     * Create Screen
     */
    override fun createScreen(
        entryPoint: String,
        screenId: String?,
    ) = CyraVexViewModel(
        entryPoint = entryPoint,
        insurancePolicyId = screenId,
        repository = repository,
        router = router,
        accountHelper = DelegatingAdapter(
            storage = deps.getStorage()
        ),
        mapper = ScreenModelMapper(
            dispatcher = miteTec.coreComponent.ioDispatcher()
        )
    )

    /**
     * Create InsurancePolicy Screen
     */
    override fun createDetails(entryPoint: String, insurance: InsurancePolicyEntity): NavGraphConfig {
        // The API is looked up on every call instead of being kept in a field.
        val api: InsurancePolicyApi = SecondaryDependencies.getInsurancePolicyApi()
        // The params are positional: entry point, the entity's product and type fields, its type
        // value wrapped in InsurancePolicyType, its display name, and null last.
        return api.getInsurancePolicyRoute(
            params = InsurancePolicyScreenParams(
                entryPoint,
                insurance.productGuid,
                insurance.programCodeName,
                insurance.productTypeLpc,
                insurance.productTypeGpc,
                InsurancePolicyType(insurance.type.value),
                insurance.displayName,
                null,
            )
        )
    }
}
