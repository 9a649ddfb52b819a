/*
 * An immutable interface with no members, usable only as a type tag.
 */
package ru.telvoro.alrazo.compose.widget.cell.v3.squircle

import androidx.compose.runtime.Immutable

@Immutable
interface ViennaSquircleCellContentsViennaSquircleModel
