/*
 * Start state for a story pager, and every property must be both parcelable and
 * kotlinx-serializable.
 */
package ru.telvoro.stories.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
class PagerInitialData(
    val chosenStory: PagerStoryModel,
    val stories: List<PagerStoryModel>,
    val fromDeeplink: Boolean
) : Parcelable
