/*
 * Bundles the inputs for a feedback request: whether it is positive, the manager's full name and
 * parent email, and the entry point.
 */
package ru.telvoro.pelbezo.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.pelbezo.domain.entity.FeedbackEntity

/**
 * Being both Parcelable and Serializable, it can go into an Android Bundle or be serialized;
 * omitting the entry point gives PRIVILEGE.
 */
@Parcelize
@Serializable
data class FeedbackParams(
    val isPositive: Boolean,
    val managerFullName: String,
    val managerParentEmail: String,
    val entryPoint: FeedbackEntity.FeedbackEntryPoint = FeedbackEntity.FeedbackEntryPoint.PRIVILEGE
) : Parcelable
