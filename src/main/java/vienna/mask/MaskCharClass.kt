package vienna.mask

/**
 * Which characters a mask slot takes. [G] maps a typed character to the form the slot holds, or
 * null when the slot rejects it. [F] tells, for a held character, which character to give back
 * and whether the held one is taken out of the slot (so later characters move up).
 */
abstract class MaskCharClass {

    abstract fun F(ch: Char?): MaskCharResult

    abstract fun G(ch: Char): Char?

    companion object {
        /**
         * Takes digits only; a held digit is given back as is and leaves its slot.
         */
        @JvmField
        val DIGIT: MaskCharClass = object : MaskCharClass() {
            override fun F(ch: Char?): MaskCharResult = MaskCharResult(ch, true)

            override fun G(ch: Char): Char? = if (ch.isDigit()) ch else null
        }
    }
}

/**
 * Answer of [MaskCharClass.F]: the character to give back and whether it leaves its slot.
 */
class MaskCharResult(
    @JvmField val value: Char?,
    @JvmField val consumes: Boolean,
)
