/*
 * Appends a non-empty attachment to the base URL and returns null for a null or empty attachment.
 */
package url

class UrlBuilder(private val baseUrl: String) {

    fun buildUrl(attachment: String?): String? =
        if (!attachment.isNullOrEmpty()) baseUrl + attachment else null

}
