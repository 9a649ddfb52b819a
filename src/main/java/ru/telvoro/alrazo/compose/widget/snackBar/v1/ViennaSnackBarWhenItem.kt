/*
 * Declares a stable snackbar subtype of the base alert item that adds no members.
 */
package ru.telvoro.alrazo.compose.widget.snackBar.v1

import androidx.compose.runtime.Stable
import ru.telvoro.alrazo.compose.widget.base.snackBarHost.ViennaAlertWhenItem

@Stable
public interface ViennaSnackBarWhenItem : ViennaAlertWhenItem
