/*
 * Marker type for view events of the feedback screen in core MVVM.
 */
package ru.telvoro.feedback.presentation.event

import ru.telvoro.core.mvvm.CoreViewEvent

interface FeedbackEvent : CoreViewEvent
