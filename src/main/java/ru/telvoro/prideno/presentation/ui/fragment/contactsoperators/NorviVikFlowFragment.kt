/*
 * Hosts the contacts-operators flow as a Compose view driven by ContactsOperatorsViewModel. Its
 * controller and loader-manager holder come from PrideNoHolder.contactsOperatorsFlowComponent,
 * which must already be set by onAttach, where the holder receives this fragment's LoaderManager.
 * When the fragment is destroyed, the reference is cleared. UI clicks go to the view model.
 * Permission requests pass through an activity-result launcher whose result also returns to the
 * view model, and view-model commands are run by commandExecutor.
 */
package ru.telvoro.prideno.presentation.ui.fragment.contactsoperators

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.loader.app.LoaderManager
import composeview.createComposeView
import app.prideno.statemutators.ContactsOperatorsViewModel
import k.b
import prideno.PrideNoHolder
import ru.telvoro.core.view.CoreFragment

class NorviVikFlowFragment : CoreFragment() {

    private val component by lazy {
        requireNotNull(PrideNoHolder.contactsOperatorsFlowComponent)
    }

    /**
     * NONE skips locking, so the first access must not race across threads.
     */
    internal val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ContactsOperatorsViewModel(
            component.contactsOperatorsController
        )
    }

    /**
     * Registered during construction because activity-result launchers have to be registered
     * before the fragment is created.
     */
    private val resultLauncher = registerForActivityResult(b(4)) { isGranted ->
        viewModel.onPermissionResult(isGranted)
    }

    override fun onFragmentDestroyed() {

        PrideNoHolder.contactsOperatorsFlowComponent = null //очищаем компонент при уничтожении фрагмента
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView {
            ContactOperatorContent(
                onContinuePageClicked = { index, ids ->
                    viewModel.onContinuePageClicked(index, ids)
                },
                permissionLauncher = {  permission ->
                    resultLauncher.launch(permission)
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.commands.observe(this@NorviVikFlowFragment) { commandExecutor.execute(it) }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This throws if the component was not set before the fragment attached.
        requireNotNull(PrideNoHolder.contactsOperatorsFlowComponent).loaderManagerHolder.apply {
            val loaderManager = LoaderManager.getInstance(this@NorviVikFlowFragment)
            setLoaderCallbacks(loaderManager)
        }
    }
}
