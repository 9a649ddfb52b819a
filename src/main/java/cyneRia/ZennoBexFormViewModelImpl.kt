/*
 * Form view model whose ViewModelDelegate members are all forwarded to the supplied delegate. Its
 * own state is a read-only StateFlow over a privately held MutableStateFlow.
 * ObserveStayDocFieldsLambda reaches repository and documentTypeSelectionInteractor through this
 * class, which is why those two are public. resourceManager and notificationInteractor are
 * internal.
 */
package cyneRia

import app.ui5.SharedHolder
import app.util.InputViewFactory
import app.util2.ListFormatter
import data.flows.ChainFieldsStore
import zennobex.ZennoBexViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import recovery.RecoveryDependencies
import ru.telvoro.valnovia.domain.interactor.DocumentTypeSelectionInteractor
import ru.telvoro.valnovia.domain.repo.ValnoViaRepository
import ru.telvoro.valnovia.presentation.model.base.ViewModelDelegate
import ru.telvoro.valnovia.presentation.viewmodel.zennobex.form.ZennoBexFormViewModel
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.notification.NotificationInteractor

class ZennoBexFormViewModelImpl(
    chainKey: String,
    private val delegate: ZennoBexViewModel,
    private val fieldsFactory: InputViewFactory,
    private val chainSession: ChainFieldsStore,
    internal val resourceManager: ResourceManager,
    val repository: ValnoViaRepository,
    internal val notificationInteractor: NotificationInteractor,
    stayDocFieldsFactory: RecoveryDependencies,
    private val cybeLorFieldFactory: SharedHolder,
    val documentTypeSelectionInteractor: DocumentTypeSelectionInteractor,
) : ZennoBexFormViewModel, ViewModelDelegate by delegate {

    /**
     * Only this class can emit new lists. Collectors of state see an empty ListFormatter until one
     * is set.
     */
    private val mutableState = MutableStateFlow(ListFormatter(emptyList()))

    override val state = mutableState.asStateFlow()
}
