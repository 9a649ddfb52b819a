/*
 * Parcelable inline wrapper that gives widget ids their own type over String.
 */
package ru.telvoro.alrelio.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@JvmInline
value class SeWidgetId(val value: String = "") : Parcelable
