/*
 * Holds the URL-link screen's title and description, plus optional positive and negative buttons,
 * each pairing a nullable label with a nullable QrDetectUrlLinkEvent.
 */
package ru.telvoro.qrscanner.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class QrDetectUrlLinkState(
    val title: String,
    val description: String,
    val positiveBtnText: String?,
    val negativeBtnText: String?,
    val positiveBtnEvent: QrDetectUrlLinkEvent?,
    val negativeBtnEvent: QrDetectUrlLinkEvent?,
) : CoreViewState
