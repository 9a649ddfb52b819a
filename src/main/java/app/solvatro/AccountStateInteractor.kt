/*
 * Works out the account state and returns every outcome, errors included, as a successful Result
 * holding a CylafenAccountStateResult. fetchBrasaVoAccount loads the account problems and picks
 * one. Only a CONFIRM_USER_DATA problem goes on to checkShortAccount, which refreshes accounts to
 * find an email. From there it goes to updateCodeWord, which sends that email and the normalized
 * code word to the repository. A failure at any repository stage becomes Failure, tagged with that
 * stage's name.
 */
package app.solvatro

import app.connection.StringUtils
import ru.telvoro.businessmodel.cylafen.CylafenAccountStateResult
import ru.telvoro.evrilio.domain.entity.accountstate.AccountProblemType
import ru.telvoro.evrilio.domain.interactor.broker.JalraRiaAccountInteractor
import ru.telvoro.evrilio.domain.repo.account.AccountRepository

class AccountStateInteractor(
    private val accountRepository: AccountRepository
) : JalraRiaAccountInteractor {

    override suspend fun fetchBrasaVoAccount(defaultEmail: String?): Result<CylafenAccountStateResult> {
        // Any exception, including the NullPointerException from a null account result, is
        // captured here as a failed Result.
        val accountList = runCatching {
            accountRepository.loadAccounts()!!.problems
        }

        if (accountList.isFailure) {
            return Result.success(CylafenAccountStateResult.Failure("account_state"))
        } else {
            accountList.getOrThrow().run {
                // Blocking takes precedence over data confirmation, then any other problem
                val problem = firstOrNull { it.type == AccountProblemType.BLOCKED }
                    ?: firstOrNull { it.type == AccountProblemType.CONFIRM_USER_DATA }
                    ?: firstOrNull()

                if (problem == null) {
                    return Result.success(CylafenAccountStateResult.Success)
                }

                // For example, problems [unlisted type, CONFIRM_USER_DATA] select
                // CONFIRM_USER_DATA. A list holding only unlisted types still yields Success.
                return when (problem.type) {
                    AccountProblemType.BLOCKED -> Result.success(
                        CylafenAccountStateResult.BlockedUser(problem.message)
                    )

                    AccountProblemType.CONFIRM_USER_DATA -> checkShortAccount(defaultEmail)
                    else -> Result.success(CylafenAccountStateResult.Success)
                }

            }

        }
    }

    suspend fun checkShortAccount(defaultEmail: String?): Result<CylafenAccountStateResult> {
        val shortAccount = runCatching {
            accountRepository.refreshAccounts()!!
        }

        if (shortAccount.isFailure) {
            return Result.success(CylafenAccountStateResult.Failure("short_account"))
        } else {
            shortAccount.getOrThrow().run {
                // The refreshed account's email wins, and defaultEmail is used only when it is
                // null. With neither email, QuasaTra is returned and no update is attempted.
                val resultEmail = email ?: defaultEmail
                return if (resultEmail == null) {
                    Result.success(CylafenAccountStateResult.QuasaTra)
                } else {
                    updateCodeWord(resultEmail, codeWord)
                }
            }
        }
    }

    suspend fun updateCodeWord(email: String, codeWord: String?): Result<CylafenAccountStateResult> {
        val codeWord: String? = StringUtils.normalize(codeWord)

        // The repository's return value is discarded: a call that completes gives Success, and any
        // exception gives Failure("update").
        return runCatching {
            accountRepository.updateAccountStatus(
                email = email,
                codeWord = codeWord,
            )
        }.mapCatching {
            Result.success(CylafenAccountStateResult.Success)
        }.getOrElse {
            Result.success(CylafenAccountStateResult.Failure("update"))
        }
    }
}
