/*
 * Composable entry point that renders a screen from the given SMSCodeArgs.
 */
package ru.telvoro.accountclose

import androidx.compose.runtime.Composable
import otp.SMSCodeArgs

interface OtpActions {
    @Composable
    fun loadScreen(args: SMSCodeArgs)
}
