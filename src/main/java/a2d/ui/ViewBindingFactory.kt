package a2d.ui

import android.view.View
import android.view.ViewStub
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space

import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar

import kotlin.jvm.internal.Lambda

import destination.IdRes
import destinationbinding.StatusScreenBinding
import app.ui.binding8.TextPairBinding
import app.ui.binding7.UiUtils
import app.resources13.IdResources
import valnovia.binding.RecyclerLayoutBinding
import app.dorvidor.BrimeMexIds
import creditcardaccountbinding.AccountDetailsBinding
import sbpcheck.ViewIds
import sbpcheckbinding.CheckAnotherBankBinding
import brinenor.BrokerOrderIds
import brokerordersbinding.AccountsLoadLambda
import brokerordersbinding.ActionButton2
import brokerordersbinding.BannerCarouselScope
import brokerordersbinding.CollectorHelper
import app.broker.bindings.LinearRecyclerBinding
import app.broker.bindings.MainTabsBinding
import rootviews.ActivityViews
import valbelix.bridge.ChangeLimitIds
import ui.vienna.binding.FrameContainerBinding
import app.broker.BrokerIds
import brokerbinding.BrokerBinding
import webscreen.WebScreenIds
import ui.binding.WebScreenBinding
import simplescreen.SimpleScreenIds
import simplescreenbinding.SimpleRecyclerScreenBinding
import priroren.SimpleScreenBinding
import c2c.Ids
import cardtransferbinding.TransferBinding
import sybeza.resources.SybeZaIds
import mortgagebinding.AccessViaEmailCall
import mortgagebinding.AccountComponent
import mortgagebinding.ActionsConfig
import mortgagebinding.AmountFormatter
import mortgagebinding.AuthMetadataProvider
import mortgagebinding.ValviNexLevelsRoute
import mortgagebinding.DatesBinding
import mortgagebinding.DetailsBinding
import ui.binding3.ListBinding
import ui.binding3.SummaryViews
import ui.binding3.WorkInfoViews
import app.refinance.RefinViewIds
import refinancebinding.DeclineBinding
import refinancebinding.DeclineReasonsBinding

import ru.telvoro.ui.view.UiSwipeRefreshLayout
import ru.telvoro.alrazo.templates.ViennaSimpleScreenRecyclerTemplate
import ru.telvoro.alrazo.templates.ViennaSimpleScreenTemplate
import ru.telvoro.alrazo.templates.ViennaStatusScreenTemplate
import ru.telvoro.alrazo.widget.TorleVia
import ru.telvoro.alrazo.widget.GarroVoSwitch
import ru.telvoro.alrazo.widget.ViennaChips
import ru.telvoro.alrazo.widget.ViennaGroupCellSelector
import ru.telvoro.alrazo.widget.ViennaLink
import ru.telvoro.alrazo.widget.ViennaSpinner
import ru.telvoro.alrazo.widget.ViennaSquircle
import ru.telvoro.alrazo.widget.ViennaStatus
import ru.telvoro.alrazo.widget.ViennaTabs
import ru.telvoro.alrazo.widget.ViennaTextView
import ru.telvoro.alrazo.widget.ViennaTips
import ru.telvoro.alrazo.widget.ViennaToolbar
import ru.telvoro.alrazo.widget.cell.GarroVo
import ru.telvoro.alrazo.widget.cell.GarroVoInput
import ru.telvoro.alrazo.widget.cell.ViennaIconDetailCell
import ru.telvoro.alrazo.widget.cell.ViennaSquircleCell
import ru.telvoro.alrazo.widget.cell.ViennaSquircleIconDetailCell
import ru.telvoro.alrazo.widget.input.ViennaInputNumber
import ru.telvoro.alrazo.widget.input.ViennaSimpleInput

/**
 * Binds the view of a fragment (or an activity) to its view binding; [variant] selects the layout.
 * Throws a NullPointerException naming the first required view that is missing.
 */
class ViewBindingFactory(
    arity: Int,
    val variant: Int
) : Lambda<Any>(arity), Function1<Any?, Any> {
    /**
     * Dispatches on [variant] to one layout's lookup chain and returns that layout's binding. p0
     * must be a Fragment for every variant except 11, which takes a ComponentActivity; any other
     * argument fails its cast with a ClassCastException before any lookup runs. Fragment variants
     * go through requireView, which throws IllegalStateException while the fragment has no view,
     * so call this only between view creation and view destruction. Each chain assigns id right
     * before each lookup and stops at the first null. When control falls out of the nested ifs, id
     * therefore still holds the id that was not found, and that is the one the
     * NullPointerException names. Because lookups run in a fixed order, a layout missing two
     * required views reports only the earlier one.
     */
    override fun invoke(p0: Any?): Any {
        // Variants 0 to 28 each select one layout. Every other value, negatives included, falls
        // through to the else branch and is bound as the decline layout with errorContent, not as
        // variant 28.
        return when (variant) {
            0 -> {
                val fragment = p0 as Fragment
                val view = fragment.requireView()
                // id is a var on purpose: the shared throw after the ifs reads whichever id was
                // assigned last, so every new lookup must assign id before calling
                // findChildViewById.
                var id = IdRes.dstSubtitleTextView
                // A null result from findChildViewById is treated as "view missing"; nothing here
                // tells apart a wrong id from a view of another type.
                val subtitle = UiUtils.findChildViewById<ViennaTextView>(id, view)
                if (subtitle != null) {
                    id = IdRes.dstTitleTextView
                    val title = UiUtils.findChildViewById<ViennaTextView>(id, view)
                    if (title != null) {
                        // The root is cast only after both children are found. A root that is not
                        // a ConstraintLayout therefore surfaces as a ClassCastException, never as
                        // a missing-view message. The same root object fills both the first and
                        // the last argument.
                        return TextPairBinding(view as ConstraintLayout, subtitle, title, view)
                    }
                }
                // getResourceName throws Resources.NotFoundException when the id is not known to
                // these resources, so a bad id replaces the missing-view message with that
                // exception. Every throw site in this method has the same dependency.
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            1 -> {
                val fragment = p0 as Fragment
                val root = fragment.requireView()
                var id = IdRes.closeImageView
                // The chain order is closeImageView, then statusScreenTemplate. If both are
                // missing, only closeImageView is named.
                val closeImageView = UiUtils.findChildViewById<ImageView>(id, root)
                if (closeImageView != null) {
                    id = IdRes.statusScreenTemplate
                    val statusScreenTemplate = UiUtils.findChildViewById<ViennaStatusScreenTemplate>(id, root)
                    if (statusScreenTemplate != null) {
                        // Root cast happens last, after both lookups succeed.
                        return StatusScreenBinding(root as ConstraintLayout, closeImageView, statusScreenTemplate)
                    }
                }
                val resourceName = root.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            2 -> {
                val provider = p0 as Fragment
                val view = provider.requireView()
                // Worked example: if items and subtitle are found but title is null, id was last
                // set to uiItemPickerTitle, so the message names that resource. If items is null,
                // the subtitle and title lookups never run and uiItemPickerItems is reported.
                var id = IdResources.uiItemPickerItems
                val items = UiUtils.findChildViewById<RecyclerView>(id, view)
                if (items != null) {
                    id = IdResources.uiItemPickerSubtitle
                    val subtitle = UiUtils.findChildViewById<ViennaTextView>(id, view)
                    if (subtitle != null) {
                        id = IdResources.uiItemPickerTitle
                        val title = UiUtils.findChildViewById<ViennaTextView>(id, view)
                        if (title != null) {
                            // The root must be a LinearLayout; this cast is reached only when all
                            // three children exist.
                            return RecyclerLayoutBinding(
                                view as LinearLayout,
                                items,
                                subtitle,
                                title
                            )
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            3 -> {
                val fragment = p0 as Fragment
                val root = fragment.requireView()
                // This is the second-longest chain, at eleven lookups. Most children are
                // ComposeViews, and each one is required even though any of them might render
                // nothing.
                var id = BrimeMexIds.accountHeader
                val accountHeader = UiUtils.findChildViewById<ComposeView>(id, root)
                if (accountHeader != null) {
                    id = BrimeMexIds.accountTabs
                    val accountTabs = UiUtils.findChildViewById<ComposeView>(id, root)
                    if (accountTabs != null) {
                        id = BrimeMexIds.appBar
                        val appBar = UiUtils.findChildViewById<AppBarLayout>(id, root)
                        if (appBar != null) {
                            id = BrimeMexIds.cashbackOfferBanner
                            val cashbackOfferBanner = UiUtils.findChildViewById<ComposeView>(id, root)
                            if (cashbackOfferBanner != null) {
                                id = BrimeMexIds.content
                                val content =
                                    UiUtils.findChildViewById<CoordinatorLayout>(id, root)
                                if (content != null) {
                                    id = BrimeMexIds.currentPaymentPanel
                                    val currentPaymentPanel = UiUtils.findChildViewById<ComposeView>(id, root)
                                    if (currentPaymentPanel != null) {
                                        id = BrimeMexIds.errorLoadingContent
                                        val errorLoadingContent =
                                            UiUtils.findChildViewById<ComposeView>(id, root)
                                        if (errorLoadingContent != null) {
                                            id = BrimeMexIds.nextStatementPanel
                                            val nextStatementPanel =
                                                UiUtils.findChildViewById<ComposeView>(id, root)
                                            if (nextStatementPanel != null) {
                                                id = BrimeMexIds.storyBanner
                                                val storyBanner = UiUtils.findChildViewById<ComposeView>(id, root)
                                                if (storyBanner != null) {
                                                    // The root cast sits in the middle of the chain,
                                                    // after storyBanner is found and before
                                                    // tilesInfoPanel is looked up. A missing earlier
                                                    // view still yields the NullPointerException. If all
                                                    // earlier views exist and the root is not a
                                                    // UiSwipeRefreshLayout, a ClassCastException is
                                                    // thrown and tilesInfoPanel, toolbar and viewPager
                                                    // are never checked.
                                                    val swipeRefreshLayout = root as UiSwipeRefreshLayout
                                                    id = BrimeMexIds.tilesInfoPanel
                                                    val tilesInfoPanel = UiUtils.findChildViewById<ComposeView>(id, root)
                                                    if (tilesInfoPanel != null) {
                                                        id = BrimeMexIds.toolbar
                                                        val toolbar =
                                                            UiUtils.findChildViewById<ViennaToolbar>(id, root)
                                                        if (toolbar != null) {
                                                            id = BrimeMexIds.viewPager
                                                            val viewPager =
                                                                UiUtils.findChildViewById<ViewPager2>(id, root)
                                                            if (viewPager != null) {
                                                                // swipeRefreshLayout is the root and fills two
                                                                // argument slots, the first and the eleventh. The
                                                                // root itself serves both as the binding's root and
                                                                // as its refresh container.
                                                                return AccountDetailsBinding(
                                                                    swipeRefreshLayout,
                                                                    accountHeader,
                                                                    accountTabs,
                                                                    appBar,
                                                                    cashbackOfferBanner,
                                                                    content,
                                                                    currentPaymentPanel,
                                                                    errorLoadingContent,
                                                                    nextStatementPanel,
                                                                    storyBanner,
                                                                    swipeRefreshLayout,
                                                                    tilesInfoPanel,
                                                                    toolbar,
                                                                    viewPager
                                                                )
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
                val resourceName = root.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            4 -> {
                val root = p0 as Fragment
                val baseView = root.requireView()
                // Seven required lookups run in this order. Only five of the found views reach the
                // binding, together with the root.
                var id = ViewIds.backTextView
                val backTextView = UiUtils.findChildViewById<ViennaTextView>(id, baseView)
                if (backTextView != null) {
                    id = ViewIds.checkAnotherBankButton
                    val checkAnotherBankButton = UiUtils.findChildViewById<TorleVia>(id, baseView)
                    if (checkAnotherBankButton != null) {
                        // sbpImageView is required but not passed on. A layout without it still
                        // fails to bind here with a NullPointerException naming sbpImageView.
                        id = ViewIds.sbpImageView
                        val sbpImageView = UiUtils.findChildViewById<ImageView>(id, baseView)
                        if (sbpImageView != null) {
                            id = ViewIds.subtitleTextView
                            val subtitleTextView = UiUtils.findChildViewById<ViennaTextView>(id, baseView)
                            if (subtitleTextView != null) {
                                id = ViewIds.titleTextView
                                val titleTextView = UiUtils.findChildViewById<ViennaTextView>(id, baseView)
                                if (titleTextView != null) {
                                    // verticalGuideline is required in the same way and is also
                                    // not passed on. Removing the guideline from the layout breaks
                                    // binding.
                                    id = ViewIds.verticalGuideline
                                    val verticalGuideline = UiUtils.findChildViewById<Guideline>(id, baseView)
                                    if (verticalGuideline != null) {
                                        id = ViewIds.viennaSquircle
                                        val viennaSquircle = UiUtils.findChildViewById<ViennaSquircle>(id, baseView)
                                        if (viennaSquircle != null) {
                                            // The root cast to ConstraintLayout runs only after
                                            // all seven lookups succeed.
                                            return CheckAnotherBankBinding(
                                                baseView as ConstraintLayout,
                                                backTextView,
                                                checkAnotherBankButton,
                                                subtitleTextView,
                                                titleTextView,
                                                viennaSquircle
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                val resourceName = baseView.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            5 -> {
                val provider = p0 as Fragment
                val view = provider.requireView()
                var id = BrokerOrderIds.appBar
                val appBar = UiUtils.findChildViewById<AppBarLayout>(id, view)
                if (appBar != null) {
                    id = BrokerOrderIds.contentContainer
                    val contentContainer = UiUtils.findChildViewById<ConstraintLayout>(id, view)
                    if (contentContainer != null) {
                        // The root is cast to CoordinatorLayout before stubView, tabsView, toolbar
                        // and viewPager are checked. A wrong root type is reported as a
                        // ClassCastException whenever appBar and contentContainer exist.
                        val coordinatorLayout = view as CoordinatorLayout
                        id = BrokerOrderIds.stubView
                        // stubView is looked up as a plain View, so any view class carrying this
                        // id satisfies it.
                        val stubView = UiUtils.findChildViewById<View>(id, view)
                        if (stubView != null) {
                            id = BrokerOrderIds.tabsView
                            val tabsView = UiUtils.findChildViewById<ViennaTabs>(id, view)
                            if (tabsView != null) {
                                id = BrokerOrderIds.toolbar
                                val toolbar = UiUtils.findChildViewById<MaterialToolbar>(id, view)
                                if (toolbar != null) {
                                    id = BrokerOrderIds.viewPager
                                    val viewPager = UiUtils.findChildViewById<ViewPager2>(id, view)
                                    if (viewPager != null) {
                                        // coordinatorLayout fills both the root slot and a later
                                        // slot for the same object.
                                        return MainTabsBinding(
                                            coordinatorLayout,
                                            appBar,
                                            contentContainer,
                                            coordinatorLayout,
                                            stubView,
                                            tabsView,
                                            toolbar,
                                            viewPager
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            6 -> {
                val messenger = p0 as Fragment
                val view = messenger.requireView()
                var id = BrokerOrderIds.button
                val button = UiUtils.findChildViewById<TorleVia>(id, view)
                if (button != null) {
                    id = BrokerOrderIds.buttonLayout
                    val buttonLayout = UiUtils.findChildViewById<LinearLayout>(id, view)
                    if (buttonLayout != null) {
                        // The root cast runs after button and buttonLayout are found and before
                        // recycler is looked up. rootLayout is then passed twice, as root and as a
                        // later field.
                        val rootLayout = view as ConstraintLayout
                        id = BrokerOrderIds.recycler
                        val recycler = UiUtils.findChildViewById<RecyclerView>(id, view)
                        if (recycler != null) {
                            id = BrokerOrderIds.swipeToRefresh
                            val swipeToRefresh =
                                UiUtils.findChildViewById<SwipeRefreshLayout>(id, view)
                            if (swipeToRefresh != null) {
                                id = BrokerOrderIds.toolbar
                                val toolbar = UiUtils.findChildViewById<ViennaToolbar>(id, view)
                                if (toolbar != null) {
                                    id = BrokerOrderIds.viewStub
                                    // The ViewStub must still be in the hierarchy when this runs,
                                    // because an inflated ViewStub removes itself from its parent.
                                    val stub = UiUtils.findChildViewById<ViewStub>(id, view)
                                    if (stub != null) {
                                        // rootLayout fills the first and fourth slots.
                                        return ActionButton2(
                                            rootLayout,
                                            button,
                                            buttonLayout,
                                            rootLayout,
                                            recycler,
                                            swipeToRefresh,
                                            toolbar,
                                            stub
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            7 -> {
                val binder = p0 as Fragment
                val view = binder.requireView()
                // The root is cast before the only lookup. A root that is not a LinearLayout
                // throws ClassCastException even when detailsRecyclerView exists.
                val rootView = view as LinearLayout
                val id = BrokerOrderIds.detailsRecyclerView
                // The also block always throws, so the cast after it is never reached. It only
                // gives the expression the RecyclerView type, so a missing view still ends in a
                // NullPointerException naming detailsRecyclerView.
                val recyclerView = UiUtils.findChildViewById<RecyclerView>(id, view)
                    ?: (view.resources.getResourceName(id).also { labelName ->
                        throw NullPointerException(
                            "Missing required view with ID: $labelName"
                        )
                    } as RecyclerView)
                // view and rootView are the same object, passed in two slots.
                return LinearRecyclerBinding(
                    view,
                    rootView,
                    recyclerView
                )
            }

            8 -> {
                val provider = p0 as Fragment
                val view = provider.requireView()
                // The root cast runs before any lookup, unlike the variants that cast at the
                // return.
                val rootView = view as ConstraintLayout
                var id = BrokerOrderIds.orderFeesHeaderTextView
                val headerTextView = UiUtils.findChildViewById<ViennaTextView>(id, view)
                if (headerTextView != null) {
                    id = BrokerOrderIds.orderFeesRecyclerView
                    val recyclerView = UiUtils.findChildViewById<RecyclerView>(id, view)
                    if (recyclerView != null) {
                        // rootView and view are the same object in the first two slots.
                        return BannerCarouselScope(
                            rootView,
                            view,
                            headerTextView,
                            recyclerView
                        )
                    }
                }
                // Reached with id equal to orderFeesHeaderTextView or orderFeesRecyclerView,
                // whichever lookup returned null first.
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            9 -> {
                val collector = p0 as Fragment
                val rootView = collector.requireView()
                var id = BrokerOrderIds.orderTypesChips
                val orderTypesChips = UiUtils.findChildViewById<ViennaChips>(id, rootView)
                if (orderTypesChips != null) {
                    id = BrokerOrderIds.recyclerView
                    val recyclerView = UiUtils.findChildViewById<RecyclerView>(id, rootView)
                    if (recyclerView != null) {
                        id = BrokerOrderIds.swipeRefresh
                        val swipeRefresh = UiUtils.findChildViewById<SwipeRefreshLayout>(id, rootView)
                        if (swipeRefresh != null) {
                            // The root cast to LinearLayout runs after all three lookups succeed.
                            return CollectorHelper(
                                rootView as LinearLayout,
                                orderTypesChips,
                                recyclerView,
                                swipeRefresh
                            )
                        }
                    }
                }
                val resourceName = rootView.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            10 -> {
                val provider = p0 as Fragment
                val view = provider.requireView()
                var id = BrokerOrderIds.cylaFenOrderDetailsRecycler
                val recyclerView = UiUtils.findChildViewById<RecyclerView>(id, view)
                if (recyclerView != null) {
                    id = BrokerOrderIds.toolbar
                    val toolbar = UiUtils.findChildViewById<ViennaToolbar>(id, view)
                    if (toolbar != null) {
                        // The root must be a ConstraintLayout. Like the other casts inside a
                        // return, it runs last.
                        return AccountsLoadLambda(view as ConstraintLayout, recyclerView, toolbar)
                    }
                }
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            11 -> {
                // This is the only variant that takes an activity. The root comes from
                // ActivityViews.findRootView instead of requireView, and all lookups and the
                // resource-name call go through that root.
                val activity = p0 as ComponentActivity
                val contentView = ActivityViews.findRootView(activity)
                var id = ChangeLimitIds.fragmentContainer
                val fragmentContainerView = UiUtils.findChildViewById<FragmentContainerView>(id, contentView)
                if (fragmentContainerView != null) {
                    id = ChangeLimitIds.progressLayout
                    val progressLayout = UiUtils.findChildViewById<FrameLayout>(id, contentView)
                    if (progressLayout != null) {
                        id = ChangeLimitIds.progressView
                        // progressView is required but not passed to the binding. A layout without
                        // it fails here even though the binding never holds it.
                        val progressView = UiUtils.findChildViewById<ViennaSpinner>(id, contentView)
                        if (progressView != null) {
                            return FrameContainerBinding(
                                contentView as FrameLayout,
                                fragmentContainerView,
                                progressLayout
                            )
                        }
                    }
                }
                // The resources used to name the missing id come from the activity's root view,
                // not from a fragment.
                val resourceName = contentView.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            12 -> {
                val fragment = p0 as Fragment
                val view = fragment.requireView()
                // The root is cast to ConstraintLayout before brokerPager is looked up, so a wrong
                // root type is reported ahead of any missing child.
                val rootLayout = view as ConstraintLayout
                var id = BrokerIds.brokerPager
                val brokerPager = UiUtils.findChildViewById<ViewPager2>(id, view)
                if (brokerPager != null) {
                    id = BrokerIds.brokerObreTix
                    val brokerSegmentedControl = UiUtils.findChildViewById<ComposeView>(id, view)
                    if (brokerSegmentedControl != null) {
                        id = BrokerIds.brokerToolbar
                        val brokerToolbar = UiUtils.findChildViewById<ViennaToolbar>(id, view)
                        if (brokerToolbar != null) {
                            // header is required but not passed to the binding.
                            id = BrokerIds.header
                            val header = UiUtils.findChildViewById<LinearLayout>(id, view)
                            if (header != null) {
                                id = BrokerIds.headerBottomSpace
                                // headerBottomSpace is required in the same way and is also not
                                // passed. Both must stay in the layout for binding to succeed.
                                val headerBottomSpace = UiUtils.findChildViewById<Space>(id, view)
                                if (headerBottomSpace != null) {
                                    id = BrokerIds.headerFooter
                                    // headerFooter is typed as plain View, so any view class with
                                    // this id satisfies it.
                                    val headerFooter = UiUtils.findChildViewById<View>(id, view)
                                    if (headerFooter != null) {
                                        // Six lookups succeed before this point, but only four
                                        // found views plus the root reach the binding.
                                        return BrokerBinding(
                                            rootLayout,
                                            brokerPager,
                                            brokerSegmentedControl,
                                            brokerToolbar,
                                            headerFooter
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            13 -> {
                val view = p0 as Fragment
                val rootView = view.requireView()
                var id = WebScreenIds.appbar
                // appbar is required but is not among the binding's arguments.
                val appbar = UiUtils.findChildViewById<AppBarLayout>(id, rootView)
                if (appbar != null) {
                    id = WebScreenIds.emptyView
                    val emptyView = UiUtils.findChildViewById<ViennaStatus>(id, rootView)
                    if (emptyView != null) {
                        id = WebScreenIds.progressBarContainer
                        val progressBarContainer = UiUtils.findChildViewById<ViennaSpinner>(id, rootView)
                        if (progressBarContainer != null) {
                            id = WebScreenIds.toolbar
                            val toolbar = UiUtils.findChildViewById<ViennaToolbar>(id, rootView)
                            if (toolbar != null) {
                                id = WebScreenIds.webView
                                val webView = UiUtils.findChildViewById<WebView>(id, rootView)
                                if (webView != null) {
                                    // The root must be a CoordinatorLayout, checked after all five
                                    // lookups.
                                    return WebScreenBinding(
                                        rootView as CoordinatorLayout,
                                        emptyView,
                                        progressBarContainer,
                                        toolbar,
                                        webView
                                    )
                                }
                            }
                        }
                    }
                }
                val resourceName = rootView.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            // This variant and variant 15 run the same single lookup on
            // SimpleScreenIds.simpleScreenTemplate and differ only in the binding class they
            // return.
            14 -> {
                val binder = p0 as Fragment
                val view = binder.requireView()
                // The root must be a SwipeRefreshLayout. This is checked before the template
                // lookup, so a wrong root type throws ClassCastException first.
                val rootView = view as SwipeRefreshLayout
                val id = SimpleScreenIds.simpleScreenTemplate
                // As in variant 7, the also block always throws. The trailing cast is never
                // reached and only fixes the expression's type.
                val simpleScreenTemplate =
                    UiUtils.findChildViewById<ViennaSimpleScreenRecyclerTemplate>(id, view)
                        ?: (view.resources.getResourceName(id).also { labelName ->
                            throw NullPointerException(
                                "Missing required view with ID: $labelName"
                            )
                        } as ViennaSimpleScreenRecyclerTemplate)
                // view and rootView are the same object.
                return SimpleScreenBinding(
                    view,
                    rootView,
                    simpleScreenTemplate
                )
            }

            // This is the same lookup as variant 14, but it returns SimpleRecyclerScreenBinding.
            15 -> {
                val binder = p0 as Fragment
                val view = binder.requireView()
                // The root is cast to SwipeRefreshLayout before the lookup.
                val rootView = view as SwipeRefreshLayout
                val id = SimpleScreenIds.simpleScreenTemplate
                val simpleScreenTemplate =
                    UiUtils.findChildViewById<ViennaSimpleScreenRecyclerTemplate>(id, view)
                        ?: (view.resources.getResourceName(id).also { labelName ->
                            throw NullPointerException(
                                "Missing required view with ID: $labelName"
                            )
                        } as ViennaSimpleScreenRecyclerTemplate)
                // view and rootView are the same object.
                return SimpleRecyclerScreenBinding(
                    view,
                    rootView,
                    simpleScreenTemplate
                )
            }

            16 -> {
                val fragment = p0 as Fragment
                val root = fragment.requireView()
                // These Ids belong to c2c. Six lookups run and all six views are required.
                var id = Ids.composeContent
                val composeContent = UiUtils.findChildViewById<ComposeView>(id, root)
                if (composeContent != null) {
                    id = Ids.destinationCard
                    // destinationCard is required but not passed to the binding.
                    val destinationCard = UiUtils.findChildViewById<FragmentContainerView>(id, root)
                    if (destinationCard != null) {
                        id = Ids.lockScreen
                        // lockScreen is typed as plain View, so any view class with this id
                        // satisfies it.
                        val lockScreen = UiUtils.findChildViewById<View>(id, root)
                        if (lockScreen != null) {
                            id = Ids.sourceCard
                            // sourceCard is required but not passed to the binding either. A
                            // layout without either card container fails to bind.
                            val sourceCard = UiUtils.findChildViewById<FragmentContainerView>(id, root)
                            if (sourceCard != null) {
                                id = Ids.transferButton
                                val transferButton = UiUtils.findChildViewById<TorleVia>(id, root)
                                if (transferButton != null) {
                                    id = Ids.viennaToolbar
                                    val toolbar = UiUtils.findChildViewById<ViennaToolbar>(id, root)
                                    if (toolbar != null) {
                                        // The root is cast to ConstraintLayout after all six
                                        // lookups.
                                        return TransferBinding(
                                            root as ConstraintLayout,
                                            composeContent,
                                            lockScreen,
                                            transferButton,
                                            toolbar
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                val resourceName = root.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            17 -> {
                val fragment = p0 as Fragment
                val view = fragment.requireView()
                var id = SybeZaIds.datesViewPager
                // The chain order is datesViewPager, lineView, tabLayout. If several are missing,
                // only the first is reported.
                val datesViewPager = UiUtils.findChildViewById<ViewPager2>(id, view)
                if (datesViewPager != null) {
                    id = SybeZaIds.lineView
                    // lineView is typed as plain View.
                    val lineView = UiUtils.findChildViewById<View>(id, view)
                    if (lineView != null) {
                        id = SybeZaIds.tabLayout
                        val tabLayout = UiUtils.findChildViewById<ViennaTabs>(id, view)
                        if (tabLayout != null) {
                            // The root must be a LinearLayout, checked last.
                            return DatesBinding(
                                view as LinearLayout,
                                datesViewPager,
                                lineView,
                                tabLayout
                            )
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            18 -> {
                val messenger = p0 as Fragment
                val view = messenger.requireView()
                // This is a single lookup. Unlike variant 7, the LinearLayout root cast here runs
                // after the recycler is found.
                var id = SybeZaIds.dateRecyclerView
                // The also block always throws. The cast after it is never reached and only gives
                // the expression the RecyclerView type.
                val recyclerView = UiUtils.findChildViewById<RecyclerView>(id, view)
                    ?: (view.resources.getResourceName(id).also { labelName ->
                        throw NullPointerException(
                            "Missing required view with ID: $labelName"
                        )
                    } as RecyclerView)
                return ListBinding(
                    view as LinearLayout,
                    recyclerView
                )
            }

            19 -> {
                val fragment = p0 as Fragment
                val view = fragment.requireView()
                var id = SybeZaIds.answerInput
                val answerInput = UiUtils.findChildViewById<ViennaSimpleInput>(id, view)
                if (answerInput != null) {
                    // answerTitleTextView is required but not passed to the binding.
                    id = SybeZaIds.answerTitleTextView
                    val answerTitleTextView = UiUtils.findChildViewById<ViennaTextView>(id, view)
                    if (answerTitleTextView != null) {
                        id = SybeZaIds.commentTitleTextView
                        // commentTitleTextView is required but not passed either.
                        val commentTitleTextView = UiUtils.findChildViewById<ViennaTextView>(id, view)
                        if (commentTitleTextView != null) {
                            id = SybeZaIds.contentCell
                            // contentCell is looked up as a ViennaTextView despite its name; a
                            // view of another class at this id is not accepted as this type.
                            val contentCell = UiUtils.findChildViewById<ViennaTextView>(id, view)
                            if (contentCell != null) {
                                id = SybeZaIds.filesDetailCell
                                val filesDetailCell =
                                    UiUtils.findChildViewById<ViennaSquircleIconDetailCell>(id, view)
                                if (filesDetailCell != null) {
                                    // The root cast runs after filesDetailCell is found and before
                                    // screenTemplate and sendButton are checked. A
                                    // non-SwipeRefreshLayout root throws ClassCastException
                                    // whenever the first five views exist.
                                    val rootLayout = view as SwipeRefreshLayout
                                    id = SybeZaIds.screenTemplate
                                    val screenTemplate =
                                        UiUtils.findChildViewById<ViennaSimpleScreenTemplate>(id, view)
                                    if (screenTemplate != null) {
                                        id = SybeZaIds.sendButton
                                        val sendButton = UiUtils.findChildViewById<TorleVia>(id, view)
                                        if (sendButton != null) {
                                            // rootLayout fills two slots, the first and the fifth.
                                            return DetailsBinding(
                                                rootLayout,
                                                answerInput,
                                                contentCell,
                                                filesDetailCell,
                                                rootLayout,
                                                screenTemplate,
                                                sendButton
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            20 -> {
                val fragment = p0 as Fragment
                val root = fragment.requireView()
                var id = SybeZaIds.error
                // error is found as a FrameLayout. The root cast follows immediately, before
                // spinner, so the root type is checked after only one lookup.
                val error = UiUtils.findChildViewById<FrameLayout>(id, root)
                if (error != null) {
                    val rootLayout = root as ConstraintLayout
                    id = SybeZaIds.spinner
                    // SybeZaIds.spinner is looked up here as a FrameLayout, while variant 25
                    // looks up the same id as a ViennaSpinner. Each variant's type must match its
                    // own layout.
                    val spinner = UiUtils.findChildViewById<FrameLayout>(id, root)
                    if (spinner != null) {
                        id = SybeZaIds.toolbar
                        val toolbar = UiUtils.findChildViewById<ViennaToolbar>(id, root)
                        if (toolbar != null) {
                            // viennaStatusError is required but not passed to the binding.
                            id = SybeZaIds.viennaStatusError
                            val viennaStatusError = UiUtils.findChildViewById<ViennaStatus>(id, root)
                            if (viennaStatusError != null) {
                                id = SybeZaIds.webView
                                val webView = UiUtils.findChildViewById<WebView>(id, root)
                                if (webView != null) {
                                    // rootLayout is the root already cast above; it is not cast
                                    // again here.
                                    return AuthMetadataProvider(
                                        rootLayout,
                                        error,
                                        spinner,
                                        toolbar,
                                        webView
                                    )
                                }
                            }
                        }
                    }
                }
                val resourceName = root.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            21 -> {
                val fragment = p0 as Fragment
                val view = fragment.requireView()
                // This is the longest chain, at twenty required lookups. The first missing view in
                // this order is the one reported, so a layout missing many views is fixed one
                // exception at a time.
                var id = SybeZaIds.bottomSheet
                val bottomSheet = UiUtils.findChildViewById<LinearLayout>(id, view)
                if (bottomSheet != null) {
                    id = SybeZaIds.btmshtCalcDescriptionView
                    val btmshtCalcDescriptionView = UiUtils.findChildViewById<ViennaTextView>(id, view)
                    if (btmshtCalcDescriptionView != null) {
                        id = SybeZaIds.btmshtMonthlyPaymentDescription
                        val btmshtMonthlyPaymentDescription = UiUtils.findChildViewById<ViennaTextView>(id, view)
                        if (btmshtMonthlyPaymentDescription != null) {
                            id = SybeZaIds.btmshtMonthlyPaymentTitle
                            val btmshtMonthlyPaymentTitle = UiUtils.findChildViewById<ViennaTextView>(id, view)
                            if (btmshtMonthlyPaymentTitle != null) {
                                id = SybeZaIds.btmshtMonthlyPaymentView
                                val btmshtMonthlyPaymentView = UiUtils.findChildViewById<LinearLayout>(id, view)
                                if (btmshtMonthlyPaymentView != null) {
                                    id = SybeZaIds.calcCreditAmountCell
                                    val calcCreditAmountCell = UiUtils.findChildViewById<GarroVo>(id, view)
                                    if (calcCreditAmountCell != null) {
                                        id = SybeZaIds.calcPskCell
                                        val calcPskCell = UiUtils.findChildViewById<ViennaIconDetailCell>(id, view)
                                        if (calcPskCell != null) {
                                            id = SybeZaIds.calcRateCell
                                            val calcRateCell = UiUtils.findChildViewById<ViennaIconDetailCell>(id, view)
                                            if (calcRateCell != null) {
                                                // calcRow is required but not passed to the binding.
                                                // A layout that drops the row fails here.
                                                id = SybeZaIds.calcRow
                                                val calcRow = UiUtils.findChildViewById<LinearLayout>(id, view)
                                                if (calcRow != null) {
                                                    id = SybeZaIds.creditAmountInput
                                                    val creditAmountInput = UiUtils.findChildViewById<ViennaSimpleInput>(id, view)
                                                    if (creditAmountInput != null) {
                                                        id = SybeZaIds.creditPeriodInput
                                                        val creditPeriodInput = UiUtils.findChildViewById<ViennaSimpleInput>(id, view)
                                                        if (creditPeriodInput != null) {
                                                            id = SybeZaIds.initialContributionAmountInput
                                                            val initialContributionAmountInput = UiUtils.findChildViewById<ViennaSimpleInput>(id, view)
                                                            if (initialContributionAmountInput != null) {
                                                                id = SybeZaIds.pledgeAmountInput
                                                                val pledgeAmountInput = UiUtils.findChildViewById<ViennaSimpleInput>(id, view)
                                                                if (pledgeAmountInput != null) {
                                                                    id = SybeZaIds.pledgeRegionDetailCell
                                                                    val pledgeRegionDetailCell = UiUtils.findChildViewById<GarroVoInput>(id, view)
                                                                    if (pledgeRegionDetailCell != null) {
                                                                        id = SybeZaIds.purposeDetailCell
                                                                        val purposeDetailCell = UiUtils.findChildViewById<GarroVoInput>(id, view)
                                                                        if (purposeDetailCell != null) {
                                                                            // refreshLayout is a child found by id here.
                                                                            // Variants 19, 23 and 27 instead use the root itself
                                                                            // as the refresh layout.
                                                                            id = SybeZaIds.refreshLayout
                                                                            val refreshLayout = UiUtils.findChildViewById<SwipeRefreshLayout>(id, view)
                                                                            if (refreshLayout != null) {
                                                                                id = SybeZaIds.saveButton
                                                                                val saveButton = UiUtils.findChildViewById<TorleVia>(id, view)
                                                                                if (saveButton != null) {
                                                                                    id = SybeZaIds.servicesDetailCell
                                                                                    val servicesDetailCell = UiUtils.findChildViewById<GarroVoInput>(id, view)
                                                                                    if (servicesDetailCell != null) {
                                                                                        id = SybeZaIds.simpleScreenTemplate
                                                                                        // This looks up simpleScreenTemplate as
                                                                                        // ViennaSimpleScreenTemplate, the same class used in
                                                                                        // variants 19, 23, 26 and 27.
                                                                                        val simpleScreenTemplate = UiUtils.findChildViewById<ViennaSimpleScreenTemplate>(id, view)
                                                                                        if (simpleScreenTemplate != null) {
                                                                                            id = SybeZaIds.useMaternityCapitalChips
                                                                                            val useMaternityCapitalChips = UiUtils.findChildViewById<ViennaChips>(id, view)
                                                                                            if (useMaternityCapitalChips != null) {
                                                                                                id = SybeZaIds.useMaternityCapitalTextView
                                                                                                val useMaternityCapitalTextView = UiUtils.findChildViewById<ViennaTextView>(id, view)
                                                                                                if (useMaternityCapitalTextView != null) {
                                                                                                    // The root cast to ConstraintLayout runs only after
                                                                                                    // all twenty lookups succeed.
                                                                                                    return AccountComponent(
                                                                                                        view as ConstraintLayout,
                                                                                                        bottomSheet,
                                                                                                        btmshtCalcDescriptionView,
                                                                                                        btmshtMonthlyPaymentDescription,
                                                                                                        btmshtMonthlyPaymentTitle,
                                                                                                        btmshtMonthlyPaymentView,
                                                                                                        calcCreditAmountCell,
                                                                                                        calcPskCell,
                                                                                                        calcRateCell,
                                                                                                        creditAmountInput,
                                                                                                        creditPeriodInput,
                                                                                                        initialContributionAmountInput,
                                                                                                        pledgeAmountInput,
                                                                                                        pledgeRegionDetailCell,
                                                                                                        purposeDetailCell,
                                                                                                        refreshLayout,
                                                                                                        saveButton,
                                                                                                        servicesDetailCell,
                                                                                                        simpleScreenTemplate,
                                                                                                        useMaternityCapitalChips,
                                                                                                        useMaternityCapitalTextView
                                                                                                    )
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
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            22 -> {
                val action = p0 as Fragment
                val view = action.requireView()
                var id = SybeZaIds.agreementText
                // agreementText is looked up as a ViennaLink, whereas variant 23's
                // agreementTextView is a ViennaTextView.
                val agreementText = UiUtils.findChildViewById<ViennaLink>(id, view)
                if (agreementText != null) {
                    id = SybeZaIds.nextButton
                    val nextButton = UiUtils.findChildViewById<TorleVia>(id, view)
                    if (nextButton != null) {
                        id = SybeZaIds.nextButtonSection
                        val nextButtonSection = UiUtils.findChildViewById<LinearLayout>(id, view)
                        if (nextButtonSection != null) {
                            id = SybeZaIds.refreshLayout
                            // refreshLayout is a child here, not the root.
                            val refreshLayout = UiUtils.findChildViewById<SwipeRefreshLayout>(id, view)
                            if (refreshLayout != null) {
                                id = SybeZaIds.simpleScreenTemplate
                                // This variant looks up SybeZaIds.simpleScreenTemplate as
                                // ViennaSimpleScreenRecyclerTemplate, while variants 19, 23, 26
                                // and 27 use ViennaSimpleScreenTemplate for the same id. The class
                                // must match the layout this variant binds.
                                val simpleScreenTemplate = UiUtils.findChildViewById<ViennaSimpleScreenRecyclerTemplate>(id, view)
                                if (simpleScreenTemplate != null) {
                                    // The root cast runs after all five lookups.
                                    return SummaryViews(
                                        view as ConstraintLayout,
                                        agreementText,
                                        nextButton,
                                        nextButtonSection,
                                        refreshLayout,
                                        simpleScreenTemplate
                                    )
                                }
                            }
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            23 -> {
                val view = p0 as Fragment
                val baseView = view.requireView()
                var id = SybeZaIds.agreementTextView
                val agreementTextView = UiUtils.findChildViewById<ViennaTextView>(id, baseView)
                if (agreementTextView != null) {
                    // The root cast runs after agreementTextView is found and before the template
                    // lookup.
                    val refreshLayout = baseView as SwipeRefreshLayout
                    id = SybeZaIds.simpleScreenTemplate
                    val simpleScreenTemplate = UiUtils.findChildViewById<ViennaSimpleScreenTemplate>(id, baseView)
                    if (simpleScreenTemplate != null) {
                        // refreshLayout fills both the root slot and the third slot.
                        return ValviNexLevelsRoute(
                            refreshLayout,
                            agreementTextView,
                            refreshLayout,
                            simpleScreenTemplate
                        )
                    }
                }
                val resourceName = baseView.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            24 -> {
                val binder = p0 as Fragment
                val view = binder.requireView()
                // The root must be a SwipeRefreshLayout, checked before the only lookup.
                val rootView = view as SwipeRefreshLayout
                val id = SybeZaIds.simpleScreenTemplate
                // This is the same always-throwing also pattern: the trailing cast is never
                // reached and only fixes the expression's type.
                val simpleScreenTemplate =
                    UiUtils.findChildViewById<ViennaSimpleScreenRecyclerTemplate>(id, view)
                        ?: (view.resources.getResourceName(id).also { labelName ->
                            throw NullPointerException(
                                "Missing required view with ID: $labelName"
                            )
                        } as ViennaSimpleScreenRecyclerTemplate)
                // view and rootView are the same object.
                return AccessViaEmailCall(
                    view,
                    rootView,
                    simpleScreenTemplate
                )
            }

            25 -> {
                val binder = p0 as Fragment
                val view = binder.requireView()
                var id = SybeZaIds.spinner
                // Here spinner is a ViennaSpinner. In variant 20 the same id is a FrameLayout.
                val spinner = UiUtils.findChildViewById<ViennaSpinner>(id, view)
                if (spinner != null) {
                    id = SybeZaIds.status
                    val status = UiUtils.findChildViewById<ViennaStatus>(id, view)
                    if (status != null) {
                        id = SybeZaIds.toolbar
                        val toolbar = UiUtils.findChildViewById<ViennaToolbar>(id, view)
                        if (toolbar != null) {
                            // The root cast to ConstraintLayout runs after all three lookups.
                            return ActionsConfig(
                                view as ConstraintLayout,
                                spinner,
                                status,
                                toolbar
                            )
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            26 -> {
                val binder = p0 as Fragment
                val view = binder.requireView()
                var id = SybeZaIds.continueButton
                // The view found under continueButton is held as foreground and passed as the
                // second argument.
                val foreground = UiUtils.findChildViewById<TorleVia>(id, view)
                if (foreground != null) {
                    id = SybeZaIds.errorTips
                    val errorTips = UiUtils.findChildViewById<ViennaTips>(id, view)
                    if (errorTips != null) {
                        id = SybeZaIds.globalErrorView
                        val globalErrorView = UiUtils.findChildViewById<ViennaStatus>(id, view)
                        if (globalErrorView != null) {
                            id = SybeZaIds.infoTips
                            val infoTips = UiUtils.findChildViewById<ViennaTips>(id, view)
                            if (infoTips != null) {
                                id = SybeZaIds.itemCellGroupSelector
                                val itemCellGroupSelector = UiUtils.findChildViewById<ViennaGroupCellSelector>(id, view)
                                if (itemCellGroupSelector != null) {
                                    id = SybeZaIds.simpleScreenTemplate
                                    val simpleScreenTemplate = UiUtils.findChildViewById<ViennaSimpleScreenTemplate>(id, view)
                                    if (simpleScreenTemplate != null) {
                                        id = SybeZaIds.spinnerLayout
                                        val spinnerLayout = UiUtils.findChildViewById<FrameLayout>(id, view)
                                        if (spinnerLayout != null) {
                                            // This is one of the variants whose root must be a
                                            // FrameLayout, checked after all seven lookups.
                                            return AmountFormatter(
                                                view as FrameLayout,
                                                foreground,
                                                errorTips,
                                                globalErrorView,
                                                infoTips,
                                                itemCellGroupSelector,
                                                simpleScreenTemplate,
                                                spinnerLayout
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            27 -> {
                val fragment = p0 as Fragment
                val view = fragment.requireView()
                var id = SybeZaIds.activityAreaCode
                // Fourteen lookups run in a fixed order. Only the root cast between positionCode
                // and simpleScreenTemplate interrupts them.
                val activityAreaCode = UiUtils.findChildViewById<GarroVoInput>(id, view)
                if (activityAreaCode != null) {
                    id = SybeZaIds.companyName
                    val companyName = UiUtils.findChildViewById<GarroVoInput>(id, view)
                    if (companyName != null) {
                        id = SybeZaIds.confirmationTitle
                        val confirmationTitle = UiUtils.findChildViewById<ViennaTextView>(id, view)
                        if (confirmationTitle != null) {
                            id = SybeZaIds.confirmationTypeSelectionChips
                            val confirmationTypeSelectionChips = UiUtils.findChildViewById<ViennaChips>(id, view)
                            if (confirmationTypeSelectionChips != null) {
                                id = SybeZaIds.confirmationTypeTips
                                val confirmationTypeTips = UiUtils.findChildViewById<ViennaTips>(id, view)
                                if (confirmationTypeTips != null) {
                                    // isPayrollClienTip is required but not passed to the binding.
                                    // The id name is used as it stands in SybeZaIds.
                                    id = SybeZaIds.isPayrollClienTip
                                    val isPayrollClienTip = UiUtils.findChildViewById<ViennaTips>(id, view)
                                    if (isPayrollClienTip != null) {
                                        id = SybeZaIds.isPayrollClientSwitch
                                        val isPayrollClientSwitch = UiUtils.findChildViewById<GarroVoSwitch>(id, view)
                                        if (isPayrollClientSwitch != null) {
                                            id = SybeZaIds.isPayrollClientWrapper
                                            val isPayrollClientWrapper = UiUtils.findChildViewById<LinearLayout>(id, view)
                                            if (isPayrollClientWrapper != null) {
                                                id = SybeZaIds.nextButton
                                                val nextButton = UiUtils.findChildViewById<TorleVia>(id, view)
                                                if (nextButton != null) {
                                                    id = SybeZaIds.positionCode
                                                    val positionCode = UiUtils.findChildViewById<GarroVoInput>(id, view)
                                                    if (positionCode != null) {
                                                        // The root cast runs after positionCode is found. A
                                                        // non-SwipeRefreshLayout root throws
                                                        // ClassCastException before simpleScreenTemplate,
                                                        // startWorkDate, workAddress and workPhone are
                                                        // checked.
                                                        val rootLayout = view as SwipeRefreshLayout
                                                        id = SybeZaIds.simpleScreenTemplate
                                                        val simpleScreenTemplate = UiUtils.findChildViewById<ViennaSimpleScreenTemplate>(id, view)
                                                        if (simpleScreenTemplate != null) {
                                                            id = SybeZaIds.startWorkDate
                                                            val startWorkDate = UiUtils.findChildViewById<GarroVoInput>(id, view)
                                                            if (startWorkDate != null) {
                                                                id = SybeZaIds.workAddress
                                                                val workAddress = UiUtils.findChildViewById<GarroVoInput>(id, view)
                                                                if (workAddress != null) {
                                                                    id = SybeZaIds.workPhone
                                                                    // workPhone is a ViennaInputNumber, unlike the other
                                                                    // inputs in this chain, which are GarroVoInput.
                                                                    val workPhone = UiUtils.findChildViewById<ViennaInputNumber>(id, view)
                                                                    if (workPhone != null) {
                                                                        // rootLayout fills both the first slot and the
                                                                        // eleventh.
                                                                        return WorkInfoViews(
                                                                            rootLayout,
                                                                            activityAreaCode,
                                                                            companyName,
                                                                            confirmationTitle,
                                                                            confirmationTypeSelectionChips,
                                                                            confirmationTypeTips,
                                                                            isPayrollClientSwitch,
                                                                            isPayrollClientWrapper,
                                                                            nextButton,
                                                                            positionCode,
                                                                            rootLayout,
                                                                            simpleScreenTemplate,
                                                                            startWorkDate,
                                                                            workAddress,
                                                                            workPhone
                                                                        )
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
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            28 -> {
                val binder = p0 as Fragment
                val view = binder.requireView()
                // Six views are required, but only clearTorleVia and reasonsSquircleCell reach
                // the binding. The other four must exist for binding to succeed.
                var id = RefinViewIds.clearTorleVia
                val clearTorleVia = UiUtils.findChildViewById<TorleVia>(id, view)
                if (clearTorleVia != null) {
                    id = RefinViewIds.declineImageView
                    val declineImageView = UiUtils.findChildViewById<ImageView>(id, view)
                    if (declineImageView != null) {
                        id = RefinViewIds.declineMessageContainer
                        val declineMessageContainer = UiUtils.findChildViewById<LinearLayout>(id, view)
                        if (declineMessageContainer != null) {
                            id = RefinViewIds.declineTextView
                            val declineTextView = UiUtils.findChildViewById<ViennaTextView>(id, view)
                            if (declineTextView != null) {
                                id = RefinViewIds.reasonsSquircleCell
                                val reasonsSquircleCell = UiUtils.findChildViewById<ViennaSquircleCell>(id, view)
                                if (reasonsSquircleCell != null) {
                                    id = RefinViewIds.seeReasonsTextView
                                    val seeReasonsTextView = UiUtils.findChildViewById<ViennaTextView>(id, view)
                                    if (seeReasonsTextView != null) {
                                        // The root cast to ConstraintLayout runs last.
                                        return DeclineReasonsBinding(
                                            view as ConstraintLayout,
                                            clearTorleVia,
                                            reasonsSquircleCell
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            else -> {
                // This branch shares clearTorleVia, declineImageView, declineTextView and
                // seeReasonsTextView with variant 28. It requires errorContent in place of
                // declineMessageContainer and reasonsSquircleCell. Only clearTorleVia is
                // passed to the binding.
                val binder = p0 as Fragment
                val view = binder.requireView()
                var id = RefinViewIds.clearTorleVia
                val clearTorleVia = UiUtils.findChildViewById<TorleVia>(id, view)
                if (clearTorleVia != null) {
                    id = RefinViewIds.declineImageView
                    val declineImageView = UiUtils.findChildViewById<ImageView>(id, view)
                    if (declineImageView != null) {
                        id = RefinViewIds.declineTextView
                        val declineTextView = UiUtils.findChildViewById<ViennaTextView>(id, view)
                        if (declineTextView != null) {
                            id = RefinViewIds.errorContent
                            val errorContent = UiUtils.findChildViewById<LinearLayout>(id, view)
                            if (errorContent != null) {
                                id = RefinViewIds.seeReasonsTextView
                                val seeReasonsTextView = UiUtils.findChildViewById<ViennaTextView>(id, view)
                                if (seeReasonsTextView != null) {
                                    // The root cast runs only after all five required lookups
                                    // succeed.
                                    return DeclineBinding(
                                        view as ConstraintLayout,
                                        clearTorleVia
                                    )
                                }
                            }
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
        }
    }
}
