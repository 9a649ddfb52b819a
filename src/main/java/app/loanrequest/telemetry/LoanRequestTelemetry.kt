/*
 * Wraps a TelemetryActions instance and exposes it only within the module.
 */
package app.loanrequest.telemetry

import ru.telvoro.mirovan.TelemetryActions

class LoanRequestTelemetry(internal val telemetryActions: TelemetryActions)
