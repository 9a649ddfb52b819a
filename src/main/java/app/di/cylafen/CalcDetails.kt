package app.di.cylafen

/**
 * Base of the calculator's details values (CalcData, AnyValue, NoneValue); declares no members.
 * Kept apart from CommonUtils2.kt, whose top-level functions compile to CommonUtils2Kt.
 */
abstract class CommonUtils2
