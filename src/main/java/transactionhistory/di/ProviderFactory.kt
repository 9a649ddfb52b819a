/*
 * Supplies the transaction history component's dependencies through function objects. Each
 * ProviderFactory pairs the component with an index, and invoke() either returns an object the
 * component already holds or builds a new one from the component's core component, external
 * dependencies and other members. Every invoke on a constructing branch yields a new instance, so
 * any sharing depends on whoever stores the result. Indexes 0 to 28 are matched explicitly and any
 * other index returns coreMapperDefault.
 */
package transactionhistory.di

import android.content.Context
import app.api.bridge.DemoSwitchingApi
import app.mapping4.CoreMapperImpl
import app.preferences2.StatisticFeedbackPreferences
import app.preferences2.TaxDeductionBannerPreferences
import app.ixnoren.AccessViaEmailCall
import app.ixnoren.CashbackScreenMapper
import app.ixnoren.PaymentServiceScreenMapper
import app.ixnoren.PuhRaifScreenMapper
import app.ixnoren.TransactionDetailsScreenMapper
import app.ixnoren.TransfersForeignMapper
import app.ixnoren.TransfersLegalMapper
import app.ixnoren.TransfersMapper
import app.transactionhistory.cache.TransactionHistoryLocalDataSource
import app.transactionoptions.TransactionHistoryRepositoryImpl
import app.transactionoptions.TransactionOptionsRepositoryImpl
import app.transactions.banners.CashbackFiltersInteractorImpl
import app.transactions.banners.TransactionFilterInteractorImpl
import app.transactions.banners.TransactionHistoryInteractorImpl
import app.category.create.DefaultCreateCategoryStateMapper
import app.transactions.details.AmplitudeHistoryAnalytics
import transactionfilter.mapping.PeriodFilterStateMapperImpl
import transactionfilter.mapping.ProductsStateMapperImpl
import transactions.category.ChangeCategoryContentMapper
import transactionhistory2.ProductHistoryItemMapperImpl
import java.time.Clock

// Each index builds or returns one dependency of the transaction history component.
internal class ProviderFactory(
    private val component: TransactionHistoryComponentImpl,
    private val index: Int,
) : () -> Any? {
    /**
     * Indexes 0, 1 and 3 to 8 build mappers around the result of transactionDetailsMapCommon(),
     * index 4 adding the resource manager. Indexes 2, 12, 21 and 26 to 28 hand back existing
     * component properties without building anything.
     */
    override fun invoke(): Any? = when (index) {
        0 -> TransactionDetailsScreenMapper(component.transactionDetailsMapCommon())
        1 -> PaymentServiceScreenMapper(component.transactionDetailsMapCommon())
        2 -> component.coreMapper
        3 -> PuhRaifScreenMapper(component.transactionDetailsMapCommon())
        4 -> AccessViaEmailCall(
            component.transactionDetailsMapCommon(),
            component.coreComponent.resourceManager()
        )

        5 -> TransfersForeignMapper(component.transactionDetailsMapCommon())
        6 -> TransfersLegalMapper(component.transactionDetailsMapCommon())
        7 -> TransfersMapper(component.transactionDetailsMapCommon())
        8 -> CashbackScreenMapper(component.transactionDetailsMapCommon())
        9 -> ChangeCategoryContentMapper(component.coreComponent.resourceManager())
        // Clock.systemDefaultZone() captures the default time zone as it is at this call, so a
        // later zone change on the device is not seen by this mapper instance; index 14 does the
        // same.
        10 -> CoreMapperImpl(component.coreComponent.resourceManager(), Clock.systemDefaultZone())
        11 -> DefaultCreateCategoryStateMapper(component.coreComponent.resourceManager())
        12 -> component.coreMapperForHistory
        // Mixes three sources: the resource manager from the core component, three members of the
        // component itself and the history configs from the external dependencies.
        13 -> ProductHistoryItemMapperImpl(
            resourceManager = component.coreComponent.resourceManager(),
            mapperResourceProvider = component.mapperResourceProvider,
            itemAmountMapper = component.itemAmountMapper,
            coreMapper = component.coreMapperForItems,
            transactionHistoryConfigs = component.dependencies.transactionHistoryConfigs()
        )

        14 -> PeriodFilterStateMapperImpl(
            component.coreComponent.resourceManager(),
            Clock.systemDefaultZone()
        )

        15 -> ProductsStateMapperImpl(component.coreComponent.resourceManager())
        // Reading restApiLazy.value creates the lazy REST API at this point if nothing has read it
        // yet. A fresh local data source is wrapped around the core database on each invoke.
        16 -> TransactionHistoryRepositoryImpl(
            restApi = component.restApiLazy.value,
            localDataSource = TransactionHistoryLocalDataSource(component.coreComponent.database()),
            widgetActions = component.dependencies.widgetActions(),
            mainProductsInteractor = component.mainProductsInteractor
        )

        17 -> TransactionOptionsRepositoryImpl(
            restApi = component.restApiLazy.value,
            database = component.coreComponent.database(),
        )

        // Takes restApi and mockApi directly rather than through restApiLazy, together with the
        // core component's demo mode value.
        18 -> DemoSwitchingApi(
            demoMode = component.coreComponent.demoMode(),
            http = component.restApi,
            mock = component.mockApi,
        )

        19 -> {
            // MODE_PRIVATE limits the file to this app. Android returns the same SharedPreferences
            // object for the same name within a process, so preferences built by repeated invokes
            // read and write the same stored values.
            val context = component.coreComponent.getContext()
            // The preferences file name is prefixed with the application package name.
            StatisticFeedbackPreferences(
                context.getSharedPreferences(
                    context.packageName + "_transaction_history_v3_feedback_preferences",
                    Context.MODE_PRIVATE
                )
            )
        }

        20 -> AmplitudeHistoryAnalytics(
            amplitudeActions = component.dependencies.amplitudeActions()
        )

        21 -> component.coreMapperForAmount
        22 -> {
            val context = component.coreComponent.getContext()
            // For package name p the file is p_transaction_history_v3_tax_deduction_prefs, a
            // different name from the feedback file of index 19, so the two stores stay in
            // separate files.
            TaxDeductionBannerPreferences(
                context.getSharedPreferences(
                    context.packageName + "_transaction_history_v3_tax_deduction_prefs",
                    Context.MODE_PRIVATE
                )
            )
        }

        23 -> CashbackFiltersInteractorImpl(
            repository = component.transactionHistoryRepository()
        )

        // Needs the repository plus both preference wrappers held by the component. Like indexes
        // 23 and 25, it calls transactionHistoryRepository() again on every invoke.
        24 -> TransactionHistoryInteractorImpl(
            repository = component.transactionHistoryRepository(),
            feedbackPreferences = component.feedbackPreferences,
            taxDeductionPreferences = component.taxDeductionPreferences
        )

        25 -> TransactionFilterInteractorImpl(
            repository = component.transactionHistoryRepository()
        )

        // Indexes 26 to 28 and the default branch return objects the component already holds, so
        // an index of 29, -1 or 100 all give coreMapperDefault.
        26 -> component.c2cScreenMapper
        27 -> component.coreMapperForStatus
        28 -> component.transfersScreenMapper
        else -> component.coreMapperDefault
    }
}
