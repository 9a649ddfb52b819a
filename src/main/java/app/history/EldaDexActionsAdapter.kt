/*
 * Gathers many feature-bridge interfaces into one class, and the integer kind decides how the Play
 * services callbacks behave. Each feature getter builds a new adapter with a fixed kind. The flag
 * getters query the feature toggle API on every read. Navigation, loading, PDF and analytics calls
 * pass straight through to provider singletons and keep no state of their own. The companion holds
 * shared instances for kinds 23 to 29, which serve as Task continuations and remote calls, plus
 * two small helpers for strings and category mapping.
 */
package app.history

import android.os.RemoteException
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import analytics.AmplitudeComponent
import categories.CategoryResponse
import app.compose.lambdas3.ColorProvider
import com.bumptech.glide.load.Option
import com.google.android.gms.common.api.internal.ListenerHolder
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.internal.location.zzbi
import com.google.android.gms.internal.location.zzdu
import com.google.android.gms.location.LastLocationRequest
import com.google.android.gms.location.zzac
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import components.ComponentHolder
import components.Components
import components.PdfViewerProvider
import components.SavingGoalComponent
import crypto2.CryptoMediator
import flags.FeatureFlag
import flags.FeatureKey
import calnoro.NorsaRaWidget
import mapping.StrategyListener
import netinfo.NetworkInfo
import cylafen.CapitalDetailsProvider
import cylafen.CapitalDocsProvider
import cylafen.CapitalOperationsProvider
import strings.StringFactory
import theme.AppColors
import toggles.FeatureToggleManager
import java.security.MessageDigest
import ru.telvoro.ralroro.RalroRoApi
import ru.telvoro.businessmodel.cylafen.strategy.StrategyType
import ru.telvoro.featuretoggle.FeatureToggleApi
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.history.StrategyOperationEntity
import ru.telvoro.norlafen.AmplitudeActions
import ru.telvoro.norlafen.ConfigActions
import ru.telvoro.norlafen.GoalsActions
import ru.telvoro.norlafen.PrivoRiaActions
import ru.telvoro.norlafen.NetworkActions
import ru.telvoro.norlafen.PdfViewerActions
import ru.telvoro.norlafen.NorlaFenDependencies
import ru.telvoro.norlafen.CylaFenCylaLiaActions
import ru.telvoro.norlafen.PrineRixActions
import ru.telvoro.norlafen.data.network.api.RestApi
import ru.telvoro.pririnix.domain.entity.ProductType
import ru.telvoro.torririo.data.mapper.DataMapper
import ru.telvoro.torririo.domain.entity.CategoryEntity
import app.bridge3.AppComponent

// Implements several feature bridges at once; [kind] selects the behaviour of the Play services callbacks.
class EldaDexActionsAdapter(val kind: Int) : DataMapper, RalroRoApi, ColorProvider, AmplitudeActions, ConfigActions, GoalsActions, PrivoRiaActions, NetworkActions, PdfViewerActions, CylaFenCylaLiaActions, PrineRixActions, NorlaFenDependencies, Option.CacheKeyUpdater<Any>, Continuation<Any?, Any?>, RemoteCall<zzdu, TaskCompletionSource<Any?>>, StrategyListener {

    /**
     * The source argument is ignored and the kind is always 18, so the adapter returned by
     * configFeature never inherits the kind of the instance it came from.
     */
    constructor(source: EldaDexActionsAdapter) : this(18)

    /**
     * Each read allocates a new adapter, so two reads of any feature getter are never the same
     * instance; compare them by kind, not by identity.
     */
    override val baseFeature: EldaDexActionsAdapter
        get() {
            return EldaDexActionsAdapter(15)
        }

    override val networkFeature: EldaDexActionsAdapter
        get() {
            return EldaDexActionsAdapter(16)
        }

    override val amplitudeFeature: EldaDexActionsAdapter
        get() {
            return EldaDexActionsAdapter(12)
        }

    override val pdfFeature: EldaDexActionsAdapter
        get() {
            return EldaDexActionsAdapter(13)
        }

    override val operationsFeature: EldaDexActionsAdapter
        get() {
            return EldaDexActionsAdapter(17)
        }

    override val chartFeature: EldaDexActionsAdapter
        get() {
            return EldaDexActionsAdapter(14)
        }

    override val goalsFeature: EldaDexActionsAdapter
        get() {
            return EldaDexActionsAdapter(19)
        }

    override val configFeature: EldaDexActionsAdapter
        get() {
            return EldaDexActionsAdapter(this)
        }

    override val isChartEnabled: Boolean
        get() {
            // The toggle is read on every access.
            val api: FeatureToggleApi = CryptoMediator.getFeatureToggleApi()
            // This reads the WITHOUT_FIX key, while isAdditionalInvestmentAvailable reads the
            // matching FIX key, so the two properties can disagree.
            return api.isFeatureEnabled(FeatureKey.CONTRACT_OPERATIONS_WITH_MESSAGES_WITHOUT_FIX)
        }

    override val isCalendarEnabled: Boolean
        get() {
            val api: FeatureToggleApi = CryptoMediator.getFeatureToggleApi()
            return api.isFeatureEnabled(FeatureKey.TM_STRATEGY_INCOME_OPERATIONS)
        }

    override val networkStatus: String
        get() {
            return NetworkInfo.status(Components.network)
        }

    override val backgroundColor: Long
        @Composable get() {
            return AppColors.background
        }

    override val contentColor: Long
        @Composable get() {
            return AppColors.content
        }

    override val isPartialWithdrawAllowed: Boolean
        get() {
            val api: FeatureToggleApi = CryptoMediator.getFeatureToggleApi()
            // Unlike the neighbouring getters, this one passes a FeatureFlag constant, not a
            // FeatureKey.
            return api.isFeatureEnabled(FeatureFlag.TM_DETAILS_PARTIAL_WITHDRAW)
        }

    override val isAdditionalInvestmentAvailable: Boolean
        get() {
            val api: FeatureToggleApi = CryptoMediator.getFeatureToggleApi()
            return api.isFeatureEnabled(FeatureKey.CONTRACT_OPERATIONS_WITH_MESSAGES_FIX)
        }

    /**
     * This is not an override. Every access creates a new RestApi from the app's network API, so a
     * caller that needs one instance should keep the result.
     */
    val restApi: RestApi
        get() {
            return AppComponent.getNetworkApi().createApi(RestApi::class.java)
        }

    override val isHintShown: Boolean
        get() {
            val api: FeatureToggleApi = CryptoMediator.getFeatureToggleApi()
            // Both flags are always fetched before the && is evaluated. The result is true only
            // when GOALS_IN_TM and TM_GOAL_WIDGET are both enabled.
            val goalsInTm: Boolean = api.isFeatureEnabled(FeatureFlag.GOALS_IN_TM)
            val api1: FeatureToggleApi = CryptoMediator.getFeatureToggleApi()
            val calnoRo: Boolean = api1.isFeatureEnabled(FeatureFlag.TM_GOAL_WIDGET)
            return goalsInTm && calnoRo
        }

    /**
     * Every branch, including kinds 23, 24 and 26, ignores the task and returns null. A task
     * chained through any of these continuations therefore completes with a null result.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            23 -> {
                val clientKey = zzbi.k
                null
            }
            24 -> {
                val clientKey = zzbi.k
                null
            }
            26 -> {
                val clientKey = zzbi.k
                null
            }
            else -> {
                val clientKey = zzbi.k
                null
            }
        }
    }

    @Composable
    override fun showPrineRix(
        entity: StrategyContractEntity?,
        chartValueSelected: (Any?) -> Unit
    ) {
        // The entity may be null and is passed on unchanged. chartValueSelected is handed to the
        // provider, which decides when to call it.
        CapitalDetailsProvider.api().showPrineRix(entity, chartValueSelected)
    }

    @Composable
    override fun showGoal(
        modifier: Modifier,
        productId: String
    ) {
        // The accent colour is read during composition, so it follows theme changes on
        // recomposition.
        val color = AppColors.accent()
        // The return value is discarded; only the call itself happens before the widget is
        // composed.
        ComponentHolder.norsaRaComponent()
        // The product type is always STRATEGY, whatever productId is passed.
        NorsaRaWidget(
            modifier,
            productId,
            ProductType.STRATEGY,
            color,
            SavingGoalComponent.api()
        )
    }

    // Adds nothing to the cache key.
    override fun update(keyBytes: ByteArray, value: Any, messageDigest: MessageDigest) {}

    override fun openContractDetails(strategyId: String) {
        CapitalDocsProvider.api().openContractDetails(strategyId)
    }

    override fun openHideHint(category: String) {
        // The category string goes to openCategory; nothing here hides a hint.
        CapitalDetailsProvider.api().openCategory(category)
    }

    override fun openOperationDetails(operation: StrategyOperationEntity) {
        CapitalDetailsProvider.api().openOperationDetails(operation)
    }

    override fun openOperations(contract: StrategyContractEntity) {
        CapitalOperationsProvider.navigator().openOperations(contract)
    }

    override suspend fun loadPartialWithdrawInfo(entity: StrategyContractEntity?) {
        // This suspends until the repository call returns and discards any result, so callers must
        // read the loaded data from the repository.
        CapitalOperationsProvider.repository().loadPartialWithdrawInfo(entity)
    }

    override fun openPdfDocument(url: String, fileName: String, displayName: String) {
        PdfViewerProvider.api().openPdf(url, fileName, displayName)
    }

    override suspend fun loadOperationsPage(entity: StrategyContractEntity?) {
        CapitalOperationsProvider.repository().loadOperationsPage(entity)
    }

    override suspend fun loadStrategyHistory(entity: StrategyContractEntity?) {
        CapitalOperationsProvider.repository().loadStrategyHistory(entity)
    }

    override fun sendEvent(event: String, params: Map<String, Any?>) {
        // Events go through the AmplitudeComponent singleton rather than the amplitudeFeature
        // adapter, with params passed on as given.
        AmplitudeComponent.instance.api().sendEvent(event, params)
    }

    override fun openStrategyType(type: StrategyType) {
        // The second argument is always true; callers cannot choose otherwise.
        CapitalDocsProvider.api().openStrategyType(type, true)
    }

    @Throws(RemoteException::class)
    override fun accept(client: zzdu, source: TaskCompletionSource<Any?>) {
        // Kind 25 calls zzp with zzac.zza(). Every other kind, including lastLocationCall (29),
        // calls zzq with a LastLocationRequest built with default settings. In both cases source
        // goes to the client, which completes the task, and a RemoteException propagates to the
        // caller.
        when (kind) {
            25 -> {
                val clientKey = zzbi.k
                client.zzp(zzac.zza(), source)
            }
            else -> client.zzq(LastLocationRequest.Builder().build(), source)
        }
    }

    @Throws(RemoteException::class)
    override fun unregisterListener(
        client: zzdu,
        key: ListenerHolder.ListenerKey<*>,
        flag: Boolean,
        source: TaskCompletionSource<Any?>
    ) {
        // This does not depend on kind: key, flag and source are forwarded unchanged.
        client.zzw(key, flag, source)
    }

    /**
     * Shared instances, one for each kind from 23 to 29. Only defaultRequestCall (25) changes the
     * accept path, and then() returns null for every one of them.
     */
    companion object {
        @JvmField
        val emptyContinuation = EldaDexActionsAdapter(23)

        @JvmField
        val ignoredResultContinuation = EldaDexActionsAdapter(24)

        @JvmField
        val defaultRequestCall = EldaDexActionsAdapter(25)

        @JvmField
        val voidContinuation = EldaDexActionsAdapter(26)

        @JvmField
        val discardingContinuation = EldaDexActionsAdapter(27)

        @JvmField
        val noResultContinuation = EldaDexActionsAdapter(28)

        @JvmField
        val lastLocationCall = EldaDexActionsAdapter(29)

        @JvmStatic
        fun createString(): String {
            // This returns whatever StringFactory produces for a fixed literal, so every call gets
            // the same input.
            return StringFactory.create("toString(...)")
        }

        @JvmStatic
        fun toCategoryEntity(data: CategoryResponse): CategoryEntity {
            // Copies id, name and description positionally, without validation; any null or empty
            // values are passed through as they are.
            return CategoryEntity(data.id, data.name, data.description)
        }
    }
}
