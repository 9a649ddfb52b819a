/*
 * Marker type for the feedback widget's view state in core MVVM.
 */
package ru.telvoro.feedback.presentation.state

import ru.telvoro.core.mvvm.CoreViewState

interface FeedbackWidgetState : CoreViewState
