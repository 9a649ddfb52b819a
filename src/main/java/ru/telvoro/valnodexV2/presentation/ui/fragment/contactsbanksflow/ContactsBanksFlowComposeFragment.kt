/*
 * Shows the contacts-and-banks flow as a Compose view driven by ContactsBanksFlowViewModel,
 * created through the ValnoDexComponent's view model factory. Back presses reach the view model as
 * BackPressed events. On release the fragment calls lansaDexActions and then clears the shared
 * flow state held by ValnoDexComponents.
 */
package ru.telvoro.valnodexV2.presentation.ui.fragment.contactsbanksflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.torlemex.ContactsBanksFlowViewModel
import composeview.createComposeView
import contactsbanks.BanksFlowContent
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.valnodexV2.LansaDexActions
import ru.telvoro.valnodexV2.di.shared.SharedContactsBanksComponent
import ru.telvoro.valnodexV2.di.valnodex.ValnoDexComponent
import ru.telvoro.valnodexV2.presentation.model.contacsbanksflow.ContactsBanksFlowEvent
import ru.telvoro.valnodexV2.presentation.model.contacsbanksflow.ContactsBanksFlowState
import app.resources7.ValnoDexComponents

class ContactsBanksFlowComposeFragment :
    CoreMvvmFragment<ContactsBanksFlowState, ContactsBanksFlowEvent, ContactsBanksFlowViewModel>() {

    /**
     * checkNotNull throws IllegalStateException once the holder's component has been cleared.
     */
    internal val component: ValnoDexComponent by lazy {
        checkNotNull(ValnoDexComponents.instance.valnoDexComponent)
    }

    private val lansaDexActions: LansaDexActions by lazy {
        component.lansaDexActions
    }

    /**
     * NONE means no locking, so the first access must come from a single thread. ViewModelProvider
     * scopes the instance to this fragment.
     */
    private val contactsBanksFlowViewModel: ContactsBanksFlowViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, component.viewModelFactory)[ContactsBanksFlowViewModel::class.java]
    }

    /**
     * Always returns true after sending BackPressed, so the back press counts as handled.
     */
    override fun isClosingAccountSuccessScreen(): Boolean {
        contactsBanksFlowViewModel.perform(ContactsBanksFlowEvent.BackPressed)
        return true
    }

    override val viewModel: ContactsBanksFlowViewModel get() {
        return contactsBanksFlowViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View { return createComposeView(this) { BanksFlowContent(viewModel = contactsBanksFlowViewModel) } }

    override fun onRelease() {
        // Notifies lansaDexActions first, then tears down the shared flow state.
        lansaDexActions.onRecognizeClick()
        clearComponent()
    }

    private fun clearComponent() {
        // If this is null, onContactsBack is skipped, but the flow component is still cleared
        // below.
        val sharedComponent: SharedContactsBanksComponent? = ValnoDexComponents.valnoDexComponent
        sharedComponent?.anotherScreenComponent()?.onContactsBack()
        ValnoDexComponents.contactsBanksFlowComponent = null
    }
}
