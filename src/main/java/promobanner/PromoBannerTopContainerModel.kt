package promobanner

/**
 * A visible close button with a null handler does nothing when clicked.
 */
data class PromoBannerTopContainerModel(
    val backgroundIllustration: n3.b,
    val foregroundIllustration: n3.a_2,
    val isCloseButtonVisible: Boolean,
    val onCloseButtonClick: (() -> Unit)?,
)
