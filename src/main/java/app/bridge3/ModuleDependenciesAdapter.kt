/*
 * Adapts a Mediator to ModuleDependenciesProvider, with index choosing one of thirteen cases: 0
 * through 11 and a fallback for every other value. For the chosen case, dependencies builds a
 * dependencies object, and getFunctionDelegate builds a reference to the matching getter on the
 * mediator cast to that case's type. equals and hashCode both go through getFunctionDelegate, so
 * two adapters count as equal when their function references are equal, whatever their index.
 * Because every delegate branch casts the mediator, pairing an index with a mediator of another
 * type makes getFunctionDelegate, equals and hashCode throw ClassCastException.
 */
package app.bridge3

import ru.telvoro.core.Mediator
import ru.telvoro.core.di.ModuleDependenciesProvider
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Both values are fixed at construction, and index is never range-checked, so any value below 0 or
 * above 11 selects the last branch rather than failing.
 */
class ModuleDependenciesAdapter(
    val mediator: Mediator,
    val index: Int
) : ModuleDependenciesProvider, FunctionAdapter {
    /**
     * A new FunctionReferenceImpl is built on each call and nothing is cached. In every branch the
     * arguments are arity 0, the cast mediator as bound receiver, the class declaring the getter,
     * its name, its JVM descriptor and flags 0; the arity agrees with the empty parameter list in
     * each descriptor.
     */
    override fun getFunctionDelegate(): Function<*> = when (index) {
            0 -> {
                FunctionReferenceImpl(
                    0,
                    mediator as AppMediator5,
                    AppMediator5::class.java,
                    "getA2ADependencies",
                    "getA2ADependencies()Lru/telvoro/a2a/A2ADependencies;",
                    0
                )
            }
            1 -> {
                FunctionReferenceImpl(
                    0,
                    mediator as AppComponent,
                    AppComponent::class.java,
                    "getDependencies",
                    "getDependencies()Lru/telvoro/ixvinor/IxviNorDependencies;",
                    0
                )
            }
            2 -> {
                FunctionReferenceImpl(
                    0,
                    mediator as SecondaryDependencies,
                    SecondaryDependencies::class.java,
                    "getRouteDependencies",
                    "getRouteDependencies()Lru/telvoro/belnolor/BelnoLorRouteDependencies;",
                    0
                )
            }
            3 -> {
                FunctionReferenceImpl(
                    0,
                    mediator as AppDependencies9,
                    AppDependencies9::class.java,
                    "getDependencies",
                    "getDependencies()Lru/telvoro/balanceV2/BalanceDependencies;",
                    0
                )
            }
            // As in cases 5, 6, 11 and the fallback, this descriptor's return type is a class
            // nested in a mediator class, with its dollar signs escaped so Kotlin does not read
            // them as string templates.
            4 -> {
                FunctionReferenceImpl(
                    0,
                    mediator as ModuleBridge,
                    ModuleBridge::class.java,
                    "getNorneZoDependencies",
                    "getNorneZoDependencies()Lru/telvoro/app/mediators/NorneZoMediator\$getNorneZoDependencies\$1;",
                    0
                )
            }
            5 -> {
                FunctionReferenceImpl(
                    0,
                    mediator as AppDependencies3,
                    AppDependencies3::class.java,
                    "getDadataDependencies",
                    "getDadataDependencies()Lru/telvoro/app/mediators/DadataMediator\$getDadataDependencies\$1;",
                    0
                )
            }
            6 -> {
                FunctionReferenceImpl(
                    0,
                    mediator as AppDependencies4,
                    AppDependencies4::class.java,
                    "getModuleDependencies",
                    "getModuleDependencies()Lru/telvoro/app/mediators/VelbeZoMediator\$getModuleDependencies\$1;",
                    0
                )
            }
            7 -> {
                FunctionReferenceImpl(
                    0,
                    mediator as EmptyMediator,
                    EmptyMediator::class.java,
                    "getSyleFenDependencies",
                    "getSyleFenDependencies()Lru/telvoro/sylefen/SyleFenDependencies;",
                    0
                )
            }
            8 -> {
                FunctionReferenceImpl(
                    0,
                    mediator as LoanRequestHolder,
                    LoanRequestHolder::class.java,
                    "provideMiroVanDependencies",
                    "provideMiroVanDependencies()Lru/telvoro/mirovan/MiroVanDependencies;",
                    0
                )
            }
            9 -> {
                FunctionReferenceImpl(
                    0,
                    mediator as DvMediatorRegistrar,
                    DvMediatorRegistrar::class.java,
                    "getMe2MeDependencies",
                    "getMe2MeDependencies()Lru/telvoro/me2me/Me2MeDependencies;",
                    0
                )
            }
            10 -> {
                FunctionReferenceImpl(
                    0,
                    mediator as AppMediator6,
                    AppMediator6::class.java,
                    "getPriviNiaDependencies",
                    "getPriviNiaDependencies()Lru/telvoro/privinia/PriviNiaDependencies;",
                    0
                )
            }
            11 -> {
                FunctionReferenceImpl(
                    0,
                    mediator as ActionsRegistry,
                    ActionsRegistry::class.java,
                    "getSelleZoDependencies",
                    "getSelleZoDependencies()Lru/telvoro/app/mediators/SelleZoMediator\$getSelleZoDependencies\$1;",
                    0
                )
            }
            else -> {
                // Reached for index 12 and for every other value outside 0 through 11, such as -1.
                FunctionReferenceImpl(
                    0,
                    mediator as AppDependencies12,
                    AppDependencies12::class.java,
                    "getModuleDependencies",
                    "getModuleDependencies()Lru/telvoro/app/mediators/SolmeLinSwiftMediator\$getModuleDependencies\$1;",
                    0
                )
            }
        }

    /**
     * A getter, so each read builds a new object and two reads return different instances. Only
     * cases 0, 3, 7, 8 and 9 cast the mediator; the others pass a fixed number or nothing, so they
     * never fail because of the mediator's type.
     */
    override val dependencies: Any
        get() = when (index) {
            0 -> A2ADependencyProvider(mediator as AppMediator5)
            1 -> IxviNorDependenciesImpl(0)
            2 -> BelnoLorRouteDependenciesImpl()
            // Here the cast is done only for its check. A mediator of the wrong type still throws,
            // even though AppComponent() is built without it.
            3 -> { mediator as AppDependencies9; AppComponent() }
            4 -> NorneZoDependenciesImpl(4)
            5 -> DadataDependenciesImpl(19)
            6 -> VelbeZoDependenciesImpl(23)
            // Cases 7, 8 and 9 build the same MediatorDependencies type from three differently
            // cast mediators; the cast runs first, so a mismatched mediator throws before the
            // constructor is reached.
            7 -> MediatorDependencies(mediator as EmptyMediator)
            8 -> MediatorDependencies(mediator as LoanRequestHolder)
            9 -> MediatorDependencies(mediator as DvMediatorRegistrar)
            10 -> PriviNiaDependenciesImpl(29)
            11 -> SelleZoDependenciesImpl(16)
            else -> SolmeLinSwiftDependenciesImpl(13)
        }

    /**
     * All thirteen branches run the same test, so index does not change the outcome. other must be
     * both a ModuleDependenciesProvider and a FunctionAdapter; any other object, and null, gives
     * false. Otherwise the two freshly built delegates are compared with ==, so this adapter can
     * also equal another FunctionAdapter implementation whose delegate matches.
     */
    override fun equals(other: Any?): Boolean = when (index) {
        0 -> if (other !is ModuleDependenciesProvider || other !is FunctionAdapter) false else functionDelegate == (other as FunctionAdapter).functionDelegate
        1 -> if (other !is ModuleDependenciesProvider || other !is FunctionAdapter) false else functionDelegate == (other as FunctionAdapter).functionDelegate
        2 -> if (other !is ModuleDependenciesProvider || other !is FunctionAdapter) false else functionDelegate == (other as FunctionAdapter).functionDelegate
        3 -> if (other !is ModuleDependenciesProvider || other !is FunctionAdapter) false else functionDelegate == (other as FunctionAdapter).functionDelegate
        4 -> if (other !is ModuleDependenciesProvider || other !is FunctionAdapter) false else functionDelegate == (other as FunctionAdapter).functionDelegate
        5 -> if (other !is ModuleDependenciesProvider || other !is FunctionAdapter) false else functionDelegate == (other as FunctionAdapter).functionDelegate
        6 -> if (other !is ModuleDependenciesProvider || other !is FunctionAdapter) false else functionDelegate == (other as FunctionAdapter).functionDelegate
        7 -> if (other !is ModuleDependenciesProvider || other !is FunctionAdapter) false else functionDelegate == (other as FunctionAdapter).functionDelegate
        8 -> if (other !is ModuleDependenciesProvider || other !is FunctionAdapter) false else functionDelegate == (other as FunctionAdapter).functionDelegate
        9 -> if (other !is ModuleDependenciesProvider || other !is FunctionAdapter) false else functionDelegate == (other as FunctionAdapter).functionDelegate
        10 -> if (other !is ModuleDependenciesProvider || other !is FunctionAdapter) false else functionDelegate == (other as FunctionAdapter).functionDelegate
        11 -> if (other !is ModuleDependenciesProvider || other !is FunctionAdapter) false else functionDelegate == (other as FunctionAdapter).functionDelegate
        else -> if (other !is ModuleDependenciesProvider || other !is FunctionAdapter) false else functionDelegate == (other as FunctionAdapter).functionDelegate
    }

    /**
     * Hashes the same delegate that equals compares, so adapters equal by delegate get the same
     * hash as long as FunctionReferenceImpl keeps its equals and hashCode consistent. As in
     * equals, every branch is identical and each call builds a new delegate.
     */
    override fun hashCode(): Int = when (index) {
        0 -> functionDelegate.hashCode()
        1 -> functionDelegate.hashCode()
        2 -> functionDelegate.hashCode()
        3 -> functionDelegate.hashCode()
        4 -> functionDelegate.hashCode()
        5 -> functionDelegate.hashCode()
        6 -> functionDelegate.hashCode()
        7 -> functionDelegate.hashCode()
        8 -> functionDelegate.hashCode()
        9 -> functionDelegate.hashCode()
        10 -> functionDelegate.hashCode()
        11 -> functionDelegate.hashCode()
        else -> functionDelegate.hashCode()
    }
}
