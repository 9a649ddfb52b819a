/*
 * Turns a fragment or an activity into a typed view binding, picking one of thirty branches by the
 * integer fixed when the factory is built. The single entry point, invoke, switches on
 * bindingIndex. Each fragment branch takes the root view, looks up its required child IDs one at a
 * time in a fixed order, and calls the binding's constructor with the root and a positional list
 * of children only once every lookup has returned a view. The first absent ID ends the branch with
 * a NullPointerException naming that ID, so later IDs are never looked up. Indexes 1 and 2 read an
 * activity's content view; every other index, including any value above 28 or below 0, expects a
 * fragment whose view already exists.
 */
package app.binding5

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.kizitonwose.calendarview.CalendarView
import ixvinor.AsmViewIds
import ixvinor.binding.MissingUserInfoBinding
import app.activity.ActivityViews
import app.binding6.GarsaRoBinding
import app.binding6.PersonalInfoBinding
import app.binding9.ZenneLioBinding
import app.binding9.BrokerSurveyListBinding
import app.binding9.SurveyDescriptionBinding
import app.binding9.SurveyQuestionsBinding
import app.binding9.SurveyResultBinding
import app.bindings2.ScreenRecyclerBinding
import app.insurance.resources.VelbeZoIds
import app.legacy.IdRes
import app.lanroria.IdResources
import app.ui.binding.ConstraintScreenBinding
import app.ui.binding.FrameProgressBinding
import app.ui.binding.PropositionBinding
import app.ui.binding.SquircleCellsBinding
import app.ui.binding.StatusScreenBinding
import app.ui.binding3.IconDetailCellsBinding
import app.viewbinding.screens.RecyclerBinding
import app.viewbinding.screens.ScrollableListBinding
import app.viewbinding.screens.TemplateScreenBinding
import app.vienna.binding.ViennaScreenBinding
import dalberel.res.DalbeRelViewIds
import ixtario.IxtaRioViewIds
import valbelix.bridge.ChangeLimitIds
import chooseperiod.ChoosePeriodBinding
import manifests.ViewIds
import sybeza.resources.SybeZaIds
import periodcalendar.PeriodCalendarIds
import productviews.ProductDetailBinding
import productviews.ProductPropositionsBinding
import simplelist.ListBinding
import lorvimex.LorviMexIds
import lorvimex.databinding.TrackerScreenBinding
import ui.binding3.ChooseButtonBinding
import ui.binding3.DescriptionListBinding
import viewbinding.RecyclerBinding as ListRecyclerBinding
import viewbinding2.ContentBinding
import viewbinding3.SimpleScreenBinding
import viewlookup.ViewLookup
import ru.telvoro.ui.view.UiStepperView
import ru.telvoro.ui.view.UiSwipeRefreshLayout
import ru.telvoro.ui.view.UiWrapContentHeightViewPager
import ru.telvoro.ui.view.openproduct.UiProductFeaturesView
import ru.telvoro.ui.view.openproduct.UiProductPropositionView
import ru.telvoro.ui.view.openproduct.UiProductPropositionsListView
import ru.telvoro.ui.view.openproduct.UiProductTableView
import ru.telvoro.alrazo.templates.ViennaSimpleScreenRecyclerTemplate
import ru.telvoro.alrazo.templates.ViennaSimpleScreenTemplate
import ru.telvoro.alrazo.templates.ViennaStatusScreenTemplate
import ru.telvoro.alrazo.widget.TorleVia
import ru.telvoro.alrazo.widget.GarroVoSwitch
import ru.telvoro.alrazo.widget.ViennaGroupCellSelector
import ru.telvoro.alrazo.widget.ViennaLink
import ru.telvoro.alrazo.widget.ViennaSpinner
import ru.telvoro.alrazo.widget.ViennaSquircle
import ru.telvoro.alrazo.widget.ViennaStatus
import ru.telvoro.alrazo.widget.ViennaTextView
import ru.telvoro.alrazo.widget.ViennaTips
import ru.telvoro.alrazo.widget.ViennaToolbar
import ru.telvoro.alrazo.widget.cell.GarroVo
import ru.telvoro.alrazo.widget.cell.GarroVoInput
import ru.telvoro.alrazo.widget.cell.ViennaSquircleCell
import ru.telvoro.alrazo.widget.cell.ViennaSquircleIconDetailCell
import ru.telvoro.alrazo.widget.input.ViennaInputNumber
import ru.telvoro.alrazo.widget.input.ViennaSimpleInput
import kotlin.jvm.internal.Lambda

/**
 * Builds a view binding from a fragment's or activity's root view; [bindingIndex] selects the layout.
 */
class ViewBindingFactory(
    arity: Int,
    val bindingIndex: Int,
) : Lambda<Any>(arity), Function1<Any, Any> {

    /**
     * Returns Any, so the caller must cast the result to the binding class that matches
     * bindingIndex, and a mismatch shows up only at that cast. Nothing is cached: each call
     * repeats all lookups, and each branch that calls a constructor builds a new binding object on
     * every call. Apart from the lookups themselves, the only effects are the exceptions thrown
     * when a view is missing or has the wrong type.
     */
    override fun invoke(p1: Any): Any {
        // bindingIndex is a val set by the constructor, so one factory always takes the same
        // branch. For example, a factory built with 7 always yields ProductDetailBinding, while
        // one built with 29 or -1 matches no case and runs the else branch at the end.
        return when (bindingIndex) {
            // Needs a ConstraintLayout root holding nine ChangeLimitIds children.
            // ViennaScreenBinding receives the root and seven of them, so progressLayout and
            // progressView must be present or the branch throws, yet neither reaches the
            // constructor.
            0 -> {
                // The cast throws ClassCastException if p1 is not a Fragment. requireView throws
                // IllegalStateException when the fragment has no view at that moment, for example
                // before onCreateView has returned or after onDestroyView. Both failures happen
                // before any child lookup.
                val view = (p1 as Fragment).requireView()
                // Every lookup in this file casts with as T?, which lets a null result through but
                // throws ClassCastException when a view exists under the ID with an unrelated
                // type. A LinearLayout carrying the ID ccchangelimitcontainer would therefore
                // throw ClassCastException here, not the missing-view NullPointerException from
                // the matching else.
                val ccchangelimitcontainer = ViewLookup.findChildViewById(ChangeLimitIds.ccchangelimitcontainer, view) as ConstraintLayout?
                if (ccchangelimitcontainer != null) {
                    // The lookups run strictly in nesting order. If changeLimitTips and
                    // neededLimit were both absent, the exception would name only changeLimitTips,
                    // because the branch stops at the first gap and never reaches neededLimit.
                    val changeLimitTips = ViewLookup.findChildViewById(ChangeLimitIds.changeLimitTips, view) as ViennaTips?
                    if (changeLimitTips != null) {
                        // Each else pairs with the if at its own indentation, so the else blocks
                        // appear in the reverse order of the lookups. The else for currentLimit is
                        // the third from the bottom of this branch.
                        val currentLimit = ViewLookup.findChildViewById(ChangeLimitIds.currentLimit, view) as GarroVo?
                        if (currentLimit != null) {
                            // errorViennaStatus must be a ViennaStatusScreenTemplate, the same
                            // type that DalbeRelViewIds.statusScreen needs in index 13 and
                            // IdResources.statusScreenTemplate needs in index 24.
                            val errorViennaStatus = ViewLookup.findChildViewById(ChangeLimitIds.errorViennaStatus, view) as ViennaStatusScreenTemplate?
                            if (errorViennaStatus != null) {
                                // limitProceedButton must be a TorleVia; a view of another type
                                // under this ID fails the cast before the null check.
                                val limitProceedButton = ViewLookup.findChildViewById(ChangeLimitIds.limitProceedButton, view) as TorleVia?
                                if (limitProceedButton != null) {
                                    // neededLimit is cast to ViennaSimpleInput, the type several
                                    // text cells in index 24 also use.
                                    val neededLimit = ViewLookup.findChildViewById(ChangeLimitIds.neededLimit, view) as ViennaSimpleInput?
                                    if (neededLimit != null) {
                                        // ChangeLimitIds.progressLayout is cast to FrameLayout,
                                        // while IdResources.progressLayout in indexes 19 and 24 is
                                        // cast to ViennaSpinner. The constants come from different
                                        // holders, so each layout can give its own progressLayout
                                        // a different type.
                                        val progressLayout = ViewLookup.findChildViewById(ChangeLimitIds.progressLayout, view) as FrameLayout?
                                        if (progressLayout != null) {
                                            // progressView and progressLayout are both required,
                                            // and a failure on either stops construction, even
                                            // though neither appears in the ViennaScreenBinding
                                            // call.
                                            val progressView = ViewLookup.findChildViewById(ChangeLimitIds.progressView, view) as ViennaSpinner?
                                            if (progressView != null) {
                                                // simpleScreenTemplate is the ninth and last lookup.
                                                // Reaching its else means the eight IDs before it
                                                // were all found.
                                                val simpleScreenTemplate = ViewLookup.findChildViewById(ChangeLimitIds.simpleScreenTemplate, view) as ViennaSimpleScreenTemplate?
                                                if (simpleScreenTemplate != null) {
                                                    // The root is cast to ConstraintLayout only here,
                                                    // after all nine lookups succeed. A root of another
                                                    // type therefore throws ClassCastException only once
                                                    // every child has been found. The arguments are
                                                    // positional: root, then ccchangelimitcontainer
                                                    // through neededLimit, then simpleScreenTemplate.
                                                    ViennaScreenBinding(
                                                        view as ConstraintLayout,
                                                        ccchangelimitcontainer,
                                                        changeLimitTips,
                                                        currentLimit,
                                                        errorViennaStatus,
                                                        limitProceedButton,
                                                        neededLimit,
                                                        simpleScreenTemplate,
                                                    )
                                                } else {
                                                    // getResourceName turns the integer ID back into its
                                                    // package:type/entry string for the message. If the
                                                    // integer is not a valid resource ID,
                                                    // getResourceName throws
                                                    // Resources.NotFoundException, and that exception
                                                    // escapes instead of the NullPointerException built
                                                    // here.
                                                    throw  NullPointerException(
                                                        "Missing required view with ID: ${
                                                        view.resources.getResourceName(
                                                            ChangeLimitIds.simpleScreenTemplate,
                                                        )
                                                        }"
                                                    )
                                                }
                                            } else {
                                                // Reached only when progressView is missing after
                                                // the first seven IDs were found. The message then
                                                // names progressView even though that view is not
                                                // passed to the binding.
                                                throw  NullPointerException(
                                                    "Missing required view with ID: ${
                                                    view.resources.getResourceName(
                                                        ChangeLimitIds.progressView,
                                                    )
                                                    }"
                                                )
                                            }
                                        } else {
                                            // Reached when progressLayout is absent. This throws
                                            // the same way as a missing child that the constructor
                                            // does use.
                                            throw  NullPointerException(
                                                "Missing required view with ID: ${
                                                view.resources.getResourceName(
                                                    ChangeLimitIds.progressLayout,
                                                )
                                                }"
                                            )
                                        }
                                    } else {
                                        throw  NullPointerException(
                                            "Missing required view with ID: ${
                                            view.resources.getResourceName(
                                                ChangeLimitIds.neededLimit,
                                            )
                                            }"
                                        )
                                    }
                                } else {
                                    throw  NullPointerException(
                                        "Missing required view with ID: ${
                                        view.resources.getResourceName(
                                            ChangeLimitIds.limitProceedButton,
                                        )
                                        }"
                                    )
                                }
                            } else {
                                // Runs when ccchangelimitcontainer, changeLimitTips and
                                // currentLimit were found but errorViennaStatus was not.
                                throw  NullPointerException(
                                    "Missing required view with ID: ${
                                    view.resources.getResourceName(
                                        ChangeLimitIds.errorViennaStatus,
                                    )
                                    }"
                                )
                            }
                        } else {
                            throw  NullPointerException(
                                "Missing required view with ID: ${
                                view.resources.getResourceName(
                                    ChangeLimitIds.currentLimit,
                                )
                                }"
                            )
                        }
                    } else {
                        throw  NullPointerException(
                            "Missing required view with ID: ${
                            view.resources.getResourceName(
                                ChangeLimitIds.changeLimitTips,
                            )
                            }"
                        )
                    }
                } else {
                    // Although it appears last, this is the first check to fail in execution
                    // order. It fires when the very first ID, ccchangelimitcontainer, is absent,
                    // and no other lookup has run by then.
                    throw  NullPointerException(
                        "Missing required view with ID: ${
                        view.resources.getResourceName(
                            ChangeLimitIds.ccchangelimitcontainer,
                        )
                        }"
                    )
                }
            }

            // Indexes 1 and 2 are the only branches that expect a ComponentActivity; passing a
            // Fragment here throws ClassCastException. Instead of chained lookups, they hand the
            // content view from ActivityViews.contentView to FrameProgressBinding.bind.
            1 -> {
                FrameProgressBinding.bind(ActivityViews.contentView(p1 as ComponentActivity))
            }

            // Index 2 runs exactly the same call as index 1, so both build a FrameProgressBinding
            // from the activity's content view, and a caller may use either index for that layout.
            2 -> {
                FrameProgressBinding.bind(ActivityViews.contentView(p1 as ComponentActivity))
            }

            // IconDetailCellsBinding needs a LinearLayoutCompat root and six IdRes IDs, where
            // IdRes is app.legacy.IdRes through the import. Only the root and four cells reach the
            // constructor; insuranceInfoMainContentLayout and titleTextView must still be present.
            3 -> {
                val view = (p1 as Fragment).requireView()
                // bonusesFeatureCell, incidentFeatureCell and paymentFeatureCell share the type
                // ViennaSquircleIconDetailCell. Because each constructor parameter already accepts
                // that type, any reordering of the three in the call still compiles, but it binds
                // each field to the wrong view.
                val bonusesFeatureCell = ViewLookup.findChildViewById(IdRes.bonusesFeatureCell, view) as ViennaSquircleIconDetailCell?
                if (bonusesFeatureCell != null) {
                    // incidentFeatureCell is the second of the three same-typed cells; it is
                    // looked up between bonusesFeatureCell and the content layout.
                    val incidentFeatureCell = ViewLookup.findChildViewById(IdRes.incidentFeatureCell, view) as ViennaSquircleIconDetailCell?
                    if (incidentFeatureCell != null) {
                        // insuranceInfoMainContentLayout has to be a ConstraintLayout inside the
                        // LinearLayoutCompat root. It is only checked for presence and type, and
                        // the binding never receives it.
                        val insuranceInfoMainContentLayout = ViewLookup.findChildViewById(IdRes.insuranceInfoMainContentLayout, view) as ConstraintLayout?
                        if (insuranceInfoMainContentLayout != null) {
                            // paymentFeatureCell is the third cell. Its lookup comes after the
                            // content layout, so a layout missing both the content layout and this
                            // cell reports the content layout.
                            val paymentFeatureCell = ViewLookup.findChildViewById(IdRes.paymentFeatureCell, view) as ViennaSquircleIconDetailCell?
                            if (paymentFeatureCell != null) {
                                // proceedButton must be a TorleVia. Once it is found, the root
                                // cast on the next line runs before titleTextView is looked up.
                                val proceedButton = ViewLookup.findChildViewById(IdRes.proceedButton, view) as TorleVia?
                                if (proceedButton != null) {
                                    // The root cast sits between the proceedButton and
                                    // titleTextView lookups. A root that is not a
                                    // LinearLayoutCompat therefore throws ClassCastException after
                                    // five children were found, and a missing titleTextView in
                                    // that layout is never reported.
                                    val root = view as LinearLayoutCompat
                                    // titleTextView must be a ViennaTextView and must exist,
                                    // although IconDetailCellsBinding does not take it.
                                    val titleTextView = ViewLookup.findChildViewById(IdRes.titleTextView, view) as ViennaTextView?
                                    if (titleTextView != null) {
                                        // The constructor receives root followed by the three
                                        // cells in lookup order and then proceedButton, five
                                        // arguments in all.
                                        IconDetailCellsBinding(
                                            root,
                                            bonusesFeatureCell,
                                            incidentFeatureCell,
                                            paymentFeatureCell,
                                            proceedButton,
                                        )
                                    } else {
                                        // The last check of this branch, reached only after the
                                        // root cast succeeded. It reports titleTextView, a view
                                        // the binding itself does not hold.
                                        throw  NullPointerException(
                                            "Missing required view with ID: ${
                                            view.resources.getResourceName(
                                                IdRes.titleTextView,
                                            )
                                            }"
                                        )
                                    }
                                } else {
                                    throw  NullPointerException(
                                        "Missing required view with ID: ${
                                        view.resources.getResourceName(
                                            IdRes.proceedButton,
                                        )
                                        }"
                                    )
                                }
                            } else {
                                throw  NullPointerException(
                                    "Missing required view with ID: ${
                                    view.resources.getResourceName(
                                        IdRes.paymentFeatureCell,
                                    )
                                    }"
                                )
                            }
                        } else {
                            throw  NullPointerException(
                                "Missing required view with ID: ${
                                view.resources.getResourceName(
                                    IdRes.insuranceInfoMainContentLayout,
                                )
                                }"
                            )
                        }
                    } else {
                        throw  NullPointerException(
                            "Missing required view with ID: ${
                            view.resources.getResourceName(
                                IdRes.incidentFeatureCell,
                            )
                            }"
                        )
                    }
                } else {
                    // The first failure in execution order for index 3: bonusesFeatureCell is
                    // absent, and nothing else has been looked up.
                    throw  NullPointerException(
                        "Missing required view with ID: ${
                        view.resources.getResourceName(
                            IdRes.bonusesFeatureCell,
                        )
                        }"
                    )
                }
            }

            // Builds TrackerScreenBinding for a layout whose root is itself a
            // ViennaSimpleScreenTemplate. All four required children, errorTips, loadingLayout,
            // reportButton and trackerRecyclerView, are passed on.
            4 -> {
                // Every lookup here uses LorviMexIds. Swapping in another module's ID
                // holder would check names from a different layout.
                val view = (p1 as Fragment).requireView()
                // errorTips must be a ViennaTips, as changeLimitTips in index 0 and tipView in
                // index 5 must be.
                val errorTips = ViewLookup.findChildViewById(LorviMexIds.errorTips, view) as ViennaTips?
                if (errorTips != null) {
                    // loadingLayout is a FrameLayout. If it is missing, the message names
                    // loadingLayout and the branch never reaches reportButton.
                    val loadingLayout = ViewLookup.findChildViewById(LorviMexIds.loadingLayout, view) as FrameLayout?
                    if (loadingLayout != null) {
                        // reportButton is the third lookup; the root cast follows right after it
                        // is found.
                        val reportButton = ViewLookup.findChildViewById(LorviMexIds.reportButton, view) as TorleVia?
                        if (reportButton != null) {
                            // Casting the root here, after three lookups, means that for a root of
                            // another type the ClassCastException comes first and a missing
                            // trackerRecyclerView would never be reported.
                            val template = view as ViennaSimpleScreenTemplate
                            // trackerRecyclerView is the only lookup after the root cast, so its
                            // else can run only when the root is a ViennaSimpleScreenTemplate.
                            val trackerRecyclerView = ViewLookup.findChildViewById(LorviMexIds.trackerRecyclerView, view) as RecyclerView?
                            if (trackerRecyclerView != null) {
                                // template goes in twice, as the root and in the fifth position,
                                // so two fields of the binding refer to the same object. Casting
                                // once into a local keeps both arguments of the template type
                                // without a second cast.
                                TrackerScreenBinding(
                                    template,
                                    errorTips,
                                    loadingLayout,
                                    reportButton,
                                    template,
                                    trackerRecyclerView,
                                )
                            } else {
                                throw  NullPointerException(
                                    "Missing required view with ID: ${
                                    view.resources.getResourceName(
                                        LorviMexIds.trackerRecyclerView,
                                    )
                                    }"
                                )
                            }
                        } else {
                            throw  NullPointerException(
                                "Missing required view with ID: ${
                                view.resources.getResourceName(
                                    LorviMexIds.reportButton,
                                )
                                }"
                            )
                        }
                    } else {
                        throw  NullPointerException(
                            "Missing required view with ID: ${
                            view.resources.getResourceName(
                                LorviMexIds.loadingLayout,
                            )
                            }"
                        )
                    }
                } else {
                    // Runs when errorTips, the first LorviMexIds lookup, is absent; this is the
                    // only failure possible before loadingLayout is looked up.
                    throw  NullPointerException(
                        "Missing required view with ID: ${
                        view.resources.getResourceName(
                            LorviMexIds.errorTips,
                        )
                        }"
                    )
                }
            }

            // ChooseButtonBinding needs a LinearLayout root and five SybeZaIds children: the
            // button, a group selector, lineView, a tip view and a title, all passed in lookup
            // order.
            5 -> {
                val view = (p1 as Fragment).requireView()
                // Indexes 5 and 6 share SybeZaIds, including lineView and titleTextView.
                // Each branch still checks them against its own inflated root.
                val chooseButton = ViewLookup.findChildViewById(SybeZaIds.chooseButton, view) as TorleVia?
                if (chooseButton != null) {
                    // itemCellGroupSelector must be a ViennaGroupCellSelector, the type that
                    // productionGroupSelector and salesGroupSelector need in index 19.
                    val itemCellGroupSelector = ViewLookup.findChildViewById(SybeZaIds.itemCellGroupSelector, view) as ViennaGroupCellSelector?
                    if (itemCellGroupSelector != null) {
                        // lineView is read as a plain View with no cast, so any view type under
                        // SybeZaIds.lineView passes, and the only possible failure here is its
                        // absence.
                        val lineView: View? = ViewLookup.findChildViewById(SybeZaIds.lineView, view)
                        if (lineView != null) {
                            // tipView is cast to ViennaTips. Its else lies between the title's
                            // else and the lineView else in the reversed chain.
                            val tipView = ViewLookup.findChildViewById(SybeZaIds.tipView, view) as ViennaTips?
                            if (tipView != null) {
                                // titleTextView is the last of the five lookups. A layout missing
                                // only this view fails after the four views before it were found.
                                val titleTextView = ViewLookup.findChildViewById(SybeZaIds.titleTextView, view) as ViennaTextView?
                                if (titleTextView != null) {
                                    // The root is cast to LinearLayout inside the constructor
                                    // call, so a root of another type throws ClassCastException
                                    // only after all five children were found.
                                    ChooseButtonBinding(
                                        view as LinearLayout,
                                        chooseButton,
                                        itemCellGroupSelector,
                                        lineView,
                                        tipView,
                                        titleTextView,
                                    )
                                } else {
                                    throw  NullPointerException(
                                        "Missing required view with ID: ${
                                        view.resources.getResourceName(
                                            SybeZaIds.titleTextView,
                                        )
                                        }"
                                    )
                                }
                            } else {
                                throw  NullPointerException(
                                    "Missing required view with ID: ${
                                    view.resources.getResourceName(
                                        SybeZaIds.tipView,
                                    )
                                    }"
                                )
                            }
                        } else {
                            throw  NullPointerException(
                                "Missing required view with ID: ${
                                view.resources.getResourceName(
                                    SybeZaIds.lineView,
                                )
                                }"
                            )
                        }
                    } else {
                        throw  NullPointerException(
                            "Missing required view with ID: ${
                            view.resources.getResourceName(
                                SybeZaIds.itemCellGroupSelector,
                            )
                            }"
                        )
                    }
                } else {
                    // The first failure possible in index 5: chooseButton is absent and no other
                    // lookup has happened.
                    throw  NullPointerException(
                        "Missing required view with ID: ${
                        view.resources.getResourceName(
                            SybeZaIds.chooseButton,
                        )
                        }"
                    )
                }
            }

            // DescriptionListBinding uses the same lineView and titleTextView IDs as index 5 but
            // needs descriptionTextView and recyclerView instead of the selector, tip and button.
            // Its root must also be a LinearLayout.
            6 -> {
                val view = (p1 as Fragment).requireView()
                // descriptionTextView is checked first here, while index 5 starts with
                // chooseButton. A layout meant for one index therefore fails on the other at that
                // first lookup.
                val descriptionTextView = ViewLookup.findChildViewById(SybeZaIds.descriptionTextView, view) as ViennaTextView?
                if (descriptionTextView != null) {
                    // As in index 5, lineView is taken as a plain View, so no cast can fail for
                    // it.
                    val lineView: View? = ViewLookup.findChildViewById(SybeZaIds.lineView, view)
                    if (lineView != null) {
                        // SybeZaIds.recyclerView is a different constant from
                        // manifests.ViewIds.recyclerView in indexes 21 and 22 and from
                        // app.investments.res.IdRes.recyclerView in index 10, though each is cast
                        // to RecyclerView.
                        val recyclerView = ViewLookup.findChildViewById(SybeZaIds.recyclerView, view) as RecyclerView?
                        if (recyclerView != null) {
                            // descriptionTextView and titleTextView are both ViennaTextView.
                            // Exchanging them in the constructor call would still compile and
                            // would swap their roles.
                            val titleTextView = ViewLookup.findChildViewById(SybeZaIds.titleTextView, view) as ViennaTextView?
                            if (titleTextView != null) {
                                // The root cast to LinearLayout runs only after the four lookups
                                // succeed. The four children follow in lookup order.
                                DescriptionListBinding(
                                    view as LinearLayout,
                                    descriptionTextView,
                                    lineView,
                                    recyclerView,
                                    titleTextView,
                                )
                            } else {
                                throw  NullPointerException(
                                    "Missing required view with ID: ${
                                    view.resources.getResourceName(
                                        SybeZaIds.titleTextView,
                                    )
                                    }"
                                )
                            }
                        } else {
                            throw  NullPointerException(
                                "Missing required view with ID: ${
                                view.resources.getResourceName(
                                    SybeZaIds.recyclerView,
                                )
                                }"
                            )
                        }
                    } else {
                        throw  NullPointerException(
                            "Missing required view with ID: ${
                            view.resources.getResourceName(
                                SybeZaIds.lineView,
                            )
                            }"
                        )
                    }
                } else {
                    // Runs when descriptionTextView, the first lookup, is missing.
                    throw  NullPointerException(
                        "Missing required view with ID: ${
                        view.resources.getResourceName(
                            SybeZaIds.descriptionTextView,
                        )
                        }"
                    )
                }
            }

            // ProductDetailBinding makes nineteen VelbeZoIds lookups on a CoordinatorLayout root.
            // Fifteen children reach the constructor; downloadImageView, nestedScrollView,
            // selectProgramTextView and tariffsTitleTextView must be present but are not passed.
            7 -> {
                val view = (p1 as Fragment).requireView()
                // appbarLayout must be the Material AppBarLayout. Its null check is the outermost
                // of the nineteen nested ones.
                val appbarLayout = ViewLookup.findChildViewById(VelbeZoIds.appbarLayout, view) as AppBarLayout?
                if (appbarLayout != null) {
                    // buttonsContainer must be a LinearLayout; it is the second lookup and the
                    // second child argument.
                    val buttonsContainer = ViewLookup.findChildViewById(VelbeZoIds.buttonsContainer, view) as LinearLayout?
                    if (buttonsContainer != null) {
                        // downloadImageView is checked for presence and for the ImageView type,
                        // and that is all; a layout without it fails here even though the binding
                        // never holds it.
                        val downloadImageView = ViewLookup.findChildViewById(VelbeZoIds.downloadImageView, view) as ImageView?
                        if (downloadImageView != null) {
                            // featuresLayout must be a UiProductFeaturesView. It becomes the third
                            // child argument, because downloadImageView, looked up before it, is
                            // not passed.
                            val featuresLayout = ViewLookup.findChildViewById(VelbeZoIds.featuresLayout, view) as UiProductFeaturesView?
                            if (featuresLayout != null) {
                                // insuranceImage is the second ImageView in this chain and the
                                // only one the binding receives.
                                val insuranceImage = ViewLookup.findChildViewById(VelbeZoIds.insuranceImage, view) as ImageView?
                                if (insuranceImage != null) {
                                    // insuranceName must be a ViennaTextView, the first of several
                                    // text views in this layout.
                                    val insuranceName = ViewLookup.findChildViewById(VelbeZoIds.insuranceName, view) as ViennaTextView?
                                    if (insuranceName != null) {
                                        // insuranceObjects must be a UiProductTableView. The label
                                        // checked next is separate and of type ViennaTextView.
                                        val insuranceObjects = ViewLookup.findChildViewById(VelbeZoIds.insuranceObjects, view) as UiProductTableView?
                                        if (insuranceObjects != null) {
                                            // insuranceObjectsLabel must be present; it is passed
                                            // to the binding right after insuranceObjects.
                                            val insuranceObjectsLabel = ViewLookup.findChildViewById(VelbeZoIds.insuranceObjectsLabel, view) as ViennaTextView?
                                            if (insuranceObjectsLabel != null) {
                                                // insuranceSubtitle is the last ViennaTextView
                                                // looked up before the button; a missing subtitle
                                                // stops the branch before leaveRequestButton.
                                                val insuranceSubtitle = ViewLookup.findChildViewById(VelbeZoIds.insuranceSubtitle, view) as ViennaTextView?
                                                if (insuranceSubtitle != null) {
                                                    // leaveRequestButton must be a TorleVia and is the
                                                    // ninth child argument.
                                                    val leaveRequestButton = ViewLookup.findChildViewById(VelbeZoIds.leaveRequestButton, view) as TorleVia?
                                                    if (leaveRequestButton != null) {
                                                        // nestedScrollView must exist and be a
                                                        // NestedScrollView, but the binding does not receive
                                                        // it. Index 22 instead requires a NestedScrollView
                                                        // as its root.
                                                        val nestedScrollView = ViewLookup.findChildViewById(VelbeZoIds.nestedScrollView, view) as NestedScrollView?
                                                        if (nestedScrollView != null) {
                                                            // progressOverlay must be a FrameLayout, and it is
                                                            // passed to the binding directly after
                                                            // leaveRequestButton.
                                                            val progressOverlay = ViewLookup.findChildViewById(VelbeZoIds.progressOverlay, view) as FrameLayout?
                                                            if (progressOverlay != null) {
                                                                // selectProgramTextView must be present, though it
                                                                // is skipped in the constructor call.
                                                                val selectProgramTextView = ViewLookup.findChildViewById(VelbeZoIds.selectProgramTextView, view) as ViennaTextView?
                                                                if (selectProgramTextView != null) {
                                                                    // tariffLayout must be a ConstraintLayout nested
                                                                    // somewhere under the CoordinatorLayout root.
                                                                    val tariffLayout = ViewLookup.findChildViewById(VelbeZoIds.tariffLayout, view) as ConstraintLayout?
                                                                    if (tariffLayout != null) {
                                                                        // tariffsTitleTextView is the fourth ID that is
                                                                        // required but not passed to ProductDetailBinding.
                                                                        val tariffsTitleTextView = ViewLookup.findChildViewById(VelbeZoIds.tariffsTitleTextView, view) as ViennaTextView?
                                                                        if (tariffsTitleTextView != null) {
                                                                            // VelbeZoIds.toolbar is cast to the AppCompat
                                                                            // Toolbar, while IxtaRioViewIds.toolbar in index 18
                                                                            // is cast to ViennaToolbar. The constants come from
                                                                            // different holders, so each layout carries its own
                                                                            // toolbar type.
                                                                            val toolbar = ViewLookup.findChildViewById(VelbeZoIds.toolbar, view) as Toolbar?
                                                                            if (toolbar != null) {
                                                                                // toolbarContentScrim is taken as a plain View
                                                                                // without a cast, so only its absence can fail here.
                                                                                val toolbarContentScrim: View? = ViewLookup.findChildViewById(VelbeZoIds.toolbarContentScrim, view)
                                                                                if (toolbarContentScrim != null) {
                                                                                    // toolbarTitleTextView must be a ViennaTextView and
                                                                                    // is the second-to-last lookup of this branch.
                                                                                    val toolbarTitleTextView = ViewLookup.findChildViewById(VelbeZoIds.toolbarTitleTextView, view) as ViennaTextView?
                                                                                    if (toolbarTitleTextView != null) {
                                                                                        // viewPager must be a UiWrapContentHeightViewPager.
                                                                                        // It is the nineteenth lookup and the last argument
                                                                                        // of the binding.
                                                                                        val viewPager = ViewLookup.findChildViewById(VelbeZoIds.viewPager, view) as UiWrapContentHeightViewPager?
                                                                                        if (viewPager != null) {
                                                                                            // The root is cast to CoordinatorLayout only in this
                                                                                            // call, after all nineteen lookups. Four arguments
                                                                                            // share the type ViennaTextView: insuranceName,
                                                                                            // insuranceObjectsLabel, insuranceSubtitle and
                                                                                            // toolbarTitleTextView. Any reordering among them
                                                                                            // would still compile and would bind the wrong
                                                                                            // views.
                                                                                            ProductDetailBinding(
                                                                                                view as CoordinatorLayout,
                                                                                                appbarLayout,
                                                                                                buttonsContainer,
                                                                                                featuresLayout,
                                                                                                insuranceImage,
                                                                                                insuranceName,
                                                                                                insuranceObjects,
                                                                                                insuranceObjectsLabel,
                                                                                                insuranceSubtitle,
                                                                                                leaveRequestButton,
                                                                                                progressOverlay,
                                                                                                tariffLayout,
                                                                                                toolbar,
                                                                                                toolbarContentScrim,
                                                                                                toolbarTitleTextView,
                                                                                                viewPager,
                                                                                            )
                                                                                        } else {
                                                                                            // The deepest failure of index 7: reached only when
                                                                                            // all eighteen earlier IDs were found and viewPager
                                                                                            // alone is missing.
                                                                                            throw  NullPointerException(
                                                                                                "Missing required view with ID: ${
                                                                                                view.resources.getResourceName(
                                                                                                    VelbeZoIds.viewPager,
                                                                                                )
                                                                                                }"
                                                                                            )
                                                                                        }
                                                                                    } else {
                                                                                        throw  NullPointerException(
                                                                                            "Missing required view with ID: ${
                                                                                            view.resources.getResourceName(
                                                                                                VelbeZoIds.toolbarTitleTextView,
                                                                                            )
                                                                                            }"
                                                                                        )
                                                                                    }
                                                                                } else {
                                                                                    throw  NullPointerException(
                                                                                        "Missing required view with ID: ${
                                                                                        view.resources.getResourceName(
                                                                                            VelbeZoIds.toolbarContentScrim,
                                                                                        )
                                                                                        }"
                                                                                    )
                                                                                }
                                                                            } else {
                                                                                throw  NullPointerException(
                                                                                    "Missing required view with ID: ${
                                                                                    view.resources.getResourceName(
                                                                                        VelbeZoIds.toolbar,
                                                                                    )
                                                                                    }"
                                                                                )
                                                                            }
                                                                        } else {
                                                                            throw  NullPointerException(
                                                                                "Missing required view with ID: ${
                                                                                view.resources.getResourceName(
                                                                                    VelbeZoIds.tariffsTitleTextView,
                                                                                )
                                                                                }"
                                                                            )
                                                                        }
                                                                    } else {
                                                                        throw  NullPointerException(
                                                                            "Missing required view with ID: ${
                                                                            view.resources.getResourceName(
                                                                                VelbeZoIds.tariffLayout,
                                                                            )
                                                                            }"
                                                                        )
                                                                    }
                                                                } else {
                                                                    throw  NullPointerException(
                                                                        "Missing required view with ID: ${
                                                                        view.resources.getResourceName(
                                                                            VelbeZoIds.selectProgramTextView,
                                                                        )
                                                                        }"
                                                                    )
                                                                }
                                                            } else {
                                                                throw  NullPointerException(
                                                                    "Missing required view with ID: ${
                                                                    view.resources.getResourceName(
                                                                        VelbeZoIds.progressOverlay,
                                                                    )
                                                                    }"
                                                                )
                                                            }
                                                        } else {
                                                            // Reached when nestedScrollView is absent after ten
                                                            // children were found. The message names a view that
                                                            // the binding would not have held.
                                                            throw  NullPointerException(
                                                                "Missing required view with ID: ${
                                                                view.resources.getResourceName(
                                                                    VelbeZoIds.nestedScrollView,
                                                                )
                                                                }"
                                                            )
                                                        }
                                                    } else {
                                                        throw  NullPointerException(
                                                            "Missing required view with ID: ${
                                                            view.resources.getResourceName(
                                                                VelbeZoIds.leaveRequestButton,
                                                            )
                                                            }"
                                                        )
                                                    }
                                                } else {
                                                    throw  NullPointerException(
                                                        "Missing required view with ID: ${
                                                        view.resources.getResourceName(
                                                            VelbeZoIds.insuranceSubtitle,
                                                        )
                                                        }"
                                                    )
                                                }
                                            } else {
                                                throw  NullPointerException(
                                                    "Missing required view with ID: ${
                                                    view.resources.getResourceName(
                                                        VelbeZoIds.insuranceObjectsLabel,
                                                    )
                                                    }"
                                                )
                                            }
                                        } else {
                                            throw  NullPointerException(
                                                "Missing required view with ID: ${
                                                view.resources.getResourceName(
                                                    VelbeZoIds.insuranceObjects,
                                                )
                                                }"
                                            )
                                        }
                                    } else {
                                        throw  NullPointerException(
                                            "Missing required view with ID: ${
                                            view.resources.getResourceName(
                                                VelbeZoIds.insuranceName,
                                            )
                                            }"
                                        )
                                    }
                                } else {
                                    throw  NullPointerException(
                                        "Missing required view with ID: ${
                                        view.resources.getResourceName(
                                            VelbeZoIds.insuranceImage,
                                        )
                                        }"
                                    )
                                }
                            } else {
                                throw  NullPointerException(
                                    "Missing required view with ID: ${
                                    view.resources.getResourceName(
                                        VelbeZoIds.featuresLayout,
                                    )
                                    }"
                                )
                            }
                        } else {
                            throw  NullPointerException(
                                "Missing required view with ID: ${
                                view.resources.getResourceName(
                                    VelbeZoIds.downloadImageView,
                                )
                                }"
                            )
                        }
                    } else {
                        throw  NullPointerException(
                            "Missing required view with ID: ${
                            view.resources.getResourceName(
                                VelbeZoIds.buttonsContainer,
                            )
                            }"
                        )
                    }
                } else {
                    // The earliest failure of index 7: appbarLayout is missing and none of the
                    // other eighteen lookups has run.
                    throw  NullPointerException(
                        "Missing required view with ID: ${
                        view.resources.getResourceName(
                            VelbeZoIds.appbarLayout,
                        )
                        }"
                    )
                }
            }

            // ProductPropositionsBinding needs no child lookups. The root must itself be a
            // UiProductPropositionsListView, and that one object fills both constructor
            // parameters.
            8 -> {
                // The only failures possible in this branch are the Fragment cast, requireView
                // when there is no view, and the root cast inside the constructor call.
                val view = (p1 as Fragment).requireView()
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                // After view as UiProductPropositionsListView in the first argument, Kotlin
                // smart-casts the val view, so the second argument is passed with that narrowed
                // type without a second explicit cast.
                ProductPropositionsBinding(
                    view as UiProductPropositionsListView,
                    view,
                )
            }

            // ListBinding wraps a root that must itself be a RecyclerView. With no children to
            // check, a fragment whose view is a RecyclerView always yields a binding here.
            9 -> {
                val view = (p1 as Fragment).requireView()
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                // A root of any other type throws ClassCastException at this call; there is no
                // NullPointerException with an ID name in this branch.
                ListBinding(
                    view as RecyclerView,
                )
            }

            // ContentBinding needs seven children on a FrameLayout root, all passed in lookup
            // order. The IDs are written as app.investments.res.IdRes because the imported IdRes
            // is app.legacy.IdRes, used by index 3, and the short name would resolve to that
            // holder.
            10 -> {
                val view = (p1 as Fragment).requireView()
                // emptyTextView is the first lookup; if it is missing, none of the remaining six
                // IDs is looked up.
                val emptyTextView = ViewLookup.findChildViewById(app.investments.res.IdRes.emptyTextView, view) as ViennaTextView?
                if (emptyTextView != null) {
                    // errorMessageTextView must be a ViennaTextView; its else reports
                    // errorMessageTextView only when emptyTextView was found.
                    val errorMessageTextView = ViewLookup.findChildViewById(app.investments.res.IdRes.errorMessageTextView, view) as ViennaTextView?
                    if (errorMessageTextView != null) {
                        // This errorView must be a LinearLayout, while manifests.ViewIds.errorView
                        // in indexes 22 and 23 must be a ViennaStatus. They are separate constants
                        // from different holders.
                        val errorView = ViewLookup.findChildViewById(app.investments.res.IdRes.errorView, view) as LinearLayout?
                        if (errorView != null) {
                            // progressBar must be a ViennaSpinner, matching
                            // DalbeRelViewIds.progressBar in index 15 in type though not in
                            // constant.
                            val progressBar = ViewLookup.findChildViewById(app.investments.res.IdRes.progressBar, view) as ViennaSpinner?
                            if (progressBar != null) {
                                // recyclerView comes from app.investments.res.IdRes. A view found
                                // under a same-named ID from another holder would not match this
                                // one.
                                val recyclerView = ViewLookup.findChildViewById(app.investments.res.IdRes.recyclerView, view) as RecyclerView?
                                if (recyclerView != null) {
                                    // refreshButton must be a TorleVia and is the sixth of the
                                    // seven children.
                                    val refreshButton = ViewLookup.findChildViewById(app.investments.res.IdRes.refreshButton, view) as TorleVia?
                                    if (refreshButton != null) {
                                        // swipeRefreshLayout must be a UiSwipeRefreshLayout; it is
                                        // the last lookup and the last constructor argument.
                                        val swipeRefreshLayout = ViewLookup.findChildViewById(app.investments.res.IdRes.swipeRefreshLayout, view) as UiSwipeRefreshLayout?
                                        if (swipeRefreshLayout != null) {
                                            // The root is cast to FrameLayout in this call.
                                            // emptyTextView and errorMessageTextView share the
                                            // type ViennaTextView, so exchanging them would
                                            // compile and swap their roles.
                                            ContentBinding(
                                                view as FrameLayout,
                                                emptyTextView,
                                                errorMessageTextView,
                                                errorView,
                                                progressBar,
                                                recyclerView,
                                                refreshButton,
                                                swipeRefreshLayout,
                                            )
                                        } else {
                                            throw  NullPointerException(
                                                "Missing required view with ID: ${
                                                view.resources.getResourceName(
                                                    app.investments.res.IdRes.swipeRefreshLayout,
                                                )
                                                }"
                                            )
                                        }
                                    } else {
                                        throw  NullPointerException(
                                            "Missing required view with ID: ${
                                            view.resources.getResourceName(
                                                app.investments.res.IdRes.refreshButton,
                                            )
                                            }"
                                        )
                                    }
                                } else {
                                    throw  NullPointerException(
                                        "Missing required view with ID: ${
                                        view.resources.getResourceName(
                                            app.investments.res.IdRes.recyclerView,
                                        )
                                        }"
                                    )
                                }
                            } else {
                                throw  NullPointerException(
                                    "Missing required view with ID: ${
                                    view.resources.getResourceName(
                                        app.investments.res.IdRes.progressBar,
                                    )
                                    }"
                                )
                            }
                        } else {
                            throw  NullPointerException(
                                "Missing required view with ID: ${
                                view.resources.getResourceName(
                                    app.investments.res.IdRes.errorView,
                                )
                                }"
                            )
                        }
                    } else {
                        throw  NullPointerException(
                            "Missing required view with ID: ${
                            view.resources.getResourceName(
                                app.investments.res.IdRes.errorMessageTextView,
                            )
                            }"
                        )
                    }
                } else {
                    throw  NullPointerException(
                        "Missing required view with ID: ${
                        view.resources.getResourceName(
                            app.investments.res.IdRes.emptyTextView,
                        )
                        }"
                    )
                }
            }

            // ChoosePeriodBinding needs a LinearLayout root with a calendar view and an apply
            // control, both identified through PeriodCalendarIds.
            11 -> {
                val view = (p1 as Fragment).requireView()
                // The cast targets the imported com.kizitonwose.calendarview.CalendarView, not
                // android.widget.CalendarView. A platform CalendarView under this ID therefore
                // throws ClassCastException.
                val calendarView = ViewLookup.findChildViewById(PeriodCalendarIds.calendarView, view) as CalendarView?
                if (calendarView != null) {
                    // choosePeriodCalendarApply must be a TorleVia. It is checked only after the
                    // calendar was found, so a layout missing both reports calendarView.
                    val choosePeriodCalendarApply = ViewLookup.findChildViewById(PeriodCalendarIds.choosePeriodCalendarApply, view) as TorleVia?
                    if (choosePeriodCalendarApply != null) {
                        // The root cast to LinearLayout runs after both lookups; the calendar and
                        // the apply control follow in lookup order.
                        ChoosePeriodBinding(
                            view as LinearLayout,
                            calendarView,
                            choosePeriodCalendarApply,
                        )
                    } else {
                        throw  NullPointerException(
                            "Missing required view with ID: ${
                            view.resources.getResourceName(
                                PeriodCalendarIds.choosePeriodCalendarApply,
                            )
                            }"
                        )
                    }
                } else {
                    throw  NullPointerException(
                        "Missing required view with ID: ${
                        view.resources.getResourceName(
                            PeriodCalendarIds.calendarView,
                        )
                        }"
                    )
                }
            }

            // ListRecyclerBinding is viewbinding.RecyclerBinding under an import alias, kept apart
            // from app.viewbinding.screens.RecyclerBinding at index 21. The IDs are written as
            // certificatecreate.ViewIds because the bare ViewIds here resolves to
            // manifests.ViewIds.
            12 -> {
                val view = (p1 as Fragment).requireView()
                // valuesRecyclerView must be a RecyclerView, and it is the only child the binding
                // receives.
                val valuesRecyclerView = ViewLookup.findChildViewById(certificatecreate.ViewIds.valuesRecyclerView, view) as RecyclerView?
                if (valuesRecyclerView != null) {
                    // viennaTextView must exist as a ViennaTextView, but the constructor takes
                    // only the root and valuesRecyclerView, so this lookup only gates
                    // construction.
                    val viennaTextView = ViewLookup.findChildViewById(certificatecreate.ViewIds.viennaTextView, view) as ViennaTextView?
                    if (viennaTextView != null) {
                        // The root cast to LinearLayout comes only after both lookups succeed; the
                        // binding gets two arguments in all.
                        ListRecyclerBinding(
                            view as LinearLayout,
                            valuesRecyclerView,
                        )
                    } else {
                        throw  NullPointerException(
                            "Missing required view with ID: ${
                            view.resources.getResourceName(
                                certificatecreate.ViewIds.viennaTextView,
                            )
                            }"
                        )
                    }
                } else {
                    throw  NullPointerException(
                        "Missing required view with ID: ${
                        view.resources.getResourceName(
                            certificatecreate.ViewIds.valuesRecyclerView,
                        )
                        }"
                    )
                }
            }

            // StatusScreenBinding needs a FrameLayout root holding a ViennaSpinner and a
            // ViennaStatusScreenTemplate, both passed on.
            13 -> {
                val view = (p1 as Fragment).requireView()
                // Indexes 13, 14, 15 and 17 all draw from DalbeRelViewIds, and each checks
                // only the IDs its own layout needs.
                val spinner = ViewLookup.findChildViewById(DalbeRelViewIds.spinner, view) as ViennaSpinner?
                if (spinner != null) {
                    // statusScreen is the second and last lookup; a missing one is reported only
                    // when the spinner was found.
                    val statusScreen = ViewLookup.findChildViewById(DalbeRelViewIds.statusScreen, view) as ViennaStatusScreenTemplate?
                    if (statusScreen != null) {
                        // The root cast to FrameLayout runs here, so a root of another type throws
                        // ClassCastException only after both children were found.
                        StatusScreenBinding(
                            view as FrameLayout,
                            spinner,
                            statusScreen,
                        )
                    } else {
                        throw  NullPointerException(
                            "Missing required view with ID: ${
                            view.resources.getResourceName(
                                DalbeRelViewIds.statusScreen,
                            )
                            }"
                        )
                    }
                } else {
                    throw  NullPointerException(
                        "Missing required view with ID: ${
                        view.resources.getResourceName(
                            DalbeRelViewIds.spinner,
                        )
                        }"
                    )
                }
            }

            // ConstraintScreenBinding needs seven DalbeRelViewIds children on a ConstraintLayout
            // root, all passed in lookup order.
            14 -> {
                val view = (p1 as Fragment).requireView()
                // bannerImgView must be an AppCompatImageView. Index 15 checks the same constant
                // with the same type as its first lookup.
                val bannerImgView = ViewLookup.findChildViewById(DalbeRelViewIds.bannerImgView, view) as AppCompatImageView?
                if (bannerImgView != null) {
                    // DalbeRelViewIds.content must be a LinearLayout here. IdResources.content,
                    // from another holder, is a ConstraintLayout in index 19 and a LinearLayout in
                    // index 24.
                    val content = ViewLookup.findChildViewById(DalbeRelViewIds.content, view) as LinearLayout?
                    if (content != null) {
                        // finishButton must be a TorleVia and is the third child argument.
                        val finishButton = ViewLookup.findChildViewById(DalbeRelViewIds.finishButton, view) as TorleVia?
                        if (finishButton != null) {
                            // spinnerView is a separate constant from DalbeRelViewIds.spinner in
                            // index 13, though both must be ViennaSpinner; a layout that uses one
                            // ID does not satisfy a lookup for the other.
                            val spinnerView = ViewLookup.findChildViewById(DalbeRelViewIds.spinnerView, view) as ViennaSpinner?
                            if (spinnerView != null) {
                                // subtitleTextView must be a ViennaTextView and is looked up
                                // before the toolbar and the title.
                                val subtitleTextView = ViewLookup.findChildViewById(DalbeRelViewIds.subtitleTextView, view) as ViennaTextView?
                                if (subtitleTextView != null) {
                                    // supportToolbar must be a ViennaToolbar, the same type as
                                    // errorToolbar in index 17.
                                    val supportToolbar = ViewLookup.findChildViewById(DalbeRelViewIds.supportToolbar, view) as ViennaToolbar?
                                    if (supportToolbar != null) {
                                        // DalbeRelViewIds.titleTextView is distinct from
                                        // SybeZaIds.titleTextView in indexes 5 and 6 and from
                                        // AsmViewIds.titleTextView in the else branch, even though
                                        // they share a name.
                                        val titleTextView = ViewLookup.findChildViewById(DalbeRelViewIds.titleTextView, view) as ViennaTextView?
                                        if (titleTextView != null) {
                                            // subtitleTextView and titleTextView share the type
                                            // ViennaTextView, so exchanging them would compile and
                                            // swap their roles. The root cast to ConstraintLayout
                                            // happens only in this call.
                                            ConstraintScreenBinding(
                                                view as ConstraintLayout,
                                                bannerImgView,
                                                content,
                                                finishButton,
                                                spinnerView,
                                                subtitleTextView,
                                                supportToolbar,
                                                titleTextView,
                                            )
                                        } else {
                                            throw  NullPointerException(
                                                "Missing required view with ID: ${
                                                view.resources.getResourceName(
                                                    DalbeRelViewIds.titleTextView,
                                                )
                                                }"
                                            )
                                        }
                                    } else {
                                        throw  NullPointerException(
                                            "Missing required view with ID: ${
                                            view.resources.getResourceName(
                                                DalbeRelViewIds.supportToolbar,
                                            )
                                            }"
                                        )
                                    }
                                } else {
                                    throw  NullPointerException(
                                        "Missing required view with ID: ${
                                        view.resources.getResourceName(
                                            DalbeRelViewIds.subtitleTextView,
                                        )
                                        }"
                                    )
                                }
                            } else {
                                throw  NullPointerException(
                                    "Missing required view with ID: ${
                                    view.resources.getResourceName(
                                        DalbeRelViewIds.spinnerView,
                                    )
                                    }"
                                )
                            }
                        } else {
                            throw  NullPointerException(
                                "Missing required view with ID: ${
                                view.resources.getResourceName(
                                    DalbeRelViewIds.finishButton,
                                )
                                }"
                            )
                        }
                    } else {
                        throw  NullPointerException(
                            "Missing required view with ID: ${
                            view.resources.getResourceName(
                                DalbeRelViewIds.content,
                            )
                            }"
                        )
                    }
                } else {
                    // Runs when bannerImgView, the first of the seven lookups, is missing.
                    throw  NullPointerException(
                        "Missing required view with ID: ${
                        view.resources.getResourceName(
                            DalbeRelViewIds.bannerImgView,
                        )
                        }"
                    )
                }
            }

            // PropositionBinding needs five DalbeRelViewIds children on a FrameLayout root, all
            // passed in lookup order.
            15 -> {
                val view = (p1 as Fragment).requireView()
                // bannerImgView is the first lookup here, as in index 14, with the same
                // AppCompatImageView cast.
                val bannerImgView = ViewLookup.findChildViewById(DalbeRelViewIds.bannerImgView, view) as AppCompatImageView?
                if (bannerImgView != null) {
                    // contentContainer must be a UiProductPropositionView here. Under index 14,
                    // DalbeRelViewIds.content is a different ID, cast to LinearLayout.
                    val contentContainer = ViewLookup.findChildViewById(DalbeRelViewIds.contentContainer, view) as UiProductPropositionView?
                    if (contentContainer != null) {
                        // emptyView must be a ViennaStatus. Its container is checked separately on
                        // the next lookup.
                        val emptyView = ViewLookup.findChildViewById(DalbeRelViewIds.emptyView, view) as ViennaStatus?
                        if (emptyView != null) {
                            // emptyViewContainer must be a LinearLayout, and it is passed right
                            // after emptyView.
                            val emptyViewContainer = ViewLookup.findChildViewById(DalbeRelViewIds.emptyViewContainer, view) as LinearLayout?
                            if (emptyViewContainer != null) {
                                // DalbeRelViewIds.progressBar is a different constant from
                                // app.investments.res.IdRes.progressBar in index 10, though both
                                // must be ViennaSpinner.
                                val progressBar = ViewLookup.findChildViewById(DalbeRelViewIds.progressBar, view) as ViennaSpinner?
                                if (progressBar != null) {
                                    // The root cast to FrameLayout runs after all five lookups.
                                    // The five children follow in lookup order.
                                    PropositionBinding(
                                        view as FrameLayout,
                                        bannerImgView,
                                        contentContainer,
                                        emptyView,
                                        emptyViewContainer,
                                        progressBar,
                                    )
                                } else {
                                    throw  NullPointerException(
                                        "Missing required view with ID: ${
                                        view.resources.getResourceName(
                                            DalbeRelViewIds.progressBar,
                                        )
                                        }"
                                    )
                                }
                            } else {
                                throw  NullPointerException(
                                    "Missing required view with ID: ${
                                    view.resources.getResourceName(
                                        DalbeRelViewIds.emptyViewContainer,
                                    )
                                    }"
                                )
                            }
                        } else {
                            throw  NullPointerException(
                                "Missing required view with ID: ${
                                view.resources.getResourceName(
                                    DalbeRelViewIds.emptyView,
                                )
                                }"
                            )
                        }
                    } else {
                        throw  NullPointerException(
                            "Missing required view with ID: ${
                            view.resources.getResourceName(
                                DalbeRelViewIds.contentContainer,
                            )
                            }"
                        )
                    }
                } else {
                    throw  NullPointerException(
                        "Missing required view with ID: ${
                        view.resources.getResourceName(
                            DalbeRelViewIds.bannerImgView,
                        )
                        }"
                    )
                }
            }

            // SimpleScreenBinding takes the root, which must be a ViennaSimpleScreenTemplate, and
            // the recycler. tariffsListView must be present as a FragmentContainerView but is not
            // passed.
            16 -> {
                // The view is the only thing taken from the fragment here; the branch never
                // touches the fragment's child fragment manager.
                val view = (p1 as Fragment).requireView()
                // This is qualified with elrarix.ids because the bare ViewIds in this file
                // resolves to manifests.ViewIds. Dropping the prefix would compile against the
                // wrong ID set wherever the names overlap, such as recyclerView.
                val recycler = ViewLookup.findChildViewById(elrarix.ids.ViewIds.recycler, view) as RecyclerView?
                if (recycler != null) {
                    // The root cast sits after the recycler lookup. A root of another type
                    // therefore throws ClassCastException only when recycler was found, and before
                    // tariffsListView is checked.
                    val template = view as ViennaSimpleScreenTemplate
                    // tariffsListView must be a FragmentContainerView. Its presence gates
                    // construction even though SimpleScreenBinding does not receive it.
                    val tariffsListView = ViewLookup.findChildViewById(elrarix.ids.ViewIds.tariffsListView, view) as FragmentContainerView?
                    if (tariffsListView != null) {
                        // The cast in the template local already narrowed the root, so this call
                        // needs no further cast.
                        SimpleScreenBinding(
                            template,
                            recycler,
                        )
                    } else {
                        throw  NullPointerException(
                            "Missing required view with ID: ${
                            view.resources.getResourceName(
                                elrarix.ids.ViewIds.tariffsListView,
                            )
                            }"
                        )
                    }
                } else {
                    // Runs when recycler is missing. It is checked before the root cast, so a
                    // layout with both problems reports this one.
                    throw  NullPointerException(
                        "Missing required view with ID: ${
                        view.resources.getResourceName(
                            elrarix.ids.ViewIds.recycler,
                        )
                        }"
                    )
                }
            }

            // SquircleCellsBinding makes eight DalbeRelViewIds lookups on a ConstraintLayout root.
            // startErrorSubTitle, startErrorTitle and warningImageView must be present, but only
            // the root and five children reach the constructor.
            17 -> {
                val view = (p1 as Fragment).requireView()
                // callPhoneCell must be a ViennaSquircleCell, the first of three cells of that
                // type in this chain.
                val callPhoneCell = ViewLookup.findChildViewById(DalbeRelViewIds.callPhoneCell, view) as ViennaSquircleCell?
                if (callPhoneCell != null) {
                    // DalbeRelViewIds.emailCell must be a ViennaSquircleCell, while
                    // IdResources.emailCell in index 24 must be a ViennaSimpleInput. They are
                    // separate constants.
                    val emailCell = ViewLookup.findChildViewById(DalbeRelViewIds.emailCell, view) as ViennaSquircleCell?
                    if (emailCell != null) {
                        // errorToolbar must be a ViennaToolbar and is the third argument to the
                        // binding.
                        val errorToolbar = ViewLookup.findChildViewById(DalbeRelViewIds.errorToolbar, view) as ViennaToolbar?
                        if (errorToolbar != null) {
                            // startErrorSubTitle must exist as a ViennaTextView, but it only gates
                            // construction.
                            val startErrorSubTitle = ViewLookup.findChildViewById(DalbeRelViewIds.startErrorSubTitle, view) as ViennaTextView?
                            if (startErrorSubTitle != null) {
                                // startErrorTitle is likewise required and not passed on; a layout
                                // missing it fails before supportInfoCell is looked up.
                                val startErrorTitle = ViewLookup.findChildViewById(DalbeRelViewIds.startErrorTitle, view) as ViennaTextView?
                                if (startErrorTitle != null) {
                                    // supportInfoCell is the third ViennaSquircleCell. Any
                                    // reordering of callPhoneCell, emailCell and supportInfoCell
                                    // in the call would compile and bind the wrong cells.
                                    val supportInfoCell = ViewLookup.findChildViewById(DalbeRelViewIds.supportInfoCell, view) as ViennaSquircleCell?
                                    if (supportInfoCell != null) {
                                        // tryAgainButton must be a TorleVia and is the last child
                                        // argument.
                                        val tryAgainButton = ViewLookup.findChildViewById(DalbeRelViewIds.tryAgainButton, view) as TorleVia?
                                        if (tryAgainButton != null) {
                                            // warningImageView is cast to ViennaSquircle and must
                                            // be present, though the binding does not receive it.
                                            val warningImageView = ViewLookup.findChildViewById(DalbeRelViewIds.warningImageView, view) as ViennaSquircle?
                                            if (warningImageView != null) {
                                                // The root cast to ConstraintLayout runs after all
                                                // eight lookups. The arguments are the root, the
                                                // first three lookups in order, then supportInfoCell
                                                // and tryAgainButton.
                                                SquircleCellsBinding(
                                                    view as ConstraintLayout,
                                                    callPhoneCell,
                                                    emailCell,
                                                    errorToolbar,
                                                    supportInfoCell,
                                                    tryAgainButton,
                                                )
                                            } else {
                                                // The deepest failure of index 17: reached only when
                                                // the seven earlier IDs were found and
                                                // warningImageView is missing.
                                                throw  NullPointerException(
                                                    "Missing required view with ID: ${
                                                    view.resources.getResourceName(
                                                        DalbeRelViewIds.warningImageView,
                                                    )
                                                    }"
                                                )
                                            }
                                        } else {
                                            throw  NullPointerException(
                                                "Missing required view with ID: ${
                                                view.resources.getResourceName(
                                                    DalbeRelViewIds.tryAgainButton,
                                                )
                                                }"
                                            )
                                        }
                                    } else {
                                        throw  NullPointerException(
                                            "Missing required view with ID: ${
                                            view.resources.getResourceName(
                                                DalbeRelViewIds.supportInfoCell,
                                            )
                                            }"
                                        )
                                    }
                                } else {
                                    throw  NullPointerException(
                                        "Missing required view with ID: ${
                                        view.resources.getResourceName(
                                            DalbeRelViewIds.startErrorTitle,
                                        )
                                        }"
                                    )
                                }
                            } else {
                                throw  NullPointerException(
                                    "Missing required view with ID: ${
                                    view.resources.getResourceName(
                                        DalbeRelViewIds.startErrorSubTitle,
                                    )
                                    }"
                                )
                            }
                        } else {
                            throw  NullPointerException(
                                "Missing required view with ID: ${
                                view.resources.getResourceName(
                                    DalbeRelViewIds.errorToolbar,
                                )
                                }"
                            )
                        }
                    } else {
                        throw  NullPointerException(
                            "Missing required view with ID: ${
                            view.resources.getResourceName(
                                DalbeRelViewIds.emailCell,
                            )
                            }"
                        )
                    }
                } else {
                    throw  NullPointerException(
                        "Missing required view with ID: ${
                        view.resources.getResourceName(
                            DalbeRelViewIds.callPhoneCell,
                        )
                        }"
                    )
                }
            }

            // ZenneLioBinding needs a ConstraintLayout root with a RecyclerView, a header
            // ViennaTextView and a ViennaToolbar from IxtaRioViewIds, all passed in lookup order.
            18 -> {
                val view = (p1 as Fragment).requireView()
                // zenneLioRecyclerView is checked first; a missing one stops the branch before the
                // header is looked up.
                val zenneLioRecyclerView = ViewLookup.findChildViewById(IxtaRioViewIds.zenneLioRecyclerView, view) as RecyclerView?
                if (zenneLioRecyclerView != null) {
                    // brokerUsaStocksHeader must be a ViennaTextView and is the second argument
                    // after the root.
                    val brokerUsaStocksHeader = ViewLookup.findChildViewById(IxtaRioViewIds.brokerUsaStocksHeader, view) as ViennaTextView?
                    if (brokerUsaStocksHeader != null) {
                        // IxtaRioViewIds.toolbar must be a ViennaToolbar, unlike
                        // VelbeZoIds.toolbar in index 7, which must be the AppCompat Toolbar.
                        val toolbar = ViewLookup.findChildViewById(IxtaRioViewIds.toolbar, view) as ViennaToolbar?
                        if (toolbar != null) {
                            // The root cast to ConstraintLayout runs after all three lookups
                            // succeed.
                            ZenneLioBinding(
                                view as ConstraintLayout,
                                zenneLioRecyclerView,
                                brokerUsaStocksHeader,
                                toolbar,
                            )
                        } else {
                            throw  NullPointerException(
                                "Missing required view with ID: ${
                                view.resources.getResourceName(
                                    IxtaRioViewIds.toolbar,
                                )
                                }"
                            )
                        }
                    } else {
                        throw  NullPointerException(
                            "Missing required view with ID: ${
                            view.resources.getResourceName(
                                IxtaRioViewIds.brokerUsaStocksHeader,
                            )
                            }"
                        )
                    }
                } else {
                    throw  NullPointerException(
                        "Missing required view with ID: ${
                        view.resources.getResourceName(
                            IxtaRioViewIds.zenneLioRecyclerView,
                        )
                        }"
                    )
                }
            }

            // GarsaRoBinding makes twenty-three IdResources lookups on a FrameLayout root, the
            // longest chain in this file. The IDs form three parallel groups, production, sales
            // and service, plus content, description, nextButton, progressLayout and
            // screenTemplate.
            19 -> {
                val view = (p1 as Fragment).requireView()
                // IdResources.content must be a ConstraintLayout here but a LinearLayout in index
                // 24. Each layout must give that ID the type its own branch expects.
                val content = ViewLookup.findChildViewById(IdResources.content, view) as ConstraintLayout?
                if (content != null) {
                    // description must be a ViennaTextView. It is one of the IDs checked here that
                    // GarsaRoBinding does not receive.
                    val description = ViewLookup.findChildViewById(IdResources.description, view) as ViennaTextView?
                    if (description != null) {
                        // IdResources.nextButton is also required by index 24. In both layouts it
                        // must be a TorleVia.
                        val nextButton = ViewLookup.findChildViewById(IdResources.nextButton, view) as TorleVia?
                        if (nextButton != null) {
                            // productionDescription opens the production group; the group's seven
                            // lookups run consecutively from here to productionViews.
                            val productionDescription = ViewLookup.findChildViewById(IdResources.productionDescription, view) as ViennaSimpleInput?
                            if (productionDescription != null) {
                                // productionGroupSelector must be a ViennaGroupCellSelector, as
                                // salesGroupSelector is further down.
                                val productionGroupSelector = ViewLookup.findChildViewById(IdResources.productionGroupSelector, view) as ViennaGroupCellSelector?
                                if (productionGroupSelector != null) {
                                    // productionSelectorError must be a ViennaTextView, and it is
                                    // passed to the binding.
                                    val productionSelectorError = ViewLookup.findChildViewById(IdResources.productionSelectorError, view) as ViennaTextView?
                                    if (productionSelectorError != null) {
                                        // productionSelectorTitle is required but not passed, so a
                                        // layout without it fails here even though the binding
                                        // never holds it.
                                        val productionSelectorTitle = ViewLookup.findChildViewById(IdResources.productionSelectorTitle, view) as ViennaTextView?
                                        if (productionSelectorTitle != null) {
                                            // productionSwitch must be a GarroVoSwitch. The sales
                                            // and service groups each have a matching switch of
                                            // the same type.
                                            val productionSwitch = ViewLookup.findChildViewById(IdResources.productionSwitch, view) as GarroVoSwitch?
                                            if (productionSwitch != null) {
                                                // productionTitle is required but is not one of the
                                                // seventeen constructor arguments.
                                                val productionTitle = ViewLookup.findChildViewById(IdResources.productionTitle, view) as ViennaTextView?
                                                if (productionTitle != null) {
                                                    // productionViews must be a ConstraintLayout Group
                                                    // helper; salesViews and serviceViews below need the
                                                    // same type.
                                                    val productionViews = ViewLookup.findChildViewById(IdResources.productionViews, view) as Group?
                                                    if (productionViews != null) {
                                                        // IdResources.progressLayout must be a
                                                        // ViennaSpinner, as in index 24, unlike
                                                        // ChangeLimitIds.progressLayout in index 0, which
                                                        // must be a FrameLayout.
                                                        val progressLayout = ViewLookup.findChildViewById(IdResources.progressLayout, view) as ViennaSpinner?
                                                        if (progressLayout != null) {
                                                            // salesDescription opens the sales group, which
                                                            // mirrors the production group with the same seven
                                                            // types in the same order.
                                                            val salesDescription = ViewLookup.findChildViewById(IdResources.salesDescription, view) as ViennaSimpleInput?
                                                            if (salesDescription != null) {
                                                                // salesGroupSelector must be a
                                                                // ViennaGroupCellSelector. It shares that type with
                                                                // productionGroupSelector, so exchanging the two in
                                                                // the call would compile.
                                                                val salesGroupSelector = ViewLookup.findChildViewById(IdResources.salesGroupSelector, view) as ViennaGroupCellSelector?
                                                                if (salesGroupSelector != null) {
                                                                    // salesSelectorError is passed to the binding; the
                                                                    // selector title looked up next is not.
                                                                    val salesSelectorError = ViewLookup.findChildViewById(IdResources.salesSelectorError, view) as ViennaTextView?
                                                                    if (salesSelectorError != null) {
                                                                        // salesSelectorTitle is required but not passed,
                                                                        // like productionSelectorTitle.
                                                                        val salesSelectorTitle = ViewLookup.findChildViewById(IdResources.salesSelectorTitle, view) as ViennaTextView?
                                                                        if (salesSelectorTitle != null) {
                                                                            // salesSwitch must be a GarroVoSwitch; a view of
                                                                            // another type under this ID throws
                                                                            // ClassCastException here.
                                                                            val salesSwitch = ViewLookup.findChildViewById(IdResources.salesSwitch, view) as GarroVoSwitch?
                                                                            if (salesSwitch != null) {
                                                                                // salesTitle is required but not passed to
                                                                                // GarsaRoBinding.
                                                                                val salesTitle = ViewLookup.findChildViewById(IdResources.salesTitle, view) as ViennaTextView?
                                                                                if (salesTitle != null) {
                                                                                    // salesViews must be a Group, and it is the last
                                                                                    // member of the sales group.
                                                                                    val salesViews = ViewLookup.findChildViewById(IdResources.salesViews, view) as Group?
                                                                                    if (salesViews != null) {
                                                                                        // screenTemplate must be a
                                                                                        // ViennaSimpleScreenTemplate, the same type and
                                                                                        // constant that index 24 requires.
                                                                                        val screenTemplate = ViewLookup.findChildViewById(IdResources.screenTemplate, view) as ViennaSimpleScreenTemplate?
                                                                                        if (screenTemplate != null) {
                                                                                            // serviceDescription opens the service group, which
                                                                                            // has only four members and no selector or error
                                                                                            // view.
                                                                                            val serviceDescription = ViewLookup.findChildViewById(IdResources.serviceDescription, view) as ViennaSimpleInput?
                                                                                            if (serviceDescription != null) {
                                                                                                // serviceSwitch is the third GarroVoSwitch. Any
                                                                                                // reordering of the three switches in the call would
                                                                                                // compile and bind the wrong views.
                                                                                                val serviceSwitch = ViewLookup.findChildViewById(IdResources.serviceSwitch, view) as GarroVoSwitch?
                                                                                                if (serviceSwitch != null) {
                                                                                                    // serviceTitle is the sixth and last ID checked here
                                                                                                    // without being passed, which brings the constructor
                                                                                                    // down to seventeen children.
                                                                                                    val serviceTitle = ViewLookup.findChildViewById(IdResources.serviceTitle, view) as ViennaTextView?
                                                                                                    if (serviceTitle != null) {
                                                                                                        // serviceViews is the twenty-third lookup. Only when
                                                                                                        // it is found does construction go ahead.
                                                                                                        val serviceViews = ViewLookup.findChildViewById(IdResources.serviceViews, view) as Group?
                                                                                                        if (serviceViews != null) {
                                                                                                            // The root must be a FrameLayout. Seventeen children
                                                                                                            // follow in GarsaRoBinding's positional
                                                                                                            // order, which skips some of the IDs checked above.
                                                                                                            GarsaRoBinding(
                                                                                                                view as FrameLayout,
                                                                                                                content,
                                                                                                                nextButton,
                                                                                                                productionDescription,
                                                                                                                productionGroupSelector,
                                                                                                                productionSelectorError,
                                                                                                                productionSwitch,
                                                                                                                productionViews,
                                                                                                                progressLayout,
                                                                                                                salesDescription,
                                                                                                                salesGroupSelector,
                                                                                                                salesSelectorError,
                                                                                                                salesSwitch,
                                                                                                                salesViews,
                                                                                                                screenTemplate,
                                                                                                                serviceDescription,
                                                                                                                serviceSwitch,
                                                                                                                serviceViews,
                                                                                                            )
                                                                                                        } else {
                                                                                                            // The deepest failure in this file: reached only
                                                                                                            // after the twenty-two earlier IDs were found and
                                                                                                            // serviceViews alone is missing.
                                                                                                            throw  NullPointerException(
                                                                                                                "Missing required view with ID: ${
                                                                                                                view.resources.getResourceName(
                                                                                                                    IdResources.serviceViews,
                                                                                                                )
                                                                                                                }"
                                                                                                            )
                                                                                                        }
                                                                                                    } else {
                                                                                                        throw  NullPointerException(
                                                                                                            "Missing required view with ID: ${
                                                                                                            view.resources.getResourceName(
                                                                                                                IdResources.serviceTitle,
                                                                                                            )
                                                                                                            }"
                                                                                                        )
                                                                                                    }
                                                                                                } else {
                                                                                                    throw  NullPointerException(
                                                                                                        "Missing required view with ID: ${
                                                                                                        view.resources.getResourceName(
                                                                                                            IdResources.serviceSwitch,
                                                                                                        )
                                                                                                        }"
                                                                                                    )
                                                                                                }
                                                                                            } else {
                                                                                                throw  NullPointerException(
                                                                                                    "Missing required view with ID: ${
                                                                                                    view.resources.getResourceName(
                                                                                                        IdResources.serviceDescription,
                                                                                                    )
                                                                                                    }"
                                                                                                )
                                                                                            }
                                                                                        } else {
                                                                                            throw  NullPointerException(
                                                                                                "Missing required view with ID: ${
                                                                                                view.resources.getResourceName(
                                                                                                    IdResources.screenTemplate,
                                                                                                )
                                                                                                }"
                                                                                            )
                                                                                        }
                                                                                    } else {
                                                                                        throw  NullPointerException(
                                                                                            "Missing required view with ID: ${
                                                                                            view.resources.getResourceName(
                                                                                                IdResources.salesViews,
                                                                                            )
                                                                                            }"
                                                                                        )
                                                                                    }
                                                                                } else {
                                                                                    throw  NullPointerException(
                                                                                        "Missing required view with ID: ${
                                                                                        view.resources.getResourceName(
                                                                                            IdResources.salesTitle,
                                                                                        )
                                                                                        }"
                                                                                    )
                                                                                }
                                                                            } else {
                                                                                throw  NullPointerException(
                                                                                    "Missing required view with ID: ${
                                                                                    view.resources.getResourceName(
                                                                                        IdResources.salesSwitch,
                                                                                    )
                                                                                    }"
                                                                                )
                                                                            }
                                                                        } else {
                                                                            throw  NullPointerException(
                                                                                "Missing required view with ID: ${
                                                                                view.resources.getResourceName(
                                                                                    IdResources.salesSelectorTitle,
                                                                                )
                                                                                }"
                                                                            )
                                                                        }
                                                                    } else {
                                                                        throw  NullPointerException(
                                                                            "Missing required view with ID: ${
                                                                            view.resources.getResourceName(
                                                                                IdResources.salesSelectorError,
                                                                            )
                                                                            }"
                                                                        )
                                                                    }
                                                                } else {
                                                                    throw  NullPointerException(
                                                                        "Missing required view with ID: ${
                                                                        view.resources.getResourceName(
                                                                            IdResources.salesGroupSelector,
                                                                        )
                                                                        }"
                                                                    )
                                                                }
                                                            } else {
                                                                throw  NullPointerException(
                                                                    "Missing required view with ID: ${
                                                                    view.resources.getResourceName(
                                                                        IdResources.salesDescription,
                                                                    )
                                                                    }"
                                                                )
                                                            }
                                                        } else {
                                                            throw  NullPointerException(
                                                                "Missing required view with ID: ${
                                                                view.resources.getResourceName(
                                                                    IdResources.progressLayout,
                                                                )
                                                                }"
                                                            )
                                                        }
                                                    } else {
                                                        throw  NullPointerException(
                                                            "Missing required view with ID: ${
                                                            view.resources.getResourceName(
                                                                IdResources.productionViews,
                                                            )
                                                            }"
                                                        )
                                                    }
                                                } else {
                                                    throw  NullPointerException(
                                                        "Missing required view with ID: ${
                                                        view.resources.getResourceName(
                                                            IdResources.productionTitle,
                                                        )
                                                        }"
                                                    )
                                                }
                                            } else {
                                                throw  NullPointerException(
                                                    "Missing required view with ID: ${
                                                    view.resources.getResourceName(
                                                        IdResources.productionSwitch,
                                                    )
                                                    }"
                                                )
                                            }
                                        } else {
                                            throw  NullPointerException(
                                                "Missing required view with ID: ${
                                                view.resources.getResourceName(
                                                    IdResources.productionSelectorTitle,
                                                )
                                                }"
                                            )
                                        }
                                    } else {
                                        throw  NullPointerException(
                                            "Missing required view with ID: ${
                                            view.resources.getResourceName(
                                                IdResources.productionSelectorError,
                                            )
                                            }"
                                        )
                                    }
                                } else {
                                    throw  NullPointerException(
                                        "Missing required view with ID: ${
                                        view.resources.getResourceName(
                                            IdResources.productionGroupSelector,
                                        )
                                        }"
                                    )
                                }
                            } else {
                                throw  NullPointerException(
                                    "Missing required view with ID: ${
                                    view.resources.getResourceName(
                                        IdResources.productionDescription,
                                    )
                                    }"
                                )
                            }
                        } else {
                            throw  NullPointerException(
                                "Missing required view with ID: ${
                                view.resources.getResourceName(
                                    IdResources.nextButton,
                                )
                                }"
                            )
                        }
                    } else {
                        throw  NullPointerException(
                            "Missing required view with ID: ${
                            view.resources.getResourceName(
                                IdResources.description,
                            )
                            }"
                        )
                    }
                } else {
                    // The earliest failure of index 19: IdResources.content is absent, and none of
                    // the other twenty-two lookups has run.
                    throw  NullPointerException(
                        "Missing required view with ID: ${
                        view.resources.getResourceName(
                            IdResources.content,
                        )
                        }"
                    )
                }
            }

            // SurveyQuestionsBinding makes eleven IxtaRioViewIds lookups on a ConstraintLayout
            // root. scrollContentLayout is required, but the constructor receives only the other
            // ten.
            20 -> {
                val view = (p1 as Fragment).requireView()
                // errorMessageTips must be a ViennaTips; it is the first lookup and the first
                // child argument.
                val errorMessageTips = ViewLookup.findChildViewById(IxtaRioViewIds.errorMessageTips, view) as ViennaTips?
                if (errorMessageTips != null) {
                    // questionStepperView must be a UiStepperView. Its else runs only when
                    // errorMessageTips was found.
                    val questionStepperView = ViewLookup.findChildViewById(IxtaRioViewIds.questionStepperView, view) as UiStepperView?
                    if (questionStepperView != null) {
                        // The constant keeps the name questions_view_recycler while the local is
                        // questionsViewRecycler, so a search for only one spelling misses the
                        // other. The error message uses the resource name of the constant.
                        val questionsViewRecycler = ViewLookup.findChildViewById(IxtaRioViewIds.questions_view_recycler, view) as RecyclerView?
                        if (questionsViewRecycler != null) {
                            // scrollContentLayout must exist as a LinearLayout but is left out of
                            // the constructor call.
                            val scrollContentLayout = ViewLookup.findChildViewById(IxtaRioViewIds.scrollContentLayout, view) as LinearLayout?
                            if (scrollContentLayout != null) {
                                // stubView is taken as a plain View without a cast, so only its
                                // absence can fail here.
                                val stubView: View? = ViewLookup.findChildViewById(IxtaRioViewIds.stubView, view)
                                if (stubView != null) {
                                    // surveyNextButtonLayout must be a FrameLayout, and the button
                                    // looked up next must be a TorleVia.
                                    val surveyNextButtonLayout = ViewLookup.findChildViewById(IxtaRioViewIds.surveyNextButtonLayout, view) as FrameLayout?
                                    if (surveyNextButtonLayout != null) {
                                        // surveyQuestionNextButton is the seventh lookup and the
                                        // sixth child argument, because scrollContentLayout is
                                        // skipped.
                                        val surveyQuestionNextButton = ViewLookup.findChildViewById(IxtaRioViewIds.surveyQuestionNextButton, view) as TorleVia?
                                        if (surveyQuestionNextButton != null) {
                                            // surveyQuestionsErrorView must be a ViennaStatus,
                                            // like surveyListErrorView in index 26.
                                            val surveyQuestionsErrorView = ViewLookup.findChildViewById(IxtaRioViewIds.surveyQuestionsErrorView, view) as ViennaStatus?
                                            if (surveyQuestionsErrorView != null) {
                                                // surveyQuestionsProgressView must be a
                                                // ViennaSpinner, like surveyListProgressView in
                                                // index 26.
                                                val surveyQuestionsProgressView = ViewLookup.findChildViewById(IxtaRioViewIds.surveyQuestionsProgressView, view) as ViennaSpinner?
                                                if (surveyQuestionsProgressView != null) {
                                                    // surveyScrollView must be the platform ScrollView.
                                                    // A NestedScrollView is not a ScrollView subclass,
                                                    // so one placed here throws ClassCastException.
                                                    val surveyScrollView = ViewLookup.findChildViewById(IxtaRioViewIds.surveyScrollView, view) as ScrollView?
                                                    if (surveyScrollView != null) {
                                                        // surveyToolbar must be a ViennaToolbar and is the
                                                        // last lookup and the last argument.
                                                        val surveyToolbar = ViewLookup.findChildViewById(IxtaRioViewIds.surveyToolbar, view) as ViennaToolbar?
                                                        if (surveyToolbar != null) {
                                                            // The root cast to ConstraintLayout runs only after
                                                            // all eleven lookups succeed; the ten children
                                                            // follow in lookup order.
                                                            SurveyQuestionsBinding(
                                                                view as ConstraintLayout,
                                                                errorMessageTips,
                                                                questionStepperView,
                                                                questionsViewRecycler,
                                                                stubView,
                                                                surveyNextButtonLayout,
                                                                surveyQuestionNextButton,
                                                                surveyQuestionsErrorView,
                                                                surveyQuestionsProgressView,
                                                                surveyScrollView,
                                                                surveyToolbar,
                                                            )
                                                        } else {
                                                            throw  NullPointerException(
                                                                "Missing required view with ID: ${
                                                                view.resources.getResourceName(
                                                                    IxtaRioViewIds.surveyToolbar,
                                                                )
                                                                }"
                                                            )
                                                        }
                                                    } else {
                                                        throw  NullPointerException(
                                                            "Missing required view with ID: ${
                                                            view.resources.getResourceName(
                                                                IxtaRioViewIds.surveyScrollView,
                                                            )
                                                            }"
                                                        )
                                                    }
                                                } else {
                                                    throw  NullPointerException(
                                                        "Missing required view with ID: ${
                                                        view.resources.getResourceName(
                                                            IxtaRioViewIds.surveyQuestionsProgressView,
                                                        )
                                                        }"
                                                    )
                                                }
                                            } else {
                                                throw  NullPointerException(
                                                    "Missing required view with ID: ${
                                                    view.resources.getResourceName(
                                                        IxtaRioViewIds.surveyQuestionsErrorView,
                                                    )
                                                    }"
                                                )
                                            }
                                        } else {
                                            throw  NullPointerException(
                                                "Missing required view with ID: ${
                                                view.resources.getResourceName(
                                                    IxtaRioViewIds.surveyQuestionNextButton,
                                                )
                                                }"
                                            )
                                        }
                                    } else {
                                        throw  NullPointerException(
                                            "Missing required view with ID: ${
                                            view.resources.getResourceName(
                                                IxtaRioViewIds.surveyNextButtonLayout,
                                            )
                                            }"
                                        )
                                    }
                                } else {
                                    throw  NullPointerException(
                                        "Missing required view with ID: ${
                                        view.resources.getResourceName(
                                            IxtaRioViewIds.stubView,
                                        )
                                        }"
                                    )
                                }
                            } else {
                                throw  NullPointerException(
                                    "Missing required view with ID: ${
                                    view.resources.getResourceName(
                                        IxtaRioViewIds.scrollContentLayout,
                                    )
                                    }"
                                )
                            }
                        } else {
                            throw  NullPointerException(
                                "Missing required view with ID: ${
                                view.resources.getResourceName(
                                    IxtaRioViewIds.questions_view_recycler,
                                )
                                }"
                            )
                        }
                    } else {
                        throw  NullPointerException(
                            "Missing required view with ID: ${
                            view.resources.getResourceName(
                                IxtaRioViewIds.questionStepperView,
                            )
                            }"
                        )
                    }
                } else {
                    // The earliest failure of index 20: errorMessageTips is missing.
                    throw  NullPointerException(
                        "Missing required view with ID: ${
                        view.resources.getResourceName(
                            IxtaRioViewIds.errorMessageTips,
                        )
                        }"
                    )
                }
            }

            // This RecyclerBinding, from app.viewbinding.screens, takes the ConstraintLayout root
            // and recyclerView. manifest and the title ID must be present but are not passed.
            // ViewIds here is manifests.ViewIds through the import.
            21 -> {
                val view = (p1 as Fragment).requireView()
                // manifest must be a ViennaTextView and is looked up first, so a layout without it
                // fails before recyclerView is checked.
                val manifest = ViewLookup.findChildViewById(ViewIds.manifest, view) as ViennaTextView?
                if (manifest != null) {
                    // manifests.ViewIds.recyclerView is the same constant that index 22 requires;
                    // both cast it to RecyclerView.
                    val recyclerView = ViewLookup.findChildViewById(ViewIds.recyclerView, view) as RecyclerView?
                    if (recyclerView != null) {
                        // The local is named barTitle, but the ID is ViewIds.title, and the error
                        // message reports the resource name of ViewIds.title.
                        val barTitle = ViewLookup.findChildViewById(ViewIds.title, view) as ViennaTextView?
                        if (barTitle != null) {
                            // Two arguments only: the root, cast to ConstraintLayout here, and
                            // recyclerView.
                            RecyclerBinding(
                                view as ConstraintLayout,
                                recyclerView,
                            )
                        } else {
                            throw  NullPointerException(
                                "Missing required view with ID: ${
                                view.resources.getResourceName(
                                    ViewIds.title,
                                )
                                }"
                            )
                        }
                    } else {
                        throw  NullPointerException(
                            "Missing required view with ID: ${
                            view.resources.getResourceName(
                                ViewIds.recyclerView,
                            )
                            }"
                        )
                    }
                } else {
                    throw  NullPointerException(
                        "Missing required view with ID: ${
                        view.resources.getResourceName(
                            ViewIds.manifest,
                        )
                        }"
                    )
                }
            }

            // ScrollableListBinding needs a root that is itself a NestedScrollView, with three
            // manifests.ViewIds children passed in lookup order.
            22 -> {
                val view = (p1 as Fragment).requireView()
                // ViewIds.errorView must be a ViennaStatus here and in index 23, which uses the
                // same constant.
                val errorView = ViewLookup.findChildViewById(ViewIds.errorView, view) as ViennaStatus?
                if (errorView != null) {
                    // progressBarContainer must be a ViennaSpinner here and in index 23, whatever
                    // its name suggests about containing other views.
                    val progressBarContainer = ViewLookup.findChildViewById(ViewIds.progressBarContainer, view) as ViennaSpinner?
                    if (progressBarContainer != null) {
                        // recyclerView is the third lookup; index 23 does not look it up.
                        val recyclerView = ViewLookup.findChildViewById(ViewIds.recyclerView, view) as RecyclerView?
                        if (recyclerView != null) {
                            // The root cast to NestedScrollView runs after all three lookups. A
                            // ScrollView root would throw ClassCastException, because
                            // NestedScrollView does not extend ScrollView.
                            ScrollableListBinding(
                                view as NestedScrollView,
                                errorView,
                                progressBarContainer,
                                recyclerView,
                            )
                        } else {
                            throw  NullPointerException(
                                "Missing required view with ID: ${
                                view.resources.getResourceName(
                                    ViewIds.recyclerView,
                                )
                                }"
                            )
                        }
                    } else {
                        throw  NullPointerException(
                            "Missing required view with ID: ${
                            view.resources.getResourceName(
                                ViewIds.progressBarContainer,
                            )
                            }"
                        )
                    }
                } else {
                    throw  NullPointerException(
                        "Missing required view with ID: ${
                        view.resources.getResourceName(
                            ViewIds.errorView,
                        )
                        }"
                    )
                }
            }

            // TemplateScreenBinding needs a ViennaSimpleScreenRecyclerTemplate root plus the same
            // errorView and progressBarContainer IDs as index 22.
            23 -> {
                val view = (p1 as Fragment).requireView()
                // A layout built for index 22 passes both lookups here and then fails the root
                // cast, since its root is a NestedScrollView.
                val errorView = ViewLookup.findChildViewById(ViewIds.errorView, view) as ViennaStatus?
                if (errorView != null) {
                    // progressBarContainer is the second and last child lookup.
                    val progressBarContainer = ViewLookup.findChildViewById(ViewIds.progressBarContainer, view) as ViennaSpinner?
                    if (progressBarContainer != null) {
                        // After the cast in the first argument, view is smart-cast, so the last
                        // argument passes the same object with the template type; the binding gets
                        // the root in two places.
                        TemplateScreenBinding(
                            view as ViennaSimpleScreenRecyclerTemplate,
                            errorView,
                            progressBarContainer,
                            view,
                        )
                    } else {
                        throw  NullPointerException(
                            "Missing required view with ID: ${
                            view.resources.getResourceName(
                                ViewIds.progressBarContainer,
                            )
                            }"
                        )
                    }
                } else {
                    throw  NullPointerException(
                        "Missing required view with ID: ${
                        view.resources.getResourceName(
                            ViewIds.errorView,
                        )
                        }"
                    )
                }
            }

            // PersonalInfoBinding makes nineteen IdResources lookups on a FrameLayout root, and
            // every one is passed on in lookup order.
            24 -> {
                val view = (p1 as Fragment).requireView()
                // birthCountryCell must be a GarroVoInput. It is the first of six lookups of that
                // type in this chain.
                val birthCountryCell = ViewLookup.findChildViewById(IdResources.birthCountryCell, view) as GarroVoInput?
                if (birthCountryCell != null) {
                    // birthDayCell must be a ViennaSimpleInput, one of five such inputs here.
                    val birthDayCell = ViewLookup.findChildViewById(IdResources.birthDayCell, view) as ViennaSimpleInput?
                    if (birthDayCell != null) {
                        // birthPlaceCell must be a ViennaSimpleInput; it is looked up before
                        // content, so a layout missing both reports birthPlaceCell.
                        val birthPlaceCell = ViewLookup.findChildViewById(IdResources.birthPlaceCell, view) as ViennaSimpleInput?
                        if (birthPlaceCell != null) {
                            // IdResources.content must be a LinearLayout here, while index 19
                            // casts the same constant to ConstraintLayout.
                            val content = ViewLookup.findChildViewById(IdResources.content, view) as LinearLayout?
                            if (content != null) {
                                // currentAddressCell must be a GarroVoInput;
                                // registrationAddressCell further down has the same type.
                                val currentAddressCell = ViewLookup.findChildViewById(IdResources.currentAddressCell, view) as GarroVoInput?
                                if (currentAddressCell != null) {
                                    // IdResources.emailCell must be a ViennaSimpleInput, unlike
                                    // DalbeRelViewIds.emailCell in index 17, which must be a
                                    // ViennaSquircleCell.
                                    val emailCell = ViewLookup.findChildViewById(IdResources.emailCell, view) as ViennaSimpleInput?
                                    if (emailCell != null) {
                                        // fioCell must be a GarroVoInput and is the seventh child
                                        // argument.
                                        val fioCell = ViewLookup.findChildViewById(IdResources.fioCell, view) as GarroVoInput?
                                        if (fioCell != null) {
                                            // The ID is IdResources.gender, the local is compose,
                                            // and the type is ComposeView, so the error message
                                            // names gender.
                                            val compose = ViewLookup.findChildViewById(IdResources.gender, view) as ComposeView?
                                            if (compose != null) {
                                                // issueCodeCell must be a GarroVoInput, as
                                                // issuedByCell on the next lookup must be.
                                                val issueCodeCell = ViewLookup.findChildViewById(IdResources.issueCodeCell, view) as GarroVoInput?
                                                if (issueCodeCell != null) {
                                                    // issuedByCell is the tenth lookup; the shared
                                                    // nextButton ID follows.
                                                    val issuedByCell = ViewLookup.findChildViewById(IdResources.issuedByCell, view) as GarroVoInput?
                                                    if (issuedByCell != null) {
                                                        val nextButton = ViewLookup.findChildViewById(IdResources.nextButton, view) as TorleVia?
                                                        if (nextButton != null) {
                                                            // passportCell must be a ViennaSimpleInput, as
                                                            // passportDateCell must be.
                                                            val passportCell = ViewLookup.findChildViewById(IdResources.passportCell, view) as ViennaSimpleInput?
                                                            if (passportCell != null) {
                                                                // passportDateCell is checked just before phoneCell,
                                                                // which alone among the text cells needs
                                                                // ViennaInputNumber.
                                                                val passportDateCell = ViewLookup.findChildViewById(IdResources.passportDateCell, view) as ViennaSimpleInput?
                                                                if (passportDateCell != null) {
                                                                    // phoneCell must be a ViennaInputNumber, while the
                                                                    // other text cells accept ViennaSimpleInput or
                                                                    // GarroVoInput depending on their ID.
                                                                    val phoneCell = ViewLookup.findChildViewById(IdResources.phoneCell, view) as ViennaInputNumber?
                                                                    if (phoneCell != null) {
                                                                        // IdResources.progressLayout must be a
                                                                        // ViennaSpinner, as in index 19.
                                                                        val progressLayout = ViewLookup.findChildViewById(IdResources.progressLayout, view) as ViennaSpinner?
                                                                        if (progressLayout != null) {
                                                                            // registrationAddressCell must be a GarroVoInput;
                                                                            // the switch looked up next decides nothing here and
                                                                            // is only found and passed.
                                                                            val registrationAddressCell = ViewLookup.findChildViewById(IdResources.registrationAddressCell, view) as GarroVoInput?
                                                                            if (registrationAddressCell != null) {
                                                                                // registrationAddressIsTheSameCell must be a
                                                                                // GarroVoSwitch, the same type as the switches in
                                                                                // index 19.
                                                                                val registrationAddressIsTheSameCell = ViewLookup.findChildViewById(IdResources.registrationAddressIsTheSameCell, view) as GarroVoSwitch?
                                                                                if (registrationAddressIsTheSameCell != null) {
                                                                                    // screenTemplate must be a
                                                                                    // ViennaSimpleScreenTemplate, as in index 19.
                                                                                    val screenTemplate = ViewLookup.findChildViewById(IdResources.screenTemplate, view) as ViennaSimpleScreenTemplate?
                                                                                    if (screenTemplate != null) {
                                                                                        // statusScreenTemplate must be a
                                                                                        // ViennaStatusScreenTemplate and is the nineteenth
                                                                                        // and last lookup.
                                                                                        val statusScreenTemplate = ViewLookup.findChildViewById(IdResources.statusScreenTemplate, view) as ViennaStatusScreenTemplate?
                                                                                        if (statusScreenTemplate != null) {
                                                                                            // The root cast to FrameLayout runs here. Six
                                                                                            // arguments share GarroVoInput and five share
                                                                                            // ViennaSimpleInput, so a reordering within either
                                                                                            // group would compile and bind the wrong cells.
                                                                                            PersonalInfoBinding(
                                                                                                view as FrameLayout,
                                                                                                birthCountryCell,
                                                                                                birthDayCell,
                                                                                                birthPlaceCell,
                                                                                                content,
                                                                                                currentAddressCell,
                                                                                                emailCell,
                                                                                                fioCell,
                                                                                                compose,
                                                                                                issueCodeCell,
                                                                                                issuedByCell,
                                                                                                nextButton,
                                                                                                passportCell,
                                                                                                passportDateCell,
                                                                                                phoneCell,
                                                                                                progressLayout,
                                                                                                registrationAddressCell,
                                                                                                registrationAddressIsTheSameCell,
                                                                                                screenTemplate,
                                                                                                statusScreenTemplate,
                                                                                            )
                                                                                        } else {
                                                                                            // The deepest failure of index 24: reached only when
                                                                                            // the eighteen earlier IDs were found and
                                                                                            // statusScreenTemplate is missing.
                                                                                            throw  NullPointerException(
                                                                                                "Missing required view with ID: ${
                                                                                                view.resources.getResourceName(
                                                                                                    IdResources.statusScreenTemplate,
                                                                                                )
                                                                                                }"
                                                                                            )
                                                                                        }
                                                                                    } else {
                                                                                        throw  NullPointerException(
                                                                                            "Missing required view with ID: ${
                                                                                            view.resources.getResourceName(
                                                                                                IdResources.screenTemplate,
                                                                                            )
                                                                                            }"
                                                                                        )
                                                                                    }
                                                                                } else {
                                                                                    throw  NullPointerException(
                                                                                        "Missing required view with ID: ${
                                                                                        view.resources.getResourceName(
                                                                                            IdResources.registrationAddressIsTheSameCell,
                                                                                        )
                                                                                        }"
                                                                                    )
                                                                                }
                                                                            } else {
                                                                                throw  NullPointerException(
                                                                                    "Missing required view with ID: ${
                                                                                    view.resources.getResourceName(
                                                                                        IdResources.registrationAddressCell,
                                                                                    )
                                                                                    }"
                                                                                )
                                                                            }
                                                                        } else {
                                                                            throw  NullPointerException(
                                                                                "Missing required view with ID: ${
                                                                                view.resources.getResourceName(
                                                                                    IdResources.progressLayout,
                                                                                )
                                                                                }"
                                                                            )
                                                                        }
                                                                    } else {
                                                                        throw  NullPointerException(
                                                                            "Missing required view with ID: ${
                                                                            view.resources.getResourceName(
                                                                                IdResources.phoneCell,
                                                                            )
                                                                            }"
                                                                        )
                                                                    }
                                                                } else {
                                                                    throw  NullPointerException(
                                                                        "Missing required view with ID: ${
                                                                        view.resources.getResourceName(
                                                                            IdResources.passportDateCell,
                                                                        )
                                                                        }"
                                                                    )
                                                                }
                                                            } else {
                                                                throw  NullPointerException(
                                                                    "Missing required view with ID: ${
                                                                    view.resources.getResourceName(
                                                                        IdResources.passportCell,
                                                                    )
                                                                    }"
                                                                )
                                                            }
                                                        } else {
                                                            throw  NullPointerException(
                                                                "Missing required view with ID: ${
                                                                view.resources.getResourceName(
                                                                    IdResources.nextButton,
                                                                )
                                                                }"
                                                            )
                                                        }
                                                    } else {
                                                        throw  NullPointerException(
                                                            "Missing required view with ID: ${
                                                            view.resources.getResourceName(
                                                                IdResources.issuedByCell,
                                                            )
                                                            }"
                                                        )
                                                    }
                                                } else {
                                                    throw  NullPointerException(
                                                        "Missing required view with ID: ${
                                                        view.resources.getResourceName(
                                                            IdResources.issueCodeCell,
                                                        )
                                                        }"
                                                    )
                                                }
                                            } else {
                                                throw  NullPointerException(
                                                    "Missing required view with ID: ${
                                                    view.resources.getResourceName(
                                                        IdResources.gender,
                                                    )
                                                    }"
                                                )
                                            }
                                        } else {
                                            throw  NullPointerException(
                                                "Missing required view with ID: ${
                                                view.resources.getResourceName(
                                                    IdResources.fioCell,
                                                )
                                                }"
                                            )
                                        }
                                    } else {
                                        throw  NullPointerException(
                                            "Missing required view with ID: ${
                                            view.resources.getResourceName(
                                                IdResources.emailCell,
                                            )
                                            }"
                                        )
                                    }
                                } else {
                                    throw  NullPointerException(
                                        "Missing required view with ID: ${
                                        view.resources.getResourceName(
                                            IdResources.currentAddressCell,
                                        )
                                        }"
                                    )
                                }
                            } else {
                                throw  NullPointerException(
                                    "Missing required view with ID: ${
                                    view.resources.getResourceName(
                                        IdResources.content,
                                    )
                                    }"
                                )
                            }
                        } else {
                            throw  NullPointerException(
                                "Missing required view with ID: ${
                                view.resources.getResourceName(
                                    IdResources.birthPlaceCell,
                                )
                                }"
                            )
                        }
                    } else {
                        throw  NullPointerException(
                            "Missing required view with ID: ${
                            view.resources.getResourceName(
                                IdResources.birthDayCell,
                            )
                            }"
                        )
                    }
                } else {
                    // The earliest failure of index 24: birthCountryCell is missing and nothing
                    // else has been looked up.
                    throw  NullPointerException(
                        "Missing required view with ID: ${
                        view.resources.getResourceName(
                            IdResources.birthCountryCell,
                        )
                        }"
                    )
                }
            }

            // ScreenRecyclerBinding needs no child lookups. The root must be a
            // ViennaSimpleScreenRecyclerTemplate, the same root type as index 23, and it fills
            // both parameters.
            25 -> {
                val view = (p1 as Fragment).requireView()
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                // The smart cast from the first argument lets the second argument pass view with
                // the template type without another cast.
                ScreenRecyclerBinding(
                    view as ViennaSimpleScreenRecyclerTemplate,
                    view,
                )
            }

            // BrokerSurveyListBinding needs a ViennaSimpleScreenTemplate root, passed first and
            // last, and three IxtaRioViewIds children between them.
            26 -> {
                // The fragment's view is both the search root and the object later cast to the
                // template type.
                val view = (p1 as Fragment).requireView()
                // Inside IxtaRioViewIds, recycler is a different constant from
                // zenneLioRecyclerView at index 18 and questions_view_recycler at index 20.
                val recycler = ViewLookup.findChildViewById(IxtaRioViewIds.recycler, view) as RecyclerView?
                if (recycler != null) {
                    // surveyListErrorView must be a ViennaStatus; it is checked only after
                    // recycler was found.
                    val surveyListErrorView = ViewLookup.findChildViewById(IxtaRioViewIds.surveyListErrorView, view) as ViennaStatus?
                    if (surveyListErrorView != null) {
                        // surveyListProgressView must be a ViennaSpinner and is the last lookup.
                        val surveyListProgressView = ViewLookup.findChildViewById(IxtaRioViewIds.surveyListProgressView, view) as ViennaSpinner?
                        if (surveyListProgressView != null) {
                            // Here the root cast runs only after all three lookups, unlike indexes
                            // 4 and 16, where it runs partway through the chain. A wrong root type
                            // is reported only once every child was found.
                            BrokerSurveyListBinding(
                                view as ViennaSimpleScreenTemplate,
                                recycler,
                                surveyListErrorView,
                                surveyListProgressView,
                                view,
                            )
                        } else {
                            throw  NullPointerException(
                                "Missing required view with ID: ${
                                view.resources.getResourceName(
                                    IxtaRioViewIds.surveyListProgressView,
                                )
                                }"
                            )
                        }
                    } else {
                        throw  NullPointerException(
                            "Missing required view with ID: ${
                            view.resources.getResourceName(
                                IxtaRioViewIds.surveyListErrorView,
                            )
                            }"
                        )
                    }
                } else {
                    throw  NullPointerException(
                        "Missing required view with ID: ${
                        view.resources.getResourceName(
                            IxtaRioViewIds.recycler,
                        )
                        }"
                    )
                }
            }

            // SurveyDescriptionBinding needs a LinearLayout root with six IxtaRioViewIds children,
            // all passed in lookup order.
            27 -> {
                val view = (p1 as Fragment).requireView()
                // surveyDescriptionTextView must be a ViennaTextView, the first of four text views
                // in this chain.
                val surveyDescriptionTextView = ViewLookup.findChildViewById(IxtaRioViewIds.surveyDescriptionTextView, view) as ViennaTextView?
                if (surveyDescriptionTextView != null) {
                    // surveyRejectReasonTextView is required like every other child; its absence
                    // fails the branch before the start control is looked up.
                    val surveyRejectReasonTextView = ViewLookup.findChildViewById(IxtaRioViewIds.surveyRejectReasonTextView, view) as ViennaTextView?
                    if (surveyRejectReasonTextView != null) {
                        // surveyStartButton must be a TorleVia and is the third child argument.
                        val surveyStartButton = ViewLookup.findChildViewById(IxtaRioViewIds.surveyStartButton, view) as TorleVia?
                        if (surveyStartButton != null) {
                            // surveyStatusSquircle must be a ViennaSquircle, the same type as
                            // statusIconViennaSquircle in index 28.
                            val surveyStatusSquircle = ViewLookup.findChildViewById(IxtaRioViewIds.surveyStatusSquircle, view) as ViennaSquircle?
                            if (surveyStatusSquircle != null) {
                                // IxtaRioViewIds.surveyStatusTextView is the same constant that
                                // index 28 requires, also as a ViennaTextView.
                                val surveyStatusTextView = ViewLookup.findChildViewById(IxtaRioViewIds.surveyStatusTextView, view) as ViennaTextView?
                                if (surveyStatusTextView != null) {
                                    // surveyTitleView is the sixth and last lookup.
                                    val surveyTitleView = ViewLookup.findChildViewById(IxtaRioViewIds.surveyTitleView, view) as ViennaTextView?
                                    if (surveyTitleView != null) {
                                        // The root cast to LinearLayout runs after all six
                                        // lookups. Four arguments share ViennaTextView, so a
                                        // reordering among them would compile and swap their
                                        // roles.
                                        SurveyDescriptionBinding(
                                            view as LinearLayout,
                                            surveyDescriptionTextView,
                                            surveyRejectReasonTextView,
                                            surveyStartButton,
                                            surveyStatusSquircle,
                                            surveyStatusTextView,
                                            surveyTitleView,
                                        )
                                    } else {
                                        throw  NullPointerException(
                                            "Missing required view with ID: ${
                                            view.resources.getResourceName(
                                                IxtaRioViewIds.surveyTitleView,
                                            )
                                            }"
                                        )
                                    }
                                } else {
                                    throw  NullPointerException(
                                        "Missing required view with ID: ${
                                        view.resources.getResourceName(
                                            IxtaRioViewIds.surveyStatusTextView,
                                        )
                                        }"
                                    )
                                }
                            } else {
                                throw  NullPointerException(
                                    "Missing required view with ID: ${
                                    view.resources.getResourceName(
                                        IxtaRioViewIds.surveyStatusSquircle,
                                    )
                                    }"
                                )
                            }
                        } else {
                            throw  NullPointerException(
                                "Missing required view with ID: ${
                                view.resources.getResourceName(
                                    IxtaRioViewIds.surveyStartButton,
                                )
                                }"
                            )
                        }
                    } else {
                        throw  NullPointerException(
                            "Missing required view with ID: ${
                            view.resources.getResourceName(
                                IxtaRioViewIds.surveyRejectReasonTextView,
                            )
                            }"
                        )
                    }
                } else {
                    throw  NullPointerException(
                        "Missing required view with ID: ${
                        view.resources.getResourceName(
                            IxtaRioViewIds.surveyDescriptionTextView,
                        )
                        }"
                    )
                }
            }

            // SurveyResultBinding needs a ConstraintLayout root and four IxtaRioViewIds children,
            // and it receives the root twice, first and fourth.
            28 -> {
                val view = (p1 as Fragment).requireView()
                // statusIconViennaSquircle must be a ViennaSquircle and is the first lookup.
                val statusIconViennaSquircle = ViewLookup.findChildViewById(IxtaRioViewIds.statusIconViennaSquircle, view) as ViennaSquircle?
                if (statusIconViennaSquircle != null) {
                    // surveyResultButton must be a TorleVia. Once it is found, the root is cast
                    // before the two text views are looked up.
                    val surveyResultButton = ViewLookup.findChildViewById(IxtaRioViewIds.surveyResultButton, view) as TorleVia?
                    if (surveyResultButton != null) {
                        // The root cast sits after two lookups. A root of another type therefore
                        // throws ClassCastException after the first two children were found, and
                        // neither text view is checked.
                        val root = view as ConstraintLayout
                        // surveyStatusTextView shares its constant and type with index 27.
                        val surveyStatusTextView = ViewLookup.findChildViewById(IxtaRioViewIds.surveyStatusTextView, view) as ViennaTextView?
                        if (surveyStatusTextView != null) {
                            // surveyTryAgainTextView is the last lookup, and it runs only after
                            // the root cast has succeeded.
                            val surveyTryAgainTextView = ViewLookup.findChildViewById(IxtaRioViewIds.surveyTryAgainTextView, view) as ViennaTextView?
                            if (surveyTryAgainTextView != null) {
                                // root fills the first and fourth parameters, so those two fields
                                // hold the same ConstraintLayout.
                                SurveyResultBinding(
                                    root,
                                    statusIconViennaSquircle,
                                    surveyResultButton,
                                    root,
                                    surveyStatusTextView,
                                    surveyTryAgainTextView,
                                )
                            } else {
                                throw  NullPointerException(
                                    "Missing required view with ID: ${
                                    view.resources.getResourceName(
                                        IxtaRioViewIds.surveyTryAgainTextView,
                                    )
                                    }"
                                )
                            }
                        } else {
                            throw  NullPointerException(
                                "Missing required view with ID: ${
                                view.resources.getResourceName(
                                    IxtaRioViewIds.surveyStatusTextView,
                                )
                                }"
                            )
                        }
                    } else {
                        throw  NullPointerException(
                            "Missing required view with ID: ${
                            view.resources.getResourceName(
                                IxtaRioViewIds.surveyResultButton,
                            )
                            }"
                        )
                    }
                } else {
                    throw  NullPointerException(
                        "Missing required view with ID: ${
                        view.resources.getResourceName(
                            IxtaRioViewIds.statusIconViennaSquircle,
                        )
                        }"
                    )
                }
            }

            else -> {
                // Every bindingIndex not matched above, including negative values and values above
                // 28, builds MissingUserInfoBinding. An unexpected index therefore produces this
                // binding, or its missing-view exception, rather than an error about the index.
                val view = (p1 as Fragment).requireView()
                // emailCellSwitch must be a GarroVoSwitch, as phoneCellSwitch must be. Exchanging
                // the two in the constructor call would compile and swap them.
                val emailCellSwitch = ViewLookup.findChildViewById(AsmViewIds.emailCellSwitch, view) as GarroVoSwitch?
                if (emailCellSwitch != null) {
                    // errorTextView is cast to the platform TextView rather than ViennaTextView,
                    // so any TextView subclass under this ID passes.
                    val errorTextView = ViewLookup.findChildViewById(AsmViewIds.errorTextView, view) as TextView?
                    if (errorTextView != null) {
                        // missingUserInfoLink must be a ViennaLink; it is the third lookup and the
                        // third child argument.
                        val missingUserInfoLink = ViewLookup.findChildViewById(AsmViewIds.missingUserInfoLink, view) as ViennaLink?
                        if (missingUserInfoLink != null) {
                            // phoneCellSwitch is the last child that reaches the constructor.
                            val phoneCellSwitch = ViewLookup.findChildViewById(AsmViewIds.phoneCellSwitch, view) as GarroVoSwitch?
                            if (phoneCellSwitch != null) {
                                // AsmViewIds.titleTextView must exist as a TextView, but
                                // MissingUserInfoBinding does not receive it.
                                val titleTextView = ViewLookup.findChildViewById(AsmViewIds.titleTextView, view) as TextView?
                                if (titleTextView != null) {
                                    // The root cast to ConstraintLayout runs after all five
                                    // lookups; four children follow the root.
                                    MissingUserInfoBinding(
                                        view as ConstraintLayout,
                                        emailCellSwitch,
                                        errorTextView,
                                        missingUserInfoLink,
                                        phoneCellSwitch,
                                    )
                                } else {
                                    throw  NullPointerException(
                                        "Missing required view with ID: ${
                                        view.resources.getResourceName(
                                            AsmViewIds.titleTextView,
                                        )
                                        }"
                                    )
                                }
                            } else {
                                throw  NullPointerException(
                                    "Missing required view with ID: ${
                                    view.resources.getResourceName(
                                        AsmViewIds.phoneCellSwitch,
                                    )
                                    }"
                                )
                            }
                        } else {
                            throw  NullPointerException(
                                "Missing required view with ID: ${
                                view.resources.getResourceName(
                                    AsmViewIds.missingUserInfoLink,
                                )
                                }"
                            )
                        }
                    } else {
                        throw  NullPointerException(
                            "Missing required view with ID: ${
                            view.resources.getResourceName(
                                AsmViewIds.errorTextView,
                            )
                            }"
                        )
                    }
                } else {
                    // The earliest failure of the else branch: emailCellSwitch is missing.
                    throw  NullPointerException(
                        "Missing required view with ID: ${
                        view.resources.getResourceName(
                            AsmViewIds.emailCellSwitch,
                        )
                        }"
                    )
                }
            }

        }
    }
}
