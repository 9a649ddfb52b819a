/*
 * Carries the screen's launch parameters as a Parcelable so they can pass between components, and
 * every field has a default, so a no-argument call is valid.
 */
package ru.telvoro.velvitia.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.businessmodel.goal.OpenProductFlow

@Parcelize
data class OpenSavingsProductParams(
    val entryPoint: String = "other",
    val productTypes: Set<String>? = null,
    val showcaseTitle: String? = null,
    val openProductFlow: OpenProductFlow = OpenProductFlow.DEFAULT,
) : Parcelable
