/*
 * Gives bound property references to members of feature DI components, with one class covering
 * many properties through an integer kind. create picks the owner class, property name and JVM
 * signature that describe the reference, and it stores the kind. get() switches on that same kind,
 * casts the bound receiver to the expected component type and calls the matching getter. get()
 * never looks at the name or owner passed to create, so the two switches must agree on each kind.
 * A receiver of the wrong type makes the cast in get() throw.
 */
package valvolio.di

import accounttransfer.component.AccountTransfersComponentImpl
import accruals.di.TaldaZaComponentImpl
import app.privivo.wiring.PriviVoComponentImpl
import app.carddetails8.CardDetailsComponent
import app.rennono.di.RennoNoComponentImpl
import app.obvavik.di.PersonalLoanObvaVikComponentImpl
import app.wellato.TalbeNiaComponentImpl
import app.providers9.BrineNorModuleHolder
import app.specialoffers.factory.SpecialOffersComponentImpl
import app.subscription3.VellaVioComponentImpl
import jalraria.JalraRiaComponentImpl
import certificate3.CertificateComponentImpl
import kotlin.jvm.internal.PropertyReference0Impl
import mainpopup.di.MainPopupComponentImpl
import sellezo.di.RenneLioDataComponent
import ru.telvoro.valvolio.domain.repo.ValvoLioRepository
import ru.telvoro.valvorio.di.FeatureComponent
import lorvinor.component.LorviNorComponentImpl
import templates2.WidgetComponentImpl
import drameza.TransferTemplateComponent

/**
 * Property reference to a component member; [kind] selects which component and property it reads.
 */
class ComponentPropertyReference(flags: Int, owner: Any?, ownerClass: Class<*>, name: String, signature: String, private val kind: Int) : PropertyReference0Impl(owner, ownerClass, name, signature, flags) {
    /**
     * Nothing is cached here, so each call runs the component's getter at read time.
     */
    @Override
    override fun get(): Any? {
        // Kinds map to receiver types in groups: 0–1 ValvoLio, 3–4 TaldaZa, 8–9 RennoNo, 11–12
        // LorviNor, 13–14 Certificate, 15–16 BrineNor and 22–27 TransferTemplate; every other kind
        // in 0..29 has a receiver type of its own.
        when (kind) {
            0 -> {
                // `receiver` is the bound object handed to create; the cast throws if the caller
                // bound a different component for this kind.
                val component = `receiver` as ValvoLioComponentImpl
                return component.getRouter()
            }
            1 -> {
                val component = `receiver` as ValvoLioComponentImpl
                // ValvoLioComponentImpl exposes no repository getter, so this reads the
                // public repositoryLazy holder directly. It is the same holder that
                // createValvoLioScreen takes its repository from.
                return component.repositoryLazy.value as ValvoLioRepository
            }
            2 -> {
                // Kind 2 is the only kind that expects an AccountTransfersComponentImpl receiver.
                val component = `receiver` as AccountTransfersComponentImpl
                return component.getRouter()
            }
            3 -> {
                val component = `receiver` as TaldaZaComponentImpl
                return component.getRouter()
            }
            4 -> {
                val component = `receiver` as TaldaZaComponentImpl
                return component.getSelectPayVariantInteractor()
            }
            5 -> {
                val component = `receiver` as TalbeNiaComponentImpl
                return component.getRouter()
            }
            6 -> {
                // create has no branch for kind 6, so such a reference reports
                // ValvoLioComponentImpl's router metadata while this branch still expects a
                // RenneLioDataComponent receiver.
                val component = `receiver` as RenneLioDataComponent
                return component.getRepository()
            }
            7 -> {
                val component = `receiver` as PersonalLoanObvaVikComponentImpl
                return component.getRouter()
            }
            8 -> {
                val component = `receiver` as RennoNoComponentImpl
                // Kind 8 uses the same receiver as kind 9; the two kinds differ only in which
                // getter is called.
                return component.getCheckAccessDeliveryPointsRepository()
            }
            9 -> {
                val component = `receiver` as RennoNoComponentImpl
                return component.getRouter()
            }
            10 -> {
                val component = `receiver` as JalraRiaComponentImpl
                return component.getRouter()
            }
            11 -> {
                val component = `receiver` as LorviNorComponentImpl
                return component.getInteractor()
            }
            12 -> {
                val component = `receiver` as LorviNorComponentImpl
                return component.getRouter()
            }
            13 -> {
                val component = `receiver` as CertificateComponentImpl
                return component.getRouter()
            }
            14 -> {
                val component = `receiver` as CertificateComponentImpl
                return component.getCertificateInteractor()
            }
            15 -> {
                // For kinds 15 and 16 the signatures in create name BrineNorRepositoryImpl and
                // RouterImpl, not the Router and repository types used for the other components.
                val component = `receiver` as BrineNorModuleHolder
                return component.getRepository()
            }
            16 -> {
                val component = `receiver` as BrineNorModuleHolder
                return component.getRouter()
            }
            17 -> {
                val component = `receiver` as MainPopupComponentImpl
                // Returns the interactor that create's signature types as
                // MainPopUpBannerWithCacheInteractor.
                return component.getMainPopUpWithCacheInteractor()
            }
            18 -> {
                val component = `receiver` as SpecialOffersComponentImpl
                return component.getInteractor()
            }
            19 -> {
                val component = `receiver` as VellaVioComponentImpl
                return component.getRouter()
            }
            20 -> {
                // Kind 20 also has no branch in create, so its reference carries the ValvoLio
                // router name while this branch returns the widget interactor.
                val component = `receiver` as WidgetComponentImpl
                return component.getInteractor()
            }
            21 -> {
                val component = `receiver` as FeatureComponent
                return component.getRouter()
            }
            // Four kinds share this branch. create has no branch for 22–27, so all six
            // TransferTemplate kinds are built with the ValvoLio router metadata, and only the
            // stored kind tells router from template repository.
            22, 23, 25, 26 -> {
                val component = `receiver` as TransferTemplateComponent
                return component.getRouter()
            }
            24, 27 -> {
                val component = `receiver` as TransferTemplateComponent
                // Kinds 24 and 27 return the template repository, yet their references otherwise
                // look the same as those of kinds 22, 23, 25 and 26.
                return component.getTemplateRepository()
            }
            28 -> {
                val component = `receiver` as CardDetailsComponent
                return component.getRouter()
            }
            29 -> {
                val component = `receiver` as PriviVoComponentImpl
                return component.getRouter()
            }
            else -> {
                // Any kind outside 0..29, negative values included, lands here and expects an
                // PriviVoComponentImpl receiver, exactly as kind 29 does.
                val component = `receiver` as PriviVoComponentImpl
                return component.getRouter()
            }
        }
    }

    /**
     * Holds the single factory; callers pass the bound component and a kind from the table in
     * get().
     */
    companion object {
        /**
         * Every branch passes flags 0 and forwards the kind unchanged, so the kind drives get()
         * even when the metadata came from the else branch; the constructor takes flags first and
         * hands it to PropertyReference0Impl last.
         */
        fun create(receiver: Any?, kind: Int): ComponentPropertyReference {
            when (kind) {
                0 -> {
                    // The signature string is the JVM descriptor of the getter, pairing the name
                    // with its return type; kind 0 and the else branch produce identical metadata.
                    return ComponentPropertyReference(0, receiver, ValvoLioComponentImpl::class.java, "router", "getRouter()Lru/telvoro/valvolio/presentation/navigation/Router;", kind)
                }
                1 -> {
                    // The metadata names a repository property typed ValvoLioRepository, which
                    // matches the cast get() applies to the holder's value.
                    return ComponentPropertyReference(0, receiver, ValvoLioComponentImpl::class.java, "repository", "getRepository()Lru/telvoro/valvolio/domain/repo/ValvoLioRepository;", kind)
                }
                2 -> {
                    return ComponentPropertyReference(0, receiver, AccountTransfersComponentImpl::class.java, "router", "getRouter()Lru/telvoro/accounttransfers/presentation/navigation/Router;", kind)
                }
                3 -> {
                    return ComponentPropertyReference(0, receiver, TaldaZaComponentImpl::class.java, "router", "getRouter()Lru/telvoro/taldaza/presentation/navigation/Router;", kind)
                }
                4 -> {
                    return ComponentPropertyReference(0, receiver, TaldaZaComponentImpl::class.java, "selectPayVariantInteractor", "getSelectPayVariantInteractor()Lru/telvoro/taldaza/domain/interactor/SelectPayVariantInteractor;", kind)
                }
                5 -> {
                    return ComponentPropertyReference(0, receiver, TalbeNiaComponentImpl::class.java, "router", "getRouter()Lru/telvoro/talbenia/presentation/navigation/Router;", kind)
                }
                7 -> {
                    return ComponentPropertyReference(0, receiver, PersonalLoanObvaVikComponentImpl::class.java, "router", "getRouter()Lru/telvoro/plchangepaymentdate/presentation/navigation/Router;", kind)
                }
                8 -> {
                    return ComponentPropertyReference(0, receiver, RennoNoComponentImpl::class.java, "checkAccessDeliveryPointsRepository", "getCheckAccessDeliveryPointsRepository()Lru/telvoro/rennono/domain/repo/CheckAccessDeliveryPointsRepository;", kind)
                }
                9 -> {
                    return ComponentPropertyReference(0, receiver, RennoNoComponentImpl::class.java, "router", "getRouter()Lru/telvoro/rennono/presentation/navigation/Router;", kind)
                }
                10 -> {
                    return ComponentPropertyReference(0, receiver, JalraRiaComponentImpl::class.java, "router", "getRouter()Lru/telvoro/jalraria/presentation/navigation/Router;", kind)
                }
                11 -> {
                    return ComponentPropertyReference(0, receiver, LorviNorComponentImpl::class.java, "interactor", "getInteractor()Lru/telvoro/torsanix/domain/interactor/LorviNorInteractor;", kind)
                }
                12 -> {
                    return ComponentPropertyReference(0, receiver, LorviNorComponentImpl::class.java, "router", "getRouter()Lru/telvoro/torsanix/presentation/navigation/Router;", kind)
                }
                13 -> {
                    return ComponentPropertyReference(0, receiver, CertificateComponentImpl::class.java, "router", "getRouter()Lru/telvoro/brarivia/presentation/navigation/Router;", kind)
                }
                14 -> {
                    return ComponentPropertyReference(0, receiver, CertificateComponentImpl::class.java, "certificateInteractor", "getCertificateInteractor()Lru/telvoro/brarivia/domain/interactor/CertificateInteractor;", kind)
                }
                15 -> {
                    return ComponentPropertyReference(0, receiver, BrineNorModuleHolder::class.java, "repository", "getRepository()Lru/telvoro/brinenor/data/repo/BrineNorRepositoryImpl;", kind)
                }
                16 -> {
                    return ComponentPropertyReference(0, receiver, BrineNorModuleHolder::class.java, "router", "getRouter()Lru/telvoro/brinenor/presentation/navigation/impl/RouterImpl;", kind)
                }
                17 -> {
                    return ComponentPropertyReference(0, receiver, MainPopupComponentImpl::class.java, "mainPopUpWithCacheInteractor", "getMainPopUpWithCacheInteractor()Lru/telvoro/mainpopup/domain/interactor/MainPopUpBannerWithCacheInteractor;", kind)
                }
                18 -> {
                    return ComponentPropertyReference(0, receiver, SpecialOffersComponentImpl::class.java, "interactor", "getInteractor()Lru/telvoro/specialoffers/domain/interactor/SpecialOffersInteractor;", kind)
                }
                19 -> {
                    return ComponentPropertyReference(0, receiver, VellaVioComponentImpl::class.java, "router", "getRouter()Lru/telvoro/vellavio/presentation/navigation/Router;", kind)
                }
                // FeatureComponent is the only receiver here from the valvorio package, and its
                // router signature differs from the one for kind 0 only in that package name.
                21 -> {
                    return ComponentPropertyReference(0, receiver, FeatureComponent::class.java, "router", "getRouter()Lru/telvoro/valvorio/presentation/navigation/Router;", kind)
                }
                28 -> {
                    return ComponentPropertyReference(0, receiver, CardDetailsComponent::class.java, "router", "getRouter()Lru/telvoro/carddetailsv2/presentation/navigation/Router;", kind)
                }
                29 -> {
                    return ComponentPropertyReference(0, receiver, PriviVoComponentImpl::class.java, "router", "getRouter()Lru/telvoro/privivo/presentation/navigation/Router;", kind)
                }
                else -> {
                    // Reached by kinds 6, 20, 22–27 and any value outside 0..29. All of them get
                    // ValvoLioComponentImpl's router name and signature, so checks on the
                    // reflective name or signature cannot tell these kinds apart from kind 0.
                    return ComponentPropertyReference(0, receiver, ValvoLioComponentImpl::class.java, "router", "getRouter()Lru/telvoro/valvolio/presentation/navigation/Router;", kind)
                }
            }
        }
    }
}
