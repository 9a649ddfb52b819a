/*
 * Turns a screen's already inflated view tree into a typed view-binding object, picking one of
 * thirty branches by the integer fixed at construction. Each call to invoke casts its argument to
 * a Fragment, or to a ComponentActivity in variant 11, and takes the root view. It then looks up
 * that layout's required child views one at a time, in a fixed order. The first lookup that
 * returns null ends the chain, and its id becomes a resource name inside a NullPointerException.
 * When every lookup succeeds, the root and the found views go to the binding constructor and that
 * object is returned. Nothing is cached, so every call repeats the whole search.
 */
package a2d.ui

import androidx.viewbinding.ViewBindings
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
import app.resources13.IdResources
import valnovia.binding.RecyclerLayoutBinding
import app.dorvidor.BrimeMexIds
import creditcardaccountbinding.AccountDetailsBinding
import sbpcheck.ViewIds
import sbpcheckbinding.CheckAnotherBankBinding
import app.galrivex.IdRes as BrokerOrderIds
import brokerordersbinding.AccountsLoadLambda
import brokerordersbinding.ActionButton2
import brokerordersbinding.BannerCarouselScope
import brokerordersbinding.CollectorHelper
import app.broker.bindings.LinearRecyclerBinding
import app.broker.bindings.MainTabsBinding
import by.kirich1409.viewbindingdelegate.internal.findRootView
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
     * The result is typed Any, so a caller must cast it to the binding class its variant builds. A
     * successful call never returns null: each branch either returns a freshly constructed binding
     * or throws. The branch depends only on variant, and p0 must already be the expected host with
     * its view in place. Failures reach the caller unchanged: cast exceptions on p0 or on the
     * root, IllegalStateException from requireView, and the NullPointerException that names the
     * missing id. Resources.NotFoundException can also arise if getResourceName cannot resolve
     * that id.
     */
    override fun invoke(p0: Any?): Any {
        // Values 0 through 28 each have their own case. Every other value, negative or 29 and
        // above, falls to else and builds DeclineBinding instead of failing. For example, a
        // factory built with variant 40 behaves exactly like one built with 29, because both land
        // in else. Adding a new layout therefore needs an explicit case placed before else, or its
        // variant number would silently produce the decline binding.
        return when (variant) {
            0 -> {
                // A null argument, or one that is not a Fragment, fails at this cast before any
                // view is touched. The same holds for the matching cast at the top of every
                // fragment branch.
                val fragment = p0 as Fragment
                // requireView throws IllegalStateException when the fragment has no view. Calls
                // are therefore valid only while that view exists, after onCreateView has returned
                // it and before onDestroyView. The same rule applies to every branch that starts
                // from a Fragment.
                val view = fragment.requireView()
                // id is a var shared by the whole chain. Each step stores the id it is about to
                // search for before calling the lookup, so when a lookup returns null the throw at
                // the end still holds exactly that id. Storing it after the lookup instead would
                // make the message name the previous, successfully found view.
                var id = IdRes.dstSubtitleTextView
                // ViewBindings.findChildViewById searches the root's children and their
                // descendants, not the root itself. It returns null when the root is not a
                // ViewGroup, and in that case every branch goes straight to the throw, naming its
                // first id.
                val subtitle = ViewBindings.findChildViewById<ViennaTextView>(view, id)
                if (subtitle != null) {
                    id = IdRes.dstTitleTextView
                    val title = ViewBindings.findChildViewById<ViennaTextView>(view, id)
                    if (title != null) {
                        // The root is passed twice, once cast to ConstraintLayout and once as a
                        // plain View. The cast runs only after both lookups succeed. A layout with
                        // both text views but another root class therefore fails here with
                        // ClassCastException, not with the missing-view message.
                        return TextPairBinding(view as ConstraintLayout, subtitle, title, view)
                    }
                }
                // Reached when any lookup returned null, with id still holding that lookup's id.
                // Example: subtitle is found but title is not, so id was already moved to
                // dstTitleTextView and the message names it. If the subtitle is missing, id is
                // still dstSubtitleTextView and the title is never searched.
                val resourceName = view.resources.getResourceName(id)
                // Every branch throws with this same message text, so the exception names the
                // missing id but not the variant that was being built.
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            1 -> {
                val fragment = p0 as Fragment
                val root = fragment.requireView()
                // The close image must be found first. The status template is searched only once
                // the image exists, so a layout lacking both reports closeImageView and never
                // mentions statusScreenTemplate.
                var id = IdRes.closeImageView
                val closeImageView = ViewBindings.findChildViewById<ImageView>(root, id)
                if (closeImageView != null) {
                    id = IdRes.statusScreenTemplate
                    val statusScreenTemplate = ViewBindings.findChildViewById<ViennaStatusScreenTemplate>(root, id)
                    if (statusScreenTemplate != null) {
                        // Only two children are required here. The root's cast to ConstraintLayout
                        // happens inside the constructor call, after both children are found, so a
                        // wrong root class surfaces only on a layout that already has both.
                        return StatusScreenBinding(root as ConstraintLayout, closeImageView, statusScreenTemplate)
                    }
                }
                val resourceName = root.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            2 -> {
                val provider = p0 as Fragment
                val view = provider.requireView()
                // Three lookups run in order: items, subtitle, title. If the items list is
                // missing, the subtitle and title are never searched, and the message names
                // uiItemPickerItems even when all three are absent. These ids come from
                // IdResources, a different holder from the one used by variants 0 and 1.
                var id = IdResources.uiItemPickerItems
                val items = ViewBindings.findChildViewById<RecyclerView>(view, id)
                if (items != null) {
                    id = IdResources.uiItemPickerSubtitle
                    val subtitle = ViewBindings.findChildViewById<ViennaTextView>(view, id)
                    if (subtitle != null) {
                        id = IdResources.uiItemPickerTitle
                        val title = ViewBindings.findChildViewById<ViennaTextView>(view, id)
                        if (title != null) {
                            // The root must be a LinearLayout. A layout whose root is another
                            // class passes all three lookups and then fails at this cast with
                            // ClassCastException, not with the missing-view message.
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
                // Twelve children are required, and each gets its own nested if, so the first one
                // missing in this order is the one reported. Eight of the twelve are ComposeView
                // hosts. The others are an AppBarLayout, a CoordinatorLayout, a ViennaToolbar and
                // a ViewPager2.
                var id = BrimeMexIds.accountHeader
                val accountHeader = ViewBindings.findChildViewById<ComposeView>(root, id)
                if (accountHeader != null) {
                    id = BrimeMexIds.accountTabs
                    val accountTabs = ViewBindings.findChildViewById<ComposeView>(root, id)
                    if (accountTabs != null) {
                        id = BrimeMexIds.appBar
                        val appBar = ViewBindings.findChildViewById<AppBarLayout>(root, id)
                        if (appBar != null) {
                            id = BrimeMexIds.cashbackOfferBanner
                            val cashbackOfferBanner = ViewBindings.findChildViewById<ComposeView>(root, id)
                            if (cashbackOfferBanner != null) {
                                id = BrimeMexIds.content
                                val content =
                                    ViewBindings.findChildViewById<CoordinatorLayout>(root, id)
                                if (content != null) {
                                    id = BrimeMexIds.currentPaymentPanel
                                    val currentPaymentPanel = ViewBindings.findChildViewById<ComposeView>(root, id)
                                    if (currentPaymentPanel != null) {
                                        id = BrimeMexIds.errorLoadingContent
                                        val errorLoadingContent =
                                            ViewBindings.findChildViewById<ComposeView>(root, id)
                                        if (errorLoadingContent != null) {
                                            id = BrimeMexIds.nextStatementPanel
                                            val nextStatementPanel =
                                                ViewBindings.findChildViewById<ComposeView>(root, id)
                                            if (nextStatementPanel != null) {
                                                id = BrimeMexIds.storyBanner
                                                val storyBanner = ViewBindings.findChildViewById<ComposeView>(root, id)
                                                if (storyBanner != null) {
                                                    // The root is cast to UiSwipeRefreshLayout only
                                                    // after the first nine lookups succeed. A layout
                                                    // missing an earlier child reports that id even when
                                                    // its root class is wrong. A layout with all nine
                                                    // children but a different root fails here with
                                                    // ClassCastException, before tilesInfoPanel is
                                                    // searched.
                                                    val swipeRefreshLayout = root as UiSwipeRefreshLayout
                                                    id = BrimeMexIds.tilesInfoPanel
                                                    val tilesInfoPanel = ViewBindings.findChildViewById<ComposeView>(root, id)
                                                    if (tilesInfoPanel != null) {
                                                        id = BrimeMexIds.toolbar
                                                        val toolbar =
                                                            ViewBindings.findChildViewById<ViennaToolbar>(root, id)
                                                        if (toolbar != null) {
                                                            id = BrimeMexIds.viewPager
                                                            val viewPager =
                                                                ViewBindings.findChildViewById<ViewPager2>(root, id)
                                                            if (viewPager != null) {
                                                                // The same root object fills two constructor slots,
                                                                // the first and the eleventh. All twelve found views
                                                                // follow in lookup order, with the root's second
                                                                // copy placed between storyBanner and
                                                                // tilesInfoPanel, so the argument order must stay
                                                                // aligned with AccountDetailsBinding's parameters.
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
                // Example: if only viewPager is missing, the first eleven lookups and the root
                // cast succeed, id becomes BrimeMexIds.viewPager, and the message names it.
                val resourceName = root.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            4 -> {
                val root = p0 as Fragment
                val baseView = root.requireView()
                // Seven children are looked up. sbpImageView and verticalGuideline act only as
                // presence checks: they must exist for the call to succeed, but
                // CheckAnotherBankBinding is built without them. Removing either from the layout
                // therefore breaks binding even though the binding class never exposes them.
                var id = ViewIds.backTextView
                val backTextView = ViewBindings.findChildViewById<ViennaTextView>(baseView, id)
                if (backTextView != null) {
                    id = ViewIds.checkAnotherBankButton
                    val checkAnotherBankButton = ViewBindings.findChildViewById<TorleVia>(baseView, id)
                    if (checkAnotherBankButton != null) {
                        id = ViewIds.sbpImageView
                        val sbpImageView = ViewBindings.findChildViewById<ImageView>(baseView, id)
                        if (sbpImageView != null) {
                            id = ViewIds.subtitleTextView
                            val subtitleTextView = ViewBindings.findChildViewById<ViennaTextView>(baseView, id)
                            if (subtitleTextView != null) {
                                id = ViewIds.titleTextView
                                val titleTextView = ViewBindings.findChildViewById<ViennaTextView>(baseView, id)
                                if (titleTextView != null) {
                                    id = ViewIds.verticalGuideline
                                    val verticalGuideline = ViewBindings.findChildViewById<Guideline>(baseView, id)
                                    if (verticalGuideline != null) {
                                        id = ViewIds.viennaSquircle
                                        val viennaSquircle = ViewBindings.findChildViewById<ViennaSquircle>(baseView, id)
                                        if (viennaSquircle != null) {
                                            // The root is cast to ConstraintLayout only here,
                                            // after all seven lookups have passed.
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
                // Example: with backTextView and the button present but sbpImageView absent, id
                // holds ViewIds.sbpImageView and the later four views are never searched.
                val resourceName = baseView.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            5 -> {
                val provider = p0 as Fragment
                val view = provider.requireView()
                // This branch and variants 6 through 10 read their ids from BrokerOrderIds, which
                // is the galrivex IdRes imported under another name. Variants 0 and 1 use a
                // different IdRes, from the destination package.
                var id = BrokerOrderIds.appBar
                val appBar = ViewBindings.findChildViewById<AppBarLayout>(view, id)
                if (appBar != null) {
                    id = BrokerOrderIds.contentContainer
                    val contentContainer = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                    if (contentContainer != null) {
                        // The root cast to CoordinatorLayout sits after the second lookup. A
                        // missing appBar or contentContainer is reported by id even on a root of
                        // another class. Once both are found, a wrong root class throws
                        // ClassCastException before stubView is searched.
                        val coordinatorLayout = view as CoordinatorLayout
                        id = BrokerOrderIds.stubView
                        // stubView is looked up as a plain View, so any view class carrying this
                        // id satisfies the check.
                        val stubView = ViewBindings.findChildViewById<View>(view, id)
                        if (stubView != null) {
                            id = BrokerOrderIds.tabsView
                            val tabsView = ViewBindings.findChildViewById<ViennaTabs>(view, id)
                            if (tabsView != null) {
                                id = BrokerOrderIds.toolbar
                                val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, id)
                                if (toolbar != null) {
                                    id = BrokerOrderIds.viewPager
                                    val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, id)
                                    if (viewPager != null) {
                                        // coordinatorLayout fills both the first and the fourth
                                        // slot. The six found views follow in lookup order.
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
                // Six lookups run in order: button, buttonLayout, recycler, swipeToRefresh,
                // toolbar, stub. BrokerOrderIds.toolbar is also read in variants 5 and 10, as
                // MaterialToolbar in 5 and as ViennaToolbar here and in 10. The class each branch
                // asks for has to fit the layout that branch binds.
                var id = BrokerOrderIds.button
                val button = ViewBindings.findChildViewById<TorleVia>(view, id)
                if (button != null) {
                    id = BrokerOrderIds.buttonLayout
                    val buttonLayout = ViewBindings.findChildViewById<LinearLayout>(view, id)
                    if (buttonLayout != null) {
                        // The root cast to ConstraintLayout runs after buttonLayout is found and
                        // before recycler is searched. A missing button or buttonLayout is
                        // therefore reported first, whatever the root class.
                        val rootLayout = view as ConstraintLayout
                        id = BrokerOrderIds.recycler
                        val recycler = ViewBindings.findChildViewById<RecyclerView>(view, id)
                        if (recycler != null) {
                            id = BrokerOrderIds.swipeToRefresh
                            val swipeToRefresh =
                                ViewBindings.findChildViewById<SwipeRefreshLayout>(view, id)
                            if (swipeToRefresh != null) {
                                id = BrokerOrderIds.toolbar
                                val toolbar = ViewBindings.findChildViewById<ViennaToolbar>(view, id)
                                if (toolbar != null) {
                                    id = BrokerOrderIds.viewStub
                                    // A ViewStub removes itself from its parent when it is
                                    // inflated. The stub held by the binding is only useful until
                                    // then.
                                    val stub = ViewBindings.findChildViewById<ViewStub>(view, id)
                                    if (stub != null) {
                                        // rootLayout is passed twice, in the first and fourth
                                        // positions.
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
                // The root is cast to LinearLayout before the lookup. A wrong root class is
                // reported as ClassCastException even when detailsRecyclerView is also missing.
                val rootView = view as LinearLayout
                val id = BrokerOrderIds.detailsRecyclerView
                // With a single required view, the nested-if shape becomes an elvis. A null result
                // runs the also block, which throws with the resource name, so the cast to
                // RecyclerView after it is never reached and recyclerView is non-null below.
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
                    ?: (view.resources.getResourceName(id).also { labelName ->
                        throw NullPointerException(
                            "Missing required view with ID: $labelName"
                        )
                    } as RecyclerView)
                // view and rootView are the same object, passed once as View and once as
                // LinearLayout.
                return LinearRecyclerBinding(
                    view,
                    rootView,
                    recyclerView
                )
            }

            8 -> {
                val provider = p0 as Fragment
                val view = provider.requireView()
                // The root is cast to ConstraintLayout before any lookup, as in variant 7. A wrong
                // root class therefore wins over any missing child.
                val rootView = view as ConstraintLayout
                var id = BrokerOrderIds.orderFeesHeaderTextView
                val headerTextView = ViewBindings.findChildViewById<ViennaTextView>(view, id)
                if (headerTextView != null) {
                    id = BrokerOrderIds.orderFeesRecyclerView
                    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
                    if (recyclerView != null) {
                        // The typed root comes first and the plain View second, followed by the
                        // header text view and the recycler.
                        return BannerCarouselScope(
                            rootView,
                            view,
                            headerTextView,
                            recyclerView
                        )
                    }
                }
                // Example: if the header exists but orderFeesRecyclerView does not, id was moved
                // to orderFeesRecyclerView before its lookup, so that name is reported.
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            9 -> {
                val collector = p0 as Fragment
                val rootView = collector.requireView()
                // Three views are required: the chips, the list and a SwipeRefreshLayout. Here the
                // SwipeRefreshLayout is a child found by id under a LinearLayout root, whereas in
                // variants such as 14 and 23 the root itself is the SwipeRefreshLayout.
                var id = BrokerOrderIds.orderTypesChips
                val orderTypesChips = ViewBindings.findChildViewById<ViennaChips>(rootView, id)
                if (orderTypesChips != null) {
                    id = BrokerOrderIds.recyclerView
                    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(rootView, id)
                    if (recyclerView != null) {
                        id = BrokerOrderIds.swipeRefresh
                        val swipeRefresh = ViewBindings.findChildViewById<SwipeRefreshLayout>(rootView, id)
                        if (swipeRefresh != null) {
                            return CollectorHelper(
                                rootView as LinearLayout,
                                orderTypesChips,
                                recyclerView,
                                swipeRefresh
                            )
                        }
                    }
                }
                // Example: chips and list present but swipeRefresh absent gives a message naming
                // BrokerOrderIds.swipeRefresh, and the LinearLayout cast is never attempted.
                val resourceName = rootView.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            10 -> {
                val provider = p0 as Fragment
                val view = provider.requireView()
                // Two lookups run in order: the details recycler under
                // cylaFenOrderDetailsRecycler, then the ViennaToolbar. The root is cast to
                // ConstraintLayout only once both are found.
                var id = BrokerOrderIds.cylaFenOrderDetailsRecycler
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
                if (recyclerView != null) {
                    id = BrokerOrderIds.toolbar
                    val toolbar = ViewBindings.findChildViewById<ViennaToolbar>(view, id)
                    if (toolbar != null) {
                        return AccountsLoadLambda(view as ConstraintLayout, recyclerView, toolbar)
                    }
                }
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            11 -> {
                // This is the only variant that takes an activity. The root comes from
                // the view-binding library's findRootView instead of requireView, and all lookups and the
                // resource-name call go through that root.
                val activity = p0 as ComponentActivity
                val contentView = findRootView(activity)
                // Three children are required, but progressView only gates the result. If it is
                // missing, the call throws naming ChangeLimitIds.progressView; when it is present,
                // it is not passed to FrameContainerBinding.
                var id = ChangeLimitIds.fragmentContainer
                val fragmentContainerView = ViewBindings.findChildViewById<FragmentContainerView>(contentView, id)
                if (fragmentContainerView != null) {
                    id = ChangeLimitIds.progressLayout
                    val progressLayout = ViewBindings.findChildViewById<FrameLayout>(contentView, id)
                    if (progressLayout != null) {
                        id = ChangeLimitIds.progressView
                        val progressView = ViewBindings.findChildViewById<ViennaSpinner>(contentView, id)
                        if (progressView != null) {
                            // The root returned by findRootView must be a FrameLayout. That cast
                            // runs last, after all three lookups.
                            return FrameContainerBinding(
                                contentView as FrameLayout,
                                fragmentContainerView,
                                progressLayout
                            )
                        }
                    }
                }
                // If the root from findRootView is not a ViewGroup, every lookup returns null and
                // this message names ChangeLimitIds.fragmentContainer, the first id searched.
                val resourceName = contentView.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            12 -> {
                val fragment = p0 as Fragment
                val view = fragment.requireView()
                // The root is cast to ConstraintLayout before any lookup. Six lookups follow, and
                // header and headerBottomSpace must exist even though BrokerBinding receives
                // neither.
                val rootLayout = view as ConstraintLayout
                var id = BrokerIds.brokerPager
                val brokerPager = ViewBindings.findChildViewById<ViewPager2>(view, id)
                if (brokerPager != null) {
                    // The view found under BrokerIds.brokerObreTix is held as
                    // brokerSegmentedControl and has to be a ComposeView.
                    id = BrokerIds.brokerObreTix
                    val brokerSegmentedControl = ViewBindings.findChildViewById<ComposeView>(view, id)
                    if (brokerSegmentedControl != null) {
                        id = BrokerIds.brokerToolbar
                        val brokerToolbar = ViewBindings.findChildViewById<ViennaToolbar>(view, id)
                        if (brokerToolbar != null) {
                            id = BrokerIds.header
                            val header = ViewBindings.findChildViewById<LinearLayout>(view, id)
                            if (header != null) {
                                id = BrokerIds.headerBottomSpace
                                val headerBottomSpace = ViewBindings.findChildViewById<Space>(view, id)
                                if (headerBottomSpace != null) {
                                    id = BrokerIds.headerFooter
                                    // headerFooter is looked up as a plain View, so its class is
                                    // not constrained.
                                    val headerFooter = ViewBindings.findChildViewById<View>(view, id)
                                    if (headerFooter != null) {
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
                // Example: a layout with pager, segmented control and toolbar but no header
                // reports BrokerIds.header, even though the header would not have reached the
                // binding.
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            13 -> {
                val view = p0 as Fragment
                val rootView = view.requireView()
                // Five lookups run in order: appbar, emptyView, progressBarContainer, toolbar,
                // webView. appbar must exist but is not passed on; WebScreenBinding gets the root
                // and the other four.
                var id = WebScreenIds.appbar
                val appbar = ViewBindings.findChildViewById<AppBarLayout>(rootView, id)
                if (appbar != null) {
                    id = WebScreenIds.emptyView
                    val emptyView = ViewBindings.findChildViewById<ViennaStatus>(rootView, id)
                    if (emptyView != null) {
                        id = WebScreenIds.progressBarContainer
                        // progressBarContainer is looked up as a ViennaSpinner, not as a container
                        // class.
                        val progressBarContainer = ViewBindings.findChildViewById<ViennaSpinner>(rootView, id)
                        if (progressBarContainer != null) {
                            id = WebScreenIds.toolbar
                            val toolbar = ViewBindings.findChildViewById<ViennaToolbar>(rootView, id)
                            if (toolbar != null) {
                                id = WebScreenIds.webView
                                val webView = ViewBindings.findChildViewById<WebView>(rootView, id)
                                if (webView != null) {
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

            14 -> {
                val binder = p0 as Fragment
                val view = binder.requireView()
                // The root must be a SwipeRefreshLayout and is cast before the single lookup. A
                // wrong root class fails here even when the template is present.
                val rootView = view as SwipeRefreshLayout
                val id = SimpleScreenIds.simpleScreenTemplate
                val simpleScreenTemplate =
                    ViewBindings.findChildViewById<ViennaSimpleScreenRecyclerTemplate>(view, id)
                        ?: (view.resources.getResourceName(id).also { labelName ->
                            throw NullPointerException(
                                "Missing required view with ID: $labelName"
                            )
                        } as ViennaSimpleScreenRecyclerTemplate)
                // view and rootView are the same object. Variants 14 and 15 run identical lookups
                // and differ only in the binding class they build; variant 24 has the same shape
                // with the SybeZaIds id.
                return SimpleScreenBinding(
                    view,
                    rootView,
                    simpleScreenTemplate
                )
            }

            15 -> {
                val binder = p0 as Fragment
                val view = binder.requireView()
                val rootView = view as SwipeRefreshLayout
                val id = SimpleScreenIds.simpleScreenTemplate
                val simpleScreenTemplate =
                    ViewBindings.findChildViewById<ViennaSimpleScreenRecyclerTemplate>(view, id)
                        ?: (view.resources.getResourceName(id).also { labelName ->
                            throw NullPointerException(
                                "Missing required view with ID: $labelName"
                            )
                        } as ViennaSimpleScreenRecyclerTemplate)
                // The lookup matches variant 14, and only the returned class differs, so the
                // variant must be chosen to match the binding type the caller casts the result to.
                return SimpleRecyclerScreenBinding(
                    view,
                    rootView,
                    simpleScreenTemplate
                )
            }

            16 -> {
                val fragment = p0 as Fragment
                val root = fragment.requireView()
                // Six lookups come from Ids. destinationCard and sourceCard are
                // FragmentContainerViews that must be present, but TransferBinding is built
                // without them.
                var id = Ids.composeContent
                val composeContent = ViewBindings.findChildViewById<ComposeView>(root, id)
                if (composeContent != null) {
                    id = Ids.destinationCard
                    val destinationCard = ViewBindings.findChildViewById<FragmentContainerView>(root, id)
                    if (destinationCard != null) {
                        id = Ids.lockScreen
                        // lockScreen is a plain View lookup, so any class with that id passes.
                        val lockScreen = ViewBindings.findChildViewById<View>(root, id)
                        if (lockScreen != null) {
                            id = Ids.sourceCard
                            val sourceCard = ViewBindings.findChildViewById<FragmentContainerView>(root, id)
                            if (sourceCard != null) {
                                id = Ids.transferButton
                                val transferButton = ViewBindings.findChildViewById<TorleVia>(root, id)
                                if (transferButton != null) {
                                    id = Ids.viennaToolbar
                                    val toolbar = ViewBindings.findChildViewById<ViennaToolbar>(root, id)
                                    if (toolbar != null) {
                                        // The root cast to ConstraintLayout happens last, after
                                        // all six lookups.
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
                // Three lookups run in order: pager, line, tabs. lineView may be any View class.
                // The root must be a LinearLayout, checked only at construction.
                var id = SybeZaIds.datesViewPager
                val datesViewPager = ViewBindings.findChildViewById<ViewPager2>(view, id)
                if (datesViewPager != null) {
                    id = SybeZaIds.lineView
                    val lineView = ViewBindings.findChildViewById<View>(view, id)
                    if (lineView != null) {
                        id = SybeZaIds.tabLayout
                        val tabLayout = ViewBindings.findChildViewById<ViennaTabs>(view, id)
                        if (tabLayout != null) {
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
                // A single required view uses the elvis form. id only ever holds dateRecyclerView,
                // so that is the only name this branch can report.
                var id = SybeZaIds.dateRecyclerView
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
                    ?: (view.resources.getResourceName(id).also { labelName ->
                        throw NullPointerException(
                            "Missing required view with ID: $labelName"
                        )
                    } as RecyclerView)
                // Unlike variants 7 and 14, the root appears only once here, cast to LinearLayout
                // inside the constructor call after the lookup.
                return ListBinding(
                    view as LinearLayout,
                    recyclerView
                )
            }

            19 -> {
                val fragment = p0 as Fragment
                val view = fragment.requireView()
                // Seven lookups run in order. answerTitleTextView and commentTitleTextView must
                // exist but do not reach DetailsBinding.
                var id = SybeZaIds.answerInput
                val answerInput = ViewBindings.findChildViewById<ViennaSimpleInput>(view, id)
                if (answerInput != null) {
                    id = SybeZaIds.answerTitleTextView
                    val answerTitleTextView = ViewBindings.findChildViewById<ViennaTextView>(view, id)
                    if (answerTitleTextView != null) {
                        id = SybeZaIds.commentTitleTextView
                        val commentTitleTextView = ViewBindings.findChildViewById<ViennaTextView>(view, id)
                        if (commentTitleTextView != null) {
                            id = SybeZaIds.contentCell
                            val contentCell = ViewBindings.findChildViewById<ViennaTextView>(view, id)
                            if (contentCell != null) {
                                id = SybeZaIds.filesDetailCell
                                val filesDetailCell =
                                    ViewBindings.findChildViewById<ViennaSquircleIconDetailCell>(view, id)
                                if (filesDetailCell != null) {
                                    // The root is cast to SwipeRefreshLayout after the fifth
                                    // lookup, filesDetailCell, and before screenTemplate is
                                    // searched. rootLayout then fills the first and fifth
                                    // constructor slots.
                                    val rootLayout = view as SwipeRefreshLayout
                                    id = SybeZaIds.screenTemplate
                                    val screenTemplate =
                                        ViewBindings.findChildViewById<ViennaSimpleScreenTemplate>(view, id)
                                    if (screenTemplate != null) {
                                        id = SybeZaIds.sendButton
                                        val sendButton = ViewBindings.findChildViewById<TorleVia>(view, id)
                                        if (sendButton != null) {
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
                // Example: every view present except sendButton gives a message naming
                // SybeZaIds.sendButton, after the root cast has already succeeded.
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            20 -> {
                val fragment = p0 as Fragment
                val root = fragment.requireView()
                // Five lookups run in order. viennaStatusError must exist but is not passed to
                // AuthMetadataProvider, which gets the root, error, spinner, toolbar and webView.
                var id = SybeZaIds.error
                val error = ViewBindings.findChildViewById<FrameLayout>(root, id)
                if (error != null) {
                    // The root cast runs as soon as error is found, before the remaining four
                    // lookups. A wrong root class therefore hides any later missing child.
                    val rootLayout = root as ConstraintLayout
                    id = SybeZaIds.spinner
                    // SybeZaIds.spinner is looked up here as a FrameLayout, while variant 25
                    // looks up the same id as a ViennaSpinner. Each variant's type must match its
                    // own layout.
                    val spinner = ViewBindings.findChildViewById<FrameLayout>(root, id)
                    if (spinner != null) {
                        id = SybeZaIds.toolbar
                        val toolbar = ViewBindings.findChildViewById<ViennaToolbar>(root, id)
                        if (toolbar != null) {
                            id = SybeZaIds.viennaStatusError
                            val viennaStatusError = ViewBindings.findChildViewById<ViennaStatus>(root, id)
                            if (viennaStatusError != null) {
                                id = SybeZaIds.webView
                                val webView = ViewBindings.findChildViewById<WebView>(root, id)
                                if (webView != null) {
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
                // Twenty-one lookups make this the longest chain in invoke. Every found view is
                // passed to AccountComponent except calcRow, which must still exist for the call
                // to succeed.
                var id = SybeZaIds.bottomSheet
                val bottomSheet = ViewBindings.findChildViewById<LinearLayout>(view, id)
                if (bottomSheet != null) {
                    id = SybeZaIds.btmshtCalcDescriptionView
                    val btmshtCalcDescriptionView = ViewBindings.findChildViewById<ViennaTextView>(view, id)
                    if (btmshtCalcDescriptionView != null) {
                        id = SybeZaIds.btmshtMonthlyPaymentDescription
                        val btmshtMonthlyPaymentDescription = ViewBindings.findChildViewById<ViennaTextView>(view, id)
                        if (btmshtMonthlyPaymentDescription != null) {
                            id = SybeZaIds.btmshtMonthlyPaymentTitle
                            val btmshtMonthlyPaymentTitle = ViewBindings.findChildViewById<ViennaTextView>(view, id)
                            if (btmshtMonthlyPaymentTitle != null) {
                                id = SybeZaIds.btmshtMonthlyPaymentView
                                val btmshtMonthlyPaymentView = ViewBindings.findChildViewById<LinearLayout>(view, id)
                                if (btmshtMonthlyPaymentView != null) {
                                    id = SybeZaIds.calcCreditAmountCell
                                    val calcCreditAmountCell = ViewBindings.findChildViewById<GarroVo>(view, id)
                                    if (calcCreditAmountCell != null) {
                                        id = SybeZaIds.calcPskCell
                                        val calcPskCell = ViewBindings.findChildViewById<ViennaIconDetailCell>(view, id)
                                        if (calcPskCell != null) {
                                            id = SybeZaIds.calcRateCell
                                            val calcRateCell = ViewBindings.findChildViewById<ViennaIconDetailCell>(view, id)
                                            if (calcRateCell != null) {
                                                id = SybeZaIds.calcRow
                                                val calcRow = ViewBindings.findChildViewById<LinearLayout>(view, id)
                                                if (calcRow != null) {
                                                    id = SybeZaIds.creditAmountInput
                                                    val creditAmountInput = ViewBindings.findChildViewById<ViennaSimpleInput>(view, id)
                                                    if (creditAmountInput != null) {
                                                        id = SybeZaIds.creditPeriodInput
                                                        val creditPeriodInput = ViewBindings.findChildViewById<ViennaSimpleInput>(view, id)
                                                        if (creditPeriodInput != null) {
                                                            id = SybeZaIds.initialContributionAmountInput
                                                            val initialContributionAmountInput = ViewBindings.findChildViewById<ViennaSimpleInput>(view, id)
                                                            if (initialContributionAmountInput != null) {
                                                                id = SybeZaIds.pledgeAmountInput
                                                                val pledgeAmountInput = ViewBindings.findChildViewById<ViennaSimpleInput>(view, id)
                                                                if (pledgeAmountInput != null) {
                                                                    id = SybeZaIds.pledgeRegionDetailCell
                                                                    val pledgeRegionDetailCell = ViewBindings.findChildViewById<GarroVoInput>(view, id)
                                                                    if (pledgeRegionDetailCell != null) {
                                                                        id = SybeZaIds.purposeDetailCell
                                                                        val purposeDetailCell = ViewBindings.findChildViewById<GarroVoInput>(view, id)
                                                                        if (purposeDetailCell != null) {
                                                                            id = SybeZaIds.refreshLayout
                                                                            // refreshLayout here is a child SwipeRefreshLayout
                                                                            // found by id. The root itself is cast to
                                                                            // ConstraintLayout at construction.
                                                                            val refreshLayout = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, id)
                                                                            if (refreshLayout != null) {
                                                                                id = SybeZaIds.saveButton
                                                                                val saveButton = ViewBindings.findChildViewById<TorleVia>(view, id)
                                                                                if (saveButton != null) {
                                                                                    id = SybeZaIds.servicesDetailCell
                                                                                    val servicesDetailCell = ViewBindings.findChildViewById<GarroVoInput>(view, id)
                                                                                    if (servicesDetailCell != null) {
                                                                                        id = SybeZaIds.simpleScreenTemplate
                                                                                        val simpleScreenTemplate = ViewBindings.findChildViewById<ViennaSimpleScreenTemplate>(view, id)
                                                                                        if (simpleScreenTemplate != null) {
                                                                                            id = SybeZaIds.useMaternityCapitalChips
                                                                                            val useMaternityCapitalChips = ViewBindings.findChildViewById<ViennaChips>(view, id)
                                                                                            if (useMaternityCapitalChips != null) {
                                                                                                id = SybeZaIds.useMaternityCapitalTextView
                                                                                                val useMaternityCapitalTextView = ViewBindings.findChildViewById<ViennaTextView>(view, id)
                                                                                                if (useMaternityCapitalTextView != null) {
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
                // Example: if purposeDetailCell is absent, the fourteen lookups before it pass, id
                // is SybeZaIds.purposeDetailCell, and none of the six views after it are searched.
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            22 -> {
                val action = p0 as Fragment
                val view = action.requireView()
                var id = SybeZaIds.agreementText
                // agreementText must be a ViennaLink. All five lookups reach SummaryViews, and the
                // root is cast to ConstraintLayout at construction.
                val agreementText = ViewBindings.findChildViewById<ViennaLink>(view, id)
                if (agreementText != null) {
                    id = SybeZaIds.nextButton
                    val nextButton = ViewBindings.findChildViewById<TorleVia>(view, id)
                    if (nextButton != null) {
                        id = SybeZaIds.nextButtonSection
                        val nextButtonSection = ViewBindings.findChildViewById<LinearLayout>(view, id)
                        if (nextButtonSection != null) {
                            id = SybeZaIds.refreshLayout
                            val refreshLayout = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, id)
                            if (refreshLayout != null) {
                                id = SybeZaIds.simpleScreenTemplate
                                // This variant looks up SybeZaIds.simpleScreenTemplate as
                                // ViennaSimpleScreenRecyclerTemplate, while variants 19, 23, 26
                                // and 27 use ViennaSimpleScreenTemplate for the same id. The class
                                // must match the layout this variant binds.
                                val simpleScreenTemplate = ViewBindings.findChildViewById<ViennaSimpleScreenRecyclerTemplate>(view, id)
                                if (simpleScreenTemplate != null) {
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
                val agreementTextView = ViewBindings.findChildViewById<ViennaTextView>(baseView, id)
                if (agreementTextView != null) {
                    // The root is cast to SwipeRefreshLayout once agreementTextView is found, and
                    // it fills the first and third constructor slots.
                    val refreshLayout = baseView as SwipeRefreshLayout
                    id = SybeZaIds.simpleScreenTemplate
                    val simpleScreenTemplate = ViewBindings.findChildViewById<ViennaSimpleScreenTemplate>(baseView, id)
                    if (simpleScreenTemplate != null) {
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
                // Same shape as variants 14 and 15, but using SybeZaIds.simpleScreenTemplate
                // looked up as ViennaSimpleScreenRecyclerTemplate. The constructor gets the root
                // twice, as View and as SwipeRefreshLayout.
                val rootView = view as SwipeRefreshLayout
                val id = SybeZaIds.simpleScreenTemplate
                val simpleScreenTemplate =
                    ViewBindings.findChildViewById<ViennaSimpleScreenRecyclerTemplate>(view, id)
                        ?: (view.resources.getResourceName(id).also { labelName ->
                            throw NullPointerException(
                                "Missing required view with ID: $labelName"
                            )
                        } as ViennaSimpleScreenRecyclerTemplate)
                return AccessViaEmailCall(
                    view,
                    rootView,
                    simpleScreenTemplate
                )
            }

            25 -> {
                val binder = p0 as Fragment
                val view = binder.requireView()
                // Three lookups run in order: spinner, status, toolbar. All three go to
                // ActionsConfig together with the root, which is cast to ConstraintLayout at
                // construction.
                var id = SybeZaIds.spinner
                val spinner = ViewBindings.findChildViewById<ViennaSpinner>(view, id)
                if (spinner != null) {
                    id = SybeZaIds.status
                    val status = ViewBindings.findChildViewById<ViennaStatus>(view, id)
                    if (status != null) {
                        id = SybeZaIds.toolbar
                        val toolbar = ViewBindings.findChildViewById<ViennaToolbar>(view, id)
                        if (toolbar != null) {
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
                // The continue button is held as foreground and is the first required view, so a
                // layout missing it reports SybeZaIds.continueButton before anything else.
                val foreground = ViewBindings.findChildViewById<TorleVia>(view, id)
                if (foreground != null) {
                    id = SybeZaIds.errorTips
                    val errorTips = ViewBindings.findChildViewById<ViennaTips>(view, id)
                    if (errorTips != null) {
                        id = SybeZaIds.globalErrorView
                        val globalErrorView = ViewBindings.findChildViewById<ViennaStatus>(view, id)
                        if (globalErrorView != null) {
                            id = SybeZaIds.infoTips
                            val infoTips = ViewBindings.findChildViewById<ViennaTips>(view, id)
                            if (infoTips != null) {
                                id = SybeZaIds.itemCellGroupSelector
                                val itemCellGroupSelector = ViewBindings.findChildViewById<ViennaGroupCellSelector>(view, id)
                                if (itemCellGroupSelector != null) {
                                    id = SybeZaIds.simpleScreenTemplate
                                    val simpleScreenTemplate = ViewBindings.findChildViewById<ViennaSimpleScreenTemplate>(view, id)
                                    if (simpleScreenTemplate != null) {
                                        id = SybeZaIds.spinnerLayout
                                        val spinnerLayout = ViewBindings.findChildViewById<FrameLayout>(view, id)
                                        if (spinnerLayout != null) {
                                            // The root must be a FrameLayout. Apart from variant
                                            // 11, this is the only branch whose root is cast to
                                            // FrameLayout, and the cast runs after all seven
                                            // lookups.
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
                // Fourteen lookups, five of them GarroVoInput cells. Each one must exist for the
                // call to succeed.
                var id = SybeZaIds.activityAreaCode
                val activityAreaCode = ViewBindings.findChildViewById<GarroVoInput>(view, id)
                if (activityAreaCode != null) {
                    id = SybeZaIds.companyName
                    val companyName = ViewBindings.findChildViewById<GarroVoInput>(view, id)
                    if (companyName != null) {
                        id = SybeZaIds.confirmationTitle
                        val confirmationTitle = ViewBindings.findChildViewById<ViennaTextView>(view, id)
                        if (confirmationTitle != null) {
                            id = SybeZaIds.confirmationTypeSelectionChips
                            val confirmationTypeSelectionChips = ViewBindings.findChildViewById<ViennaChips>(view, id)
                            if (confirmationTypeSelectionChips != null) {
                                id = SybeZaIds.confirmationTypeTips
                                val confirmationTypeTips = ViewBindings.findChildViewById<ViennaTips>(view, id)
                                if (confirmationTypeTips != null) {
                                    // isPayrollClienTip is required but not passed to the binding.
                                    // The id name is used as it stands in SybeZaIds.
                                    id = SybeZaIds.isPayrollClienTip
                                    val isPayrollClienTip = ViewBindings.findChildViewById<ViennaTips>(view, id)
                                    if (isPayrollClienTip != null) {
                                        id = SybeZaIds.isPayrollClientSwitch
                                        val isPayrollClientSwitch = ViewBindings.findChildViewById<GarroVoSwitch>(view, id)
                                        if (isPayrollClientSwitch != null) {
                                            id = SybeZaIds.isPayrollClientWrapper
                                            val isPayrollClientWrapper = ViewBindings.findChildViewById<LinearLayout>(view, id)
                                            if (isPayrollClientWrapper != null) {
                                                id = SybeZaIds.nextButton
                                                val nextButton = ViewBindings.findChildViewById<TorleVia>(view, id)
                                                if (nextButton != null) {
                                                    id = SybeZaIds.positionCode
                                                    val positionCode = ViewBindings.findChildViewById<GarroVoInput>(view, id)
                                                    if (positionCode != null) {
                                                        // The root is cast to SwipeRefreshLayout after
                                                        // positionCode, the tenth lookup. rootLayout then
                                                        // fills the first and eleventh constructor slots.
                                                        val rootLayout = view as SwipeRefreshLayout
                                                        id = SybeZaIds.simpleScreenTemplate
                                                        val simpleScreenTemplate = ViewBindings.findChildViewById<ViennaSimpleScreenTemplate>(view, id)
                                                        if (simpleScreenTemplate != null) {
                                                            id = SybeZaIds.startWorkDate
                                                            val startWorkDate = ViewBindings.findChildViewById<GarroVoInput>(view, id)
                                                            if (startWorkDate != null) {
                                                                id = SybeZaIds.workAddress
                                                                val workAddress = ViewBindings.findChildViewById<GarroVoInput>(view, id)
                                                                if (workAddress != null) {
                                                                    id = SybeZaIds.workPhone
                                                                    // workPhone is a ViennaInputNumber, unlike the other
                                                                    // inputs in this chain, which are GarroVoInput.
                                                                    val workPhone = ViewBindings.findChildViewById<ViennaInputNumber>(view, id)
                                                                    if (workPhone != null) {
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
                // Example: if only workPhone is absent, thirteen lookups and the root cast
                // succeed, then the message names SybeZaIds.workPhone.
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            28 -> {
                val binder = p0 as Fragment
                val view = binder.requireView()
                // Six views are required, but only clearTorleVia and reasonsSquircleCell reach
                // the binding. The other four must exist for binding to succeed.
                var id = RefinViewIds.clearTorleVia
                val clearTorleVia = ViewBindings.findChildViewById<TorleVia>(view, id)
                if (clearTorleVia != null) {
                    id = RefinViewIds.declineImageView
                    val declineImageView = ViewBindings.findChildViewById<ImageView>(view, id)
                    if (declineImageView != null) {
                        id = RefinViewIds.declineMessageContainer
                        val declineMessageContainer = ViewBindings.findChildViewById<LinearLayout>(view, id)
                        if (declineMessageContainer != null) {
                            id = RefinViewIds.declineTextView
                            val declineTextView = ViewBindings.findChildViewById<ViennaTextView>(view, id)
                            if (declineTextView != null) {
                                id = RefinViewIds.reasonsSquircleCell
                                val reasonsSquircleCell = ViewBindings.findChildViewById<ViennaSquircleCell>(view, id)
                                if (reasonsSquircleCell != null) {
                                    id = RefinViewIds.seeReasonsTextView
                                    val seeReasonsTextView = ViewBindings.findChildViewById<ViennaTextView>(view, id)
                                    if (seeReasonsTextView != null) {
                                        // The root is cast to ConstraintLayout only after all six
                                        // lookups have passed.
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
                // Five lookups run in order: clearTorleVia, declineImageView, declineTextView,
                // errorContent, seeReasonsTextView. Example: a factory with variant 29 binding a
                // layout that lacks errorContent reports RefinViewIds.errorContent once the first
                // three are found.
                var id = RefinViewIds.clearTorleVia
                val clearTorleVia = ViewBindings.findChildViewById<TorleVia>(view, id)
                if (clearTorleVia != null) {
                    id = RefinViewIds.declineImageView
                    val declineImageView = ViewBindings.findChildViewById<ImageView>(view, id)
                    if (declineImageView != null) {
                        id = RefinViewIds.declineTextView
                        val declineTextView = ViewBindings.findChildViewById<ViennaTextView>(view, id)
                        if (declineTextView != null) {
                            id = RefinViewIds.errorContent
                            val errorContent = ViewBindings.findChildViewById<LinearLayout>(view, id)
                            if (errorContent != null) {
                                id = RefinViewIds.seeReasonsTextView
                                val seeReasonsTextView = ViewBindings.findChildViewById<ViennaTextView>(view, id)
                                if (seeReasonsTextView != null) {
                                    // As in variant 28, the root is cast to ConstraintLayout only
                                    // at construction, after every lookup.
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
