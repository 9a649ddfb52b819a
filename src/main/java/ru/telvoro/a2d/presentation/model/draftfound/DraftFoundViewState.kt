/*
 * Declares the draft-found view state as a single object with no properties.
 */
package ru.telvoro.a2d.presentation.model.draftfound

import ru.telvoro.core.mvvm.CoreViewState

object DraftFoundViewState : CoreViewState
