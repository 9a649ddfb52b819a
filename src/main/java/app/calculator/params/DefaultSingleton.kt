package app.calculator.params

import calculation.Operator

/**
 * Single shared instance; the class adds no members of its own.
 */
object DefaultSingleton : Operator()
