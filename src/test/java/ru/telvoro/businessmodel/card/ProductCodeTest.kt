/*
 * Checks how ProductCode.valueOf maps a pair of product codes to a product, and the flags each
 * product has.
 */
package ru.telvoro.businessmodel.card

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A card's product, read from its pair of product codes, and what the product offers. */
class ProductCodeTest {

    @Test
    fun pairOfCodesNamesTheProduct() {
        // Either the named constants or the raw code strings can be passed as the pair.
        assertEquals(ProductCode.CASHBACK, ProductCode.valueOf(ProductCode.LPC_CASHBACK, ProductCode.GPC_CASHBACK))
        assertEquals(ProductCode.BUY_AND_FLY_PREMIUM, ProductCode.valueOf("PT03", "CS0200"))
        assertEquals(ProductCode.MIR_SUPREME_BUY_AND_FLY, ProductCode.valueOf("MS02", "CS0300"))
    }

    @Test
    fun productCodeAloneOrNullGivesUnknown() {
        // A known first code paired with a second code that does not belong to it still gives
        // UNKNOWN, and so do two nulls.
        assertEquals(ProductCode.UNKNOWN, ProductCode.valueOf(ProductCode.LPC_CASHBACK, "CS0300"))
        assertEquals(ProductCode.UNKNOWN, ProductCode.valueOf(null, null))
    }

    @Test
    fun milesProductsAreNotCashback() {
        assertTrue(ProductCode.BUY_AND_FLY_MASS.isHasMiles())
        assertFalse(ProductCode.BUY_AND_FLY_MASS.isCashback())
        assertFalse(ProductCode.CARD_110_CREDIT.isCashback())
        assertTrue(ProductCode.PAYROLL.isCashback())
        // is110Credit works on the raw code pair, without first resolving a product.
        assertTrue(ProductCode.is110Credit("0513", "CS0300"))
    }
}
