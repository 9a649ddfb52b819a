/*
 * Marker type for view events of the feedback widget in core MVVM.
 */
package ru.telvoro.feedback.presentation.event

import ru.telvoro.core.mvvm.CoreViewEvent

interface FeedbackWidgetEvent : CoreViewEvent
