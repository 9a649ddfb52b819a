package ru.telvoro.eldalin.presentation.model

import android.net.Uri

data class EldaLinModel(
    val points: List<PromotionPointModel>,
    val selectedPoint: PromotionPointModel?,
    val comment: String,
    val files: List<FileItemModel>,
    val messageError: Boolean,
    val feedbackSending: Boolean,
) {
    companion object {

        fun provideInitialSate(
            points: List<PromotionPointModel>,
        ): EldaLinModel {
            // No point is selected and no comment is typed yet. files starts with one entry: the
            // add-file tile, whose Uri.EMPTY and -1 size cannot describe a real file, so it is not
            // an attachment.
            return EldaLinModel(
                points = points,
                selectedPoint = null,
                comment = "",
                files = listOf(
                    FileItemModel(
                        uri = Uri.EMPTY,
                        preview = null,
                        isVisible = true,
                        size = -1L,
                    ),
                ),
                messageError = false,
                feedbackSending = false,
            )
        }
    }
}
