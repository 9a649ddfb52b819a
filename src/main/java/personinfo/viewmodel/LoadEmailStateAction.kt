/*
 * Picks the first email bottom-sheet state for EmailVerificationViewModel. It reads the cached
 * user details, loading the email status first when nothing is cached. It then maps the
 * verification status, together with the current email and the entry point, to an email status and
 * turns that into a sheet type. Finally it pushes the matching state into the view model. It only
 * uses dependencies taken from the view model, so they must be set up before invoke runs.
 */
package personinfo.viewmodel

import app.personinfo.state.AddEmailForVerificationState
import app.personinfo.state.AddEmailFromDigitalProfileState
import app.personinfo.state.EmailVerificationViewState
import app.personinfo.state.ExpiredEmailVerificationState
import ru.telvoro.businessmodel.personinfo.UserDetailsEntity
import ru.telvoro.personinfo.presentation.model.EmailBottomSheetType

/**
 * Действие загружающее состояние редактируемого адреса электронной почты
 * в зависимости от точки доступа в [EmailVerificationViewModel].
 */
class LoadEmailStateAction(
    private val viewModel: EmailVerificationViewModel,
) {
    suspend operator fun invoke() {
        val userDetailsStorage = viewModel.userDetailsStorage
        val userDetailsRepository = viewModel.userDetailsRepository
        val emailStatusMapper = viewModel.emailStatusMapper
        val verifyEmailUseCase = viewModel.emailVerificationUseCase
        val clientManager = viewModel.clientManager
        val argumentModel = viewModel.argumentModel
        // The email is marked as verified on every call, before the cache is checked or any status
        // is read.
        userDetailsRepository.saveEmailVerified(true)
        // The cache is read again below instead of keeping this value, so details cached by
        // loadEmailStatus are picked up; if it is still null, the status falls back to NONE.
        if(userDetailsStorage.getCachedUserDetails() == null)
            userDetailsRepository.loadEmailStatus()

        // получаем статус текущего email
        val emailVerificationStatus = userDetailsStorage.getCachedUserDetails()?.emailVerificationStatus
            ?: UserDetailsEntity.EmailVerificationStatusEntity.NONE
            // The entry point comes from argumentModel, so the same verification status can map
            // differently depending on where the screen was opened from.
            val emailStatus = emailStatusMapper.mapEmailStatus(
            email = clientManager.email,
            emailVerificationStatusEntity = emailVerificationStatus,
            entryPoint = argumentModel.entryPoint
        )
        val sheetType = verifyEmailUseCase.toBottomSheetType(emailStatus)
        // Every state starts with false as its second argument; AddEmail starts with an empty
        // email, the other states carry the email from the sheet type, and None leaves the state
        // unchanged.
        when(sheetType) {
            EmailBottomSheetType.AddEmail -> viewModel.updateState(
                AddEmailForVerificationState(email = "", false)
            )
            is EmailBottomSheetType.AddEmailFromDigitalProfile -> viewModel.updateState(
                AddEmailFromDigitalProfileState(sheetType.email, false)
            )
            is EmailBottomSheetType.VerifyEmail -> viewModel.updateState(
                EmailVerificationViewState(sheetType.email, false)
            )
            is EmailBottomSheetType.VerifyExpiredEmail -> viewModel.updateState(
                ExpiredEmailVerificationState(
                    sheetType.email,
                    false
                )
            )
            EmailBottomSheetType.None -> Unit
        }
    }
}
