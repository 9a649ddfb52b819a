/*
 * Adapter item pairing tip text with a style resource, which defaults to ViennaTipsNeutral when no
 * style is passed.
 */
package ru.telvoro.ixtario.presentation.model.w8auto

import androidx.annotation.StyleRes
import app.resources8.ViennaStyles
import ru.telvoro.compositeadapter.DelegateAdapter

data class W8AutoInfoStatusTipItem(
    val text: CharSequence,
    @StyleRes val styleResId: Int = ViennaStyles.ViennaTipsNeutral
) : DelegateAdapter.ItemType
