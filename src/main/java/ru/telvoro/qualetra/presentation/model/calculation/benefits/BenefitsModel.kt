/*
 * Parcelable, immutable description of a benefits screen: its group, title, button text and list
 * of bullet items.
 */
package ru.telvoro.qualetra.presentation.model.calculation.benefits

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Parcelize
@Immutable
data class BenefitsModel(
    val group: String,
    val title: String,
    val buttonText: String,
    val bullets: List<BulletModel>,
): Parcelable
