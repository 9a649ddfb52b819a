/*
 * Turns one of four kinds of backend-provided hint data into the item list of a universal bottom
 * sheet. Each constructor stores its argument in data and records in kind which constructor was
 * used. items then branches on kind and casts data back to that same type, so kind and data match.
 * Only the text-with-button kind uses the onDismiss callback, wiring it to its button.
 */
package event.dispatch

import androidx.compose.ui.unit.dp
import badge.BadgeStyle
import bottomsheet2.ButtonDefaults
import bottomsheet2.ButtonVariant
import bottomsheet2.UbsBadgeItem
import bottomsheet2.UbsCellItem
import bottomsheet2.UbsTextButtonItem
import bottomsheet2.UbsTextItem
import bottomsheet2.UbsTipsNeutralItem
import bottomsheet2.UbsTitle
import bottomsheet2.VerticalSpaceItem
import brinezo.res.StringIds
import riskbadge.RiskBadgeColors
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.rcapitalcommon.domain.entity.hint.HintTextEntity
import ru.telvoro.calvaro.domain.entity.RiskEntity
import ru.telvoro.universalbottomsheet.presentation.ui.UniBottomSheetItem

/*** Сборник бэкэндных подсказок (айтемы)***/
class HintSheetItems : ButtonDefaults {

	/* Вид подсказки: 0 - текст, 1 - текст с кнопкой, 2 - риски, 3 - комиссия */
	val kind: Int
	/**
	 * Holds a String, HintTextEntity, RiskEntity or ResourceManager, matching kind.
	 */
	val data: Any

    /*Есть разные подсказки, где подсказка - это просто текст*/
	constructor(backendHint: String) : super() {
		kind = 0
		data = backendHint
	}

	/*Есть разные подсказки, где подсказка - это текст: текст + текст с кнопкой*/
	constructor(backendHint: HintTextEntity) : super() {
		kind = 1
		data = backendHint
	}

	/*Наш профиль инвестора - подсказка с текстом и бейджем*/
	constructor(backendHint: RiskEntity) : super() {
		kind = 2
		data = backendHint
	}

	/*Модалка с информацией о комиссии*/
	constructor(rr: ResourceManager) : super() {
		// The fee hint carries no payload of its own. The resource manager is kept so that items
		// can resolve the title and message strings when the sheet is built.
		kind = 3
		data = rr
	}

	override fun items(onDismiss: () -> Unit): List<UniBottomSheetItem> {
		return when(kind) {
            /*Данные есть, только текст*/
			0 -> listOfNotNull(
				VerticalSpaceItem(height = 16.dp),
				UbsTextItem(text = data as String),
				VerticalSpaceItem(height = 32.dp)
			)

            /*Данные есть, текст и кнопка*/
			1 -> {
				val hint = data as HintTextEntity
				// Optional parts are added only when present: the text after the title, the
				// neutral tip and the button each bring their own surrounding spacers. The rows
				// are always added, one cell per row, possibly none.
				mutableListOf<UniBottomSheetItem>().apply {
					add(UbsTitle(title = hint.title))
					hint.text?.let {
						add(VerticalSpaceItem(height = 12.dp))
						add(UbsTextItem(text = it))
					}
					add(VerticalSpaceItem(height = 16.dp))
					addAll(
						hint.rows.map {
							UbsCellItem(
								title = it.title,
								value = it.value
							)
						}
					)
					hint.message?.let {
						add(VerticalSpaceItem(height = 16.dp))
						add(UbsTipsNeutralItem(text = it))
						add(VerticalSpaceItem(height = 16.dp))
					}
					hint.buttonText?.let {
						add(VerticalSpaceItem(height = 16.dp))
						// isButtonPrimary picks the button style, and pressing the button only
						// dismisses the sheet.
						add(
							UbsTextButtonItem(
								title = it,
								style = if (hint.isButtonPrimary) ButtonVariant.PRIMARY else ButtonVariant.SECONDARY,
								onClick = onDismiss
							)
						)
						add(VerticalSpaceItem(height = 16.dp))
					}
				}.toList()
			}

			/*Наш профиль инвестора - подсказка с текстом и бейджем*/
			2 -> {
				val risk = data as RiskEntity
				// The three risk levels are shown in the order low, medium, high. Each gets a
				// badge with the level name, then the level text, then spacers; the badge colors
				// are chosen by the numbers 1, 2 and 3 passed to RiskBadgeColors.
				mutableListOf<UniBottomSheetItem>().apply {
					add(UbsTitle(title = risk.title))
					add(VerticalSpaceItem(height = 24.dp))
					add(UbsBadgeItem(text = risk.low.name, badgeState = BadgeStyle(RiskBadgeColors(1))))
					add(VerticalSpaceItem(height = 12.dp))
					add(UbsTextItem(text = risk.low.text))
					add(VerticalSpaceItem(height = 24.dp))
					add(UbsBadgeItem(text = risk.medium.name, badgeState = BadgeStyle(RiskBadgeColors(2))))
					add(VerticalSpaceItem(height = 12.dp))
					add(UbsTextItem(text = risk.medium.text))
					add(VerticalSpaceItem(height = 24.dp))
					add(UbsBadgeItem(text = risk.high.name, badgeState = BadgeStyle(RiskBadgeColors(3))))
					add(VerticalSpaceItem(height = 12.dp))
					add(UbsTextItem(text = risk.high.text))
					add(VerticalSpaceItem(height = 24.dp))
				}.toList()
			}

            /*Подсказка с информацией о комиссии*/
            else -> {
                // Reached for kind 3, the only other value the constructors set.
                val rr = data as ResourceManager
                listOf(
                    UbsTitle(title = rr.getString(StringIds.rcfundoperations_fee_info_dialog_title)),
                    VerticalSpaceItem(height = 24.dp),
                    UbsTextItem(
                        text = rr.getString(
                            StringIds.rcfundoperations_fee_info_dialog_message
                        )
                    ),
                    VerticalSpaceItem(height = 16.dp)
                )
            }
		}
	}
}
