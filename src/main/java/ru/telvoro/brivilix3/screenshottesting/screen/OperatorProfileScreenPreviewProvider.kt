/*
 * Supplies seven OperatorProfileViewState values, taken from OperatorPreviewStates, to the a_2
 * superclass for the operator profile preview.
 */
package ru.telvoro.brivilix3.screenshottesting.screen

import app.preview.a_2
import ru.telvoro.brivilix3.presentation.operator.ui.OperatorPreviewStates
import ru.telvoro.brivilix3.presentation.operator.viewstate.OperatorProfileViewState

class OperatorProfileScreenPreviewProvider :
    a_2<OperatorProfileViewState>(
        operatorProfileStates(),
    ) {
    /**
     * Returns null for any index.
     */
    override fun getDisplayName(index: Int): String? = null
}

private fun operatorProfileStates(): List<OperatorProfileViewState> {
    // The list order fixes each state's index, so inserting or reordering states changes which
    // index maps to which state.
    return listOf(
        OperatorPreviewStates.default,
        OperatorPreviewStates.loaded,
        OperatorPreviewStates.operatorPositiveSuggest,
        OperatorPreviewStates.positiveDone,
        OperatorPreviewStates.operatorNegativeSuggest,
        OperatorPreviewStates.negativeDone,
        OperatorPreviewStates.textInputSuggest,
    )
}
