package extensions

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/** True when the text is neither null nor empty (see [app.connection.StringUtils.isNotNullOrEmpty]). */
@OptIn(ExperimentalContracts::class)
fun CharSequence?.isNotNullOrEmpty(): Boolean {
    contract { returns(true) implies (this@isNotNullOrEmpty != null) }
    return !isNullOrEmpty()
}
