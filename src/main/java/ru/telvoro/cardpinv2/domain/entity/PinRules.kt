/*
 * Checks a PIN and returns the first rule it breaks: all-identical characters give ERROR_EQUALS, a
 * digit run that checkSequence matches gives ERROR_SEQUENCE, and anything else gives OK. The PIN
 * must be non-empty, since checkEquals reads index 0.
 */
package ru.telvoro.cardpinv2.domain.entity

import kotlin.ranges.downTo
import kotlin.streams.toList

internal object PinRules {

    enum class Result {
        ERROR_EQUALS,
        ERROR_SEQUENCE,
        OK
    }

    private fun checkEquals(pin: String): Result {
        val char = pin.toCharArray()[0]
        for (c in pin.toCharArray()) {
            if (char != c) return Result.OK
        }
        return Result.ERROR_EQUALS
    }

    // Rejects runs of consecutive digits starting at the first digit, ascending (0 may follow 9) or descending.
    private fun checkSequence(pin: String): Result {
        val pinIntArray: List<Int> = pin.chars().toList().map { code ->
            Character.getNumericValue(code)
        }

        return pinIntArray.firstOrNull()?.let {

            val maxValue: Int = (it + 3).coerceAtMost(10)

            val minValue: Int = (it - 3).coerceAtLeast(0)

            // With first digit 7, maxValue is 10, so asc is [7,8,9,0]. With 8 it is only [8,9,0],
            // so a four-digit "8901" passes.
            val asc: List<Int> = (it..maxValue).toList().map { digit -> digit % 10 }

            val desc: List<Int> = (it downTo minValue).toList()

            // The whole lists are compared, so length matters: "12345" differs from asc [1,2,3,4]
            // and returns OK.
            if (pinIntArray == asc || pinIntArray == desc) {
                Result.ERROR_SEQUENCE
            } else {
                Result.OK
            }

        } ?: Result.ERROR_SEQUENCE
    }

    fun checkPin(pin: String): Result {
        val result1 = checkEquals(pin)

        if (result1 == Result.ERROR_EQUALS) {
            return Result.ERROR_EQUALS
        }

        val result2 = checkSequence(pin)
        if (result2 == Result.ERROR_SEQUENCE) {
            return Result.ERROR_SEQUENCE
        }

        return Result.OK
    }
}
