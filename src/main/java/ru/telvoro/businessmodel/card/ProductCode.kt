/*
 * Classifies a card into a product kind from a pair of codes, named lpc and gpc in the code, and
 * answers questions about that kind. Callers pass both codes to valueOf, which walks an ordered
 * chain of equality and set checks over string constants and returns the first matching entry, or
 * UNKNOWN. The instance methods isCashback and isHasMiles test an entry against the buyAndFlyTypes
 * set, and is110Credit runs valueOf itself. All constants and lookup sets live in the companion
 * object as read-only values, so no call changes shared state.
 */
package ru.telvoro.businessmodel.card

enum class ProductCode {
    CASHBACK,
    CASHBACK_CREDIT,
    CARD_110_CREDIT,
    CARD_110_CASHBACK_CREDIT,
    CARD_AA_CREDIT,
    CARD_AA_CREDIT_PREMIUM,
    CASHBACK_CREDIT_PREMIUM,
    PAYROLL,
    SIMPLE,
    CASHBACK_DEBIT_PREMIUM,
    BUY_AND_FLY_MASS,
    BUY_AND_FLY_DIRECT,
    BUY_AND_FLY_PREMIUM,
    BUY_AND_FLY_PRIVATE,
    MIR_SUPREME,
    MIR_SUPREME_BUY_AND_FLY,

    /**
     * Returned by valueOf when no rule matches, including when either code is null or when a known
     * lpc arrives with a gpc other than the one its rule expects.
     */
    UNKNOWN;

    /**
     * True for every entry except UNKNOWN, CARD_110_CREDIT and the five entries in buyAndFlyTypes,
     * so PAYROLL, SIMPLE, CARD_AA_CREDIT, CARD_110_CASHBACK_CREDIT and MIR_SUPREME count as
     * cashback while MIR_SUPREME_BUY_AND_FLY does not.
     */
    fun isCashback(): Boolean {
        return this != UNKNOWN && this != CARD_110_CREDIT && !buyAndFlyTypes.contains(this)
    }

    /**
     * The result depends only on gpc, not on the entry it is called on: "CS0200" gives true, while
     * "CS0300" or null gives false.
     */
    fun isDebit(gpc: String?): Boolean {
        return GPC_STICKER == gpc
    }

    /**
     * Uses the same set that isCashback excludes, so for any entry other than UNKNOWN and
     * CARD_110_CREDIT exactly one of isHasMiles and isCashback is true; for those two, both are
     * false.
     */
    fun isHasMiles(): Boolean {
        return buyAndFlyTypes.contains(this)
    }

    companion object {

        /**
         * Classifies through valueOf rather than comparing codes directly, so it follows any
         * change to that chain: "0512" or "0513" with "CS0300" gives true, while "0512" with
         * "CS0200" resolves to UNKNOWN and gives false.
         */
        fun is110Credit(lpc: String?, gpc: String?): Boolean {
            val code: ProductCode = valueOf(lpc, gpc)
            return code == CARD_110_CREDIT || code == CARD_110_CASHBACK_CREDIT
        }

        /**
         * Tests the same pair that the last line of valueOf maps to CASHBACK, so a sticker product
         * also classifies as CASHBACK.
         */
        fun isStickerProduct(lpc: String?, gpc: String?): Boolean {
            return LPC_STICKER == lpc && GPC_STICKER == gpc
        }

        /**
         * Checks run top to bottom and the first match returns. Each lpc constant appears in
         * exactly one rule, so the order decides nothing today, but a new rule reusing an existing
         * lpc with the same gpc would be shadowed by the earlier one. Null codes never equal a
         * constant and are not contained in any set, so they fall through to UNKNOWN.
         */
        fun valueOf(lpc: String?, gpc: String?): ProductCode {
            // Every gpc constant holds one of two values, "CS0200" or "CS0300", so the rules
            // differ in gpc only by which of these two they require.
            if (LPC_CASHBACK == lpc && GPC_CASHBACK == gpc) return CASHBACK
            if (LPC_CREDIT_CASHBACK == lpc && GPC_CREDIT == gpc) return CASHBACK_CREDIT
            // Several lpcs collapse into CASHBACK: "0511" and "0510" with "CS0300" here, and later
            // lpsLentaList, visaSalaryTypes, vseSrazuTypes and "SC01", each with "CS0200".
            if (LPC_CREDIT_VSESRAZU == lpc && GPC_CREDIT == gpc) return CASHBACK
            if (LPC_DESIGN_VSESRAZU == lpc && GPC_CREDIT == gpc) return CASHBACK
            if (LPC_110_CREDIT == lpc && GPC_110_CREDIT == gpc) return CARD_110_CREDIT
            if (LPC_110_CASHBACK_CREDIT == lpc && GPC_CREDIT == gpc) return CARD_110_CASHBACK_CREDIT
            if (LPC_AA_CREDIT == lpc && GPC_AA_CREDIT == gpc) return CARD_AA_CREDIT
            if (LPC_AA_CREDIT_PREMIUM == lpc && GPC_AA_CREDIT_PREMIUM == gpc) return CARD_AA_CREDIT_PREMIUM
            if (LPC_CREDIT_CASHBACK_PREMIUM == lpc && GPC_CREDIT == gpc) return CASHBACK_CREDIT_PREMIUM
            // Payroll lpcs need "CS0200"; the same lpc with "CS0300" matches nothing and yields
            // UNKNOWN.
            if (lpcPayrollList.contains(lpc) && GPC_STICKER == gpc) return PAYROLL
            if (LPC_PREMIUM_VISA_SIGNATURE_DEBIT_CASHBACK == lpc && GPC_STICKER == gpc) {
                return CASHBACK_DEBIT_PREMIUM
            }
            if (LPC_SIMPLE == lpc && GPC_STICKER == gpc) return SIMPLE
            if (lpsLentaList.contains(lpc) && GPC_STICKER == gpc) return CASHBACK
            if (lpcBuyAndFlyListMass.contains(lpc) && GPC_STICKER == gpc) {
                return BUY_AND_FLY_MASS
            }
            if (lpcBuyAndFlyListDirect.contains(lpc) && GPC_STICKER == gpc) {
                return BUY_AND_FLY_DIRECT
            }
            if (lpcBuyAndFlyListPremium.contains(lpc) && GPC_STICKER == gpc) {
                // CS0200 = дебет, мили лпк PT03
                return BUY_AND_FLY_PREMIUM
            }
            // Unlike the other BUY_AND_FLY rules, which require "CS0200", this one requires
            // "CS0300".
            if (LPC_BUY_AND_FLY_SUPPL_PRIVATE == lpc && GPC_CREDIT == gpc) {
                // CS0300 = кредитный
                // ABC3 лпк
                return BUY_AND_FLY_PRIVATE
            }
            if (lpcMirSupremePremiumSet.contains(lpc) && GPC_STICKER == gpc) {
                // CS0200 = дебет
                // MSP1, MSP2 лпк
                return MIR_SUPREME
            }
            // Reaches the same entry as the rule above, so a caller cannot tell this lpc from
            // those in lpcMirSupremePremiumSet by the result.
            if (LPC_MIR_SUPREME_PRIVATE == lpc && GPC_STICKER == gpc) {
                // CS0200 = дебет
                // MS01 лпк
                return MIR_SUPREME
            }
            if (LPC_MIR_SUPREME_BUY_AND_FLY == lpc && GPC_CREDIT == gpc) {
                // CS0300 = кред
                // MS02 лпк
                return MIR_SUPREME_BUY_AND_FLY
            }
            if (visaSalaryTypes.contains(lpc) && GPC_STICKER == gpc) return CASHBACK
            if (vseSrazuTypes.contains(lpc) && GPC_STICKER == gpc) return CASHBACK
            // Final fallback: "SC01" with "CS0200" is CASHBACK, and any other pair is UNKNOWN.
            return if (LPC_STICKER == lpc && GPC_STICKER == gpc) CASHBACK else UNKNOWN
        }

        /**
         * The only public constants in the companion; every other code is private to it.
         */
        const val GPC_CASHBACK = "CS0200"
        const val LPC_CASHBACK = "CB88"
        private const val LPC_CREDIT_CASHBACK = "CB15"
        private const val LPC_CREDIT_CASHBACK_PREMIUM = "CBSI"
        /**
         * GPC_110_CREDIT, GPC_AA_CREDIT and GPC_AA_CREDIT_PREMIUM repeat this value, so changing
         * just one of them would split its rule away from the others.
         */
        private const val GPC_CREDIT = "CS0300"
        private const val GPC_110_CREDIT = "CS0300"
        private const val LPC_110_CREDIT = "0512"
        private const val LPC_110_CASHBACK_CREDIT = "0513"
        private const val GPC_AA_CREDIT = "CS0300"
        private const val LPC_AA_CREDIT = "1240"
        private const val GPC_AA_CREDIT_PREMIUM = "CS0300"
        private const val LPC_AA_CREDIT_PREMIUM = "1230"
        private const val LPC_DESIGN_VSESRAZU = "0510"
        private const val LPC_CREDIT_VSESRAZU = "0511"
        private const val LPC_VSE_SRAZU = "VS01"
        private const val LPC_VSE_SRAZU_SUPPL = "VS02"
        private const val LPC_VSE_SRAZU_NTB = "VS03"
        private const val LPC_VSE_SRAZU_NTB_SUPPL = "VS04"
        private const val LPC_VSE_SRAZU_SUPPL_IND_DESIGN = "VS05"
        private const val LPC_VSE_SRAZU_NTB_IND_DESIGN = "VS06"
        private const val LPC_STICKER = "SC01"
        private const val GPC_STICKER = "CS0200"
        private const val LPC_VISA_SALARY = "SA03"
        private const val LPC_VISA_SALARY_IND_DESIGN = "SA01"
        private const val LPC_VISA_SALARY_SUPPL = "SA02"
        private const val LPC_PAYROLL_PLUS = "VPP1"
        private const val LPC_PAYROLL_PLUS_SUPPL = "VPP2"
        private const val LPC_PAYROLL_MA_PLUS_GOLD = "MPLG"
        private const val LPC_PAYROLL_VISA_PLUS_GOLD = "VPLG"
        private const val LPC_PAYROLL_MA_PLUS_PREMIUM = "MPPR"
        private const val LPC_PAYROLL_VISA_PLUS_PREMIUM = "VPPR"
        private const val LPC_PAYROLL_VISA_PLUS_GOLD_INSURANCE = "VPGI"
        private const val LPC_PAYROLL_VISA_PLUS_GOLD_INDDESIGN = "VPGD"
        private const val LPC_PREMIUM_VISA_SIGNATURE_DEBIT_CASHBACK = "SGN4"
        private const val LPC_SIMPLE = "MB01"
        private const val LPC_LENTA = "LT01"
        private const val LPC_LENTA_SUPPLEMENTARY = "LT02"
        private const val LPC_LENTA_CLASSIC = "LT03"
        private const val LPC_LENTA_SUPPLEMENTARY_CLASSIC = "LT04"
        private const val LPC_BUY_AND_FLY_WORLD = "PT07"
        private const val LPC_BUY_AND_FLY_SUPPL_WORLD = "PT08"
        private const val LPC_BUY_AND_FLY_WORLD_PREMIUM = "PT05"
        private const val LPC_BUY_AND_FLY_SUPPL_WORLD_PREMIUM = "PT06"
        private const val LPC_BUY_AND_FLY_WBE_PREMIUM = "PT03"
        private const val LPC_BUY_AND_FLY_SUPPL_WBE_PREMIUM = "PT04"
        private const val LPC_BUY_AND_FLY_PREMIUM = "PT01"
        private const val LPC_BUY_AND_FLY_SUPPL_PREMIUM = "PT02"
        private const val LPC_BUY_AND_FLY_SUPPL_PRIVATE = "ABC3" // кредитный
        private const val LPC_MIR_SUPREME_PREMIUM = "MSP1"
        private const val LPC_MIR_SUPREME_PREMIUM_DIRECT = "MSP2"
        private const val LPC_MIR_SUPREME_PRIVATE = "MS01"
        private const val LPC_MIR_SUPREME_BUY_AND_FLY = "MS02"
        /**
         * This set and visaSalaryTypes below are checked only after all other sticker rules, and
         * both map to CASHBACK.
         */
        private val vseSrazuTypes: Set<String> = setOf(
            LPC_VSE_SRAZU,
            LPC_VSE_SRAZU_SUPPL,
            LPC_VSE_SRAZU_NTB,
            LPC_VSE_SRAZU_NTB_SUPPL,
            LPC_VSE_SRAZU_SUPPL_IND_DESIGN,
            LPC_VSE_SRAZU_NTB_IND_DESIGN
        )
        private val visaSalaryTypes: Set<String> =
            setOf(LPC_VISA_SALARY, LPC_VISA_SALARY_IND_DESIGN, LPC_VISA_SALARY_SUPPL)
        /**
         * Holds enum entries rather than strings; it is read by isCashback and isHasMiles, never
         * by valueOf.
         */
        private val buyAndFlyTypes: Set<ProductCode> = setOf(
            BUY_AND_FLY_MASS,
            BUY_AND_FLY_DIRECT,
            BUY_AND_FLY_PREMIUM,
            BUY_AND_FLY_PRIVATE,
            MIR_SUPREME_BUY_AND_FLY
        )
        private val lpcPayrollList: Set<String> = setOf(
            LPC_PAYROLL_PLUS,
            LPC_PAYROLL_PLUS_SUPPL,
            LPC_PAYROLL_MA_PLUS_GOLD,
            LPC_PAYROLL_VISA_PLUS_GOLD,
            LPC_PAYROLL_MA_PLUS_PREMIUM,
            LPC_PAYROLL_VISA_PLUS_PREMIUM,
            LPC_PAYROLL_VISA_PLUS_GOLD_INSURANCE,
            LPC_PAYROLL_VISA_PLUS_GOLD_INDDESIGN
        )
        private val lpsLentaList: Set<String> =
            setOf(LPC_LENTA, LPC_LENTA_SUPPLEMENTARY, LPC_LENTA_CLASSIC, LPC_LENTA_SUPPLEMENTARY_CLASSIC)
        private val lpcMirSupremePremiumSet: Set<String> =
            setOf(LPC_MIR_SUPREME_PREMIUM, LPC_MIR_SUPREME_PREMIUM_DIRECT)
        /**
         * Together with lpcBuyAndFlyListMass ("PT07", "PT08") and lpcBuyAndFlyListPremium ("PT03",
         * "PT04"), these four codes split the PT lpcs so that each maps to exactly one BUY_AND_FLY
         * entry when paired with "CS0200".
         */
        private val lpcBuyAndFlyListDirect: Set<String> = setOf(
            LPC_BUY_AND_FLY_PREMIUM,
            LPC_BUY_AND_FLY_WORLD_PREMIUM,
            LPC_BUY_AND_FLY_SUPPL_PREMIUM,
            LPC_BUY_AND_FLY_SUPPL_WORLD_PREMIUM
        )
        private val lpcBuyAndFlyListMass: Set<String> = setOf(
            LPC_BUY_AND_FLY_WORLD,
            LPC_BUY_AND_FLY_SUPPL_WORLD
        )
        private val lpcBuyAndFlyListPremium: Set<String> = setOf(
            LPC_BUY_AND_FLY_WBE_PREMIUM,
            LPC_BUY_AND_FLY_SUPPL_WBE_PREMIUM
        )
    }
}
