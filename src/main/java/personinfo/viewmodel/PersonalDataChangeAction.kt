/*
 * Opens the change flow for a phone, email or region field. An email change goes to verification
 * instead when the cached email state resolves to one of three bottom sheet types. Phone and
 * region always open the change screen.
 */
package personinfo.viewmodel

import ru.telvoro.businessmodel.personinfo.UserDetailsEntity
import ru.telvoro.personinfo.presentation.model.ChangePersonalDataModel
import ru.telvoro.personinfo.presentation.model.EmailBottomSheetType
import ru.telvoro.personinfo.presentation.model.EmailVerificationArgumentModel
import ru.telvoro.personinfo.presentation.model.personinfov2.CardModel
import ru.telvoro.personinfo.presentation.navigation.Router

internal class PersonalDataChangeAction(
    private val presenter: PersonInfoViewModel,
    private val fieldType: CardModel.FieldModel.FieldType
) {
    fun run() {
        val router = presenter.router
        val mapper = presenter.fieldTypeMapper
        val useCase = presenter.emailVerificationUseCase

        // Any field type other than these three yields null, and the method then does nothing.
        val model = when (fieldType) {
            CardModel.FieldModel.FieldType.PHONE -> ChangePersonalDataModel.ChangePhoneModel
            CardModel.FieldModel.FieldType.EMAIL -> ChangePersonalDataModel.ChangeEmailModel()
            CardModel.FieldModel.FieldType.REGION -> {
                // With no cached regions the region model gets an empty list.
                val list = mapper.sessionStorage.getCachedRegions() ?: emptyList()
                ChangePersonalDataModel.ChangeRegionModel(list)
            }
            else -> null
        }

        if (model != null) {
            val storage = useCase.userDetailsStorage
            // Missing cached user details or a missing status both fall back to NONE.
            var status = storage.getCachedUserDetails()?.emailVerificationStatus
                ?: UserDetailsEntity.EmailVerificationStatusEntity.NONE
            // The sheet is resolved for every non-null model, from the cached email, the status
            // and the OTHER entry point, but only an email model uses it.
            val sheet = useCase.resolveBottomSheet(
                useCase.emailStatusMapper.mapEmailStatus(
                    storage.getCachedUserDetails()?.email,
                    status,
                    EmailVerificationArgumentModel.EntryPoint.OTHER
                )
            )

            // An unverified or expired e-mail has to be verified before it can be changed
            val open = sheet is EmailBottomSheetType.VerifyEmail ||
                    sheet is EmailBottomSheetType.VerifyExpiredEmail ||
                    sheet is EmailBottomSheetType.AddEmailFromDigitalProfile

            // For example, an email model whose sheet is VerifyExpiredEmail goes to verification,
            // while a region model opens the change screen whatever the sheet is.
            if (model is ChangePersonalDataModel.ChangeEmailModel && open) {
                Router.openOtherVerification(router)
            } else {
                router.openPersonalDataChange(model, true)
            }
        }
    }
}
