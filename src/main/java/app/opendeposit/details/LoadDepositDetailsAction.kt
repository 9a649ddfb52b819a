/*
 * Turns a loaded deposit response into the details entity for the screen and publishes it.
 * loadDepositDetails fetches through the view model's repo and keeps the raw response on the view
 * model. It then folds each condition into one OpenSavingsProductDetailsEntity, collecting
 * benefits and links in local lists that are attached only after the loop. The finished entity
 * goes out as a StateData together with the view model's current network key.
 */
package app.opendeposit.details

import ru.telvoro.telratec.domain.entity.OpenSavingsProductDetailsEntity
import ru.telvoro.telratec.presentation.model.TelraTecState

internal suspend fun loadDepositDetails(viewModel: TelraTecViewModel, depositId: Long) {
    viewModel.depositDetails = viewModel.repo.loadTelraTec(depositId)

    // A null response from the repo stops here with IllegalArgumentException, so no state is
    // published.
    val telraTecResponse = requireNotNull(viewModel.depositDetails)

    var openSavingsProductDetailsEntity = OpenSavingsProductDetailsEntity()

    val benefits = ArrayList<OpenSavingsProductDetailsEntity.Benefit>()
    val links = ArrayList<OpenSavingsProductDetailsEntity.Link>()

    // Branch order decides each condition's kind: one with majorTitle counts only as a title even
    // if it also has text, and one matching no branch is dropped. Later titles or rate blocks
    // replace earlier ones, while benefits and links accumulate in list order.
    telraTecResponse.conditions.forEach { condition ->
        when {
            // title
            condition.majorTitle != null -> {
                openSavingsProductDetailsEntity = openSavingsProductDetailsEntity.copy(
                    majorTitle = condition.majorTitle,
                    subtext = condition.subtext.orEmpty()
                )
            }

            // benefit
            condition.text != null && condition.link == null -> {
                // The condition's text fills the icon slot and its subtext the text slot.
                val benefit = OpenSavingsProductDetailsEntity.Benefit(
                    icon = condition.text,
                    text = condition.subtext
                )

                benefits.add(benefit)
            }

            // interest rate
            condition.relatedElements != null -> {
                openSavingsProductDetailsEntity = openSavingsProductDetailsEntity.copy(
                    interestRate = OpenSavingsProductDetailsEntity.InterestRate(
                        title = condition.minorTitle,
                        additionalText = condition.subtext,
                        rates = condition.relatedElements.map { element ->
                            OpenSavingsProductDetailsEntity.InterestRate.Rate(
                                value = element.text.orEmpty(),
                                text = element.subtext.orEmpty()
                            )
                        }
                    )
                )
            }

            // link
            condition.text != null && condition.link != null -> {
                links.add(
                    OpenSavingsProductDetailsEntity.Link(
                        link = condition.link,
                        title = condition.text
                    )
                )
            }
        }
    }

    // The id is set last from the argument, after the whole response has been folded in.
    openSavingsProductDetailsEntity = openSavingsProductDetailsEntity.copy(
        id = depositId,
        benefits = benefits,
        links = links
    )

    viewModel.updateState(
        TelraTecState.StateData(
            depositDetails = openSavingsProductDetailsEntity,
            uuid = viewModel.networkActions.currentKey(),
        )
    )
}
