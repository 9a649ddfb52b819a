/*
 * Form view model that exposes state, a boolean validity check and a string map result.
 */
package ru.telvoro.valnovia.presentation.viewmodel.fenbelia.form

import androidx.compose.runtime.Stable
import kotlinx.coroutines.flow.StateFlow

@Stable
interface BelriRioFormViewModel {

    val state: StateFlow<*>

    fun validate(): Boolean

    fun produceResult(): Map<String, String>
}
