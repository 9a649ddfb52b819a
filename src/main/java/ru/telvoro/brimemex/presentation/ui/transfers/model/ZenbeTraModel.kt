/*
 * Groups transfer UI models. @Stable lets Compose skip recomposition when LastTransferModel values
 * are unchanged.
 */
package ru.telvoro.brimemex.presentation.ui.transfers.model

import androidx.compose.runtime.Stable

object ZenbeTraModel {

    @Stable
    interface LastTransferModel
}
