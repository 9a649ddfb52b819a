/*
 * Fetches the commission for an entered amount and turns it into the amount field's helper text
 * and input state. It first shows a loading helper and then requests the commission for the draft
 * and the selected transaction account. It compares the amount now in the input with the account
 * balance and the returned commission. It stores the result on the owner, refreshes the model, and
 * shows either a balance error or a commission message.
 */
package amount

import app.a2d.StringRes2
import app.info.Utils2
import ru.telvoro.a2d.AmountInputActions
import ru.telvoro.a2d.domain.entity.GetCommissionEntity
import ru.telvoro.a2d.presentation.model.amount.AmountHelperTextModel
import ru.telvoro.uiext.NumberFormats
import java.math.BigDecimal

class CommissionCoroutine(
    private val owner: A2DAmountViewModel,
    private val amount: Double,
) {
        suspend fun run() {
            launchCommission(
                amount = amount,
            )
        }

        private suspend fun launchCommission(
            amount: Double,
        ) {
            val resourceManager = owner.resourceManager
            val storedData = owner.transferData
            owner.updateModel(
                model = owner.amountModel,
            )
            owner.showHelperText(
                model = AmountHelperTextModel(
                    commissionLoading = true,
                ),
            )

            // The Double is converted through its string form, so 0.1 becomes BigDecimal 0.1
            // rather than the long binary expansion that BigDecimal(0.1) would give.
            val result = owner.interactor.repository.getCommission(
                GetCommissionEntity(
                    amount = BigDecimal(amount.toString()),
                    draftId = requireNotNull(owner.amountModel.formEntity).draftId,
                    cba = storedData.getTransactionAccount3().cba,
                ),
            )

            // The amount is read again from the input after the request returns, so the threshold
            // check uses what the field holds now, which may differ from the amount the commission
            // was requested for.
            val currentAmount = owner.amountInputActions.getAmount()
            // A missing balance on the transaction account throws IllegalArgumentException, and no
            // helper text is shown.
            val balance = requireNotNull(storedData.getTransactionAccount3().balance)

            // The checks run in order, so an over-threshold amount shows the balance error even
            // when the commission is zero.
            val (state, commissionAmount) = when {
                owner.interactor.exceedsThreshold(
                    amount = currentAmount,
                    balance = balance.toDouble(),
                    commissionAmount = result.amount,
                ) -> {
                    AmountInputActions.InputState2.ERROR to owner.balanceErrorText(result)
                }

                // This is an exact Double comparison, so only a commission of exactly 0.0 shows
                // the no-commission text.
                result.amount == 0.0 -> {
                    AmountInputActions.InputState2.DEFAULT to resourceManager.getString(StringRes2.a2d_amount_no_commission)
                }

                else -> {
                    // The commission is formatted with trimming, and zero decimals are stripped
                    // before a space and the currency code are appended to fill the commission
                    // string's single argument.
                    AmountInputActions.InputState2.DEFAULT to resourceManager.getFormattedString(
                        resId = StringRes2.a2d_amount_commission,
                        formatArgs = arrayOf(
                            Utils2.concat(
                                NumberFormats.stripZeroDecimals(
                                    NumberFormats
                                        .pickFormat(trim = true)
                                        .format(result.amount),
                                ),
                                " ",
                                result.currency,
                            ),
                        ),
                    )
                }
            }

            owner.amountEntity = result
            owner.updateModel(
                model = owner.amountModel,
            )

            // Despite its name, commissionAmount holds display text, and it is shown as
            // amountErrorText in both the error and the default state.
            owner.showHelperText(
                model = AmountHelperTextModel(
                    amountErrorText = commissionAmount,
                    amountInputState = state,
                ),
            )
        }
    }
