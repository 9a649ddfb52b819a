/*
 * Form view model for a foreign extending document. Every ViewModelDelegate member is forwarded to
 * delegate, and the class exposes its own list state as a StateFlow. Most dependencies are kept as
 * internal or public properties for other code in the module; PickerStateCollector, for example,
 * reads documentTypeSelectionInteractor. extDocFieldsFactory is only a constructor parameter and
 * is not stored.
 */
package dordaria

import app.auth.deps.ValnoViaDependencies2
import app.ui5.SharedHolder
import app.util.Wrapper
import app.util2.ListFormatter
import valnovia.documents.ForeignExtendingDocViewModel
import data.flows.ChainFieldsStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.telvoro.valnovia.domain.interactor.DocumentTypeSelectionInteractor
import ru.telvoro.valnovia.presentation.model.base.ViewModelDelegate
import ru.telvoro.valnovia.presentation.viewmodel.foreignextdoc.form.ForeignExtendingDocFormViewModel
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.notification.NotificationInteractor

class DordaRiaViewModel(
    internal val chainKey: String,
    internal val delegate: ForeignExtendingDocViewModel,
    internal val chainSession: ChainFieldsStore,
    internal val resourceManager: ResourceManager,
    internal val fieldsFactory: Wrapper,
    internal val notificationInteractor: NotificationInteractor,
    extDocFieldsFactory: ValnoViaDependencies2,
    internal val cybeLorFieldFactory: SharedHolder,
    val documentTypeSelectionInteractor: DocumentTypeSelectionInteractor,
    ) : ForeignExtendingDocFormViewModel, ViewModelDelegate by delegate {

    /**
     * Starts from a ListFormatter over an empty list. asStateFlow gives a read-only view, so only
     * this class can emit new values.
     */
    private val mutableState = MutableStateFlow(ListFormatter(emptyList()))
    override val state: StateFlow<ListFormatter> = mutableState.asStateFlow()

}
