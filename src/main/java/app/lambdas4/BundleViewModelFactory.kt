/*
 * Builds objects for many screens and features from a captured Android Bundle, using one build
 * recipe per integer case. Each BundleViewModelFactory is fixed to one case by caseIndex and holds
 * the bundle. Calling it as a Kotlin function runs that case's branch, which fetches a component
 * from a holder singleton and calls one of its create or get methods with values read from the
 * bundle. Required values throw IllegalArgumentException when they are absent or of the wrong
 * type, while optional ones become null, a default, or an empty list. Only case 5 uses the
 * function argument, and it answers a key query instead of building anything.
 */
package app.lambdas4

import analytics6.OperationSource
import fenvirix.FenviRixComponentHolder
import android.os.Bundle
import app.dorvidor.BrimeMexHolder
import app.briravan.ZalnoZoHolder
import helpers.AppHelpers
import app.personinfo.PersonInfoComponentHolder
import app.producthistory.TransactionHistoryHolder
import app.alledex.AlleDexComponentHolder
import app.cylalia.resources.CylaFenCylaLiaHolder
import app.util.ArgumentsHelper
import accountslist.AccountsListHolder
import belnolor.impl.RouteStateHolder
import melrinex.ui.MelriNexComponentHolder
import java.time.LocalDate
import kyc.impl.KycComponentProvider
import sybeza.resources.SybeZaComponentHolder
import promotions.navigation.PromotionsComponentHolder
import cylafen.operations.EvriLioHolder
import ru.telvoro.fenvirix.domain.entity.FenviRixProcurationEntity
import ru.telvoro.fenvirix.presentation.model.FenviRixModel
import ru.telvoro.businessmodel.certificate.AlleDexParamsEntity
import ru.telvoro.businessmodel.cylafen.strategy.StrategyType
import ru.telvoro.kyc.presentation.model.verificationbottom.VerificationBottomModel
import ru.telvoro.personinfo.presentation.model.SuccessScreenTypeModel
import ru.telvoro.personinfo.presentation.model.fieldeditor.AddressEditArgumentModel
import ru.telvoro.promotions.domain.entity.PrizeEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyOperationParams
import ru.telvoro.rcapitalstrategyoperations.domain.entity.common.account.AccountsEntity
import ru.telvoro.alledex.presentation.model.TypeOpeningSearchAddressScreen
import ru.telvoro.dorlevan.domain.entity.VeltaNoEntity
import ru.telvoro.dorlevan.presentation.model.categorymanagement.CategoryManagementModel
import ru.telvoro.dorlevan.presentation.model.changecategory.ChangeCategoryModel
import ru.telvoro.dorlevan.presentation.model.createcategory.CreateCategoryModel
import ru.telvoro.dorlevan.presentation.model.welvador.WelvaDorModel

/**
 * Each instance implements Function1, so it can be passed wherever a one-argument lambda is
 * expected; caseIndex picks the branch and arguments supplies its inputs. JvmField exposes both as
 * plain Java fields. The bundle is read on every invoke, not at construction, so values put into
 * it after the factory is made are the ones used.
 */
class BundleViewModelFactory(@JvmField val caseIndex: Int, @JvmField val arguments: Bundle) : Function1<Any?, Any?> {
    /**
     * Returns Any?, so callers must cast the result to the type their case builds: a component or
     * view model for most cases and a Boolean for case 5. In the branches that call a holder, the
     * component is obtained before any bundle value is read, because Kotlin evaluates the receiver
     * before the call's arguments; case 16 is the one branch that reads its argument first.
     */
    override fun invoke(p1: Any?): Any? {
        // Cases 0 through 28 match exactly. Every other value, including negatives and anything
        // from 29 up, reaches the final branch, which builds the strategy type screen; for
        // example, caseIndex 42 behaves the same as 29.
        return when (caseIndex) {
            // getParcelable yields null when statement_delivery_entity is absent, and that null is
            // passed on rather than rejected, unlike the keyed reads with an explicit throw
            // further down.
            0 -> {
                // Lambda #0
                AlleDexComponentHolder.INSTANCE.getAlleDexComponent()
                    .createDeliveryNavigation(
                        arguments.getParcelable<AlleDexParamsEntity>("statement_delivery_entity"),
                    )
            }

            // Reads the same statement_delivery_entity key as case 0 with the same null handling,
            // but asks the component for a view model instead of delivery navigation.
            1 -> {
                // Lambda #1
                AlleDexComponentHolder.INSTANCE.getAlleDexComponent()
                    .createViewModel(
                        arguments.getParcelable<AlleDexParamsEntity>("statement_delivery_entity"),
                    )
            }

            // The as? cast and the elvis throw merge two failures into one. A missing key gives
            // null and a value of another type also gives null, so both raise the same
            // IllegalArgumentException naming type_opening_screen_key. Most later cases follow
            // this pattern.
            2 -> {
                // Lambda #2
                AlleDexComponentHolder.INSTANCE.getAlleDexComponent()
                    .createAddressSearch(
                        arguments.get("type_opening_screen_key").let {
                            (it as? TypeOpeningSearchAddressScreen) ?: throw IllegalArgumentException(
                                "No value found by key: type_opening_screen_key. Check argument KEY and value type",
                            )
                        },
                    )
            }

            // Unlike the other branches, the holder's api can itself be null, so it is checked
            // before any argument is read.
            3 -> {
                // Lambda #3
                val accountsListComponent = AccountsListHolder.instance.api
                if (accountsListComponent != null) {
                    // arg_accounts is required, while arg_selected_account_id is optional. as?
                    // Long turns an absent key into null, and it does the same to a number stored
                    // under another type, so a value put with putInt arrives here as null rather
                    // than being widened.
                    accountsListComponent.createSubcomponent(
                        // the list's element type is left to the component method
                        accounts = arguments.get("arg_accounts").let {
                            (it as? List<Nothing>) ?: throw IllegalArgumentException(
                                "No value found by key: arg_accounts. Check argument KEY and value type",
                            )
                        },
                        operationId = arguments.get("arg_selected_account_id").let {
                            (it as? Long)
                        },
                    )
                } else {
                    // Reached when the accounts list api is null. The message is the generic one
                    // that requireNotNull would give, not the per-key text used for bundle values.
                    throw IllegalArgumentException("Required value was null.")
                }
            }

            // Takes two required values and one optional key. If
            // refill_from_broker_strategy_operation_id is missing or not a String, null is passed
            // as key, while the strategy params and the accounts entity must both be present.
            4 -> {
                // Lambda #4
                CylaFenCylaLiaHolder.instance.cylaFenCylaLiaComponent2
                    .createAccountSelectionFlow(
                        strategyParams = arguments.get("refill_from_broker_strategy_params").let {
                            (it as? StrategyOperationParams) ?: throw IllegalArgumentException(
                                "No value found by key: refill_from_broker_strategy_params. Check argument KEY and value type",
                            )
                        },
                        accountsEntity = arguments.get("refill_from_broker_accounts_entity").let {
                            (it as? AccountsEntity) ?: throw IllegalArgumentException(
                                "No value found by key: refill_from_broker_accounts_entity. Check argument KEY and value type",
                            )
                        },
                        key = arguments.get("refill_from_broker_strategy_operation_id").let {
                            (it as? String)
                        },
                    )
            }

            // The only branch that uses p1 and the only one that returns a Boolean: true when
            // AppHelpers.hasKey reports false for the bundle and the key in p1. A p1 that is null
            // or not a String makes the cast throw before hasKey is called.
            5 -> !AppHelpers.hasKey(
                arguments,
                p1 as String,
            )

            // CARDS_EXTRA_NAME is optional here. A missing key or a non-list value falls back to
            // an empty list instead of throwing, so the categories component can be built with no
            // cards.
            6 -> {
                // Lambda #6
                MelriNexComponentHolder.instance.component
                    .createCategoriesComponent(
                        cards = arguments.get("CARDS_EXTRA_NAME").let {
                            (it as? List<Nothing>) ?: emptyList()
                        },
                    )
            }

            // Handles cards the same way as case 6 but feeds the banners component instead.
            7 -> {
                // Lambda #7
                MelriNexComponentHolder.instance.component
                    .createBannersComponent(
                        cards = arguments.get("CARDS_EXTRA_NAME").let {
                            (it as? List<Nothing>) ?: emptyList()
                        },
                    )
            }

            // Mixes both styles: ARG_ENTRY_POINT must be a String or the call throws, while the
            // cards default to an empty list. The entry point is evaluated first, so a missing
            // entry point fails even when cards are present.
            8 -> {
                // Lambda #8
                MelriNexComponentHolder.instance.component
                    .createCardsComponent(
                        entryPoint = arguments.get("ARG_ENTRY_POINT").let {
                            (it as? String) ?: throw IllegalArgumentException(
                                "No value found by key: ARG_ENTRY_POINT. Check argument KEY and value type",
                            )
                        },
                        cards = arguments.get("CARDS_EXTRA_NAME").let {
                            (it as? List<Nothing>) ?: emptyList()
                        },
                    )
            }

            // The bottom sheet model is required; there is no fallback model when the key is
            // missing.
            9 -> {
                // Lambda #9
                KycComponentProvider.INSTANCE.getKycComponent()
                    .createVerificationBottomSheet(
                        model = arguments.get("arg_verification_bottom_sheet_model").let {
                            (it as? VerificationBottomModel) ?: throw IllegalArgumentException(
                                "No value found by key: arg_verification_bottom_sheet_model. Check argument KEY and value type",
                            )
                        },
                    )
            }

            // Cases 10 to 14 all use transactionHistoryComponent2 from the same holder, and each
            // needs its own model under a required key.
            10 -> {
                // Lambda #10
                TransactionHistoryHolder.INSTANCE.transactionHistoryComponent2
                    .createCategoryManagementComponent(
                        args = arguments.get("ARG_CATEGORY_MANAGEMENT_MODEL").let {
                            (it as? CategoryManagementModel) ?: throw IllegalArgumentException(
                                "No value found by key: ARG_CATEGORY_MANAGEMENT_MODEL. Check argument KEY and value type",
                            )
                        },
                    )
            }

            // A bundle that carries a CategoryManagementModel under this key still fails, because
            // only a ChangeCategoryModel passes the cast.
            11 -> {
                // Lambda #11
                TransactionHistoryHolder.INSTANCE.transactionHistoryComponent2
                    .createChangeCategoryComponent(
                        args = arguments.get("ARG_TRANSACTION_CHANGE_CATEGORY_MODEL").let {
                            (it as? ChangeCategoryModel) ?: throw IllegalArgumentException(
                                "No value found by key: ARG_TRANSACTION_CHANGE_CATEGORY_MODEL. Check argument KEY and value type",
                            )
                        },
                    )
            }

            12 -> {
                // Lambda #12
                TransactionHistoryHolder.INSTANCE.transactionHistoryComponent2
                    .createCategoryComponent(
                        args = arguments.get("ARG_CREATE_CATEGORY_MODEL").let {
                            (it as? CreateCategoryModel) ?: throw IllegalArgumentException(
                                "No value found by key: ARG_CREATE_CATEGORY_MODEL. Check argument KEY and value type",
                            )
                        },
                    )
            }

            // ARG_TRANSACTION_HELP_MODEL is read as a WelvaDorModel here and again in case 14, so
            // one bundle can serve both components.
            13 -> {
                // Lambda #13
                TransactionHistoryHolder.INSTANCE.transactionHistoryComponent2
                    .createWelvaDorComponent(
                        args = arguments.get("ARG_TRANSACTION_HELP_MODEL").let {
                            (it as? WelvaDorModel) ?: throw IllegalArgumentException(
                                "No value found by key: ARG_TRANSACTION_HELP_MODEL. Check argument KEY and value type",
                            )
                        },
                    )
            }

            // Needs the same help model as case 13 plus ARG_SCENARIO_ENTITY. The model is read
            // first, so when both are missing the exception names ARG_TRANSACTION_HELP_MODEL.
            14 -> {
                // Lambda #14
                TransactionHistoryHolder.INSTANCE.transactionHistoryComponent2
                    .createVeltaNoComponent(
                        args = arguments.get("ARG_TRANSACTION_HELP_MODEL").let {
                            (it as? WelvaDorModel) ?: throw IllegalArgumentException(
                                "No value found by key: ARG_TRANSACTION_HELP_MODEL. Check argument KEY and value type",
                            )
                        },
                        scenarioEntity = arguments.get("ARG_SCENARIO_ENTITY").let {
                            (it as? VeltaNoEntity) ?: throw IllegalArgumentException(
                                "No value found by key: ARG_SCENARIO_ENTITY. Check argument KEY and value type",
                            )
                        },
                    )
            }

            // ARG_LOAN_NUMBER must be a String; a number stored under that key fails the cast and
            // throws rather than being converted.
            15 -> {
                // Lambda #15
                SybeZaComponentHolder.INSTANCE.component
                    .provideImageUseCase(
                        loanNumber = arguments.get("ARG_LOAN_NUMBER").let {
                            (it as? String) ?: throw IllegalArgumentException(
                                "No value found by key: ARG_LOAN_NUMBER. Check argument KEY and value type",
                            )
                        },
                    )
            }

            // The argument is read into a local before the component is fetched, so a missing or
            // mistyped ARG_ADDRESS_EDIT_ARGUMENT throws without touching
            // PersonInfoComponentHolder.
            16 -> {
                // Lambda #16
                val argument = arguments.get("ARG_ADDRESS_EDIT_ARGUMENT").let {
                    (it as? AddressEditArgumentModel) ?: throw IllegalArgumentException(
                        "No value found by key: ARG_ADDRESS_EDIT_ARGUMENT. Check argument KEY and value type",
                    )
                }
                PersonInfoComponentHolder.INSTANCE.component
                    .createAddressEditor(
                        argument = argument,
                    )
            }

            // Reads through ArgumentsHelper.getSerializableOrNull with the expected class instead
            // of a raw get and cast. A null result throws with the generic Required value was null
            // message, not the per-key text.
            17 -> {
                // Lambda #17
                PersonInfoComponentHolder.INSTANCE.component
                    .createSuccessScreen(
                        successScreenModel = ArgumentsHelper.getSerializableOrNull(
                            arguments,
                            "arg_success_screen_type_model",
                            SuccessScreenTypeModel::class.java,
                        ) ?: throw IllegalArgumentException("Required value was null."),
                    )
            }

            // getBoolean returns false when debt_structure_info_arg is absent, so a bundle without
            // the key builds the screen with isInDetailsButtonVisible set to false instead of
            // failing.
            18 -> {
                // Lambda #18
                BrimeMexHolder.INSTANCE.getBrimeMexComponent()
                    .createTelsaTroInfoScreen(
                        isInDetailsButtonVisible = arguments.getBoolean("debt_structure_info_arg"),
                    )
            }

            // The component comes from requireComponent on the holder rather than from a property,
            // and the source key must hold an OperationSource.
            19 -> {
                // Lambda #19
                EvriLioHolder.instance.requireComponent()
                    .createOperationFeature(
                        source = arguments.get("source").let {
                            (it as? OperationSource) ?: throw IllegalArgumentException(
                                "No value found by key: source. Check argument KEY and value type",
                            )
                        },
                    )
            }

            // ARG_START_DATE must already hold a LocalDate object; a date stored as a String or as
            // a number fails the cast and throws.
            20 -> {
                // Lambda #20
                RouteStateHolder.getComponent()
                    .createBelnoLorInteractor(
                        date = arguments.get("ARG_START_DATE").let {
                            (it as? LocalDate) ?: throw IllegalArgumentException(
                                "No value found by key: ARG_START_DATE. Check argument KEY and value type",
                            )
                        },
                    )
            }

            // prize is required, while entry_point is read with getString, which yields null when
            // the key is absent, so the prize screen can receive a null entry point.
            21 -> {
                // Lambda #21
                PromotionsComponentHolder.INSTANCE.getPromotionsComponent()
                    .createPrizeScreen(
                        prize = arguments.get("prize").let {
                            (it as? PrizeEntity) ?: throw IllegalArgumentException(
                                "No value found by key: prize. Check argument KEY and value type",
                            )
                        },
                        entryPoint = arguments.getString("entry_point"),
                    )
            }

            // getInt returns 0 when visual_type is missing, so an absent key and an explicit 0
            // reach createPromotionDetails the same way.
            22 -> {
                // Lambda #22
                PromotionsComponentHolder.INSTANCE.getPromotionsComponent()
                    .createPromotionDetails(
                        visualType = arguments.getInt("visual_type"),
                    )
            }

            // Both strings are optional and become null when absent; this branch does not check
            // either of them.
            23 -> {
                // Lambda #23
                PromotionsComponentHolder.INSTANCE.getPromotionsComponent()
                    .createPromotionsScreen(
                        promoCode = arguments.getString("action_code"),
                        entryPoint = arguments.getString("entry_point"),
                    )
            }

            // Cases 24 and 26 read the same arg_bottom_sheet_model key with the same type, so a
            // bundle built for one also satisfies the other.
            24 -> {
                // Lambda #24
                FenviRixComponentHolder.INSTANCE.getFenviRixComponent()
                    .createViewComponent(
                        model = arguments.get("arg_bottom_sheet_model").let {
                            (it as? FenviRixModel) ?: throw IllegalArgumentException(
                                "No value found by key: arg_bottom_sheet_model. Check argument KEY and value type",
                            )
                        },
                    )
            }

            // The procuration entity is optional: the value from getParcelableOrNull goes to
            // createProcurationComponent without a null check.
            25 -> {
                // Lambda #25
                FenviRixComponentHolder.INSTANCE.getFenviRixComponent()
                    .createProcurationComponent(
                        procurationEntity = ArgumentsHelper.getParcelableOrNull(
                            arguments,
                            "arg_procuration_entity",
                            FenviRixProcurationEntity::class.java,
                        ),
                    )
            }

            // Has the same model requirement as case 24 but hands the model to the router
            // component rather than the view component.
            26 -> {
                // Lambda #26
                FenviRixComponentHolder.INSTANCE.getFenviRixComponent()
                    .createRouterComponent(
                        model = arguments.get("arg_bottom_sheet_model").let {
                            (it as? FenviRixModel) ?: throw IllegalArgumentException(
                                "No value found by key: arg_bottom_sheet_model. Check argument KEY and value type",
                            )
                        },
                    )
            }

            // Calls a getter named getFundDetails rather than a create method, but feeds it the
            // same way: fund_operation_fund_id must be a String.
            27 -> {
                // Lambda #27
                ZalnoZoHolder.INSTANCE.zalnoZoComponent
                    .getFundDetails(
                        fundId = arguments.get("fund_operation_fund_id").let {
                            (it as? String) ?: throw IllegalArgumentException(
                                "No value found by key: fund_operation_fund_id. Check argument KEY and value type",
                            )
                        },
                    )
            }

            // Shares cylaFenCylaLiaComponent2 with case 4 and the final branch.
            // iia_strategy_params is required, and iia_strategy_operation_id becomes null when it
            // is missing or not a String.
            28 -> {
                // Lambda #28
                CylaFenCylaLiaHolder.instance.cylaFenCylaLiaComponent2
                    .createOperationDetails(
                        strategyParams = arguments.get("iia_strategy_params").let {
                            (it as? StrategyOperationParams) ?: throw IllegalArgumentException(
                                "No value found by key: iia_strategy_params. Check argument KEY and value type",
                            )
                        },
                        operationId = arguments.get("iia_strategy_operation_id").let {
                            (it as? String)
                        },
                    )
            }

            else -> {
                // Lambda #29
                CylaFenCylaLiaHolder.instance.cylaFenCylaLiaComponent2
                    .createStrategyTypeScreen(
                        strategyType = arguments.get("profiling_error_strategy_type").let {
                            (it as? StrategyType) ?: throw IllegalArgumentException(
                                "No value found by key: profiling_error_strategy_type. Check argument KEY and value type",
                            )
                        },
                    )
            }
        }
    }
}
