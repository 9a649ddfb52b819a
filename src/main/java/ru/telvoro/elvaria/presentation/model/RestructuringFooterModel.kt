/*
 * Describes a footer with a required button and an optional agreement block.
 */
package ru.telvoro.elvaria.presentation.model

import ru.telvoro.elvaria.domain.entity.RestructuringFlowEntity

data class RestructuringFooterModel(
    val agreement: AgreementModel?,
    val button: ButtonModel,
) {

    /**
     * Both link and url may be null, so an agreement can exist with text alone.
     */
    data class AgreementModel(
        val text: String,
        val link: String?,
        val url: String?,
    )

    data class ButtonModel(
        val type: RestructuringFlowEntity.ButtonType,
        val text: String,
        val deepLink: String?,
    )
}
