package ru.telvoro.teldedex.presentation.ui.fragment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.telvoro.teldedex.presentation.model.Step
import ru.telvoro.teldedex.presentation.model.StepFlow

/**
 * Progress of the questionnaire: the share of the flow's steps reached with [step] (the first
 * step shows 1 of stepsAmount). A step outside the flow shows no progress.
 */
@Composable
internal fun Stepper(stepFlow: StepFlow, step: Step) {
    val stepNumber = stepFlow.getStepNumber(step) + 1
    val stepsAmount = stepFlow.stepsAmount
    LinearProgressIndicator(
        progress = { if (stepsAmount == 0) 0f else stepNumber.toFloat() / stepsAmount },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
    )
}
