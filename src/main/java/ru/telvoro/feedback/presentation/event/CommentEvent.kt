/*
 * Marker type for view events of the comment screen in core MVVM.
 */
package ru.telvoro.feedback.presentation.event

import ru.telvoro.core.mvvm.CoreViewEvent

interface CommentEvent : CoreViewEvent
