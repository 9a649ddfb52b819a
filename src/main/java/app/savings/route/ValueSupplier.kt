/*
 * Turns a fixed integer index into one value on demand, so a single Function0<Any> type can stand
 * in for many separate suppliers. The index is set once at construction, and invoke switches on it
 * at every call, building the result anew. Results include route descriptors built through a1_2,
 * view-model factories taken from component holders, the results of the models' serializer
 * accessors, a new use-case instance, or Unit. Nothing is cached, so calling invoke twice with the
 * same index repeats the work and may return distinct objects.
 */
package app.savings.route

import account.details.ui.AccountDetailsComponentHolder
import app.bridge3.AppMediator6
import app.bridge3.ServiceLocator2
import app.cardblock3.CardBlockComponentProvider
import brilavik.internal.BrilaVikComponentImpl
import app.navigation.routes7.MileTiaRoute
import app.navigation.routes7.ChooseCurrencyRoute
import app.navigation.routes7.CommonBottomSheetRoute
import app.serialization.routes.IsTemplateCorrectUseCaseImpl
import app.navigation14.a1_2
import ru.telvoro.businessmodel.accruals.AccrualDto
import ru.telvoro.businessmodel.accruals.SubscriptionModel
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.TlsTypeEntity
import ru.telvoro.businessmodel.cylafen.MessageTips
import ru.telvoro.businessmodel.cylafen.CylaFenProductType
import ru.telvoro.businessmodel.cylafen.BelriNoBalance
import ru.telvoro.brarelin.domain.entity.HistoryRequestEntity
import ru.telvoro.brarelin.domain.entity.HistoryRequestStatusEntity
import ru.telvoro.brarelin.domain.entity.TransactionTypeEntity
import ru.telvoro.sybeza.domain.entity.securedloan.AppraiserCompanyListEntity

/**
 * The index selects exactly one branch of invoke and never changes after construction.
 */
class ValueSupplier(private val index: Int): Function0<Any> {

    constructor(component: BrilaVikComponentImpl) : this(21)

    override fun invoke(): Any = when(index) {
        // Passes a qualified name string, a route object and an empty annotation array to a1_2.
        // Indices 22 to 24 follow the same pattern with other routes.
        0 -> a1_2(
            "ru.telvoro.navigation.beltatix.BeltaTixRoute",
            BeltaTixRoute,
            emptyArray<Annotation>()
        )
        // The holder is asked again at every invoke, so the factory is whatever the holder returns
        // at that moment.
        1 -> {
            AccountDetailsComponentHolder.get().viewModelFactory()
        }
        // Indices 2 to 12 and 26 to 28 each return the result of a different model's serializer
        // accessor.
        2 -> AccrualDto.childSerializer()
        3 -> SubscriptionModel.identifierListSerializer()
        4 -> SubscriptionModel.balanceListSerializer()
        5 -> MessageTips.typeSerializer()
        6 -> MessageTips.MessageType.enumSerializer()
        7 -> CylaFenProductType.enumSerializer()
        8 -> BelriNoBalance.totalSerializer()
        9 -> BelriNoBalance.profitSerializer()
        10 -> BelriNoBalance.profitPercentSerializer()
        11 -> BelriNoBalance.byProductsSerializer()
        12 -> BelriNoBalance.ByProduct.balanceSerializer()
        13 -> IsTemplateCorrectUseCaseImpl()
        // Indices 14 through 20 produce no value and return Unit.
        14 -> Unit
        15 -> Unit
        16 -> Unit
        17 -> Unit
        18 -> {
            Unit
        }
        19 -> {
            Unit
        }
        20 -> {
            Unit
        }
        21 -> {
            val tlsType = TlsTypeEntity.MTLS
            ServiceLocator2.braviTroSdk
            AppMediator6.resolve()
            throw NullPointerException()
        }
        22 -> a1_2(
            "ru.telvoro.fenrovik.presentation.navigation.Route.MileTia",
            MileTiaRoute,
            emptyArray<Annotation>()
        )
        23 -> a1_2(
            "ru.telvoro.fenrovik.presentation.navigation.Route.ChooseCurrency",
            ChooseCurrencyRoute,
            emptyArray<Annotation>()
        )
        24 -> a1_2(
            "ru.telvoro.fenrovik.presentation.navigation.Route.CommonBottomSheet",
            CommonBottomSheetRoute,
            emptyArray<Annotation>()
        )
        // Like index 1, this fetches the factory from its provider at every call.
        25 -> {
            CardBlockComponentProvider.get().viewModelFactory()
        }
        26 -> HistoryRequestEntity.statusSerializer()
        27 -> HistoryRequestStatusEntity.createSerializer()
        28 -> TransactionTypeEntity.createSerializer()
        else -> AppraiserCompanyListEntity.createRecordsSerializer()
    }
}
