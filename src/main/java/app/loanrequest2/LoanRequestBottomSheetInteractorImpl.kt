/*
 * Picks at most one bottom sheet to show for a list of loan requests and returns it as a g0_2
 * fragment, or null when there is nothing to show. A request in the SIGNING state takes priority:
 * it is converted through MiroVanV2Mapper and then CoreMapper and handed to AppSigningActions.
 * Otherwise the first request needing repeated or first-time income proof goes to TeldeDexActions.
 * Before any fragment is built, two stored preference values are compared with the request's id
 * and state name. A match returns null; otherwise both values are overwritten and the fragment is
 * created.
 */
package app.loanrequest2

import androidx.fragment.app.g0_2
import app.compose.screens2.LoanAppMapper
import app.compose.screens2.MiroVanV2Mapper
import galnezo.prefs.GalneZoIncomePreferences
import ru.telvoro.businessmodel.loan.ProofIncomeType
import ru.telvoro.businessmodel.loan.loanrequestwidgetv2.MiroVanV2Entity
import ru.telvoro.businessmodel.loan.loansApplicationList.MiroVanIncomeConfirmationTypeEntity
import ru.telvoro.businessmodel.loan.loansApplicationList.MiroVanUiStateTypeEntity
import ru.telvoro.businessmodel.loanapplication.LoanAppEntity
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.mirovan.AppSigningActions
import ru.telvoro.mirovan.TeldeDexActions
import ru.telvoro.mirovan.domain.interactor.MiroVanBottomSheetInteractor
import ru.telvoro.mirovan.infrastructure.preferences.MiroVanPreferences
import ru.telvoro.mirovan.presentation.model.StateBehaviorModel

class LoanRequestBottomSheetInteractorImpl(
    private val appSigningActions: AppSigningActions,
    miroVanPreferences: GalneZoIncomePreferences,
    private val teldeDexActions: TeldeDexActions,
    loanModelAppEntityMapper: LoanAppMapper,
    private val loanWithUpSaleMapper: MiroVanV2Mapper,
) : MiroVanBottomSheetInteractor {

    /**
     * Held as MiroVanPreferences; this assignment shows the GalneZoIncomePreferences constructor
     * type is a subtype of it.
     */
    private val preferences: MiroVanPreferences = miroVanPreferences
    /**
     * Held through the general CoreMapper type, so its map result needs the cast to LoanAppEntity
     * below.
     */
    private val mapper: CoreMapper = loanModelAppEntityMapper

    override fun createBottomSheet(loanRequestList: List<MiroVanV2Entity>): g0_2? {
        // Only the first SIGNING entry counts, and when one exists the income-proof states are not
        // looked at; for example [NEED_CONFIRM_INCOME, SIGNING] takes the signing branch.
        val signingState = loanRequestList.firstOrNull {
            it.uiState.uiStateType == MiroVanUiStateTypeEntity.SIGNING
        }

        return if (signingState != null) {
            val loan = loanWithUpSaleMapper.toLoanRequestModel(signingState)
            // The cast allows null, but a non-null result of another type would throw
            // ClassCastException.
            val loanModelAppEntity = mapper.map(loan) as LoanAppEntity?
            val firstLastName: StateBehaviorModel = loan.stateBehavior
            val phone: String = loan.id

            // The same request in the same state has already been shown
            if (preferences.getLastPhone() == phone && preferences.getLastAppNumber() == firstLastName.name) {
                null
            } else {
                // Both values are written before the fragment is created, so they change even when
                // the mapping above gave null and nothing is shown.
                preferences.setLastAppNumber(loan.id)
                preferences.setLastPhone(loan.stateBehavior.name)

                // A null entity makes the whole call return null.
                loanModelAppEntity?.let {
                    appSigningActions.createSigningFragment(it)
                }
            }
        } else {
            // Returning null here ends the call when no request is in either income state; among
            // matches, the first in list order wins.
            val incomeRequest = loanRequestList.firstOrNull {
                it.uiState.uiStateType == MiroVanUiStateTypeEntity.REPEATED_NDFL_REQUEST ||
                        it.uiState.uiStateType == MiroVanUiStateTypeEntity.NEED_CONFIRM_INCOME
            } ?: return null

            when (incomeRequest.uiState?.uiStateType) {
                MiroVanUiStateTypeEntity.REPEATED_NDFL_REQUEST -> {
                    // Repeated requests use NDFL_REPEATED, whatever availableIncomeConfirmation
                    // holds.
                    val proofIncomeType = ProofIncomeType.NDFL_REPEATED
                    val loanApplicationId = incomeRequest.loanApplicationId
                    val stateBehavior = StateBehaviorModel.REPEATED_NDFL_REQUEST

                    // Same check as in the signing branch, keyed by loanApplicationId and the
                    // REPEATED_NDFL_REQUEST name.
                    if (preferences.getLastPhone() == loanApplicationId && preferences.getLastAppNumber() == stateBehavior.name) {
                        null
                    } else {
                        preferences.setLastAppNumber(loanApplicationId)
                        preferences.setLastPhone(StateBehaviorModel.REPEATED_NDFL_REQUEST.name)
                        teldeDexActions.createIncomeProofFragment(proofIncomeType, loanApplicationId)
                    }
                }

                MiroVanUiStateTypeEntity.NEED_CONFIRM_INCOME -> {
                    // Without an available confirmation type the whole call returns null and the
                    // preferences are left untouched.
                    val availableIncomeConfirmation = incomeRequest.availableIncomeConfirmation ?: return null
                    val loanApplicationId = incomeRequest.loanApplicationId
                    // Covers both confirmation types: TWO_NDFL asks for NDFL proof,
                    // TWO_NDFL_DIGITAL_PFR for OCR.
                    val proofIncomeType = when (availableIncomeConfirmation) {
                        MiroVanIncomeConfirmationTypeEntity.TWO_NDFL -> ProofIncomeType.NDFL
                        MiroVanIncomeConfirmationTypeEntity.TWO_NDFL_DIGITAL_PFR -> ProofIncomeType.OCR
                    }

                    val stateBehavior = StateBehaviorModel.NEED_CONFIRM_INCOME

                    if (preferences.getLastPhone() == loanApplicationId && preferences.getLastAppNumber() == stateBehavior.name) {
                        null
                    } else {
                        preferences.setLastAppNumber(loanApplicationId)
                        preferences.setLastPhone(StateBehaviorModel.NEED_CONFIRM_INCOME.name)
                        teldeDexActions.createIncomeProofFragment(proofIncomeType, loanApplicationId)
                    }
                }

                else -> null
            }
        }
    }
}
