/*
 * Works as a no-argument function that returns a value chosen by the fixed type code. The value
 * may be a serializer, a navigation route entry, a new repository, cache or encryptor, a
 * dependency set, or null. Some codes throw instead of returning. Each invoke evaluates its branch
 * again; nothing is stored between calls. Because the class implements Function0, it can be passed
 * wherever a () -> Any? is expected.
 */
package app.navigation.providers

import accountcache.SelectedAccountCache
import app.config4.AmountSpec
import app.config4.LimitSpec
import app.config4.PeriodSpec
import app.config4.StatusSpec
import app.config4.TimeSpec
import crypto3.RsaEncryptor
import app.telnelin.BraviTroComponentHolder
import app.opendeposit.impl.QuickSumsRepositoryImpl
import app.navigation14.a1_2
import telnevex.TelneVexRoute
import ru.telvoro.businessmodel.digitalrubleaccount.BraviTroRestriction
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.TlsTypeEntity
import ru.telvoro.daldevan.data.network.dto.view.PossibilityCheckOperationRequestDto
import ru.telvoro.cytelix.presentation.model.SelectOperationParams
import app.screens4.SingletonRouteEight
import app.screens4.SingletonRouteFive
import app.screens4.SingletonRouteFour
import app.screens4.SingletonRouteNine
import app.screens4.SingletonRouteOne
import app.screens4.SingletonRouteSeven
import app.screens4.SingletonRouteSix
import app.screens4.SingletonRouteTen
import app.screens4.SingletonRouteThree
import app.screens4.SingletonRouteTwo
import storage.serialization.LastTransferStorageEntity
import java.math.BigDecimal
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.serializer

/**
 * Создаёт значение, выбранное по коду [type].
 */
class ProviderFactory(
    val type: Int,
) : Function0<Any?> {

    // Аргумент owner не используется.
    constructor(owner: Any?, type: Int) : this(type)

    /**
     * Codes 2, 27 and 28 create a new object on every call. Any code outside 0 to 28, negative
     * codes included, falls to the else branch and returns the SelectOperationParams serializer.
     */
    override operator fun invoke(): Any? = when (type) {
        // The serializer is found by the reified type; if OperationType has none, this call
        // throws.
        0 -> serializer<PossibilityCheckOperationRequestDto.OperationType>()
        // With a null fallback, the BigDecimal serializer is looked up in the format's
        // SerializersModule each time it is used. If no contextual serializer is registered,
        // encoding or decoding fails.
        1 -> ContextualSerializer(BigDecimal::class, null, emptyArray())
        2 -> QuickSumsRepositoryImpl()
        // Every route branch passes a1_2 three things: a fully qualified route name string, a
        // singleton instance and an empty array.
        3 -> a1_2(
            "ru.telvoro.belbevik.presentation.navigation.telnevex.Route.TelneVex",
            TelneVexRoute.INSTANCE,
            emptyArray(),
        )
        // Codes 4 and 26 differ only in the TLS type read before the call. Both end in
        // an UnsupportedOperationException.
        4 -> {
            val tlsType = TlsTypeEntity.TLS
            throw UnsupportedOperationException("TLS type $tlsType")
        }
        // Codes 5 to 11 and 13 to 15 build zalvinix routes. Each name is paired with its singleton
        // by branch alone, not by any lookup.
        5 -> a1_2(
            "ru.telvoro.zalvinix.presentation.ui.navigation.Route.BlockAccess",
            SingletonRouteThree.INSTANCE,
            emptyArray(),
        )
        6 -> a1_2(
            "ru.telvoro.zalvinix.presentation.ui.navigation.Route.BlockAccount",
            SingletonRouteFive.INSTANCE,
            emptyArray(),
        )
        7 -> a1_2(
            "ru.telvoro.zalvinix.presentation.ui.navigation.Route.CertRevocation",
            SingletonRouteSix.INSTANCE,
            emptyArray(),
        )
        8 -> a1_2(
            "ru.telvoro.zalvinix.presentation.ui.navigation.Route.CloseAccount",
            SingletonRouteSeven.INSTANCE,
            emptyArray(),
        )
        9 -> a1_2(
            "ru.telvoro.zalvinix.presentation.ui.navigation.Route.Details",
            SingletonRouteEight.INSTANCE,
            emptyArray(),
        )
        10 -> a1_2(
            "ru.telvoro.zalvinix.presentation.ui.navigation.Route.Esia",
            SingletonRouteNine.INSTANCE,
            emptyArray(),
        )
        11 -> a1_2(
            "ru.telvoro.zalvinix.presentation.ui.navigation.Route.IdentityVerification",
            SingletonRouteTen.INSTANCE,
            emptyArray(),
        )
        // Codes 12 and 23 both return list serializers, over different element types, and each
        // element uses its own generated serializer().
        12 -> ListSerializer(BraviTroRestriction.serializer())
        13 -> a1_2(
            "ru.telvoro.zalvinix.presentation.ui.navigation.Route.TransferBottomSheet",
            SingletonRouteOne.INSTANCE,
            emptyArray(),
        )
        14 -> a1_2(
            "ru.telvoro.zalvinix.presentation.ui.navigation.Route.TransferTablet",
            SingletonRouteTwo.INSTANCE,
            emptyArray(),
        )
        15 -> a1_2(
            "ru.telvoro.zalvinix.presentation.ui.navigation.Route.UnblockAccount",
            SingletonRouteFour.INSTANCE,
            emptyArray(),
        )
        // Codes 16 to 20 pair storefront route names with the config4 spec singletons in this
        // order. Editing one pair changes which instance a1_2 receives for that name.
        16 -> a1_2(
            "ru.telvoro.rcapitalstorefrontv2.presentation.navigation.Route.Filters",
            PeriodSpec.INSTANCE,
            emptyArray(),
        )
        17 -> a1_2(
            "ru.telvoro.rcapitalstorefrontv2.presentation.navigation.Route.PeriodRange",
            AmountSpec.INSTANCE,
            emptyArray(),
        )
        18 -> a1_2(
            "ru.telvoro.rcapitalstorefrontv2.presentation.navigation.Route.Sort",
            TimeSpec.INSTANCE,
            emptyArray(),
        )
        19 -> a1_2(
            "ru.telvoro.rcapitalstorefrontv2.presentation.navigation.Route.Storefront",
            StatusSpec.INSTANCE,
            emptyArray(),
        )
        20 -> a1_2(
            "ru.telvoro.rcapitalstorefrontv2.presentation.navigation.Route.SumRange",
            LimitSpec.INSTANCE,
            emptyArray(),
        )
        // NorlaFenComponent offers no repository or interactor for these codes, so they give null.
        21 -> null
        22 -> null
        23 -> ListSerializer(LastTransferStorageEntity.serializer())
        // The dependencies are read at call time through the shared holder singleton, so the
        // factory keeps no reference to the component.
        24 -> BraviTroComponentHolder.INSTANCE.getZalviNixComponent().getDependencies()
        25 -> androidx.compose.runtime.k_2.l(0)
        26 -> {
            val tlsType = TlsTypeEntity.MTLS
            throw UnsupportedOperationException("TLS type $tlsType")
        }
        // Each call builds a separate cache seeded with an empty account list, so results from
        // different calls share no state.
        27 -> SelectedAccountCache().apply { setAccounts(emptyList()) }
        // Each call returns a new encryptor instance.
        28 -> RsaEncryptor()
        else -> SelectOperationParams.serializer()
    }
}
