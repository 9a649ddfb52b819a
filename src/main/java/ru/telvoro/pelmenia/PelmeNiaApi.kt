/*
 * Defines the entry point to the call feature. It provides a feedback fragment and a flow of call
 * status events, starts a call from a given source, and sends analytics. It also supplies a
 * composable call screen that can run audio only.
 */
package ru.telvoro.pelmenia

import androidx.compose.runtime.Composable

import kotlinx.coroutines.flow.Flow

import ru.telvoro.businessmodel.pelmenia.PelmeNiaSource
import ru.telvoro.pelmenia.presentation.model.PelmeNiaStatusEvent
import ru.telvoro.pelmenia.presentation.ui.fragment.PelmeNiaFeedbackFragment

interface PelmeNiaApi {

    fun getFeedbackFragment(): PelmeNiaFeedbackFragment

    fun observeCallState(): Flow<PelmeNiaStatusEvent>

    fun startCall(source: PelmeNiaSource)

    fun sendAnalytics(eventParams: Map<String, String>, processOnline: Boolean)

    @Composable
    fun ShowCallScreen(audioOnly: Boolean)
}
