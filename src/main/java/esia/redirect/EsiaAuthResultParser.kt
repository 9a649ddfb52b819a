/*
 * Converts a redirect URI into an ESIA result model, choosing the result type by host. One host
 * yields a permission result whose status comes from the path and two boolean query flags. The
 * other yields a certificate-code result built from the OAuth-style state, code and error
 * parameters. Any other host, including a null host, gives null.
 */
package esia.redirect

import android.net.Uri
import ru.telvoro.digitalrubleesia.domain.entity.EsiaRequestCertificateCodeEntity
import ru.telvoro.digitalrubleesia.presentation.model.EsiaAuthResult
import ru.telvoro.digitalrubleesia.presentation.model.EsiaAuthResult.EsiaPermissionAuthResult.Status.ACCESS_ALLOWED
import ru.telvoro.digitalrubleesia.presentation.model.EsiaAuthResult.EsiaPermissionAuthResult.Status.ACCESS_REJECTED
import ru.telvoro.digitalrubleesia.presentation.model.EsiaAuthResult.EsiaPermissionAuthResult.Status.AUTH_FAILED
import ru.telvoro.digitalrubleesia.presentation.model.EsiaAuthResult.EsiaPermissionAuthResult.Status.CONFIRMATION_REQUIRED

object EsiaAuthResultParser {
    fun parseEsiaAuthResult(uri: Uri) =
        when (uri.host) {
                "online.bank.example" -> {
                    // A missing path is treated as empty, so it never contains the success marker
                    // and the status becomes AUTH_FAILED.
                    val path = uri.path ?: ""
                    val isSuccess = path.contains("rdr-hub/success")
                    val requestId = uri.getQueryParameter("request_id") ?: ""
                    val oid = uri.getQueryParameter("oid") ?: ""
                    // A missing flag reads as false; a present value counts as false only when it
                    // is "false" or "0", ignoring case.
                    val trusted = uri.getBooleanQueryParameter("trusted", false)
                    val accessAllowed = uri.getBooleanQueryParameter("access_allowed", false)
                    // The checks run in a fixed order: a path without the success marker gives
                    // AUTH_FAILED even if both flags are true, and a success path with
                    // trusted=true and access_allowed=false gives ACCESS_REJECTED.
                    val status = when {
                        isSuccess.not() -> AUTH_FAILED
                        trusted.not() -> CONFIRMATION_REQUIRED
                        accessAllowed -> ACCESS_ALLOWED
                        else -> ACCESS_REJECTED
                    }

                    EsiaAuthResult.EsiaPermissionAuthResult(requestId, oid, status)
                }

                "bank.example" -> {
                    // Only state falls back to an empty string; code, error and errorDescription
                    // stay null when they are absent.
                    val esiaRequestCertificateCodeEntity = EsiaRequestCertificateCodeEntity(
                        state = uri.getQueryParameter("state") ?: "",
                        code = uri.getQueryParameter("code"),
                        error = uri.getQueryParameter("error"),
                        errorDescription = uri.getQueryParameter("errorDescription")
                    )
                    EsiaAuthResult.EsiaRequestCertificateCodeResult(esiaRequestCertificateCodeEntity)
                }

                else -> null
            }
}
