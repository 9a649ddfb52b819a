/*
 * Abstracts the composable pieces the transfer screen draws (a section title, a banner and a back
 * button), so they render through whichever implementation is supplied.
 */
package ru.telvoro.accounttransfers.presentation.ui.compose

import androidx.compose.foundation.layout.p2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity

@Stable
interface AccountTransferScreenContent {
    /**
     * onClick is nullable, so a title can be shown without a click handler.
     */
    @Composable
    fun SectionTitle(
        modifier: Modifier,
        title: String,
        onClick: (() -> Unit)?
    )

    @Composable
    fun Banner(
        banner: BannerDisplayPointEntity,
        layout: p2_2
    )

    @Composable
    fun BackButton(onBackClick: () -> Unit, modifier: Modifier)
}
