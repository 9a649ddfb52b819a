/*
 * Immutable UI model holding a short text, plus a title and message body for the expanded state;
 * Parcelable so it can be stored in a Bundle.
 */
package ru.telvoro.gartero.presentation.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import ru.telvoro.businessmodel.broker.BrokerMessage

@Immutable
@Parcelize
data class LawyersConditionsModel(
    val text: String,
    val expandedTitle: String,
    val expandedDescription: BrokerMessage
): Parcelable
