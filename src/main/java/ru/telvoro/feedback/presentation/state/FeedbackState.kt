/*
 * Marker type for the feedback screen's view state in core MVVM.
 */
package ru.telvoro.feedback.presentation.state

import ru.telvoro.core.mvvm.CoreViewState

interface FeedbackState : CoreViewState
