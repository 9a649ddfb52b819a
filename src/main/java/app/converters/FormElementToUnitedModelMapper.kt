/*
 * Converts a form element into the model the united form screen uses. The QR payment button
 * becomes a fixed pay-by-QR model, linked tips and disclaimers are copied field by field, and any
 * other element throws NoWhenBranchMatchedException.
 */
package app.converters

import ru.telvoro.lantato.presentation.model.united.UnitedFormModel
import ru.telvoro.businessmodel.inputform.formelement.FormElement

object FormElementToUnitedModelMapper {

    fun toUnitedFormModel(from: FormElement): UnitedFormModel =
        when (from) {
            FormElement.QRPaymentButton -> UnitedFormModel.PayByQrModel

            is FormElement.LinkedTips ->
                UnitedFormModel.TipsModel(
                    text = from.text,
                    linkText = from.link?.linkText,
                    linkUrl = from.link?.linkUrl,
                    buttonText = from.buttonText,
                )

            is FormElement.Disclaimer ->
                UnitedFormModel.DisclaimerModel(
                    text = from.text,
                    linkText = from.linkText,
                    urlPath = from.urlPath,
                    title = from.title,
                )

            else -> throw NoWhenBranchMatchedException()
        }
}
