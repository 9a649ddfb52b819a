/*
 * Enum of failure point types, each carrying its raw string form.
 */
package ru.telvoro.talsara.domain.entity

enum class ApplicationFailurePointType(val raw: String) {
	SKIP("skip")
}
