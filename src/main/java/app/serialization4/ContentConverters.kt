/*
 * Builds a ContentConverter for the given media type by wrapping this StringFormat in a
 * TaggedWrapper.
 */
package app.serialization4

import app.bridge4.TaggedWrapper
import http.MediaType
import kotlinx.serialization.StringFormat

fun StringFormat.createContentConverter(
    contentType: MediaType
) = ContentConverter(
    mediaType = contentType,
    wrapper = TaggedWrapper(this),
)
