/*
 * Holds body text together with its OkHttp media type, which may be null.
 */
package app.network.http

import okhttp3.MediaType

data class TextBody(val value: String, val mediaType: MediaType?)
