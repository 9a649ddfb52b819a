/*
 * Works as an in-memory event bus for the form-details screen. Each suspend setter emits its
 * argument into one private MutableSharedFlow, and a paired getter hands out that same flow, so
 * senders and collectors never reference each other. The pairing goes by field, not by name:
 * refreshForm feeds observeDetails, and submitForm feeds observeProgress. Flows declared with
 * replay = 1 keep the latest value for late collectors. The others have no replay and no buffer,
 * so an emit with no collector is dropped, and one with collectors suspends until each has taken
 * the value.
 */
package app.formdetails

import formchange.FormChange
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.telvoro.lantato.domain.entity.FormRelationshipsEntity
import ru.telvoro.lantato.domain.entity.FormsValidityCheckEntity
import ru.telvoro.lantato.domain.interactor.NorviRoInteractor
import ru.telvoro.businessmodel.inputform.InputFormParams
import ru.telvoro.businessmodel.inputform.RequestedRequisiteParams
import ru.telvoro.businessmodel.inputform.Requisite
import ru.telvoro.businessmodel.inputformdetails.CustomDetailChangedData
import ru.telvoro.businessmodel.inputformdetails.CustomSearchChangedValueData
import ru.telvoro.businessmodel.inputformdetails.UnitedFormScreenParams

class NorviRoInteractorImpl : NorviRoInteractor {

    private val bindingEvents = MutableSharedFlow<FormChange>()
    private val booleanEvents = MutableSharedFlow<Boolean>()
    private val customDetailChanged = MutableSharedFlow<Pair<CustomDetailChangedData, Boolean>>()
    private val inputFormParams = MutableSharedFlow<InputFormParams>()
    private val requestedRequisites = MutableSharedFlow<RequestedRequisiteParams>()
    private val refreshEvents = MutableSharedFlow<Unit>()
    private val validityChecks = MutableSharedFlow<FormsValidityCheckEntity>()
    private val resetEvents = MutableSharedFlow<Unit>()
    private val finishEvents = MutableSharedFlow<Unit>()
    /**
     * Fed by updateRelations and read through observeClose. The last pair is replayed to each new
     * collector, and a second emit suspends while a slow collector still holds the first.
     */
    private val listSelections = MutableSharedFlow<Pair<List<Requisite>, Boolean>>(replay = 1)
    private val listEvents = MutableSharedFlow<List<Requisite>>(replay = 1)
    private val mapEvents = MutableSharedFlow<Map<String, Any?>>(replay = 1)
    private val pageEvents = MutableSharedFlow<Pair<Int, String>>()
    private val relationships = MutableSharedFlow<FormRelationshipsEntity>()
    private val searchChanges = MutableSharedFlow<CustomSearchChangedValueData>()
    /**
     * Fed by bindScreen and handed out by getErrorEvents. The latest screen params are replayed to
     * any collector that subscribes after binding.
     */
    private val screenParams = MutableSharedFlow<UnitedFormScreenParams>(replay = 1)
    private val dismissEvents = MutableSharedFlow<Unit>()
    private val validationEvents = MutableSharedFlow<Unit>()
    private val outputFlow = MutableSharedFlow<String>()

    /**
     * Carries the Unit emitted by refreshForm, one per refresh call.
     */
    override fun observeDetails() = finishEvents.asSharedFlow()

    /**
     * The list reaches observeFormState, and its replay lets a collector that starts later still
     * receive the last list.
     */
    override suspend fun fillDetails(values: List<Requisite>) {
        listEvents.emit(values)
    }

    /**
     * Emits when loadInitialData is called.
     */
    override fun observeValidity() = resetEvents.asSharedFlow()

    override fun getErrorEvents() = screenParams

    /**
     * Delivers each FormsValidityCheckEntity passed to checkFormsValidity.
     */
    override fun observeLoading() = validityChecks.asSharedFlow()

    override suspend fun requestRequisite(data: RequestedRequisiteParams) {
        requestedRequisites.emit(data)
    }

    override fun observeNavigation() = bindingEvents.asSharedFlow()

    override fun getNavigationEvents() = outputFlow

    /**
     * Collectors of getLoadEvents receive this Unit.
     */
    override suspend fun handleAction() {
        dismissEvents.emit(Unit)
    }

    override suspend fun applyChange(form: FormChange) {
        bindingEvents.emit(form)
    }

    override suspend fun refreshForm() {
        finishEvents.emit(Unit)
    }

    /**
     * The flag is read back through observeSearch.
     */
    override suspend fun setEditable(editable: Boolean) {
        booleanEvents.emit(editable)
    }

    override fun getSearchEvents() = relationships

    /**
     * Signals collectors of observeSteps.
     */
    override suspend fun loadSearchResults() {
        validationEvents.emit(Unit)
    }

    override suspend fun setRelationships(data: FormRelationshipsEntity) {
        relationships.emit(data)
    }

    override fun observeSearch() = booleanEvents.asSharedFlow()

    override suspend fun onSearchChanged(data: CustomSearchChangedValueData) {
        searchChanges.emit(data)
    }

    override suspend fun checkFormsValidity(data: FormsValidityCheckEntity) {
        validityChecks.emit(data)
    }

    override fun observeFormState() = listEvents.asSharedFlow()

    override fun observeButtons() = pageEvents.asSharedFlow()

    override fun observeTitle() = mapEvents.asSharedFlow()

    override fun observeHints() = inputFormParams.asSharedFlow()

    /**
     * Triggers observeProgress collectors.
     */
    override suspend fun submitForm() {
        refreshEvents.emit(Unit)
    }

    /**
     * The isInitial flag travels with the data, so observeDetailsChanges collectors can separate
     * the first fill from later edits.
     */
    override suspend fun onDetailChanged(data: CustomDetailChangedData, isInitial: Boolean) {
        customDetailChanged.emit(Pair(data, isInitial))
    }

    override fun observeDetailsChanges() = customDetailChanged.asSharedFlow()

    override suspend fun loadInitialData() {
        resetEvents.emit(Unit)
    }

    /**
     * Delivers the params sent by requestRequisite.
     */
    override fun observeErrors() = requestedRequisites.asSharedFlow()

    override fun observeProgress() = refreshEvents.asSharedFlow()

    override suspend fun initForms(formParams: InputFormParams) {
        inputFormParams.emit(formParams)
    }

    /**
     * The map is replayed to late collectors of observeTitle, but only the most recent one.
     */
    override suspend fun updateValues(data: Map<String, Any?>) {
        mapEvents.emit(data)
    }

    override suspend fun updateRelations(relationship: List<Requisite>, isFirstRun: Boolean) {
        listSelections.emit(Pair(relationship, isFirstRun))
    }

    /**
     * Index and requisite arrive together as one Pair on observeButtons.
     */
    override suspend fun selectItem(index: Int, requisite: String) {
        pageEvents.emit(Pair(index, requisite))
    }

    override suspend fun bindScreen(data: UnitedFormScreenParams) {
        screenParams.emit(data)
    }

    override fun getLoadEvents() = dismissEvents

    override fun observeSteps() = validationEvents.asSharedFlow()

    override fun observeClose() = listSelections.asSharedFlow()
}
