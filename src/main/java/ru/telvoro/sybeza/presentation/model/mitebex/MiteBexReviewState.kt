/*
 * Holds the review screen's view state: an application number, an optional description and an item
 * list, each defaulting to empty.
 */
package ru.telvoro.sybeza.presentation.model.mitebex

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import ru.telvoro.core.mvvm.CoreViewState

/**
 * Compose treats this state as stable, so changes must come through copy() with a new persistent
 * list.
 */
@Immutable
data class MiteBexReviewState(
  val appNumber: String = "",
  val description: String? = null,
  val items: ImmutableList<MiteBexItemModel> = persistentListOf(),
) : CoreViewState
