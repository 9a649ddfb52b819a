package ru.telvoro.brimemex.presentation.ui.transfers.model

import androidx.compose.runtime.Stable

internal object ZenbeTraModel {

    @Stable
    interface LastTransferModel
}
