/*
 * View state for the contact book, marked @Immutable for Compose; it declares no fields.
 */
package ru.telvoro.contactbook.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
class ContactBookState: CoreViewState
