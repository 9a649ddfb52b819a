package ru.telvoro.cardpinv2.domain.entity

import org.junit.Assert.assertEquals
import org.junit.Test

/** The rules a new card PIN must pass: not one repeated digit, not a run of consecutive digits. */
class PinRulesTest {

    @Test
    fun acceptsAnOrdinaryPin() {
        assertEquals(PinRules.Result.OK, PinRules.checkPin("1357"))
    }

    @Test
    fun rejectsOneRepeatedDigit() {
        assertEquals(PinRules.Result.ERROR_EQUALS, PinRules.checkPin("5555"))
    }

    @Test
    fun rejectsRunsUpAndDownWithNineWrappingToZero() {
        assertEquals(PinRules.Result.ERROR_SEQUENCE, PinRules.checkPin("3456"))
        assertEquals(PinRules.Result.ERROR_SEQUENCE, PinRules.checkPin("6543"))
        assertEquals(PinRules.Result.ERROR_SEQUENCE, PinRules.checkPin("7890"))
    }
}
