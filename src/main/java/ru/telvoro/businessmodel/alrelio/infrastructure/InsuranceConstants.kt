/*
 * Groups paired string codes for insurance products, each product having a GPC and an LPC value.
 */
package ru.telvoro.businessmodel.alrelio.infrastructure

object InsuranceConstants {
    const val MBB_GPC = "BN0115"
    const val MBB_LPC = "MBBN"
    const val MBB_ALPHA_GPC = "BN0112"
    const val MBB_ALPHA_LPC = "1000"
    const val NSG_SINGLE_GPC = "BN0103"
    const val NSG_SINGLE_LPC = "SNGL"
    /**
     * Shares the single product's GPC, so only the LPC tells these two products apart.
     */
    const val NSG_YEARLY_GPC = NSG_SINGLE_GPC
    const val NSG_YEARLY_LPC = "ENDW"

    /**
     * A second set of GPC and LPC codes, one pair per product.
     */
    const val MBB_MOCK_GPC = "mbb_gpc"
    const val MBB_MOCK_LPC = "mbb_lpc"
    const val NSG_SINGLE_MOCK_GPC = "NSG_SINGLE_GPC"
    const val NSG_SINGLE_MOCK_LPC = "NSG_SINGLE_LPC"
    const val NSG_ANNUAL_RESERVE_MOCK_GPC = "NSG_ANNUAL_RESERVE_GPC"
    const val NSG_ANNUAL_RESERVE_MOCK_LPC = "NSG_ANNUAL_RESERVE_LPC"
}
