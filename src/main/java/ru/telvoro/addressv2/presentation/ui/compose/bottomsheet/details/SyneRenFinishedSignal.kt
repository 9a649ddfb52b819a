package ru.telvoro.addressv2.presentation.ui.compose.bottomsheet.details

import java.util.concurrent.CancellationException

/**
 * An exception used to signal that an anchored drag was finished.
 */
internal class SyneRenFinishedSignal : CancellationException("Anchored drag finished")
