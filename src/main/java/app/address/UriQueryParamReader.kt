package app.address

import android.net.Uri

/**
 * Functor: extract a query parameter from a URI.
 * Pattern: `Uri.getQueryParameter`.
 */
internal class UriQueryParamReader(
    private val uri: Uri,
    private val variant: Int,
) : (String) -> String? {
    /**
     * Both branches are identical, so variant does not change the result. Returns null when the
     * parameter is absent.
     */
    override fun invoke(param: String): String? = when (variant) {
        0 -> uri.getQueryParameter(param)
        else -> uri.getQueryParameter(param)
    }
}
