/*
 * Drives the up-sale loan calculator in the signing flow. The initial state is built from the
 * personal conditions and their up-sale limits. Slider and text events go to the slider input
 * handler, which calls back with a new slider model that is written into state. Finishing an edit
 * sends the chosen amount and term to the repository for a recalculated offer. isStateSynced is
 * cleared by every edit and set again only after a recalculation succeeds. The Next button
 * recalculates, waits for OTP confirmation and, on success, shows the success screen.
 */
package app.signing.loan

import app.analytics.loan.UpSaleCalculatorTracker
import app.ixtario.ui.AppHelper
import app.ixtario.ui.CalculatorModelMapper
import app.calculator.slider.SliderInputHandler
import java.math.RoundingMode
import ru.telvoro.syridor.SuccessScreenV2Actions
import ru.telvoro.syridor.domain.entity.RecalculateOfferWithUpSaleConditionsEntity
import ru.telvoro.syridor.domain.entity.RecalculateOfferWithUpSaleRequestEntity
import ru.telvoro.syridor.domain.repo.SyriDorRepository
import ru.telvoro.syridor.presentation.model.DocumentModel
import ru.telvoro.syridor.presentation.model.DocumentParams
import ru.telvoro.syridor.presentation.model.LoanAppUpSaleCalculatorEvent
import ru.telvoro.syridor.presentation.model.LoanAppUpSaleCalculatorState
import ru.telvoro.syridor.presentation.model.LoanAppUpSaleSquircleModel
import ru.telvoro.syridor.presentation.model.UpSaleConditionsCalculatorModel
import ru.telvoro.syridor.presentation.model.createGeneralTermsDocumentModel
import ru.telvoro.syridor.presentation.navigation.Router
import ru.telvoro.businessmodel.PersonalLoanEntryPoint
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.personalloanscommon.presentation.model.CalculatorModel
import ru.telvoro.uiext.formatDoubleCurrency

class UpSaleCalculatorViewModel(
    private val calculatorDataV2: UpSaleConditionsCalculatorModel,
    private val entryPoint: PersonalLoanEntryPoint,
    private val entityToStateMapper: CalculatorModelMapper,
    private val documentMapper: AppHelper,
    val router: Router,
    val syriDorRepository: SyriDorRepository,
    private val successScreenV2Actions: SuccessScreenV2Actions,
    private val analyticsEvent: UpSaleCalculatorTracker,
    private val calculatorInputSliderHandler: SliderInputHandler,
) : BaseViewModel(
    initialState = buildInitialState(
        calculatorData = calculatorDataV2,
        entityToStateMapper = entityToStateMapper,
    ),
) {

    /**
     * Holds the last offer returned by recalculateOffer and stays null until the first
     * recalculation succeeds. The documents shown, the isRecalculate flag and the
     * calculator-changed analytics flag all read it.
     */
    var recalculatedOffer: RecalculateOfferWithUpSaleConditionsEntity? = null
    private var calculatorState: LoanAppUpSaleCalculatorState? = null
    /**
     * False from the first amount or term edit until recalculateOffer completes. It is handed to
     * both focus handlers and checked while scrolling.
     */
    var isStateSynced = true

    override fun perform(event: CoreViewEvent) {
        handleEvent(event as LoanAppUpSaleCalculatorEvent)
    }

    private fun handleEvent(viewEvent: LoanAppUpSaleCalculatorEvent) {
        when (viewEvent) {
            is LoanAppUpSaleCalculatorEvent.AmountSliderValueChanged -> {
                // Each edit case clears the sync flag before the handler runs. Its callback copies
                // only the changed slider model into state and leaves the other slider untouched.
                isStateSynced = false
                calculatorInputSliderHandler.onAmountSliderMoved(
                    sliderModel = getStateData().calculatorModel.amountSliderModel,
                    newValue = viewEvent.value,
                    callback = { sliderModel ->
                        updateState {
                            // State is read again inside the callback rather than captured
                            // earlier, so the copy starts from whatever state holds when the
                            // handler calls back.
                            getStateData().copy(
                                calculatorModel = getStateData().calculatorModel.copy(amountSliderModel = sliderModel),
                            )
                        }
                    },
                )
            }

            is LoanAppUpSaleCalculatorEvent.AmountValueChanged -> {
                isStateSynced = false
                calculatorInputSliderHandler.onAmountTextChanged(
                    sliderModel = getStateData().calculatorModel.amountSliderModel,
                    newText = viewEvent.value,
                    callback = { sliderModel ->
                        updateState {
                            getStateData().copy(
                                calculatorModel = getStateData().calculatorModel.copy(amountSliderModel = sliderModel),
                            )
                        }
                    },
                )
            }

            is LoanAppUpSaleCalculatorEvent.AmountClearButtonClicked -> {
                isStateSynced = false
                // Clearing reuses the text path with null text in place of a typed value, and it
                // also marks the state unsynced.
                calculatorInputSliderHandler.onAmountTextChanged(
                    sliderModel = getStateData().calculatorModel.amountSliderModel,
                    newText = null,
                    callback = { sliderModel ->
                        updateState {
                            getStateData().copy(
                                calculatorModel = getStateData().calculatorModel.copy(amountSliderModel = sliderModel),
                            )
                        }
                    },
                )
            }

            is LoanAppUpSaleCalculatorEvent.AmountFocusChanged -> {
                // Focus changes leave the sync flag alone and pass its current value on, so the
                // handler's behaviour can depend on whether an edit is still unsent.
                calculatorInputSliderHandler.onAmountFocusChanged(
                    sliderModel = getStateData().calculatorModel.amountSliderModel,
                    isFocused = viewEvent.isFocused,
                    isStateSynced = isStateSynced,
                    callback = { sliderModel ->
                        updateState {
                            getStateData().copy(
                                calculatorModel = getStateData().calculatorModel.copy(amountSliderModel = sliderModel),
                            )
                        }
                    },
                )
            }

            is LoanAppUpSaleCalculatorEvent.AmountValueChangeFinished,
            is LoanAppUpSaleCalculatorEvent.TermValueChangeFinished,
            -> {
                // Pending slider or text changes are flushed first, and then the recalculation
                // runs in a coroutine. Its error path only hides progress, so a failed
                // recalculation shows no message and leaves isStateSynced false.
                calculatorInputSliderHandler.flushPendingChanges(
                    callback = {
                        launchCoroutine(onError = { router.showProgress(false) }) {
                            recalculateOffer()
                        }
                    },
                )
            }

            is LoanAppUpSaleCalculatorEvent.TermSliderValueChanged -> {
                isStateSynced = false
                calculatorInputSliderHandler.onTermSliderMoved(
                    sliderModel = getStateData().calculatorModel.termSliderModel,
                    newValue = viewEvent.value,
                    callback = { sliderModel ->
                        updateState {
                            getStateData().copy(
                                calculatorModel = getStateData().calculatorModel.copy(termSliderModel = sliderModel),
                            )
                        }
                    },
                )
            }

            is LoanAppUpSaleCalculatorEvent.TermValueChanged -> {
                isStateSynced = false
                calculatorInputSliderHandler.onTermTextChanged(
                    sliderModel = getStateData().calculatorModel.termSliderModel,
                    newText = viewEvent.value,
                    callback = { sliderModel ->
                        updateState {
                            getStateData().copy(
                                calculatorModel = getStateData().calculatorModel.copy(termSliderModel = sliderModel),
                            )
                        }
                    },
                )
            }

            is LoanAppUpSaleCalculatorEvent.TermClearButtonClicked -> {
                isStateSynced = false
                // Same as the amount clear case, but it updates termSliderModel instead.
                calculatorInputSliderHandler.onTermTextChanged(
                    sliderModel = getStateData().calculatorModel.termSliderModel,
                    newText = null,
                    callback = { sliderModel ->
                        updateState {
                            getStateData().copy(
                                calculatorModel = getStateData().calculatorModel.copy(termSliderModel = sliderModel),
                            )
                        }
                    },
                )
            }

            is LoanAppUpSaleCalculatorEvent.TermFocusChanged -> {
                calculatorInputSliderHandler.onTermFocusChanged(
                    sliderModel = getStateData().calculatorModel.termSliderModel,
                    isFocused = viewEvent.isFocused,
                    isStateSynced = isStateSynced,
                    callback = { sliderModel ->
                        updateState {
                            getStateData().copy(
                                calculatorModel = getStateData().calculatorModel.copy(termSliderModel = sliderModel),
                            )
                        }
                    },
                )
            }

            is LoanAppUpSaleCalculatorEvent.ScrollingProcessChanged -> {
                // Focus is dropped only when the screen scrolls while an edit is unsent. With
                // synced state, scrolling leaves focus as it is.
                if (viewEvent.isScrolling && !isStateSynced) {
                    viewEvent.focusManager.clearFocus(force = false)
                }
            }

            is LoanAppUpSaleCalculatorEvent.ConditionItemClicked -> {
                when (viewEvent.itemType) {
                    LoanAppUpSaleSquircleModel.ItemType.EFFECTIVE_RATE -> {
                        // The changed flag is computed from recalculatedOffer at click time, so it
                        // reflects the last completed recalculation and not edits still pending.
                        val eventParams = analyticsEvent.createEventParams(
                            entryPoint = entryPoint,
                            state = getStateData(),
                            isCalculatorChanged = !isCalculatorUnchanged(),
                        )
                        // Every button on this screen sends the same event name, and only
                        // action_element tells them apart: psk, documents, next or back.
                        eventParams["action_type"] = "click"
                        eventParams["action_element"] = "psk"
                        analyticsEvent.amplitudeActions.sendEvent("PL_Signing_Upsale_Conditions", eventParams)
                        router.openApprovedApps()
                    }

                    LoanAppUpSaleSquircleModel.ItemType.DOCUMENTS -> {
                        val eventParams = analyticsEvent.createEventParams(
                            entryPoint = entryPoint,
                            state = getStateData(),
                            isCalculatorChanged = !isCalculatorUnchanged(),
                        )
                        eventParams["action_type"] = "click"
                        eventParams["action_element"] = "documents"
                        analyticsEvent.amplitudeActions.sendEvent("PL_Signing_Upsale_Conditions", eventParams)
                        // Documents come from the recalculated offer when one exists, otherwise
                        // from the original conditions. The general terms document is always
                        // appended, and isRecalculate records which source was used.
                        val documents = recalculatedOffer?.documents
                            ?: calculatorDataV2.personalConditions.documents
                        router.openDocumentSigning(
                            params = DocumentParams(
                                loanApplicationId = calculatorDataV2.loanApplicationId,
                                documents = documents.map {
                                    DocumentModel(id = it.id, name = it.name)
                                } + createGeneralTermsDocumentModel(),
                                isRecalculate = recalculatedOffer != null,
                            ),
                            entryPoint = entryPoint,
                        )
                    }

                    else -> {}
                }
            }

            is LoanAppUpSaleCalculatorEvent.ButtonClicked -> {
                val eventParams = analyticsEvent.createEventParams(
                    entryPoint = entryPoint,
                    state = getStateData(),
                    isCalculatorChanged = !isCalculatorUnchanged(),
                )
                eventParams["action_type"] = "click"
                eventParams["action_element"] = "next"
                analyticsEvent.amplitudeActions.sendEvent("PL_Signing_Upsale_Conditions", eventParams)
                // Progress is shown before the coroutine starts, and recalculateOffer shows it
                // again. On any error the handler hides it and shows the error message.
                router.showProgress(true)
                launchCoroutine(
                    onError = { errorMessage ->
                        router.showProgress(false)
                        router.showErrorDialog(message = errorMessage)
                    },
                ) {
                    // The offer is recalculated before every OTP request, even when nothing was
                    // edited. If recalculation throws, OTP is never requested.
                    recalculateOffer()
                    val acceptOfferResult = router.awaitOtpConfirmation(
                        loanApplicationId = calculatorDataV2.loanApplicationId,
                    )

                    // Only a successful confirmation moves on. Any other result leaves the user on
                    // this screen, with progress already hidden by recalculateOffer.
                    when (acceptOfferResult) {
                        is OtpConfirmationResult.Success -> showSuccessScreen(acceptOfferResult)
                        else -> {
                            // Do nothing
                        }
                    }
                }
            }

            is LoanAppUpSaleCalculatorEvent.BackButtonClicked -> {
                val eventParams = analyticsEvent.createEventParams(
                    entryPoint = entryPoint,
                    state = getStateData(),
                    isCalculatorChanged = !isCalculatorUnchanged(),
                )
                eventParams["action_type"] = "click"
                eventParams["action_element"] = "back"
                analyticsEvent.amplitudeActions.sendEvent("PL_Signing_Upsale_Conditions", eventParams)
                router.openHome()
            }
        }
    }

    /**
     * Reads amount and term from the current slider models, requests the offer, stores it and
     * writes its amount into amountValue. Only after that does it mark state synced and hide
     * progress. If the repository throws, none of the later steps run, so the flag and the
     * progress indicator keep their previous values.
     */
    private suspend fun recalculateOffer() {
        router.showProgress(true)
        val calculatorParams = getStateData()

        // For example, sliders at 150000 and 24 send desiredAmount 150000 and desiredTerm 24. The
        // returned offer amount, not the slider value, becomes amountValue.
        val requestParams = RecalculateOfferWithUpSaleRequestEntity(
            loanApplicationId = calculatorDataV2.loanApplicationId,
            desiredAmount = calculatorParams.calculatorModel.amountSliderModel.dynamicModel.value,
            desiredTerm = calculatorParams.calculatorModel.termSliderModel.dynamicModel.value,
            isGotSig = false,
        )
        val offer = syriDorRepository.recalculateOfferWithUpSale(requestParams)
        recalculatedOffer = offer
        updateState {
            getStateData().copy(amountValue = offer.amount)
        }
        isStateSynced = true
        router.showProgress(false)
    }

    /**
     * Sends the success analytics first. Then, only when the confirmation carries success-screen
     * params, it loads that screen with its visual content replaced by the conveyor animation.
     * Home is opened for each value the flow emits, and collect suspends until the flow completes.
     * Without params, no navigation happens here.
     */
    suspend fun showSuccessScreen(acceptOfferResult: OtpConfirmationResult.Success) {

        val eventParams = analyticsEvent.createEventParams(
            entryPoint = entryPoint,
            state = getStateData(),
            isCalculatorChanged = !isCalculatorUnchanged(),
        )
        eventParams["action_type"] = "view"
        analyticsEvent.amplitudeActions.sendEvent("PL_Signing_Success", eventParams)

        acceptOfferResult.successScreenParams?.let { screenParams ->
            successScreenV2Actions
                .loadSuccessScreen(
                    params = screenParams.copy(
                        visualContent = SuccessScreenParams.VisualContent.Animation.ViennaSuccessScreenAnimation(
                            animation = SuccessScreenParams.ViennaSuccessAnimation.CONVEYOR,
                        ),
                    ),
                )
                .collect {
                    router.openHome()
                }
        }
    }

    /**
     * Both the amount and the term must match the original. Before any recalculation the null
     * offer makes both comparisons false, so analytics reports the calculator as changed.
     * BigDecimal equality also compares scale, so 100000 against 100000.00 counts as changed. An
     * offer of 100000 for 12 against an original of 100000 for 12 gives true, and 120000 for 12
     * gives false.
     */
    private fun isCalculatorUnchanged(): Boolean =
        recalculatedOffer?.amount == calculatorDataV2.personalConditions.amount &&
                recalculatedOffer?.term == calculatorDataV2.personalConditions.term

    private companion object {

        /**
         * This is the scale given to setScale, so the initial slider amount keeps no fractional
         * digits.
         */
        private const val INITIAL_VALUE = 0

        /**
         * Returns null when the conditions have no up-sale limits, and the view model then starts
         * with no state. Otherwise the amount slider starts at the amount truncated toward zero,
         * so 100500.75 becomes 100500, within minSum to maxSum. The term slider starts at the
         * original term within minTerm to maxTerm.
         */
        private fun buildInitialState(
            calculatorData: UpSaleConditionsCalculatorModel,
            entityToStateMapper: CalculatorModelMapper,
        ): LoanAppUpSaleCalculatorState? {
            val personalConditions = calculatorData.personalConditions
            return personalConditions.upSaleConditions?.let { upSaleConditions ->
                val initialAmountValue = personalConditions.amount.setScale(
                    INITIAL_VALUE,
                    RoundingMode.DOWN,
                )

                // amountValue keeps the untruncated amount while the slider gets the truncated
                // one. personalRate and its formatted text both come from the monthly payment, and
                // the condition items are built from the original amount and rates.
                LoanAppUpSaleCalculatorState(
                    calculatorModel = CalculatorModel(
                        amountSliderModel = entityToStateMapper.mapAmountSlider(
                            initialValue = initialAmountValue,
                            minValue = upSaleConditions.minSum,
                            maxValue = upSaleConditions.maxSum,
                        ),
                        termSliderModel = entityToStateMapper.mapTermSlider(
                            initialValue = personalConditions.term,
                            minValue = upSaleConditions.minTerm,
                            maxValue = upSaleConditions.maxTerm,
                        ),
                    ),
                    rate = personalConditions.rate,
                    effectiveRate = personalConditions.effectiveRate,
                    personalRate = personalConditions.monthlyPayment,
                    amountValue = personalConditions.amount,
                    personalRateFormatted = formatDoubleCurrency(
                        value = personalConditions.monthlyPayment.toDouble(),
                        roundingMode = 3,
                    ),
                    conditionModels = entityToStateMapper.mapUpSaleItems(
                        summ = personalConditions.amount,
                        rate = personalConditions.rate,
                        effectiveRate = personalConditions.effectiveRate,
                    ),
                )
            }
        }
    }
}
