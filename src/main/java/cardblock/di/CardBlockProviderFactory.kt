/*
 * Serves as the initializer for each lazy in CardBlockComponentImpl. The index given at
 * construction picks one branch of the when. That branch builds or fetches an object from the
 * component's core component, its dependencies or its other lazies. Results are returned as Any,
 * and the component casts them where they are used, so a branch and the cast on its lazy must
 * agree on the type. Any index other than 0 to 11 builds LoseLimitUiMapperImpl.
 */
package cardblock.di

import android.content.ClipboardManager
import android.content.Context
import cardblock4.ProductAccountInteractor
import app.cardblock.analytics.AmplitudeCardBlockAnalytics
import l51.CardBlockRestApiImpl
import app.cardblock.mapper.DescriptionUiMapperImpl
import app.cardblock.mapper.LoseLimitUiMapperImpl
import app.cardblock3.CardBlockApiImpl
import app.cardblock4.CardBlockRepositoryImpl
import app.coremapper.CoreMapperImpl
import cardblock.router.CardBlockRouterImpl
import cardblock5.CardBlockInteractorImpl
import ru.telvoro.cardblockV2.data.network.api.RestApi
import ru.telvoro.cardblockV2.domain.repo.CardBlockRepository
import ru.telvoro.cardblockV2.presentation.mapper.DescriptionUiMapper

internal class CardBlockProviderFactory(
    private val component: CardBlockComponentImpl,
    private val index: Int,
) : Function0<Any?> {
    override fun invoke(): Any =
        when (index) {
            // The lambdas delay the lookup of router, amplitude actions and action screen until
            // CardBlockApiImpl calls them, so building the API does not force those lazies.
            0 ->
                CardBlockApiImpl(
                    amplitudeActions = { component.getAmplitudeActions() },
                    router = { component.getRouter() },
                    scope = component.coreComponent.coroutineScope,
                    cardBlockDependencies = { component.dependencies.getActionScreen() },
                )
            1 ->
                component.coreComponent.context.getSystemService(
                    Context.CLIPBOARD_SERVICE,
                ) as ClipboardManager
            2 ->
                CoreMapperImpl(component.coreComponent.context, 1)
            3 ->
                AmplitudeCardBlockAnalytics(
                    resourceProvider = component.dependencies.resourceProvider,
                )
            4 ->
                CardBlockRestApiImpl(
                    demoMode = component.coreComponent.demoMode,
                    networkMonitor = component.dependencies.networkMonitor,
                )
            // Branches 5, 6 and the else branch each read another lazy of the same component (4, 5
            // and 11), and none of those chains leads back, so resolution ends.
            5 ->
                CardBlockRepositoryImpl(
                    restApi = component.restApiLazy.value as RestApi,
                )
            6 ->
                CardBlockInteractorImpl(
                    cardBlockRepository = component.repositoryLazy.value as CardBlockRepository,
                )
            7 ->
                ProductAccountInteractor(
                    logger = component.dependencies.logger,
                )
            // Returns the existing dependencies object instead of creating one; index 3 passes the
            // same resourceProvider to the analytics.
            8 ->
                component.dependencies.resourceProvider
            9 ->
                component.coreComponent.resourceManager
            // The router gets its navigator, context and resource manager from the core component,
            // and its card repository, crash reporter and analytics from the feature dependencies.
            10 ->
                CardBlockRouterImpl(
                    navigator = component.coreComponent.globalNavigator,
                    cardRepository = component.dependencies.cardRepository,
                    context = component.coreComponent.context,
                    resourceManager = component.coreComponent.resourceManager,
                    crashReporter = component.dependencies.crashReporter,
                    analytics = component.dependencies.analytics,
                )
            11 ->
                DescriptionUiMapperImpl(
                    resourceManager = component.coreComponent.resourceManager,
                )
            else ->
                LoseLimitUiMapperImpl(
                    descriptionMapper = component.descriptionMapperLazy.value as DescriptionUiMapper,
                )
        }
}
