/*
 * A marker view state for the reissue-in-chat screen, with no members.
 */
package ru.telvoro.tortezo.presentation.ui.alternative.model

import ru.telvoro.core.mvvm.CoreViewState

interface ReissueInChatState : CoreViewState
