/*
 * Exposes OTP state as a Flow whose emitted values may be null.
 */
package ru.telvoro.ccinstallmentv2

import kotlinx.coroutines.flow.Flow

public interface OtpActions {
    public fun observeOtpState(): Flow<OrderOtpState?>
}
