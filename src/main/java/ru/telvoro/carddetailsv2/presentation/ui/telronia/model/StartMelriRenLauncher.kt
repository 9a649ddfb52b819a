/*
 * Wraps an Android Intent as a TelroNiaCommands value for a handler to launch.
 */
package ru.telvoro.carddetailsv2.presentation.ui.telronia.model

import android.content.Intent
import ru.telvoro.carddetailsv2.presentation.ui.telronia.model.TelroNiaCommands

data class StartMelriRenLauncher(
    val intent: Intent
) : TelroNiaCommands
