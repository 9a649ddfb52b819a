/*
 * Chooses Coil's SvgDecoder when the fetched source has the SVG MIME type or its bytes look like
 * SVG; otherwise it returns null so another decoder can handle it.
 */
package app.svg

import coil3.ImageLoader
import coil3.decode.Decoder
import coil3.fetch.SourceFetchResult
import coil3.request.Options
import coil3.svg.SvgDecoder
import okio.BufferedSource

class ImageDecoderFactory : Decoder.Factory {

    override fun create(
        result: SourceFetchResult,
        options: Options,
        imageLoader: ImageLoader,
    ): Decoder? {
        fun SourceFetchResult.isSvgMimeType() = mimeType == SVG_MIME_TYPE

        fun BufferedSource.isSvg(): Boolean {
            // okio's rangeEquals and indexOf only buffer and peek, so the scan leaves the source
            // unconsumed for SvgDecoder.
            if (!rangeEquals(0, SvgPatterns.openAngle)) return false
            val bytes = SvgPatterns.svgOpenTag
            require(bytes.size > 0) { "bytes is empty" }
            val firstByte = bytes[0]
            // Searching stops before MAX_BYTE_COUNT minus the tag size, so any match lies wholly
            // within the first MAX_BYTE_COUNT bytes.
            val lastIndex = MAX_BYTE_COUNT - bytes.size
            var fromIndex = 0L
            // Look for the first byte of the tag, then compare the whole tag at that position.
            while (fromIndex < lastIndex) {
                val index = indexOf(firstByte, fromIndex, lastIndex)
                if (index == -1L) return false
                if (rangeEquals(index, bytes)) return true
                fromIndex = index + 1
            }
            return false
        }

        // The MIME check runs first, so the byte scan happens only when the declared type differs.
        return result.takeIf { it.isSvgMimeType() || it.source.source().isSvg() }
            ?.let { SvgDecoder(it.source, options) }
    }

    private companion object {

        const val SVG_MIME_TYPE = "image/svg+xml"

        // Assume that '<svg' occurs within the first KB of the file.
        const val MAX_BYTE_COUNT = 1024L
    }
}
