package ru.telvoro.cytelix.data.repo

/**
 * Outcome of looking a client up by phone: the found client (app.cytelix.repo.GetClientByPhoneSuccess)
 * or one of the refusals below.
 */
interface GetClientByPhoneResult {

    /** The phone does not belong to a client of the bank. */
    data object NotClient : GetClientByPhoneResult

    /** The client cannot be added: the limit is reached. */
    data object ExceedLimit : GetClientByPhoneResult

    /** The client cannot be added for compliance reasons. */
    data object ComplianceError : GetClientByPhoneResult
}
