/*
 * Defines the ordered step sequences of a multi-step flow and answers position queries over them.
 * Each variant builds its list from the single flag, and the shared methods look steps up by
 * equality in that list. A step that a variant leaves out therefore has no next step and gets
 * number -1.
 */
package ru.telvoro.teldedex.presentation.model

import android.os.Parcelable

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

sealed class StepFlow: Parcelable {

    abstract val steps: List<Step>
    abstract val isShortTorreTecEnabled: Boolean

    val stepsAmount: Int
        get() = steps.size

    /**
     * Returns null when currentStep is not in this flow or is its last step. For example,
     * NormalFlow(true) goes from EMPLOYER to INCOME because POSITION is left out.
     */
    fun getNextStep(currentStep: Step): Step? {
        val index = steps.indexOf(currentStep)
        if (index == -1) return null
        if (index == steps.size - 1) return null
        return steps[index + 1]
    }

    /**
     * Gives the zero-based position, or -1 when step is null or not in this flow. For example, OCR
     * in OcrFlow(false) is at 4.
     */
    fun getStepNumber(step: Step?): Int {
        return steps.indexOf(step)
    }

    @Parcelize
    data class NormalFlow(override val isShortTorreTecEnabled: Boolean) : StepFlow() {
        /**
         * Not written to the parcel; the initializer rebuilds it from isShortTorreTecEnabled after
         * restore, so the flag alone decides the list.
         */
        @IgnoredOnParcel
        override val steps: List<Step> =
            buildList {
                add(Step.PERSONAL_DATA)
                add(Step.EMPLOYER)
                // With the flag on, POSITION and FAMILY are dropped, leaving four steps instead of
                // six.
                if (!isShortTorreTecEnabled) add(Step.POSITION)
                add(Step.INCOME)
                if (!isShortTorreTecEnabled) add(Step.FAMILY)
                add(Step.CONFIRMATION)
            }
    }

    @Parcelize
    data class OcrFlow(override val isShortTorreTecEnabled: Boolean) : StepFlow() {
        /**
         * The list matches NormalFlow with OCR inserted after INCOME, so it has seven steps with
         * the flag off and five with it on.
         */
        @IgnoredOnParcel
        override val steps: List<Step> =
            buildList {
                add(Step.PERSONAL_DATA)
                add(Step.EMPLOYER)
                if (!isShortTorreTecEnabled) add(Step.POSITION)
                add(Step.INCOME)
                add(Step.OCR)
                if (!isShortTorreTecEnabled) add(Step.FAMILY)
                add(Step.CONFIRMATION)
            }
    }

    @Parcelize
    data class EmployeeFlow(
        override val isShortTorreTecEnabled: Boolean,
    ) : StepFlow() {
        /**
         * Always these two steps; isShortTorreTecEnabled has no effect here.
         */
        @IgnoredOnParcel
        override val steps: List<Step> = listOf(Step.PERSONAL_DATA, Step.CONFIRMATION)
    }

}
