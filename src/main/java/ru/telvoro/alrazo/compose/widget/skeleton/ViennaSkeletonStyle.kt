/*
 * Holds the base and highlight colors of a skeleton placeholder as Long values.
 */
package ru.telvoro.alrazo.compose.widget.skeleton

import androidx.compose.runtime.Stable

@Stable
public interface ViennaSkeletonStyle {
    public val baseColor: Long
    public val highlightColor: Long
}
