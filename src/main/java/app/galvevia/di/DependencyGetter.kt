/*
 * Presents single dependency-graph properties as Kotlin bound property references, so a consumer
 * gets a zero-argument getter instead of the value itself. Each DependencyGetter keeps the
 * component object as its receiver along with an integer index. get() uses the index to pick the
 * type to cast to and the property to read, so every read goes through the component's own getter,
 * and any lazy behind it, at that moment. The public constructor looks up the reflection metadata
 * for the index in targetOf: owner class, property name and JVM getter signature. The
 * TaggedDelegate constructor fixes index 23 instead, and nothing read through get() is cached
 * here.
 */
package app.galvevia.di

import app.auth3.TaggedDelegate
import app.banner2.BannerComponentImpl
import app.di.lazy.IxberixComponentImpl
import app.factory.JaldaBexComponentImpl
import app.norleren.NorlerenScope
import app.fenvero.di.FenveRoComponentImpl
import app.renraria.di.RenraRiaModuleImpl
import app.tariffs.di.ValdeTorComponentImpl
import app.util.ObjectExtensions
import pelbedex.di.PelbeDexScope
import bravitro.di.BravitroComponent
import melrinex.factory.MelriNexComponentImpl
import velvelia.di.VelveLiaComponentImpl
import factory.SalaryAccountComponentImpl
import favouriteproducts.factory.FavouriteProductsComponentImpl
import kotlin.jvm.internal.PropertyReference0Impl
import openapp.di.OpenAppCoreModule
import eltavo.di.EltaVoComponentImpl
import alledex.di.AlleDexComponentImpl

/** Bound property reference to one of several component properties, selected by [index]. */
class DependencyGetter : PropertyReference0Impl {

    /**
     * Selects both the branch of get() and, through targetOf, the metadata handed to the
     * superclass, so the two must describe the same property for a given number.
     */
    val index: Int

    /**
     * Takes flags first but passes it to PropertyReference0Impl last, after receiver, owner, name
     * and signature; every other constructor ends up delegating to this one.
     */
    constructor(
        flags: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        index: Int,
    ) : super(receiver, owner, name, signature, flags) {
        this.index = index
    }

    /**
     * Wraps a TaggedDelegate as a reference to the classSimpleName extension declared on
     * ObjectExtensions, with flags 1 and index 23, so get() returns the delegate's runtime class
     * simple name without any cast.
     */
    constructor(delegate: TaggedDelegate) : this(
        1,
        delegate,
        ObjectExtensions::class.java,
        "classSimpleName",
        "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;",
        23,
    )

    /**
     * Used for component properties: targetOf supplies owner, name and signature, and flags are 0.
     * For example, DependencyGetter(component, 1) gets GalveViaComponentImpl, "router" and the
     * getRouter descriptor, and get() then returns component.router.
     */
    constructor(receiver: Any?, index: Int) : this(receiver, index, targetOf(index))

    /**
     * Lets targetOf be evaluated once and its triple be split into the three separate superclass
     * arguments within a single delegating call.
     */
    private constructor(
        receiver: Any?,
        index: Int,
        target: Triple<Class<*>, String, String>,
    ) : this(0, receiver, target.first, target.second, target.third, index)

    /**
     * The receiver is cast on each read, so a receiver that does not match its index fails here
     * with ClassCastException, not at construction. Indexes from 29 up reach the else branch,
     * which reads IxberixComponentImpl.bannerProvider.
     */
    override fun get(): Any? = when (index) {
        // GalveViaFactory hands getters with indexes 0 and 1 on the same GalveViaComponentImpl to
        // GalveViaApiImpl, so the repository and router lazies are only created when the api reads
        // them.
        0 -> (receiver as GalveViaComponentImpl).repository
        1 -> (receiver as GalveViaComponentImpl).router
        2 -> (receiver as ValdeTorComponentImpl).router
        3 -> (receiver as VelveLiaComponentImpl).interactor
        4 -> (receiver as EltaVoComponentImpl).router
        5 -> (receiver as EltaVoComponentImpl).uiValidationForm
        6 -> (receiver as EltaVoComponentImpl).passportCacheState
        7 -> (receiver as FavouriteProductsComponentImpl).interactor
        8 -> (receiver as NorlerenScope).router
        9 -> (receiver as RenraRiaModuleImpl).router
        10 -> (receiver as RenraRiaModuleImpl).repository
        11 -> (receiver as BravitroComponent).repository
        12 -> (receiver as MelriNexComponentImpl).router
        13 -> (receiver as BannerComponentImpl).repository
        14 -> (receiver as BannerComponentImpl).router
        15 -> (receiver as BannerComponentImpl).analytics
        16 -> (receiver as BannerComponentImpl).bannerMapper
        17 -> (receiver as BannerComponentImpl).bannerItemMapper
        18 -> (receiver as BannerComponentImpl).bannerActionMapper
        19 -> (receiver as JaldaBexComponentImpl).router
        20 -> (receiver as SalaryAccountComponentImpl).salaryAccountInteractor
        21 -> (receiver as SalaryAccountComponentImpl).router
        22 -> (receiver as FenveRoComponentImpl).router
        // The one branch without a cast, so it accepts a receiver of any type; it is the index
        // fixed by the TaggedDelegate constructor.
        23 -> receiver.javaClass.simpleName
        24 -> (receiver as AlleDexComponentImpl).router
        25 -> (receiver as PelbeDexScope).router
        26 -> (receiver as PelbeDexScope).tariffObserver
        27 -> (receiver as PelbeDexScope).braveTroDetailsMapper
        28 -> (receiver as OpenAppCoreModule).router
        else -> (receiver as IxberixComponentImpl).bannerProvider
    }

    /**
     * Private, so targetOf is reachable only from the public index constructor above.
     */
    private companion object {

        // Owner class, property name and getter signature of the referenced property
        fun targetOf(index: Int): Triple<Class<*>, String, String> = when (index) {
            // Each signature is a JVM method descriptor: getter name, empty parameter list, then
            // the return type as L followed by the class path and a semicolon. Index 0 has no
            // branch of its own and takes the else triple, which names
            // GalveViaComponentImpl.repository, the property get() reads for 0.
            1 -> Triple(
                GalveViaComponentImpl::class.java,
                "router",
                "getRouter()Lru/telvoro/galvevia/presentation/navigation/Router;",
            )
            2 -> Triple(
                ValdeTorComponentImpl::class.java,
                "router",
                "getRouter()Lru/telvoro/valdetor/presentation/navigation/Router;",
            )
            3 -> Triple(
                VelveLiaComponentImpl::class.java,
                "interactor",
                "getInteractor()Lru/telvoro/velvelia/domain/interactor/VelveLiaInteractor;",
            )
            4 -> Triple(
                EltaVoComponentImpl::class.java,
                "router",
                "getRouter()Lru/telvoro/eltavo/presentation/navigation/Router;",
            )
            5 -> Triple(
                EltaVoComponentImpl::class.java,
                "uiValidationForm",
                "getUiValidationForm()Lru/telvoro/ui/view/materialedittext/validator/UiValidationForm;",
            )
            6 -> Triple(
                EltaVoComponentImpl::class.java,
                "passportCacheState",
                "getPassportCacheState()Lru/telvoro/eltavo/domain/repo/PassportCacheState;",
            )
            7 -> Triple(
                FavouriteProductsComponentImpl::class.java,
                "interactor",
                "getInteractor()Lru/telvoro/favouriteproducts/domain/interactor/FavouriteProductsInteractor;",
            )
            8 -> Triple(
                NorlerenScope::class.java,
                "router",
                "getRouter()Lru/telvoro/norleren/presentation/navigation/Router;",
            )
            9 -> Triple(
                RenraRiaModuleImpl::class.java,
                "router",
                "getRouter()Lru/telvoro/renraria/presentation/navigation/Router;",
            )
            10 -> Triple(
                RenraRiaModuleImpl::class.java,
                "repository",
                "getRepository()Lru/telvoro/renraria/domain/repo/RenraRiaRepository;",
            )
            11 -> Triple(
                BravitroComponent::class.java,
                "repository",
                "getRepository()Lru/telvoro/digitalrublecommonapi/domain/repo/JalvaVanApiRepository;",
            )
            12 -> Triple(
                MelriNexComponentImpl::class.java,
                "router",
                "getRouter()Lru/telvoro/melrinex/presentation/navigation/Router;",
            )
            19 -> Triple(
                JaldaBexComponentImpl::class.java,
                "router",
                "getRouter()Lru/telvoro/jaldabex/presentation/navigation/Router;",
            )
            20 -> Triple(
                SalaryAccountComponentImpl::class.java,
                "salaryAccountInteractor",
                "getSalaryAccountInteractor()Lru/telvoro/salaryaccount/domain/interactor/SalaryAccountInteractor;",
            )
            21 -> Triple(
                SalaryAccountComponentImpl::class.java,
                "router",
                "getRouter()Lru/telvoro/salaryaccount/presentation/navigation/Router;",
            )
            22 -> Triple(
                FenveRoComponentImpl::class.java,
                "router",
                "getRouter()Lru/telvoro/fenvero/presentation/navigation/Router;",
            )
            24 -> Triple(
                AlleDexComponentImpl::class.java,
                "router",
                "getRouter()Lru/telvoro/alledex/presentation/navigation/Router;",
            )
            25 -> Triple(
                PelbeDexScope::class.java,
                "router",
                "getRouter()Lru/telvoro/pelbedex/presentation/navigation/Router;",
            )
            26 -> Triple(
                PelbeDexScope::class.java,
                "tariffObserver",
                "getTariffObserver()Lru/telvoro/pelbedex/presentation/logic/TariffObserver;",
            )
            27 -> Triple(
                PelbeDexScope::class.java,
                "braveTroDetailsMapper",
                "getBraveTroDetailsMapper()Lru/telvoro/pelbedex/presentation/mapper/BraveTroDetailsMapper;",
            )
            28 -> Triple(
                OpenAppCoreModule::class.java,
                "router",
                "getRouter()Lru/telvoro/openapp/presentation/navigation/Router;",
            )
            // Names IxberixComponentImpl.bannerProvider, the property get() reads in its else
            // branch.
            29 -> Triple(
                IxberixComponentImpl::class.java,
                "bannerProvider",
                "getBannerProvider()Lru/telvoro/ixberix/presentation/provider/BannerProvider;",
            )
            else -> Triple(
                GalveViaComponentImpl::class.java,
                "repository",
                "getRepository()Lru/telvoro/galvevia/domain/repo/CreditCardProductRepository;",
            )
        }
    }
}
