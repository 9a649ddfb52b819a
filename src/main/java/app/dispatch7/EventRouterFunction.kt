/*
 * Wraps one of thirty branches as a one-argument function, with the kind field choosing which
 * receiver type and method invoke sends its argument to. Most kinds pass a screen event to a view
 * model's handler and return its result unchanged. Kind 11 turns a month count into loan-term
 * text, kind 12 looks up a string resource id, and kind 17 pushes a list into a fragment's
 * adapter. The reference metadata given to FunctionReferenceImpl comes from the caller and is
 * never checked against kind.
 */
package app.dispatch7

import app.actions4.BankCardFormViewModel
import app.actions4.FormReviewViewModel
import app.actions4.PaperlessEditableFormViewModel
import app.actions4.SopdReviewViewModel
import app.zalvoria.viewmodel.BrokerNotificationsViewModel
import app.zalvoria.viewmodel.MelneTiaViewModel
import app.zalvoria.viewmodel.QuikViewModel
import app.soltavo.BlockBottomSheetViewModel
import app.soltavo.UnblockBottomHardSheetViewModel
import app.soltavo.UnblockBottomSheetViewModel
import app.privilege.disconnect.DisconnectBenefitChangesViewModel
import app.privilege.disconnect.DisconnectSuccessViewModel
import app.privilege.disconnect.DisconnectSurveyCommentViewModel
import app.privilege.disconnect.DisconnectSurveyViewModel
import app.referral.BonusDetailsViewModel
import app.referral.CpaDetailsViewModel
import app.referral.InvitationsDetailsViewModel
import app.referral.ProductDetailsViewModel
import app.referral.ProgramOverviewViewModel
import app.referral.TermsViewModel
import app.resource.ids.PluralsIds
import meldalia.replenishment.ReplenishmentViewModel
import presentation.selectcountry.SelectCountryViewModel
import ru.telvoro.meldalia.domain.entity.ConfirmReplenishmentActivationEntity
import ru.telvoro.meldalia.domain.interactor.ConfirmReplenishmentActivationInteractor
import ru.telvoro.meldalia.presentation.model.MeldaLiaEvent
import ru.telvoro.valnovia.presentation.model.selectcountry.SelectCountryEvent
import ru.telvoro.zalvoria.presentation.model.notifications.BrokerNotificationsEvent
import ru.telvoro.zalvoria.presentation.model.profile.MelneTiaEvent
import ru.telvoro.zalvoria.presentation.model.quik.BrokerQuikEvent
import ru.telvoro.brimemex.presentation.ui.infosettings.InfoSettingsFragment
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.lansaria.presentation.model.event.BankCardFormEvent
import ru.telvoro.lansaria.presentation.model.event.EditableFormEvent
import ru.telvoro.lansaria.presentation.model.event.FormReviewEvent
import ru.telvoro.lansaria.presentation.model.event.SopdReviewEvent
import ru.telvoro.privilege.presentation.model.disconnect.DisconnectBenefitChangesViewEvent
import ru.telvoro.privilege.presentation.model.disconnect.DisconnectSuccessViewEvent
import ru.telvoro.privilege.presentation.model.disconnect.DisconnectSurveyCommentViewEvent
import ru.telvoro.privilege.presentation.model.disconnect.DisconnectSurveyViewEvent
import ru.telvoro.mimemex.presentation.model.event.BonusDetailsEvent
import ru.telvoro.mimemex.presentation.model.event.CPADetailsEvent
import ru.telvoro.mimemex.presentation.model.event.InvitationsDetailsEvent
import ru.telvoro.mimemex.presentation.model.event.ProductDetailsEvent
import ru.telvoro.mimemex.presentation.model.event.ProgramOverviewEvent
import ru.telvoro.mimemex.presentation.model.event.TermsEvent
import ru.telvoro.securebankmoneyblock.presentation.model.bottomblock.BlockBottomSheetEvent
import ru.telvoro.securebankmoneyblock.presentation.model.bottomunblock.UnblockBottomSheetEvent
import ru.telvoro.securebankmoneyblock.presentation.model.bottomunblockhard.UnblockBottomHardSheetEvent
import ru.telvoro.cytelix.presentation.model.conditions.CurrentConditionsEvent
import ru.telvoro.ui.component.business.loan.loanconfigview.UiLoanCalculationView
import ru.telvoro.welcome.presentation.ui.greeting.GreetingEvent
import cytelix.conditions.CurrentConditionsViewModel
import welcome.GreetingViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Extends FunctionReferenceImpl so it carries arity, receiver, owner, name, signature and flags
 * like a function reference, and implements Function1 so it can be passed where an (Any?) -> Any?
 * is expected; invoke reads only kind and receiver.
 */
class EventRouterFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    /**
     * Builds the kind 12 form: a one-argument reference to ResourceManager.getString(Int) bound to
     * the given receiver with flags 0, so the receiver must be a ResourceManager for branch 12's
     * cast to succeed.
     */
    constructor(receiver: Any?) : this(
        1,
        receiver,
        ResourceManager::class.java,
        "getString",
        "getString(I)Ljava/lang/String;",
        0,
        12
    )

    /**
     * The suppression covers the unchecked cast to List<Nothing> in kind 17; every other cast is
     * checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Branches match the exact value of kind; any value outside 0 to 28, negatives included,
        // falls to the else branch and the QuikViewModel handler.
        return when (kind) {
            // Each event branch casts both receiver and argument, so a wrong receiver, a
            // mismatched event type or a null argument throws before the handler runs.
            0 -> (receiver as BonusDetailsViewModel).handleEvent(p1 as BonusDetailsEvent)
            1 -> (receiver as CpaDetailsViewModel).handleEvent(p1 as CPADetailsEvent)
            2 -> (receiver as InvitationsDetailsViewModel).handleEvent(p1 as InvitationsDetailsEvent)
            3 -> (receiver as ProductDetailsViewModel).handleEvent(p1 as ProductDetailsEvent)
            4 -> (receiver as ProgramOverviewViewModel).perform(p1 as ProgramOverviewEvent)
            5 -> (receiver as TermsViewModel).perform(p1 as TermsEvent)
            6 -> (receiver as CurrentConditionsViewModel).perform(p1 as CurrentConditionsEvent)
            7 -> (receiver as BankCardFormViewModel).onViewEvent(p1 as BankCardFormEvent)
            8 -> (receiver as PaperlessEditableFormViewModel).perform(p1 as EditableFormEvent)
            9 -> (receiver as FormReviewViewModel).handleFormReviewEvent(p1 as FormReviewEvent)
            10 -> (receiver as SopdReviewViewModel).handleEvent(p1 as SopdReviewEvent)
            11 -> {
                // Loan term in months, written as years followed by the remaining months
                val months = (p1 as Number).toInt()
                val view = receiver as UiLoanCalculationView
                // Division and remainder split the count: 30 gives years 2 and restMonths 6, 24
                // gives 2 and 0, and -5 gives 0 and -5 because both truncate toward zero.
                val years = months / 12
                val restMonths = months % 12
                // Months are written when there is a remainder or when years is 0, so 24 yields
                // only the year text, 0 yields formatMonths(0), and trim drops the joining space
                // when either part is empty.
                val yearsText = if (years > 0) {
                    // The year count is passed twice, once to pick the plural form and once as the
                    // format argument.
                    view.resources.getQuantityString(PluralsIds.ui_plurals_year_non_breaking_space, years, years)
                } else {
                    ""
                }
                (yearsText + " " + (if (restMonths > 0 || years == 0) view.formatMonths(restMonths) else "")).trim()
            }
            // The argument is used as a resource id, truncated by toInt if it is fractional.
            12 -> (receiver as ResourceManager).getString((p1 as Number).toInt())
            13 -> (receiver as ConfirmReplenishmentActivationInteractor).confirmActivation(p1 as ConfirmReplenishmentActivationEntity)
            // Kinds 14, 15 and 16 all run this same call on a ReplenishmentViewModel.
            14 -> (receiver as ReplenishmentViewModel).handleViewEvent(p1 as MeldaLiaEvent)
            15 -> (receiver as ReplenishmentViewModel).handleViewEvent(p1 as MeldaLiaEvent)
            16 -> (receiver as ReplenishmentViewModel).handleViewEvent(p1 as MeldaLiaEvent)
            17 -> {
                // Pushes the new items into the fragment's list adapter
                val fragment = receiver as InfoSettingsFragment
                // The adapter is read on every call, so the binding must be available; a missing
                // adapter or one of another type makes the next cast throw.
                val adapter = fragment.binding.recyclerView.adapter
                (adapter as CompositeAdapter).setItems(p1 as List<Nothing>)
                // Unit is returned explicitly so this branch yields a value like the others.
                Unit
            }
            18 -> (receiver as SelectCountryViewModel).handleEvent(p1 as SelectCountryEvent)
            19 -> (receiver as GreetingViewModel).handleEvent(p1 as GreetingEvent)
            // Handler names differ per view model: kinds 21 and 22 call handleViewEvent, while the
            // other disconnect kinds call handleEvent.
            20 -> (receiver as DisconnectBenefitChangesViewModel).handleEvent(p1 as DisconnectBenefitChangesViewEvent)
            21 -> (receiver as DisconnectSuccessViewModel).handleViewEvent(p1 as DisconnectSuccessViewEvent)
            22 -> (receiver as DisconnectSurveyCommentViewModel).handleViewEvent(p1 as DisconnectSurveyCommentViewEvent)
            23 -> (receiver as DisconnectSurveyViewModel).handleEvent(p1 as DisconnectSurveyViewEvent)
            24 -> (receiver as BlockBottomSheetViewModel).handleEvent(p1 as BlockBottomSheetEvent)
            25 -> (receiver as UnblockBottomSheetViewModel).handleEvent(p1 as UnblockBottomSheetEvent)
            26 -> (receiver as UnblockBottomHardSheetViewModel).handleEvent(p1 as UnblockBottomHardSheetEvent)
            27 -> (receiver as BrokerNotificationsViewModel).perform(p1 as BrokerNotificationsEvent)
            28 -> (receiver as MelneTiaViewModel).handleEvent(p1 as MelneTiaEvent)
            else -> (receiver as QuikViewModel).handleEvent(p1 as BrokerQuikEvent)
        }
    }
}
