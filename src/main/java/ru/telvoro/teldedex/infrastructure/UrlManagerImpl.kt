/*
 * Builds the Esia authorization URL and reads the URLs the flow redirects back to.
 * buildEsiaAuthUrl picks its host from the interactor's isEnabled flag and embeds fixed success
 * and error redirects. isErrorUrl, getErrorCode and getPermissionStatus then inspect those
 * redirect URLs, the last two through the shared query parser. No state is held beyond the two
 * injected collaborators.
 */
package ru.telvoro.teldedex.infrastructure

import java.net.URI
import java.nio.charset.StandardCharsets
import java.util.Base64
import org.json.JSONObject
import ru.telvoro.teldedex.NetworkActions
import ru.telvoro.teldedex.domain.interactor.TeldeDexInteractor

internal class UrlManagerImpl(
    private val networkActions: NetworkActions,
    private val interactor: TeldeDexInteractor
) : UrlManager {

    override fun isErrorUrl(url: String): Boolean {
        // Substring match, so the error redirect followed by any query still counts.
        return url.contains("https://online.bank.example/error")
    }

    override fun getErrorCode(url: String): String? {
        // A malformed URL makes URI.create throw IllegalArgumentException to the caller.
        val uri = URI.create(url)
        return getQueryParam(uri, "error_code")
    }

    override fun getPermissionStatus(url: String): UrlManager.PermissionStatus {
        val uri = URI.create(url)
        // A URL with no query, or no code parameter, gives EMPTY rather than DENIED.
        val code = getQueryParam(uri, "code")
            ?: return UrlManager.PermissionStatus.EMPTY

        // The code is a JWT; its payload (second part) lists the granted permissions
        val parts = code.split(".")
        // A code with no dot falls through to DENIED below.
        if (parts.size > 1) {
            val payload =
                String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)
            val json = JSONObject(payload)

            // optString turns an array into its JSON text, so this is a substring test; a missing
            // key yields no match and DENIED.
            return if (json.optString(
                    "permissions",
                )
                    .contains(
                        "REG_QUESTIONNAIRE",
                    ))
                UrlManager.PermissionStatus.GRANTED
            else
                UrlManager.PermissionStatus.DENIED
        }
        return UrlManager.PermissionStatus.DENIED
    }

    private fun getQueryParam(uri: URI, paramName: String): String? {
        val query = uri.query ?: return null

        // First parameter whose name matches wins; a parameter with no = gives null. Example: for
        // code=a.b&x=1 this returns a.b.
        return query.split("&")
            .map { param -> param.split("=") }
            .firstOrNull { params -> params[0] == paramName }
            ?.getOrNull(1)
    }

    override fun buildEsiaAuthUrl(uuid: String): String {

        return buildString {
            // When isEnabled is true the fixed test host is used; otherwise the prefix comes from
            // networkActions.getToken().
            if (interactor.isEnabled()) {
                append("https://bio-test.bank.example/esia-gw/auth?")
            } else {
                append(networkActions.getToken() + "/api/esia-gw/auth?")
            }
            append("request_id=")
            append(uuid)
            // The error redirect here must match the string isErrorUrl looks for.
            append("&redirect_url_success=https://online.bank.example/main&redirect_url_error=https://online.bank.example/error&get_digital_profile=true&expire=26297460")
        }
    }
}
