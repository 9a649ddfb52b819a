package ixtato

/**
 * Link tap event. IxtaToViewModel passes only its url to showMessage.
 */
internal data class LinkClickEvent(
    val title: String,
    val url: String,
) : IxtaToViewEvent()
