/*
 * Immutable UI model for one question: an optional title and an ordered list of content items,
 * each one of a closed set of variants. Button serves both as a standalone item and as an optional
 * attachment to Text and BulletText, while Tip uses its own narrower button type.
 */
package ru.telvoro.talmevel.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
data class QuestionItemModel(
    val title: String?,
    val contentItems: List<ContentItemModel>,
) {
    
    /**
     * Being sealed, a when over these variants can be exhaustive, so adding a variant forces every
     * such when to handle it.
     */
    @Immutable
    sealed interface ContentItemModel {
        
        data class Text(
            val text: String,
            val button: Button? = null,
        ) : ContentItemModel
        
        data class BulletText(
            val text: String,
            val description: String? = null,
            val button: Button? = null,
        ) : ContentItemModel
        
        data class Image(
            val imageUrl: String?,
            val description: String?,
        ) : ContentItemModel
        
        /**
         * Only the text and the three style names are required; deeplink and link may both be
         * null.
         */
        data class Button(
            val text: String,
            val iconName: String,
            val backgroundColorName: String,
            val iconColorName: String,
            val deeplink: String?,
            val link: String?,
            val handlingType: String? = null,
            val analyticName: String? = null,
        ) : ContentItemModel
        
        data class Tip(
            val text: String,
            val button: TipFirstButton? = null,
        ) : ContentItemModel {
            
            /**
             * Lacks icon and colour fields and is not a ContentItemModel, so it cannot stand alone
             * in contentItems.
             */
            data class TipFirstButton(
                val text: String,
                val deeplink: String?,
                val link: String?,
                val handlingType: String? = null,
                val analyticName: String? = null,
            )
        }
        
        data class NextFaqPageLink(
            val text: String,
            val description: String? = null,
        ) : ContentItemModel
    }
}
