package ru.telvoro.alrazo.compose.widget.cell.v3.squircle

import androidx.compose.runtime.Immutable

/** What a squircle cell can show in its squircle: the models are Icon, Image and Text. */
object ViennaSquircleCellContents {

    /** A squircle cell's content model; one of the immutable squircle models. */
    @Immutable
    interface ViennaSquircleModel : ViennaSquircleCellContentsViennaSquircleModel
}
