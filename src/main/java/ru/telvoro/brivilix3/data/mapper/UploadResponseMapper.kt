/*
 * Converts an upload response into ChatAttachments. An empty file list gives the default
 * ChatAttachments. Otherwise one media type is chosen from the first file's mime type and used for
 * every file. Each file is first turned into a MediaUrl, with defaults for its missing fields, and
 * then into a ChatMediaUrl.
 */
package ru.telvoro.brivilix3.data.mapper

import dagger.Reusable
import java.util.Locale
import javax.inject.Inject
import ru.telvoro.brivilix3.ChatConfig
import ru.telvoro.brivilix3.data.network.model.MediaUrl
import ru.telvoro.brivilix3.data.network.model.RichMediaType
import ru.telvoro.brivilix3.data.network.model.response.UploadsResponse
import ru.telvoro.brivilix3.data.network.model.uploads.SingleUpload
import ru.telvoro.brivilix3.domain.model.ChatAttachments
import ru.telvoro.brivilix3.framework.extension.orZero
import ru.telvoro.brivilix3.framework.extension.toChatMediaUrl
import ru.telvoro.brivilix3.framework.extension.toChatUploadType

@Reusable
class UploadResponseMapper @Inject constructor(
    private val config: ChatConfig,
) {
    fun map(from: UploadsResponse): ChatAttachments {
        // Returning early also guarantees that first() below has a file to read.
        if (from.files.isEmpty()) return ChatAttachments()

        // Only the first file is checked. Example: a batch of image/png followed by
        // application/pdf is typed IMAGE throughout.
        val firstFileMimeType = from.files.first().mimeType.orEmpty()
        val richMediaType = when {
            // The match ignores case and checks for the text anywhere, so "IMAGE/JPEG" counts as
            // an image, and so does any mime type that contains "image".
            firstFileMimeType.lowercase(Locale.getDefault()).contains(MIME_IMAGE) -> RichMediaType.IMAGE
            else -> RichMediaType.FILE
        }
        val uploadType = richMediaType.toChatUploadType()
        val mediaUrls = from.files.map { it.toMediaUrl().toChatMediaUrl(richMediaType, config) }

        return ChatAttachments(type = uploadType, files = mediaUrls)
    }

    /**
     * Missing width, height and size become zero through orZero, and a missing mime type or file
     * name becomes an empty string. The url is passed through as it is.
     */
    private fun SingleUpload.toMediaUrl() =
        this.run {
            MediaUrl(
                url = url,
                width = width.orZero(),
                height = height.orZero(),
                mimeType = mimeType.orEmpty(),
                fileName = fileName.orEmpty(),
                fileSize = fileSize.orZero()
            )
        }


    private companion object {
        const val MIME_IMAGE = "image"
    }
}
