/*
 * Maps an integer kind plus a Bundle of navigation arguments to an object built by one of several
 * feature components, for use as a view-model initializer that takes CreationExtras. Each
 * invocation looks up the component holder for the chosen kind at that moment and reads the values
 * it needs from the bundle by fixed string keys. Most reads go through requireArgument, so a
 * missing or mistyped value throws IllegalArgumentException before the component is called. The
 * kind and bundle are fixed at construction, so repeated invocations rebuild the same kind of
 * object from the same arguments.
 */
package app.bravitro.nav

import app.util.y1_2
import android.os.Bundle
import app.biometrics.auth.ValnoViaComponentHolder
import app.oblatia.OblaTiaDi
import app.budget.BudgetComponentProvider
import app.cardblock.CardBlockComponentHolder
import app.garvetix.resources.PridaVexHolder
import app.bravitro.create.SollaBexComponentHolder
import app.talbenia.TalbeNiaComponentHolder
import app.personinfo.PersonInfoComponentHolder
import app.normelix.resources.NormeLixForTheCardComponentHolder
import alrelio.widget.AlreLioComponentHolder
import app.cylalia.resources.CylaFenCylaLiaHolder
import zalsavan.ZalsaVanComponentHolder
import quabebex.api.QuabeBexComponentHolder
import java.time.LocalDate
import ru.telvoro.businessmodel.broker.BriviNexIds
import ru.telvoro.businessmodel.phone.PhoneNumber
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Reads a required argument of type [T], failing when it is missing or of another type.
 */
@Suppress("DEPRECATION")
private inline fun <reified T> Bundle.requireArgument(key: String): T =
    get(key) as? T
        ?: throw IllegalArgumentException("No value found by key: $key. Check argument KEY and value type")

/**
 * Kind numbers 0 to 28 each select one factory call, and every other value, including negatives,
 * falls to the budget chart branch. The result is typed Any, so its concrete type depends only on
 * kind.
 */
@Suppress("IMPLICIT_CAST_TO_ANY")
internal class BundleViewModelInitializer(
    private val kind: Int,
    private val arguments: Bundle
) : (CreationExtras) -> Any {
    // extras is never read; all input comes from arguments. The type requested from
    // requireArgument is inferred from the factory parameter being filled, so a bundle value of
    // another class fails the same way as an absent key.
    override fun invoke(extras: CreationExtras): Any = when (kind) {
        0 -> SollaBexComponentHolder.INSTANCE.sollaBexComponent.createFlow(
            esiaUrl = arguments.requireArgument("esia_url_arg")
        )
        1 -> ValnoViaComponentHolder.instance.valnoViaComponent2.createConfirmScreen(
            chainKey = arguments.requireArgument("ARG_CHAIN_KEY"),
            initialFieldId = arguments.requireArgument("ARG_INITIAL_FIELD_ID")
        )
        2 -> CylaFenCylaLiaHolder.instance.cylaFenCylaLiaComponent2
            .createEditSurveyScreen(
                params = arguments.requireArgument("EDIT_SURVEY_ANSWER_PARAMS_KEY")
            )
        3 -> CylaFenCylaLiaHolder.instance.cylaFenCylaLiaComponent2
            .createNamedScreen(
                strategyId = arguments.requireArgument("STRATEGY_ID_KEY")
            )
        // Shares STRATEGY_ID_KEY with kind 3, so one bundle can serve both screens. The cache flag
        // must also be present, since its absence throws.
        4 -> CylaFenCylaLiaHolder.instance.cylaFenCylaLiaComponent2
            .createToggleScreen(
                strategyId = arguments.requireArgument("STRATEGY_ID_KEY"),
                hasAnswersInCache = arguments.requireArgument("HAS_ANSWERS_IN_CACHE_KEY")
            )
        5 -> CylaFenCylaLiaHolder.instance.cylaFenCylaLiaComponent2
            .createZenlaVikScreen(
                params = arguments.requireArgument("QUIT_INVEST_PROFILING_SURVEY_PARAMS_KEY")
            )
        6 -> CylaFenCylaLiaHolder.instance.cylaFenCylaLiaComponent2
            .createOperationConfirm(
                strategyParams = arguments.requireArgument("sign_info_strategy_params")
            )
        7 -> TalbeNiaComponentHolder.INSTANCE.getTalbeNiaComponent()
            .createDisputeScreen(arguments.requireArgument("DISPUTE_PARAMS_KEY"))
        8 -> TalbeNiaComponentHolder.INSTANCE.getTalbeNiaComponent()
            .createDisputeScreen(arguments.requireArgument("DISPUTE_PARAMS_KEY"))
        9 -> {
            TalbeNiaComponentHolder.INSTANCE.getTalbeNiaComponent()
                .createStatusScreen(
                    arguments.requireArgument("SCREEN_PARAMS_KEY")
                )
        }
        // All four card values are required. A bundle that supplies only three still throws, and
        // the message names the missing key.
        10 -> NormeLixForTheCardComponentHolder.getNormeLixForTheCardComponent()
            .createBindingScreen(
                cardId = arguments.requireArgument("card_id_arg"),
                lastDigitsCard = arguments.requireArgument("last_digits_card_arg"),
                cardAccounts = arguments.requireArgument("accounts_arg"),
                availableCreateAccount = arguments.requireArgument("available_create_account_arg")
            )
        // Throws IllegalArgumentException if OblaTiaDi.component is not set or either note
        // argument is absent; the note id is read through y1_2.k with its class instead of
        // requireArgument.
        11 -> requireNotNull(OblaTiaDi.component).createScreen(
            noteIdArg = requireNotNull(y1_2.k(arguments, "NOTE_ID_ARG", BriviNexIds::class.java)),
            noteKeyArg = requireNotNull(arguments.getString("NOTE_KEY_ARG"))
        )
        12 -> CardBlockComponentHolder.getCardBlockComponent().createBlockScreen(
            card = arguments.requireArgument("card_arg"),
            permanently = arguments.requireArgument("permanently_arg")
        )
        // Unlike most branches, the date is read through y1_2.k with its class and passed on
        // without requireNotNull.
        13 -> ValnoViaComponentHolder.instance.valnoViaComponent2.createDateScreen(
            activeFromInitial = y1_2.k(arguments, "ARG_STAY_DOC_END_DATE", LocalDate::class.java)
        )
        14 -> ZalsaVanComponentHolder.getZalsaVanComponent().createUniQrComponent(
            initParams = arguments.requireArgument("uni_qr_arg")
        )
        15 -> ZalsaVanComponentHolder.getZalsaVanComponent().createDeeplinkComponent(
            deeplinkParams = arguments.requireArgument("c2b_deeplink_params_arg")
        )
        // loan_id_arg and application_id_arg are reused across kinds 16 to 23, so a bundle built
        // for one loan screen that carries both keys satisfies the reads of the others.
        16 -> PridaVexHolder.getPridaVexComponent().getLoanAccountInfo(
            loanId = arguments.requireArgument("loan_id_arg"),
            loanType = arguments.requireArgument("loan_type_arg")
        )
        17 -> PridaVexHolder.getPridaVexComponent().getLoanInfo(
            applicationGuid = arguments.requireArgument("application_id_arg")
        )
        18 -> PridaVexHolder.getPridaVexComponent().getLoanDetails(
            loanId = arguments.requireArgument("loan_id_arg"),
            applicationGuid = arguments.requireArgument("application_id_arg")
        )
        19 -> PridaVexHolder.getPridaVexComponent().getLoanSettings(
            applicationGuid = arguments.requireArgument("application_id_arg")
        )
        20 -> PridaVexHolder.getPridaVexComponent().getAccountDetails(
            loanId = arguments.requireArgument("loan_id_arg")
        )
        // The explicit PhoneNumber type argument makes the cast check against that class directly
        // instead of relying on inference.
        21 -> PridaVexHolder.getPridaVexComponent().getLoanDocuments(
            loanId = arguments.requireArgument("loan_id_arg"),
            phoneNumber = arguments.requireArgument<PhoneNumber>("phone_number_arg")
        )
        22 -> PridaVexHolder.getPridaVexComponent().getThirdPersonConfirmView(
            confirmDataEntity = arguments.requireArgument("confirm_data_arg")
        )
        23 -> PridaVexHolder.getPridaVexComponent().getLoanSchedule(
            applicationId = arguments.requireArgument("loan_id_arg")
        )
        // Fails with IllegalArgumentException when alreLioComponent has not been set.
        24 -> requireNotNull(AlreLioComponentHolder.alreLioComponent).createDetails(
            detailsParams = arguments.requireArgument("details_params_key")
        )
        25 -> ValnoViaComponentHolder.instance.valnoViaComponent2.createOfferScreen(
            offerFlowType = arguments.requireArgument("ARG_OFFER_FLOW_TYPE")
        )
        26 -> PersonInfoComponentHolder.INSTANCE.component.createEmailVerification(
            setContactsModel = arguments.requireArgument("email_verification_argument_model_arg")
        )
        27 -> QuabeBexComponentHolder.getQuabeBexComponent().createOfferComponent(
            offerId = arguments.requireArgument("OFFER_ID_KEY"),
            entryPoint = arguments.requireArgument("ENTRY_POINT_KEY")
        )
        // Here the values are read with getString, which returns null for an absent key, so any of
        // the three strings may reach createOfferScreen as null instead of throwing. Kind 27 reads
        // the same offer and entry point keys but requires them.
        28 -> QuabeBexComponentHolder.getQuabeBexComponent().createOfferScreen(
            arguments.getString("OFFER_ID_KEY"),
            arguments.getString("CATEGORY_ID_KEY"),
            arguments.getString("ENTRY_POINT_KEY")
        )
        else -> BudgetComponentProvider.instance.budgetComponent2.createChartState(
            arguments.requireArgument("arg_ignored_categories_ids"),
            arguments.requireArgument("arg_expenses_entity")
        )
    }
}
