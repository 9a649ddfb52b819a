/*
 * Acts as a view model initializer. invoke picks a branch by the integer kind fixed at
 * construction, fetches that feature's DI component from its global holder, and calls a factory
 * method on it with values read from the Bundle. Most required values are read with a safe cast,
 * which throws IllegalArgumentException naming the key when the value is absent, null or of
 * another type. A few branches use typed Bundle getters that fall back to defaults instead of
 * throwing. The caller must therefore store matching keys and types for the kind it passes.
 */
package app.budget.navigation

import android.os.Bundle
import accruals.AccrualsComponentHolder
import app.budget.BudgetComponentProvider
import app.welvitro.WelviTroComponentHolder
import app.paymentproviders.impl.PaymentProvidersFactory
import app.lansaria.LansaRiaHolder
import app.fennoro.QualificationDi
import app.referral.resources.ReferralComponentHolder
import app.renrera.resources.RenreRaComponentHolder
import app.biometrics.auth.ValnoViaComponentHolder
import app.bravanix.impl.BravaNixComponentHolder
import garronia.res.GarroNiaComponentProvider
import ru.telvoro.accruals.domain.entity.AddressEntity
import ru.telvoro.accruals.domain.entity.RenameAccrualEntity
import ru.telvoro.valnovia.presentation.model.selectcountry.SelectCountryTargetType
import ru.telvoro.budget.domain.entity.AverageExpensesEntity
import ru.telvoro.budget.domain.entity.BudgetEntity
import ru.telvoro.businessmodel.paymentproviders.PaymentProviderUnavailability
import ru.telvoro.bravanix.presentation.model.C2GDeeplinkInitParams
import ru.telvoro.garronia.presentation.model.codeword.CodeWordArgumentModel
import ru.telvoro.garronia.presentation.model.operationscheck.LoadingDisputeArgumentModel
import ru.telvoro.garronia.presentation.model.result.ResultArgumentModel
import ru.telvoro.valratra.domain.entity.QualificationInfoEntity
import ru.telvoro.mimemex.presentation.model.InvitationsDetailsType
import ru.telvoro.securebankmoneyblock.presentation.model.bottomunblock.UnblockBottomSheetArgumentModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.core.os.BundleCompat

// Builds the view model selected by [kind] from the values stored in [arguments].
internal class ArgumentViewModelFactory(
        private val kind: Int,
        private val arguments: Bundle
) : (CreationExtras) -> Any? {
    /**
     * receiver is never read, so the result depends only on kind, the bundle contents and the
     * global component holders.
     */
    override fun invoke(receiver: CreationExtras): Any? {
        // Each with-branch leaves invoke through its own return. The value of the when itself is
        // used only by branch 16, whose last expression becomes the result.
        return when (kind) {
            // Kind 0 needs an AverageExpensesEntity under arg_expenses_entity. For example, if a
            // BudgetEntity is stored there, as? yields null and the elvis operator throws with
            // that key in the message.
            0 -> with(
                BudgetComponentProvider.instance.budgetComponent2
            ) {
                return createAverageExpensesState(
                    averageExpensesEntity = arguments.get("arg_expenses_entity") as? AverageExpensesEntity
                        ?: throw IllegalArgumentException("No value found by key: arg_expenses_entity. Check argument KEY and value type"),
                )
            }

            // Kind 1 needs a BudgetEntity under arg_budget_entity and throws the same way when it
            // is absent or of another type.
            1 -> with(
                BudgetComponentProvider.instance.budgetComponent2
            ) {
                return createEditState(
                    budgetEntity = arguments.get("arg_budget_entity") as? BudgetEntity
                        ?: throw IllegalArgumentException("No value found by key: arg_budget_entity. Check argument KEY and value type"),
                )
            }

            2 -> with(
                BudgetComponentProvider.instance.budgetComponent2
            ) {
                // The three values are read in argument order, so the first missing key throws and
                // later keys go unchecked. The missing-key check on arg_is_delete_available throws
                // rather than defaulting to false, unlike getBoolean in kind 11.
                return createHistoryViewModel(
                    // only the value being a list is checked, not its elements
                    expenses = arguments.get("arg_expense_by_categories") as? List<Nothing>
                        ?: throw IllegalArgumentException("No value found by key: arg_expense_by_categories. Check argument KEY and value type"),
                    budget = arguments.get("arg_expenses_entity") as? AverageExpensesEntity
                        ?: throw IllegalArgumentException("No value found by key: arg_expenses_entity. Check argument KEY and value type"),
                    isDeleteBudgetAvailable = arguments.get("arg_is_delete_available") as? Boolean
                        ?: throw IllegalArgumentException("No value found by key: arg_is_delete_available. Check argument KEY and value type"),
                )
            }

            3 -> with(
                LansaRiaHolder.getLansaRiaComponent()
            ) {
                // A Boolean must be stored under this key. For example, the String "false" fails
                // the cast and throws.
                return createSopdFeature(
                    isCapitalRegion = arguments.get("is_capital_region") as? Boolean
                        ?: throw IllegalArgumentException("No value found by key: is_capital_region. Check argument KEY and value type"),
                )
            }

            4 -> with(
                PaymentProvidersFactory.getPaymentProvidersComponent()
            ) {
                // Kind 4 needs a PaymentProviderUnavailability under provider_unavailable.
                return createUnavailabilityComponent(
                    data = arguments.get("provider_unavailable") as? PaymentProviderUnavailability
                        ?: throw IllegalArgumentException("No value found by key: provider_unavailable. Check argument KEY and value type"),
                )
            }

            5 -> with(
                RenreRaComponentHolder.instance.getRenreRaComponent()
            ) {
                // getInt returns 0 when the key is absent or holds a non-int value, so this branch
                // builds a component for id 0 instead of throwing.
                return getSafeBoxDetailsComponent(
                    safeBoxId = arguments.getInt("safe_box_id_key"),
                )
            }

            6 -> with(
                RenreRaComponentHolder.instance.getRenreRaComponent()
            ) {
                // Both values fall back to an empty string when missing, so this branch never
                // throws on absent arguments. The title and URL are read from these keys as they
                // stand.
                return getPdfViewerComponent(
                    initTitle = arguments.getString("safe_box_prolongation_text_key") ?: "",
                    initUrl = arguments.getString("safe_box_chat_message_key") ?: "",
                )
            }

            7 -> with(
                ValnoViaComponentHolder.instance.valnoViaComponent2
            ) {
                // Kind 7 needs a SelectCountryTargetType under ARG_TARGET.
                return createSelectCountryScreen(
                    selectCountryTargetType = arguments.get("ARG_TARGET") as? SelectCountryTargetType
                        ?: throw IllegalArgumentException("No value found by key: ARG_TARGET. Check argument KEY and value type"),
                )
            }

            8 -> with(
                ReferralComponentHolder.getMimeMexComponent()
            ) {
                // Both keys must hold an actual String. A non-String CharSequence fails the as?
                // String cast and throws.
                return createInviteLinkFlow(
                    initialBonusTitle = arguments.get("bonus_title") as? String
                        ?: throw IllegalArgumentException("No value found by key: bonus_title. Check argument KEY and value type"),
                    initialBonusText = arguments.get("bonus_msg") as? String
                        ?: throw IllegalArgumentException("No value found by key: bonus_msg. Check argument KEY and value type"),
                )
            }

            9 -> with(
                ReferralComponentHolder.getMimeMexComponent()
            ) {
                // Kind 9 needs a String under cpa_url.
                return createReferralCodeFlow(
                    cpaUrl = arguments.get("cpa_url") as? String
                        ?: throw IllegalArgumentException("No value found by key: cpa_url. Check argument KEY and value type"),
                )
            }

            10 -> with(
                ReferralComponentHolder.getMimeMexComponent()
            ) {
                // Kind 10 needs an InvitationsDetailsType under invitations_details_type.
                return createInvitationsDetailsFlow(
                    type = arguments.get("invitations_details_type") as? InvitationsDetailsType
                        ?: throw IllegalArgumentException("No value found by key: invitations_details_type. Check argument KEY and value type"),
                )
            }

            11 -> with(
                AccrualsComponentHolder.INSTANCE.accrualsComponent2
            ) {
                // getBoolean yields false when open_from_accruals is absent, so a missing value
                // means not opened from accruals.
                return createSearchScreen(
                    openFromAccruals = arguments.getBoolean("open_from_accruals"),
                )
            }

            12 -> with(
                AccrualsComponentHolder.INSTANCE.accrualsComponent2
            ) {
                // Kind 12 reads an AddressEntity under the key address, the same key kind 13 uses.
                return createAddressDetailsScreen(
                    address = arguments.get("address") as? AddressEntity
                        ?: throw IllegalArgumentException("No value found by key: address. Check argument KEY and value type"),
                )
            }

            13 -> with(
                AccrualsComponentHolder.INSTANCE.accrualsComponent2
            ) {
                // The address is required, but entry_point is passed as read. getString gives null
                // when the key is absent, and that null goes straight to the factory.
                return createSubscriptionScreen(
                    addressEntity = arguments.get("address") as? AddressEntity
                        ?: throw IllegalArgumentException("No value found by key: address. Check argument KEY and value type"),
                    entryPoint = arguments.getString("entry_point"),
                )
            }

            14 -> with(
                AccrualsComponentHolder.INSTANCE.accrualsComponent2
            ) {
                return createRenameAccrualDialog(
                    entity = arguments.get("rename_accrual") as? RenameAccrualEntity
                        ?: throw IllegalArgumentException("No value found by key: rename_accrual. Check argument KEY and value type"),
                )
            }

            15 -> with(
                QualificationDi.getValraTraComponent()
            ) {
                // This branch uses the type-checked BundleCompat.getParcelable. requireNotNull
                // throws IllegalArgumentException with a generic message that does not name
                // info_key when the value is absent or of another class.
                return openQualificationInfo(
                    entity = requireNotNull(
                        value = BundleCompat.getParcelable(
                            arguments,
                            "info_key",
                            QualificationInfoEntity::class.java
                        )
                    ),
                )
            }

            16 -> {
                // The model is read before the component is fetched, so a missing argument throws
                // before the WelviTro holder is touched.
                val model = arguments.get("MONEY_UNBLOCK_BOTTOM_ARGUMENT") as? UnblockBottomSheetArgumentModel
                    ?: throw IllegalArgumentException("No value found by key: MONEY_UNBLOCK_BOTTOM_ARGUMENT. Check argument KEY and value type")
                // No return here, so the created bottom sheet is the value of the when and is
                // returned by the outer return.
                WelviTroComponentHolder.getWelviTroComponent().createUnblockBottomSheet(
                    model = model,
                )
            }

            17 -> with(
                GarroNiaComponentProvider.instance.garroNiaComponent2
            ) {
                // Kinds 17 and 18 run identical code: the same component, the same key
                // code_word_argument_model_arg and the same createCodeWordComponent call.
                return createCodeWordComponent(
                    model = arguments.get("code_word_argument_model_arg") as? CodeWordArgumentModel
                        ?: throw IllegalArgumentException("No value found by key: code_word_argument_model_arg. Check argument KEY and value type"),
                )
            }

            18 -> with(
                GarroNiaComponentProvider.instance.garroNiaComponent2
            ) {
                return createCodeWordComponent(
                    model = arguments.get("code_word_argument_model_arg") as? CodeWordArgumentModel
                        ?: throw IllegalArgumentException("No value found by key: code_word_argument_model_arg. Check argument KEY and value type"),
                )
            }

            19 -> with(
                GarroNiaComponentProvider.instance.garroNiaComponent2
            ) {
                // Kind 19 needs a LoadingDisputeArgumentModel under
                // LOADING_DISPUTE_ARGUMENT_MODEL_ARG.
                return createLoadingDisputeComponent(
                    model = arguments.get("LOADING_DISPUTE_ARGUMENT_MODEL_ARG") as? LoadingDisputeArgumentModel
                        ?: throw IllegalArgumentException("No value found by key: LOADING_DISPUTE_ARGUMENT_MODEL_ARG. Check argument KEY and value type"),
                )
            }

            20 -> with(
                GarroNiaComponentProvider.instance.garroNiaComponent2
            ) {
                // Kind 20 needs a ResultArgumentModel under result_argument_model_arg.
                return createResultComponent(
                    model = arguments.get("result_argument_model_arg") as? ResultArgumentModel
                        ?: throw IllegalArgumentException("No value found by key: result_argument_model_arg. Check argument KEY and value type"),
                )
            }

            else -> with(
                BravaNixComponentHolder.INSTANCE.getBravaNixComponent()
            ) {
                // Every kind outside 0 to 20, including negatives, lands here. Such a kind fails
                // with the c2g_deeplink_params_arg message unless that key holds a
                // C2GDeeplinkInitParams.
                return createDeeplinkHandler(
                    initParams = arguments.get("c2g_deeplink_params_arg") as? C2GDeeplinkInitParams
                        ?: throw IllegalArgumentException("No value found by key: c2g_deeplink_params_arg. Check argument KEY and value type"),
                )
            }
        }
    }
}
