/*
 * Maps an integer kind to one way of building a view-binding object from an already inflated view
 * hierarchy. Kinds 0 to 28 cast the argument to a Fragment and read its view with requireView.
 * Every other kind casts the argument to a ComponentActivity and uses the view returned by
 * ActivityViews.rootView. Most branches look up each required child by id with
 * ViewBindings.findChildViewById in a fixed order, nesting each lookup inside the null check of
 * the one before it, and build the binding only when every lookup succeeds. A shared mutable id
 * tracks the lookup in progress, so a null result drops control out of the nest with id still
 * naming the missing view, and the branch throws NullPointerException with that resource name. The
 * only state is kind, so every call does fresh lookups and builds a new binding.
 */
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
import androidx.viewbinding.ViewBindings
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
   * Returns the binding typed as Any, so the caller must cast it to the type that matches its
   * kind. Which binding type comes back depends only on kind, never on what the view hierarchy
   * contains. A p0 of the wrong type for the kind fails with ClassCastException on the first line
   * of the branch, before any view is read.
   */
  override fun invoke(p0: Any): Any {
    // kind is fixed when the object is constructed, so a given instance always takes the same
    // branch on every call. Values 0 through 28 select the fragment branches below. Every other
    // value, negative numbers included, falls through to else, which treats p0 as an activity.
    when (kind) {
      0 -> {
        // Every fragment branch starts with this cast. Passing an activity or any other object for
        // a fragment kind throws ClassCastException here, before requireView is reached.
        val fragment = p0 as Fragment
        // requireView throws IllegalStateException when the fragment has no view, so this only
        // works between the fragment's view creation and its view destruction. Outside that
        // window, none of the lookups below run.
        val view = fragment.requireView()
        // id is a var on purpose. It is overwritten right before each lookup, so after a failed
        // lookup it still holds that view's id, and the single throw at the end of the branch can
        // name it without tracking which step failed.
        var id = TelraTecId.dragger
        // findChildViewById searches the root's descendants and returns null when no view carries
        // the id. The nullable type argument lets that null reach the check on the next line
        // instead of failing inside the call.
        val dragger = ViewBindings.findChildViewById<ImageView?>(view, id)
        // Only the first missing view is ever reported, in lookup order. If both dragger and
        // recyclerView are absent, the message names only the dragger id, because the recyclerView
        // lookup is never reached.
        if (dragger != null) {
          id = TelraTecId.recyclerView
          val recyclerView = ViewBindings.findChildViewById<RecyclerView?>(view, id)
          if (recyclerView != null) {
            // The root is cast to NestedScrollView only after both children are found. A root of
            // another type therefore throws ClassCastException here, not the missing-view error.
            return ScrollableListBinding(view as NestedScrollView, recyclerView)
          }
        }
        // Reached only when a lookup returned null. Example: dragger is found but recyclerView is
        // missing; id was set to TelraTecId.recyclerView before the failed lookup, so that
        // resource name goes into the message. getResourceName throws Resources.NotFoundException
        // instead if the id has no resource entry.
        val idName = view.getResources().getResourceName(id)
        // The failure surfaces as NullPointerException with a fixed prefix followed by the name
        // from getResourceName, which has the form package:type/entry. Callers that catch the
        // error by type must catch NullPointerException.
        throw NullPointerException("Missing required view with ID: ".plus(idName))
      }
      // Builds OpenDepositConfigBinding after thirty lookups against the fragment's root, each
      // nested inside the previous null check. All thirty must succeed before the constructor
      // runs. The first absent view ends the chain, and no lookup after it is attempted.
      1 -> {
        val fragment = p0 as Fragment
        val view = fragment.requireView()
        // The chain order below is also the reporting order. Reordering these blocks changes which
        // id a failure names when several views are missing at once, though not whether the bind
        // fails.
        var id = TelraTecId.autoRenewalCellSwitch
        val autoRenewalCellSwitch = ViewBindings.findChildViewById<GarroVoSwitch?>(view, id)
        if (autoRenewalCellSwitch != null) {
          id = TelraTecId.calendarImageView
          // Like every lookup in this chain, a missing calendarImageView aborts the whole bind,
          // even when all the other views are present.
          val calendarImageView = ViewBindings.findChildViewById<ImageView?>(view, id)
          if (calendarImageView != null) {
            id = TelraTecId.calendarViewButton
            val calendarViewButton = ViewBindings.findChildViewById<View?>(view, id)
            if (calendarViewButton != null) {
              id = TelraTecId.capitalizationCellSwitch
              val capitalizationCellSwitch = ViewBindings.findChildViewById<GarroVoSwitch?>(view, id)
              if (capitalizationCellSwitch != null) {
                id = TelraTecId.depositRateLabelTextView
                // depositRateLabelTextView, depositRateSumTextView and depositRateTextView are
                // three separate ids, all expected to be ViennaTextView. Removing any one of them
                // from the layout makes this branch throw.
                val depositRateLabelTextView = ViewBindings.findChildViewById<ViennaTextView?>(view, id)
                if (depositRateLabelTextView != null) {
                  id = TelraTecId.depositRateSumTextView
                  val depositRateSumTextView = ViewBindings.findChildViewById<ViennaTextView?>(view, id)
                  if (depositRateSumTextView != null) {
                    id = TelraTecId.depositRateTextView
                    val depositRateTextView = ViewBindings.findChildViewById<ViennaTextView?>(view, id)
                    if (depositRateTextView != null) {
                      id = TelraTecId.depositReplenishFromTextView
                      val depositReplenishFromTextView =
                          ViewBindings.findChildViewById<ViennaTextView?>(view, id)
                      if (depositReplenishFromTextView != null) {
                        id = TelraTecId.depositSumEditText
                        // depositSumEditText is expected to be a ViennaInputNumber. Its id is
                        // searched among descendants only, so the root view itself never matches
                        // it.
                        val depositSumEditText =
                            ViewBindings.findChildViewById<ViennaInputNumber?>(view, id)
                        if (depositSumEditText != null) {
                          id = TelraTecId.depositTermDateTextView
                          val depositTermDateTextView =
                              ViewBindings.findChildViewById<ViennaTextView?>(view, id)
                          if (depositTermDateTextView != null) {
                            id = TelraTecId.depositTermEndTextView
                            val depositTermEndTextView =
                                ViewBindings.findChildViewById<ViennaTextView?>(view, id)
                            if (depositTermEndTextView != null) {
                              id = TelraTecId.depositTermLabelTextView
                              val depositTermLabelTextView =
                                  ViewBindings.findChildViewById<ViennaTextView?>(view, id)
                              if (depositTermLabelTextView != null) {
                                id = TelraTecId.depositTermMonthDateTextView
                                val depositTermMonthDateTextView =
                                    ViewBindings.findChildViewById<ViennaTextView?>(view, id)
                                if (depositTermMonthDateTextView != null) {
                                  id = TelraTecId.depositTermMonthTextView
                                  val depositTermMonthTextView =
                                      ViewBindings.findChildViewById<ViennaTextView?>(view, id)
                                  if (depositTermMonthTextView != null) {
                                    // Example trace: if every view up to depositTermMonthTextView
                                    // is present but the seek bar is missing, id holds
                                    // TelraTecId.depositTermSeekBar when the chain breaks. The
                                    // message names that id, and later views such as documentLink
                                    // are never looked up.
                                    id = TelraTecId.depositTermSeekBar
                                    val depositTermSeekBar =
                                        ViewBindings.findChildViewById<UiRangeSeekBar?>(view, id)
                                    if (depositTermSeekBar != null) {
                                      id = TelraTecId.depositTermStartTextView
                                      val depositTermStartTextView =
                                          ViewBindings.findChildViewById<ViennaTextView?>(view, id)
                                      if (depositTermStartTextView != null) {
                                        id = TelraTecId.documentLink
                                        val documentLink =
                                            ViewBindings.findChildViewById<ViennaLink?>(view, id)
                                        if (documentLink != null) {
                                          id = TelraTecId.documentSpinner
                                          // documentSpinner and, further down, progress are both
                                          // looked up as ViennaSpinner but under different ids.
                                          // Each must exist on its own.
                                          val documentSpinner =
                                              ViewBindings.findChildViewById<ViennaSpinner?>(view, id)
                                          if (documentSpinner != null) {
                                            id = TelraTecId.doneButtonLayout
                                            val doneButtonLayout =
                                                ViewBindings.findChildViewById<ConstraintLayout?>(view,
                                                id)
                                            if (doneButtonLayout != null) {
                                              id = TelraTecId.interestPaymentTextView
                                              val interestPaymentTextView =
                                                  ViewBindings.findChildViewById<ViennaTextView?>(view,
                                                  id)
                                              if (interestPaymentTextView != null) {
                                                id = TelraTecId.interestPaymentTitleTextView
                                                val interestPaymentTitleTextView =
                                                    ViewBindings.findChildViewById<ViennaTextView?>(view,
                                                    id)
                                                if (interestPaymentTitleTextView != null) {
                                                  id = TelraTecId.openDepositButton
                                                  val openDepositButton =
                                                      ViewBindings.findChildViewById<TorleVia?>(view,
                                                      id)
                                                  if (openDepositButton != null) {
                                                    // progress and progressLayout are distinct ids with
                                                    // different expected types, ViennaSpinner and
                                                    // FrameLayout. A layout that has only one of them
                                                    // fails at whichever comes first in this chain.
                                                    id = TelraTecId.progress
                                                    val progress =
                                                        ViewBindings.findChildViewById<ViennaSpinner?>(view,
                                                        id)
                                                    if (progress != null) {
                                                      id = TelraTecId.progressLayout
                                                      val progressLayout =
                                                          ViewBindings.findChildViewById<FrameLayout?>(view,
                                                          id)
                                                      if (progressLayout != null) {
                                                        id = TelraTecId.quickSumsChips
                                                        val quickSumsChips =
                                                            ViewBindings.findChildViewById<ViennaSuggestChipsLayout?>(view,
                                                            id)
                                                        if (quickSumsChips != null) {
                                                          // The screen template is found as a descendant of
                                                          // the root, not as the root itself. The root is cast
                                                          // to FrameLayout only when the binding is
                                                          // constructed.
                                                          id =
                                                              TelraTecId.screenTemplate
                                                          val screenTemplate =
                                                              ViewBindings.findChildViewById<ViennaSimpleScreenTemplate?>(view,
                                                              id)
                                                          if (screenTemplate != null) {
                                                            id =
                                                                TelraTecId.selectAccountCell
                                                            val selectAccountCell =
                                                                ViewBindings.findChildViewById<ViennaSquircleIconDetailCell?>(view,
                                                                id)
                                                            if (selectAccountCell != null) {
                                                              id =
                                                                  TelraTecId.termSeekBarGroup
                                                              val termSeekBarGroup =
                                                                  ViewBindings.findChildViewById<Group?>(view,
                                                                  id)
                                                              // termSeekBarGroup is a ConstraintLayout Group
                                                              // helper. It is looked up like any other view and
                                                              // must carry this id in the layout.
                                                              if (termSeekBarGroup != null) {
                                                                id =
                                                                    TelraTecId.tryAgainLayout
                                                                val tryAgainLayout =
                                                                    ViewBindings.findChildViewById<ViennaStatus?>(view,
                                                                    id)
                                                                if (tryAgainLayout != null) {
                                                                  id =
                                                                      TelraTecId.warningLabelTextView
                                                                  val warningLabelTextView =
                                                                      ViewBindings.findChildViewById<ViennaTextView?>(view,
                                                                      id)
                                                                  if (warningLabelTextView != null) {
                                                                    // Built only after all thirty lookups succeed. The
                                                                    // root is cast to FrameLayout at this point, so a
                                                                    // root of another type throws ClassCastException
                                                                    // after every child has already been found.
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
        // Shared by all thirty failure points of this branch. Example: if only
        // warningLabelTextView is absent, id is TelraTecId.warningLabelTextView, and that is the
        // name in the message.
        val idName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(idName))
      }
      // Delegates to ElasticScreenBinding.bind. Any checks and error reporting for this kind come
      // from that function rather than from the lookup pattern used in this class.
      2 -> {
        val fragment = p0 as Fragment
        // The fragment's view is passed straight through. requireView still throws before bind is
        // called if the fragment has no view.
        return ElasticScreenBinding.bind(fragment.requireView())
      }
      // Two lookups, toolbar and then webView, both searched under the fragment's root. The root
      // must be a ConstraintLayout.
      3 -> {
        val fragment = p0 as Fragment
        val view = fragment.requireView()
        var id = TelraTecId.toolbar
        // The toolbar is expected to be a ViennaToolbar. If it is missing, webView is never
        // searched, and the message names the toolbar id.
        val toolbar = ViewBindings.findChildViewById<ViennaToolbar?>(view, id)
        if (toolbar != null) {
          id = TelraTecId.webView
          // Example: toolbar found, webView missing; id has just been set to TelraTecId.webView,
          // so the throw below reports the WebView id.
          val webView = ViewBindings.findChildViewById<WebView?>(view, id)
          if (webView != null) {
            // The cast to ConstraintLayout runs only when both children exist. A different root
            // type throws ClassCastException instead of the missing-view error.
            return WebViewBinding(view as ConstraintLayout, toolbar, webView)
          }
        }
        // Names whichever of the two ids was being looked up when the chain broke.
        val idName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(idName))
      }
      // Makes the same call as kind 2, so both kinds yield an ElasticScreenBinding built from the
      // fragment's view.
      4 -> {
        val fragment = p0 as Fragment
        return ElasticScreenBinding.bind(fragment.requireView())
      }
      // Builds CylaLiaBinding in three stages: five lookups on the root, three inside the contract
      // info block, then five more on the root. Each stage has its own throw, so a resource name
      // is resolved through the view that was searched when the failure happened.
      5 -> {
        val fragment = p0 as Fragment
        val view = fragment.requireView()
        // id from app.strategy.ViewIds, imported under the simple name ViewIds. Kinds 24 to 26 use
        // a different object, app.producthistory.ViewIds, which is why they write it fully
        // qualified.
        var id = ViewIds.accountLabelView
        val accountLabelView = ViewBindings.findChildViewById<ViennaTextView?>(view, id)
        if (accountLabelView != null) {
          id = ViewIds.accountPicker
          val accountPicker = ViewBindings.findChildViewById<UiBankAccountPickerView?>(view, id)
          if (accountPicker != null) {
            id = ViewIds.closeButton
            val closeButton = ViewBindings.findChildViewById<TorleVia?>(view, id)
            if (closeButton != null) {
              id = ViewIds.contentView
              // contentView is expected to be a LinearLayout and is handed to the binding
              // directly.
              val contentView = ViewBindings.findChildViewById<LinearLayout?>(view, id)
              if (contentView != null) {
                id = ViewIds.contractInfoView
                // contractInfoView is fetched as a plain View because its own children are
                // resolved next. It is cast to ConstraintLayout only when the inner binding is
                // built.
                val contractInfoView = ViewBindings.findChildViewById<View?>(view, id)
                if (contractInfoView != null) {
                  // A separate innerId keeps id unchanged while the inner views are searched. The
                  // inner lookups run on contractInfoView rather than on the root, and the throw
                  // that ends this block reads innerId.
                  var innerId = ViewIds.contractCostView
                  val contractCostView =
                      ViewBindings.findChildViewById<ViennaTextView?>(contractInfoView, innerId)
                  if (contractCostView != null) {
                    innerId = ViewIds.strategyLogoView
                    val strategyLogoView =
                        ViewBindings.findChildViewById<ImageView?>(contractInfoView, innerId)
                    if (strategyLogoView != null) {
                      innerId = ViewIds.strategyNameView
                      val strategyNameView =
                          ViewBindings.findChildViewById<ViennaTextView?>(contractInfoView, innerId)
                      if (strategyNameView != null) {
                        // The three inner views are wrapped into a ProductOpenBinding, with the
                        // constant 11 as its last argument, before the remaining root lookups run.
                        // If contractInfoView is not a ConstraintLayout, the cast throws
                        // ClassCastException here.
                        val contractInfo = ProductOpenBinding(contractInfoView as ConstraintLayout,
                            contractCostView, strategyLogoView, strategyNameView, 11)
                        // Resumes reusing id for lookups on the root. A failure from here on is
                        // reported by the throw placed right after this stage.
                        id = ViewIds.disablerContainer
                        val disablerContainer = ViewBindings.findChildViewById<View?>(view, id)
                        if (disablerContainer != null) {
                          id = ViewIds.feeInfo
                          val feeInfo = ViewBindings.findChildViewById<ViennaIconDetailCell?>(view, id)
                          if (feeInfo != null) {
                            // The root is cast to ViennaSimpleScreenTemplate before spinnerView is
                            // looked up, so a root of another type throws ClassCastException even
                            // if every later view exists. The same reference fills both the first
                            // and the eighth constructor arguments.
                            val template = view as ViennaSimpleScreenTemplate
                            id = ViewIds.spinnerView
                            val spinnerView = ViewBindings.findChildViewById<ViennaSpinner?>(view, id)
                            if (spinnerView != null) {
                              id = ViewIds.tips
                              val tips = ViewBindings.findChildViewById<ViennaTips?>(view, id)
                              if (tips != null) {
                                id = ViewIds.typeBDeductionSelector
                                val typeBDeductionSelector =
                                    ViewBindings.findChildViewById<ViennaGroupCellSelector?>(view, id)
                                if (typeBDeductionSelector != null) {
                                  // Reached only after all thirteen lookups across the three
                                  // stages succeed. The nested contract info binding is passed as
                                  // the fifth argument.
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
                        // Covers failures from disablerContainer onward. Example:
                        // disablerContainer, feeInfo and spinnerView are found but tips is
                        // missing; id holds ViewIds.tips, and this throw names it.
                        throw NullPointerException("Missing required view with ID: ".plus(idName))
                      }
                    }
                  }
                  // Covers the three inner lookups. Example: contractCostView is found but
                  // strategyLogoView is missing; innerId is ViewIds.strategyLogoView, and its name
                  // is resolved through contractInfoView's resources.
                  val idName = contractInfoView.getResources().getResourceName(innerId)
                  throw NullPointerException("Missing required view with ID: ".plus(idName))
                }
              }
            }
          }
        }
        // Covers only the first five root lookups, up to contractInfoView. id is never changed by
        // the inner block, and later failures throw earlier, so the name here is always one of
        // those five ids.
        val idName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(idName))
      }
      // Builds MilesChartBinding after twenty-two lookups on a root that must be a
      // CoordinatorLayout. Any missing view ends the chain at that point.
      6 -> {
        val fragment = p0 as Fragment
        val view = fragment.requireView()
        var id = LoyaltyViewIds.appBarLayout
        // appBarLayout and collapsingToolbar are Material components and are looked up by their
        // concrete types. If the appBarLayout id is missing, nothing else in this branch is
        // searched.
        val appBarLayout = ViewBindings.findChildViewById<AppBarLayout?>(view, id)
        if (appBarLayout != null) {
          id = LoyaltyViewIds.backBgImageView
          val backBgImageView = ViewBindings.findChildViewById<ImageView?>(view, id)
          if (backBgImageView != null) {
            id = LoyaltyViewIds.bodyTextView
            val bodyTextView = ViewBindings.findChildViewById<ViennaTextView?>(view, id)
            if (bodyTextView != null) {
              id = LoyaltyViewIds.collapsingToolbar
              val collapsingToolbar = ViewBindings.findChildViewById<CollapsingToolbarLayout?>(view, id)
              if (collapsingToolbar != null) {
                id = LoyaltyViewIds.conditionsBodyTextView
                val conditionsBodyTextView = ViewBindings.findChildViewById<ViennaTextView?>(view, id)
                if (conditionsBodyTextView != null) {
                  id = LoyaltyViewIds.conditionsTitleTextView
                  val conditionsTitleTextView = ViewBindings.findChildViewById<ViennaTextView?>(view, id)
                  if (conditionsTitleTextView != null) {
                    id = LoyaltyViewIds.detailsDivider
                    // detailsDivider and divider are separate ids, both looked up as plain View.
                    // Either one missing fails the bind.
                    val detailsDivider = ViewBindings.findChildViewById<View?>(view, id)
                    if (detailsDivider != null) {
                      id = LoyaltyViewIds.detailsTextView
                      val detailsTextView = ViewBindings.findChildViewById<ViennaTextView?>(view, id)
                      if (detailsTextView != null) {
                        id = LoyaltyViewIds.divider
                        val divider = ViewBindings.findChildViewById<View?>(view, id)
                        if (divider != null) {
                          id = LoyaltyViewIds.expireDateTextView
                          val expireDateTextView =
                              ViewBindings.findChildViewById<ViennaTextView?>(view, id)
                          if (expireDateTextView != null) {
                            id = LoyaltyViewIds.globalErrorView
                            // globalErrorView is expected to be a ViennaStatus. It is required
                            // here like every other view in the chain.
                            val globalErrorView = ViewBindings.findChildViewById<ViennaStatus?>(view, id)
                            if (globalErrorView != null) {
                              id = LoyaltyViewIds.maskImageView
                              val maskImageView = ViewBindings.findChildViewById<ImageView?>(view, id)
                              if (maskImageView != null) {
                                id = LoyaltyViewIds.nestedScrollView
                                val nestedScrollView =
                                    ViewBindings.findChildViewById<NestedScrollView?>(view, id)
                                if (nestedScrollView != null) {
                                  id = LoyaltyViewIds.offerImageView
                                  val offerImageView = ViewBindings.findChildViewById<ImageView?>(view, id)
                                  if (offerImageView != null) {
                                    id = LoyaltyViewIds.offerToolbar
                                    // offerToolbar is expected to be the AppCompat Toolbar type,
                                    // unlike the ViennaToolbar lookups in kinds 3, 19 and 24. A
                                    // ViennaToolbar under this id is not guaranteed to fit.
                                    val offerToolbar = ViewBindings.findChildViewById<Toolbar?>(view, id)
                                    if (offerToolbar != null) {
                                      id = LoyaltyViewIds.partnerLogoImageView
                                      val partnerLogoImageView =
                                          ViewBindings.findChildViewById<ImageView?>(view, id)
                                      if (partnerLogoImageView != null) {
                                        id = LoyaltyViewIds.partnerNameTextView
                                        val partnerNameTextView =
                                            ViewBindings.findChildViewById<ViennaTextView?>(view, id)
                                        if (partnerNameTextView != null) {
                                          id = LoyaltyViewIds.rulesImageView
                                          val rulesImageView =
                                              ViewBindings.findChildViewById<ImageView?>(view, id)
                                          if (rulesImageView != null) {
                                            id = LoyaltyViewIds.rulesTextView
                                            val rulesTextView =
                                                ViewBindings.findChildViewById<ViennaTextView?>(view, id)
                                            if (rulesTextView != null) {
                                              id = LoyaltyViewIds.titleTextView
                                              val titleTextView =
                                                  ViewBindings.findChildViewById<ViennaTextView?>(view, id)
                                              if (titleTextView != null) {
                                                id = LoyaltyViewIds.toolbarContentScrim
                                                // toolbarContentScrim is looked up as a plain View.
                                                // It is the second-to-last link before the binding
                                                // is built.
                                                val toolbarContentScrim =
                                                    ViewBindings.findChildViewById<View?>(view, id)
                                                if (toolbarContentScrim != null) {
                                                  id = LoyaltyViewIds.toolbarTitleTextView
                                                  val toolbarTitleTextView =
                                                      ViewBindings.findChildViewById<ViennaTextView?>(view,
                                                      id)
                                                  if (toolbarTitleTextView != null) {
                                                    // The root is cast to CoordinatorLayout only once
                                                    // every child has been found. A root of another type
                                                    // throws ClassCastException at this point.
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
        // Example: every view up to rulesImageView is present but rulesTextView is missing; id is
        // LoyaltyViewIds.rulesTextView, and the message names it.
        val idName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(idName))
      }
      // Builds MilesChartHolder after eighteen lookups on a root that must be a FrameLayout. The
      // lookups use the same LoyaltyViewIds object as kind 6 but different ids.
      7 -> {
        val fragment = p0 as Fragment
        val view = fragment.requireView()
        var id = LoyaltyViewIds.allMilesEarnedTip
        val allMilesEarnedTip = ViewBindings.findChildViewById<ViennaTips?>(view, id)
        if (allMilesEarnedTip != null) {
          id = LoyaltyViewIds.contentErrorGroup
          // contentErrorGroup and, at the end of the chain, zeroMilesContent are ConstraintLayout
          // Group helpers. Both must be present for the bind to succeed.
          val contentErrorGroup = ViewBindings.findChildViewById<Group?>(view, id)
          if (contentErrorGroup != null) {
            id = LoyaltyViewIds.milesAmountTextView
            val milesAmountTextView = ViewBindings.findChildViewById<ViennaTextView?>(view, id)
            if (milesAmountTextView != null) {
              id = LoyaltyViewIds.milesButton
              val milesButton = ViewBindings.findChildViewById<TorleVia?>(view, id)
              if (milesButton != null) {
                id = LoyaltyViewIds.milesButtonContainer
                val milesButtonContainer = ViewBindings.findChildViewById<FrameLayout?>(view, id)
                if (milesButtonContainer != null) {
                  id = LoyaltyViewIds.milesChartBar
                  val milesChartBar = ViewBindings.findChildViewById<ViennaChartBar?>(view, id)
                  if (milesChartBar != null) {
                    id = LoyaltyViewIds.milesChartBarTitle
                    val milesChartBarTitle = ViewBindings.findChildViewById<ViennaTextView?>(view, id)
                    if (milesChartBarTitle != null) {
                      id = LoyaltyViewIds.milesDescription
                      val milesDescription = ViewBindings.findChildViewById<ViennaTextView?>(view, id)
                      if (milesDescription != null) {
                        id = LoyaltyViewIds.milesErrorInfoDescription
                        val milesErrorInfoDescription =
                            ViewBindings.findChildViewById<ViennaTextView?>(view, id)
                        if (milesErrorInfoDescription != null) {
                          id = LoyaltyViewIds.milesHeader
                          // milesHeader is expected to be a LinearLayoutCompat, not a plain
                          // LinearLayout. Like every lookup here, it must be found for the chain
                          // to continue.
                          val milesHeader = ViewBindings.findChildViewById<LinearLayoutCompat?>(view, id)
                          if (milesHeader != null) {
                            id = LoyaltyViewIds.milesHeaderImageView
                            val milesHeaderImageView = ViewBindings.findChildViewById<ImageView?>(view, id)
                            if (milesHeaderImageView != null) {
                              id = LoyaltyViewIds.milesInfoDescription
                              val milesInfoDescription =
                                  ViewBindings.findChildViewById<ViennaTextView?>(view, id)
                              if (milesInfoDescription != null) {
                                id = LoyaltyViewIds.milesInfoErrorImage
                                val milesInfoErrorImage =
                                    ViewBindings.findChildViewById<ViennaSquircle?>(view, id)
                                if (milesInfoErrorImage != null) {
                                  id = LoyaltyViewIds.milesInfoImage
                                  val milesInfoImage =
                                      ViewBindings.findChildViewById<ViennaSquircle?>(view, id)
                                  if (milesInfoImage != null) {
                                    id = LoyaltyViewIds.milesInfoTitle
                                    val milesInfoTitle =
                                        ViewBindings.findChildViewById<ViennaTextView?>(view, id)
                                    if (milesInfoTitle != null) {
                                      // The elastic header template is searched among the root's
                                      // descendants. The root itself is treated as a FrameLayout
                                      // only at construction.
                                      id = LoyaltyViewIds.milesViennaElastic
                                      val milesViennaElastic =
                                          ViewBindings.findChildViewById<ViennaElasticHeaderScreenTemplate?>(view,
                                          id)
                                      if (milesViennaElastic != null) {
                                        id = LoyaltyViewIds.refreshButton
                                        val refreshButton =
                                            ViewBindings.findChildViewById<TorleVia?>(view, id)
                                        if (refreshButton != null) {
                                          id = LoyaltyViewIds.zeroMilesContent
                                          val zeroMilesContent =
                                              ViewBindings.findChildViewById<Group?>(view, id)
                                          if (zeroMilesContent != null) {
                                            // The cast to FrameLayout runs last. A missing child
                                            // is reported as NullPointerException, and a wrong
                                            // root type as ClassCastException.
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
        // Example: if refreshButton is absent, id holds LoyaltyViewIds.refreshButton and
        // zeroMilesContent is never looked up. The message names the refresh button id.
        val idName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(idName))
      }
      // Builds WalkInFormViewModel after thirty lookups on a root that must be a FrameLayout.
      // Despite the class name, the branch returns a binding-style object built from views.
      8 -> {
        val fragment = p0 as Fragment
        val view = fragment.requireView()
        var id = OneClickViewIds.actualAddressView
        val actualAddressView = ViewBindings.findChildViewById<OneClickActualAddressView?>(view, id)
        if (actualAddressView != null) {
          id = OneClickViewIds.applyView
          val applyView = ViewBindings.findChildViewById<TorleVia?>(view, id)
          if (applyView != null) {
            id = OneClickViewIds.birthDate
            val birthDate = ViewBindings.findChildViewById<UiFormEditText?>(view, id)
            if (birthDate != null) {
              id = OneClickViewIds.birthDateHeader
              val birthDateHeader = ViewBindings.findChildViewById<TextView?>(view, id)
              if (birthDateHeader != null) {
                id = OneClickViewIds.cessionSwitch
                // cessionSwitch, confirmView and insuranceSwitch are all SwitchCompat views under
                // separate ids. Each one must exist for the bind to succeed.
                val cessionSwitch = ViewBindings.findChildViewById<SwitchCompat?>(view, id)
                if (cessionSwitch != null) {
                  id = OneClickViewIds.confirmView
                  val confirmView = ViewBindings.findChildViewById<SwitchCompat?>(view, id)
                  if (confirmView != null) {
                    id = OneClickViewIds.deliveryBarrier
                    // deliveryBarrier is a ConstraintLayout Barrier. It is looked up like any
                    // other view and must carry this id.
                    val deliveryBarrier = ViewBindings.findChildViewById<Barrier?>(view, id)
                    if (deliveryBarrier != null) {
                      id = OneClickViewIds.divider0
                      val divider0 = ViewBindings.findChildViewById<View?>(view, id)
                      if (divider0 != null) {
                        id = OneClickViewIds.divider1
                        val divider1 = ViewBindings.findChildViewById<View?>(view, id)
                        if (divider1 != null) {
                          // The ids are checked in the order written, which puts divider10 between
                          // divider1 and divider2. On failure, the reported id follows this order,
                          // not any numbering in the names.
                          id = OneClickViewIds.divider10
                          val divider10 = ViewBindings.findChildViewById<View?>(view, id)
                          if (divider10 != null) {
                            id = OneClickViewIds.divider2
                            val divider2 = ViewBindings.findChildViewById<View?>(view, id)
                            if (divider2 != null) {
                              id = OneClickViewIds.emailEditText
                              val emailEditText = ViewBindings.findChildViewById<EmailEditText?>(view, id)
                              if (emailEditText != null) {
                                id = OneClickViewIds.errorMessageTextView
                                val errorMessageTextView =
                                    ViewBindings.findChildViewById<TextView?>(view, id)
                                if (errorMessageTextView != null) {
                                  id = OneClickViewIds.familyInfoView
                                  val familyInfoView =
                                      ViewBindings.findChildViewById<OneClickWalkinFamilyInfoView?>(view,
                                      id)
                                  if (familyInfoView != null) {
                                    // The only id in this branch written with an underscore,
                                    // focus_view. It must be used exactly as written when the
                                    // layout is edited.
                                    id = OneClickViewIds.focus_view
                                    val focusView = ViewBindings.findChildViewById<View?>(view, id)
                                    if (focusView != null) {
                                      id = OneClickViewIds.header
                                      val header = ViewBindings.findChildViewById<TextView?>(view, id)
                                      if (header != null) {
                                        id = OneClickViewIds.insuranceDetailsLabel
                                        val insuranceDetailsLabel =
                                            ViewBindings.findChildViewById<TextView?>(view, id)
                                        if (insuranceDetailsLabel != null) {
                                          id = OneClickViewIds.insuranceDetailsLayout
                                          val insuranceDetailsLayout =
                                              ViewBindings.findChildViewById<ExpandableLayout?>(view, id)
                                          if (insuranceDetailsLayout != null) {
                                            id = OneClickViewIds.insuranceInfoDetails
                                            val insuranceInfoDetails =
                                                ViewBindings.findChildViewById<TextView?>(view, id)
                                            if (insuranceInfoDetails != null) {
                                              id = OneClickViewIds.insuranceSwitch
                                              val insuranceSwitch =
                                                  ViewBindings.findChildViewById<SwitchCompat?>(view, id)
                                              if (insuranceSwitch != null) {
                                                id = OneClickViewIds.jobView
                                                val jobView =
                                                    ViewBindings.findChildViewById<OneClickWalkinJobView?>(view,
                                                    id)
                                                if (jobView != null) {
                                                  id = OneClickViewIds.mobilePhoneEditText
                                                  val mobilePhoneEditText =
                                                      ViewBindings.findChildViewById<UiPhoneEditText?>(view,
                                                      id)
                                                  if (mobilePhoneEditText != null) {
                                                    id = OneClickViewIds.mobilePhoneTooltipView
                                                    val mobilePhoneTooltipView =
                                                        ViewBindings.findChildViewById<UiTooltipView?>(view,
                                                        id)
                                                    if (mobilePhoneTooltipView != null) {
                                                      id = OneClickViewIds.moreDetailsView
                                                      val moreDetailsView =
                                                          ViewBindings.findChildViewById<OneClickMoreDetailsView?>(view,
                                                          id)
                                                      if (moreDetailsView != null) {
                                                        id = OneClickViewIds.nameView
                                                        val nameView =
                                                            ViewBindings.findChildViewById<OneClickNameView?>(view,
                                                            id)
                                                        if (nameView != null) {
                                                          id = OneClickViewIds.nestedScrollView
                                                          val nestedScrollView =
                                                              ViewBindings.findChildViewById<NestedScrollView?>(view,
                                                              id)
                                                          if (nestedScrollView != null) {
                                                            id =
                                                                OneClickViewIds.oneClickDeliveryInformation
                                                            val deliveryInformation =
                                                                ViewBindings.findChildViewById<OneClickDeliveryInformation?>(view,
                                                                id)
                                                            if (deliveryInformation != null) {
                                                              id =
                                                                  OneClickViewIds.oneClickDeliveryInformationV2
                                                              val deliveryInformationV2 =
                                                                  ViewBindings.findChildViewById<OneClickDeliveryInformationV2?>(view,
                                                                  id)
                                                              if (deliveryInformationV2 != null) {
                                                                id = OneClickViewIds.passportView
                                                                val passportView =
                                                                    ViewBindings.findChildViewById<OneClickPassportView?>(view,
                                                                    id)
                                                                if (passportView != null) {
                                                                  // OneClickViewIds.root names a descendant
                                                                  // ConstraintLayout. It is separate from the
                                                                  // fragment's root view, which is cast to FrameLayout
                                                                  // below.
                                                                  id = OneClickViewIds.root
                                                                  val root =
                                                                      ViewBindings.findChildViewById<ConstraintLayout?>(view,
                                                                      id)
                                                                  if (root != null) {
                                                                    // The fragment root is cast to FrameLayout here,
                                                                    // after all thirty lookups. Example: a layout whose
                                                                    // top-level view is the ConstraintLayout with id
                                                                    // root would fail this cast.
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
        // Example: everything up to mobilePhoneEditText is found but mobilePhoneTooltipView is
        // missing; id is OneClickViewIds.mobilePhoneTooltipView, and the message names it.
        val idName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(idName))
      }
      // A single lookup on a root that must be a LinearLayout. The root reference is passed to the
      // binding twice.
      9 -> {
        val fragment = p0 as Fragment
        val view = fragment.requireView()
        // The root is cast before the child lookup. A root of another type therefore throws
        // ClassCastException even when detailsRecyclerView is missing, and the missing-view
        // message never appears.
        val layout = view as LinearLayout
        var id = IdResources.detailsRecyclerView
        val detailsRecyclerView = ViewBindings.findChildViewById<RecyclerView?>(view, id)
        if (detailsRecyclerView != null) {
          // Both layout arguments are the same root instance, followed by the found RecyclerView.
          return LinearRecyclerBinding(layout, layout, detailsRecyclerView)
        }
        // Reached only when detailsRecyclerView is absent. id is still
        // IdResources.detailsRecyclerView, so the message names it.
        val idName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(idName))
      }
      // Three lookups on a root that must be a SwipeRefreshLayout. The root is also passed again,
      // uncast, as the last constructor argument.
      10 -> {
        val fragment = p0 as Fragment
        val view = fragment.requireView()
        var id = IdResources.filtersChips
        // filtersChips is expected to be ViennaChips. If it is missing, neither
        // historyRecyclerView nor shimmerLayout is searched.
        val filtersChips = ViewBindings.findChildViewById<ViennaChips?>(view, id)
        if (filtersChips != null) {
          id = IdResources.historyRecyclerView
          val historyRecyclerView = ViewBindings.findChildViewById<RecyclerView?>(view, id)
          if (historyRecyclerView != null) {
            id = IdResources.shimmerLayout
            val shimmerLayout = ViewBindings.findChildViewById<FrameLayout?>(view, id)
            if (shimmerLayout != null) {
              // The cast to SwipeRefreshLayout happens only here, after all three children are
              // found. The uncast view is the fifth argument.
              return SwipeChipsBinding(view as SwipeRefreshLayout, filtersChips, historyRecyclerView,
                  shimmerLayout, view)
            }
          }
        }
        // Example: filtersChips and historyRecyclerView are found but shimmerLayout is missing; id
        // is IdResources.shimmerLayout, and the message names it.
        val idName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(idName))
      }
      // No child lookups: the fragment's root itself must be a RecyclerView.
      11 -> {
        val fragment = p0 as Fragment
        val view = fragment.requireView()
        if (view == null) {
          throw NullPointerException("rootView")
        }
        // A root of another type throws ClassCastException here. The same RecyclerView reference
        // is passed as both constructor arguments.
        val recyclerView = view as RecyclerView
        return DualRecyclerBinding(recyclerView, recyclerView)
      }
      // Four lookups on a root that must be a ConstraintLayout, two of which are wrapped into
      // small status bindings before the final binding is built.
      12 -> {
        val fragment = p0 as Fragment
        val view = fragment.requireView()
        var id = Me2MeViewIds.errorGroup
        val errorGroup = ViewBindings.findChildViewById<Group?>(view, id)
        if (errorGroup != null) {
          id = Me2MeViewIds.errorImageMessage
          // errorImageMessage is fetched as a plain View and cast only when it is wrapped on the
          // next line.
          val errorImageMessage = ViewBindings.findChildViewById<View?>(view, id)
          if (errorImageMessage != null) {
            // A view with this id that is not a ViennaStatus throws ClassCastException here rather
            // than the missing-view error. The constant 1 is passed through as given.
            val errorImageBinding = LinearStatusBinding(errorImageMessage as ViennaStatus, 1)
            id = Me2MeViewIds.loader
            val loader = ViewBindings.findChildViewById<ViennaSpinner?>(view, id)
            if (loader != null) {
              id = Me2MeViewIds.transferUnavailable
              val transferUnavailable = ViewBindings.findChildViewById<View?>(view, id)
              if (transferUnavailable != null) {
                // transferUnavailable is wrapped the same way, in a FrameStatusBinding. Here too a
                // non-ViennaStatus view fails with ClassCastException.
                val transferUnavailableBinding =
                    FrameStatusBinding(transferUnavailable as ViennaStatus, 1)
                // Receives the two wrapper bindings rather than the raw status views, plus the
                // group and the loader.
                return SpinnerGroupBinding(view as ConstraintLayout, errorGroup, errorImageBinding,
                    loader, transferUnavailableBinding)
              }
            }
          }
        }
        // Names whichever of errorGroup, errorImageMessage, loader or transferUnavailable was
        // being looked up when the chain broke.
        val idName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(idName))
      }
      // Builds FormBinding after ten lookups on a root that must be a ConstraintLayout. One found
      // view is wrapped into a VariantViewBinding partway through.
      13 -> {
        val fragment = p0 as Fragment
        val view = fragment.requireView()
        var id = Me2MeViewIds.amountInput
        // amountInput is expected to be a Compose host view. Its Compose content is not touched
        // here; only its presence is checked.
        val amountInput = ViewBindings.findChildViewById<ComposeView?>(view, id)
        if (amountInput != null) {
          id = Me2MeViewIds.destinationFragmentLayout
          val destinationFragmentLayout = ViewBindings.findChildViewById<FrameLayout?>(view, id)
          if (destinationFragmentLayout != null) {
            id = Me2MeViewIds.futureTransfersSwitch
            val futureTransfersSwitch = ViewBindings.findChildViewById<GarroVoSwitch?>(view, id)
            if (futureTransfersSwitch != null) {
              id = Me2MeViewIds.loadingLayout
              val loadingLayout = ViewBindings.findChildViewById<FrameLayout?>(view, id)
              if (loadingLayout != null) {
                id = Me2MeViewIds.lockScreen
                val lockScreen = ViewBindings.findChildViewById<View?>(view, id)
                if (lockScreen != null) {
                  id = Me2MeViewIds.notEnoughBalanceTips
                  val notEnoughBalanceTips = ViewBindings.findChildViewById<ViennaTips?>(view, id)
                  if (notEnoughBalanceTips != null) {
                    id = Me2MeViewIds.sourceFragmentLayout
                    val sourceFragmentLayout = ViewBindings.findChildViewById<FrameLayout?>(view, id)
                    if (sourceFragmentLayout != null) {
                      id = Me2MeViewIds.timeHasExpiredLayout
                      val timeHasExpiredLayout = ViewBindings.findChildViewById<View?>(view, id)
                      if (timeHasExpiredLayout != null) {
                        // The same view is passed twice, once cast to ViennaStatus and once as
                        // View, along with the constant 2. A view of another type under this id
                        // throws ClassCastException before transferButton is searched.
                        val timeHasExpiredBinding = VariantViewBinding(
                            timeHasExpiredLayout as ViennaStatus, timeHasExpiredLayout, 2)
                        id = Me2MeViewIds.transferButton
                        val transferButton = ViewBindings.findChildViewById<TorleVia?>(view, id)
                        if (transferButton != null) {
                          id = Me2MeViewIds.verticalGuideline
                          // verticalGuideline is a ConstraintLayout Guideline. It is required like
                          // every other lookup before the binding is built.
                          val verticalGuideline = ViewBindings.findChildViewById<Guideline?>(view, id)
                          if (verticalGuideline != null) {
                            // The root is cast to ConstraintLayout only after all ten lookups
                            // succeed. The wrapped time-expired binding is the sixth argument.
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
        // Example: amountInput and destinationFragmentLayout are found but futureTransfersSwitch
        // is missing; id is Me2MeViewIds.futureTransfersSwitch, and the message names it.
        val idName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(idName))
      }
      // Like kind 11, the root itself must be a RecyclerView, with no child lookups.
      14 -> {
        val fragment = p0 as Fragment
        val view = fragment.requireView()
        if (view == null) {
          throw NullPointerException("rootView")
        }
        val recyclerView = view as RecyclerView
        // Wraps the single RecyclerView. A root of another type throws ClassCastException on the
        // line above.
        return RecyclerBinding(recyclerView)
      }
      // Delegates to ContentBinding.bind. Any child checks and error messages for this kind come
      // from that function.
      15 -> {
        val fragment = p0 as Fragment
        return ContentBinding.bind(fragment.requireView())
      }
      // Builds TransferScreenBinding after twelve lookups on a root that must be a
      // CoordinatorLayout.
      16 -> {
        val fragment = p0 as Fragment
        val view = fragment.requireView()
        var id = FsspViewIds.addButton
        val addButton = ViewBindings.findChildViewById<TorleVia?>(view, id)
        if (addButton != null) {
          id = FsspViewIds.appbarLayout
          val appbarLayout = ViewBindings.findChildViewById<AppBarLayout?>(view, id)
          if (appbarLayout != null) {
            id = FsspViewIds.contentScrollView
            val contentScrollView = ViewBindings.findChildViewById<NestedScrollView?>(view, id)
            if (contentScrollView != null) {
              id = FsspViewIds.docInputNumber
              // docInputNumber and docSimpleInput are two different input widgets under separate
              // ids. Both must be present.
              val docInputNumber = ViewBindings.findChildViewById<ViennaInputNumber?>(view, id)
              if (docInputNumber != null) {
                id = FsspViewIds.docSimpleInput
                val docSimpleInput = ViewBindings.findChildViewById<ViennaSimpleInput?>(view, id)
                if (docSimpleInput != null) {
                  id = FsspViewIds.hintLink
                  val hintLink = ViewBindings.findChildViewById<ViennaLink?>(view, id)
                  if (hintLink != null) {
                    id = FsspViewIds.iconFssp
                    val iconFssp = ViewBindings.findChildViewById<ViennaSquircle?>(view, id)
                    if (iconFssp != null) {
                      id = FsspViewIds.inputContainer
                      // inputContainer is required here even though it is a plain FrameLayout. Its
                      // absence stops the chain before the text views are searched.
                      val inputContainer = ViewBindings.findChildViewById<FrameLayout?>(view, id)
                      if (inputContainer != null) {
                        id = FsspViewIds.subtitlePassTextView
                        val subtitlePassTextView =
                            ViewBindings.findChildViewById<ViennaTextView?>(view, id)
                        if (subtitlePassTextView != null) {
                          id = FsspViewIds.subtitleTextView
                          val subtitleTextView = ViewBindings.findChildViewById<ViennaTextView?>(view, id)
                          if (subtitleTextView != null) {
                            id = FsspViewIds.titleTextView
                            val titleTextView = ViewBindings.findChildViewById<ViennaTextView?>(view, id)
                            if (titleTextView != null) {
                              id = FsspViewIds.toolbar
                              // This toolbar is expected to be the AppCompat Toolbar type. Kind 19
                              // looks up the same FsspViewIds.toolbar id as a ViennaToolbar, so
                              // the two layouts differ in the widget they place there.
                              val toolbar = ViewBindings.findChildViewById<Toolbar?>(view, id)
                              if (toolbar != null) {
                                // Built only when all twelve views exist. The cast to
                                // CoordinatorLayout is the last step that can fail.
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
        // Example: every view up to subtitleTextView is found but titleTextView is missing; id is
        // FsspViewIds.titleTextView, and the message names it.
        val idName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(idName))
      }
      // Four lookups on a root that must be a ConstraintLayout. hintLink and titleTextView share
      // their ids with kind 16 but are searched in this fragment's own view.
      17 -> {
        val fragment = p0 as Fragment
        val view = fragment.requireView()
        var id = FsspViewIds.hintImage
        val hintImage = ViewBindings.findChildViewById<ImageView?>(view, id)
        if (hintImage != null) {
          id = FsspViewIds.hintLink
          val hintLink = ViewBindings.findChildViewById<ViennaLink?>(view, id)
          if (hintLink != null) {
            id = FsspViewIds.secondHintLink
            // secondHintLink is a second ViennaLink under its own id. Both links must be present.
            val secondHintLink = ViewBindings.findChildViewById<ViennaLink?>(view, id)
            if (secondHintLink != null) {
              id = FsspViewIds.titleTextView
              val titleTextView = ViewBindings.findChildViewById<ViennaTextView?>(view, id)
              // titleTextView is checked as the last required view before the binding is built. If
              // it is missing, this branch throws.
              if (titleTextView != null) {
                // The root cast to ConstraintLayout happens only after all four lookups succeed.
                return LinksItemBinding(view as ConstraintLayout, hintImage, hintLink,
                    secondHintLink)
              }
            }
          }
        }
        // Example: hintImage and hintLink are found but secondHintLink is missing; id is
        // FsspViewIds.secondHintLink, and the message names it.
        val idName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(idName))
      }
      // One lookup on a root that must be a LinearLayout.
      18 -> {
        val fragment = p0 as Fragment
        val view = fragment.requireView()
        var id = FsspViewIds.idRecyclerView
        val idRecyclerView = ViewBindings.findChildViewById<RecyclerView?>(view, id)
        if (idRecyclerView != null) {
          // The cast runs only after the RecyclerView is found. A missing RecyclerView is reported
          // before the root type is checked.
          return ListBinding(view as LinearLayout, idRecyclerView)
        }
        // Always names FsspViewIds.idRecyclerView, since it is the only lookup in this branch.
        val idName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(idName))
      }
      // Two lookups on a root that must be a LinearLayout, with statusView checked first.
      19 -> {
        val fragment = p0 as Fragment
        val view = fragment.requireView()
        var id = FsspViewIds.statusView
        val statusView = ViewBindings.findChildViewById<ViennaStatus?>(view, id)
        if (statusView != null) {
          id = FsspViewIds.toolbar
          val toolbar = ViewBindings.findChildViewById<ViennaToolbar?>(view, id)
          if (toolbar != null) {
            // Built with the root and the toolbar. statusView must still be found before this
            // point or the bind throws.
            return ToolbarBinding(view as LinearLayout, toolbar)
          }
        }
        // Example: statusView is missing; id is still FsspViewIds.statusView, so the toolbar is
        // never searched and the message names the status view.
        val idName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(idName))
      }
      // Builds ConfirmScreenBinding after nine lookups on a root that must be a ConstraintLayout.
      20 -> {
        val fragment = p0 as Fragment
        val view = fragment.requireView()
        var id = FsspViewIds.appbarLayout
        val appbarLayout = ViewBindings.findChildViewById<AppBarLayout?>(view, id)
        if (appbarLayout != null) {
          id = FsspViewIds.closeButton
          val closeButton = ViewBindings.findChildViewById<TorleVia?>(view, id)
          if (closeButton != null) {
            id = FsspViewIds.contentContainer
            val contentContainer = ViewBindings.findChildViewById<LinearLayout?>(view, id)
            if (contentContainer != null) {
              id = FsspViewIds.debtTitleTextView
              val debtTitleTextView = ViewBindings.findChildViewById<ViennaTextView?>(view, id)
              if (debtTitleTextView != null) {
                id = FsspViewIds.iconFssp
                val iconFssp = ViewBindings.findChildViewById<ViennaSquircle?>(view, id)
                if (iconFssp != null) {
                  id = FsspViewIds.subtitleTextView
                  val subtitleTextView = ViewBindings.findChildViewById<ViennaTextView?>(view, id)
                  if (subtitleTextView != null) {
                    id = FsspViewIds.successImage
                    // successImage and iconFssp are both ViennaSquircle views under separate ids.
                    // Each is required.
                    val successImage = ViewBindings.findChildViewById<ViennaSquircle?>(view, id)
                    if (successImage != null) {
                      id = FsspViewIds.titleTextView
                      val titleTextView = ViewBindings.findChildViewById<ViennaTextView?>(view, id)
                      if (titleTextView != null) {
                        id = FsspViewIds.toolbar
                        val toolbar = ViewBindings.findChildViewById<Toolbar?>(view, id)
                        if (toolbar != null) {
                          // The root is cast to ConstraintLayout once all nine children have been
                          // found.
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
        // Example: appbarLayout and closeButton are found but contentContainer is missing; id is
        // FsspViewIds.contentContainer, and the message names it.
        val idName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(idName))
      }
      // Four lookups on a root that must be a LinearLayout, starting with the check button.
      21 -> {
        val fragment = p0 as Fragment
        val view = fragment.requireView()
        var id = FsspViewIds.checkButton
        val checkButton = ViewBindings.findChildViewById<TorleVia?>(view, id)
        if (checkButton != null) {
          id = FsspViewIds.idTet
          // idTet is expected to be a UiTooltipEditText. If it is missing, progressView and
          // titleTextView are not searched.
          val idTet = ViewBindings.findChildViewById<UiTooltipEditText?>(view, id)
          if (idTet != null) {
            id = FsspViewIds.progressView
            val progressView = ViewBindings.findChildViewById<FrameLayout?>(view, id)
            if (progressView != null) {
              id = FsspViewIds.titleTextView
              val titleTextView = ViewBindings.findChildViewById<ViennaTextView?>(view, id)
              if (titleTextView != null) {
                // The cast to LinearLayout runs after all four children are found. The four views
                // are passed in lookup order.
                return TextInputBinding(view as LinearLayout, checkButton, idTet, progressView,
                    titleTextView)
              }
            }
          }
        }
        // Names whichever of checkButton, idTet, progressView or titleTextView was being looked up
        // when the chain broke.
        val idName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(idName))
      }
      // Delegates to FilterScrollBinding.bind, so the checks for this kind come from that
      // function.
      22 -> {
        val fragment = p0 as Fragment
        return FilterScrollBinding.bind(fragment.requireView())
      }
      // Makes the same call as kind 22, so both kinds yield a FilterScrollBinding built from the
      // fragment's view.
      23 -> {
        val fragment = p0 as Fragment
        return FilterScrollBinding.bind(fragment.requireView())
      }
      // Six lookups on a root that must be a ConstraintLayout, using ids from
      // app.producthistory.ViewIds.
      24 -> {
        val fragment = p0 as Fragment
        val view = fragment.requireView()
        // Written fully qualified because the simple name ViewIds is already imported from
        // app.strategy for kind 5. The two objects are different, and swapping them would look up
        // the wrong ids.
        var id = app.producthistory.ViewIds.c2cParamsToolbar
        val c2cParamsToolbar = ViewBindings.findChildViewById<ViennaToolbar?>(view, id)
        if (c2cParamsToolbar != null) {
          id = app.producthistory.ViewIds.fullCardNumberInfoTextView
          val fullCardNumberInfoTextView = ViewBindings.findChildViewById<ViennaTextView?>(view, id)
          if (fullCardNumberInfoTextView != null) {
            id = app.producthistory.ViewIds.fullCardNumberSwitch
            // fullCardNumberSwitch is expected to be a GarroVoSwitch. Like every lookup in this
            // chain, it must be found for the bind to continue.
            val fullCardNumberSwitch = ViewBindings.findChildViewById<GarroVoSwitch?>(view, id)
            if (fullCardNumberSwitch != null) {
              id = app.producthistory.ViewIds.orderBtnInfoTextView
              val orderBtnInfoTextView = ViewBindings.findChildViewById<ViennaTextView?>(view, id)
              if (orderBtnInfoTextView != null) {
                id = app.producthistory.ViewIds.orderButton
                val orderButton = ViewBindings.findChildViewById<TorleVia?>(view, id)
                if (orderButton != null) {
                  id = app.producthistory.ViewIds.titleTextView
                  // titleTextView is the sixth and last required view before the binding is built.
                  val titleTextView = ViewBindings.findChildViewById<ViennaTextView?>(view, id)
                  if (titleTextView != null) {
                    // Built with the root, the toolbar, the switch and the order button, after all
                    // six lookups pass. The root cast is the last step.
                    return SettingsBinding(view as ConstraintLayout, c2cParamsToolbar,
                        fullCardNumberSwitch, orderButton)
                  }
                }
              }
            }
          }
        }
        // Example: c2cParamsToolbar is found but fullCardNumberInfoTextView is missing; id is that
        // info text view's id, and the message names it.
        val idName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(idName))
      }
      // Two lookups on a root that must be a ConstraintLayout: a Compose header, then a fragment
      // container.
      25 -> {
        val fragment = p0 as Fragment
        val view = fragment.requireView()
        var id = app.producthistory.ViewIds.composeHeader
        val composeHeader = ViewBindings.findChildViewById<ComposeView?>(view, id)
        if (composeHeader != null) {
          id = app.producthistory.ViewIds.transactionListFmt
          // transactionListFmt is a FragmentContainerView. Only its presence is checked; no
          // fragment is added to it here.
          val transactionListFmt = ViewBindings.findChildViewById<FragmentContainerView?>(view, id)
          if (transactionListFmt != null) {
            // The root is cast only after both children are found, and the two children are passed
            // in lookup order.
            return TransactionListBinding(view as ConstraintLayout, composeHeader,
                transactionListFmt)
          }
        }
        // Names composeHeader or transactionListFmt, whichever lookup failed first.
        val idName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(idName))
      }
      // One lookup on a root that must be a SwipeRefreshLayout. The root is passed twice, cast and
      // uncast.
      26 -> {
        val fragment = p0 as Fragment
        val view = fragment.requireView()
        var id = app.producthistory.ViewIds.recyclerView
        val recyclerView = ViewBindings.findChildViewById<RecyclerView?>(view, id)
        if (recyclerView != null) {
          // The SwipeRefreshLayout cast runs after the RecyclerView is found. The uncast root is
          // the third argument.
          return SwipeRecyclerBinding(view as SwipeRefreshLayout, recyclerView, view)
        }
        // Always names app.producthistory.ViewIds.recyclerView, the only lookup here.
        val idName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(idName))
      }
      // Four lookups on a root that must be a SwipeRefreshLayout. The root cast happens partway
      // through the chain.
      27 -> {
        val fragment = p0 as Fragment
        val view = fragment.requireView()
        var id = SybeZaIds.descriptionViennaLink
        val descriptionViennaLink = ViewBindings.findChildViewById<ViennaLink?>(view, id)
        if (descriptionViennaLink != null) {
          id = SybeZaIds.nextButton
          val nextButton = ViewBindings.findChildViewById<TorleVia?>(view, id)
          if (nextButton != null) {
            id = SybeZaIds.recyclerView
            val recyclerView = ViewBindings.findChildViewById<RecyclerView?>(view, id)
            if (recyclerView != null) {
              // The cast runs after recyclerView is found but before simpleScreenTemplate is
              // searched. A root of another type therefore throws ClassCastException even when the
              // template is missing.
              val layout = view as SwipeRefreshLayout
              id = SybeZaIds.simpleScreenTemplate
              val simpleScreenTemplate =
                  ViewBindings.findChildViewById<ViennaSimpleScreenTemplate?>(view, id)
              if (simpleScreenTemplate != null) {
                // The cast root fills both the first and the fifth arguments, with the three
                // children and the template between and after them.
                return LoadFileViews(layout, descriptionViennaLink, nextButton, recyclerView,
                    layout, simpleScreenTemplate)
              }
            }
          }
        }
        // Example: descriptionViennaLink and nextButton are found but recyclerView is missing; id
        // is SybeZaIds.recyclerView, and the message names it.
        val idName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(idName))
      }
      // Five lookups on a root that must be a ConstraintLayout, covering a fragment container, a
      // spacer and a radio group with two buttons.
      28 -> {
        val fragment = p0 as Fragment
        val view = fragment.requireView()
        var id = OneClickViewIds.cardFragmentContainer
        val cardFragmentContainer = ViewBindings.findChildViewById<FrameLayout?>(view, id)
        if (cardFragmentContainer != null) {
          id = OneClickViewIds.cardTypeBottomSpace
          // cardTypeBottomSpace is a plain Space view. It is required even though it draws
          // nothing.
          val cardTypeBottomSpace = ViewBindings.findChildViewById<Space?>(view, id)
          if (cardTypeBottomSpace != null) {
            id = OneClickViewIds.rbCardCredit
            val rbCardCredit = ViewBindings.findChildViewById<RadioButton?>(view, id)
            if (rbCardCredit != null) {
              id = OneClickViewIds.rbCardDebit
              val rbCardDebit = ViewBindings.findChildViewById<RadioButton?>(view, id)
              if (rbCardDebit != null) {
                id = OneClickViewIds.rgCardType
                // rgCardType is looked up separately from the two radio buttons. All three ids
                // must resolve for the bind to succeed.
                val rgCardType = ViewBindings.findChildViewById<RadioGroup?>(view, id)
                if (rgCardType != null) {
                  // The root is cast to ConstraintLayout only after all five lookups succeed.
                  return CardTypeBinding(view as ConstraintLayout, rbCardCredit, rbCardDebit,
                      rgCardType)
                }
              }
            }
          }
        }
        // Example: cardFragmentContainer, cardTypeBottomSpace and rbCardCredit are found but
        // rbCardDebit is missing; id is OneClickViewIds.rbCardDebit, and the message names it.
        val idName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(idName))
      }
      else -> {
        // Every kind not matched above, negative values included, expects p0 to be a
        // ComponentActivity. Passing a Fragment for such a kind throws ClassCastException here.
        val activity = p0 as ComponentActivity
        // Unlike the fragment branches, the root comes from ActivityViews.rootView rather than
        // requireView. The lookups below search whatever view that call returns.
        val view = ActivityViews.rootView(activity)
        var id = HostViewIds.fmt_container
        // fmt_container is expected to be a FrameLayout under the activity's root.
        val fmtContainer = ViewBindings.findChildViewById<FrameLayout?>(view, id)
        if (fmtContainer != null) {
          id = HostViewIds.progressView
          // progressView is expected to be a UiProgressFormView. It must be found before the
          // binding is built.
          val progressView = ViewBindings.findChildViewById<UiProgressFormView?>(view, id)
          if (progressView != null) {
            // Built with the root and the container once both lookups succeed. The root is cast to
            // ConstraintLayout last.
            return ConstraintFrameBinding(view as ConstraintLayout, fmtContainer)
          }
        }
        // Example: fmt_container is found but progressView is missing; id is
        // HostViewIds.progressView, and the message names it, resolved through the activity root's
        // resources.
        val idName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(idName))
      }
    }
  }
}
