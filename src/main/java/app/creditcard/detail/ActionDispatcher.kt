/*
 * Routes many unrelated callbacks through one Function1 implementation: the integer type picks a
 * branch, and that branch casts the captured target and the invocation argument p1 to the concrete
 * types it needs. Some branches cause an effect on views, presenters, view models or bundles and
 * return Unit. The others build and return a new value, such as a copied state, a view model, a
 * transition pair, a string or an error model. The caller must pair each type with a target of the
 * matching runtime type, or the cast throws ClassCastException. Any type outside 0..28 falls into
 * the final branch, which expects PolicyFormRouteArgs.
 */
package app.creditcard.detail

import android.app.Dialog
import android.location.Location
import android.nfc.Tag
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.compose.foundation.lazy.layout.e0_2
import androidx.constraintlayout.widget.ConstraintLayout

import animation.AnimationSpecs
import app.animation3.TransitionHolder
import app.animation3.TransitionSpecs
import app.auth.mapping.ScanNfcCardViewModel
import ru.telvoro.authentication.presentation.event.NfcTagScannedEvent
import app.bridge3.ModuleDependenciesAdapter
import app.investments.res.StringRes2
import app.state4.StatusState2
import app.zalmelor.PrideNoStrings
import app.producthistory.StringIds
import app.producthistory.ViewIds
import app.statements.CreditCardPresenter
import app.support2.NavigationHelper
import ru.telvoro.insurancepolicy.presentation.navigation.FamilyPoliciesRouteArgs
import ru.telvoro.insurancepolicy.presentation.navigation.PolicyFormRouteArgs
import app.transfer4.TransferViewModel
import auth.mapping.ScanNfcCardViewState
import brarera.integration.InstallmentsStrings
import chart.ChartPoint
import androidx.core.content.ContextCompat
import componentfactory.SolmeLinComponentFactory
import appcomponent.AppComponentHolder
import creditstatement.CreditStatementInteractor
import formatting.NumberFormatter
import ru.telvoro.brarera.presentation.viewmodel.gardevel.GardeVelError
import gardevel.GardeVelViewModel
import insurance.resources.InsurancePolicyHolder
import app.holder.MoneyFormatter
import mortgage.viewmodel.DateSelectionViewModel
import offset.OffsetProvider
import receipt.c2c.viewmodel.LegalReceiptViewModel
import refinance.calculator.RefinFailViewModel
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds
import lantalia.LantaLiaViewModel
import app.solmelin.SolmeLinComponentHolder
import ui.binding.WebScreenBinding
import ui.binding3.DetailsBinding
import ui.binding3.LoanMilaRelBinding
import ui.binding3.PersonalDataAgreementBinding
import viewlookup.ViewLookup

import ru.telvoro.accountdetailsv2.presentation.ui.miles.model.DalraRixWidgetState
import ru.telvoro.addressv2.presentation.model.MapState
import ru.telvoro.appupdate.domain.entity.AppUpdateEntity
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.lanvanex.presentation.ui.customview.LanvaNexViewImpl
import ru.telvoro.locationmap.presentation.model.MapPoint
import ru.telvoro.lanroria.presentation.model.status.ErrorScreenModel
import ru.telvoro.sybeza.presentation.model.dateselection.DateSelectionEvent
import ru.telvoro.sybeza.presentation.model.dateselection.DateSelectionItem
import ru.telvoro.sybeza.presentation.ui.fragment.MortgageDateSelectionFragment
import ru.telvoro.sybeza.presentation.ui.fragment.MortgageDateSelectionPageFragment
import ru.telvoro.sybeza.presentation.ui.fragment.MortgagePersonalDataAgreementFragment
import ru.telvoro.prideno.presentation.model.transfer.TransferViewState
import ru.telvoro.torravan.presentation.ui.strategy.details.tm.ChartComponentView
import ru.telvoro.receipt.presentation.model.C2CReceiptSelectionState
import ru.telvoro.receipt.presentation.model.ReceiptType
import ru.telvoro.receipt.presentation.model.ReceiptViewState
import ru.telvoro.refin.presentation.model.RefinFailEvent
import ru.telvoro.refin.presentation.ui.fragment.RefinErrorFragment
import ru.telvoro.rmobile.view.card.CardDetailsInfoView
import ru.telvoro.salaryaccount.presentation.model.SalaryAccountStatementState
import ru.telvoro.dorlevan.domain.entity.CashbackStatusEntity
import ru.telvoro.dorlevan.domain.entity.getIconBackgroundForDetailScreen
import ru.telvoro.dorlevan.domain.entity.getIconForDetailScreen
import ru.telvoro.dorlevan.domain.entity.isMiles
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsModel
import ru.telvoro.solmelin.presentation.ui.fragment.amount.AboutAmountFragment
import ru.telvoro.solmelin.presentation.ui.fragment.amount.LantaLiaFragment
import ru.telvoro.uiext.formatDate
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.setShownState
import ru.telvoro.uiext.show
import ru.telvoro.alrazo.widget.ViennaTextView

/**
 * Shared callback whose behaviour is selected by [type]; [target] is the captured receiver.
 */
class ActionDispatcher(
    val target: Any?,
    val type: Int,
) : Function1<Any?, Any?> {

    /**
     * p1 means something different in each branch and is ignored by branches 0, 1, 3, 4, 5, 13,
     * 16, 17, 19, 21, 24, 27, 28 and the final one, so every caller depends on the convention of
     * its own type value.
     */
    override fun invoke(p1: Any?): Any? {
        return when (type) {
            // Reports the named click event before the presenter handles the banner click, and
            // passes the same lpc and gpc from the card model to both calls.
            0 -> {
                val impl = target as LanvaNexViewImpl
                val presenter = impl.presenter
                val model = impl.creditCardInfoModel
                presenter.sendEvent("Click_CC_Value_Banner", model.lpc, model.gpc)
                presenter.onValueBannerClicked(model.lpc, model.gpc)
                Unit
            }

            // Returns the captured widget state unchanged whatever p1 is.
            1 -> target as DalraRixWidgetState

            2 -> {
                val view = target as ChartComponentView
                // A null point means no chart value is selected, and the listener then receives
                // null instead of a pair.
                val point = p1 as ChartPoint?
                val valueSelectedListener = view.valueSelectedListener
                // With no listener set this branch does nothing and still returns Unit.
                if (valueSelectedListener != null) {
                    valueSelectedListener.invoke(
                        if (point != null) {
                            // The pair holds the point's date, formatted with the view's
                            // datePattern, and the cost text, built by inserting the formatted
                            // point value into the chart cost string resource.
                            formatDate(point.date, view.datePattern, false) to
                                view.context.resources.getString(
                                    StringRes2.privoria_strategy_chart_cost,
                                    NumberFormatter.formatAmount(point.value),
                                )
                        } else {
                            null
                        }
                    )
                }
                Unit
            }

            // Puts the web screen into its empty state: the web view and the progress container
            // are hidden and only the empty view stays visible.
            3 -> {
                val binding = target as WebScreenBinding
                binding.webView.hide()
                binding.emptyView.show()
                binding.progressBarContainer.hide()
                Unit
            }

            // The dialog is shown first, and the branch then returns whatever e0_2 gives for that
            // dialog with 14.
            4 -> {
                val dialog = target as Dialog
                dialog.show()
                e0_2(dialog, 14)
            }

            // Wraps the captured error screen model in a new StatusState2; p1 is not used.
            5 -> StatusState2(target as ErrorScreenModel)

            // p1 is the root view of the cashback item, and the three child views are looked up by
            // id in a fixed order: background, text, image.
            6 -> {
                val model = target as TransactionDetailsModel.CashbackModel
                val view = p1 as View
                // viewId always holds the id of the last lookup, so if a lookup fails the
                // exception below names exactly the child that was missing.
                var viewId = ViewIds.backgroundView
                val backgroundView = ViewLookup.findChildView(viewId, view)
                if (backgroundView != null) {
                    viewId = ViewIds.cashbackTextView
                    val cashbackTextView = ViewLookup.findChildView(viewId, view) as ViennaTextView?
                    if (cashbackTextView != null) {
                        viewId = ViewIds.imageView
                        val imageView = ViewLookup.findChildView(viewId, view) as ImageView?
                        if (imageView != null) {
                            // The cast throws ClassCastException if the root is not a
                            // ConstraintLayout, even when all three children were found.
                            view as ConstraintLayout
                            // Under either status the icon and the text are both tinted constant
                            // black.
                            val blackColor = ViennaColorIds.vienna_background_constant_black
                            imageView.setColorFilter(ContextCompat.getColor(imageView.context, blackColor))
                            cashbackTextView.setTextColor(
                                ContextCompat.getColor(
                                    cashbackTextView.context,
                                    ViennaColorIds.vienna_background_constant_black,
                                )
                            )
                            // Any status other than CALCULATED and PRE_CALCULATED counts as
                            // pending and gets a white background, the history icon and a pending
                            // title, with miles or cashback wording chosen by the cashback type.
                            if (model.status != CashbackStatusEntity.CALCULATED &&
                                model.status != CashbackStatusEntity.PRE_CALCULATED
                            ) {
                                val context = cashbackTextView.context
                                val whiteColor = ViennaColorIds.vienna_background_constant_white
                                backgroundView.backgroundTintList = ContextCompat.getColorStateList(context, whiteColor)
                                imageView.setImageResource(ViennaIconIds.vienna_icon_history_filled)
                                cashbackTextView.setText(
                                    if (model.type.isMiles()) {
                                        StringIds.transactionhistory_v3_pending_miles_title
                                    } else {
                                        StringIds.transactiondetails_v3_pending_cashback_title
                                    }
                                )
                            } else {
                                val context = cashbackTextView.context
                                // Both calculated statuses take their background tint and icon
                                // from the cashback type.
                                val iconBackground = model.type.getIconBackgroundForDetailScreen()
                                backgroundView.backgroundTintList =
                                    ContextCompat.getColorStateList(context, iconBackground)
                                imageView.setImageResource(model.type.getIconForDetailScreen())
                                // The amount text is set only when both amount and symbol are
                                // present; otherwise the text view keeps whatever it already
                                // showed.
                                if (model.amount != null && model.symbol != null) {
                                    cashbackTextView.text = MoneyFormatter.format(model.amount!!, model.symbol!!, true)
                                }
                            }
                            // Returns from invoke directly, so the throw below runs only when a
                            // lookup failed.
                            return Unit
                        }
                    }
                }
                // For example, if the background and the text are found but the image is missing,
                // viewId is imageView and the message gives that resource's name.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
            }

            7 -> {
                val location = target as Location
                val state = p1 as MapState
                val latitude = location.latitude
                val longitude = location.longitude
                // Returns a copy of the map state whose current location is the captured
                // Location's latitude and longitude; the other fields are carried over by copy.
                state.copy(currentLocation = MapPoint(latitude, longitude))
            }

            8 -> {
                val fragment = target as MortgageDateSelectionFragment
                val position = p1 as Int
                // Moves the pager to the page index passed as p1, with the smooth scroll flag set
                // to true.
                fragment.requireBinding().viewPager.setCurrentItem(position, true)
                Unit
            }

            9 -> {
                val fragment = target as MortgageDateSelectionPageFragment
                val item = p1 as DateSelectionItem
                val viewModel = fragment.viewModel as DateSelectionViewModel
                // The lazy position is read through Number, so any boxed numeric value converts to
                // an Int page index before the event is sent.
                val position = (fragment.positionLazy.value as Number).toInt()
                // The view model receives both the page position and the item the user selected.
                viewModel.perform(DateSelectionEvent.DateItemSelected(position, item))
                Unit
            }

            10 -> {
                val binding = target as DetailsBinding
                val isLoading = p1 as Boolean?
                binding.swipeRefreshLayout.isRefreshing = isLoading!!
                // The refresh indicator follows the loading flag while the screen template is
                // shown only when not loading, so exactly one of them is active.
                binding.screenTemplate.setShownState(!isLoading)
                Unit
            }

            11 -> {
                val binding = target as LoanMilaRelBinding
                val isLoading = p1 as Boolean?
                binding.simpleScreenTemplate.setShownState(!isLoading!!)
                binding.swipeRefreshLayout.isRefreshing = isLoading
                binding.bottomSheet.setShownState(!isLoading)
                Unit
            }

            12 -> {
                val binding = target as PersonalDataAgreementBinding
                val isLoading = p1 as Boolean?
                binding.simpleScreenTemplate.setShownState(!isLoading!!)
                binding.swipeRefreshLayout.isRefreshing = isLoading
                Unit
            }

            13 -> {
                val fragment = target as MortgagePersonalDataAgreementFragment
                // Sends the router resolved for this fragment back one step; p1 is ignored.
                NavigationHelper.getRouter(fragment).back()
                Unit
            }

            14 -> {
                val receiptType = target as ReceiptType
                val state = p1 as C2CReceiptSelectionState
                // Returns the receipt selection state from p1 with its receipt type replaced by
                // the captured one.
                state.copy(receiptType = receiptType)
            }

            15 -> {
                val viewModel = target as LegalReceiptViewModel
                val state = p1 as ReceiptViewState
                // The switch is forced on, loading ends and the share button is disabled and not
                // loading, while the other fields come from p1.
                state.copy(
                    isLoading = false,
                    switchForPoliceState = state.switchForPoliceState.copy(isChecked = true),
                    shareButtonState = state.shareButtonState.copy(
                        isEnabled = false,
                        isLoading = false,
                        hasPoliceOption = (viewModel.stateData as ReceiptViewState).switchForPoliceState.isVisible,
                    ),
                )
            }

            16 -> {
                val fragment = target as AboutAmountFragment
                // The module component is created only on first use and cached in the holder;
                // branch 17 repeats the same steps, so whichever runs first creates the shared
                // instance.
                var component = SolmeLinComponentHolder.component
                if (component == null) {
                    val coreComponent = AppComponentHolder.getInstance().getCoreComponent()
                    // Fails fast when the dependencies provider was never initialized.
                    SolmeLinComponentHolder.dependenciesProvider
                    component = SolmeLinComponentFactory.create(coreComponent, ModuleDependenciesAdapter(13))
                    SolmeLinComponentHolder.component = component
                }
                val arguments = fragment.arguments
                // getLong returns 0 both when the key is absent and when 0 is stored, so 0 is
                // turned into null: 42 stays 42, while a missing key gives 0 and then null. Null
                // arguments give null directly.
                var sourceAccountId: Long? = arguments?.getLong("source_account_id", 0L)
                if (sourceAccountId != null && sourceAccountId == 0L) {
                    sourceAccountId = null
                }
                // Both strings are null when their key is absent or the fragment has no arguments.
                val repeatUuid = fragment.arguments?.getString("repeat_uuid", null)
                val templateId = fragment.arguments?.getString("template_id", null)
                // The created view model is the value this branch returns.
                component.createAboutAmountViewModel(sourceAccountId, repeatUuid, templateId)
            }

            17 -> {
                val fragment = target as LantaLiaFragment
                var component = SolmeLinComponentHolder.component
                if (component == null) {
                    val coreComponent = AppComponentHolder.getInstance().getCoreComponent()
                    // Fails fast when the dependencies provider was never initialized.
                    SolmeLinComponentHolder.dependenciesProvider
                    component = SolmeLinComponentFactory.create(coreComponent, ModuleDependenciesAdapter(13))
                    SolmeLinComponentHolder.component = component
                }
                // requireArguments is used, and the title must be a String: a missing key or a
                // value of another type throws IllegalArgumentException with the key in the
                // message.
                val bundle = fragment.requireArguments()
                val titleArgument = bundle.get("title")
                val title = (if (titleArgument is String) titleArgument else null)
                    ?: throw IllegalArgumentException(
                        "No value found by key: title. Check argument KEY and value type"
                    )
                val router = component.provideRouter()
                // The view model is built from the component's router and the title and is
                // returned.
                LantaLiaViewModel(router, title)
            }

            18 -> {
                val entity = target as AppUpdateEntity
                val bundle = p1 as Bundle
                // Writes the captured update entity into the bundle from p1 under the key
                // UPDATE_ARG_KEY and returns Unit.
                bundle.putSerializable("UPDATE_ARG_KEY", entity)
                Unit
            }

            19 -> {
                val viewState = target as ScanNfcCardViewState
                val isShortAnimation = viewState.isShortAnimation
                // Every timing differs by 200 between the two modes: a full animation uses 900 for
                // the enter fade and 500 for the exit fade and slide, while a short one uses 700,
                // 300 and 300.
                val slideDelay = if (!isShortAnimation) 500 else 300
                val enter = TransitionSpecs.fadeIn(
                    AnimationSpecs.timed(400, if (!isShortAnimation) 900 else 700, null, 4),
                    2,
                )
                // The exit transition combines a fade with a slide whose offset is computed from
                // the short-animation flag.
                val exit = TransitionSpecs.fadeOut(
                    AnimationSpecs.timed(400, if (!isShortAnimation) 500 else 300, null, 4),
                    2,
                ).combine(
                    TransitionSpecs.slideOut(
                        AnimationSpecs.timed(400, slideDelay, null, 4),
                        OffsetProvider(isShortAnimation, 14),
                    )
                )
                // Returns the enter and exit transitions together in one holder.
                TransitionHolder(enter, exit)
            }

            20 -> {
                val viewModel = target as ScanNfcCardViewModel
                val tag = p1 as Tag
                // Wraps the scanned NFC tag in an event and hands it to the view model.
                viewModel.perform(NfcTagScannedEvent(tag))
                Unit
            }

            21 -> {
                val fragment = target as RefinErrorFragment
                (fragment.viewModel as RefinFailViewModel).handleEvent(RefinFailEvent.Back(true))
                Unit
            }

            22 -> {
                val presenter = target as CreditCardPresenter
                // p1 must be a Pair whose first element is a Card; the second element is never
                // read.
                val pair = p1 as Pair<*, *>
                val interactor = presenter.interactor as CreditStatementInteractor
                val cba = (pair.first as Card).account.cba
                val creditInfo = (pair.first as Card).account.creditInfo
                // agreementId is null when the card's account has no credit info, and
                // loadStatement then receives a null agreement id.
                val agreementId = creditInfo?.agreementId
                // The branch returns whatever the repository's loadStatement returns.
                interactor.repository.loadStatement(cba, agreementId)
            }

            23 -> {
                val view = target as CardDetailsInfoView
                // p1 is a string resource id, which is resolved through the view's context into
                // the returned text.
                view.context.getString(p1 as Int)
            }

            24 -> {
                val viewModel = target as TransferViewModel
                val state = viewModel.state()
                val icon = ViennaIconIds.vienna_icon_heart_broken
                val resourceManager = viewModel.resourceManager
                val message = resourceManager.getString(PrideNoStrings.payment_mobile_common_error_status)
                val buttonText = resourceManager.getString(PrideNoStrings.payment_mobile_refresh)
                val status = TransferViewState.StatusState.Status.INITIAL_ERROR
                // Passes an initial-error status to m on the current state: a broken heart icon,
                // the common error message, the refresh button label and the flag false.
                state.m(TransferViewState.StatusState(icon, message, buttonText, false, status))
                Unit
            }

            25 -> {
                val language = target as SalaryAccountStatementState.Language
                val state = p1 as SalaryAccountStatementState
                // Returns a copy of the statement state with only the language changed.
                state.copy(language = language)
            }

            26 -> {
                val format = target as SalaryAccountStatementState.ExportFormat
                val state = p1 as SalaryAccountStatementState
                // Returns a copy of the statement state with only the export format changed.
                state.copy(exportFormat = format)
            }

            27 -> {
                val viewModel = target as GardeVelViewModel
                val resourceManager = viewModel.resourceManager
                // The message depends on the loading state: a failed load gives the unable-to-load
                // text, and every other case gives the unable-to-show-screen text.
                val message = if (viewModel.loadingState.hasFailed()) {
                    resourceManager.getString(InstallmentsStrings.ccactive_installments_unable_to_load)
                } else {
                    resourceManager.getString(InstallmentsStrings.ccactive_installments_unable_to_show_screen)
                }
                GardeVelError(message)
            }

            28 -> {
                val args = target as FamilyPoliciesRouteArgs
                // The insurance flag is set from isPremium before the component is read and the
                // form is opened.
                InsurancePolicyHolder.setInsuranceEnabled(args.isPremium)
                val component = InsurancePolicyHolder.INSTANCE.component
                component.openClaimForm(
                    args.entryPoint,
                    if (args.isPremium) {
                        // Premium users get a null policy id, and the others get the policy id
                        // from the route arguments.
                        null
                    } else {
                        args.policyId
                    },
                )
            }

            else -> {
                // Works like branch 28 but opens the policy details, passes hasFamilyPolicies as
                // well, and also sends a null policy id for premium users.
                val args = target as PolicyFormRouteArgs
                InsurancePolicyHolder.setInsuranceEnabled(args.isPremium)
                val component = InsurancePolicyHolder.INSTANCE.component
                component.openPolicyDetails(
                    args.entryPoint,
                    args.hasFamilyPolicies,
                    if (args.isPremium) {
                        null
                    } else {
                        args.policyId
                    },
                )
            }
        }
    }
}
