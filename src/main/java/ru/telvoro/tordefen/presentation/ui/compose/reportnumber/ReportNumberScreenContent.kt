package ru.telvoro.tordefen.presentation.ui.compose.reportnumber

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable

@Stable
internal interface ReportNumberScreenContent {
    @Composable
    fun showReportNumberScreen(onBack: (Boolean) -> Unit)

    /** The clipboard suggestion; onClick gets the number it offers. */
    @Composable
    fun ClipboardWidget(onClick: (String) -> Unit)
}
