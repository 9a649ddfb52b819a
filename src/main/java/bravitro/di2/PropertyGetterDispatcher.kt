/*
 * Turns one class into many bound, zero-argument property references. Each instance holds a
 * receiver and a case index, and get() uses the index to choose the type the receiver is cast to
 * and the member that is read. The owner class, name and signature reported through the Kotlin
 * reflection base class are fixed at construction. They are either passed in full or looked up by
 * index in describe. get() and describe are separate tables keyed by the same index, so adding a
 * case means keeping both in step.
 */
package bravitro.di2

import a2a.A2ATemplateComponent
import app.lannolin.LannoLinComponentImpl
import androidx.compose.runtime.State
import appeals.AppealsComponentImpl
import appeals.analytics.AppealsAnalyticsHandler
import appeals.tooltip.PreferencesAppealsTooltipChecker
import c2c.feature.di.C2CFeatureModuleImpl
import cardblock.di.CardBlockComponentImpl
import kotlin.jvm.internal.PropertyReference0Impl
import app.loandetails.factory.LoanDetailsComponentImpl
import passport.updating.component.EltaVoComponentImpl
import template2.TemplateComponentImpl
import paymentproviders.di.PaymentProvidersComponentImpl
import app.products2.ProductsComponentImpl
import app.zendevik.ZendeVikComponentImpl
import cyvitro.MimeMexComponentImpl
import templates.widget.di.NorviTroComponentImpl
import app.bralelor.di.BraleLorComponentImpl

/**
 * Bound property reference whose target property is selected by [caseIndex].
 */
class PropertyGetterDispatcher : PropertyReference0Impl {
    /**
     * Set once in either constructor and never reassigned, so a given instance always reads the
     * same member of its receiver.
     */
    val caseIndex: Int

    /**
     * The caller supplies the metadata and flags. The base class takes them in the order receiver,
     * owner, name, signature, flags, which differs from the parameter order here.
     */
    constructor(
        flags: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        caseIndex: Int,
    ) : super(receiver, owner, name, signature, flags) {
        this.caseIndex = caseIndex
    }

    /**
     * The metadata comes from describe(caseIndex) and the flags are 0. For example, index 17
     * reports AppealsComponentImpl.router, while index 1 falls to describe's fallback.
     */
    constructor(receiver: Any?, caseIndex: Int) : this(receiver, caseIndex, describe(caseIndex))

    /**
     * The Reference from describe is only read for its three fields and is not kept.
     */
    private constructor(receiver: Any?, caseIndex: Int, reference: Reference) :
        super(receiver, reference.owner, reference.name, reference.signature, 0) {
        this.caseIndex = caseIndex
    }

    /**
     * Each branch casts receiver with a non-nullable cast, so a null receiver or one of another
     * type throws ClassCastException. Negative indexes and any above 28 fall into else.
     */
    override fun get(): Any? = when (caseIndex) {
        0 -> (receiver as BraviTroPasswordComponentImpl).getRouter()
        1 -> (receiver as BraleLorComponentImpl).getRouter()
        2 -> (receiver as BraleLorComponentImpl).interactor
        3 -> (receiver as BraleLorComponentImpl).repository
        4 -> (receiver as ZendeVikComponentImpl).interactor
        5 -> (receiver as MimeMexComponentImpl).getRouter()
        6 -> (receiver as EltaVoComponentImpl).getRouter()
        7 -> (receiver as EltaVoComponentImpl).getPassportCacheStorage()
        8 -> (receiver as TemplateComponentImpl).router
        9 -> (receiver as ProductsComponentImpl).interactor
        // This case is tied to no component. The receiver is a Compose State, and its value at the
        // moment of the call is returned.
        10 -> (receiver as State<*>).value
        11 -> (receiver as NorviTroComponentImpl).dataCache
        12 -> (receiver as NorviTroComponentImpl).suggestionInteractor
        13 -> (receiver as C2CFeatureModuleImpl).getRouter()
        14 -> (receiver as LannoLinComponentImpl).interactor
        15 -> (receiver as CardBlockComponentImpl).getRouter()
        16 -> (receiver as CardBlockComponentImpl).statementMapper
        17 -> (receiver as AppealsComponentImpl).getRouter()
        // Rather than reading a property, this case builds a new AppealsAnalyticsHandler around
        // the component's event logger, so each get returns a distinct object.
        18 -> { val _r = receiver as AppealsComponentImpl; AppealsAnalyticsHandler(_r.deps.getEventLogger()) }
        19 -> (receiver as AppealsComponentImpl).appealsUnreadCountInteractor
        // Built the same way as case 18. It is a new PreferencesAppealsTooltipChecker wrapping the
        // appealsPreferences that case 21 returns directly.
        20 -> { val _r = receiver as AppealsComponentImpl; PreferencesAppealsTooltipChecker(_r.appealsPreferences) }
        21 -> (receiver as AppealsComponentImpl).appealsPreferences
        22 -> (receiver as PaymentProvidersComponentImpl).getRouter()
        23 -> (receiver as PaymentProvidersComponentImpl).interactor
        24 -> (receiver as LoanDetailsComponentImpl).repository
        25 -> (receiver as LoanDetailsComponentImpl).getRouter()
        // Cases 26, 27 and the else branch all return the A2ATemplateComponent router. Only 28
        // reads its repository.
        26 -> (receiver as A2ATemplateComponent).router
        27 -> (receiver as A2ATemplateComponent).router
        28 -> (receiver as A2ATemplateComponent).repository
        else -> (receiver as A2ATemplateComponent).router
    }

    /**
     * Holds the owner, name and signature that describe hands to the private constructor.
     */
    private class Reference(val owner: Class<*>, val name: String, val signature: String)

    private companion object {
        /**
         * Only 4–7, 9 and 13–25 have their own entries. Every other index gets the
         * BraviTroPasswordComponentImpl router metadata, which matches get() only for 0. The
         * others need the full constructor for their metadata to match.
         */
        fun describe(caseIndex: Int): Reference = when (caseIndex) {
            // Each signature is a JVM-style getter descriptor: the getter name, an empty parameter
            // list, then the return type written as L, its slash-separated class name and a
            // semicolon.
            4 -> Reference(
                ZendeVikComponentImpl::class.java, "interactor",
                "getInteractor()Lru/telvoro/zendevik/domain/interactor/ZendeVikInteractor;"
            )
            5 -> Reference(
                MimeMexComponentImpl::class.java, "router",
                "getRouter()Lru/telvoro/mimemex/presentation/navigation/Router;"
            )
            6 -> Reference(
                EltaVoComponentImpl::class.java, "router",
                "getRouter()Lru/telvoro/passportupdatingv2/presentation/navigation/Router;"
            )
            7 -> Reference(
                EltaVoComponentImpl::class.java, "passportCacheStorage",
                "getPassportCacheStorage()Lru/telvoro/passportupdatingv2/data/storage/PassportCacheStorage;"
            )
            9 -> Reference(
                ProductsComponentImpl::class.java, "interactor",
                "getInteractor()Lru/telvoro/products/domain/interactor/ProductsInteractor;"
            )
            13 -> Reference(
                C2CFeatureModuleImpl::class.java, "router",
                "getRouter()Lru/telvoro/c2cv2/presentation/navigation/Router;"
            )
            14 -> Reference(
                LannoLinComponentImpl::class.java, "interactor",
                "getInteractor()Lru/telvoro/lannolin/domain/interactor/LannoLinInteractor;"
            )
            15 -> Reference(
                CardBlockComponentImpl::class.java, "router",
                "getRouter()Lru/telvoro/cardblockV2/presentation/navigation/Router;"
            )
            16 -> Reference(
                CardBlockComponentImpl::class.java, "statementMapper",
                "getStatementMapper()Lru/telvoro/cardblockV2/presentation/mapper/StatementMapper;"
            )
            17 -> Reference(
                AppealsComponentImpl::class.java, "router",
                "getRouter()Lru/telvoro/appeals/presentation/navigation/Router;"
            )
            // The reported names for 18 and 20 are appealsEventHandler and appealsTooltipChecker.
            // get() for those indexes constructs its value instead of reading those members.
            18 -> Reference(
                AppealsComponentImpl::class.java, "appealsEventHandler",
                "getAppealsEventHandler()Lru/telvoro/appeals/infrastructure/analytics/AppealsEventHandler;"
            )
            19 -> Reference(
                AppealsComponentImpl::class.java, "appealsUnreadCountInteractor",
                "getAppealsUnreadCountInteractor()Lru/telvoro/appeals/domain/AppealsUnreadCountInteractor;"
            )
            20 -> Reference(
                AppealsComponentImpl::class.java, "appealsTooltipChecker",
                "getAppealsTooltipChecker()Lru/telvoro/appeals/infrastructure/checker/AppealsTooltipChecker;"
            )
            21 -> Reference(
                AppealsComponentImpl::class.java, "appealsPreferences",
                "getAppealsPreferences()Lru/telvoro/appeals/infrastructure/preferences/AppealsPreferences;"
            )
            22 -> Reference(
                PaymentProvidersComponentImpl::class.java, "router",
                "getRouter()Lru/telvoro/paymentproviders/presentation/navigation/Router;"
            )
            23 -> Reference(
                PaymentProvidersComponentImpl::class.java, "interactor",
                "getInteractor()Lru/telvoro/paymentproviders/domain/interactor/PaymentProvidersInteractor;"
            )
            // Cases 24 and 25 follow the same order as in get(): repository first, then router.
            24 -> Reference(
                LoanDetailsComponentImpl::class.java, "repository",
                "getRepository()Lru/telvoro/loandetails/domain/repo/LoanDetailsRepository;"
            )
            25 -> Reference(
                LoanDetailsComponentImpl::class.java, "router",
                "getRouter()Lru/telvoro/loandetails/presentation/navigation/Router;"
            )
            else -> Reference(
                BraviTroPasswordComponentImpl::class.java, "router",
                "getRouter()Lru/telvoro/digitalrublepassword/presentation/navigation/Router;"
            )
        }
    }
}
