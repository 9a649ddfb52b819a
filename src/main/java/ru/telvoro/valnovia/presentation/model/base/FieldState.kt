/*
 * Describes the identity, display key, optional section title and field type that every form
 * field's state exposes.
 */
package ru.telvoro.valnovia.presentation.model.base

import androidx.compose.runtime.Immutable
import ru.telvoro.valnovia.domain.entity.UserDataFieldType

@Immutable
interface FieldState {

    val id: String

    val uiKey: String

    val sectionName: TextWrapper?

    val type: UserDataFieldType
}
