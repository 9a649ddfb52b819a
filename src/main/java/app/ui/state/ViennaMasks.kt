package app.ui.state

import vienna.mask.MaskCharClass
import vienna.mask.ViennaMaskNode

// Input masks of the view-based inputs (ViennaSimpleInput.setMask). In a pattern '#' is a digit
// slot and any other character is a fixed character, as in WildcardPatternFactory.
private fun maskOf(pattern: String): Array<ViennaMaskNode> =
    Array(pattern.length) { i ->
        val c = pattern[i]
        if (c == '#') ViennaMaskNode(maskTable = MaskCharClass.DIGIT) else ViennaMaskNode(5, c)
    }

/** KBK: 20 digits. */
fun getCardNumberMask(): Array<ViennaMaskNode> = maskOf("####################")

/** UIN: 20 digits. */
fun getSpacedCardMask(): Array<ViennaMaskNode> = maskOf("####################")

/** Bank BIC: 9 digits. */
fun getShortCardMask(): Array<ViennaMaskNode> = maskOf("#########")

/** Account number: 20 digits. */
fun getCardPattern(): Array<ViennaMaskNode> = maskOf("####################")

/** Account number, grouped form. */
fun getAmexCardMask(): Array<ViennaMaskNode> = maskOf("##### ### # #### #######")

/** Russian phone number. */
fun getRussianPhoneMask(): Array<ViennaMaskNode> = maskOf("+7 (###) ###-##-##")

/** OKTMO: 8 digits. */
fun getCompactMask(): Array<ViennaMaskNode> = maskOf("########")

/** OKVED code. */
fun getDottedShortMask(): Array<ViennaMaskNode> = maskOf("##.##.##")

/** KPP: 9 digits. */
fun getGroupedMask(): Array<ViennaMaskNode> = maskOf("#########")

/** SNILS. */
fun getDashedMask(): Array<ViennaMaskNode> = maskOf("###-###-### ##")

/** Passport series and number. */
fun getSpacedDateMask(): Array<ViennaMaskNode> = maskOf("## ## ######")

/** Date, dd.MM.yyyy. */
fun getDottedDateMask(): Array<ViennaMaskNode> = maskOf("##.##.####")
