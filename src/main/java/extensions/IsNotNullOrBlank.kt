package extensions

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/** True when the text is neither null nor blank (see [app.connection.StringUtils.isNotNullOrBlank]). */
@OptIn(ExperimentalContracts::class)
fun CharSequence?.isNotNullOrBlank(): Boolean {
    contract { returns(true) implies (this@isNotNullOrBlank != null) }
    return !isNullOrBlank()
}
