/*
 * Immutable data for an onboarding step of an application form: a title, optional subtitle, image
 * URL, list of items and buttons. Items nest text models that may carry a typed link, and each
 * button pairs a style with a form action.
 */
package ru.telvoro.jalnorix.presentation.model

import ru.telvoro.jalnorix.domain.entity.ApplicationFormEntity

data class OnboardingModel(
    val title: String,
    val subtitle: String?,
    val imageUrl: String,
    val items: List<ItemModel>,
    val buttons: List<ButtonModel>
) : ApplicationFormModel {

    data class ItemModel(
        val title: TextModel,
        val description: TextModel?,
        val icon: String?,
    )

    /**
     * link defaults to null, so plain text needs only its string.
     */
    data class TextModel(
        val text: String,
        val link: LinkModel? = null
    )

    data class LinkModel(
        val text: String,
        val url: String,
        val type: ApplicationFormEntity.LinkType
    )

    /**
     * isLoading defaults to false unless a caller sets it.
     */
    data class ButtonModel(
        val styleType: ApplicationFormEntity.StyleButtonType,
        val action: ApplicationFormEntity.ActionEntity,
        val text: String,
        val isLoading: Boolean = false,
    )
}
