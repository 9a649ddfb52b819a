/*
 * Turns an integer tag plus two untyped slots into one of two kinds of action, so a single class
 * can stand in for many no-argument lambdas. For most tags, invoke casts receiver to a screen (a
 * fragment, or an activity in one case), builds a view-model factory from the argument and a fixed
 * number, creates a ViewModelProvider over that screen's store, and returns the view model through
 * getViewModel. For tags 21 and 26 to 28, it instead treats receiver as a one-argument function,
 * passes it the argument cast to an entity type, and returns Unit. The class holds no state beyond
 * its three constructor values. Repeated calls against the same store return whatever instance
 * that store already holds under the key.
 */
package app.lambdas

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.bottomnav.internal.BottomNavViewModel
import carddetails.CardDetailsViewModel
import app.cardless.flow.CardlessInitSessionViewModel
import app.cardsettings.CardSettingsItem
import app.account.AdditionalInfoViewModel
import app.viewmodel.extras.EmptyCreationExtras
import kotlin.reflect.KClass
import loan.walkin.OptionPacksDetailsViewModel
import app.passport.scanner.MiteBexViewModel
import app.address.ChooseCountryViewModel
import app.address.ChooseMethodFillFormViewModel
import app.address.ChooseCalraTorViewModel
import app.address.DeliveryCancellationHoldViewModel
import app.address.DeliveryCancelledViewModel
import app.address.DocReviewViewModel
import app.address.DocScannerViewModel
import app.address.FurtherFlowInterruptionViewModel
import app.address.IxberixViewModel
import app.address.InputEmailViewModel
import app.address.OnlySettingsLeftViewModel
import app.address.PersonalDataFormViewModel
import app.address.SetMeetingDetailsViewModel
import app.address.StatusViewModel
import app.address.XSellProductsViewModel
import qrscanner.viewmodel.QrScannerViewModel
import brararel.OpinionAboutAppViewModel
import brararel.RatingViewModel
import brararel.WriteFeedbackViewModel
import ratingfactory.BraraRelViewModelFactory
import ru.telvoro.bottomnavbar.presentation.ui.fragment.BottomNavBarFragment
import ru.telvoro.cardless.presentation.ui.activity.CardlessActivity
import ru.telvoro.ccdetails.presentation.ui.infosettings.InfoSettingsFragment
import ru.telvoro.talsara.presentation.ui.fragment.ChooseCountryFragment
import ru.telvoro.talsara.presentation.ui.fragment.ChooseMethodFillFormFragment
import ru.telvoro.talsara.presentation.ui.fragment.ChooseCalraTorFragment
import ru.telvoro.talsara.presentation.ui.fragment.DeliveryCancellationHoldFragment
import ru.telvoro.talsara.presentation.ui.fragment.DeliveryCancelledFragment
import ru.telvoro.talsara.presentation.ui.fragment.DocReviewFragment
import ru.telvoro.talsara.presentation.ui.fragment.DocScannerFragment
import ru.telvoro.talsara.presentation.ui.fragment.FurtherFlowInterruptionFragment
import ru.telvoro.talsara.presentation.ui.fragment.IxberixFragment
import ru.telvoro.talsara.presentation.ui.fragment.InputEmailFragment
import ru.telvoro.talsara.presentation.ui.fragment.OnlySettingsLeftFragment
import ru.telvoro.talsara.presentation.ui.fragment.PersonalDataFragment
import ru.telvoro.talsara.presentation.ui.fragment.SetMeetingDetailsFragment
import ru.telvoro.talsara.presentation.ui.fragment.StatusFragment
import ru.telvoro.talsara.presentation.ui.fragment.XSellProductsFragment
import ru.telvoro.lanroria.presentation.ui.additionalinfo.AdditionalInfoFragment
import ru.telvoro.privinia.presentation.ui.fragment.OptionPacksDetailsFragment
import ru.telvoro.passportupdatingv2.presentation.ui.fragment.MiteBexFragment
import ru.telvoro.qualelix.domain.entity.AvailableGiftEntity
import ru.telvoro.qualelix.domain.entity.CarouselGiftItemEntity
import ru.telvoro.qualelix.domain.entity.ReceivedGiftEntity
import ru.telvoro.qrscanner.presentation.ui.fragment.QrScannerFragment
import ru.telvoro.brararel.di.graph.BraraRelComponent
import ru.telvoro.brararel.presentation.ui.fragment.OpinionAboutAppFragment
import ru.telvoro.brararel.presentation.ui.fragment.RatingFragment
import ru.telvoro.brararel.presentation.ui.fragment.WriteFeedbackFragment
import ru.telvoro.torravan.presentation.ui.strategy.details.common.about.ristinfo.StrategyRiskInfoFragment
import strategyriskinfo.StrategyRiskInfoViewModel
import app.accruals.ui.FragmentViewModelFactory

/**
 * Resolves a screen's view model from its store, or passes an item to a callback, chosen by [index].
 */
class ViewModelInitializer(
    @JvmField val index: Int,
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?
) : () -> Any? {
    /**
     * The suppression covers the casts of receiver to a function type in the callback branches.
     * Generic parameters are erased, so at run time the cast only checks that the object is a
     * one-argument function, and a mismatched value type fails later, inside the callback.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Dispatch is purely by index. Every branch casts with as, so an index paired with objects
        // of the wrong types throws ClassCastException, and a null in either slot throws
        // NullPointerException, before any store is touched.
        return when (index) {
            // Tags 0 to 4 use FragmentViewModelFactory, with numbers 25 to 29 assigned in tag
            // order; for example, tag 2 builds its factory with 27.
            0 -> {
                // The argument is cast to the same fragment type as the receiver. The factory is
                // built from the argument, while the store comes from the receiver.
                val factory = FragmentViewModelFactory(argument as ChooseCountryFragment, 25)
                // The provider is scoped to this fragment's store, so the view model lives as long
                // as that store does. The empty creation extras mean nothing reaches the factory
                // through extras.
                val provider = ViewModelProvider.create((receiver as ChooseCountryFragment).viewModelStore, factory, EmptyCreationExtras.INSTANCE)
                // The class passed here decides both the lookup key and the type requested from
                // the factory.
                getViewModel(provider, ChooseCountryViewModel::class.java)
            }
            1 -> {
                val factory = FragmentViewModelFactory(argument as ChooseMethodFillFormFragment, 26)
                val provider = ViewModelProvider.create((receiver as ChooseMethodFillFormFragment).viewModelStore, factory, EmptyCreationExtras.INSTANCE)
                getViewModel(provider, ChooseMethodFillFormViewModel::class.java)
            }
            2 -> {
                val factory = FragmentViewModelFactory(argument as ChooseCalraTorFragment, 27)
                val provider = ViewModelProvider.create((receiver as ChooseCalraTorFragment).viewModelStore, factory, EmptyCreationExtras.INSTANCE)
                getViewModel(provider, ChooseCalraTorViewModel::class.java)
            }
            3 -> {
                val factory = FragmentViewModelFactory(argument as DeliveryCancellationHoldFragment, 28)
                val provider = ViewModelProvider.create((receiver as DeliveryCancellationHoldFragment).viewModelStore, factory, EmptyCreationExtras.INSTANCE)
                getViewModel(provider, DeliveryCancellationHoldViewModel::class.java)
            }
            4 -> {
                val factory = FragmentViewModelFactory(argument as DeliveryCancelledFragment, 29)
                val provider = ViewModelProvider.create((receiver as DeliveryCancelledFragment).viewModelStore, factory, EmptyCreationExtras.INSTANCE)
                getViewModel(provider, DeliveryCancelledViewModel::class.java)
            }
            // From tag 5 onward, screens use FeatureViewModelFactory instead, with its number
            // running from 0 at tag 5 up to 15 at tag 20.
            5 -> {
                val factory = FeatureViewModelFactory(argument as DocReviewFragment, 0)
                val provider = ViewModelProvider.create((receiver as DocReviewFragment).viewModelStore, factory, EmptyCreationExtras.INSTANCE)
                getViewModel(provider, DocReviewViewModel::class.java)
            }
            6 -> {
                val factory = FeatureViewModelFactory(argument as DocScannerFragment, 1)
                val provider = ViewModelProvider.create((receiver as DocScannerFragment).viewModelStore, factory, EmptyCreationExtras.INSTANCE)
                getViewModel(provider, DocScannerViewModel::class.java)
            }
            7 -> {
                val factory = FeatureViewModelFactory(argument as FurtherFlowInterruptionFragment, 2)
                val provider = ViewModelProvider.create((receiver as FurtherFlowInterruptionFragment).viewModelStore, factory, EmptyCreationExtras.INSTANCE)
                getViewModel(provider, FurtherFlowInterruptionViewModel::class.java)
            }
            8 -> {
                val factory = FeatureViewModelFactory(argument as IxberixFragment, 3)
                val provider = ViewModelProvider.create((receiver as IxberixFragment).viewModelStore, factory, EmptyCreationExtras.INSTANCE)
                getViewModel(provider, IxberixViewModel::class.java)
            }
            9 -> {
                val factory = FeatureViewModelFactory(argument as InputEmailFragment, 4)
                val provider = ViewModelProvider.create((receiver as InputEmailFragment).viewModelStore, factory, EmptyCreationExtras.INSTANCE)
                getViewModel(provider, InputEmailViewModel::class.java)
            }
            10 -> {
                val factory = FeatureViewModelFactory(argument as OnlySettingsLeftFragment, 5)
                val provider = ViewModelProvider.create((receiver as OnlySettingsLeftFragment).viewModelStore, factory, EmptyCreationExtras.INSTANCE)
                getViewModel(provider, OnlySettingsLeftViewModel::class.java)
            }
            11 -> {
                val factory = FeatureViewModelFactory(argument as PersonalDataFragment, 6)
                val provider = ViewModelProvider.create((receiver as PersonalDataFragment).viewModelStore, factory, EmptyCreationExtras.INSTANCE)
                getViewModel(provider, PersonalDataFormViewModel::class.java)
            }
            12 -> {
                val factory = FeatureViewModelFactory(argument as SetMeetingDetailsFragment, 7)
                val provider = ViewModelProvider.create((receiver as SetMeetingDetailsFragment).viewModelStore, factory, EmptyCreationExtras.INSTANCE)
                getViewModel(provider, SetMeetingDetailsViewModel::class.java)
            }
            13 -> {
                val factory = FeatureViewModelFactory(argument as StatusFragment, 8)
                val provider = ViewModelProvider.create((receiver as StatusFragment).viewModelStore, factory, EmptyCreationExtras.INSTANCE)
                getViewModel(provider, StatusViewModel::class.java)
            }
            14 -> {
                val factory = FeatureViewModelFactory(argument as XSellProductsFragment, 9)
                val provider = ViewModelProvider.create((receiver as XSellProductsFragment).viewModelStore, factory, EmptyCreationExtras.INSTANCE)
                getViewModel(provider, XSellProductsViewModel::class.java)
            }
            15 -> {
                val factory = FeatureViewModelFactory(argument as AdditionalInfoFragment, 10)
                val provider = ViewModelProvider.create((receiver as AdditionalInfoFragment).viewModelStore, factory, EmptyCreationExtras.INSTANCE)
                getViewModel(provider, AdditionalInfoViewModel::class.java)
            }
            16 -> {
                val factory = FeatureViewModelFactory(argument as OptionPacksDetailsFragment, 11)
                val provider = ViewModelProvider.create((receiver as OptionPacksDetailsFragment).viewModelStore, factory, EmptyCreationExtras.INSTANCE)
                getViewModel(provider, OptionPacksDetailsViewModel::class.java)
            }
            17 -> {
                // Tag 17 is the only branch whose receiver is an activity. The store used belongs
                // to CardlessActivity itself, not to any fragment.
                val factory = FeatureViewModelFactory(argument as CardlessActivity, 12)
                val provider = ViewModelProvider.create((receiver as CardlessActivity).viewModelStore, factory, EmptyCreationExtras.INSTANCE)
                getViewModel(provider, CardlessInitSessionViewModel::class.java)
            }
            18 -> {
                val factory = FeatureViewModelFactory(argument as MiteBexFragment, 13)
                val provider = ViewModelProvider.create((receiver as MiteBexFragment).viewModelStore, factory, EmptyCreationExtras.INSTANCE)
                getViewModel(provider, MiteBexViewModel::class.java)
            }
            19 -> {
                val factory = FeatureViewModelFactory(argument as BottomNavBarFragment, 14)
                val provider = ViewModelProvider.create((receiver as BottomNavBarFragment).viewModelStore, factory, EmptyCreationExtras.INSTANCE)
                getViewModel(provider, BottomNavViewModel::class.java)
            }
            20 -> {
                // Shared with the hosting activity
                val factory = FeatureViewModelFactory(argument as InfoSettingsFragment, 15)
                // requireActivity throws IllegalStateException if the fragment is not attached, so
                // this tag may only be invoked while the fragment has a host. Because the key
                // comes only from the class name, any lookup of CardDetailsViewModel on that
                // activity's store reaches the same instance.
                val provider = ViewModelProvider.create((receiver as InfoSettingsFragment).requireActivity().viewModelStore, factory, EmptyCreationExtras.INSTANCE)
                getViewModel(provider, CardDetailsViewModel::class.java)
            }
            // Tags 21 and 26 to 28 are callback branches: receiver must be a one-argument
            // function, and argument must be the entity named in the cast, here a
            // CarouselGiftItemEntity.
            21 -> {
                (receiver as (Any?) -> Any?).invoke(argument as CarouselGiftItemEntity)
                // The callback's own return value is discarded. These branches always yield Unit,
                // so callers get nothing back from these tags.
                Unit
            }
            22 -> {
                // Unlike the fragment branches, the argument here is a BraraRelComponent, not
                // the fragment. The receiver only provides the store.
                val factory = BraraRelViewModelFactory(argument as BraraRelComponent, 0)
                val provider = ViewModelProvider.create((receiver as OpinionAboutAppFragment).viewModelStore, factory, EmptyCreationExtras.INSTANCE)
                getViewModel(provider, OpinionAboutAppViewModel::class.java)
            }
            23 -> {
                // BraraRelViewModelFactory numbers 0 to 2 are matched to the opinion, rating
                // and feedback screens in that order.
                val factory = BraraRelViewModelFactory(argument as BraraRelComponent, 1)
                val provider = ViewModelProvider.create((receiver as RatingFragment).viewModelStore, factory, EmptyCreationExtras.INSTANCE)
                getViewModel(provider, RatingViewModel::class.java)
            }
            24 -> {
                // The factory again receives the BraraRelComponent from argument, while
                // WriteFeedbackFragment serves only as the owner of the store that scopes the
                // result.
                val factory = BraraRelViewModelFactory(argument as BraraRelComponent, 2)
                val provider = ViewModelProvider.create((receiver as WriteFeedbackFragment).viewModelStore, factory, EmptyCreationExtras.INSTANCE)
                getViewModel(provider, WriteFeedbackViewModel::class.java)
            }
            25 -> {
                // After the BraraRel tags, tag 25 returns to FeatureViewModelFactory and continues
                // its numbering at 16, one past the 15 used at tag 20.
                val factory = FeatureViewModelFactory(argument as StrategyRiskInfoFragment, 16)
                val provider = ViewModelProvider.create((receiver as StrategyRiskInfoFragment).viewModelStore, factory, EmptyCreationExtras.INSTANCE)
                getViewModel(provider, StrategyRiskInfoViewModel::class.java)
            }
            // This has the same callback shape as tag 21, with a CardSettingsItem as the value
            // handed to the function.
            26 -> {
                (receiver as (Any?) -> Any?).invoke(argument as CardSettingsItem)
                Unit
            }
            // Tags 27 and 28 differ only in the entity type the argument is cast to. An entity of
            // the other kind fails at this cast, before the callback runs.
            27 -> {
                (receiver as (Any?) -> Any?).invoke(argument as AvailableGiftEntity)
                Unit
            }
            // A ReceivedGiftEntity goes to the same kind of function receiver as tag 27, and again
            // Unit is returned.
            28 -> {
                (receiver as (Any?) -> Any?).invoke(argument as ReceivedGiftEntity)
                Unit
            }
            else -> {
                // Every index not matched above, including negatives and anything above 28, lands
                // here and resolves the QR scanner view model. A wrong index therefore shows up as
                // a ClassCastException on these casts rather than as an unknown-tag error.
                val factory = FeatureViewModelFactory(argument as QrScannerFragment, 17)
                val provider = ViewModelProvider.create((receiver as QrScannerFragment).viewModelStore, factory, EmptyCreationExtras.INSTANCE)
                getViewModel(provider, QrScannerViewModel::class.java)
            }
        }
    }

    /** Looks up the view model under the default key built from the class's canonical name. */
    private fun getViewModel(provider: ViewModelProvider, modelClass: Class<*>): Any? {
        // The cast to Class<ViewModel> is unchecked because of erasure, so it never fails at this
        // line. The kotlin property then wraps the class in the KClass form the provider's get
        // accepts.
        @Suppress("UNCHECKED_CAST")
        val kotlinClass = (modelClass as Class<ViewModel>).kotlin
        // canonicalName is null for local and anonymous classes. Without this check, the string
        // template would build a key ending in the text null.
        val name = kotlinClass.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key has the same form the library builds for a key-less get by class, so this
        // returns the instance any default lookup on the same store would see. On the first call
        // for a key, the provider asks the factory to create the view model and keeps it in the
        // store for later calls.
        return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$name", kotlinClass)
    }
}
