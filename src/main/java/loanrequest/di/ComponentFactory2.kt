/*
 * Builds each object of the loan-request component on demand. An instance holds the component and
 * an index, and invoke maps that index either to one constructor call or to a value passed
 * straight through from coreComponent or dependencies. MiroVanComponentImpl wraps instances in
 * lazy for most of its fields, so a branch runs when that field is first read, and lazy caches the
 * result. Branches get their own inputs by reading other fields' value and casting from Any.
 * Building one object can therefore run a chain of other branches first.
 */
package loanrequest.di

import android.content.Context
import android.content.SharedPreferences
import amplitude.ApplicationStatusTracker
import amplitude.EventPropertiesBuilder
import app.compose.screens2.LoanAppMapper
import app.compose.screens2.LoanRequestStateHolder
import app.compose.screens2.LoanRequestStateMapper
import app.compose.screens2.MiroVanResources
import app.compose.screens2.MiroVanV2Mapper
import app.compose.screens2.MortgageRequestMapper
import app.compose.screens2.StateBehaviorMapper
import app.loanrequest2.LoanRequestBottomSheetInteractorImpl
import app.loanrequest2.MiroVanInteractorImpl
import app.mirovan.LoanRequestRouter
import galnezo.prefs.GalneZoIncomePreferences
import loanrequest.MiroVanApiImpl
import loanrequest.analytics.ProofIncomeAnalyticsHandlerImpl
import loanrequest.apifactory.ApiDependencyFactory
import loanrequest.impl.MiroVanRepositoryImpl
import valmeza.ldp.DemoAwareLdpApi
import paging2.PagingHelper
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.model.DemoMode
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.mirovan.AmplitudeActions
import ru.telvoro.mirovan.AppSigningActions
import ru.telvoro.mirovan.ConfigActions
import ru.telvoro.mirovan.MarketplaceActions
import ru.telvoro.mirovan.MortgageActions
import ru.telvoro.mirovan.NetworkActions
import ru.telvoro.mirovan.TeldeDexActions
import ru.telvoro.mirovan.RefinanceActions
import ru.telvoro.mirovan.StorefrontActions

/**
 * Creates the dependency of [component] selected by [index].
 */
internal class ComponentFactory2(
    private val component: MiroVanComponentImpl,
    private val index: Int
) : () -> Any {
    /**
     * Returns Any because each index yields a different type. Callers cast the result to the type
     * they expect, so a mismatched index shows up as a ClassCastException at that cast, not here.
     */
    override fun invoke(): Any {
        // Indexes 0 to 27 each have a branch. Any other value, including the 28 that the
        // repository field uses, falls to else and builds MiroVanRepositoryImpl from ldpApi and
        // viewStateStore.
        return when (index) {
            // Index 0 builds the API from three ApiDependencyFactory objects that share this
            // component and differ only in the index 6, 7 or 8 they are given.
            0 -> MiroVanApiImpl(
                ApiDependencyFactory(component, 6),
                ApiDependencyFactory(component, 7),
                ApiDependencyFactory(component, 8),
            )

            // Index 1 reads repository, which resolves index 28 through else, and that branch
            // reads ldpApi (index 27). So the first interactor request builds DemoAwareLdpApi and
            // the repository before the interactor itself.
            1 -> MiroVanInteractorImpl(
                (component.repository.value as MiroVanRepositoryImpl),
                (component.clientManager.value as ClientManager),
                (component.mortgageActions.value as MortgageActions),
                (component.configActions.value as ConfigActions),
                component.dependencies.provideChangeAccountDependencies()
            )

            // Index 2 takes the navigator and context directly from coreComponent rather than from
            // the navigator field. It also builds a new PagingHelper here, so the router shares
            // that helper with nothing else in this file.
            2 -> LoanRequestRouter(
                component.coreComponent.globalNavigator,
                component.coreComponent.context,
                (component.appSigningActions.value as AppSigningActions),
                (component.loanAppMapper.value as LoanAppMapper),
                PagingHelper(25),
                (component.teldeDexActions.value as TeldeDexActions),
                (component.mortgageActions.value as MortgageActions),
                (component.storefrontActions.value as StorefrontActions),
                (component.refinanceActions.value as RefinanceActions),
                (component.marketplaceActions.value as MarketplaceActions),
                component.dependencies.provideChangeAccountDependencies()
            )

            // Index 3 reads every field into a local first, so each dependency is resolved before
            // the constructor runs. loanWithUpSaleMapper resolves index 8, which in turn pulls
            // widgetResources (index 9) and stateBehaviorMapper.
            3 -> {
                val appSigningActions = component.appSigningActions.value as AppSigningActions
                val loanAppMapper = component.loanAppMapper.value as LoanAppMapper
                val galneZoIncomePreferences =
                    component.galneZoIncomePreferences.value as GalneZoIncomePreferences
                val loanWithUpSaleMapper = component.loanWithUpSaleMapper.value as MiroVanV2Mapper
                val teldeDexActions = component.teldeDexActions.value as TeldeDexActions
                // Values are read in one order but passed in another; the constructor takes
                // appSigningActions, preferences, teldeDexActions, loanAppMapper, then
                // loanWithUpSaleMapper.
                LoanRequestBottomSheetInteractorImpl(
                    appSigningActions,
                    galneZoIncomePreferences,
                    teldeDexActions,
                    loanAppMapper,
                    loanWithUpSaleMapper
                )
            }

            // Indexes 4 to 6 are analytics helpers that all read the same amplitudeActions field,
            // so they share the single object produced by index 19.
            4 -> EventPropertiesBuilder(
                (component.amplitudeActions.value as AmplitudeActions),
                (component.clientManager.value as ClientManager)
            )

            5 -> ApplicationStatusTracker(
                (component.amplitudeActions.value as AmplitudeActions)
            )

            6 -> ProofIncomeAnalyticsHandlerImpl(
                (component.amplitudeActions.value as AmplitudeActions)
            )

            // Index 7 names the preferences file as the package name plus a fixed suffix; for a
            // package named com.example the file is com.example_loan_request_widget. MODE_PRIVATE
            // limits access to the calling app.
            7 -> {
                val context = component.coreComponent.context
                val preferences: SharedPreferences = context.getSharedPreferences(
                    context.packageName + "_loan_request_widget",
                    Context.MODE_PRIVATE
                )
                GalneZoIncomePreferences(preferences)
            }

            // Index 8 takes stateBehaviorMapper from a ServiceFactory-backed field, while
            // widgetResources is built by index 9 of this class.
            8 -> MiroVanV2Mapper(
                (component.stateBehaviorMapper.value as StateBehaviorMapper),
                (component.widgetResources.value as MiroVanResources)
            )

            9 -> MiroVanResources(
                (component.resourceManager.value as ResourceManager)
            )

            // Indexes 10, 12 and 15 to 21 return objects from dependencies unchanged. The
            // component casts each one to its action type; for example, index 20 becomes
            // mortgageActions.
            10 -> component.dependencies.provideRefinanceDependencies()
            11 -> MortgageRequestMapper(
                (component.resourceManager.value as ResourceManager)
            )

            12 -> component.dependencies.provideConfigDependencies()
            // Index 13 passes coreComponent.resourceManager directly to both the holder and its
            // LoanRequestStateMapper instead of going through the resourceManager field. That
            // field (index 22) reads the same property.
            13 -> LoanRequestStateHolder(
                (component.coreComponent.resourceManager),
                LoanRequestStateMapper(component.coreComponent.resourceManager)
            )

            // Indexes 14 and 22 to 26 pass core-level objects through from coreComponent without
            // wrapping or caching them here.
            14 -> component.coreComponent.globalNavigator
            15 -> component.dependencies.provideAppSigningDependencies()
            16 -> component.dependencies.provideProductDependencies()
            17 -> component.dependencies.provideNetworkDependencies()
            18 -> component.dependencies.provideMarketplaceDependencies()
            19 -> component.dependencies.provideAmplitudeDependencies()
            20 -> component.dependencies.provideMortgageDependencies()
            21 -> component.dependencies.provideStorefrontDependencies()
            22 -> component.coreComponent.resourceManager
            23 -> component.coreComponent.clientManager
            24 -> component.coreComponent.demoMode
            25 -> component.coreComponent.viewStateStore
            26 -> component.coreComponent.coroutineScope
            // Index 27 gives the LDP client the demo mode and network actions, each resolved
            // through its own field (indexes 24 and 17).
            27 -> DemoAwareLdpApi(
                (component.demoMode.value as DemoMode),
                (component.networkActions.value as NetworkActions)
            )

            else -> MiroVanRepositoryImpl(
                (component.ldpApi.value as DemoAwareLdpApi),
                component.coreComponent.viewStateStore
            )
        }
    }
}
