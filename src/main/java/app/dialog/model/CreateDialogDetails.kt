package app.dialog.model

/**
 * Данные для создания обращения
 */
data class CreateDialogDetails(
    val dialogTheme: CharSequence,
    val text: CharSequence,
    val chosenCategoryId: Int,
    val chosenAttachments: List<@JvmSuppressWildcards NewAttachmentViewEntity>
)
