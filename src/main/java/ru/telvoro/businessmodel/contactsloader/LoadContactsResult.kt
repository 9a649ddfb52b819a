/*
 * Reports the result of loading contacts: either a map of contacts or a missing read-permission
 * error; being sealed, a `when` over it is exhaustive.
 */
package ru.telvoro.businessmodel.contactsloader

sealed class LoadContactsResult {

	class LoadContactsSuccess(val contacts: Map<String, Contact>) : LoadContactsResult()
	data object NoReadContactsPermissionError : LoadContactsResult()
}
