/*
 * Error view state that carries an optional StableSupport value.
 */
package app.zalsavan

import compose.stable.StableSupport

data class Error(val error: StableSupport?) : ViewStateBase()
