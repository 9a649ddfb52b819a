/*
 * Shows BorrowerPersonalDataSheetContent as a Compose view and, through showDataEntryDialog, sends
 * navigation to a data-entry destination in the host activity. The view model comes from
 * viewModelLazy and is built on first access. After the view is created, commands.g is called with
 * the view lifecycle owner and a CommandObserver, and then PersonalDataEvent.Init is passed to the
 * view model.
 */
package ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import argumentfactories.BorrowerArgumentsFactory
import app.presentation.commands.CommandObserver
import app.cache.state.ComposableLambda
import composeview.createComposeView
import app.net.cache.ViewModelInitializer
import app.support2.NavigationHelper
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.sybeza.presentation.model.bottomsheet.personaldata.PersonalDataEvent
import ru.telvoro.sybeza.presentation.model.bottomsheet.personaldata.PersonalDataState
import ru.telvoro.sybeza.presentation.ui.activity.MortgageFragmentsActivity
import app.mortgage2.BorrowerPersonalDataSheetContent
import sybeza.bottomsheet.PersonalDataViewModel

class BorrowerPersonalDataBottomSheetFragment :
    CoreMvvmFragment<PersonalDataState, PersonalDataEvent, PersonalDataViewModel>() {

    @JvmField
    val viewModelLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(6, this, this))

    override val viewModel: PersonalDataViewModel get() = 
        viewModelLazy.value as PersonalDataViewModel

    /**
     * The method first calls hideAllBottomSheets on the host activity and then navigates to
     * destinationId. The arguments are built from this fragment, the preselected entry, the search
     * target and the joint-borrower flag. Both nullable strings are passed on unchanged.
     */
    fun showDataEntryDialog(
        destinationId: Int,
        preselectedEntry: String?,
        searchTarget: String?,
        forJointBorrower: Boolean
    ) {
        // requireActivity throws IllegalStateException when the fragment is not attached. The cast
        // throws ClassCastException under any activity other than MortgageFragmentsActivity.
        val hubHost = requireActivity() as MortgageFragmentsActivity
        hubHost.hideAllBottomSheets()
        val host = hubHost.navHostFragment
        // The controller comes from the activity's navHostFragment, not from this sheet, so
        // destinationId must exist in that host's graph.
        NavigationHelper.findNavController(host).navigate(
            destinationId,
            BorrowerArgumentsFactory.create(
                this,
                preselectedEntry,
                searchTarget,
                forJointBorrower
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView(
        this,
        ComposableLambda(BorrowerPersonalDataSheetContent(this, 0), true, -475515051)
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Init is handled only after commands.g has received the view lifecycle owner, so
        // commands.g is already set up when the view model handles its first event.
        super.onViewCreated(view, savedInstanceState)
        (viewModelLazy.value as PersonalDataViewModel).commands.g(
            this.viewLifecycleOwner,
            CommandObserver(this, 25)
        )
        (viewModelLazy.value as PersonalDataViewModel).handlePersonalDataEvent(PersonalDataEvent.Init)
    }

}
