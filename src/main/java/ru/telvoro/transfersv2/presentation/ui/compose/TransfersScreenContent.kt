/*
 * Declares the composable pieces that a transfers screen implementation must supply: operation and
 * payments blocks, action buttons, layout, content, a callout and tooltips. Implementations
 * receive data and click callbacks and leave state handling to the caller. @Stable lets Compose
 * treat implementations as stable parameters.
 */
package ru.telvoro.transfersv2.presentation.ui.compose

import androidx.compose.foundation.layout.p2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import app.flow.Flow2
import padding.PaddingValues2
import ru.telvoro.transfersv2.presentation.model.OperationBlockModel

/**
 * Interface that describes transfers screen content
 **/
@Stable
interface TransfersScreenContent {

    /**
     * The click callback receives an OperationBlockModel instead of taking no argument.
     */
    @Composable
    fun renderOperationBlock(
        block: OperationBlockModel,
        onClick: (OperationBlockModel) -> Unit
    )

    /**
     * Each of the two buttons has its own callback.
     */
    @Composable
    fun renderActionButtons(
        modifier: Modifier,
        onFirstClick: () -> Unit,
        onSecondClick: () -> Unit,
    )

    @Composable
    fun renderContent(
        modifier: Modifier,
        flow: Flow2,
    )

    @Composable
    fun renderLayout(
        modifier: Modifier,
        paddingValues: p2_2,
    )

    /**
     * visibleDuration is a Long, and nothing here fixes its unit or how it is applied.
     */
    @Composable
    fun renderCallout(
        modifier: Modifier,
        visibleDuration: Long,
        padding: PaddingValues2,
        flow: Flow2,
    )

    @Composable
    fun renderPaymentsBlock(
        block: OperationBlockModel,
        onClick: (OperationBlockModel) -> Unit
    )

    @Composable
    fun renderQrTooltip(
        modifier: Modifier,
        flow: Flow2,
        onClick: () -> Unit,
    )

    @Composable
    fun renderTooltip(
        modifier: Modifier,
        flow: Flow2,
        onClick: () -> Unit,
    )

}
