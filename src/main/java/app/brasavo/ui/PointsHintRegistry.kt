/*
 * Defines fixed points-hint configurations for three hint types and looks them up by type. Each
 * val is built once, when the object is first used, and is shared by all callers; paramsFor
 * returns that same instance rather than a copy. The onboarding screen has one entry and the main
 * card has two, and each entry's title, point texts and extra text are given as keys, not as
 * finished strings.
 */
package app.brasavo.ui

import app.jalraria.JalraRiaStrings
import app.resources8.ViennaIconIds
import ru.telvoro.jalraria.presentation.model.hint.PointsHintParams
import ru.telvoro.jalraria.presentation.model.hint.PointsHintParams.Point
import ru.telvoro.jalraria.presentation.model.hint.PointsHintType
import ru.telvoro.businessmodel.broker.BrokerMessageScreen

/**
 * Params for the points hints of each [PointsHintType] on BrasaVo screens.
 */
object PointsHintRegistry {
	/**
	 * This is the only entry that uses titleResId and an additionalTextKey. The others use a title key
	 * string. Point texts are key strings, not resource ids.
	 */
	val howItWorksParams = PointsHintParams(
		screenKey = BrokerMessageScreen.BrasaVoOnboarding,
		titleResId = JalraRiaStrings.jalraria_how_it_works_title,
		hintType = PointsHintType.HOW_IT_WORKS,
		points = listOf(
			Point(
				textKey = "brasavo.onboarding.howDoesItWork.text1",
				iconResId = ViennaIconIds.vienna_icon_branch_bank_
			),
			Point(
				textKey = "brasavo.onboarding.howDoesItWork.text2",
				iconResId = ViennaIconIds.vienna_icon_calendar
			),
			Point(
				textKey = "brasavo.onboarding.howDoesItWork.text3",
				iconResId = ViennaIconIds.vienna_icon_out_left_top_arrow
			)
		),
		primaryButtonTitleResId = null,
		additionalTextKey = "brasavo.onboarding.howDoesItWork.helpInfo"
	)

	/**
	 * Withdrawal hint for the main card: a title key, three points that each have an icon, and
	 * only a primary button, with no additional text.
	 */
	val withdrawalParams = PointsHintParams(
		screenKey = BrokerMessageScreen.BrasaVoMainCard,
		titleKey = "brasavo.mainCard.moneyOut.title",
		hintType = PointsHintType.WITHDRAWAL,
		points = listOf(
			Point(
				textKey = "brasavo.mainCard.moneyOut.item1",
				iconResId = ViennaIconIds.vienna_icon_info_ring
			),
			Point(
				textKey = "brasavo.mainCard.moneyOut.item2",
				iconResId = ViennaIconIds.vienna_icon_calendar
			),
			Point(
				textKey = "brasavo.mainCard.moneyOut.item3",
				iconResId = ViennaIconIds.vienna_icon_out_left_top_arrow
			)
		),
		primaryButtonTitleResId = JalraRiaStrings.jalraria_withdrawal_hint_button_title,
	)

	/**
	 * Pending top-ups hint, also on the main card: a single point with no icon, and both a primary
	 * and a secondary button title.
	 */
	val pendingTopUpsParams = PointsHintParams(
		screenKey = BrokerMessageScreen.BrasaVoMainCard,
		titleKey = "brasavo.mainCard.moneyOutBlock.title",
		hintType = PointsHintType.PENDING_TOP_UPS,
		points = listOf(
			Point(
				textKey = "brasavo.mainCard.moneyOutBlock.item1"
			)
		),
		primaryButtonTitleResId = JalraRiaStrings.jalraria_pending_top_ups_primary_button_title,
		secondaryButtonTitleResId = JalraRiaStrings.jalraria_pending_top_ups_secondary_button_title,
	)

	/**
	 * Returns the params for the given [pointsHintType].
	 */
	fun paramsFor(pointsHintType: PointsHintType): PointsHintParams = when (pointsHintType) {
		// The when has no else branch, so it must name every PointsHintType; a new type will not
		// compile until it gets an entry here.
		PointsHintType.WITHDRAWAL -> withdrawalParams
		PointsHintType.HOW_IT_WORKS -> howItWorksParams
		PointsHintType.PENDING_TOP_UPS -> pendingTopUpsParams
	}
}
