/*
 * Form view model that exposes only a star-projected StateFlow as state.
 */
package ru.telvoro.valnovia.presentation.viewmodel.zennobex.form

import androidx.compose.runtime.Stable
import kotlinx.coroutines.flow.StateFlow

@Stable
interface ZennoBexFormViewModel {

    val state: StateFlow<*>
}
