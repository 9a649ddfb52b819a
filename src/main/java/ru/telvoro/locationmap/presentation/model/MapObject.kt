/*
 * Member-less sealed supertype for map objects, marked immutable for Compose; MapMark implements
 * it.
 */
package ru.telvoro.locationmap.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
sealed interface MapObject
