/*
 * Checks the step lists that StepFlow variants build with the short-form flag on or off, and what
 * getNextStep and getStepNumber return at the end of a flow or for a null step.
 */
package ru.telvoro.teldedex.presentation.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The steps of the application form, full or short, and moving from one step to the next. */
class StepFlowTest {

    @Test
    fun shortFormDropsPositionAndFamily() {
        assertEquals(6, StepFlow.NormalFlow(isShortTorreTecEnabled = false).stepsAmount)
        // With the flag on, the normal flow must list exactly these four steps, in this order.
        assertEquals(
            listOf(Step.PERSONAL_DATA, Step.EMPLOYER, Step.INCOME, Step.CONFIRMATION),
            StepFlow.NormalFlow(isShortTorreTecEnabled = true).steps,
        )
    }

    @Test
    fun nextStepFollowsTheFlowAndEndsAtConfirmation() {
        val flow = StepFlow.OcrFlow(isShortTorreTecEnabled = false)
        // In the OCR flow, the OCR step follows INCOME.
        assertEquals(Step.OCR, flow.getNextStep(Step.INCOME))
        assertNull(flow.getNextStep(Step.CONFIRMATION))
        // The employee flow ends at INCOME, so there is no next step.
        assertNull(StepFlow.EmployeeFlow(isShortTorreTecEnabled = false).getNextStep(Step.INCOME))
        // A null step is numbered -1.
        assertEquals(-1, flow.getStepNumber(null))
    }
}
