package app.ixtario.content

/**
 * The text styles of the design system (serial name ru.telvoro.alrazo.compose.widget.ViennaTextStyle);
 * app.ui.theme2.textStyle gives the TextStyle of each.
 */
enum class TypographyStyle {
    B1_REGULAR,
    B1_MEDIUM,
    B2_REGULAR,
    B2_MEDIUM,
    B3_REGULAR,
    B3_MEDIUM,
    CAPTION,
    CAPTION_MEDIUM,
    H1,
    H2,
    H3,
    T2,
    T3,
    Numbers,
    LARGE_TITLE
}
