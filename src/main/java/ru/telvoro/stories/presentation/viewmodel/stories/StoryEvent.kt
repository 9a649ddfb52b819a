/*
 * Empty interface that narrows CoreViewEvent to story events by type.
 */
package ru.telvoro.stories.presentation.viewmodel.stories

import ru.telvoro.core.mvvm.CoreViewEvent

interface StoryEvent : CoreViewEvent
