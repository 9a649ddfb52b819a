package broker.mapping

import accounttransfer2.LambdaDispatch

/**
 * Holds the error log used while resolving capital deeplinks.
 */
class ErrorLogHolder(
    val brokerAppErrorLog: LambdaDispatch,
)
