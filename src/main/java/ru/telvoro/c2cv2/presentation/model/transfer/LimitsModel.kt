package ru.telvoro.c2cv2.presentation.model.transfer

/**
 * Model for limits.
 */
sealed class LimitsModel {
	/**
	 * Default value.
	 */
	object Empty : LimitsModel()
	/**
	 * Error model.
	 *
	 * @param text Title of error.
	 * @param stubMin Stub value of min.
	 * @param stubMax Stub value of max.
	 */
	data class Error(
		val text: String,
		val stubMin: Double,
		val stubMax: Double
	) : LimitsModel()
	/**
	 * Limits model.
	 *
	 * @param min Min of limit.
	 * @param max Max of limit.
	 */
	data class Limits(
		val min: Double,
		val max: Double
	) : LimitsModel()
}
