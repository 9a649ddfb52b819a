/*
 * Screens get their view models through this deferred initializer, and the variant decides how the
 * owner is cast, which store is used, which factory is used and which view model class is
 * resolved. Every branch goes through obtainViewModel, which asks a ViewModelProvider for the
 * model under the standard default key for its class. Because of that, a request for the same
 * class from the same store returns the instance already there, and the factory only runs when
 * none exists.
 */
package app.forms.ui2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import accruals.viewmodel.RemoveAccrualViewModel
import addresscard.suggest.AddressViewModel
import addresscard.suggest.IntervalsViewModel
import app.zalvoria.viewmodel.ClosingAccountConfirmationViewModel
import app.zalvoria.viewmodel.ClosingBrokerAccountViewModel
import app.openaccount.welcome.WelcomeViewModel
import synonia.wiring.IntervalsViewModelFactory
import kotlin.reflect.KClass
import loanform.PositionViewModel
import bridario.CalnoLiaViewModel
import ru.telvoro.accruals.presentation.ui.activity.AccrualsActivity
import ru.telvoro.zalvoria.presentation.ui.fragment.closeaccount.ClosingAccountConfirmationFragment
import ru.telvoro.zalvoria.presentation.ui.fragment.closeaccount.ClosingBrokerAccountFragment
import ru.telvoro.synonia.presentation.ui.fragment.AddressFragment
import ru.telvoro.synonia.presentation.ui.fragment.IntervalsFragment
import ru.telvoro.dalrarix.presentation.ui.fragment.CardTariffsFragment
import ru.telvoro.lanroria.presentation.ui.welcome.WelcomeFragment
import ru.telvoro.teldedex.presentation.ui.fragment.PositionContentFragment
import ru.telvoro.teldedex.presentation.ui.fragment.PositionFragment
import ru.telvoro.teldedex.presentation.ui.fragment.PositionPhoneFragment
import ru.telvoro.teldedex.presentation.ui.fragment.PositionSearchFragment
import ru.telvoro.teldedex.presentation.ui.fragment.PositionStartDateFragment
import ru.telvoro.teldedex.presentation.ui.fragment.PositionStartDateSelectionFragment

/**
 * Lazily obtains the view model of the screen passed as [owner]; [variant] selects the screen type.
 */
class ViewModelInitializer(@JvmField val owner: Any, @JvmField val variant: Int) : () -> Any {

    /**
     * Any variant outside 0 to 11, negative ones included, falls to the IntervalsFragment branch.
     * If the owner's type does not match the cast for its variant, a ClassCastException is thrown.
     */
    override fun invoke(): Any = when (variant) {
        // Variants 0 to 5 use the activity's store under the same key, so the six position
        // fragments of one activity share a single PositionViewModel. requireActivity throws if
        // the fragment is not attached.
        0 -> obtainViewModel((owner as PositionContentFragment).requireActivity().viewModelStore, ViewModelFactory(18), PositionViewModel::class)
        1 -> obtainViewModel((owner as PositionFragment).requireActivity().viewModelStore, ViewModelFactory(19), PositionViewModel::class)
        2 -> obtainViewModel((owner as PositionPhoneFragment).requireActivity().viewModelStore, ViewModelFactory(20), PositionViewModel::class)
        3 -> obtainViewModel((owner as PositionSearchFragment).requireActivity().viewModelStore, ViewModelFactory(21), PositionViewModel::class)
        4 -> obtainViewModel((owner as PositionStartDateFragment).requireActivity().viewModelStore, ViewModelFactory(22), PositionViewModel::class)
        5 -> obtainViewModel((owner as PositionStartDateSelectionFragment).requireActivity().viewModelStore, ViewModelFactory(23), PositionViewModel::class)
        // From here on, each screen uses its own store, so the model lives only as long as that
        // fragment or activity.
        6 -> obtainViewModel((owner as WelcomeFragment).viewModelStore, ViewModelFactory(24), WelcomeViewModel::class)
        7 -> obtainViewModel((owner as ClosingAccountConfirmationFragment).viewModelStore, ViewModelFactory(25), ClosingAccountConfirmationViewModel::class)
        8 -> obtainViewModel((owner as ClosingBrokerAccountFragment).viewModelStore, ViewModelFactory(26), ClosingBrokerAccountViewModel::class)
        9 -> obtainViewModel((owner as CardTariffsFragment).viewModelStore, ViewModelFactory(27), CalnoLiaViewModel::class)
        10 -> obtainViewModel((owner as AccrualsActivity).viewModelStore, ViewModelFactory(28), RemoveAccrualViewModel::class)
        11 -> obtainViewModel((owner as AddressFragment).viewModelStore, ViewModelFactory(29), AddressViewModel::class)
        else -> obtainViewModel((owner as IntervalsFragment).viewModelStore, IntervalsViewModelFactory(0), IntervalsViewModel::class)
    }

    // Resolves the view model from the store under the provider's default key, using empty creation extras.
    private fun <T : ViewModel> obtainViewModel(
        store: ViewModelStore,
        factory: ViewModelProvider.Factory,
        modelClass: KClass<T>
    ): T {
        // CreationExtras.Empty means the factory gets no extras from the owner when it creates the
        // model.
        val provider = ViewModelProvider(store, factory, CreationExtras.Empty)
        // canonicalName is null for local and anonymous classes, so those are rejected before any
        // key is built.
        val canonicalName = modelClass.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key matches the provider's default one. For example, for PositionViewModel it is
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:loanform.PositionViewModel", so a model
        // stored by a plain get on the provider for that class is found here as well.
        return provider["androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", modelClass]
    }
}
