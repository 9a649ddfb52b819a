/*
 * Immutable data for an options details card: a main title and subtitle, two title-and-text info
 * pairs, and optional extra info whose action text goes with a bottom sheet's content.
 */
package ru.telvoro.ccinstallmentv2.presentation.model.valvorix.component

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

@Immutable
data class OptionDetailsCardModel(
    val mainTitle: String,
    val mainSubtitle: String,
    val firstInfo: InfoModel,
    val secondInfo: InfoModel,
    val additionalInfoModel: AdditionalInfoModel?,
) {
    @Immutable
    data class InfoModel (
        val title: String,
        val text: String,
    )

    @Immutable
    data class AdditionalInfoModel(
        val actionText: String,
        val bottomSheetModel: BottomSheetModel,
    ) {
        /**
         * Implements both kotlinx.serialization and Java serialization, so the bottom sheet
         * content can be passed through either mechanism.
         */
        @Immutable
        @Serializable
        data class BottomSheetModel(
            val title: String,
            val description: String,
            val buttonText: String,
        ) : java.io.Serializable
    }
}
