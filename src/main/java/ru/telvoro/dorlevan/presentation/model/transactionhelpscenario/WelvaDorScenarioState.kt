/*
 * Immutable screen state that pairs the scenario entity shown with an optional feedback widget
 * type, and is marked @Immutable for Compose stability.
 */
package ru.telvoro.dorlevan.presentation.model.transactionhelpscenario

import androidx.compose.runtime.Immutable
import ru.telvoro.businessmodel.feedback.FeedbackWidgetType
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.dorlevan.domain.entity.VeltaNoEntity

@Immutable
internal data class WelvaDorScenarioState(
    val scenario: VeltaNoEntity,
    val feedbackWidgetType: FeedbackWidgetType?,
) : CoreViewState
