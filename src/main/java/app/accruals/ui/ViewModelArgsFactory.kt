/*
 * Builds one view model per call by dispatching on the case number fixed at construction. Each
 * branch takes a component from a feature holder singleton, pulls that screen's arguments out of
 * the stored Bundle, and hands them to one of the component's create methods. The result is
 * returned as Any?. The CreationExtras passed to invoke is never read, so all input comes from
 * caseId and args. Missing required arguments abort with IllegalArgumentException, while optional
 * ones flow through as null. Because the same Bundle is kept, repeated invoke calls on one
 * instance read the same arguments again.
 */
package app.accruals.ui

import accruals.AccrualsComponentHolder
import fennerix.DetailsSource
import obvezo.AlraLixHolder
import account.details.ui.AccountDetailsComponentHolder
import app.appeals.AppealsComponentHolder
import app.biometrics.auth.ValnoViaComponentHolder
import app.tortezo.di.TorteZoComponentHolder
import openloan.PriviNiaComponentHolder
import app.productorder.TalsaRaComponentHolder
import app.zenrorix.GarteRoComponentHolder
import app.cylalia.resources.CylaFenCylaLiaHolder
import app.teltalia.resources.NorlaFenHolder
import app.util.ArgumentsHelper
import meldalia.MeldaLiaDi
import certificate2.CertificateComponentHolder
import cardless.impl.CardlessComponentHolder
import depositdetails.DepositDetailsComponentHolder
import qrscanner.QrScannerComponentHolder
import android.os.Bundle
import ru.telvoro.accountdetailsv2.infrastructure.model.AccountDetailsParams
import ru.telvoro.appeals.presentation.model.AppealModel
import ru.telvoro.meldalia.presentation.model.MeldaLiaParams
import ru.telvoro.meldalia.presentation.model.MeldaLiaSuccessScreenParams
import ru.telvoro.meldalia.presentation.model.ProductsParams
import ru.telvoro.meldalia.presentation.model.rounding.RoundingReplenishmentScreenParams
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.certificate.CertificateEntryPointType
import ru.telvoro.cardless.presentation.model.error.CardlessErrorScreenType
import ru.telvoro.cardless.presentation.model.selectaccount.CardlessSelectAccountEntryScreen
import ru.telvoro.tortezo.presentation.ui.alternative.model.AlternativeInformationPayload
import ru.telvoro.talsara.presentation.model.PersonalDataModel
import ru.telvoro.talsara.presentation.model.UserPassportDataModel
import ru.telvoro.privinia.presentation.model.ZennoNixDetailsModel
import ru.telvoro.gartero.presentation.model.warning.RepositDisableWarningState
import ru.telvoro.qrscanner.presentation.model.QrScannerErrorInitParams
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyOperationParams
import ru.telvoro.rcapitalstrategyoperations.domain.entity.common.refill.SignScreenEntity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Creates the view model selected by [caseId] from its feature component, reading the screen arguments from [args].
 */
class ViewModelArgsFactory(
  private val caseId: Int,
  private val args: Bundle,
) : Function1<CreationExtras, Any?> {
  /**
   * In every branch the holder's component is fetched before any argument is read, so a missing
   * argument fails only after that lookup. Callers get Any? and must cast it to the view model
   * type that belongs to the case number they chose.
   */
  public override fun invoke(viewModelFactory: CreationExtras): Any? = when (caseId) {
    0 -> {
      val it = AccrualsComponentHolder.INSTANCE.accrualsComponent2
      // getString yields null when "entry_point" is absent, so this screen accepts a missing entry
      // point instead of throwing.
      val entryPoint = args.getString("entry_point")
      it.createAccrualsScreen(entryPoint)
    }
    1 -> {
      val it = AccrualsComponentHolder.INSTANCE.accrualsComponent2
      // A safe cast with as? turns both an absent key and a value of another type into null, so
      // either case reaches the throw. Only arg_entry_point below may be missing here.
      val machineName = args.get("arg_category_name") as? String
          ?: throw IllegalArgumentException("No value found by key: arg_category_name. Check argument KEY and value type")
      // The type must match exactly. A category id stored as the Long 5L fails the cast to Int and
      // throws, although the key exists.
      val categoryId = args.get("arg_category_id") as? Int
          ?: throw IllegalArgumentException("No value found by key: arg_category_id. Check argument KEY and value type")
      val entryPoint = args.get("arg_entry_point") as? String
      // The arguments are passed in a different order than they were read. The read order only
      // decides which missing key is reported first.
      it.createAccrualDetailsScreen(categoryId, machineName, entryPoint)
    }
    2 -> {
      val it = AccrualsComponentHolder.INSTANCE.accrualsComponent2
      val entryPoint = args.getString("entry_point")
      it.createAccrualStoryScreen(entryPoint)
    }
    3 -> {
      val it = DepositDetailsComponentHolder.INSTANCE.depositDetailsComponent2
      val entryPointKey = args.get("entry_point_key") as? String
          ?: throw IllegalArgumentException("No value found by key: entry_point_key. Check argument KEY and value type")
      // The deposit id must be stored as a Long. An Int 7 under this key casts to null and throws.
      val depositIdKey = args.get("deposit_id_key") as? Long
          ?: throw IllegalArgumentException("No value found by key: deposit_id_key. Check argument KEY and value type")
      it.createDetailsScreen(depositIdKey, entryPointKey)
    }
    4 -> {
      val it = MeldaLiaDi.INSTANCE.meldaLiaComponent2
      // This branch reads through ArgumentsHelper with an explicit class rather than a cast. A
      // null result throws with a generic message that does not name the key.
      val screenParams = ArgumentsHelper.getParcelableOrNull(
          args,
          "ParamsArgKey",
          MeldaLiaParams::class.java,
      ) ?: throw IllegalArgumentException("Required value was null.")
      it.createMeldaLiaScreen(screenParams)
    }
    5 -> {
      val it = MeldaLiaDi.INSTANCE.meldaLiaComponent2
      val screenParams = ArgumentsHelper.getParcelableOrNull(
          args,
          "screen_params_key",
          MeldaLiaSuccessScreenParams::class.java,
      ) ?: throw IllegalArgumentException("Required value was null.")
      it.createMeldaLiaSuccessScreen(screenParams)
    }
    6 -> {
      val it = MeldaLiaDi.INSTANCE.meldaLiaComponent2
      val screenParams = ArgumentsHelper.getParcelableOrNull(
          args,
          "products_params_key",
          ProductsParams::class.java,
      ) ?: throw IllegalArgumentException("Required value was null.")
      it.createProductsScreen(screenParams)
    }
    7 -> {
      // All three values are required. When several are missing, the first one in read order
      // (params, then id, then openInfo) determines the exception message.
      val it = CylaFenCylaLiaHolder.instance.cylaFenCylaLiaComponent2
      val params = args.get("sign_v3_strategy_params") as?
          StrategyOperationParams
          ?: throw IllegalArgumentException("No value found by key: sign_v3_strategy_params. Check argument KEY and value type")
      val id = args.get("sign_v3_operation_id") as? String
          ?: throw IllegalArgumentException("No value found by key: sign_v3_operation_id. Check argument KEY and value type")
      val openInfo = args.get("sign_v3_open_info") as?
          SignScreenEntity
          ?: throw IllegalArgumentException("No value found by key: sign_v3_open_info. Check argument KEY and value type")
      it.createSignScreenFlow(params, id, openInfo)
    }
    8 -> {
      val it = AlraLixHolder.INSTANCE.alraLixComponent2
      // Here entry_point must hold a DetailsSource object, whereas cases 0 and 2 read the same key
      // as a String. A String stored under it makes this case throw.
      val account = args.get("account") as? Account
          ?: throw IllegalArgumentException("No value found by key: account. Check argument KEY and value type")
      val entryPoint = args.get("entry_point") as? DetailsSource
          ?: throw IllegalArgumentException("No value found by key: entry_point. Check argument KEY and value type")
      it.createSharingManager(account, entryPoint)
    }
    9 -> {
      val it = TalsaRaComponentHolder.instance.getTalsaRaComponent()
      // Passport data is read first but passed second, so when both keys are missing the error
      // names user_passport_data.
      val userPassportData = args.get("user_passport_data") as?
          UserPassportDataModel
          ?: throw IllegalArgumentException("No value found by key: user_passport_data. Check argument KEY and value type")
      val userPersonalData = args.get("user_personal_data") as?
          PersonalDataModel
          ?: throw IllegalArgumentException("No value found by key: user_personal_data. Check argument KEY and value type")
      it.createSummaryScreen(userPersonalData, userPassportData)
    }
    10 -> {
      val it = PriviNiaComponentHolder.getPriviNiaComponent()
      val model = args.get("arg_model") as? ZennoNixDetailsModel
          ?: throw IllegalArgumentException("No value found by key: arg_model. Check argument KEY and value type")
      // Both the model and the entry point are required here, unlike the optional entry points of
      // cases 0 to 2.
      val entryPoint = args.get("arg_entry_point") as? String
          ?: throw IllegalArgumentException("No value found by key: arg_entry_point. Check argument KEY and value type")
      it.createLoanDetailsModel(model, entryPoint)
    }
    11 -> {
      val it = GarteRoComponentHolder.INSTANCE.component
      // The screen's initial state comes only from the Bundle under INITIAL_STATE_ARG. Without it,
      // creation fails.
      val initState = args.get("INITIAL_STATE_ARG") as?
          RepositDisableWarningState
          ?: throw IllegalArgumentException("No value found by key: INITIAL_STATE_ARG. Check argument KEY and value type")
      it.createDisableWarning(initState)
    }
    12 -> {
      val it = CylaFenCylaLiaHolder.instance.cylaFenCylaLiaComponent2
      // Cases 12, 15 and 19 all need a StrategyContractEntity but read it from different keys. A
      // Bundle prepared for one of them therefore does not satisfy the others.
      val contract = args.get("tm_dissolve_strategy_contract") as?
          StrategyContractEntity
          ?: throw IllegalArgumentException("No value found by key: tm_dissolve_strategy_contract. Check argument KEY and value type")
      it.createStrategyOverview(contract)
    }
    13 -> {
      val it = MeldaLiaDi.INSTANCE.meldaLiaComponent2
      // This follows the same pattern as cases 4 to 6 with a fourth key. Only the key and the
      // params class differ.
      val screenParams = ArgumentsHelper.getParcelableOrNull(
          args,
          "replenishment_params_key",
          RoundingReplenishmentScreenParams::class.java,
      ) ?: throw IllegalArgumentException("Required value was null.")
      it.createRoundingReplenishmentScreen(screenParams)
    }
    14 -> {
      val it = QrScannerComponentHolder.getQrScannerComponent()
      val params = args.get("qr_scanner_error_params_arg") as?
          QrScannerErrorInitParams
          ?: throw IllegalArgumentException("No value found by key: qr_scanner_error_params_arg. Check argument KEY and value type")
      it.createErrorComponent(params)
    }
    15 -> {
      val it = NorlaFenHolder.INSTANCE.getNorlaFenComponent()
      val arg = args.get("contract_key") as? StrategyContractEntity
          ?: throw IllegalArgumentException("No value found by key: contract_key. Check argument KEY and value type")
      it.createContractInfo(arg)
    }
    16 -> {
      val it = AppealsComponentHolder.INSTANCE.getAppealsComponent()
      val appealsModelArg = args.get("appeal_model_arg") as? AppealModel
          ?: throw IllegalArgumentException("No value found by key: appeal_model_arg. Check argument KEY and value type")
      // A Boolean is required. A missing has_several_appeals_arg throws rather than defaulting to
      // false.
      val hasSeveralAppealsArg = args.get("has_several_appeals_arg") as? Boolean
          ?: throw IllegalArgumentException("No value found by key: has_several_appeals_arg. Check argument KEY and value type")
      it.createAppealDetails(appealsModelArg, hasSeveralAppealsArg)
    }
    17 -> {
      val it = CylaFenCylaLiaHolder.instance.cylaFenCylaLiaComponent2
      val params = args.get("tm_strategy_params") as?
          StrategyOperationParams
          ?: throw IllegalArgumentException("No value found by key: tm_strategy_params. Check argument KEY and value type")
      // The operation id is optional here and may reach createOperationResult as null, while the
      // sign flow in case 7 requires it.
      val id = args.get("tm_strategy_operation_id") as? String
      it.createOperationResult(params, id)
    }
    18 -> {
      val it = AccountDetailsComponentHolder.INSTANCE.getAccountDetailsComponent()
      val detailsParams = ArgumentsHelper.getParcelableOrNull(
          args,
          "bundle_key_params",
          AccountDetailsParams::class.java,
      ) ?: throw IllegalArgumentException("Required value was null.")
      it.createDetailsComponent(detailsParams)
    }
    19 -> {
      val it = CylaFenCylaLiaHolder.instance.cylaFenCylaLiaComponent2
      val contract = args.get("tm_partial_withdrawal_contract_details") as?
          StrategyContractEntity
          ?: throw IllegalArgumentException("No value found by key: tm_partial_withdrawal_contract_details. Check argument KEY and value type")
      it.createContractFlow(contract)
    }
    20 -> {
      val it = CardlessComponentHolder.instance.getCardlessComponent()
      // Cases 20 and 22 read the same ENTRY_POINT_ARG String, so one Bundle can feed either the
      // amount screen or the result screen.
      val entryPoint = args.get("ENTRY_POINT_ARG") as? String
          ?: throw IllegalArgumentException("No value found by key: ENTRY_POINT_ARG. Check argument KEY and value type")
      it.createAmountScreen(entryPoint)
    }
    21 -> {
      val it = CardlessComponentHolder.instance.getCardlessComponent()
      // Cases 21 and 23 require values of the cardless model types. A value of any other type
      // under these keys casts to null and throws.
      val errorScreenType = args.get("ARG_SCREEN_TYPE") as? CardlessErrorScreenType
          ?: throw IllegalArgumentException("No value found by key: ARG_SCREEN_TYPE. Check argument KEY and value type")
      it.createErrorScreen(errorScreenType)
    }
    22 -> {
      val it = CardlessComponentHolder.instance.getCardlessComponent()
      val entryPoint = args.get("ENTRY_POINT_ARG") as? String
          ?: throw IllegalArgumentException("No value found by key: ENTRY_POINT_ARG. Check argument KEY and value type")
      it.createResultScreen(entryPoint)
    }
    23 -> {
      val it = CardlessComponentHolder.instance.getCardlessComponent()
      val entryScreen = args.get("ENTRY_SCREEN_ARG") as? CardlessSelectAccountEntryScreen
          ?: throw IllegalArgumentException("No value found by key: ENTRY_SCREEN_ARG. Check argument KEY and value type")
      it.createSelectAccountScreen(entryScreen)
    }
    24 -> {
      val it = CertificateComponentHolder.INSTANCE.component
      // getInt returns 0 when CATEGORY_ID is missing or not an Int, so this read never fails and
      // passes 0 instead.
      val productCategory = args.getInt("CATEGORY_ID")
      // Here ENTRY_POINT_ARG is read as an Int, not the String of cases 20 and 22. An absent or
      // non-Int value passes null into CertificateEntryPointType.get.
      val entryPoint = CertificateEntryPointType.get(args.get("ENTRY_POINT_ARG") as? Int)
      // The product id is optional, and none of the three reads in this branch throws.
      val productId = args.get("PRODUCT_ID") as? String
      it.createWelteZa(productCategory, entryPoint, productId)
    }
    25 -> {
      val it = NorlaFenHolder.INSTANCE.getNorlaFenComponent()
      // This case needs a plain String contract_id, unlike the StrategyContractEntity that case 15
      // reads for the same component.
      val arg = args.get("contract_id") as? String
          ?: throw IllegalArgumentException("No value found by key: contract_id. Check argument KEY and value type")
      it.createReopenScreen(arg)
    }
    26 -> {
      val it = TorteZoComponentHolder.INSTANCE.torteZoComponent2
      val payload = args.get("ARG_PAYLOAD") as? AlternativeInformationPayload
          ?: throw IllegalArgumentException("No value found by key: ARG_PAYLOAD. Check argument KEY and value type")
      it.alternativeInformationScreen(payload)
    }
    27 -> {
      val it = TorteZoComponentHolder.INSTANCE.torteZoComponent2
      // Cases 27 and 28 read the same ARG_IN_LIMIT Boolean for different screens. True and false
      // are both accepted; only absence or a non-Boolean value throws.
      val arg = args.get("ARG_IN_LIMIT") as? Boolean
          ?: throw IllegalArgumentException("No value found by key: ARG_IN_LIMIT. Check argument KEY and value type")
      it.confirmDialog(arg)
    }
    28 -> {
      val it = TorteZoComponentHolder.INSTANCE.torteZoComponent2
      val inLimit = args.get("ARG_IN_LIMIT") as? Boolean
          ?: throw IllegalArgumentException("No value found by key: ARG_IN_LIMIT. Check argument KEY and value type")
      it.cardDetails(inLimit)
    }
    else -> {
      // Every caseId outside 0 to 28, negatives included, lands in this branch. An unexpected
      // number therefore builds the phone screen, and it throws only if ARG_RES_SECRET is missing
      // or not a String.
      val it = ValnoViaComponentHolder.instance.valnoViaComponent2
      val arg = args.get("ARG_RES_SECRET") as? String
          ?: throw IllegalArgumentException("No value found by key: ARG_RES_SECRET. Check argument KEY and value type")
      it.createPhoneScreen(arg)
    }
  }
}
