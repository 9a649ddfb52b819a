package ru.telvoro.c2cv2.presentation.model.fastsum

/**
 * Model for fast sum.
 *
 * @param text Text representation of sum.
 */
sealed interface FastSum {
	/**
	 * Only WholeAmount has no numeric amount. The subtypes are plain classes, so equality is by
	 * reference.
	 */
	val text: String

	/**
	 * Model of whole amount.
	 */
	class WholeAmount(
		override val text: String
	) : FastSum
	/**
	 * Model of credit card amount.
	 *
	 * @param amount Sum.
	 */
	class CreditCardAmount(
		override val text: String,
		val amount: Double
	) : FastSum
	/**
	 * Model of additional amount.
	 *
	 * @param amount Sum.
	 */
	class AdditionalAmount(
		override val text: String,
		val amount: Double
	) : FastSum
	/**
	 * Model of custom amount.
	 *
	 * @param amount Sum.
	 */
	class CustomAmount(
		override val text: String,
		val amount: Double
	) : FastSum
}
