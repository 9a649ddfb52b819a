/*
 * Immutable display data for one goal card; only goalId must be given, while title, subtitle and
 * progress default to null.
 */
package ru.telvoro.pririnix.presentation.model.widget

import androidx.compose.runtime.Immutable

@Immutable
public data class CalnoRoModel(
    public val title: String? = null,
    public val subtitle: String? = null,
    public val progress: ProgressModel? = null,
    public val isClickable: Boolean = true,
    public val goalId: Long,
)
