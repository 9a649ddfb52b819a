/*
 * Declares two custom Int semantics keys, a receiver property for each that reads and writes
 * through its key, and a Modifier helper that sets only the list-position key.
 */
@file:JvmName("SemanticsPropertiesKt")

package ru.telvoro.brivilix3.infrastructure.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

public val LazyListItemPositionSemanticKey = SemanticsPropertyKey<Int>("LazyListItemPosition")

public var SemanticsPropertyReceiver.lazyListItemPosition: Int
    by LazyListItemPositionSemanticKey

/**
 * Passing mergeDescendants = false means this node does not pull its children's semantics into
 * itself, so the position stays on its own node.
 */
public fun Modifier.lazyListItemPosition(position: Int): Modifier = semantics(
    mergeDescendants = false,
    properties = { lazyListItemPosition = position }
)

public val IconResKey = SemanticsPropertyKey<Int>("IconResKey")

public var SemanticsPropertyReceiver.iconRes: Int
    by IconResKey
