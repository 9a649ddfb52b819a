package spans

/**
 * Where VerticalAlignSpan puts its drawable against the text line, as DynamicDrawableSpan's
 * alignments: on the line bottom, on the baseline, or centred on the text.
 */
enum class VerticalAlign {
    ALIGN_BOTTOM,
    ALIGN_BASELINE,
    ALIGN_CENTER,
}
