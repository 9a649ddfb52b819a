/*
 * Exposes a skeleton style through a composable getter, so it can only be read during composition.
 */
package ru.telvoro.alrazo.compose.widget.skeleton

import androidx.compose.runtime.Composable

public interface ViennaSkeletonStyleWrapper {
    @get:Composable
    public val skeletonStyle: ViennaSkeletonStyle
}
