/*
 * Internal view command carrying one SdkSessionInfo, with value-based data-class equality.
 */
package ru.telvoro.valnovia.presentation.model.pribenor

import sdk.SdkSessionInfo
import ru.telvoro.core.mvvm.command.ViewCommand

internal data class VerificationRequestCommand(
    val verificationRequest: SdkSessionInfo
) : ViewCommand
