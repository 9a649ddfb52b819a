package app.pdf.model

/**
 * Render width steps for PDF pages; value is the bitmap width in pixels.
 */
enum class VideoQuality(val value: Int) {
    QUALITY_720(720),
    QUALITY_1080(1080),
    QUALITY_2160(2160),
}
