/*
 * Builds a typed view-binding object for one of many screen layouts from the screen's live view
 * tree. invoke switches on variant, takes the root view from the owner (a fragment's requireView,
 * or the activity root for variant 18), looks up each required child by id, casts it to its
 * expected widget class, and passes the results positionally into that layout's binding
 * constructor. Some variants hand the whole job to a static bind method on the binding class, or
 * to one of the two private helpers. Nothing is cached between calls, so each call repeats every
 * lookup and must happen while the view tree exists. The id constants come from several separate
 * resource holders, and each branch has to use the holder that matches its layout.
 */
package app.forms.ui2

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Space

import androidx.activity.ComponentActivity
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

import kotlin.jvm.internal.Lambda

import net.cachapa.expandablelayout.ExpandableLayout

import ru.telvoro.dalrarel.presentation.ui.customview.RestrictionView
import ru.telvoro.tellarex.presentation.ui.customview.PdfLoader
import ru.telvoro.ui.component.business.loan.loanconfigview.UiBusinessOpenPelraRaView
import ru.telvoro.ui.component.business.loan.loanconfigview.UiLoanCalculationView
import ru.telvoro.ui.component.notification.UiNotificationView
import ru.telvoro.ui.view.UiBankCardImageView
import ru.telvoro.ui.view.UiKeyFeaturesView
import ru.telvoro.ui.view.UiProgressFormView
import ru.telvoro.ui.view.UiTextView
import ru.telvoro.ui.view.amount.UiAmountTextView
import ru.telvoro.ui.view.materialedittext.UiFormEditText
import ru.telvoro.ui.view.openproduct.UiProductBenefitsCcView
import ru.telvoro.ui.view.openproduct.UiProductTermsOfServiceView
import ru.telvoro.ui.view.phone.UiPhoneEditText
import ru.telvoro.alrazo.templates.ViennaSimpleScreenTemplate
import ru.telvoro.alrazo.widget.TorleVia
import ru.telvoro.alrazo.widget.GarroVoSwitch
import ru.telvoro.alrazo.widget.ViennaChips
import ru.telvoro.alrazo.widget.ViennaSpinner
import ru.telvoro.alrazo.widget.ViennaStatus
import ru.telvoro.alrazo.widget.ViennaTabs
import ru.telvoro.alrazo.widget.ViennaTextView
import ru.telvoro.alrazo.widget.ViennaToolbar
import ru.telvoro.alrazo.widget.cell.GarroVo
import ru.telvoro.alrazo.widget.cell.GarroVoInput
import ru.telvoro.alrazo.widget.cell.ViennaSquircleCell
import ru.telvoro.alrazo.widget.cell.ViennaSquircleIconDetailCell
import ru.telvoro.alrazo.widget.input.ViennaInputNumber
import ru.telvoro.alrazo.widget.input.ViennaSimpleInput

import app.ui.binding2.DetailsHolder
import app.ui.binding2.RecyclerViewBinding
import ui.binding3.InputScreenBinding
import app.ui.bindings.ListScreenBinding
import ui.binding4.MainLayoutBinding
import ui.binding5.FragmentProgressBinding
import ui.binding5.InputListScreenBinding
import ui.binding5.ChipsFormBinding
import app.paf.res.ViewIds
import app.paf.binding.GotItBinding
import app.paf.binding.DescriptionBinding
import app.paf.binding.ComposeToolbarBinding
import app.paf.binding.ConstraintComposeBinding
import app.paf.binding.SaveFormBinding
import app.paf.binding.AddressFormBinding
import app.paf.binding.PositionFormBinding
import app.paf.binding.ChildContainerBinding
import app.paf.binding.PhoneReadyBinding
import app.paf.binding.PositionSearchBinding
import app.paf.binding.DatesTabsBinding
import app.paf.binding.MonthsListBinding
import app.component.IdRes
import app.dalrarel.DalraRelIds
import sybeza.resources.SybeZaIds
import loan.binding.BusinessOpenLoanBinding
import loan.binding.BenefitsBinding
import loan.binding.TwoPaneRecyclerBinding
import loan.binding.LoanCalculationBinding
import loan.binding.PremiumOfferBinding
import loan.binding.DescriptionScreenBinding
import activityroot.ActivityViews
import viewlookup.ViewLookup

/**
 * Creates the view binding of a fragment (or, for variant 18, an activity); [variant] selects the layout.
 * A missing required child view raises a NullPointerException naming its resource.
 */
class ViewBindingLambda(
    arity: Int,
    @JvmField val variant: Int
) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    /**
     * Builds the binding for variant 27. It resolves the fragment root and looks up its children
     * by IdRes constants, starting with dragger. It returns a TwoPaneRecyclerBinding whose first
     * argument is the root cast to ConstraintLayout. Because dragger is looked up first, a layout
     * that lacks several of these ids reports dragger in the error before any other.
     */
    private fun bindListScreen(target: Any?): Any {
        // If target is null or is not a Fragment, this cast throws before any view is touched. The
        // caller in invoke forwards p1 without checking its type.
        val fragment = target as Fragment
        // requireView throws IllegalStateException when the fragment has no view, that is, before
        // onCreateView has returned or after onDestroyView. The binding can therefore only be
        // built inside the fragment's view lifecycle.
        val view = fragment.requireView()
        // id is declared to return Nothing, so an expression such as `lookup ?: id(x)` takes the
        // non-null type of its left side, and id never returns. The message turns the numeric id
        // into its full resource name through the root's Resources. If the id is unknown to those
        // resources, getResourceName throws Resources.NotFoundException instead of the intended
        // NullPointerException.
        fun id(resId: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(resId))
        // Unlike the other lookups, this result is kept as a plain View and narrowed to ImageView
        // in the next statement. A child of another class under this id therefore raises
        // ClassCastException there, not the missing-view NullPointerException.
        val dragger = ViewLookup.findChildViewById(IdRes.dragger, view) ?: id(IdRes.dragger)
        dragger as ImageView
        // The cast to `ConstraintLayout?` runs before the elvis operator. A null result passes the
        // nullable cast and reaches id(). A non-null view of the wrong class fails the cast with
        // ClassCastException and never reaches id(). Every typed lookup in this class follows the
        // same rule.
        val freeServiceContentLayout =
            ViewLookup.findChildViewById(IdRes.freeServiceContentLayout, view) as ConstraintLayout?
                ?: id(IdRes.freeServiceContentLayout)
        // The same IdRes.nestedScrollView constant is cast to NestedScrollView in variants 21, 22,
        // 23 and the else branch. The layouts therefore have to agree on the class behind this id.
        val nestedScrollView =
            ViewLookup.findChildViewById(IdRes.nestedScrollView, view) as NestedScrollView? ?: id(IdRes.nestedScrollView)
        val recyclerView =
            ViewLookup.findChildViewById(IdRes.recyclerView, view) as RecyclerView? ?: id(IdRes.recyclerView)
        val subtitleTextView =
            ViewLookup.findChildViewById(IdRes.subtitleTextView, view) as ViennaTextView? ?: id(IdRes.subtitleTextView)
        val titleTextView =
            ViewLookup.findChildViewById(IdRes.titleTextView, view) as ViennaTextView? ?: id(IdRes.titleTextView)
        // The root is cast to ConstraintLayout only here, after every child lookup. For example,
        // if the root is a FrameLayout and recyclerView is also missing, the NullPointerException
        // naming recyclerView is thrown, and the root cast is never reached.
        return TwoPaneRecyclerBinding(
            view as ConstraintLayout,
            freeServiceContentLayout,
            recyclerView,
            subtitleTextView,
            titleTextView,
        )
    }
    /**
     * Binds ChipsFormBinding for variant 25. All ids come from app.norrator.impl.ViewIds, not
     * from the ViewIds imported at the top of the file.
     */
    private fun bindChipsScreen(target: Any?): Any {
        // bindChipsScreen takes Any? so that invoke can forward p1 unchanged. The fragment
        // preamble that follows is the same as in the inline branches.
        val fragment = target as Fragment
        val view = fragment.requireView()
        // This local id shadows nothing outside the method. Each helper and each branch declares
        // its own id, bound to its own root, so the resource name is always resolved through the
        // view being bound.
        fun id(resId: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(resId))
        // Each lookup names its id twice: once for the search and once for the error message. The
        // two must stay identical, or a failure message will name a different view from the one
        // that was actually missing.
        val commentForCourier =
            ViewLookup.findChildViewById(app.norrator.impl.ViewIds.commentForCourier, view) as ViennaSimpleInput?
                ?: id(app.norrator.impl.ViewIds.commentForCourier)
        val container =
            ViewLookup.findChildViewById(app.norrator.impl.ViewIds.container, view) as ConstraintLayout? ?: id(app.norrator.impl.ViewIds.container)
        // deliveryAddress must be a GarroVo cell and intervalChips a ViennaChips, each under the
        // matching app.norrator.impl.ViewIds constant. A class change in the layout XML surfaces
        // here as ClassCastException.
        val deliveryAddress =
            ViewLookup.findChildViewById(app.norrator.impl.ViewIds.deliveryAddress, view) as GarroVo? ?: id(app.norrator.impl.ViewIds.deliveryAddress)
        val intervalChips =
            ViewLookup.findChildViewById(app.norrator.impl.ViewIds.intervalChips, view) as ViennaChips? ?: id(app.norrator.impl.ViewIds.intervalChips)
        val intervalsProceedButton =
            ViewLookup.findChildViewById(app.norrator.impl.ViewIds.intervalsProceedButton, view) as TorleVia? ?: id(app.norrator.impl.ViewIds.intervalsProceedButton)
        // The root is cast to ViennaSimpleScreenTemplate before timeWindowChips is looked up. A
        // wrong root class therefore fails here even if that later child is also missing.
        val screenView =
            view as ViennaSimpleScreenTemplate
        val timeWindowChips =
            ViewLookup.findChildViewById(app.norrator.impl.ViewIds.timeWindowChips, view) as ViennaChips? ?: id(app.norrator.impl.ViewIds.timeWindowChips)
        // screenView fills both the first and the sixth argument, so those two properties of
        // ChipsFormBinding hold the same view object. The container looked up earlier is not one
        // of the arguments.
        return ChipsFormBinding(
            screenView,
            commentForCourier,
            deliveryAddress,
            intervalChips,
            intervalsProceedButton,
            screenView,
            timeWindowChips,
        )
    }
    /**
     * The variant is fixed at construction, so one instance always builds the same binding type.
     * p1 is the owner: a Fragment for every branch except 18, which needs a ComponentActivity. The
     * result is typed Any?, so callers cast it to the binding class their variant produces.
     * Variant values from 0 to 27 select the numbered branches, and any other value goes to else.
     */
    override fun invoke(p1: Any?): Any? {
        when (variant) {
            // Variant 0 covers a LinearLayout root with a single required child, the got-it
            // button, whose ids come from app.paf.res.ViewIds.
            0 -> {
                val fragment = p1 as Fragment
                val view = fragment.requireView()
                fun id(resId: Int): Nothing =
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(resId))

                // The button must be a TorleVia. If got_it_btn is absent, the error names that
                // resource, and the root cast below is never reached.
                val gotItBtn = ViewLookup.findChildViewById(ViewIds.got_it_btn, view) as TorleVia? ?: id(ViewIds.got_it_btn)
                // The same root object fills the first and third arguments. After `view as
                // LinearLayout` in the first position, Kotlin smart-casts the local val, so the
                // third argument is also typed LinearLayout.
                return GotItBinding(
                    view as LinearLayout,
                    gotItBtn,
                    view,
                )
            }

            // Variant 1 expects a ConstraintLayout root that holds ViennaTextView texts, a close
            // ImageView, a TorleVia next button and a RecyclerView. All ids come from
            // app.paf.res.ViewIds.
            1 -> {
                val fragment = p1 as Fragment
                val view = fragment.requireView()
                fun id(resId: Int): Nothing =
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(resId))

                val description = ViewLookup.findChildViewById(ViewIds.description, view) as ViennaTextView? ?: id(ViewIds.description)
                // ic_close is an ImageView, and any ImageView subclass passes the cast. A view
                // from another hierarchy under this id throws ClassCastException.
                val ic_close = ViewLookup.findChildViewById(ViewIds.ic_close, view) as ImageView? ?: id(ViewIds.ic_close)
                val linkTextView = ViewLookup.findChildViewById(ViewIds.linkTextView, view) as ViennaTextView? ?: id(ViewIds.linkTextView)
                val nextButton = ViewLookup.findChildViewById(ViewIds.nextButton, view) as TorleVia? ?: id(ViewIds.nextButton)
                val recyclerView = ViewLookup.findChildViewById(ViewIds.recyclerView, view) as RecyclerView? ?: id(ViewIds.recyclerView)
                // This value is found under ViewIds.title, not under a titleTextView constant. If
                // it is missing, the error therefore names the title resource.
                val titleTextView = ViewLookup.findChildViewById(ViewIds.title, view) as ViennaTextView? ?: id(ViewIds.title)
                // The five arguments are the root, then ic_close, linkTextView, nextButton and
                // recyclerView in that order. Swapping two of them is caught by the compiler only
                // where their declared types differ.
                return DescriptionBinding(
                    view as ConstraintLayout,
                    ic_close,
                    linkTextView,
                    nextButton,
                    recyclerView,
                )
            }

            // Variant 2 covers a Compose-hosting screen: two ComposeView children and a Toolbar
            // under a ConstraintLayout root. The Toolbar is androidx.appcompat.widget.Toolbar, so
            // a layout that uses the platform android.widget.Toolbar fails the cast.
            2 -> {
                val fragment = p1 as Fragment
                val view = fragment.requireView()
                fun id(resId: Int): Nothing =
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(resId))

                val appBar = ViewLookup.findChildViewById(ViewIds.appbarLayout, view) as AppBarLayout? ?: id(ViewIds.appbarLayout)
                // composeContent and composeStepper are both ComposeView and are told apart only
                // by their ids. They must reach the binding in that order, as the second and third
                // arguments.
                val composeContent = ViewLookup.findChildViewById(ViewIds.composeContent, view) as ComposeView? ?: id(ViewIds.composeContent)
                val composeStepper = ViewLookup.findChildViewById(ViewIds.composeStepper, view) as ComposeView? ?: id(ViewIds.composeStepper)
                val toolbar = ViewLookup.findChildViewById(ViewIds.toolbar, view) as Toolbar? ?: id(ViewIds.toolbar)
                return ComposeToolbarBinding(
                    view as ConstraintLayout,
                    composeContent,
                    composeStepper,
                    toolbar,
                )
            }

            // Variant 3 is a save form with a LinearLayout root, a close icon, two nested
            // LinearLayouts, an error notification, a divider view, a save button and a scroll
            // container.
            3 -> {
                val fragment = p1 as Fragment
                val view = fragment.requireView()
                fun id(resId: Int): Nothing =
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(resId))

                val closeIcon = ViewLookup.findChildViewById(ViewIds.closeIcon, view) as ImageView? ?: id(ViewIds.closeIcon)
                val containerLinearLayout =
                    ViewLookup.findChildViewById(ViewIds.containerLinearLayout, view) as LinearLayout? ?: id(ViewIds.containerLinearLayout)
                val contentLayout = ViewLookup.findChildViewById(ViewIds.contentLayout, view) as LinearLayout? ?: id(ViewIds.contentLayout)
                // The notification must be UiNotificationView. The same ViewIds constant is
                // expected to hold the same class in variant 4.
                val invalidDataNotificationView =
                    ViewLookup.findChildViewById(ViewIds.invalidDataNotificationView, view) as UiNotificationView? ?: id(ViewIds.invalidDataNotificationView)
                // lineView has no cast, so a widget of any class under this id is accepted and
                // only its absence fails. It reaches the binding as a plain View.
                val lineView = ViewLookup.findChildViewById(ViewIds.lineView, view) ?: id(ViewIds.lineView)
                val saveButton = ViewLookup.findChildViewById(ViewIds.saveButton, view) as TorleVia? ?: id(ViewIds.saveButton)
                // The scroll container is found under ViewIds.scrollView but stored as
                // saveScrollContent. A failure for it is therefore reported under the scrollView
                // resource name.
                val saveScrollContent = ViewLookup.findChildViewById(ViewIds.scrollView, view) as NestedScrollView? ?: id(ViewIds.scrollView)
                return SaveFormBinding(
                    view as LinearLayout,
                    closeIcon,
                    containerLinearLayout,
                    contentLayout,
                    invalidDataNotificationView,
                    lineView,
                    saveButton,
                    saveScrollContent,
                )
            }

            // Variant 4 covers a form of ViennaTextView headers and values, three TorleVia buttons
            // (continue, edit and fill), a ComposeView stepper and a Toolbar, under a
            // ConstraintLayout root.
            4 -> {
                val fragment = p1 as Fragment
                val view = fragment.requireView()
                fun id(resId: Int): Nothing =
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(resId))

                val addressHeaderTextView =
                    ViewLookup.findChildViewById(ViewIds.addressHeaderTextView, view) as ViennaTextView? ?: id(ViewIds.addressHeaderTextView)
                val addressTextView = ViewLookup.findChildViewById(ViewIds.addressTextView, view) as ViennaTextView? ?: id(ViewIds.addressTextView)
                val appBar = ViewLookup.findChildViewById(ViewIds.appbarLayout, view) as AppBarLayout? ?: id(ViewIds.appbarLayout)
                val composeStepper = ViewLookup.findChildViewById(ViewIds.composeStepper, view) as ComposeView? ?: id(ViewIds.composeStepper)
                val contentScrollView =
                    ViewLookup.findChildViewById(ViewIds.contentScrollView, view) as NestedScrollView? ?: id(ViewIds.contentScrollView)
                val continueButton = ViewLookup.findChildViewById(ViewIds.continueButton, view) as TorleVia? ?: id(ViewIds.continueButton)
                val dataHeaderTextView =
                    ViewLookup.findChildViewById(ViewIds.dataHeaderTextView, view) as ViennaTextView? ?: id(ViewIds.dataHeaderTextView)
                val editButton = ViewLookup.findChildViewById(ViewIds.editButton, view) as TorleVia? ?: id(ViewIds.editButton)
                val fillButton = ViewLookup.findChildViewById(ViewIds.fillButton, view) as TorleVia? ?: id(ViewIds.fillButton)
                // The constants fioHedaerTextView and phoneHedaerTextView are referenced with
                // exactly that spelling, because these are the names the lookups compile against
                // in ViewIds.
                val fioHedaerTextView =
                    ViewLookup.findChildViewById(ViewIds.fioHedaerTextView, view) as ViennaTextView? ?: id(ViewIds.fioHedaerTextView)
                val invalidDataNotificationView =
                    ViewLookup.findChildViewById(ViewIds.invalidDataNotificationView, view) as UiNotificationView? ?: id(ViewIds.invalidDataNotificationView)
                // mainContentConstraintLayout is found under the same ViewIds constant that
                // variant 5 uses. The search covers only this fragment's own view tree, so sharing
                // an id across layouts causes no clash.
                val mainContentConstraintLayout =
                    ViewLookup.findChildViewById(ViewIds.mainContentConstraintLayout, view) as ConstraintLayout? ?: id(ViewIds.mainContentConstraintLayout)
                val nameTextView = ViewLookup.findChildViewById(ViewIds.nameTextView, view) as ViennaTextView? ?: id(ViewIds.nameTextView)
                val passportHeaderTextView =
                    ViewLookup.findChildViewById(ViewIds.passportHeaderTextView, view) as ViennaTextView? ?: id(ViewIds.passportHeaderTextView)
                val passportTextView = ViewLookup.findChildViewById(ViewIds.passportTextView, view) as ViennaTextView? ?: id(ViewIds.passportTextView)
                val phoneHedaerTextView =
                    ViewLookup.findChildViewById(ViewIds.phoneHedaerTextView, view) as ViennaTextView? ?: id(ViewIds.phoneHedaerTextView)
                val phoneTextView = ViewLookup.findChildViewById(ViewIds.phoneTextView, view) as ViennaTextView? ?: id(ViewIds.phoneTextView)
                val toolbar = ViewLookup.findChildViewById(ViewIds.toolbar, view) as Toolbar? ?: id(ViewIds.toolbar)
                // Arguments are positional and many share a type such as ViennaTextView or
                // TorleVia. Their order must match the constructor parameter order, because a
                // swap compiles and silently binds the wrong view.
                return AddressFormBinding(
                    view as ConstraintLayout,
                    addressTextView,
                    composeStepper,
                    contentScrollView,
                    continueButton,
                    editButton,
                    fillButton,
                    invalidDataNotificationView,
                    nameTextView,
                    passportTextView,
                    phoneTextView,
                    toolbar,
                )
            }

            // Variant 5 uses a NestedScrollView as the root itself, not as a child, and its ids
            // come from ViewIds.
            5 -> {
                val fragment = p1 as Fragment
                val view = fragment.requireView()
                fun id(resId: Int): Nothing =
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(resId))

                // The root is cast before any child lookup. A layout whose root is a different
                // class fails here first, even if children are also missing.
                val positionFormScroll = view as NestedScrollView
                val continueButton = ViewLookup.findChildViewById(ViewIds.continueButton, view) as TorleVia? ?: id(ViewIds.continueButton)
                val constraintLayout =
                    ViewLookup.findChildViewById(ViewIds.mainContentConstraintLayout, view) as ConstraintLayout? ?: id(ViewIds.mainContentConstraintLayout)
                // phoneEditText must be UiPhoneEditText and positionEditText must be
                // UiFormEditText. Variant 7 relies on the same phone id and class, and variant 8
                // uses UiFormEditText for its search field.
                val phoneEditText = ViewLookup.findChildViewById(ViewIds.phoneEditText, view) as UiPhoneEditText? ?: id(ViewIds.phoneEditText)
                val phoneTitleTextView =
                    ViewLookup.findChildViewById(ViewIds.phoneTitleTextView, view) as ViennaTextView? ?: id(ViewIds.phoneTitleTextView)
                val positionEditText = ViewLookup.findChildViewById(ViewIds.positionEditText, view) as UiFormEditText? ?: id(ViewIds.positionEditText)
                val positionTitleTextView =
                    ViewLookup.findChildViewById(ViewIds.positionTitleTextView, view) as ViennaTextView? ?: id(ViewIds.positionTitleTextView)
                // The start-date input is a GarroVoInput cell, not an edit text. A layout that
                // swaps in a plain field under this id fails the cast.
                val startDateCellInput =
                    ViewLookup.findChildViewById(ViewIds.startDateCellInput, view) as GarroVoInput? ?: id(ViewIds.startDateCellInput)
                val startDateTitleTextView =
                    ViewLookup.findChildViewById(ViewIds.startDateTitleTextView, view) as ViennaTextView? ?: id(ViewIds.startDateTitleTextView)
                // The argument order pairs each input with its title text: phone, then position,
                // then start date, each as control followed by title. It must match
                // PositionFormBinding's constructor exactly.
                return PositionFormBinding(
                    positionFormScroll,
                    continueButton,
                    phoneEditText,
                    phoneTitleTextView,
                    positionEditText,
                    positionTitleTextView,
                    startDateCellInput,
                    startDateTitleTextView,
                )
            }

            // Variant 6 covers a host screen with a FragmentContainerView for nested fragments, a
            // ComposeView stepper and an appcompat Toolbar, under a ConstraintLayout root.
            6 -> {
                val fragment = p1 as Fragment
                val view = fragment.requireView()
                fun id(resId: Int): Nothing =
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(resId))

                val appBar = ViewLookup.findChildViewById(ViewIds.appbarLayout, view) as AppBarLayout? ?: id(ViewIds.appbarLayout)
                // If the container is missing, binding fails before the root is cast. An inner
                // fragment transaction can therefore assume that this container exists whenever
                // the binding was built.
                val childFragmentContainerView =
                    ViewLookup.findChildViewById(ViewIds.childFragmentContainerView, view) as FragmentContainerView? ?: id(ViewIds.childFragmentContainerView)
                val composeStepper = ViewLookup.findChildViewById(ViewIds.composeStepper, view) as ComposeView? ?: id(ViewIds.composeStepper)
                val toolbar = ViewLookup.findChildViewById(ViewIds.toolbar, view) as Toolbar? ?: id(ViewIds.toolbar)
                return ChildContainerBinding(
                    view as ConstraintLayout,
                    composeStepper,
                    toolbar,
                )
            }

            // Variant 7 covers a phone-entry screen: a UiPhoneEditText, its title text and a
            // TorleVia ready button, under a ConstraintLayout root.
            7 -> {
                val fragment = p1 as Fragment
                val view = fragment.requireView()
                fun id(resId: Int): Nothing =
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(resId))

                val phoneEditText = ViewLookup.findChildViewById(ViewIds.phoneEditText, view) as UiPhoneEditText? ?: id(ViewIds.phoneEditText)
                // The root is cast after phoneEditText has been looked up. For a layout with a
                // LinearLayout root and no phone field, the NullPointerException for phoneEditText
                // wins, while a layout with only the wrong root fails here with
                // ClassCastException.
                val mainConstraintLayout = view as ConstraintLayout
                val phoneTitleTextView =
                    ViewLookup.findChildViewById(ViewIds.phoneTitleTextView, view) as ViennaTextView? ?: id(ViewIds.phoneTitleTextView)
                val readyButton = ViewLookup.findChildViewById(ViewIds.readyButton, view) as TorleVia? ?: id(ViewIds.readyButton)
                // mainConstraintLayout fills the first and third arguments, so those two
                // properties of PhoneReadyBinding refer to the same root view.
                return PhoneReadyBinding(
                    mainConstraintLayout,
                    phoneEditText,
                    mainConstraintLayout,
                    readyButton,
                )
            }

            // Variant 8 covers a search screen: a UiFormEditText, a RecyclerView of results, and
            // separate empty and error LinearLayouts that each hold a main text and an additional
            // ViennaTextView.
            8 -> {
                val fragment = p1 as Fragment
                val view = fragment.requireView()
                fun id(resId: Int): Nothing =
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(resId))

                val emptyAdditionTextView =
                    ViewLookup.findChildViewById(ViewIds.emptyAdditionTextView, view) as ViennaTextView? ?: id(ViewIds.emptyAdditionTextView)
                val emptyLayout = ViewLookup.findChildViewById(ViewIds.emptyLayout, view) as LinearLayout? ?: id(ViewIds.emptyLayout)
                val emptyTextView = ViewLookup.findChildViewById(ViewIds.emptyTextView, view) as ViennaTextView? ?: id(ViewIds.emptyTextView)
                val errorAdditionTextView =
                    ViewLookup.findChildViewById(ViewIds.errorAdditionTextView, view) as ViennaTextView? ?: id(ViewIds.errorAdditionTextView)
                val errorLayout = ViewLookup.findChildViewById(ViewIds.errorLayout, view) as LinearLayout? ?: id(ViewIds.errorLayout)
                val errorTextView = ViewLookup.findChildViewById(ViewIds.errorTextView, view) as ViennaTextView? ?: id(ViewIds.errorTextView)
                // The root is cast to LinearLayout after the six empty-state and error-state
                // lookups and before the search field is looked up.
                val rootLinearLayout = view as LinearLayout
                val positionSearchEditText =
                    ViewLookup.findChildViewById(ViewIds.positionSearchEditText, view) as UiFormEditText? ?: id(ViewIds.positionSearchEditText)
                val positionTitleTextView =
                    ViewLookup.findChildViewById(ViewIds.positionTitleTextView, view) as ViennaTextView? ?: id(ViewIds.positionTitleTextView)
                val positionsRecyclerView =
                    ViewLookup.findChildViewById(ViewIds.positionsRecyclerView, view) as RecyclerView? ?: id(ViewIds.positionsRecyclerView)
                // rootLinearLayout appears first and fourth. The remaining arguments are
                // emptyLayout, errorLayout, positionSearchEditText and positionsRecyclerView, in
                // that order.
                return PositionSearchBinding(
                    rootLinearLayout,
                    emptyLayout,
                    errorLayout,
                    rootLinearLayout,
                    positionSearchEditText,
                    positionsRecyclerView,
                )
            }

            // Variant 9 delegates to MonthsListBinding.bind with the fragment's root view. This
            // branch does no lookups of its own, so any checks on the view tree belong to that
            // method.
            9 -> {
                val fragment = p1 as Fragment
                return MonthsListBinding.bind(fragment.requireView())
            }

            // Variant 10 delegates in the same way to DatesTabsBinding.bind. The requireView
            // precondition still applies, because the root is taken here before the call.
            10 -> {
                val fragment = p1 as Fragment
                return DatesTabsBinding.bind(fragment.requireView())
            }

            // Variant 11 expects a ConstraintLayout root that holds exactly one required child, a
            // ComposeView found under ViewIds.composeContent.
            11 -> {
                val fragment = p1 as Fragment
                val view = fragment.requireView()
                fun id(resId: Int): Nothing =
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(resId))

                val composeContent = ViewLookup.findChildViewById(ViewIds.composeContent, view) as ComposeView? ?: id(ViewIds.composeContent)
                return ConstraintComposeBinding(
                    view as ConstraintLayout,
                    composeContent,
                )
            }

            // Variants 12, 13, 15 and 16 share this body and produce the same RecyclerViewBinding
            // type. Callers tell them apart only by the variant number they chose at construction.
            12 -> {
                val fragment = p1 as Fragment
                return RecyclerViewBinding.bind(fragment.requireView())
            }

            // Same as variant 12: the fragment root goes to RecyclerViewBinding.bind.
            13 -> {
                val fragment = p1 as Fragment
                return RecyclerViewBinding.bind(fragment.requireView())
            }

            // Binds DetailsHolder using DalraRelIds. At 25 fields, it is the largest fragment
            // binding outside the loan screens.
            14 -> {
                // Every id in this branch comes from DalraRelIds, including appBar, toolbar and
                // titleTextView. Other holders used in this class have constants with the same
                // names.
                val fragment = p1 as Fragment
                val view = fragment.requireView()
                fun id(resId: Int): Nothing =
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(resId))

                val activeOrders = ViewLookup.findChildViewById(DalraRelIds.activeOrders, view) as ViennaTextView? ?: id(DalraRelIds.activeOrders)
                // activeOrdersActiveOrdersIndicator and alternativeMarketAssetsChips are both
                // ComposeView. Since they share a type, only their position in the constructor
                // call keeps them apart.
                val activeOrdersActiveOrdersIndicator =
                    ViewLookup.findChildViewById(DalraRelIds.activeOrdersActiveOrdersIndicator, view) as ComposeView?
                        ?: id(DalraRelIds.activeOrdersActiveOrdersIndicator)
                val activeOrdersLayout =
                    ViewLookup.findChildViewById(DalraRelIds.activeOrdersLayout, view) as ConstraintLayout? ?: id(DalraRelIds.activeOrdersLayout)
                val alternativeAssetsChips =
                    ViewLookup.findChildViewById(DalraRelIds.alternativeAssetsChips, view) as LinearLayout? ?: id(DalraRelIds.alternativeAssetsChips)
                val alternativeMarketAssetsChips =
                    ViewLookup.findChildViewById(DalraRelIds.alternativeMarketAssetsChips, view) as ComposeView?
                        ?: id(DalraRelIds.alternativeMarketAssetsChips)
                // alternativeMarketSpace must be an android.widget.Space. Variant 22 expects the
                // same class for its toolbarSpace.
                val alternativeMarketSpace =
                    ViewLookup.findChildViewById(DalraRelIds.alternativeMarketSpace, view) as Space? ?: id(DalraRelIds.alternativeMarketSpace)
                val appBar = ViewLookup.findChildViewById(DalraRelIds.appBar, view) as AppBarLayout? ?: id(DalraRelIds.appBar)
                val backButton = ViewLookup.findChildViewById(DalraRelIds.backButton, view) as ImageView? ?: id(DalraRelIds.backButton)
                val buttonsLayout =
                    ViewLookup.findChildViewById(DalraRelIds.buttonsLayout, view) as ConstraintLayout? ?: id(DalraRelIds.buttonsLayout)
                val buyButton = ViewLookup.findChildViewById(DalraRelIds.buyButton, view) as TorleVia? ?: id(DalraRelIds.buyButton)
                // The root is cast to CoordinatorLayout midway through the lookups, after
                // buyButton. A layout with the wrong root but a missing favButton therefore fails
                // on the root cast first.
                val coordinatorLayout = view as CoordinatorLayout
                val favButton = ViewLookup.findChildViewById(DalraRelIds.favButton, view) as ImageView? ?: id(DalraRelIds.favButton)
                val headerContent = ViewLookup.findChildViewById(DalraRelIds.headerContent, view) as LinearLayout? ?: id(DalraRelIds.headerContent)
                // headerStroke is taken as a plain View with no cast, so any widget class under
                // this id is accepted.
                val headerStroke = ViewLookup.findChildViewById(DalraRelIds.headerStroke, view) ?: id(DalraRelIds.headerStroke)
                val messageTextView =
                    ViewLookup.findChildViewById(DalraRelIds.messageTextView, view) as ViennaTextView? ?: id(DalraRelIds.messageTextView)
                // RestrictionView comes from the dalrarel presentation package, and the layout
                // must declare that exact class (or a subclass) under this id.
                val restrictionView =
                    ViewLookup.findChildViewById(DalraRelIds.restrictionView, view) as RestrictionView? ?: id(DalraRelIds.restrictionView)
                val sellButton = ViewLookup.findChildViewById(DalraRelIds.sellButton, view) as TorleVia? ?: id(DalraRelIds.sellButton)
                val spinnerView = ViewLookup.findChildViewById(DalraRelIds.spinnerView, view) as ViennaSpinner? ?: id(DalraRelIds.spinnerView)
                val statusView = ViewLookup.findChildViewById(DalraRelIds.statusView, view) as ViennaStatus? ?: id(DalraRelIds.statusView)
                val subtitleTextView =
                    ViewLookup.findChildViewById(DalraRelIds.subtitleTextView, view) as ViennaTextView? ?: id(DalraRelIds.subtitleTextView)
                // Here SwipeRefreshLayout is a child found by id. In variant 20, the
                // SwipeRefreshLayout is the root itself.
                val swipeToRefresh =
                    ViewLookup.findChildViewById(DalraRelIds.swipeToRefresh, view) as SwipeRefreshLayout? ?: id(DalraRelIds.swipeToRefresh)
                val tabsView = ViewLookup.findChildViewById(DalraRelIds.tabsView, view) as ViennaTabs? ?: id(DalraRelIds.tabsView)
                val titleTextView = ViewLookup.findChildViewById(DalraRelIds.titleTextView, view) as ViennaTextView? ?: id(DalraRelIds.titleTextView)
                val toolbar = ViewLookup.findChildViewById(DalraRelIds.toolbar, view) as Toolbar? ?: id(DalraRelIds.toolbar)
                // The ViewPager2 is the androidx.viewpager2 widget. A legacy ViewPager under this
                // id fails the cast.
                val viewPager = ViewLookup.findChildViewById(DalraRelIds.viewPager, view) as ViewPager2? ?: id(DalraRelIds.viewPager)
                // The argument order must follow the DetailsHolder constructor exactly, because
                // several neighbours share a type (ViennaTextView, ImageView, TorleVia,
                // ComposeView).
                return DetailsHolder(
                    coordinatorLayout,
                    activeOrders,
                    activeOrdersActiveOrdersIndicator,
                    activeOrdersLayout,
                    alternativeAssetsChips,
                    alternativeMarketAssetsChips,
                    alternativeMarketSpace,
                    appBar,
                    backButton,
                    buttonsLayout,
                    buyButton,
                    favButton,
                    headerContent,
                    headerStroke,
                    messageTextView,
                    restrictionView,
                    sellButton,
                    spinnerView,
                    statusView,
                    subtitleTextView,
                    swipeToRefresh,
                    tabsView,
                    titleTextView,
                    toolbar,
                    viewPager,
                )
            }

            // Same as variant 12: RecyclerViewBinding.bind on the fragment root.
            15 -> {
                val fragment = p1 as Fragment
                return RecyclerViewBinding.bind(fragment.requireView())
            }

            // Same as variant 12: RecyclerViewBinding.bind on the fragment root.
            16 -> {
                val fragment = p1 as Fragment
                return RecyclerViewBinding.bind(fragment.requireView())
            }

            // Binds InputScreenBinding using SybeZaIds.
            17 -> {
                // The ids come from SybeZaIds, and the root must be a ConstraintLayout.
                val fragment = p1 as Fragment
                val view = fragment.requireView()
                fun id(resId: Int): Nothing =
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(resId))

                val continueButton = ViewLookup.findChildViewById(SybeZaIds.continueButton, view) as TorleVia? ?: id(SybeZaIds.continueButton)
                // input must be a ViennaSimpleInput. Variant 24 uses the same class for its
                // address field, under a different id holder.
                val input = ViewLookup.findChildViewById(SybeZaIds.input, view) as ViennaSimpleInput? ?: id(SybeZaIds.input)
                val recyclerView = ViewLookup.findChildViewById(SybeZaIds.recyclerView, view) as RecyclerView? ?: id(SybeZaIds.recyclerView)
                // The toolbar here is ViennaToolbar, not the appcompat Toolbar used by variants 2,
                // 4, 6, 14 and 21 to 23. A plain Toolbar in this layout fails the cast.
                val toolbar = ViewLookup.findChildViewById(SybeZaIds.toolbar, view) as ViennaToolbar? ?: id(SybeZaIds.toolbar)
                // The arguments follow SybeZaIds lookup order: root, continueButton, input,
                // recyclerView, toolbar.
                return InputScreenBinding(
                    view as ConstraintLayout,
                    continueButton,
                    input,
                    recyclerView,
                    toolbar,
                )
            }

            // Variant 18 is the only branch whose owner is an activity. Passing a Fragment here,
            // or a ComponentActivity to any other branch, fails the cast at the top of the branch.
            18 -> {
                val activity = p1 as ComponentActivity
                // The root comes from ActivityViews.rootView instead of requireView, so the
                // fragment lifecycle check does not apply. The local id still resolves names
                // through this root's resources.
                val view = ActivityViews.rootView(activity)
                fun id(resId: Int): Nothing =
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(resId))

                // The ids come from app.norrator.impl.ViewIds, the same holder used by variants 24
                // and 25 and by bindChipsScreen.
                val fragmentContainer =
                    ViewLookup.findChildViewById(app.norrator.impl.ViewIds.fragmentContainer, view) as FragmentContainerView? ?: id(app.norrator.impl.ViewIds.fragmentContainer)
                val progressView = ViewLookup.findChildViewById(app.norrator.impl.ViewIds.progressView, view) as UiProgressFormView? ?: id(app.norrator.impl.ViewIds.progressView)
                // The root is cast to FrameLayout only after both children have been found.
                val rootFrame = view as FrameLayout
                // The arguments are, in order, the root frame, then the fragment container, then
                // the progress view.
                return FragmentProgressBinding(rootFrame, fragmentContainer, progressView)
            }

            // Binds ListScreenBinding using dalrarix.impl.ViewIds. The root
            // ViennaSimpleScreenTemplate is passed twice.
            19 -> {
                // Variant 19 takes its ids from dalrarix.impl.ViewIds and expects a
                // ViennaSimpleScreenTemplate root.
                val fragment = p1 as Fragment
                val view = fragment.requireView()
                fun id(resId: Int): Nothing =
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(resId))

                // The error view is a ViennaStatus widget. Variant 14 uses the same class for its
                // statusView.
                val dalraRixErrorView =
                    ViewLookup.findChildViewById(dalrarix.impl.ViewIds.dalraRixErrorView, view) as ViennaStatus? ?: id(dalrarix.impl.ViewIds.dalraRixErrorView)
                val container =
                    ViewLookup.findChildViewById(dalrarix.impl.ViewIds.container, view) as ConstraintLayout? ?: id(dalrarix.impl.ViewIds.container)
                // The root is cast after the error view and container lookups, and before the
                // tariffs RecyclerView is looked up.
                val screenView =
                    view as ViennaSimpleScreenTemplate
                val tariffsRecyclerView =
                    ViewLookup.findChildViewById(dalrarix.impl.ViewIds.tariffsRecyclerView, view) as RecyclerView? ?: id(dalrarix.impl.ViewIds.tariffsRecyclerView)
                // screenView goes to the first and third arguments, with dalraRixErrorView between
                // them and tariffsRecyclerView last.
                return ListScreenBinding(
                    screenView,
                    dalraRixErrorView,
                    screenView,
                    tariffsRecyclerView,
                )
            }

            // Variant 20 takes its ids from app.strings.ViewIds. The root is a SwipeRefreshLayout,
            // which is cast only after the first seven lookups.
            20 -> {
                val fragment = p1 as Fragment
                val view = fragment.requireView()
                fun id(resId: Int): Nothing =
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(resId))

                val appBar = ViewLookup.findChildViewById(app.strings.ViewIds.appBar, view) as AppBarLayout? ?: id(app.strings.ViewIds.appBar)
                // cardBanners, cardHeader and cardTabs are all ComposeView, as are
                // errorLoadingContent and pushBannerContent. Only argument position distinguishes
                // them once they reach the binding.
                val cardBanners = ViewLookup.findChildViewById(app.strings.ViewIds.cardBanners, view) as ComposeView? ?: id(app.strings.ViewIds.cardBanners)
                val cardHeader = ViewLookup.findChildViewById(app.strings.ViewIds.cardHeader, view) as ComposeView? ?: id(app.strings.ViewIds.cardHeader)
                val cardTabs = ViewLookup.findChildViewById(app.strings.ViewIds.cardTabs, view) as ComposeView? ?: id(app.strings.ViewIds.cardTabs)
                // content is a CoordinatorLayout nested inside the swipe-refresh root.
                val content = ViewLookup.findChildViewById(app.strings.ViewIds.content, view) as CoordinatorLayout? ?: id(app.strings.ViewIds.content)
                val errorLoadingContent =
                    ViewLookup.findChildViewById(app.strings.ViewIds.errorLoadingContent, view) as ComposeView? ?: id(app.strings.ViewIds.errorLoadingContent)
                val pushBannerContent =
                    ViewLookup.findChildViewById(app.strings.ViewIds.pushBannerContent, view) as ComposeView? ?: id(app.strings.ViewIds.pushBannerContent)
                // The cast comes after seven child lookups. A missing cardTabs is therefore
                // reported before a wrong root class.
                val screenContainer = view as SwipeRefreshLayout
                val toolbar = ViewLookup.findChildViewById(app.strings.ViewIds.toolbar, view) as ViennaToolbar? ?: id(app.strings.ViewIds.toolbar)
                val viewPager = ViewLookup.findChildViewById(app.strings.ViewIds.viewPager, view) as ViewPager2? ?: id(app.strings.ViewIds.viewPager)
                // screenContainer fills the first and eighth positions. Between them come appBar,
                // the three card ComposeViews, content and errorLoadingContent.
                return MainLayoutBinding(
                    screenContainer,
                    appBar,
                    cardBanners,
                    cardHeader,
                    cardTabs,
                    content,
                    errorLoadingContent,
                    screenContainer,
                    toolbar,
                    viewPager,
                )
            }

            // Variant 21 takes its ids from IdRes and expects a CoordinatorLayout root. Its 41
            // lookups must all succeed; the first missing one aborts the branch, and no partial
            // binding is returned.
            21 -> {
                val fragment = p1 as Fragment
                val view = fragment.requireView()
                fun id(resId: Int): Nothing =
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(resId))

                val acceptButton = ViewLookup.findChildViewById(IdRes.acceptButton, view) as TorleVia? ?: id(IdRes.acceptButton)
                val appbarLayout = ViewLookup.findChildViewById(IdRes.appbarLayout, view) as AppBarLayout? ?: id(IdRes.appbarLayout)
                val arrowImageView = ViewLookup.findChildViewById(IdRes.arrowImageView, view) as ImageView? ?: id(IdRes.arrowImageView)
                val bodyTextView = ViewLookup.findChildViewById(IdRes.bodyTextView, view) as ViennaTextView? ?: id(IdRes.bodyTextView)
                val buttonLayout = ViewLookup.findChildViewById(IdRes.buttonLayout, view) as LinearLayout? ?: id(IdRes.buttonLayout)
                val collapsingToolbarLayout =
                    ViewLookup.findChildViewById(IdRes.collapsingToolbarLayout, view) as CollapsingToolbarLayout? ?: id(IdRes.collapsingToolbarLayout)
                val conditionsLayout =
                    ViewLookup.findChildViewById(IdRes.conditionsLayout, view) as ConstraintLayout? ?: id(IdRes.conditionsLayout)
                val conditionsTitleTextView =
                    ViewLookup.findChildViewById(IdRes.conditionsTitleTextView, view) as ViennaTextView? ?: id(IdRes.conditionsTitleTextView)
                val dateRangeTextView =
                    ViewLookup.findChildViewById(IdRes.dateRangeTextView, view) as ViennaTextView? ?: id(IdRes.dateRangeTextView)
                val declineButton = ViewLookup.findChildViewById(IdRes.declineButton, view) as TorleVia? ?: id(IdRes.declineButton)
                // ExpandableLayout is net.cachapa.expandablelayout.ExpandableLayout from that
                // library, not a platform class.
                val detailedDescriptionExpandableLayout =
                    ViewLookup.findChildViewById(IdRes.detailedDescriptionExpandableLayout, view) as ExpandableLayout?
                        ?: id(IdRes.detailedDescriptionExpandableLayout)
                val footerTextView = ViewLookup.findChildViewById(IdRes.footerTextView, view) as ViennaTextView? ?: id(IdRes.footerTextView)
                val greetingTextView = ViewLookup.findChildViewById(IdRes.greetingTextView, view) as ViennaTextView? ?: id(IdRes.greetingTextView)
                val headerTextView = ViewLookup.findChildViewById(IdRes.headerTextView, view) as ViennaTextView? ?: id(IdRes.headerTextView)
                val linkButton = ViewLookup.findChildViewById(IdRes.linkButton, view) as TorleVia? ?: id(IdRes.linkButton)
                val linkLayout = ViewLookup.findChildViewById(IdRes.linkLayout, view) as ConstraintLayout? ?: id(IdRes.linkLayout)
                val linkTextView = ViewLookup.findChildViewById(IdRes.linkTextView, view) as ViennaTextView? ?: id(IdRes.linkTextView)
                // pelraRaView must be UiBusinessOpenPelraRaView from the business loan component
                // package.
                val pelraRaView =
                    ViewLookup.findChildViewById(IdRes.pelraRaView, view) as UiBusinessOpenPelraRaView? ?: id(IdRes.pelraRaView)
                val loanProgramInfoTextView =
                    ViewLookup.findChildViewById(IdRes.loanProgramInfoTextView, view) as ViennaTextView? ?: id(IdRes.loanProgramInfoTextView)
                // Amounts use UiAmountTextView, while their labels use ViennaTextView. The same
                // pattern is repeated for totalSumAmountTextView.
                val monthlyPaymentAmountTextView =
                    ViewLookup.findChildViewById(IdRes.monthlyPaymentAmountTextView, view) as UiAmountTextView?
                        ?: id(IdRes.monthlyPaymentAmountTextView)
                val monthlyPaymentLayout =
                    ViewLookup.findChildViewById(IdRes.monthlyPaymentLayout, view) as ConstraintLayout? ?: id(IdRes.monthlyPaymentLayout)
                val monthlyPaymentTextView =
                    ViewLookup.findChildViewById(IdRes.monthlyPaymentTextView, view) as ViennaTextView? ?: id(IdRes.monthlyPaymentTextView)
                val moreTextView = ViewLookup.findChildViewById(IdRes.moreTextView, view) as ViennaTextView? ?: id(IdRes.moreTextView)
                val nestedScrollView =
                    ViewLookup.findChildViewById(IdRes.nestedScrollView, view) as NestedScrollView? ?: id(IdRes.nestedScrollView)
                val progressView =
                    ViewLookup.findChildViewById(IdRes.progressView, view) as UiProgressFormView? ?: id(IdRes.progressView)
                // propositionImageOverlay is kept as a plain View with no cast, and so are
                // toolbarContentScrim in this branch, in 23 and in else.
                val propositionImageOverlay =
                    ViewLookup.findChildViewById(IdRes.propositionImageOverlay, view) ?: id(IdRes.propositionImageOverlay)
                // IdRes.propositionImageView is cast to ImageView here and in variant 23 and the
                // else branch, but to UiBankCardImageView in variant 22. Each layout must use the
                // class that its own branch expects.
                val propositionImageView =
                    ViewLookup.findChildViewById(IdRes.propositionImageView, view) as ImageView? ?: id(IdRes.propositionImageView)
                val rateAmountTextView =
                    ViewLookup.findChildViewById(IdRes.rateAmountTextView, view) as ViennaTextView? ?: id(IdRes.rateAmountTextView)
                val rateLayout = ViewLookup.findChildViewById(IdRes.rateLayout, view) as ConstraintLayout? ?: id(IdRes.rateLayout)
                val rateTextView = ViewLookup.findChildViewById(IdRes.rateTextView, view) as ViennaTextView? ?: id(IdRes.rateTextView)
                val sendImageView =
                    ViewLookup.findChildViewById(IdRes.sendImageView, view) as ImageView? ?: id(IdRes.sendImageView)
                // In this layout shortDescriptionTextView must be UiTextView, while variants 22
                // and 23 cast the same IdRes constant to ViennaTextView.
                val shortDescriptionTextView =
                    ViewLookup.findChildViewById(IdRes.shortDescriptionTextView, view) as UiTextView? ?: id(IdRes.shortDescriptionTextView)
                val stateLayout = ViewLookup.findChildViewById(IdRes.stateLayout, view) as LinearLayout? ?: id(IdRes.stateLayout)
                val stateTextView = ViewLookup.findChildViewById(IdRes.stateTextView, view) as ViennaTextView? ?: id(IdRes.stateTextView)
                val toolbar = ViewLookup.findChildViewById(IdRes.toolbar, view) as Toolbar? ?: id(IdRes.toolbar)
                val toolbarContentScrim =
                    ViewLookup.findChildViewById(IdRes.toolbarContentScrim, view) ?: id(IdRes.toolbarContentScrim)
                val toolbarTitleTextView =
                    ViewLookup.findChildViewById(IdRes.toolbarTitleTextView, view) as ViennaTextView? ?: id(IdRes.toolbarTitleTextView)
                val totalSumAmountTextView =
                    ViewLookup.findChildViewById(IdRes.totalSumAmountTextView, view) as UiAmountTextView? ?: id(IdRes.totalSumAmountTextView)
                val totalSumLayout =
                    ViewLookup.findChildViewById(IdRes.totalSumLayout, view) as ConstraintLayout? ?: id(IdRes.totalSumLayout)
                val totalSumTextView =
                    ViewLookup.findChildViewById(IdRes.totalSumTextView, view) as ViennaTextView? ?: id(IdRes.totalSumTextView)
                val turningArrowImageView =
                    ViewLookup.findChildViewById(IdRes.turningArrowImageView, view) as ImageView? ?: id(IdRes.turningArrowImageView)
                // The root is cast to CoordinatorLayout only when the constructor is called, after
                // all 41 lookups. The arguments must follow BusinessOpenLoanBinding's parameter
                // order, and many of them are ViennaTextView.
                return BusinessOpenLoanBinding(
                    view as CoordinatorLayout,
                    acceptButton,
                    appbarLayout,
                    bodyTextView,
                    conditionsLayout,
                    dateRangeTextView,
                    detailedDescriptionExpandableLayout,
                    footerTextView,
                    greetingTextView,
                    headerTextView,
                    linkButton,
                    linkLayout,
                    linkTextView,
                    pelraRaView,
                    loanProgramInfoTextView,
                    monthlyPaymentAmountTextView,
                    monthlyPaymentLayout,
                    moreTextView,
                    progressView,
                    propositionImageOverlay,
                    propositionImageView,
                    rateAmountTextView,
                    rateLayout,
                    shortDescriptionTextView,
                    stateLayout,
                    stateTextView,
                    toolbar,
                    toolbarContentScrim,
                    toolbarTitleTextView,
                    totalSumAmountTextView,
                    totalSumLayout,
                    turningArrowImageView,
                )
            }

            // Variant 22 takes its ids from IdRes. Unlike variants 21 and 23, its root is a
            // ConstraintLayout.
            22 -> {
                val fragment = p1 as Fragment
                val view = fragment.requireView()
                fun id(resId: Int): Nothing =
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(resId))

                val acceptButton = ViewLookup.findChildViewById(IdRes.acceptButton, view) as TorleVia? ?: id(IdRes.acceptButton)
                // advantages and terms are the openproduct widgets UiProductBenefitsCcView and
                // UiProductTermsOfServiceView, found by their short ids.
                val advantages = ViewLookup.findChildViewById(IdRes.advantages, view) as UiProductBenefitsCcView? ?: id(IdRes.advantages)
                val appbarLayout = ViewLookup.findChildViewById(IdRes.appbarLayout, view) as AppBarLayout? ?: id(IdRes.appbarLayout)
                val benefitsBannerLayout =
                    ViewLookup.findChildViewById(IdRes.benefitsBannerLayout, view) as LinearLayout? ?: id(IdRes.benefitsBannerLayout)
                val buttonLayout = ViewLookup.findChildViewById(IdRes.buttonLayout, view) as LinearLayout? ?: id(IdRes.buttonLayout)
                val collapsingToolbarLayout =
                    ViewLookup.findChildViewById(IdRes.collapsingToolbarLayout, view) as CollapsingToolbarLayout? ?: id(IdRes.collapsingToolbarLayout)
                val declineButton = ViewLookup.findChildViewById(IdRes.declineButton, view) as TorleVia? ?: id(IdRes.declineButton)
                val keyFeaturesView =
                    ViewLookup.findChildViewById(IdRes.keyFeaturesView, view) as UiKeyFeaturesView? ?: id(IdRes.keyFeaturesView)
                val legalLineTextView =
                    ViewLookup.findChildViewById(IdRes.legalLineTextView, view) as ViennaTextView? ?: id(IdRes.legalLineTextView)
                val limitImageView =
                    ViewLookup.findChildViewById(IdRes.limitImageView, view) as ImageView? ?: id(IdRes.limitImageView)
                val nestedScrollView =
                    ViewLookup.findChildViewById(IdRes.nestedScrollView, view) as NestedScrollView? ?: id(IdRes.nestedScrollView)
                // PdfLoader comes from the tellarex presentation package and must sit under
                // IdRes.pdfLoader.
                val pdfLoader = ViewLookup.findChildViewById(IdRes.pdfLoader, view) as PdfLoader? ?: id(IdRes.pdfLoader)
                val productNameLayout =
                    ViewLookup.findChildViewById(IdRes.productNameLayout, view) as LinearLayout? ?: id(IdRes.productNameLayout)
                val productNameTextView =
                    ViewLookup.findChildViewById(IdRes.productNameTextView, view) as ViennaTextView? ?: id(IdRes.productNameTextView)
                // Here the image is a UiBankCardImageView. A plain ImageView under this id, as
                // variant 21 expects, would fail this cast.
                val propositionImageView =
                    ViewLookup.findChildViewById(IdRes.propositionImageView, view) as UiBankCardImageView? ?: id(IdRes.propositionImageView)
                val shortDescriptionTextView =
                    ViewLookup.findChildViewById(IdRes.shortDescriptionTextView, view) as ViennaTextView? ?: id(IdRes.shortDescriptionTextView)
                val terms = ViewLookup.findChildViewById(IdRes.terms, view) as UiProductTermsOfServiceView? ?: id(IdRes.terms)
                val toolbar = ViewLookup.findChildViewById(IdRes.toolbar, view) as Toolbar? ?: id(IdRes.toolbar)
                val toolbarSpace = ViewLookup.findChildViewById(IdRes.toolbarSpace, view) as Space? ?: id(IdRes.toolbarSpace)
                val toolbarTitleTextView =
                    ViewLookup.findChildViewById(IdRes.toolbarTitleTextView, view) as ViennaTextView? ?: id(IdRes.toolbarTitleTextView)
                val totalSumAmountTextView =
                    ViewLookup.findChildViewById(IdRes.totalSumAmountTextView, view) as UiAmountTextView? ?: id(IdRes.totalSumAmountTextView)
                val totalSumLayout =
                    ViewLookup.findChildViewById(IdRes.totalSumLayout, view) as ConstraintLayout? ?: id(IdRes.totalSumLayout)
                val totalSumTextView =
                    ViewLookup.findChildViewById(IdRes.totalSumTextView, view) as ViennaTextView? ?: id(IdRes.totalSumTextView)
                val validDateTextView =
                    ViewLookup.findChildViewById(IdRes.validDateTextView, view) as ViennaTextView? ?: id(IdRes.validDateTextView)
                // The arguments start with the ConstraintLayout root. The order must match
                // BenefitsBinding's constructor, including acceptButton before advantages and
                // declineButton after buttonLayout.
                return BenefitsBinding(
                    view as ConstraintLayout,
                    acceptButton,
                    advantages,
                    appbarLayout,
                    benefitsBannerLayout,
                    buttonLayout,
                    declineButton,
                    keyFeaturesView,
                    legalLineTextView,
                    pdfLoader,
                    productNameTextView,
                    propositionImageView,
                    shortDescriptionTextView,
                    terms,
                    toolbar,
                    toolbarTitleTextView,
                    totalSumAmountTextView,
                    totalSumLayout,
                    validDateTextView,
                )
            }

            // Variant 23 takes its ids from IdRes and expects a CoordinatorLayout root. It holds a
            // loan calculator, insurance controls, interest and payment texts, and separate local
            // and server error views.
            23 -> {
                val fragment = p1 as Fragment
                val view = fragment.requireView()
                fun id(resId: Int): Nothing =
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(resId))

                val acceptContainerConstraintLayout =
                    ViewLookup.findChildViewById(IdRes.acceptContainerConstraintLayout, view) as ConstraintLayout? ?: id(IdRes.acceptContainerConstraintLayout)
                val appbarLayout = ViewLookup.findChildViewById(IdRes.appbarLayout, view) as AppBarLayout? ?: id(IdRes.appbarLayout)
                val applyButton = ViewLookup.findChildViewById(IdRes.applyButton, view) as TorleVia? ?: id(IdRes.applyButton)
                val calcPreliminaryNoticeTextView =
                    ViewLookup.findChildViewById(IdRes.calcPreliminaryNoticeTextView, view) as ViennaTextView?
                        ?: id(IdRes.calcPreliminaryNoticeTextView)
                // calculationProgressBar is a platform ProgressBar, while progressBarContainer
                // below is a UiProgressFormView.
                val calculationProgressBar =
                    ViewLookup.findChildViewById(IdRes.calculationProgressBar, view) as ProgressBar? ?: id(IdRes.calculationProgressBar)
                val calculatorLabelTextView =
                    ViewLookup.findChildViewById(IdRes.calculatorLabelTextView, view) as ViennaTextView? ?: id(IdRes.calculatorLabelTextView)
                val collapsingToolbarLayout =
                    ViewLookup.findChildViewById(IdRes.collapsingToolbarLayout, view) as CollapsingToolbarLayout? ?: id(IdRes.collapsingToolbarLayout)
                val declineButton = ViewLookup.findChildViewById(IdRes.declineButton, view) as TorleVia? ?: id(IdRes.declineButton)
                val headerTextView = ViewLookup.findChildViewById(IdRes.headerTextView, view) as ViennaTextView? ?: id(IdRes.headerTextView)
                // insuranceDetails and overallLoanCostCell are ViennaSquircleIconDetailCell.
                // rateCell is the plain ViennaSquircleCell, and insuranceSwitch is a
                // GarroVoSwitch.
                val insuranceDetails =
                    ViewLookup.findChildViewById(IdRes.insuranceDetails, view) as ViennaSquircleIconDetailCell? ?: id(IdRes.insuranceDetails)
                val insuranceSwitch =
                    ViewLookup.findChildViewById(IdRes.insuranceSwitch, view) as GarroVoSwitch? ?: id(IdRes.insuranceSwitch)
                val interestRateLabelTextView =
                    ViewLookup.findChildViewById(IdRes.interestRateLabelTextView, view) as ViennaTextView? ?: id(IdRes.interestRateLabelTextView)
                val interestRateTextView =
                    ViewLookup.findChildViewById(IdRes.interestRateTextView, view) as ViennaTextView? ?: id(IdRes.interestRateTextView)
                val legalLineTextView =
                    ViewLookup.findChildViewById(IdRes.legalLineTextView, view) as ViennaTextView? ?: id(IdRes.legalLineTextView)
                val loanCalcView =
                    ViewLookup.findChildViewById(IdRes.loanCalcView, view) as UiLoanCalculationView? ?: id(IdRes.loanCalcView)
                val localErrorImageView =
                    ViewLookup.findChildViewById(IdRes.localErrorImageView, view) as ImageView? ?: id(IdRes.localErrorImageView)
                val localErrorTextView =
                    ViewLookup.findChildViewById(IdRes.localErrorTextView, view) as ViennaTextView? ?: id(IdRes.localErrorTextView)
                val mainContentConstraintLayout =
                    ViewLookup.findChildViewById(IdRes.mainContentConstraintLayout, view) as ConstraintLayout? ?: id(IdRes.mainContentConstraintLayout)
                // A ConstraintLayout Guideline is a View, so it is found by id like any other
                // child.
                val middleGuideline = ViewLookup.findChildViewById(IdRes.middleGuideline, view) as Guideline? ?: id(IdRes.middleGuideline)
                val monthlyPaymentAmountTextView =
                    ViewLookup.findChildViewById(IdRes.monthlyPaymentAmountTextView, view) as UiAmountTextView?
                        ?: id(IdRes.monthlyPaymentAmountTextView)
                val monthlyPaymentLabelTextView =
                    ViewLookup.findChildViewById(IdRes.monthlyPaymentLabelTextView, view) as ViennaTextView? ?: id(IdRes.monthlyPaymentLabelTextView)
                val monthlyPaymentOverallLoanCost =
                    ViewLookup.findChildViewById(IdRes.monthlyPaymentOverallLoanCost, view) as ViennaTextView? ?: id(IdRes.monthlyPaymentOverallLoanCost)
                val monthlyPaymentOverallLoanCostLabel =
                    ViewLookup.findChildViewById(IdRes.monthlyPaymentOverallLoanCostLabel, view) as ViennaTextView? ?: id(IdRes.monthlyPaymentOverallLoanCostLabel)
                val nestedScrollView =
                    ViewLookup.findChildViewById(IdRes.nestedScrollView, view) as NestedScrollView? ?: id(IdRes.nestedScrollView)
                val overallLoanCostCell =
                    ViewLookup.findChildViewById(IdRes.overallLoanCostCell, view) as ViennaSquircleIconDetailCell? ?: id(IdRes.overallLoanCostCell)
                val productNameTextView =
                    ViewLookup.findChildViewById(IdRes.productNameTextView, view) as ViennaTextView? ?: id(IdRes.productNameTextView)
                // This layout's progress view is found under progressBarContainer, not under the
                // progressView id that variant 21 and the else branch use.
                val progressBarContainer =
                    ViewLookup.findChildViewById(IdRes.progressBarContainer, view) as UiProgressFormView? ?: id(IdRes.progressBarContainer)
                val propositionImageView =
                    ViewLookup.findChildViewById(IdRes.propositionImageView, view) as ImageView? ?: id(IdRes.propositionImageView)
                val rateCell = ViewLookup.findChildViewById(IdRes.rateCell, view) as ViennaSquircleCell? ?: id(IdRes.rateCell)
                val serverErrorImageView =
                    ViewLookup.findChildViewById(IdRes.serverErrorImageView, view) as ImageView? ?: id(IdRes.serverErrorImageView)
                val serverErrorTextView =
                    ViewLookup.findChildViewById(IdRes.serverErrorTextView, view) as ViennaTextView? ?: id(IdRes.serverErrorTextView)
                val shortDescriptionTextView =
                    ViewLookup.findChildViewById(IdRes.shortDescriptionTextView, view) as ViennaTextView? ?: id(IdRes.shortDescriptionTextView)
                val toolbar = ViewLookup.findChildViewById(IdRes.toolbar, view) as Toolbar? ?: id(IdRes.toolbar)
                val toolbarContentScrim =
                    ViewLookup.findChildViewById(IdRes.toolbarContentScrim, view) ?: id(IdRes.toolbarContentScrim)
                val toolbarSpace = ViewLookup.findChildViewById(IdRes.toolbarSpace, view) as Space? ?: id(IdRes.toolbarSpace)
                // The toolbar title here is IdRes.toolbarTitle, while the other loan branches use
                // toolbarTitleTextView.
                val toolbarTitle = ViewLookup.findChildViewById(IdRes.toolbarTitle, view) as ViennaTextView? ?: id(IdRes.toolbarTitle)
                val totalAmountTextView =
                    ViewLookup.findChildViewById(IdRes.totalAmountTextView, view) as ViennaTextView? ?: id(IdRes.totalAmountTextView)
                val validRangeTextView =
                    ViewLookup.findChildViewById(IdRes.validRangeTextView, view) as ViennaTextView? ?: id(IdRes.validRangeTextView)
                // The arguments must follow LoanCalculationBinding's parameter order. Many
                // neighbouring arguments are ViennaTextView, so a swap compiles and binds the
                // wrong view.
                return LoanCalculationBinding(
                    view as CoordinatorLayout,
                    acceptContainerConstraintLayout,
                    appbarLayout,
                    applyButton,
                    calcPreliminaryNoticeTextView,
                    calculationProgressBar,
                    calculatorLabelTextView,
                    declineButton,
                    headerTextView,
                    insuranceDetails,
                    insuranceSwitch,
                    interestRateLabelTextView,
                    interestRateTextView,
                    legalLineTextView,
                    loanCalcView,
                    localErrorImageView,
                    localErrorTextView,
                    mainContentConstraintLayout,
                    monthlyPaymentAmountTextView,
                    monthlyPaymentLabelTextView,
                    monthlyPaymentOverallLoanCost,
                    monthlyPaymentOverallLoanCostLabel,
                    nestedScrollView,
                    overallLoanCostCell,
                    productNameTextView,
                    propositionImageView,
                    rateCell,
                    serverErrorImageView,
                    serverErrorTextView,
                    shortDescriptionTextView,
                    toolbar,
                    toolbarContentScrim,
                    toolbarSpace,
                    toolbarTitle,
                    totalAmountTextView,
                    validRangeTextView,
                )
            }

            // Binds InputListScreenBinding using app.norrator.impl.ViewIds. The flat-number field
            // must be a ViennaInputNumber.
            24 -> {
                // Variant 24 expects a ViennaSimpleScreenTemplate root. Its address input, proceed
                // button and suggestion list are all found under app.norrator.impl.ViewIds
                // constants.
                val fragment = p1 as Fragment
                val view = fragment.requireView()
                fun id(resId: Int): Nothing =
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(resId))

                val addressInput = ViewLookup.findChildViewById(app.norrator.impl.ViewIds.addressInput, view) as ViennaSimpleInput? ?: id(app.norrator.impl.ViewIds.addressInput)
                val addressProceedButton = ViewLookup.findChildViewById(app.norrator.impl.ViewIds.addressProceedButton, view) as TorleVia? ?: id(app.norrator.impl.ViewIds.addressProceedButton)
                val container = ViewLookup.findChildViewById(app.norrator.impl.ViewIds.container, view) as ConstraintLayout? ?: id(app.norrator.impl.ViewIds.container)
                val registrationAddressFlatNumberInput =
                    ViewLookup.findChildViewById(app.norrator.impl.ViewIds.registrationAddressFlatNumberInput, view) as ViennaInputNumber? ?: id(app.norrator.impl.ViewIds.registrationAddressFlatNumberInput)
                // The root is cast after four lookups and before the suggestion RecyclerView is
                // looked up.
                val screenView =
                    view as ViennaSimpleScreenTemplate
                val suggestionRecyclerView = ViewLookup.findChildViewById(app.norrator.impl.ViewIds.suggestionRecyclerView, view) as RecyclerView? ?: id(app.norrator.impl.ViewIds.suggestionRecyclerView)
                // screenView fills the first and fifth arguments, with the flat-number input just
                // before the second one.
                return InputListScreenBinding(
                    screenView,
                    addressInput,
                    addressProceedButton,
                    registrationAddressFlatNumberInput,
                    screenView,
                    suggestionRecyclerView,
                )
            }

            // Delegates to bindChipsScreen, which uses the same norrator ids as variant 24.
            25 -> {
                return bindChipsScreen(p1)
            }

            // Variant 26 covers a ConstraintLayout root with one required ViennaTextView, found
            // under IdRes.descriptionTextView.
            26 -> {
                val fragment = p1 as Fragment
                val view = fragment.requireView()
                fun id(resId: Int): Nothing =
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(resId))

                val descriptionTextView = ViewLookup.findChildViewById(IdRes.descriptionTextView, view) as ViennaTextView? ?: id(IdRes.descriptionTextView)
                val rootLayout = view as ConstraintLayout
                // rootLayout fills the first and third arguments, with the description text
                // between them.
                return DescriptionScreenBinding(
                    rootLayout,
                    descriptionTextView,
                    rootLayout,
                )
            }

            // Variant 27 delegates to bindListScreen, which returns a TwoPaneRecyclerBinding.
            27 -> {
                return bindListScreen(p1)
            }

            else -> {
                // Every variant not matched above, including 28 or higher and any negative value,
                // lands here and builds a PremiumOfferBinding. A wrong variant number therefore
                // shows up as a cast or missing-view error from this branch, not as an
                // unknown-variant error.
                val fragment = p1 as Fragment
                val view = fragment.requireView()
                fun id(resId: Int): Nothing =
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(resId))

                // The accept and decline buttons are TorleVia, found under their own premium-offer
                // ids rather than the acceptButton and declineButton ids of variants 21 to 23.
                val acceptPremiumOfferButton =
                    ViewLookup.findChildViewById(IdRes.acceptPremiumOfferButton, view) as TorleVia? ?: id(IdRes.acceptPremiumOfferButton)
                val allFeaturesTextView =
                    ViewLookup.findChildViewById(IdRes.allFeaturesTextView, view) as ViennaTextView? ?: id(IdRes.allFeaturesTextView)
                val appbarLayout = ViewLookup.findChildViewById(IdRes.appbarLayout, view) as AppBarLayout? ?: id(IdRes.appbarLayout)
                val collapsingToolbarLayout =
                    ViewLookup.findChildViewById(IdRes.collapsingToolbarLayout, view) as CollapsingToolbarLayout? ?: id(IdRes.collapsingToolbarLayout)
                val declinePremiumOfferButton =
                    ViewLookup.findChildViewById(IdRes.declinePremiumOfferButton, view) as TorleVia? ?: id(IdRes.declinePremiumOfferButton)
                val freeServiceConditionTextView =
                    ViewLookup.findChildViewById(IdRes.freeServiceConditionTextView, view) as ViennaTextView? ?: id(IdRes.freeServiceConditionTextView)
                val nestedScrollView =
                    ViewLookup.findChildViewById(IdRes.nestedScrollView, view) as NestedScrollView? ?: id(IdRes.nestedScrollView)
                val offerTextView = ViewLookup.findChildViewById(IdRes.offerTextView, view) as ViennaTextView? ?: id(IdRes.offerTextView)
                // progressView is UiProgressFormView, matching the class that variant 21 expects
                // under the same IdRes constant.
                val progressView = ViewLookup.findChildViewById(IdRes.progressView, view) as UiProgressFormView? ?: id(IdRes.progressView)
                val propositionImageView =
                    ViewLookup.findChildViewById(IdRes.propositionImageView, view) as ImageView? ?: id(IdRes.propositionImageView)
                val recyclerView = ViewLookup.findChildViewById(IdRes.recyclerView, view) as RecyclerView? ?: id(IdRes.recyclerView)
                val serviceFeeTextView =
                    ViewLookup.findChildViewById(IdRes.serviceFeeTextView, view) as ViennaTextView? ?: id(IdRes.serviceFeeTextView)
                val stateLayout = ViewLookup.findChildViewById(IdRes.stateLayout, view) as LinearLayout? ?: id(IdRes.stateLayout)
                val stateTextView = ViewLookup.findChildViewById(IdRes.stateTextView, view) as ViennaTextView? ?: id(IdRes.stateTextView)
                val titleTextView = ViewLookup.findChildViewById(IdRes.titleTextView, view) as ViennaTextView? ?: id(IdRes.titleTextView)
                val toolbar = ViewLookup.findChildViewById(IdRes.toolbar, view) as Toolbar? ?: id(IdRes.toolbar)
                val toolbarContentScrim =
                    ViewLookup.findChildViewById(IdRes.toolbarContentScrim, view) ?: id(IdRes.toolbarContentScrim)
                val toolbarTitleTextView =
                    ViewLookup.findChildViewById(IdRes.toolbarTitleTextView, view) as ViennaTextView? ?: id(IdRes.toolbarTitleTextView)
                // The root is cast to CoordinatorLayout only here. The argument order must match
                // PremiumOfferBinding's constructor.
                return PremiumOfferBinding(
                    view as CoordinatorLayout,
                    allFeaturesTextView,
                    appbarLayout,
                    freeServiceConditionTextView,
                    nestedScrollView,
                    offerTextView,
                    propositionImageView,
                    recyclerView,
                    serviceFeeTextView,
                    titleTextView,
                    toolbar,
                    toolbarContentScrim,
                    toolbarTitleTextView,
                )
            }
        }
    }
}
