/*
 * Telemetry settings: app and device identity, separate base URLs for logs and spans, and an
 * optional X509TrustManager; only the version fields and trustManager have defaults.
 */
package telemetry.model

import javax.net.ssl.X509TrustManager

data class TelemetryConfiguration(
    val app: String,
    val appVersionCode: Int = 6059101,
    val appVersionName: String = "6.59.101",
    val deviceId: String,
    val logsBaseUrl: String,
    val spansBaseUrl: String,
    val spansServiceName: String,
    val trustManager: X509TrustManager? = null,
)
