/*
 * Holds the chat's on/off feature switches, all off by default, and is parcelable so it can travel
 * inside ChatConfig.
 */
package ru.telvoro.brivilix3

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * This is a plain class rather than a data class, so two instances with the same flags are still
 * not equal.
 */
@Parcelize
class ChatFeatureFlags(
    val useOperatorTyping: Boolean = false,
    val useSearch: Boolean = false,
    val useSearchRedirect: Boolean = false,
    val useNewRateOperatorFlow: Boolean = false,
    val usePelbeZo: Boolean = false
): Parcelable
