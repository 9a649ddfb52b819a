/*
 * Checks isValidAccount, which takes the account number first and the BIC second.
 */
package ru.telvoro.jalnorix.domain.validator

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The control key of a Russian account number against the bank's BIC (weights 7, 1, 3). */
class TransferValidatorImplTest {

    @Test
    fun checksTheControlKey() {
        assertTrue(TransferValidatorImpl.isValidAccount("40817810899910004312", "044525225"))
        // Changing the ninth digit from 8 to 9 breaks the control key.
        assertFalse(TransferValidatorImpl.isValidAccount("40817810999910004312", "044525225"))
    }

    @Test
    fun emptyShortOrZeroLeadingInput() {
        assertFalse(TransferValidatorImpl.isValidAccount("", "044525225"))
        assertFalse(TransferValidatorImpl.isValidAccount("40817810899910004312", "0445"))
        // Leading zeros are read as ordinary digits, and this number still passes the key check.
        assertTrue(TransferValidatorImpl.isValidAccount("00000000000000000001", "044525225"))
    }
}
