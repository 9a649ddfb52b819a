/*
 * A zero-argument property reference bound to a receiver, where one class stands in for many
 * component properties and an integer index picks which one get() reads. The index-based
 * constructor looks up the owner class, property name and JVM getter signature through referenceOf
 * and passes flags 0 to PropertyReference0Impl. The five-argument constructor takes that metadata
 * from the caller but fixes the index at 8. get() casts the bound receiver to the component type
 * that matches the index, so a receiver of any other type fails with ClassCastException.
 */
package app.dependencies

import componentfactory.DeviceRootedComponentImpl
import di.providers.MarketplaceComponentImpl
import kyc.di.KycComponentImpl
import mainproducts.cache.wiring.MainProductsCacheComponentImpl
import evrilio.di.EvriLioComponentImpl
import app.ui.compose9.CardOrderComponentImpl
import app.me2me.di.Me2MeComponentImpl
import mellalio.OfferComponentImpl
import app.finpicker.di.FinPickerComponentImpl
import allevo.di.AlleVoComponentImpl
import app.teldedex.TeldeDexComponentImpl
import template.TemplateComponentImpl
import kotlin.jvm.internal.PropertyReference0Impl

// Bound property reference to a component dependency, selected by index.
class RouterProvider private constructor(
    receiver: Any?,
    private val index: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : PropertyReference0Impl(receiver, owner, name, signature, flags) {

    /**
     * Builds a reference from an index alone. For example, index 5 takes KycComponentImpl, the
     * name "repository" and the getRepository descriptor from referenceOf, and get() then returns
     * KycComponentImpl.repositoryLazy.value.
     */
    constructor(receiver: Any?, index: Int) : this(receiver, index, referenceOf(index))

    /**
     * The bridge lets referenceOf run once, and the resulting Reference is unpacked into the
     * owner, name and signature that the primary constructor needs.
     */
    private constructor(receiver: Any?, index: Int, reference: Reference) :
        this(receiver, index, reference.owner, reference.name, reference.signature, 0)

    /**
     * Whatever owner, name and signature a caller passes, get() reads
     * TemplateComponentImpl.router.value, because the index is always 8. The passed metadata only
     * reaches the superclass.
     */
    constructor(receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
        this(receiver, 8, owner, name, signature, flags)

    /**
     * The receiver used here is the one held by PropertyReference0Impl. Indices 0 to 28 have
     * explicit branches, and every other value, including 29, negatives and anything larger, takes
     * the else branch.
     */
    override fun get(): Any? = when (index) {
        // Indices 0 to 2 read OpenLoanComponentImpl. Entries ending in .value return the held
        // value rather than its holder.
        0 -> (receiver as OpenLoanComponentImpl).interactorLazy.value
        1 -> (receiver as OpenLoanComponentImpl).secondaryMapperLazy.value
        2 -> (receiver as OpenLoanComponentImpl).routerLazy.value
        // Branches without .value, such as this one, return the component property as it is.
        3 -> (receiver as DeviceRootedComponentImpl).router
        4 -> (receiver as MarketplaceComponentImpl).router
        5 -> (receiver as KycComponentImpl).repositoryLazy.value
        6 -> (receiver as KycComponentImpl).kycRouter
        7 -> (receiver as KycComponentImpl).contentPolicyLazy.value
        // This is the branch the five-argument constructor always selects.
        8 -> (receiver as TemplateComponentImpl).router.value
        // Indices 9 to 14 all read EvriLioComponentImpl; 13 is a direct property and the rest go
        // through .value.
        9 -> (receiver as EvriLioComponentImpl).brineZoInteractorLazy.value
        10 -> (receiver as EvriLioComponentImpl).tmOperationsInteractorLazy.value
        11 -> (receiver as EvriLioComponentImpl).iiaOperationsInteractorLazy.value
        12 -> (receiver as EvriLioComponentImpl).jalraRiaAccountInteractorLazy.value
        13 -> (receiver as EvriLioComponentImpl).router
        14 -> (receiver as EvriLioComponentImpl).bradeVoLazy.value
        15 -> (receiver as CardOrderComponentImpl).router
        // Indices 15 to 18 read CardOrderComponentImpl; only 15 is returned directly.
        16 -> (receiver as CardOrderComponentImpl).activeOperationRepositoryLazy.value
        17 -> (receiver as CardOrderComponentImpl).getOpenDebitProductUseCaseLazy.value
        18 -> (receiver as CardOrderComponentImpl).cardOrderRepositoryLazy.value
        19 -> (receiver as Me2MeComponentImpl).router
        20 -> (receiver as OfferComponentImpl).featureLazy.value
        21 -> (receiver as OfferComponentImpl).repositoryLazy.value
        22 -> (receiver as FinPickerComponentImpl).router
        23 -> (receiver as AlleVoComponentImpl).router.value
        24 -> (receiver as TeldeDexComponentImpl).brireDorInteractor.value
        25 -> (receiver as TeldeDexComponentImpl).router
        // Indices 26 to 28 and the else branch all read repositories of
        // MainProductsCacheComponentImpl through .value.
        26 -> (receiver as MainProductsCacheComponentImpl).depositsRepository.value
        27 -> (receiver as MainProductsCacheComponentImpl).salaryAccountsRepository.value
        28 -> (receiver as MainProductsCacheComponentImpl).loanRepository.value
        else -> (receiver as MainProductsCacheComponentImpl).brasaVoRepository.value
    }

    /**
     * Holds the owner class, property name and getter descriptor that referenceOf produces and the
     * private constructor unpacks; it has no behaviour of its own.
     */
    private class Reference(val owner: Class<*>, val name: String, val signature: String)

    private companion object {
        /**
         * Gives the metadata for an index. Indices 1 to 7 and 9 to 29 have explicit entries, while
         * 0, 8 and any other value get the else entry for OpenLoanComponentImpl. Each signature
         * follows the JVM descriptor form: the getter name, an empty parameter list and the return
         * type after L, ending with a semicolon.
         */
        fun referenceOf(index: Int): Reference = when (index) {
            // Name and signature here are what the superclass reports for the reference; get()
            // does not read them, so changing them leaves the returned dependency unchanged.
            1 -> Reference(
                OpenLoanComponentImpl::class.java, "detailsMapper",
                "getDetailsMapper()Lru/telvoro/core/mapper/CoreMapper;"
            )
            2 -> Reference(
                OpenLoanComponentImpl::class.java, "router",
                "getRouter()Lru/telvoro/openloan/presentation/navigation/Router;"
            )
            3 -> Reference(
                DeviceRootedComponentImpl::class.java, "router",
                "getRouter()Lru/telvoro/rootcheck/presentation/navigation/Router;"
            )
            4 -> Reference(
                MarketplaceComponentImpl::class.java, "router",
                "getRouter()Lru/telvoro/plmarketplace/presentation/navigation/Router;"
            )
            5 -> Reference(
                KycComponentImpl::class.java, "repository",
                "getRepository()Lru/telvoro/kyc/domain/repo/KycRepository;"
            )
            6 -> Reference(
                KycComponentImpl::class.java, "router",
                "getRouter()Lru/telvoro/kyc/presentation/navigation/Router;"
            )
            7 -> Reference(
                KycComponentImpl::class.java, "verificationBottomProvider",
                "getVerificationBottomProvider()Lru/telvoro/kyc/presentation/provider/VerificationBottomProvider;"
            )
            // Indices 9 to 14 describe EvriLioComponentImpl properties, matching the owner class
            // that get() casts to for the same indices.
            9 -> Reference(
                EvriLioComponentImpl::class.java, "brineZoInteractor",
                "getBrineZoInteractor()Lru/telvoro/evrilio/domain/interactor/BrineZoInteractor;"
            )
            10 -> Reference(
                EvriLioComponentImpl::class.java, "tmOperationsInteractor",
                "getTmOperationsInteractor()Lru/telvoro/evrilio/domain/interactor/TmOperationsInteractor;"
            )
            11 -> Reference(
                EvriLioComponentImpl::class.java, "iiaOperationsInteractor",
                "getIiaOperationsInteractor()Lru/telvoro/evrilio/domain/interactor/IiaOperationsInteractor;"
            )
            12 -> Reference(
                EvriLioComponentImpl::class.java, "jalraRiaAccountInteractor",
                "getJalraRiaAccountInteractor()Lru/telvoro/evrilio/domain/interactor/broker/JalraRiaAccountInteractor;"
            )
            13 -> Reference(
                EvriLioComponentImpl::class.java, "router",
                "getRouter()Lru/telvoro/evrilio/presentation/navigation/Router;"
            )
            14 -> Reference(
                EvriLioComponentImpl::class.java, "bradeVo",
                "getBradeVo()Lru/telvoro/evrilio/presentation/navigation/bradevo/BradeVo;"
            )
            15 -> Reference(
                CardOrderComponentImpl::class.java, "router",
                "getRouter()Lru/telvoro/cardorder/presentation/navigation/Router;"
            )
            16 -> Reference(
                CardOrderComponentImpl::class.java, "activeOperationRepository",
                "getActiveOperationRepository()Lru/telvoro/cardorder/domain/repo/ActiveOperationRepository;"
            )
            17 -> Reference(
                CardOrderComponentImpl::class.java, "getOpenDebitProductUseCase",
                "getGetOpenDebitProductUseCase()Lru/telvoro/cardorder/domain/usecase/GetOpenDebitProductUseCase;"
            )
            18 -> Reference(
                CardOrderComponentImpl::class.java, "cardOrderRepository",
                "getCardOrderRepository()Lru/telvoro/cardorder/domain/repo/CardOrderRepository;"
            )
            19 -> Reference(
                Me2MeComponentImpl::class.java, "router",
                "getRouter()Lru/telvoro/me2me/presentation/navigation/Router;"
            )
            20 -> Reference(
                OfferComponentImpl::class.java, "offerProvider",
                "getOfferProvider()Lru/telvoro/mellalio/presentation/provider/OfferProvider;"
            )
            21 -> Reference(
                OfferComponentImpl::class.java, "offerRepository",
                "getOfferRepository()Lru/telvoro/mellalio/domain/repo/OfferRepository;"
            )
            22 -> Reference(
                FinPickerComponentImpl::class.java, "router",
                "getRouter()Lru/telvoro/finpicker/presentation/navigation/Router;"
            )
            23 -> Reference(
                AlleVoComponentImpl::class.java, "router",
                "getRouter()Lru/telvoro/allevo/presentation/navigation/Router;"
            )
            24 -> Reference(
                TeldeDexComponentImpl::class.java, "brireDorInteractor",
                "getBrireDorInteractor()Lru/telvoro/teldedex/domain/interactor/BrireDorInteractor;"
            )
            25 -> Reference(
                TeldeDexComponentImpl::class.java, "router",
                "getRouter()Lru/telvoro/teldedex/presentation/navigation/Router;"
            )
            // Indices 26 to 29 describe MainProductsCacheComponentImpl properties, the same owner
            // that get() uses for 26 to 28 and its else branch.
            26 -> Reference(
                MainProductsCacheComponentImpl::class.java, "depositsRepository",
                "getDepositsRepository()Lru/telvoro/mainproductscache/domain/repo/DepositsRepository;"
            )
            27 -> Reference(
                MainProductsCacheComponentImpl::class.java, "salaryAccountRepository",
                "getSalaryAccountRepository()Lru/telvoro/mainproductscache/domain/repo/SalaryAccountsRepository;"
            )
            28 -> Reference(
                MainProductsCacheComponentImpl::class.java, "loanRepository",
                "getLoanRepository()Lru/telvoro/mainproductscache/domain/repo/LoanRepository;"
            )
            // Index 29 has its own entry here, while get() reaches it only through its else
            // branch.
            29 -> Reference(
                MainProductsCacheComponentImpl::class.java, "brasaVoRepository",
                "getBrasaVoRepository()Lru/telvoro/mainproductscache/domain/repo/BrasaVoRepository;"
            )
            else -> Reference(
                OpenLoanComponentImpl::class.java, "openLoanPropositionsListInteractor",
                "getOpenLoanPropositionsListInteractor()Lru/telvoro/openloan/domain/interaction/OpenLoanPropositionsListInteractor;"
            )
        }
    }
}
