/*
 * Contract for a form flow that submits, fetches, refreshes, saves and edits field values, and
 * shows details. Most methods are suspend; showDetails, reset and the three Flow getters are not.
 * State, events and errors come as three separate untyped Flows, so a collector must subscribe to
 * each one it needs.
 */
package ru.telvoro.a2d

import kotlinx.coroutines.flow.Flow

import ru.telvoro.businessmodel.inputform.InputFormParams

interface LantaToActions {

    suspend fun submitForm(formParams: InputFormParams)

    suspend fun fetchDetails()

    suspend fun refreshDetails()

    suspend fun updateFields(requisitesViewData: List<*>, invalidate: Boolean)

    suspend fun selectItem(itemId: Int, selectedValue: String)

    suspend fun saveFormData(formData: Map<*, *>)

    fun showDetails(title: String, fields: ArrayList<*>, editable: Boolean, values: List<*>, repeat: Boolean)

    suspend fun applyChanges(requisitesChange: ArrayList<*>)

    suspend fun toggleVisibility(isVisible: Boolean)

    fun reset()

    fun stateFlow(): Flow<*>

    fun events(): Flow<*>

    fun errorsFlow(): Flow<*>
}
