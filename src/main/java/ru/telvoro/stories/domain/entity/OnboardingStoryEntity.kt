/*
 * Holds an onboarding story together with its first page, so it can go through
 * kotlinx.serialization and into Android Parcels.
 */
package ru.telvoro.stories.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class OnboardingStoryEntity(
    val id: Long,
    val screenName: String,
    val priority: Int,
    val pagesCount: Int,
    val firstPage: PageEntity
) : Parcelable
