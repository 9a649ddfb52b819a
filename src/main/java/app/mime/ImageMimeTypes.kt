package app.mime

/**
 * MIME types of the images that Android decodes into a bitmap, so a file of one of them can be
 * shown as a picture preview.
 */
val IMAGE_MIME_TYPES: Set<String> = setOf(
    "image/jpeg",
    "image/png",
    "image/gif",
    "image/bmp",
    "image/webp",
)
