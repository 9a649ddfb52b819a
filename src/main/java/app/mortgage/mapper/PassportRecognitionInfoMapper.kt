/*
 * Combines the recognized passport page, the extra-info form items and the uploaded scan into one
 * recognition-info entity. Names, birth data and document details come from the passport entity.
 * Phone, addresses and any previous name are read from the form by item id, and those ids must
 * match the ones set in PersonalDataScannerItemsMapper. The uploaded file only supplies the id
 * that ties the identity document to the scan.
 */
package app.mortgage.mapper

import extensions.isFilled
import ru.telvoro.businessmodel.phone.digits
import ru.telvoro.sybeza.domain.entity.MortgageUploadedFileEntity
import ru.telvoro.sybeza.domain.entity.PassportRecognitionInfoEntity
import ru.telvoro.sybeza.domain.entity.mitebex.PassportMainPageEntity
import ru.telvoro.sybeza.presentation.mapper.PassportRecognitionInfoEntityMapper
import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexItemModel
import ru.telvoro.sybeza.presentation.model.mitebex.getAsItem
import ru.telvoro.sybeza.presentation.model.mitebex.hasNameChanged
import ru.telvoro.sybeza.presentation.model.mitebex.isSameAddress

class PassportRecognitionInfoMapper : PassportRecognitionInfoEntityMapper {

    override fun map(
        passportData: PassportMainPageEntity,
        moreInfoData: List<MiteBexItemModel>,
        uploadedFileEntity: MortgageUploadedFileEntity
    ): PassportRecognitionInfoEntity {

        // The safe cast yields null when no item has this id or when the item with it is not a
        // Phone. In that case the mobile phone maps to an empty string.
        val phone = moreInfoData.find { it.id == "phone_id" } as? MiteBexItemModel.Phone

        // Both addresses are trimmed but stay nullable here. Only registrationAddress gets an
        // empty-string default when it is placed into the entity.
        val registrationAddress = moreInfoData.getAsItem("registration_address_id")
            ?.value
            ?.trim()
        val actualAddress = moreInfoData.getAsItem("actual_address_id")
            ?.value
            ?.trim()

        return PassportRecognitionInfoEntity(
            nameRU = PassportRecognitionInfoEntity.NameRuEntity(
                lastName = passportData.surname,
                firstName = passportData.name,
                middleName = passportData.patronymic
            ),
            birthPlace = passportData.birthPlace,
            birthDate = passportData.birthDate,
            mobilePhone = phone?.phoneNumber?.digits() ?: "",
            registrationAddress = registrationAddress ?: "",
            // The actual address falls back to the registration address when it is not filled in
            residenceAddress = if (actualAddress.isFilled()) actualAddress else registrationAddress,
            isResidenceAddressMatchesRegistrationAddress = moreInfoData.isSameAddress(),

            previousNameRU = if (moreInfoData.hasNameChanged()) {
                // Built only when the form reports a name change. Each previous name part is
                // trimmed and a missing part becomes an empty string; without a change the field
                // is null.
                PassportRecognitionInfoEntity.NameRuEntity(
                    lastName = moreInfoData.getAsItem("last_name_previous_id")?.value?.trim() ?: "",
                    firstName = moreInfoData.getAsItem("first_name_previous_id")?.value?.trim() ?: "",
                    middleName = moreInfoData.getAsItem("patronymic_previous_id")?.value?.trim() ?: ""
                )
            } else {
                null
            },
            identityDocumentEntity = PassportRecognitionInfoEntity.IdentityDocumentEntity(
                type = PassportRecognitionInfoEntity.DocumentType.RUPASSPORT,
                series = passportData.series,
                number = passportData.number,
                issueDate = passportData.issueDate,
                issuedBy = passportData.issuedBy,
                subdivisionCode = passportData.departmentCode,
                fileId = uploadedFileEntity.id
            )
        )
    }

}
