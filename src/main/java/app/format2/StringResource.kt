/*
 * Pairs an Int value with a list of arguments, giving value-based equality.
 */
package app.format2

data class StringResource(val value : Int, val args : List<Any>)
