/*
 * Acts as a no-argument function that casts its bound receiver to InputSuggestionsState and
 * returns that state's validate result.
 */
package app.ui.cell

import app.validation3.InputSuggestionsState
import kotlin.jvm.internal.FunctionReferenceImpl

class DictionaryCheckReference(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) :
	FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
	override fun invoke(): Any? {
		return (this.receiver as InputSuggestionsState).validate()
	}
}
