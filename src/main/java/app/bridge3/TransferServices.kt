/*
 * Hands out the ValnoDex transfer API and picks a TemplateApi from ValnoDexComponents by operation
 * subtype. Both selectors follow one rule: a subtype inside internalPhoneTransfersGroup gets the
 * internal variant, and any other subtype gets the external one. Nothing is cached, and each call
 * goes back to the component singleton.
 */
package app.bridge3

import app.resources7.ValnoDexComponents
import ru.telvoro.businessmodel.transaction.TransactionOperationSubtype
import ru.telvoro.template.TemplateApi
import ru.telvoro.valnodexV2.ValnoDexApi

/**
 * Api для Перевода по телефону реализовано с помощью ValnoDexComponents.
 *
 * Функции выбора TemplateApi отличаются в зависимости от
 * переданного TransactionOperationSubtype.
 * */
object TransferServices {

    fun getValnoDexApi(): ValnoDexApi {
        return ValnoDexComponents.instance.getValnoDexComponent().getValnoDexApi()
    }


    fun selectTemplateApi(subtype: TransactionOperationSubtype): TemplateApi {
        val valnoDexComponents = ValnoDexComponents.instance

        return if (TransactionOperationSubtype.internalPhoneTransfersGroup.contains(subtype)) {
            valnoDexComponents.getTemplateComponent().getInternalTemplateApi()
        } else {
            valnoDexComponents.getTemplateComponent().getExternalTemplateApi()
        }
    }

    /**
     * Uses the same group test as selectTemplateApi but returns the phone-specific template APIs,
     * so a change to internalPhoneTransfersGroup moves a subtype between internal and external in
     * both selectors at once.
     */
    fun selectPhoneTemplateApi(subtype: TransactionOperationSubtype): TemplateApi {
        val valnoDexComponents = ValnoDexComponents.instance

        return if (TransactionOperationSubtype.internalPhoneTransfersGroup.contains(subtype)) {
            valnoDexComponents.getTemplateComponent().getInternalPhoneTemplateApi()
        } else {
            valnoDexComponents.getTemplateComponent().getExternalPhoneTemplateApi()
        }
    }
}
