/*
 * Checks the email before the form is submitted: it emits the idle state, passes the form entity
 * to the repository's mFullForm and reads the check result. Three results go on to
 * owner.submitForm(), and any other result is emitted as EmailNotValidState.
 */
package ownerinfo

import kotlinx.coroutines.CoroutineScope
import ru.telvoro.lanroria.domain.entity.CheckSignerEntity
import ru.telvoro.lanroria.domain.entity.FullFormEntity

class CheckEmailSuspendLambda(
    private val owner: OwnerInfoViewModel,

    private val entity: FullFormEntity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.state().emit(OwnerInfoIdleState)
        val checkSigner = owner.repository.mFullForm(entity)
        when (checkSigner.checkResult) {
            CheckSignerEntity.CheckEmailResult.ACC_NOT_FOUND,
            CheckSignerEntity.CheckEmailResult.ACC_FOUND_REG_AVAILABLE,
            CheckSignerEntity.CheckEmailResult.EMPL_NOT_ACTIVE_REG_AVAILABLE -> owner.submitForm()
            else -> owner.state().emit(EmailNotValidState(checkSigner))
        }
    }
}
