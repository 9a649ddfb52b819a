/*
 * Runs one deferred job chosen by an integer kind against a single untyped target and returns
 * whatever that job yields. Kinds 0 and 1 hand a new CameraPositionState to the target and return
 * it. Kinds 16, 27 and 28 call a method on the target and return Unit. Every other kind resolves a
 * view model through a ViewModelProvider, reading either the target's own store or, for kinds 6, 7
 * and 11 to 13, the hosting activity's store. Nothing is cached in this class, so any reuse of a
 * view model across invocations comes from the store and lasts only as long as that store does.
 */
package app.ui.compose

import app.accountclose.events.DispatchLambda
import accruals.viewmodel.InvoiceRemoveViewModel
import app.activity.Disposable2
import app.amountinput.flow.CalculatorViewModel
import app.amountinput.flow.CommentViewModel
import app.amountinput.flow.TransferSenderRecipientViewModel
import app.broker.notes.GarteRoViewModel
import app.broker.notes.RepositOnboardingViewModel
import app.c2c.presentation.TransferRouter
import app.cardblock.ui2.CardBlockSuccessViewModel
import app.cardblock.ui2.CardBlockViewModel
import app.cardblock.ui2.DorviDorBlockViewModel
import app.tortezo.viewmodel.TorteZoStartViewModel
import app.midalia.MidaLiaInfoViewModel
import classnames.ClassNames
import app.viewmodel.extras.EmptyCreationExtras
import factories.ViewModelFactory
import filepicker.FilePickerViewModel
import loan.walkin.InsuranceInfoViewModel
import app.sylefen.SyleFenContentViewModel
import app.sylefen.LanriTiaViewModel
import app.sylefen.SyleFenRequestViewModel
import app.sylefen.SyleFenSpecialOffersViewModel
import ordering.ProductOrderViewModelFactory
import app.passport.scanner.PassportDataViewModel
import app.passport.scanner.PassportRegistrationViewModel
import app.address.CardPromoViewModel
import app.address.NoticeViewModel
import reflection.ClassReflection
import androidx.lifecycle.ViewModelProvider
import ru.telvoro.accruals.presentation.ui.fragment.A3InvoicesFragment
import ru.telvoro.taldaza.presentation.navigation.Router
import ru.telvoro.torretec.presentation.ui.fragment.CalculatorFragment
import ru.telvoro.torretec.presentation.ui.fragment.CommentFragment
import ru.telvoro.torretec.presentation.ui.fragment.TransferSenderRecipientFragment
import ru.telvoro.gartero.presentation.ui.fragment.RepositDetailsFragment
import ru.telvoro.gartero.presentation.ui.fragment.RepositOnboardingFragment
import ru.telvoro.cardblockV2.presentation.ui.fragment.CardBlockFragment
import ru.telvoro.cardblockV2.presentation.ui.fragment.CardBlockSuccessFragment
import ru.telvoro.cardblockV2.presentation.ui.fragment.CcBlockConfirmFragment
import ru.telvoro.cardblockV2.presentation.ui.fragment.CcBlockFragment
import ru.telvoro.cardblockV2.presentation.ui.fragment.CcBlockWithAccountFinalFragment
import ru.telvoro.tortezo.presentation.ui.activity.TorteZoActivity
import ru.telvoro.zallelix.presentation.ui.midalia.MidaLiaFragment
import ru.telvoro.filepickerv2.presentation.ui.fragment.FilePickerFragment
import ru.telvoro.sylefen.presentation.ui.fragment.SyleFenContentFragment
import ru.telvoro.sylefen.presentation.ui.fragment.LanriTiaFragment
import ru.telvoro.sylefen.presentation.ui.fragment.SyleFenFormFragment
import ru.telvoro.sylefen.presentation.ui.fragment.SyleFenRequestFragment
import ru.telvoro.sylefen.presentation.ui.fragment.SyleFenSpecialOffersFragment
import ru.telvoro.locationmap.presentation.model.CameraPositionState
import ru.telvoro.talsara.presentation.ui.fragment.CardPromoFragment
import ru.telvoro.talsara.presentation.ui.fragment.NoticeFragment
import ru.telvoro.privinia.presentation.ui.fragment.InsuranceInfoFragment
import ru.telvoro.privinia.presentation.ui.fragment.InsuranceInfoFragmentBottomSheet
import ru.telvoro.passportupdatingv2.presentation.ui.fragment.PassportDataFormFragment
import ru.telvoro.passportupdatingv2.presentation.ui.fragment.PassportRegistrationFormFragment

/**
 * Deferred initializer whose work is selected by [kind]: it builds a map camera position,
 * resolves a view model for the [target] fragment or activity, or triggers an action on [target].
 */
class DispatchingInitializer(
    val target: Any?,
    val kind: Int,
) : Function0<Any?> {

    /**
     * Each branch casts target to the type it needs, so a kind paired with a target of another
     * type fails at the cast before any work is done. The result is typed Any?, so callers cast it
     * back. For example, an instance built with kind 3 yields a FilePickerViewModel and one built
     * with kind 27 yields Unit.
     */
    override fun invoke(): Any? = when (kind) {

        // Kinds 0 and 1 differ only in the type the target is cast to before it receives the
        // position.
        0 -> run {
            // A new position object is created on every invocation and nothing here keeps it, so
            // two calls give two independent instances.
            val position = CameraPositionState()
            (target as BankContinuationRoot).invoke(position)
            // The object handed to the target is the one returned, so anything the target set on
            // it during the call is visible to the caller.
            position
        }

        // Same flow as kind 0: the target receives the position first and the caller gets it
        // afterwards.
        1 -> run {
            val position = CameraPositionState()
            (target as DispatchLambda).invoke(position)
            position
        }

        // Steps shared by the view-model kinds: build a provider over a store with a factory,
        // obtain the KClass, derive the key from its qualified name, then fetch under that key.
        2 -> run {
            // A null target or a target of any other type fails here.
            val fragment = target as A3InvoicesFragment
            // A new provider is built on every call but holds no instances itself. The store
            // behind viewModelStore keeps them, so the provider can be dropped after the fetch.
            // The extras passed here are empty, so the factory gets no extra creation data through
            // this call.
            val provider = ViewModelProvider(
                fragment.viewModelStore,
                ViewModelFactory(0),
                EmptyCreationExtras.INSTANCE,
            )
            // The KClass produced here serves both as the source of the key's name and as the type
            // requested from the provider.
            val modelClass = ClassReflection.toKClass(InvoiceRemoveViewModel::class.java, "modelClass", "modelClass")
            // A null name ends the branch with IllegalArgumentException, so no key is built
            // without a name and the provider is never consulted.
            val name = ClassNames.qualifiedName(modelClass)
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            // The key has the same form as the default key ViewModelProvider uses when get is
            // given a class alone, so this entry is shared with any plain get of the same class on
            // the same store. If the store already holds an instance under this key, that instance
            // is returned and the factory is not asked for a new one. Otherwise the factory
            // creates one and the store keeps it.
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$name", modelClass)
        }

        // Same fetch as kind 2, keyed on FilePickerViewModel in the file picker fragment's own
        // store, with factory argument 1.
        3 -> run {
            val fragment = target as FilePickerFragment
            val provider = ViewModelProvider(
                fragment.viewModelStore,
                ViewModelFactory(1),
                EmptyCreationExtras.INSTANCE,
            )
            val modelClass = ClassReflection.toKClass(FilePickerViewModel::class.java, "modelClass", "modelClass")
            val name = ClassNames.qualifiedName(modelClass)
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$name", modelClass)
        }

        // Fetch from the content fragment's own store, so the instance is private to that fragment
        // and is not shared with the kind 6 or 7 entries in the activity.
        4 -> run {
            val fragment = target as SyleFenContentFragment
            val provider = ViewModelProvider(
                fragment.viewModelStore,
                ViewModelFactory(2),
                EmptyCreationExtras.INSTANCE,
            )
            val modelClass = ClassReflection.toKClass(SyleFenContentViewModel::class.java, "modelClass", "modelClass")
            val name = ClassNames.qualifiedName(modelClass)
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$name", modelClass)
        }

        // Fetch from the target fragment's own store with factory argument 3. Only the cast type,
        // factory argument and model class differ from kind 2.
        5 -> run {
            val fragment = target as LanriTiaFragment
            val provider = ViewModelProvider(
                fragment.viewModelStore,
                ViewModelFactory(3),
                EmptyCreationExtras.INSTANCE,
            )
            val modelClass = ClassReflection.toKClass(LanriTiaViewModel::class.java, "modelClass", "modelClass")
            val name = ClassNames.qualifiedName(modelClass)
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$name", modelClass)
        }

        // view model shared with the hosting activity
        6 -> run {
            val fragment = target as SyleFenFormFragment
            // This is the activity's store, and kind 7 asks for the same
            // SyleFenRequestViewModel class under the same key, so the form and request
            // fragments of one activity address one entry. requireActivity() throws
            // IllegalStateException when the fragment is not attached, so this must run only after
            // attachment.
            val provider = ViewModelProvider(
                fragment.requireActivity().viewModelStore,
                ViewModelFactory(4),
                EmptyCreationExtras.INSTANCE,
            )
            // Because kind 7 uses the same key, whichever fragment resolves first decides the
            // instance. For example, if the form fragment runs first, factory 4 creates the view
            // model, and a later kind 7 call returns that object without factory 5 being used.
            val modelClass = ClassReflection.toKClass(SyleFenRequestViewModel::class.java, "modelClass", "modelClass")
            val name = ClassNames.qualifiedName(modelClass)
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$name", modelClass)
        }

        // view model shared with the hosting activity
        7 -> run {
            // The cast requires the request fragment. The activity store is then read the same way
            // as in kind 6.
            val fragment = target as SyleFenRequestFragment
            val provider = ViewModelProvider(
                fragment.requireActivity().viewModelStore,
                ViewModelFactory(5),
                EmptyCreationExtras.INSTANCE,
            )
            val modelClass = ClassReflection.toKClass(SyleFenRequestViewModel::class.java, "modelClass", "modelClass")
            val name = ClassNames.qualifiedName(modelClass)
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            // Returns the entry kind 6 may already have created. Factory 5 is used only when this
            // fragment resolves before the form fragment.
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$name", modelClass)
        }

        // Back to a fragment-owned store: the special offers view model lives and is cleared with
        // this fragment, not with the activity.
        8 -> run {
            val fragment = target as SyleFenSpecialOffersFragment
            val provider = ViewModelProvider(
                fragment.viewModelStore,
                ViewModelFactory(6),
                EmptyCreationExtras.INSTANCE,
            )
            val modelClass = ClassReflection.toKClass(SyleFenSpecialOffersViewModel::class.java, "modelClass", "modelClass")
            val name = ClassNames.qualifiedName(modelClass)
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$name", modelClass)
        }

        // Fetch from the card block fragment's own store with factory argument 7. This store
        // differs from the activity store used by kinds 11 to 13.
        9 -> run {
            val fragment = target as CardBlockFragment
            val provider = ViewModelProvider(
                fragment.viewModelStore,
                ViewModelFactory(7),
                EmptyCreationExtras.INSTANCE,
            )
            val modelClass = ClassReflection.toKClass(CardBlockViewModel::class.java, "modelClass", "modelClass")
            val name = ClassNames.qualifiedName(modelClass)
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$name", modelClass)
        }

        // The success fragment gets its own instance from its own store, so it does not see state
        // held by the card block fragment of kind 9.
        10 -> run {
            val fragment = target as CardBlockSuccessFragment
            val provider = ViewModelProvider(
                fragment.viewModelStore,
                ViewModelFactory(8),
                EmptyCreationExtras.INSTANCE,
            )
            val modelClass = ClassReflection.toKClass(CardBlockSuccessViewModel::class.java, "modelClass", "modelClass")
            val name = ClassNames.qualifiedName(modelClass)
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$name", modelClass)
        }

        // view model shared with the hosting activity
        11 -> run {
            val fragment = target as CcBlockConfirmFragment
            // Kinds 11, 12 and 13 all resolve DorviDorBlockViewModel from the activity's store
            // under one key, so the confirm, block and final fragments reach the same entry within
            // one activity. requireActivity() throws when the fragment is not attached.
            val provider = ViewModelProvider(
                fragment.requireActivity().viewModelStore,
                ViewModelFactory(9),
                EmptyCreationExtras.INSTANCE,
            )
            // Three factories (9, 10 and 11) compete for one key. Within one activity store only
            // the factory of the first fragment to resolve creates the instance, and the other two
            // fragments receive that existing object.
            val modelClass = ClassReflection.toKClass(DorviDorBlockViewModel::class.java, "modelClass", "modelClass")
            val name = ClassNames.qualifiedName(modelClass)
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$name", modelClass)
        }

        // view model shared with the hosting activity
        12 -> run {
            // The cast requires the block fragment, and requireActivity() means the fragment must
            // be attached when this runs.
            val fragment = target as CcBlockFragment
            // This shares the DorviDorBlockViewModel key in the activity's store with kinds 11
            // and 13.
            val provider = ViewModelProvider(
                fragment.requireActivity().viewModelStore,
                ViewModelFactory(10),
                EmptyCreationExtras.INSTANCE,
            )
            val modelClass = ClassReflection.toKClass(DorviDorBlockViewModel::class.java, "modelClass", "modelClass")
            val name = ClassNames.qualifiedName(modelClass)
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$name", modelClass)
        }

        // view model shared with the hosting activity
        13 -> run {
            // The cast requires the final fragment, and the same attachment requirement as kinds
            // 11 and 12 applies.
            val fragment = target as CcBlockWithAccountFinalFragment
            // This shares the DorviDorBlockViewModel key in the activity's store with kinds 11
            // and 12.
            val provider = ViewModelProvider(
                fragment.requireActivity().viewModelStore,
                ViewModelFactory(11),
                EmptyCreationExtras.INSTANCE,
            )
            val modelClass = ClassReflection.toKClass(DorviDorBlockViewModel::class.java, "modelClass", "modelClass")
            val name = ClassNames.qualifiedName(modelClass)
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$name", modelClass)
        }

        // Kinds 14 and 15 take their factory from ProductOrderViewModelFactory instead of
        // ViewModelFactory. Otherwise the fetch matches kind 2, against the fragment's own store.
        14 -> run {
            val fragment = target as CardPromoFragment
            // Factory arguments here start again at 0, separate from the ViewModelFactory
            // arguments used by the other kinds.
            val provider = ViewModelProvider(
                fragment.viewModelStore,
                ProductOrderViewModelFactory(0),
                EmptyCreationExtras.INSTANCE,
            )
            val modelClass = ClassReflection.toKClass(CardPromoViewModel::class.java, "modelClass", "modelClass")
            val name = ClassNames.qualifiedName(modelClass)
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$name", modelClass)
        }

        // Fetch NoticeViewModel from the notice fragment's own store with
        // ProductOrderViewModelFactory argument 1.
        15 -> run {
            val fragment = target as NoticeFragment
            val provider = ViewModelProvider(
                fragment.viewModelStore,
                ProductOrderViewModelFactory(1),
                EmptyCreationExtras.INSTANCE,
            )
            val modelClass = ClassReflection.toKClass(NoticeViewModel::class.java, "modelClass", "modelClass")
            val name = ClassNames.qualifiedName(modelClass)
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$name", modelClass)
        }

        // The cast is nullable and the call is safe, so a null target makes this a no-op that
        // still returns Unit. A non-null target of another type still fails at the cast. Unit is
        // returned, not the disposable.
        16 -> run { (target as Disposable2?)?.dispose(); Unit }

        // Fetch InsuranceInfoViewModel from the info fragment's own store with factory argument
        // 13.
        17 -> run {
            val fragment = target as InsuranceInfoFragment
            val provider = ViewModelProvider(
                fragment.viewModelStore,
                ViewModelFactory(13),
                EmptyCreationExtras.INSTANCE,
            )
            val modelClass = ClassReflection.toKClass(InsuranceInfoViewModel::class.java, "modelClass", "modelClass")
            val name = ClassNames.qualifiedName(modelClass)
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$name", modelClass)
        }

        // Kinds 17 and 18 request InsuranceInfoViewModel under the same key, but each reads its
        // own fragment's store. The full-screen fragment and the bottom sheet therefore get
        // separate instances, and the factory of each is used independently.
        18 -> run {
            val fragment = target as InsuranceInfoFragmentBottomSheet
            val provider = ViewModelProvider(
                fragment.viewModelStore,
                ViewModelFactory(14),
                EmptyCreationExtras.INSTANCE,
            )
            // Same key as kind 17, but a different store, so no instance is reused across the two
            // fragments.
            val modelClass = ClassReflection.toKClass(InsuranceInfoViewModel::class.java, "modelClass", "modelClass")
            val name = ClassNames.qualifiedName(modelClass)
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$name", modelClass)
        }

        // Fetch CalculatorViewModel from the calculator fragment's own store with factory argument
        // 15.
        19 -> run {
            val fragment = target as CalculatorFragment
            val provider = ViewModelProvider(
                fragment.viewModelStore,
                ViewModelFactory(15),
                EmptyCreationExtras.INSTANCE,
            )
            val modelClass = ClassReflection.toKClass(CalculatorViewModel::class.java, "modelClass", "modelClass")
            val name = ClassNames.qualifiedName(modelClass)
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$name", modelClass)
        }

        // Fetch CommentViewModel from the comment fragment's own store with factory argument 16.
        20 -> run {
            val fragment = target as CommentFragment
            val provider = ViewModelProvider(
                fragment.viewModelStore,
                ViewModelFactory(16),
                EmptyCreationExtras.INSTANCE,
            )
            val modelClass = ClassReflection.toKClass(CommentViewModel::class.java, "modelClass", "modelClass")
            val name = ClassNames.qualifiedName(modelClass)
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$name", modelClass)
        }

        // Fetch TransferSenderRecipientViewModel from the target fragment's own store with factory
        // argument 17.
        21 -> run {
            val fragment = target as TransferSenderRecipientFragment
            val provider = ViewModelProvider(
                fragment.viewModelStore,
                ViewModelFactory(17),
                EmptyCreationExtras.INSTANCE,
            )
            val modelClass = ClassReflection.toKClass(TransferSenderRecipientViewModel::class.java, "modelClass", "modelClass")
            val name = ClassNames.qualifiedName(modelClass)
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$name", modelClass)
        }

        // Fetch PassportDataViewModel from the data form fragment's own store with factory
        // argument 18.
        22 -> run {
            val fragment = target as PassportDataFormFragment
            val provider = ViewModelProvider(
                fragment.viewModelStore,
                ViewModelFactory(18),
                EmptyCreationExtras.INSTANCE,
            )
            val modelClass = ClassReflection.toKClass(PassportDataViewModel::class.java, "modelClass", "modelClass")
            val name = ClassNames.qualifiedName(modelClass)
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$name", modelClass)
        }

        // The registration form uses its own store and model class, so it does not share an
        // instance with the data form of kind 22.
        23 -> run {
            val fragment = target as PassportRegistrationFormFragment
            val provider = ViewModelProvider(
                fragment.viewModelStore,
                ViewModelFactory(19),
                EmptyCreationExtras.INSTANCE,
            )
            val modelClass = ClassReflection.toKClass(PassportRegistrationViewModel::class.java, "modelClass", "modelClass")
            val name = ClassNames.qualifiedName(modelClass)
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$name", modelClass)
        }

        // Fetch MidaLiaInfoViewModel from the fragment's own store with factory argument 20.
        24 -> run {
            val fragment = target as MidaLiaFragment
            val provider = ViewModelProvider(
                fragment.viewModelStore,
                ViewModelFactory(20),
                EmptyCreationExtras.INSTANCE,
            )
            val modelClass = ClassReflection.toKClass(MidaLiaInfoViewModel::class.java, "modelClass", "modelClass")
            val name = ClassNames.qualifiedName(modelClass)
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$name", modelClass)
        }

        // The key depends only on the model class, never on the fragment, so renaming or swapping
        // the fragment type leaves the key unchanged while the store changes with the fragment.
        25 -> run {
            val fragment = target as RepositDetailsFragment
            val provider = ViewModelProvider(
                fragment.viewModelStore,
                ViewModelFactory(21),
                EmptyCreationExtras.INSTANCE,
            )
            val modelClass = ClassReflection.toKClass(GarteRoViewModel::class.java, "modelClass", "modelClass")
            val name = ClassNames.qualifiedName(modelClass)
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$name", modelClass)
        }

        // Fetch RepositOnboardingViewModel from the onboarding fragment's own store with factory
        // argument 22.
        26 -> run {
            val fragment = target as RepositOnboardingFragment
            val provider = ViewModelProvider(
                fragment.viewModelStore,
                ViewModelFactory(22),
                EmptyCreationExtras.INSTANCE,
            )
            val modelClass = ClassReflection.toKClass(RepositOnboardingViewModel::class.java, "modelClass", "modelClass")
            val name = ClassNames.qualifiedName(modelClass)
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$name", modelClass)
        }

        // Acts through the router's navigator and returns Unit. No view model or store is touched.
        27 -> run {
            (target as TransferRouter).navigator.close()
            Unit
        }

        // The cast requires a Router, a different type from the TransferRouter of kind 27. Unit is
        // returned after the call.
        28 -> run {
            (target as Router).openSupport()
            Unit
        }

        else -> run {
            // Every kind not matched above comes here, including negative values and values above
            // 28. An unknown kind therefore fails with a cast exception unless the target is a
            // TorteZoActivity. The activity's own store is used.
            val activity = target as TorteZoActivity
            // No attachment requirement applies here, because the store is read from the cast
            // activity itself rather than through requireActivity().
            val provider = ViewModelProvider(
                activity.viewModelStore,
                ViewModelFactory(23),
                EmptyCreationExtras.INSTANCE,
            )
            // The key is built from TorteZoStartViewModel, so any plain get of that class on the
            // same activity store returns this same entry.
            val modelClass = ClassReflection.toKClass(TorteZoStartViewModel::class.java, "modelClass", "modelClass")
            val name = ClassNames.qualifiedName(modelClass)
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            // An existing entry is returned as is. Factory argument 23 is used only when the
            // activity's store has no instance under this key yet.
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$name", modelClass)
        }
    }
}
