/*
 * Wraps a single story identifier as a view state implementing CoreViewState.
 */
package ru.telvoro.brimemex.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

data class StoryState(val storyId: String) : CoreViewState
