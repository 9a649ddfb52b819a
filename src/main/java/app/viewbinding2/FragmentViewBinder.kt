package app.viewbinding2

import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Space
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import kotlin.jvm.internal.Lambda
import net.cachapa.expandablelayout.ExpandableLayout
import app.resources.TelraTecId
import app.ui.binding7.UiUtils
import app.ui.binding2.ProductOpenBinding
import app.ui.binding2.FrameStatusBinding
import app.ui.binding2.LinearStatusBinding
import app.paf.binding.ConstraintFrameBinding
import app.binding9.RecyclerBinding
import app.binding4.FilterScrollBinding
import app.binding4.SettingsBinding
import app.binding4.TransactionListBinding
import app.binding4.SwipeRecyclerBinding
import app.bindings2.CylaLiaBinding
import app.me2me.ui.Me2MeViewIds
import app.strategy.ViewIds
import app.loyalty.LoyaltyViewIds
import app.oneclick.OneClickViewIds
import app.fssp.FsspViewIds
import app.host.HostViewIds
import app.content.ContentBinding
import sybeza.resources.SybeZaIds
import zennelio.bridge.IdResources
import layoutbinding.ScrollableListBinding
import layoutbinding.ElasticScreenBinding
import layoutbinding.OpenDepositConfigBinding
import layoutbinding.WebViewBinding
import alrazo.binding.SpinnerGroupBinding
import alrazo.binding.FormBinding
import bindings.LinearRecyclerBinding
import bindings.SwipeChipsBinding
import bindings.DualRecyclerBinding
import bindings.VariantViewBinding
import c2c.ui.binding.TransferScreenBinding
import c2c.ui.binding.LinksItemBinding
import c2c.ui.binding.ListBinding
import c2c.ui.binding.ToolbarBinding
import c2c.ui.binding.ConfirmScreenBinding
import c2c.ui.binding.TextInputBinding
import ui.binding3.LoadFileViews
import app.loyalty.binding.MilesChartBinding
import app.loyalty.binding.MilesChartHolder
import app.oneclick.binding.WalkInFormViewModel
import app.oneclick.binding.CardTypeBinding
import app.activity.ActivityViews
import ru.telvoro.rmobile.view.oneclick.OneClickActualAddressView
import ru.telvoro.rmobile.view.oneclick.OneClickDeliveryInformation
import ru.telvoro.rmobile.view.oneclick.OneClickDeliveryInformationV2
import ru.telvoro.rmobile.view.oneclick.OneClickMoreDetailsView
import ru.telvoro.rmobile.view.oneclick.OneClickNameView
import ru.telvoro.rmobile.view.oneclick.OneClickPassportView
import ru.telvoro.rmobile.view.oneclick.walkin.OneClickWalkinFamilyInfoView
import ru.telvoro.rmobile.view.oneclick.walkin.OneClickWalkinJobView
import ru.telvoro.ui.component.business.account.UiBankAccountPickerView
import ru.telvoro.ui.view.EmailEditText
import ru.telvoro.ui.view.UiProgressFormView
import ru.telvoro.ui.view.materialedittext.UiFormEditText
import ru.telvoro.ui.view.materialedittext.UiTooltipEditText
import ru.telvoro.ui.view.materialedittext.UiTooltipView
import ru.telvoro.ui.view.phone.UiPhoneEditText
import ru.telvoro.ui.view.rangeseekbar.UiRangeSeekBar
import ru.telvoro.alrazo.templates.ViennaElasticHeaderScreenTemplate
import ru.telvoro.alrazo.templates.ViennaSimpleScreenTemplate
import ru.telvoro.alrazo.widget.TorleVia
import ru.telvoro.alrazo.widget.GarroVoSwitch
import ru.telvoro.alrazo.widget.ViennaChips
import ru.telvoro.alrazo.widget.ViennaGroupCellSelector
import ru.telvoro.alrazo.widget.ViennaLink
import ru.telvoro.alrazo.widget.ViennaSpinner
import ru.telvoro.alrazo.widget.ViennaSquircle
import ru.telvoro.alrazo.widget.ViennaStatus
import ru.telvoro.alrazo.widget.ViennaSuggestChipsLayout
import ru.telvoro.alrazo.widget.ViennaTextView
import ru.telvoro.alrazo.widget.ViennaTips
import ru.telvoro.alrazo.widget.ViennaToolbar
import ru.telvoro.alrazo.widget.cell.ViennaIconDetailCell
import ru.telvoro.alrazo.widget.cell.ViennaSquircleIconDetailCell
import ru.telvoro.alrazo.widget.chart.ViennaChartBar
import ru.telvoro.alrazo.widget.input.ViennaInputNumber
import ru.telvoro.alrazo.widget.input.ViennaSimpleInput

/**
 * Builds the view binding selected by [kind] from a fragment's view, or from an
 * activity's root view for any kind not listed.
 */
public class FragmentViewBinder(arity: Int, public val kind: Int) : Lambda<Any>(arity),
    Function1<Any, Any> {
  /**
   * kind picks the layout. Values 0 through 28 expect a Fragment, and any other value, negative
   * ones included, expects a ComponentActivity. Passing the other type throws ClassCastException
   * at the first cast. Every branch either returns a binding or throws, and none returns null.
   */
  override fun invoke(p0: Any): Any {
    when (kind) {
      0 -> {
        val fragment = p0 as Fragment
        // requireView throws IllegalStateException when the fragment has no view. This must run
        // between onCreateView and onDestroyView. The same applies to every fragment branch below.
        val view = fragment.requireView()
        // id is reassigned before every lookup, and each lookup sits inside the previous one's
        // null check. Falling out of the chain therefore leaves id on the first view that was
        // absent, and the throw below names that view. A new lookup must assign id before calling
        // findChildViewById, or the error will name the wrong view.
        var id = TelraTecId.dragger
        val dragger = UiUtils.findChildViewById<ImageView?>(id, view)
        if (dragger != null) {
          id = TelraTecId.recyclerView
          val recyclerView = UiUtils.findChildViewById<RecyclerView?>(id, view)
          if (recyclerView != null) {
            // The fragment's root must itself be a NestedScrollView. Any other root type throws
            // ClassCastException even when both children were found.
            return ScrollableListBinding(view as NestedScrollView, recyclerView)
          }
        }
        // getResourceName gives the full "package:type/entry" form, so the message reads like
        // "Missing required view with ID: <package>:id/recyclerView". This line runs only after a
        // lookup returned null.
        val idName = view.getResources().getResourceName(id)
        // A missing view raises NullPointerException with the resource name. The caller never
        // receives a partly filled binding.
        throw NullPointerException("Missing required view with ID: ".plus(idName))
      }
      1 -> {
        val fragment = p0 as Fragment
        val view = fragment.requireView()
        // Each ID checked in this chain must exist in the layout, whether or not its view is
        // handed to the binding. The first absent one ends the chain and is the one reported.
        var id = TelraTecId.autoRenewalCellSwitch
        val autoRenewalCellSwitch = UiUtils.findChildViewById<GarroVoSwitch?>(id, view)
        if (autoRenewalCellSwitch != null) {
          id = TelraTecId.calendarImageView
          val calendarImageView = UiUtils.findChildViewById<ImageView?>(id, view)
          if (calendarImageView != null) {
            id = TelraTecId.calendarViewButton
            val calendarViewButton = UiUtils.findChildViewById<View?>(id, view)
            if (calendarViewButton != null) {
              id = TelraTecId.capitalizationCellSwitch
              val capitalizationCellSwitch = UiUtils.findChildViewById<GarroVoSwitch?>(id, view)
              if (capitalizationCellSwitch != null) {
                id = TelraTecId.depositRateLabelTextView
                val depositRateLabelTextView = UiUtils.findChildViewById<ViennaTextView?>(id, view)
                if (depositRateLabelTextView != null) {
                  id = TelraTecId.depositRateSumTextView
                  val depositRateSumTextView = UiUtils.findChildViewById<ViennaTextView?>(id, view)
                  if (depositRateSumTextView != null) {
                    id = TelraTecId.depositRateTextView
                    val depositRateTextView = UiUtils.findChildViewById<ViennaTextView?>(id, view)
                    if (depositRateTextView != null) {
                      id = TelraTecId.depositReplenishFromTextView
                      val depositReplenishFromTextView =
                          UiUtils.findChildViewById<ViennaTextView?>(id, view)
                      if (depositReplenishFromTextView != null) {
                        id = TelraTecId.depositSumEditText
                        val depositSumEditText =
                            UiUtils.findChildViewById<ViennaInputNumber?>(id, view)
                        if (depositSumEditText != null) {
                          id = TelraTecId.depositTermDateTextView
                          val depositTermDateTextView =
                              UiUtils.findChildViewById<ViennaTextView?>(id, view)
                          if (depositTermDateTextView != null) {
                            id = TelraTecId.depositTermEndTextView
                            val depositTermEndTextView =
                                UiUtils.findChildViewById<ViennaTextView?>(id, view)
                            if (depositTermEndTextView != null) {
                              id = TelraTecId.depositTermLabelTextView
                              val depositTermLabelTextView =
                                  UiUtils.findChildViewById<ViennaTextView?>(id, view)
                              if (depositTermLabelTextView != null) {
                                id = TelraTecId.depositTermMonthDateTextView
                                val depositTermMonthDateTextView =
                                    UiUtils.findChildViewById<ViennaTextView?>(id, view)
                                if (depositTermMonthDateTextView != null) {
                                  id = TelraTecId.depositTermMonthTextView
                                  val depositTermMonthTextView =
                                      UiUtils.findChildViewById<ViennaTextView?>(id, view)
                                  if (depositTermMonthTextView != null) {
                                    id = TelraTecId.depositTermSeekBar
                                    val depositTermSeekBar =
                                        UiUtils.findChildViewById<UiRangeSeekBar?>(id, view)
                                    if (depositTermSeekBar != null) {
                                      id = TelraTecId.depositTermStartTextView
                                      val depositTermStartTextView =
                                          UiUtils.findChildViewById<ViennaTextView?>(id, view)
                                      if (depositTermStartTextView != null) {
                                        id = TelraTecId.documentLink
                                        val documentLink =
                                            UiUtils.findChildViewById<ViennaLink?>(id, view)
                                        if (documentLink != null) {
                                          id = TelraTecId.documentSpinner
                                          val documentSpinner =
                                              UiUtils.findChildViewById<ViennaSpinner?>(id, view)
                                          if (documentSpinner != null) {
                                            id = TelraTecId.doneButtonLayout
                                            val doneButtonLayout =
                                                UiUtils.findChildViewById<ConstraintLayout?>(id,
                                                view)
                                            if (doneButtonLayout != null) {
                                              id = TelraTecId.interestPaymentTextView
                                              val interestPaymentTextView =
                                                  UiUtils.findChildViewById<ViennaTextView?>(id,
                                                  view)
                                              if (interestPaymentTextView != null) {
                                                id = TelraTecId.interestPaymentTitleTextView
                                                val interestPaymentTitleTextView =
                                                    UiUtils.findChildViewById<ViennaTextView?>(id,
                                                    view)
                                                if (interestPaymentTitleTextView != null) {
                                                  id = TelraTecId.openDepositButton
                                                  val openDepositButton =
                                                      UiUtils.findChildViewById<TorleVia?>(id,
                                                      view)
                                                  if (openDepositButton != null) {
                                                    id = TelraTecId.progress
                                                    val progress =
                                                        UiUtils.findChildViewById<ViennaSpinner?>(id,
                                                        view)
                                                    if (progress != null) {
                                                      id = TelraTecId.progressLayout
                                                      val progressLayout =
                                                          UiUtils.findChildViewById<FrameLayout?>(id,
                                                          view)
                                                      if (progressLayout != null) {
                                                        id = TelraTecId.quickSumsChips
                                                        val quickSumsChips =
                                                            UiUtils.findChildViewById<ViennaSuggestChipsLayout?>(id,
                                                            view)
                                                        if (quickSumsChips != null) {
                                                          id =
                                                              TelraTecId.screenTemplate
                                                          val screenTemplate =
                                                              UiUtils.findChildViewById<ViennaSimpleScreenTemplate?>(id,
                                                              view)
                                                          if (screenTemplate != null) {
                                                            id =
                                                                TelraTecId.selectAccountCell
                                                            val selectAccountCell =
                                                                UiUtils.findChildViewById<ViennaSquircleIconDetailCell?>(id,
                                                                view)
                                                            if (selectAccountCell != null) {
                                                              id =
                                                                  TelraTecId.termSeekBarGroup
                                                              val termSeekBarGroup =
                                                                  UiUtils.findChildViewById<Group?>(id,
                                                                  view)
                                                              if (termSeekBarGroup != null) {
                                                                id =
                                                                    TelraTecId.tryAgainLayout
                                                                val tryAgainLayout =
                                                                    UiUtils.findChildViewById<ViennaStatus?>(id,
                                                                    view)
                                                                if (tryAgainLayout != null) {
                                                                  id =
                                                                      TelraTecId.warningLabelTextView
                                                                  val warningLabelTextView =
                                                                      UiUtils.findChildViewById<ViennaTextView?>(id,
                                                                      view)
                                                                  if (warningLabelTextView != null) {
                                                                    // The constructor arguments are positional, and the
                                                                    // root must be a FrameLayout. When adding a view,
                                                                    // place it at its parameter's position in the
                                                                    // constructor, not in lookup order.
                                                                    return OpenDepositConfigBinding(view
                                                                        as FrameLayout,
                                                                        autoRenewalCellSwitch,
                                                                        calendarViewButton,
                                                                        capitalizationCellSwitch,
                                                                        depositRateTextView,
                                                                        depositSumEditText,
                                                                        depositTermDateTextView,
                                                                        depositTermEndTextView,
                                                                        depositTermMonthDateTextView,
                                                                        depositTermMonthTextView,
                                                                        depositTermSeekBar,
                                                                        depositTermStartTextView,
                                                                        documentLink, documentSpinner,
                                                                        doneButtonLayout,
                                                                        interestPaymentTextView,
                                                                        openDepositButton,
                                                                        progressLayout, quickSumsChips,
                                                                        screenTemplate,
                                                                        selectAccountCell,
                                                                        termSeekBarGroup,
                                                                        tryAgainLayout)
                                                                  }
                                                                }
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        // Reports whichever view in the chain above was missing first, resolved through the root
        // view's resources.
        val idName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(idName))
      }
      2 -> {
        val fragment = p0 as Fragment
        // Lookup and error reporting are delegated to ElasticScreenBinding.bind. Kind 4 binds the
        // same way.
        return ElasticScreenBinding.bind(fragment.requireView())
      }
      3 -> {
        val fragment = p0 as Fragment
        val view = fragment.requireView()
        var id = TelraTecId.toolbar
        val toolbar = UiUtils.findChildViewById<ViennaToolbar?>(id, view)
        if (toolbar != null) {
          id = TelraTecId.webView
          val webView = UiUtils.findChildViewById<WebView?>(id, view)
          if (webView != null) {
            // The root must be a ConstraintLayout holding both the toolbar and the web view.
            return WebViewBinding(view as ConstraintLayout, toolbar, webView)
          }
        }
        val idName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(idName))
      }
      4 -> {
        val fragment = p0 as Fragment
        // Same binding as kind 2, built from this fragment's view.
        return ElasticScreenBinding.bind(fragment.requireView())
      }
      5 -> {
        val fragment = p0 as Fragment
        val view = fragment.requireView()
        // This branch uses two ID variables. id tracks lookups under the root view and innerId
        // tracks lookups under contractInfoView. Each throw site reports the variable for its own
        // scope.
        var id = ViewIds.accountLabelView
        val accountLabelView = UiUtils.findChildViewById<ViennaTextView?>(id, view)
        if (accountLabelView != null) {
          id = ViewIds.accountPicker
          val accountPicker = UiUtils.findChildViewById<UiBankAccountPickerView?>(id, view)
          if (accountPicker != null) {
            id = ViewIds.closeButton
            val closeButton = UiUtils.findChildViewById<TorleVia?>(id, view)
            if (closeButton != null) {
              id = ViewIds.contentView
              val contentView = UiUtils.findChildViewById<LinearLayout?>(id, view)
              if (contentView != null) {
                id = ViewIds.contractInfoView
                val contractInfoView = UiUtils.findChildViewById<View?>(id, view)
                if (contractInfoView != null) {
                  // innerId is searched inside contractInfoView, not the root. These three IDs
                  // must be descendants of that block; the same IDs placed elsewhere in the screen
                  // are not found.
                  var innerId = ViewIds.contractCostView
                  val contractCostView =
                      UiUtils.findChildViewById<ViennaTextView?>(innerId, contractInfoView)
                  if (contractCostView != null) {
                    innerId = ViewIds.strategyLogoView
                    val strategyLogoView =
                        UiUtils.findChildViewById<ImageView?>(innerId, contractInfoView)
                    if (strategyLogoView != null) {
                      innerId = ViewIds.strategyNameView
                      val strategyNameView =
                          UiUtils.findChildViewById<ViennaTextView?>(innerId, contractInfoView)
                      if (strategyNameView != null) {
                        val contractInfo = ProductOpenBinding(contractInfoView as ConstraintLayout,
                            contractCostView, strategyLogoView, strategyNameView, 11)
                        // Lookups return to the root scope once the contract info binding is
                        // built. A missing view from here on is reported by the throw that follows
                        // this block.
                        id = ViewIds.disablerContainer
                        val disablerContainer = UiUtils.findChildViewById<View?>(id, view)
                        if (disablerContainer != null) {
                          id = ViewIds.feeInfo
                          val feeInfo = UiUtils.findChildViewById<ViennaIconDetailCell?>(id, view)
                          if (feeInfo != null) {
                            // The root is cast midway through the chain. A root that is not a
                            // ViennaSimpleScreenTemplate throws ClassCastException only after
                            // disablerContainer and feeInfo were found. If either of those is
                            // missing, the missing-view error comes first.
                            val template = view as ViennaSimpleScreenTemplate
                            id = ViewIds.spinnerView
                            val spinnerView = UiUtils.findChildViewById<ViennaSpinner?>(id, view)
                            if (spinnerView != null) {
                              id = ViewIds.tips
                              val tips = UiUtils.findChildViewById<ViennaTips?>(id, view)
                              if (tips != null) {
                                id = ViewIds.typeBDeductionSelector
                                val typeBDeductionSelector =
                                    UiUtils.findChildViewById<ViennaGroupCellSelector?>(id, view)
                                if (typeBDeductionSelector != null) {
                                  // template is passed in two argument positions. Both receive the
                                  // same root instance.
                                  return CylaLiaBinding(template, accountPicker,
                                      closeButton, contentView, contractInfo, disablerContainer,
                                      feeInfo, template, spinnerView, tips, typeBDeductionSelector)
                                }
                              }
                            }
                          }
                        }
                        // Views outside the contract info block are reported against the root view.
                        val idName = view.getResources().getResourceName(id)
                        throw NullPointerException("Missing required view with ID: ".plus(idName))
                      }
                    }
                  }
                  // This throw is reached when one of the three views inside contractInfoView is
                  // absent. innerId holds the first one missing, resolved through
                  // contractInfoView's resources.
                  val idName = contractInfoView.getResources().getResourceName(innerId)
                  throw NullPointerException("Missing required view with ID: ".plus(idName))
                }
              }
            }
          }
        }
        // This throw is reached when a view before the contract info block is absent, from
        // accountLabelView through contractInfoView. id is resolved through the root view.
        val idName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(idName))
      }
      6 -> {
        val fragment = p0 as Fragment
        val view = fragment.requireView()
        var id = LoyaltyViewIds.appBarLayout
        val appBarLayout = UiUtils.findChildViewById<AppBarLayout?>(id, view)
        if (appBarLayout != null) {
          id = LoyaltyViewIds.backBgImageView
          val backBgImageView = UiUtils.findChildViewById<ImageView?>(id, view)
          if (backBgImageView != null) {
            id = LoyaltyViewIds.bodyTextView
            val bodyTextView = UiUtils.findChildViewById<ViennaTextView?>(id, view)
            if (bodyTextView != null) {
              id = LoyaltyViewIds.collapsingToolbar
              val collapsingToolbar = UiUtils.findChildViewById<CollapsingToolbarLayout?>(id, view)
              if (collapsingToolbar != null) {
                id = LoyaltyViewIds.conditionsBodyTextView
                val conditionsBodyTextView = UiUtils.findChildViewById<ViennaTextView?>(id, view)
                if (conditionsBodyTextView != null) {
                  id = LoyaltyViewIds.conditionsTitleTextView
                  val conditionsTitleTextView = UiUtils.findChildViewById<ViennaTextView?>(id, view)
                  if (conditionsTitleTextView != null) {
                    id = LoyaltyViewIds.detailsDivider
                    val detailsDivider = UiUtils.findChildViewById<View?>(id, view)
                    if (detailsDivider != null) {
                      id = LoyaltyViewIds.detailsTextView
                      val detailsTextView = UiUtils.findChildViewById<ViennaTextView?>(id, view)
                      if (detailsTextView != null) {
                        id = LoyaltyViewIds.divider
                        val divider = UiUtils.findChildViewById<View?>(id, view)
                        if (divider != null) {
                          id = LoyaltyViewIds.expireDateTextView
                          val expireDateTextView =
                              UiUtils.findChildViewById<ViennaTextView?>(id, view)
                          if (expireDateTextView != null) {
                            id = LoyaltyViewIds.globalErrorView
                            val globalErrorView = UiUtils.findChildViewById<ViennaStatus?>(id, view)
                            if (globalErrorView != null) {
                              id = LoyaltyViewIds.maskImageView
                              val maskImageView = UiUtils.findChildViewById<ImageView?>(id, view)
                              if (maskImageView != null) {
                                id = LoyaltyViewIds.nestedScrollView
                                val nestedScrollView =
                                    UiUtils.findChildViewById<NestedScrollView?>(id, view)
                                if (nestedScrollView != null) {
                                  id = LoyaltyViewIds.offerImageView
                                  val offerImageView = UiUtils.findChildViewById<ImageView?>(id, view)
                                  if (offerImageView != null) {
                                    id = LoyaltyViewIds.offerToolbar
                                    val offerToolbar = UiUtils.findChildViewById<Toolbar?>(id, view)
                                    if (offerToolbar != null) {
                                      id = LoyaltyViewIds.partnerLogoImageView
                                      val partnerLogoImageView =
                                          UiUtils.findChildViewById<ImageView?>(id, view)
                                      if (partnerLogoImageView != null) {
                                        id = LoyaltyViewIds.partnerNameTextView
                                        val partnerNameTextView =
                                            UiUtils.findChildViewById<ViennaTextView?>(id, view)
                                        if (partnerNameTextView != null) {
                                          id = LoyaltyViewIds.rulesImageView
                                          val rulesImageView =
                                              UiUtils.findChildViewById<ImageView?>(id, view)
                                          if (rulesImageView != null) {
                                            id = LoyaltyViewIds.rulesTextView
                                            val rulesTextView =
                                                UiUtils.findChildViewById<ViennaTextView?>(id, view)
                                            if (rulesTextView != null) {
                                              id = LoyaltyViewIds.titleTextView
                                              val titleTextView =
                                                  UiUtils.findChildViewById<ViennaTextView?>(id, view)
                                              if (titleTextView != null) {
                                                id = LoyaltyViewIds.toolbarContentScrim
                                                val toolbarContentScrim =
                                                    UiUtils.findChildViewById<View?>(id, view)
                                                if (toolbarContentScrim != null) {
                                                  id = LoyaltyViewIds.toolbarTitleTextView
                                                  val toolbarTitleTextView =
                                                      UiUtils.findChildViewById<ViennaTextView?>(id,
                                                      view)
                                                  if (toolbarTitleTextView != null) {
                                                    // The root must be a CoordinatorLayout. The
                                                    // arguments are positional in the constructor's
                                                    // parameter order.
                                                    return MilesChartBinding(view as CoordinatorLayout,
                                                        appBarLayout, backBgImageView, bodyTextView,
                                                        conditionsBodyTextView,
                                                        conditionsTitleTextView, detailsDivider,
                                                        detailsTextView, divider, expireDateTextView,
                                                        globalErrorView, nestedScrollView,
                                                        offerImageView, offerToolbar,
                                                        partnerLogoImageView, partnerNameTextView,
                                                        rulesImageView, rulesTextView, titleTextView,
                                                        toolbarContentScrim, toolbarTitleTextView)
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        val idName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(idName))
      }
      7 -> {
        val fragment = p0 as Fragment
        val view = fragment.requireView()
        var id = LoyaltyViewIds.allMilesEarnedTip
        val allMilesEarnedTip = UiUtils.findChildViewById<ViennaTips?>(id, view)
        if (allMilesEarnedTip != null) {
          id = LoyaltyViewIds.contentErrorGroup
          val contentErrorGroup = UiUtils.findChildViewById<Group?>(id, view)
          if (contentErrorGroup != null) {
            id = LoyaltyViewIds.milesAmountTextView
            val milesAmountTextView = UiUtils.findChildViewById<ViennaTextView?>(id, view)
            if (milesAmountTextView != null) {
              id = LoyaltyViewIds.milesButton
              val milesButton = UiUtils.findChildViewById<TorleVia?>(id, view)
              if (milesButton != null) {
                id = LoyaltyViewIds.milesButtonContainer
                val milesButtonContainer = UiUtils.findChildViewById<FrameLayout?>(id, view)
                if (milesButtonContainer != null) {
                  id = LoyaltyViewIds.milesChartBar
                  val milesChartBar = UiUtils.findChildViewById<ViennaChartBar?>(id, view)
                  if (milesChartBar != null) {
                    id = LoyaltyViewIds.milesChartBarTitle
                    val milesChartBarTitle = UiUtils.findChildViewById<ViennaTextView?>(id, view)
                    if (milesChartBarTitle != null) {
                      id = LoyaltyViewIds.milesDescription
                      val milesDescription = UiUtils.findChildViewById<ViennaTextView?>(id, view)
                      if (milesDescription != null) {
                        id = LoyaltyViewIds.milesErrorInfoDescription
                        val milesErrorInfoDescription =
                            UiUtils.findChildViewById<ViennaTextView?>(id, view)
                        if (milesErrorInfoDescription != null) {
                          id = LoyaltyViewIds.milesHeader
                          val milesHeader = UiUtils.findChildViewById<LinearLayoutCompat?>(id, view)
                          if (milesHeader != null) {
                            id = LoyaltyViewIds.milesHeaderImageView
                            val milesHeaderImageView = UiUtils.findChildViewById<ImageView?>(id, view)
                            if (milesHeaderImageView != null) {
                              id = LoyaltyViewIds.milesInfoDescription
                              val milesInfoDescription =
                                  UiUtils.findChildViewById<ViennaTextView?>(id, view)
                              if (milesInfoDescription != null) {
                                id = LoyaltyViewIds.milesInfoErrorImage
                                val milesInfoErrorImage =
                                    UiUtils.findChildViewById<ViennaSquircle?>(id, view)
                                if (milesInfoErrorImage != null) {
                                  id = LoyaltyViewIds.milesInfoImage
                                  val milesInfoImage =
                                      UiUtils.findChildViewById<ViennaSquircle?>(id, view)
                                  if (milesInfoImage != null) {
                                    id = LoyaltyViewIds.milesInfoTitle
                                    val milesInfoTitle =
                                        UiUtils.findChildViewById<ViennaTextView?>(id, view)
                                    if (milesInfoTitle != null) {
                                      id = LoyaltyViewIds.milesViennaElastic
                                      val milesViennaElastic =
                                          UiUtils.findChildViewById<ViennaElasticHeaderScreenTemplate?>(id,
                                          view)
                                      if (milesViennaElastic != null) {
                                        id = LoyaltyViewIds.refreshButton
                                        val refreshButton =
                                            UiUtils.findChildViewById<TorleVia?>(id, view)
                                        if (refreshButton != null) {
                                          id = LoyaltyViewIds.zeroMilesContent
                                          val zeroMilesContent =
                                              UiUtils.findChildViewById<Group?>(id, view)
                                          if (zeroMilesContent != null) {
                                            // The root must be a FrameLayout. Every ID in the
                                            // chain above must still be present for this return to
                                            // be reached.
                                            return MilesChartHolder(view as FrameLayout,
                                                allMilesEarnedTip, contentErrorGroup,
                                                milesAmountTextView, milesButton,
                                                milesButtonContainer, milesChartBar,
                                                milesChartBarTitle, milesDescription,
                                                milesInfoDescription, milesViennaElastic,
                                                refreshButton, zeroMilesContent)
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        val idName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(idName))
      }
      8 -> {
        val fragment = p0 as Fragment
        val view = fragment.requireView()
        var id = OneClickViewIds.actualAddressView
        val actualAddressView = UiUtils.findChildViewById<OneClickActualAddressView?>(id, view)
        if (actualAddressView != null) {
          id = OneClickViewIds.applyView
          val applyView = UiUtils.findChildViewById<TorleVia?>(id, view)
          if (applyView != null) {
            id = OneClickViewIds.birthDate
            val birthDate = UiUtils.findChildViewById<UiFormEditText?>(id, view)
            if (birthDate != null) {
              id = OneClickViewIds.birthDateHeader
              val birthDateHeader = UiUtils.findChildViewById<TextView?>(id, view)
              if (birthDateHeader != null) {
                id = OneClickViewIds.cessionSwitch
                val cessionSwitch = UiUtils.findChildViewById<SwitchCompat?>(id, view)
                if (cessionSwitch != null) {
                  id = OneClickViewIds.confirmView
                  val confirmView = UiUtils.findChildViewById<SwitchCompat?>(id, view)
                  if (confirmView != null) {
                    id = OneClickViewIds.deliveryBarrier
                    val deliveryBarrier = UiUtils.findChildViewById<Barrier?>(id, view)
                    if (deliveryBarrier != null) {
                      id = OneClickViewIds.divider0
                      val divider0 = UiUtils.findChildViewById<View?>(id, view)
                      if (divider0 != null) {
                        id = OneClickViewIds.divider1
                        val divider1 = UiUtils.findChildViewById<View?>(id, view)
                        if (divider1 != null) {
                          id = OneClickViewIds.divider10
                          val divider10 = UiUtils.findChildViewById<View?>(id, view)
                          if (divider10 != null) {
                            id = OneClickViewIds.divider2
                            val divider2 = UiUtils.findChildViewById<View?>(id, view)
                            if (divider2 != null) {
                              id = OneClickViewIds.emailEditText
                              val emailEditText = UiUtils.findChildViewById<EmailEditText?>(id, view)
                              if (emailEditText != null) {
                                id = OneClickViewIds.errorMessageTextView
                                val errorMessageTextView =
                                    UiUtils.findChildViewById<TextView?>(id, view)
                                if (errorMessageTextView != null) {
                                  id = OneClickViewIds.familyInfoView
                                  val familyInfoView =
                                      UiUtils.findChildViewById<OneClickWalkinFamilyInfoView?>(id,
                                      view)
                                  if (familyInfoView != null) {
                                    id = OneClickViewIds.focus_view
                                    val focusView = UiUtils.findChildViewById<View?>(id, view)
                                    if (focusView != null) {
                                      id = OneClickViewIds.header
                                      val header = UiUtils.findChildViewById<TextView?>(id, view)
                                      if (header != null) {
                                        id = OneClickViewIds.insuranceDetailsLabel
                                        val insuranceDetailsLabel =
                                            UiUtils.findChildViewById<TextView?>(id, view)
                                        if (insuranceDetailsLabel != null) {
                                          id = OneClickViewIds.insuranceDetailsLayout
                                          val insuranceDetailsLayout =
                                              UiUtils.findChildViewById<ExpandableLayout?>(id, view)
                                          if (insuranceDetailsLayout != null) {
                                            id = OneClickViewIds.insuranceInfoDetails
                                            val insuranceInfoDetails =
                                                UiUtils.findChildViewById<TextView?>(id, view)
                                            if (insuranceInfoDetails != null) {
                                              id = OneClickViewIds.insuranceSwitch
                                              val insuranceSwitch =
                                                  UiUtils.findChildViewById<SwitchCompat?>(id, view)
                                              if (insuranceSwitch != null) {
                                                id = OneClickViewIds.jobView
                                                val jobView =
                                                    UiUtils.findChildViewById<OneClickWalkinJobView?>(id,
                                                    view)
                                                if (jobView != null) {
                                                  id = OneClickViewIds.mobilePhoneEditText
                                                  val mobilePhoneEditText =
                                                      UiUtils.findChildViewById<UiPhoneEditText?>(id,
                                                      view)
                                                  if (mobilePhoneEditText != null) {
                                                    id = OneClickViewIds.mobilePhoneTooltipView
                                                    val mobilePhoneTooltipView =
                                                        UiUtils.findChildViewById<UiTooltipView?>(id,
                                                        view)
                                                    if (mobilePhoneTooltipView != null) {
                                                      id = OneClickViewIds.moreDetailsView
                                                      val moreDetailsView =
                                                          UiUtils.findChildViewById<OneClickMoreDetailsView?>(id,
                                                          view)
                                                      if (moreDetailsView != null) {
                                                        id = OneClickViewIds.nameView
                                                        val nameView =
                                                            UiUtils.findChildViewById<OneClickNameView?>(id,
                                                            view)
                                                        if (nameView != null) {
                                                          id = OneClickViewIds.nestedScrollView
                                                          val nestedScrollView =
                                                              UiUtils.findChildViewById<NestedScrollView?>(id,
                                                              view)
                                                          if (nestedScrollView != null) {
                                                            id =
                                                                OneClickViewIds.oneClickDeliveryInformation
                                                            val deliveryInformation =
                                                                UiUtils.findChildViewById<OneClickDeliveryInformation?>(id,
                                                                view)
                                                            if (deliveryInformation != null) {
                                                              id =
                                                                  OneClickViewIds.oneClickDeliveryInformationV2
                                                              val deliveryInformationV2 =
                                                                  UiUtils.findChildViewById<OneClickDeliveryInformationV2?>(id,
                                                                  view)
                                                              if (deliveryInformationV2 != null) {
                                                                id = OneClickViewIds.passportView
                                                                val passportView =
                                                                    UiUtils.findChildViewById<OneClickPassportView?>(id,
                                                                    view)
                                                                if (passportView != null) {
                                                                  // root is a ConstraintLayout child found by ID, not
                                                                  // the fragment's view. The fragment's view is cast
                                                                  // to FrameLayout separately in the return below.
                                                                  id = OneClickViewIds.root
                                                                  val root =
                                                                      UiUtils.findChildViewById<ConstraintLayout?>(id,
                                                                      view)
                                                                  if (root != null) {
                                                                    // Arguments are positional and follow the
                                                                    // constructor's parameter order. The root must be a
                                                                    // FrameLayout.
                                                                    return WalkInFormViewModel(view as
                                                                        FrameLayout, actualAddressView,
                                                                        applyView, birthDate,
                                                                        birthDateHeader, cessionSwitch,
                                                                        confirmView, divider0, divider1,
                                                                        divider10, divider2,
                                                                        emailEditText, familyInfoView,
                                                                        focusView,
                                                                        insuranceDetailsLabel,
                                                                        insuranceDetailsLayout,
                                                                        insuranceInfoDetails,
                                                                        insuranceSwitch, jobView,
                                                                        mobilePhoneEditText,
                                                                        mobilePhoneTooltipView,
                                                                        moreDetailsView, nameView,
                                                                        nestedScrollView,
                                                                        deliveryInformation,
                                                                        deliveryInformationV2,
                                                                        passportView)
                                                                  }
                                                                }
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        val idName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(idName))
      }
      9 -> {
        val fragment = p0 as Fragment
        val view = fragment.requireView()
        // The root is cast before any child lookup. A root that is not a LinearLayout throws
        // ClassCastException even when detailsRecyclerView is also missing.
        val layout = view as LinearLayout
        var id = IdResources.detailsRecyclerView
        val detailsRecyclerView = UiUtils.findChildViewById<RecyclerView?>(id, view)
        if (detailsRecyclerView != null) {
          // The same LinearLayout fills both of the first two arguments.
          return LinearRecyclerBinding(layout, layout, detailsRecyclerView)
        }
        val idName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(idName))
      }
      10 -> {
        val fragment = p0 as Fragment
        val view = fragment.requireView()
        var id = IdResources.filtersChips
        val filtersChips = UiUtils.findChildViewById<ViennaChips?>(id, view)
        if (filtersChips != null) {
          id = IdResources.historyRecyclerView
          val historyRecyclerView = UiUtils.findChildViewById<RecyclerView?>(id, view)
          if (historyRecyclerView != null) {
            id = IdResources.shimmerLayout
            val shimmerLayout = UiUtils.findChildViewById<FrameLayout?>(id, view)
            if (shimmerLayout != null) {
              // view fills both the cast root position and the last position, so both refer to the
              // same SwipeRefreshLayout.
              return SwipeChipsBinding(view as SwipeRefreshLayout, filtersChips, historyRecyclerView,
                  shimmerLayout, view)
            }
          }
        }
        val idName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(idName))
      }
      11 -> {
        val fragment = p0 as Fragment
        val view = fragment.requireView()
        if (view == null) {
          throw NullPointerException("rootView")
        }
        // The fragment's whole view must be a RecyclerView. There are no child lookups, and the
        // same instance fills both arguments.
        val recyclerView = view as RecyclerView
        return DualRecyclerBinding(recyclerView, recyclerView)
      }
      12 -> {
        val fragment = p0 as Fragment
        val view = fragment.requireView()
        var id = Me2MeViewIds.errorGroup
        val errorGroup = UiUtils.findChildViewById<Group?>(id, view)
        if (errorGroup != null) {
          id = Me2MeViewIds.errorImageMessage
          val errorImageMessage = UiUtils.findChildViewById<View?>(id, view)
          if (errorImageMessage != null) {
            // errorImageMessage is looked up as a plain View and then cast. A view with this ID
            // but another type throws ClassCastException rather than the missing-view error.
            val errorImageBinding = LinearStatusBinding(errorImageMessage as ViennaStatus, 1)
            id = Me2MeViewIds.loader
            val loader = UiUtils.findChildViewById<ViennaSpinner?>(id, view)
            if (loader != null) {
              id = Me2MeViewIds.transferUnavailable
              val transferUnavailable = UiUtils.findChildViewById<View?>(id, view)
              if (transferUnavailable != null) {
                // The same rule applies here: transferUnavailable must be a ViennaStatus, or the
                // cast throws ClassCastException.
                val transferUnavailableBinding =
                    FrameStatusBinding(transferUnavailable as ViennaStatus, 1)
                // The root must be a ConstraintLayout. The two status views are passed already
                // wrapped in their own bindings.
                return SpinnerGroupBinding(view as ConstraintLayout, errorGroup, errorImageBinding,
                    loader, transferUnavailableBinding)
              }
            }
          }
        }
        val idName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(idName))
      }
      13 -> {
        val fragment = p0 as Fragment
        val view = fragment.requireView()
        var id = Me2MeViewIds.amountInput
        val amountInput = UiUtils.findChildViewById<ComposeView?>(id, view)
        if (amountInput != null) {
          id = Me2MeViewIds.destinationFragmentLayout
          val destinationFragmentLayout = UiUtils.findChildViewById<FrameLayout?>(id, view)
          if (destinationFragmentLayout != null) {
            id = Me2MeViewIds.futureTransfersSwitch
            val futureTransfersSwitch = UiUtils.findChildViewById<GarroVoSwitch?>(id, view)
            if (futureTransfersSwitch != null) {
              id = Me2MeViewIds.loadingLayout
              val loadingLayout = UiUtils.findChildViewById<FrameLayout?>(id, view)
              if (loadingLayout != null) {
                id = Me2MeViewIds.lockScreen
                val lockScreen = UiUtils.findChildViewById<View?>(id, view)
                if (lockScreen != null) {
                  id = Me2MeViewIds.notEnoughBalanceTips
                  val notEnoughBalanceTips = UiUtils.findChildViewById<ViennaTips?>(id, view)
                  if (notEnoughBalanceTips != null) {
                    id = Me2MeViewIds.sourceFragmentLayout
                    val sourceFragmentLayout = UiUtils.findChildViewById<FrameLayout?>(id, view)
                    if (sourceFragmentLayout != null) {
                      id = Me2MeViewIds.timeHasExpiredLayout
                      val timeHasExpiredLayout = UiUtils.findChildViewById<View?>(id, view)
                      if (timeHasExpiredLayout != null) {
                        // timeHasExpiredLayout is passed twice, once cast to ViennaStatus and once
                        // as a View. Both arguments are the same instance, and a non-ViennaStatus
                        // view throws ClassCastException.
                        val timeHasExpiredBinding = VariantViewBinding(
                            timeHasExpiredLayout as ViennaStatus, timeHasExpiredLayout, 2)
                        id = Me2MeViewIds.transferButton
                        val transferButton = UiUtils.findChildViewById<TorleVia?>(id, view)
                        if (transferButton != null) {
                          id = Me2MeViewIds.verticalGuideline
                          val verticalGuideline = UiUtils.findChildViewById<Guideline?>(id, view)
                          // verticalGuideline must be present for the binding to be returned.
                          if (verticalGuideline != null) {
                            // The root must be a ConstraintLayout.
                            return FormBinding(view as ConstraintLayout, amountInput,
                                futureTransfersSwitch, lockScreen, notEnoughBalanceTips,
                                timeHasExpiredBinding, transferButton)
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        val idName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(idName))
      }
      14 -> {
        val fragment = p0 as Fragment
        val view = fragment.requireView()
        if (view == null) {
          throw NullPointerException("rootView")
        }
        // The fragment's whole view must be a RecyclerView. It is wrapped directly, with no child
        // lookups.
        val recyclerView = view as RecyclerView
        return RecyclerBinding(recyclerView)
      }
      15 -> {
        val fragment = p0 as Fragment
        // Lookup and error reporting are delegated to ContentBinding.bind.
        return ContentBinding.bind(fragment.requireView())
      }
      16 -> {
        val fragment = p0 as Fragment
        val view = fragment.requireView()
        var id = FsspViewIds.addButton
        val addButton = UiUtils.findChildViewById<TorleVia?>(id, view)
        if (addButton != null) {
          id = FsspViewIds.appbarLayout
          val appbarLayout = UiUtils.findChildViewById<AppBarLayout?>(id, view)
          if (appbarLayout != null) {
            id = FsspViewIds.contentScrollView
            val contentScrollView = UiUtils.findChildViewById<NestedScrollView?>(id, view)
            if (contentScrollView != null) {
              id = FsspViewIds.docInputNumber
              val docInputNumber = UiUtils.findChildViewById<ViennaInputNumber?>(id, view)
              if (docInputNumber != null) {
                id = FsspViewIds.docSimpleInput
                val docSimpleInput = UiUtils.findChildViewById<ViennaSimpleInput?>(id, view)
                if (docSimpleInput != null) {
                  id = FsspViewIds.hintLink
                  val hintLink = UiUtils.findChildViewById<ViennaLink?>(id, view)
                  if (hintLink != null) {
                    id = FsspViewIds.iconFssp
                    val iconFssp = UiUtils.findChildViewById<ViennaSquircle?>(id, view)
                    if (iconFssp != null) {
                      id = FsspViewIds.inputContainer
                      val inputContainer = UiUtils.findChildViewById<FrameLayout?>(id, view)
                      if (inputContainer != null) {
                        id = FsspViewIds.subtitlePassTextView
                        val subtitlePassTextView =
                            UiUtils.findChildViewById<ViennaTextView?>(id, view)
                        if (subtitlePassTextView != null) {
                          id = FsspViewIds.subtitleTextView
                          val subtitleTextView = UiUtils.findChildViewById<ViennaTextView?>(id, view)
                          if (subtitleTextView != null) {
                            id = FsspViewIds.titleTextView
                            val titleTextView = UiUtils.findChildViewById<ViennaTextView?>(id, view)
                            if (titleTextView != null) {
                              id = FsspViewIds.toolbar
                              val toolbar = UiUtils.findChildViewById<Toolbar?>(id, view)
                              if (toolbar != null) {
                                // The root must be a CoordinatorLayout.
                                return TransferScreenBinding(view as CoordinatorLayout, addButton,
                                    appbarLayout, docInputNumber, docSimpleInput, hintLink,
                                    iconFssp, subtitlePassTextView, subtitleTextView,
                                    titleTextView, toolbar)
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        val idName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(idName))
      }
      17 -> {
        val fragment = p0 as Fragment
        val view = fragment.requireView()
        var id = FsspViewIds.hintImage
        val hintImage = UiUtils.findChildViewById<ImageView?>(id, view)
        if (hintImage != null) {
          id = FsspViewIds.hintLink
          val hintLink = UiUtils.findChildViewById<ViennaLink?>(id, view)
          if (hintLink != null) {
            id = FsspViewIds.secondHintLink
            val secondHintLink = UiUtils.findChildViewById<ViennaLink?>(id, view)
            if (secondHintLink != null) {
              id = FsspViewIds.titleTextView
              val titleTextView = UiUtils.findChildViewById<ViennaTextView?>(id, view)
              if (titleTextView != null) {
                // The root must be a ConstraintLayout. titleTextView must also exist for this
                // return to be reached.
                return LinksItemBinding(view as ConstraintLayout, hintImage, hintLink,
                    secondHintLink)
              }
            }
          }
        }
        val idName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(idName))
      }
      18 -> {
        val fragment = p0 as Fragment
        val view = fragment.requireView()
        var id = FsspViewIds.idRecyclerView
        val idRecyclerView = UiUtils.findChildViewById<RecyclerView?>(id, view)
        if (idRecyclerView != null) {
          // The root must be a LinearLayout.
          return ListBinding(view as LinearLayout, idRecyclerView)
        }
        val idName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(idName))
      }
      19 -> {
        val fragment = p0 as Fragment
        val view = fragment.requireView()
        var id = FsspViewIds.statusView
        val statusView = UiUtils.findChildViewById<ViennaStatus?>(id, view)
        if (statusView != null) {
          id = FsspViewIds.toolbar
          val toolbar = UiUtils.findChildViewById<ViennaToolbar?>(id, view)
          if (toolbar != null) {
            // The root must be a LinearLayout. statusView must also exist for this return to be
            // reached.
            return ToolbarBinding(view as LinearLayout, toolbar)
          }
        }
        val idName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(idName))
      }
      20 -> {
        val fragment = p0 as Fragment
        val view = fragment.requireView()
        var id = FsspViewIds.appbarLayout
        val appbarLayout = UiUtils.findChildViewById<AppBarLayout?>(id, view)
        if (appbarLayout != null) {
          id = FsspViewIds.closeButton
          val closeButton = UiUtils.findChildViewById<TorleVia?>(id, view)
          if (closeButton != null) {
            id = FsspViewIds.contentContainer
            val contentContainer = UiUtils.findChildViewById<LinearLayout?>(id, view)
            if (contentContainer != null) {
              id = FsspViewIds.debtTitleTextView
              val debtTitleTextView = UiUtils.findChildViewById<ViennaTextView?>(id, view)
              if (debtTitleTextView != null) {
                id = FsspViewIds.iconFssp
                val iconFssp = UiUtils.findChildViewById<ViennaSquircle?>(id, view)
                if (iconFssp != null) {
                  id = FsspViewIds.subtitleTextView
                  val subtitleTextView = UiUtils.findChildViewById<ViennaTextView?>(id, view)
                  if (subtitleTextView != null) {
                    id = FsspViewIds.successImage
                    val successImage = UiUtils.findChildViewById<ViennaSquircle?>(id, view)
                    if (successImage != null) {
                      id = FsspViewIds.titleTextView
                      val titleTextView = UiUtils.findChildViewById<ViennaTextView?>(id, view)
                      if (titleTextView != null) {
                        id = FsspViewIds.toolbar
                        val toolbar = UiUtils.findChildViewById<Toolbar?>(id, view)
                        if (toolbar != null) {
                          // The root must be a ConstraintLayout.
                          return ConfirmScreenBinding(view as ConstraintLayout, appbarLayout,
                              closeButton, debtTitleTextView, iconFssp, subtitleTextView,
                              successImage, titleTextView, toolbar)
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        val idName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(idName))
      }
      21 -> {
        val fragment = p0 as Fragment
        val view = fragment.requireView()
        var id = FsspViewIds.checkButton
        val checkButton = UiUtils.findChildViewById<TorleVia?>(id, view)
        if (checkButton != null) {
          id = FsspViewIds.idTet
          val idTet = UiUtils.findChildViewById<UiTooltipEditText?>(id, view)
          if (idTet != null) {
            id = FsspViewIds.progressView
            val progressView = UiUtils.findChildViewById<FrameLayout?>(id, view)
            if (progressView != null) {
              id = FsspViewIds.titleTextView
              val titleTextView = UiUtils.findChildViewById<ViennaTextView?>(id, view)
              if (titleTextView != null) {
                // The root must be a LinearLayout.
                return TextInputBinding(view as LinearLayout, checkButton, idTet, progressView,
                    titleTextView)
              }
            }
          }
        }
        val idName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(idName))
      }
      22 -> {
        val fragment = p0 as Fragment
        // Lookup and error reporting are delegated to FilterScrollBinding.bind. Kind 23 binds the
        // same way.
        return FilterScrollBinding.bind(fragment.requireView())
      }
      23 -> {
        val fragment = p0 as Fragment
        // Same binding as kind 22.
        return FilterScrollBinding.bind(fragment.requireView())
      }
      24 -> {
        val fragment = p0 as Fragment
        val view = fragment.requireView()
        // The package is written out in full because the simple name ViewIds already refers to the
        // app.strategy import used in kind 5.
        var id = app.producthistory.ViewIds.c2cParamsToolbar
        val c2cParamsToolbar = UiUtils.findChildViewById<ViennaToolbar?>(id, view)
        if (c2cParamsToolbar != null) {
          id = app.producthistory.ViewIds.fullCardNumberInfoTextView
          val fullCardNumberInfoTextView = UiUtils.findChildViewById<ViennaTextView?>(id, view)
          if (fullCardNumberInfoTextView != null) {
            id = app.producthistory.ViewIds.fullCardNumberSwitch
            val fullCardNumberSwitch = UiUtils.findChildViewById<GarroVoSwitch?>(id, view)
            if (fullCardNumberSwitch != null) {
              id = app.producthistory.ViewIds.orderBtnInfoTextView
              val orderBtnInfoTextView = UiUtils.findChildViewById<ViennaTextView?>(id, view)
              if (orderBtnInfoTextView != null) {
                id = app.producthistory.ViewIds.orderButton
                val orderButton = UiUtils.findChildViewById<TorleVia?>(id, view)
                if (orderButton != null) {
                  id = app.producthistory.ViewIds.titleTextView
                  val titleTextView = UiUtils.findChildViewById<ViennaTextView?>(id, view)
                  if (titleTextView != null) {
                    // The root must be a ConstraintLayout. All six IDs above must be present for
                    // this return to be reached.
                    return SettingsBinding(view as ConstraintLayout, c2cParamsToolbar,
                        fullCardNumberSwitch, orderButton)
                  }
                }
              }
            }
          }
        }
        val idName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(idName))
      }
      25 -> {
        val fragment = p0 as Fragment
        val view = fragment.requireView()
        var id = app.producthistory.ViewIds.composeHeader
        val composeHeader = UiUtils.findChildViewById<ComposeView?>(id, view)
        if (composeHeader != null) {
          id = app.producthistory.ViewIds.transactionListFmt
          val transactionListFmt = UiUtils.findChildViewById<FragmentContainerView?>(id, view)
          if (transactionListFmt != null) {
            // The root must be a ConstraintLayout holding the compose header and the fragment
            // container.
            return TransactionListBinding(view as ConstraintLayout, composeHeader,
                transactionListFmt)
          }
        }
        val idName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(idName))
      }
      26 -> {
        val fragment = p0 as Fragment
        val view = fragment.requireView()
        var id = app.producthistory.ViewIds.recyclerView
        val recyclerView = UiUtils.findChildViewById<RecyclerView?>(id, view)
        if (recyclerView != null) {
          // The same SwipeRefreshLayout is passed as the root and again as the last argument.
          return SwipeRecyclerBinding(view as SwipeRefreshLayout, recyclerView, view)
        }
        val idName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(idName))
      }
      27 -> {
        val fragment = p0 as Fragment
        val view = fragment.requireView()
        var id = SybeZaIds.descriptionViennaLink
        val descriptionViennaLink = UiUtils.findChildViewById<ViennaLink?>(id, view)
        if (descriptionViennaLink != null) {
          id = SybeZaIds.nextButton
          val nextButton = UiUtils.findChildViewById<TorleVia?>(id, view)
          if (nextButton != null) {
            id = SybeZaIds.recyclerView
            val recyclerView = UiUtils.findChildViewById<RecyclerView?>(id, view)
            if (recyclerView != null) {
              // The cast to SwipeRefreshLayout comes after three successful lookups. A wrong root
              // type is reported only once those three views exist.
              val layout = view as SwipeRefreshLayout
              id = SybeZaIds.simpleScreenTemplate
              val simpleScreenTemplate =
                  UiUtils.findChildViewById<ViennaSimpleScreenTemplate?>(id, view)
              if (simpleScreenTemplate != null) {
                // layout fills two argument positions with the same SwipeRefreshLayout instance.
                return LoadFileViews(layout, descriptionViennaLink, nextButton, recyclerView,
                    layout, simpleScreenTemplate)
              }
            }
          }
        }
        val idName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(idName))
      }
      28 -> {
        val fragment = p0 as Fragment
        val view = fragment.requireView()
        var id = OneClickViewIds.cardFragmentContainer
        val cardFragmentContainer = UiUtils.findChildViewById<FrameLayout?>(id, view)
        if (cardFragmentContainer != null) {
          id = OneClickViewIds.cardTypeBottomSpace
          val cardTypeBottomSpace = UiUtils.findChildViewById<Space?>(id, view)
          if (cardTypeBottomSpace != null) {
            id = OneClickViewIds.rbCardCredit
            val rbCardCredit = UiUtils.findChildViewById<RadioButton?>(id, view)
            if (rbCardCredit != null) {
              id = OneClickViewIds.rbCardDebit
              val rbCardDebit = UiUtils.findChildViewById<RadioButton?>(id, view)
              if (rbCardDebit != null) {
                id = OneClickViewIds.rgCardType
                val rgCardType = UiUtils.findChildViewById<RadioGroup?>(id, view)
                if (rgCardType != null) {
                  // The root must be a ConstraintLayout. cardFragmentContainer and
                  // cardTypeBottomSpace must also be present for this return to be reached.
                  return CardTypeBinding(view as ConstraintLayout, rbCardCredit, rbCardDebit,
                      rgCardType)
                }
              }
            }
          }
        }
        val idName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(idName))
      }
      else -> {
        // Reached for every kind outside 0 through 28. p0 must be a ComponentActivity here, and a
        // Fragment throws ClassCastException.
        val activity = p0 as ComponentActivity
        // Lookups in this branch search the view returned by ActivityViews.rootView, not a
        // fragment's view.
        val view = ActivityViews.rootView(activity)
        var id = HostViewIds.fmt_container
        val fmtContainer = UiUtils.findChildViewById<FrameLayout?>(id, view)
        if (fmtContainer != null) {
          id = HostViewIds.progressView
          val progressView = UiUtils.findChildViewById<UiProgressFormView?>(id, view)
          if (progressView != null) {
            // The root must be a ConstraintLayout. progressView must also exist for this return to
            // be reached.
            return ConstraintFrameBinding(view as ConstraintLayout, fmtContainer)
          }
        }
        // Reports fmt_container or progressView, whichever was missing first.
        val idName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(idName))
      }
    }
  }
}
