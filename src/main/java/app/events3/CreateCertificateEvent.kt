package app.events3

/**
 * Sent when a popular certificate is picked, to open its creation for the given category.
 */
data class CreateCertificateEvent(
    val certificateId: Long,
    val categoryId: Int
) : BaseViewEvent()
