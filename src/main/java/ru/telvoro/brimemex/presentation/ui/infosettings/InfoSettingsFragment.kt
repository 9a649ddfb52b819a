/*
 * Shows the account's info-and-settings items in a RecyclerView backed by a CompositeAdapter. Item
 * lists come from the activeCardState of AccountDetailsViewModel. A click on an item is sent back
 * to the same view model as an ItemInfoAndSettingsClick event.
 */
package ru.telvoro.brimemex.presentation.ui.infosettings

import app.accountdetails.AccountDetailsViewModel
import app.account.settings.ItemInfoAndSettingsDelegate
import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import androidx.lifecycle.ViewModelLazy
import app.dorvidor.BrimeMexLayouts
import databinding.CcaccountdetailsInfoSettingsFmtBinding
import ru.telvoro.brimemex.presentation.model.AccountDetailsEvent
import ru.telvoro.brimemex.presentation.model.AccountDetailsState
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.core.view.CoreMvvmFragment
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback

/**
 * Информация и настройки.
 */
internal class InfoSettingsFragment :
    CoreMvvmFragment<AccountDetailsState, AccountDetailsEvent, AccountDetailsViewModel>(
        BrimeMexLayouts.brimemex_info_settings_fmt,
    ) {

    companion object

    /**
     * The store producer is this fragment's own viewModelStore, so the view model is scoped to
     * this fragment; it is created on first access to value.
     */
    private val viewModelLazy =
        ViewModelLazy(
            AccountDetailsViewModel::class,
            storeProducer = { viewModelStore },
            factoryProducer = { factory },
            extrasProducer = { defaultViewModelCreationExtras },
        )

    /**
     * The binder calls requireView, so the binding can be read only while the fragment has a view.
     */
    private val viewBinding by e_2.K(
        this,
        { fragment: InfoSettingsFragment ->
            CcaccountdetailsInfoSettingsFmtBinding.bind(fragment.requireView())
        },
        emptyVbCallback(),
    )

    override val viewModel: AccountDetailsViewModel get() = viewModelLazy.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.recyclerView.adapter =
            CompositeAdapter(
                ItemInfoAndSettingsDelegate {
                    viewModelLazy.value.setEvent(AccountDetailsEvent.ItemInfoAndSettingsClick(it))
                },
            )
        // The adapter must be set before observing, because rendering casts it; viewLifecycleOwner
        // stops updates once the view is destroyed.
        viewModelLazy.value.activeCardState.observe(viewLifecycleOwner, ::renderInfoSettingsItems)
    }

    /**
     * The cast relies on the CompositeAdapter installed in onViewCreated.
     */
    private fun renderInfoSettingsItems(items: List<Any>) {
        (viewBinding.recyclerView.adapter as CompositeAdapter).submitList(items)
    }
}
