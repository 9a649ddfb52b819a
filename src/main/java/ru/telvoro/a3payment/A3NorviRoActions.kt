/*
 * Contract for the A3 form screen. Suspending calls load, update, validate, save, apply and
 * confirm fields and details. Flow observers report navigation, details, results, loading, errors
 * and steps. Every suspending method returns Any?, so callers must cast the result themselves.
 */
package ru.telvoro.a3payment

import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.inputform.InputFormParams
import ru.telvoro.businessmodel.inputformdetails.UnitedFormScreenParams

/** Операции формы A3. */
public interface A3NorviRoActions {
    fun observeNavigation(): Flow<Boolean>
    /**
     * The map parameter is mutable, so an implementation is able to change the caller's map.
     */
    suspend fun updateFields(fields: MutableMap<String, Any>): Any?
    suspend fun validateInput(params: InputFormParams): Any?
    suspend fun confirmDetails(): Any?
    suspend fun saveDetails(fields: List<*>, update: Boolean): Any?
    fun observeDetails(): Flow<Boolean>
    suspend fun loadDetails(updateId: List<String>): Any?
    fun showDetails(formId: String, documentIds: List<String>, manual: Boolean)
    suspend fun setEditable(editable: Boolean): Any?
    fun observeResults(): Flow<*>
    fun observeLoading(): Flow<Boolean>
    suspend fun loadFields(): Any?
    fun observeErrors(): Flow<Boolean>
    suspend fun applyChanges(fields: List<*>): Any?
    suspend fun resolveValue(key: String): Any?
    suspend fun prepareScreen(params: UnitedFormScreenParams): Any?
    fun observeSteps(): Flow<Boolean>
    fun clearDetails()
}
