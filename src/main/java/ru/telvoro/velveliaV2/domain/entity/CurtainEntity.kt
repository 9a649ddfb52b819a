/*
 * Describes a curtain with the shared entity fields plus title, estimate, extra text, a block flag
 * and a nullable deeplink; Parcelize makes it Parcelable and it is marked Stable for Compose.
 */
package ru.telvoro.velveliaV2.domain.entity

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize

@Stable
@Parcelize
data class CurtainEntity(
    override val id: Long,
    override val screenId: List<String>,
    override val repeatable: Boolean,
    override val notifiable: Boolean,
    override val severity: Severity,
    val curtainTitle: String,
    val curtainEstimate: String,
    val curtainAdditional: String,
    val curtainBlock: Boolean,
    val deeplink: String?,
) : VelveLiaEntity, Parcelable
