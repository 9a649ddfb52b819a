/*
 * View state for a form field chain: title, optional header, focused field index, availability
 * flags for back, next and hard chain moves, and the chain itself.
 */
package ru.telvoro.valnovia.presentation.model.fieldchain

import formchain.FormChain
import ru.telvoro.valnovia.presentation.model.base.TextWrapper
import ru.telvoro.core.mvvm.CoreViewState

data class FieldChainState(
    val title: TextWrapper,
    val header: TextWrapper?,
    val focusedFieldIndex: Int,
    val isNextAvailable: Boolean,
    val isBackAvailable: Boolean,
    val isHardChainMoveAvailable: Boolean,
    // value class wrapping the list of form fields
    val chain: FormChain
): CoreViewState
