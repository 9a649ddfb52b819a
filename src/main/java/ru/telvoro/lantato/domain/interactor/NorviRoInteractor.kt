/*
 * Declares the contract for a stepped input-form screen: observe methods expose state as Flow2
 * streams, get...Events methods hand out MutableEventFlow objects for search, loading, errors and
 * navigation, and suspend methods load data, change details, values, relations and editability,
 * validate and submit, and move between forms.
 */
package ru.telvoro.lantato.domain.interactor

import app.flow.Flow2
import app.flow.MutableEventFlow
import app.layout.Alignment2 as NavButton
import ru.telvoro.lantato.domain.entity.FormRelationshipsEntity
import ru.telvoro.lantato.domain.entity.FormsValidityCheckEntity
import ru.telvoro.businessmodel.inputform.InputFormParams
import ru.telvoro.businessmodel.inputform.RequestedRequisiteParams
import ru.telvoro.businessmodel.inputformdetails.CustomDetailChangedData
import ru.telvoro.businessmodel.inputformdetails.CustomSearchChangedValueData
import ru.telvoro.businessmodel.inputformdetails.UnitedFormScreenParams

interface NorviRoInteractor {
    fun observeTitle(): Flow2<*>

    fun observeHints(): Flow2<*>

    fun observeDetailsChanges(): Flow2<*>

    suspend fun onSearchChanged(change: CustomSearchChangedValueData)

    suspend fun loadSearchResults()

    fun observeSearch(): Flow2<*>

    fun getSearchEvents(): MutableEventFlow<*>

    fun observeProgress(): Flow2<*>

    fun observeLoading(): Flow2<*>

    fun getLoadEvents(): MutableEventFlow<*>

    suspend fun updateRelations(details: List<*>, onlyCurrent: Boolean)

    suspend fun applyRelationships(event: FormRelationshipsEntity)

    suspend fun onDetailChanged(change: CustomDetailChangedData, needValidation: Boolean)

    fun observeFormState(): Flow2<*>

    suspend fun requestRequisite(request: RequestedRequisiteParams): Boolean

    /**
     * Apart from requestRequisite's Boolean, this is the only suspend method that returns a value,
     * and that value is untyped.
     */
    suspend fun loadInitialData(params: UnitedFormScreenParams): Any?

    fun observeButtons(): Flow2<*>

    suspend fun setEditable(isEditable: Boolean)

    suspend fun updateValues(values: MutableMap<String, Any?>)

    suspend fun selectItem(position: Int, formId: String)

    /**
     * Errors and navigation each have both an event getter and an observe method; the interface
     * does not say how the two relate.
     */
    fun getErrorEvents(): MutableEventFlow<*>

    fun observeErrors(): Flow2<*>

    fun getNavigationEvents(): MutableEventFlow<*>

    fun observeNavigation(): Flow2<*>

    fun observeSteps(): Flow2<*>

    fun observeClose(): Flow2<*>

    suspend fun refreshForm(forms: List<*>)

    suspend fun checkFormsValidity(response: FormsValidityCheckEntity)

    suspend fun submitForm()

    fun observeForms(): Flow2<*>

    fun observeScreenState(): Flow2<*>

    suspend fun initForm(params: InputFormParams)

    /**
     * NavButton is the import alias for app.layout.Alignment2, the same type NavigationStepsState
     * uses for its button lists.
     */
    suspend fun onNavigationButtonClick(button: NavButton)

    suspend fun showNextForm()

    suspend fun showPreviousForm()

    suspend fun closeForm()
}
