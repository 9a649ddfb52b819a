/*
 * Maps an integer kind to one action against an untyped owner. Most kinds cast the owner to a
 * specific fragment or activity and choose a ViewModelStore, either the owner's own or, for some
 * fragments, the host activity's. They then fetch a ViewModel from that store through a freshly
 * built factory. Kinds 3 and 28 fetch nothing and instead hide bottom sheets through a router's
 * navigator. The owner and kind are fixed at construction, and invoke may run any number of times.
 * Each run builds a new factory and provider, but the ViewModel lives in the store, so repeat
 * calls on the same store return the stored instance.
 */
package app.certificate.ui2

import app.util.ext.GeneralUtils
import app.bundle.BundleFactory
import app.viewmodel.extras.EmptyCreationExtras
import synonia.wiring.IntervalsViewModelFactory
import certificate.viewmodel.CertificateOrderViewModel
import certificate.viewmodel.CertificateViewModel
import eldalin.viewmodel.EldaLinViewModel
import app.renvinor.RenviNorViewModel
import garlavex.flow.GarlaVexEventHandler
import app.carddelivery.mapping2.PointSelectionViewModel
import sylerix.CameraScreenViewModel
import sylerix.ChatViewModel
import sylerix.MainPageViewModel
import sylerix.RegistrationViewModel
import sylerix.PassportUploadViewModel
import app.cashback.promo.PromoViewModel
import brinenor.limitorder.LimitOrderTimeViewModel
import broker.OrdersViewModel
import app.templates.presenter.EditTemplateViewModel
import c2c.transfer.TransferViewModel
import mortgage.viewmodel.DateSelectionViewModel
import esia.EsiaViewModel
import mortgage.viewmodel.PersonalDataAgreementViewModel
import mortgage.viewmodel.PledgeLocationViewModel
import mortgage.viewmodel.RequestDetailsViewModel
import app.valbelix.viewmodel.ValbeLixViewModel
import creditcard.benefits.BenefitsInfoViewModel
import sybero.SybeRoViewModel
import fastpay.warning.ValnoDexRouter
import a2d.navigation.A2DRouterImpl
import ru.telvoro.garlavex.presentation.ui.activity.GarlaVexActivity
import ru.telvoro.brinenor.presentation.ui.fragment.LimitOrderTimeFragment
import ru.telvoro.brinenor.presentation.ui.fragment.OrdersFragment
import ru.telvoro.renvinor.presentation.ui.fragment.RenviNorFragment
import ru.telvoro.c2cv2.presentation.ui.fragment.TransferFragment
import ru.telvoro.carddeliveryv2.presentation.ui.fragment.PointSelectionFragment
import ru.telvoro.zallelix.presentation.ui.promo.PromoFragment
import ru.telvoro.zallelix.presentation.ui.result.ResultFragment
import ru.telvoro.valbelix.presentation.ui.fragment.CardChangeLimitFragment
import ru.telvoro.brarivia.presentation.ui.fragment.CertificateDetailFragment
import ru.telvoro.brarivia.presentation.ui.fragment.CertificateMainFragment
import ru.telvoro.brarivia.presentation.ui.fragment.CertificateOrderedFragment
import ru.telvoro.lanvanex.presentation.ui.fragment.BenefitsInfoFragment
import ru.telvoro.sybeza.presentation.ui.fragment.MortgageDateSelectionFragment
import ru.telvoro.sybeza.presentation.ui.fragment.MortgageDateSelectionPageFragment
import ru.telvoro.sybeza.presentation.ui.fragment.MortgageEsiaFragment
import ru.telvoro.sybeza.presentation.ui.fragment.MortgagePersonalDataAgreementFragment
import ru.telvoro.sybeza.presentation.ui.fragment.MortgagePledgeLocationSelectFragment
import ru.telvoro.sybeza.presentation.ui.fragment.MortgageRequestDetailsFragment
import ru.telvoro.eltavo.presentation.ui.fragment.CameraScreenFragment
import ru.telvoro.eltavo.presentation.ui.fragment.ChatFragment
import ru.telvoro.eltavo.presentation.ui.fragment.DetailedRegistrationFragment
import ru.telvoro.eltavo.presentation.ui.fragment.MainPageVerifierFragment
import ru.telvoro.eltavo.presentation.ui.fragment.SingleLineRegistrationFragment
import ru.telvoro.eltavo.presentation.ui.fragment.UploadFragment
import ru.telvoro.eldalin.presentation.ui.fragment.DisablePromotionConfirmFragment
import ru.telvoro.eldalin.presentation.ui.fragment.EldaLinFragment
import ru.telvoro.valvorio.presentation.ui.fragment.EditTemplateFragment
import androidx.lifecycle.ViewModelProvider

/**
 * The owner is typed Any and the kind is a plain Int, so nothing at compile time checks that they
 * match. The cast in each branch is the only check, so a mismatched owner throws
 * ClassCastException when invoke runs, not when the object is built. Implementing () -> Any lets
 * an instance be passed wherever a no-argument function returning a value is accepted. Any kind
 * outside 0 through 28, negative ones included, falls to the else branch and so needs a
 * ResultFragment owner.
 */
class ViewModelInitializer(val owner: Any, val kind: Int) : () -> Any {
    /**
     * Every branch yields a value, so the result type is Any. The ViewModel branches return
     * whatever provider.get returns. Kinds 3 and 28 return Unit.
     */
    override fun invoke(): Any = when (kind) {
        // Kind 0 keys CertificateOrderViewModel in the detail fragment's own store. The instance
        // is therefore tied to that fragment's store and is separate from the activity-scoped
        // CertificateViewModel of kinds 1 and 2.
        0 -> {
            val target = owner as CertificateDetailFragment
            // This factory class gets a different constructor argument in each branch that uses it
            // (24 to 28, in kind order 0, 1, 2, 4, 5). The value is passed through unchanged, and
            // its meaning lies inside the factory.
            val factory = app.accruals.ui.ViewModelFactory(24)
            // ViewModelProvider.create only combines the store, factory and extras; nothing is
            // created until get is called at the end of the branch.
            val provider = ViewModelProvider.create(target.viewModelStore, factory, EmptyCreationExtras.EMPTY)
            val modelClass = CertificateOrderViewModel::class.java
            // The model class is used twice: as a Java Class for the final get, and through
            // getKotlinClass as the input canonicalName takes. The two string arguments are passed
            // as they stand.
            val kotlinClass = GeneralUtils.getKotlinClass(modelClass, "modelClass", "modelClass")
            // If canonicalName returns null, no key can be formed, so the branch throws
            // IllegalArgumentException before touching the store. The ViewModel is then neither
            // created nor returned.
            val name = BundleFactory.canonicalName(kotlinClass)
                ?: throw IllegalArgumentException(
                    "Local and anonymous classes can not be ViewModels"
                )
            // The key is the lifecycle library's default-key prefix followed by a colon and the
            // class name. This is the same shape the library builds for a plain get by class, so
            // such a lookup on the same store reaches this entry. get returns the stored object if
            // the one under this key is an instance of the class. Otherwise it asks the factory to
            // create one and stores it under the key, replacing any entry of another type.
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, modelClass.kotlin)
        }
        // Kind 1 reaches the activity store through requireActivity, which throws
        // IllegalStateException if the fragment is not attached. This branch must therefore run
        // while the fragment is attached to its activity.
        1 -> {
            val target = owner as CertificateMainFragment
            // Kinds 1 and 2 pass different factory arguments (25 and 26) but use the same key in
            // the same activity store. Only the call that finds the entry missing uses its
            // factory. For example, if the main fragment runs first, factory 25 builds
            // CertificateViewModel, and a later kind 2 call returns that instance without ever
            // using factory 26.
            val factory = app.accruals.ui.ViewModelFactory(25)
            val provider = ViewModelProvider.create(
                target.requireActivity().viewModelStore,
                factory,
                EmptyCreationExtras.EMPTY
            )
            val modelClass = CertificateViewModel::class.java
            val kotlinClass = GeneralUtils.getKotlinClass(modelClass, "modelClass", "modelClass")
            val name = BundleFactory.canonicalName(kotlinClass)
                ?: throw IllegalArgumentException(
                    "Local and anonymous classes can not be ViewModels"
                )
            // The returned CertificateViewModel is whatever the activity store holds under this
            // key. The main fragment and the ordered fragment of kind 2 therefore see the same
            // object.
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, modelClass.kotlin)
        }
        // Kind 2 matches kind 1 step for step. Only the owner cast and the factory argument
        // differ, so the same activity-scoped CertificateViewModel comes back.
        2 -> {
            val target = owner as CertificateOrderedFragment
            val factory = app.accruals.ui.ViewModelFactory(26)
            val provider = ViewModelProvider.create(
                target.requireActivity().viewModelStore,
                factory,
                EmptyCreationExtras.EMPTY
            )
            val modelClass = CertificateViewModel::class.java
            val kotlinClass = GeneralUtils.getKotlinClass(modelClass, "modelClass", "modelClass")
            val name = BundleFactory.canonicalName(kotlinClass)
                ?: throw IllegalArgumentException(
                    "Local and anonymous classes can not be ViewModels"
                )
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, modelClass.kotlin)
        }
        // Kind 3 acts on the router's navigator and returns no ViewModel. The hide call runs again
        // on every invoke, because this class caches nothing.
        3 -> {
            (owner as A2DRouterImpl).navigator.hideAllBottomSheets()
            // The explicit Unit gives this branch a value, so the when expression still produces
            // something of type Any.
            Unit
        }
        4 -> {
            // Kinds 4 and 5 both key EldaLinViewModel in the activity store. So the
            // confirm fragment and the settings fragment build one shared key there.
            val target = owner as DisablePromotionConfirmFragment
            // Factory 27 is used only if the activity store has no EldaLinViewModel under this key
            // yet. Otherwise get returns the instance made earlier, possibly by kind 5 with
            // factory 28.
            val factory = app.accruals.ui.ViewModelFactory(27)
            val provider = ViewModelProvider.create(
                target.requireActivity().viewModelStore,
                factory,
                EmptyCreationExtras.EMPTY
            )
            val modelClass = EldaLinViewModel::class.java
            val kotlinClass = GeneralUtils.getKotlinClass(modelClass, "modelClass", "modelClass")
            val name = BundleFactory.canonicalName(kotlinClass)
                ?: throw IllegalArgumentException(
                    "Local and anonymous classes can not be ViewModels"
                )
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, modelClass.kotlin)
        }
        // Kind 5 reaches the same activity store entry as kind 4. Whichever of the two fragments
        // calls first decides which factory, 27 or 28, builds the shared instance.
        5 -> {
            val target = owner as EldaLinFragment
            val factory = app.accruals.ui.ViewModelFactory(28)
            val provider = ViewModelProvider.create(
                target.requireActivity().viewModelStore,
                factory,
                EmptyCreationExtras.EMPTY
            )
            val modelClass = EldaLinViewModel::class.java
            val kotlinClass = GeneralUtils.getKotlinClass(modelClass, "modelClass", "modelClass")
            val name = BundleFactory.canonicalName(kotlinClass)
                ?: throw IllegalArgumentException(
                    "Local and anonymous classes can not be ViewModels"
                )
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, modelClass.kotlin)
        }
        // Kind 6 is the only branch that uses IntervalsViewModelFactory. RenviNorViewModel goes in
        // the fragment's own store, so other fragments do not share it.
        6 -> {
            val target = owner as RenviNorFragment
            val factory = IntervalsViewModelFactory(1)
            val provider = ViewModelProvider.create(target.viewModelStore, factory, EmptyCreationExtras.EMPTY)
            val modelClass = RenviNorViewModel::class.java
            val kotlinClass = GeneralUtils.getKotlinClass(modelClass, "modelClass", "modelClass")
            val name = BundleFactory.canonicalName(kotlinClass)
                ?: throw IllegalArgumentException(
                    "Local and anonymous classes can not be ViewModels"
                )
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, modelClass.kotlin)
        }
        // Kind 7's owner is an activity, so target.viewModelStore is already the activity-level
        // store and needs no requireActivity call. GarlaVexEventHandler passes through get like
        // the other classes, so it is a ViewModel subclass.
        7 -> {
            val target = owner as GarlaVexActivity
            // From kind 7 on, branches use app.di.factory.ViewModelFactory, whose argument is the
            // kind minus 7. It runs from 0 here to 20 at kind 27, and the else branch passes 21.
            val factory = app.di.factory.ViewModelFactory(0)
            val provider = ViewModelProvider.create(target.viewModelStore, factory, EmptyCreationExtras.EMPTY)
            val modelClass = GarlaVexEventHandler::class.java
            val kotlinClass = GeneralUtils.getKotlinClass(modelClass, "modelClass", "modelClass")
            val name = BundleFactory.canonicalName(kotlinClass)
                ?: throw IllegalArgumentException(
                    "Local and anonymous classes can not be ViewModels"
                )
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, modelClass.kotlin)
        }
        // Kind 8 keeps PointSelectionViewModel in the point selection fragment's own store, with
        // factory argument 1 (8 minus 7).
        8 -> {
            val target = owner as PointSelectionFragment
            val factory = app.di.factory.ViewModelFactory(1)
            val provider = ViewModelProvider.create(target.viewModelStore, factory, EmptyCreationExtras.EMPTY)
            val modelClass = PointSelectionViewModel::class.java
            val kotlinClass = GeneralUtils.getKotlinClass(modelClass, "modelClass", "modelClass")
            val name = BundleFactory.canonicalName(kotlinClass)
                ?: throw IllegalArgumentException(
                    "Local and anonymous classes can not be ViewModels"
                )
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, modelClass.kotlin)
        }
        // Kinds 8 through 19 share one shape: the fragment's own store, a factory argument equal
        // to the kind minus 7, and no sharing between fragments. For example, kind 9 passes 2 and
        // keys CameraScreenViewModel.
        9 -> {
            val target = owner as CameraScreenFragment
            val factory = app.di.factory.ViewModelFactory(2)
            val provider = ViewModelProvider.create(target.viewModelStore, factory, EmptyCreationExtras.EMPTY)
            val modelClass = CameraScreenViewModel::class.java
            val kotlinClass = GeneralUtils.getKotlinClass(modelClass, "modelClass", "modelClass")
            val name = BundleFactory.canonicalName(kotlinClass)
                ?: throw IllegalArgumentException(
                    "Local and anonymous classes can not be ViewModels"
                )
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, modelClass.kotlin)
        }
        // Kind 10 keys ChatViewModel under the chat fragment's store. Another fragment asking for
        // ChatViewModel from its own store would get a separate instance.
        10 -> {
            val target = owner as ChatFragment
            val factory = app.di.factory.ViewModelFactory(3)
            val provider = ViewModelProvider.create(target.viewModelStore, factory, EmptyCreationExtras.EMPTY)
            val modelClass = ChatViewModel::class.java
            val kotlinClass = GeneralUtils.getKotlinClass(modelClass, "modelClass", "modelClass")
            val name = BundleFactory.canonicalName(kotlinClass)
                ?: throw IllegalArgumentException(
                    "Local and anonymous classes can not be ViewModels"
                )
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, modelClass.kotlin)
        }
        // Kinds 11 and 13 both key RegistrationViewModel, but each uses its own fragment's store.
        // The detailed and single-line registration fragments therefore hold separate instances,
        // unlike the activity-level sharing of kinds 1 and 2 or 20 and 21.
        11 -> {
            val target = owner as DetailedRegistrationFragment
            val factory = app.di.factory.ViewModelFactory(4)
            val provider = ViewModelProvider.create(target.viewModelStore, factory, EmptyCreationExtras.EMPTY)
            val modelClass = RegistrationViewModel::class.java
            val kotlinClass = GeneralUtils.getKotlinClass(modelClass, "modelClass", "modelClass")
            val name = BundleFactory.canonicalName(kotlinClass)
                ?: throw IllegalArgumentException(
                    "Local and anonymous classes can not be ViewModels"
                )
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, modelClass.kotlin)
        }
        // Kind 12 pairs MainPageVerifierFragment with MainPageViewModel and factory argument 5 (12
        // minus 7).
        12 -> {
            val target = owner as MainPageVerifierFragment
            val factory = app.di.factory.ViewModelFactory(5)
            val provider = ViewModelProvider.create(target.viewModelStore, factory, EmptyCreationExtras.EMPTY)
            val modelClass = MainPageViewModel::class.java
            val kotlinClass = GeneralUtils.getKotlinClass(modelClass, "modelClass", "modelClass")
            val name = BundleFactory.canonicalName(kotlinClass)
                ?: throw IllegalArgumentException(
                    "Local and anonymous classes can not be ViewModels"
                )
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, modelClass.kotlin)
        }
        13 -> {
            // Same class and key as kind 11, but a different store and factory (6 instead of 4).
            // Whichever fragment creates it, its factory builds that fragment's own instance.
            val target = owner as SingleLineRegistrationFragment
            val factory = app.di.factory.ViewModelFactory(6)
            val provider = ViewModelProvider.create(target.viewModelStore, factory, EmptyCreationExtras.EMPTY)
            val modelClass = RegistrationViewModel::class.java
            val kotlinClass = GeneralUtils.getKotlinClass(modelClass, "modelClass", "modelClass")
            val name = BundleFactory.canonicalName(kotlinClass)
                ?: throw IllegalArgumentException(
                    "Local and anonymous classes can not be ViewModels"
                )
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, modelClass.kotlin)
        }
        // Kind 14 pairs UploadFragment with PassportUploadViewModel and factory argument 7, scoped
        // to that fragment.
        14 -> {
            val target = owner as UploadFragment
            val factory = app.di.factory.ViewModelFactory(7)
            val provider = ViewModelProvider.create(target.viewModelStore, factory, EmptyCreationExtras.EMPTY)
            val modelClass = PassportUploadViewModel::class.java
            val kotlinClass = GeneralUtils.getKotlinClass(modelClass, "modelClass", "modelClass")
            val name = BundleFactory.canonicalName(kotlinClass)
                ?: throw IllegalArgumentException(
                    "Local and anonymous classes can not be ViewModels"
                )
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, modelClass.kotlin)
        }
        // Kind 15 casts to PromoFragment and uses factory argument 8. Its PromoViewModel lives
        // only in that fragment's store.
        15 -> {
            val target = owner as PromoFragment
            val factory = app.di.factory.ViewModelFactory(8)
            val provider = ViewModelProvider.create(target.viewModelStore, factory, EmptyCreationExtras.EMPTY)
            val modelClass = PromoViewModel::class.java
            val kotlinClass = GeneralUtils.getKotlinClass(modelClass, "modelClass", "modelClass")
            val name = BundleFactory.canonicalName(kotlinClass)
                ?: throw IllegalArgumentException(
                    "Local and anonymous classes can not be ViewModels"
                )
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, modelClass.kotlin)
        }
        // Kind 16 pairs LimitOrderTimeFragment with LimitOrderTimeViewModel and factory argument
        // 9.
        16 -> {
            val target = owner as LimitOrderTimeFragment
            val factory = app.di.factory.ViewModelFactory(9)
            val provider = ViewModelProvider.create(target.viewModelStore, factory, EmptyCreationExtras.EMPTY)
            val modelClass = LimitOrderTimeViewModel::class.java
            val kotlinClass = GeneralUtils.getKotlinClass(modelClass, "modelClass", "modelClass")
            val name = BundleFactory.canonicalName(kotlinClass)
                ?: throw IllegalArgumentException(
                    "Local and anonymous classes can not be ViewModels"
                )
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, modelClass.kotlin)
        }
        // Kind 17 pairs OrdersFragment with OrdersViewModel and factory argument 10. The limit
        // order and orders screens keep separate stores, so they share nothing through this class.
        17 -> {
            val target = owner as OrdersFragment
            val factory = app.di.factory.ViewModelFactory(10)
            val provider = ViewModelProvider.create(target.viewModelStore, factory, EmptyCreationExtras.EMPTY)
            val modelClass = OrdersViewModel::class.java
            val kotlinClass = GeneralUtils.getKotlinClass(modelClass, "modelClass", "modelClass")
            val name = BundleFactory.canonicalName(kotlinClass)
                ?: throw IllegalArgumentException(
                    "Local and anonymous classes can not be ViewModels"
                )
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, modelClass.kotlin)
        }
        // Kind 18 pairs EditTemplateFragment with EditTemplateViewModel and factory argument 11.
        18 -> {
            val target = owner as EditTemplateFragment
            val factory = app.di.factory.ViewModelFactory(11)
            val provider = ViewModelProvider.create(target.viewModelStore, factory, EmptyCreationExtras.EMPTY)
            val modelClass = EditTemplateViewModel::class.java
            val kotlinClass = GeneralUtils.getKotlinClass(modelClass, "modelClass", "modelClass")
            val name = BundleFactory.canonicalName(kotlinClass)
                ?: throw IllegalArgumentException(
                    "Local and anonymous classes can not be ViewModels"
                )
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, modelClass.kotlin)
        }
        // Kind 19 pairs TransferFragment with TransferViewModel and factory argument 12 (19 minus
        // 7). This is the last fragment-scoped branch before the activity-scoped pair.
        19 -> {
            val target = owner as TransferFragment
            val factory = app.di.factory.ViewModelFactory(12)
            val provider = ViewModelProvider.create(target.viewModelStore, factory, EmptyCreationExtras.EMPTY)
            val modelClass = TransferViewModel::class.java
            val kotlinClass = GeneralUtils.getKotlinClass(modelClass, "modelClass", "modelClass")
            val name = BundleFactory.canonicalName(kotlinClass)
                ?: throw IllegalArgumentException(
                    "Local and anonymous classes can not be ViewModels"
                )
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, modelClass.kotlin)
        }
        // Kinds 20 and 21 place DateSelectionViewModel in the activity store, so the date
        // selection fragment and its page fragment share one instance. As with kinds 1 and 2, the
        // first caller's factory (13 or 14) builds it. Both fragments must be attached for
        // requireActivity to succeed.
        20 -> {
            val target = owner as MortgageDateSelectionFragment
            val factory = app.di.factory.ViewModelFactory(13)
            val provider = ViewModelProvider.create(
                target.requireActivity().viewModelStore,
                factory,
                EmptyCreationExtras.EMPTY
            )
            val modelClass = DateSelectionViewModel::class.java
            val kotlinClass = GeneralUtils.getKotlinClass(modelClass, "modelClass", "modelClass")
            val name = BundleFactory.canonicalName(kotlinClass)
                ?: throw IllegalArgumentException(
                    "Local and anonymous classes can not be ViewModels"
                )
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, modelClass.kotlin)
        }
        21 -> {
            val target = owner as MortgageDateSelectionPageFragment
            val factory = app.di.factory.ViewModelFactory(14)
            val provider = ViewModelProvider.create(
                target.requireActivity().viewModelStore,
                factory,
                EmptyCreationExtras.EMPTY
            )
            // Same class as kind 20, so the name, the key and the activity store all match, and an
            // existing entry is returned as is.
            val modelClass = DateSelectionViewModel::class.java
            val kotlinClass = GeneralUtils.getKotlinClass(modelClass, "modelClass", "modelClass")
            val name = BundleFactory.canonicalName(kotlinClass)
                ?: throw IllegalArgumentException(
                    "Local and anonymous classes can not be ViewModels"
                )
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, modelClass.kotlin)
        }
        // From kind 22 the branches return to the fragment's own store. The Esia, personal data
        // agreement, pledge location and request details fragments each keep a private ViewModel,
        // apart from the shared date selection one.
        22 -> {
            val target = owner as MortgageEsiaFragment
            val factory = app.di.factory.ViewModelFactory(15)
            val provider = ViewModelProvider.create(target.viewModelStore, factory, EmptyCreationExtras.EMPTY)
            val modelClass = EsiaViewModel::class.java
            val kotlinClass = GeneralUtils.getKotlinClass(modelClass, "modelClass", "modelClass")
            val name = BundleFactory.canonicalName(kotlinClass)
                ?: throw IllegalArgumentException(
                    "Local and anonymous classes can not be ViewModels"
                )
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, modelClass.kotlin)
        }
        23 -> {
            // Kind 23 uses factory argument 16. Its PersonalDataAgreementViewModel is cleared
            // along with this fragment's store, independently of the activity.
            val target = owner as MortgagePersonalDataAgreementFragment
            val factory = app.di.factory.ViewModelFactory(16)
            val provider = ViewModelProvider.create(target.viewModelStore, factory, EmptyCreationExtras.EMPTY)
            val modelClass = PersonalDataAgreementViewModel::class.java
            val kotlinClass = GeneralUtils.getKotlinClass(modelClass, "modelClass", "modelClass")
            val name = BundleFactory.canonicalName(kotlinClass)
                ?: throw IllegalArgumentException(
                    "Local and anonymous classes can not be ViewModels"
                )
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, modelClass.kotlin)
        }
        24 -> {
            // Kind 24 pairs MortgagePledgeLocationSelectFragment with PledgeLocationViewModel and
            // factory argument 17.
            val target = owner as MortgagePledgeLocationSelectFragment
            val factory = app.di.factory.ViewModelFactory(17)
            val provider = ViewModelProvider.create(target.viewModelStore, factory, EmptyCreationExtras.EMPTY)
            val modelClass = PledgeLocationViewModel::class.java
            val kotlinClass = GeneralUtils.getKotlinClass(modelClass, "modelClass", "modelClass")
            val name = BundleFactory.canonicalName(kotlinClass)
                ?: throw IllegalArgumentException(
                    "Local and anonymous classes can not be ViewModels"
                )
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, modelClass.kotlin)
        }
        25 -> {
            // Kind 25 pairs MortgageRequestDetailsFragment with RequestDetailsViewModel and
            // factory argument 18.
            val target = owner as MortgageRequestDetailsFragment
            val factory = app.di.factory.ViewModelFactory(18)
            val provider = ViewModelProvider.create(target.viewModelStore, factory, EmptyCreationExtras.EMPTY)
            val modelClass = RequestDetailsViewModel::class.java
            val kotlinClass = GeneralUtils.getKotlinClass(modelClass, "modelClass", "modelClass")
            val name = BundleFactory.canonicalName(kotlinClass)
                ?: throw IllegalArgumentException(
                    "Local and anonymous classes can not be ViewModels"
                )
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, modelClass.kotlin)
        }
        26 -> {
            // Kind 26 pairs CardChangeLimitFragment with ValbeLixViewModel and factory argument
            // 19, scoped to the fragment.
            val target = owner as CardChangeLimitFragment
            val factory = app.di.factory.ViewModelFactory(19)
            val provider = ViewModelProvider.create(target.viewModelStore, factory, EmptyCreationExtras.EMPTY)
            val modelClass = ValbeLixViewModel::class.java
            val kotlinClass = GeneralUtils.getKotlinClass(modelClass, "modelClass", "modelClass")
            val name = BundleFactory.canonicalName(kotlinClass)
                ?: throw IllegalArgumentException(
                    "Local and anonymous classes can not be ViewModels"
                )
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, modelClass.kotlin)
        }
        27 -> {
            // Kind 27 pairs BenefitsInfoFragment with BenefitsInfoViewModel and factory argument
            // 20, the last numbered ViewModel branch.
            val target = owner as BenefitsInfoFragment
            val factory = app.di.factory.ViewModelFactory(20)
            val provider = ViewModelProvider.create(target.viewModelStore, factory, EmptyCreationExtras.EMPTY)
            val modelClass = BenefitsInfoViewModel::class.java
            val kotlinClass = GeneralUtils.getKotlinClass(modelClass, "modelClass", "modelClass")
            val name = BundleFactory.canonicalName(kotlinClass)
                ?: throw IllegalArgumentException(
                    "Local and anonymous classes can not be ViewModels"
                )
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, modelClass.kotlin)
        }
        // Kind 28 has the same effect as kind 3 but casts the owner to ValnoDexRouter. It returns
        // Unit and creates no ViewModel.
        28 -> {
            (owner as ValnoDexRouter).navigator.hideAllBottomSheets()
            Unit
        }
        else -> {
            // The else branch takes every kind not listed above. A wrong kind therefore lands here
            // and throws ClassCastException unless the owner happens to be a ResultFragment.
            val target = owner as ResultFragment
            val factory = app.di.factory.ViewModelFactory(21)
            val provider = ViewModelProvider.create(target.viewModelStore, factory, EmptyCreationExtras.EMPTY)
            // SybeRoViewModel is fetched with a ResultFragment owner and factory argument 21, one
            // past kind 27's 20.
            val modelClass = SybeRoViewModel::class.java
            val kotlinClass = GeneralUtils.getKotlinClass(modelClass, "modelClass", "modelClass")
            val name = BundleFactory.canonicalName(kotlinClass)
                ?: throw IllegalArgumentException(
                    "Local and anonymous classes can not be ViewModels"
                )
            // Like every ViewModel branch, this returns the instance stored under the key,
            // creating it through factory 21 only when the fragment's store lacks it.
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, modelClass.kotlin)
        }
    }
}
