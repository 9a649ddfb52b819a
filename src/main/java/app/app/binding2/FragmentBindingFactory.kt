/*
 * Turns a fragment, or in modes 6 and 7 an activity, into a typed view-binding object, using one
 * of 30 branches picked by the mode fixed at construction. Most branches get the root view, look
 * up each required child by id through the findChildViewById extension at the bottom, and stop at
 * the first lookup that comes back null. The shared id variable holds the id just tried, so the
 * thrown NullPointerException names the first missing child. Modes 9, 12, 25 and 26 hand the
 * fragment's view to a binding's own bind method, and any mode outside 0 to 28 builds the transfer
 * status-screen binding.
 */
package app.binding2

import android.view.TextureView
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.Space

import androidx.activity.ComponentActivity
import androidx.appcompat.widget.AppCompatToggleButton
import androidx.appcompat.widget.Toolbar
import androidx.camera.view.PreviewView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout

import torririo.IdRes
import lanroria.IdResources
import componentholder.ViewIds
import app.qualanor.views.LinearRecyclerBinding
import app.qualanor.views.PortfolioFilterBinding
import app.qualanor.views.StatusPairBinding
import app.qualanor.views.QualaNorBinding
import app.binding.CameraScreenBinding
import app.binding.ButtonLayoutBinding
import app.binding.ActionLayoutBinding
import app.binding.ConstraintBinding
import photobinding.ContentLayoutFragmentBinding
import app.binding3.ListPairBinding
import app.viewbinding.ChatToolbarBinding
import app.viewbinding.AppBarLayoutBinding
import app.viewbinding.ConversationDialogDetailsBinding
import app.binding6.AddressFormBinding
import app.binding6.DescriptionTitleBinding
import app.binding6.SelectorScreenBinding
import app.binding6.BelnoMexBinding
import app.viewbinding3.RatingPromptBinding
import app.viewbinding3.TransactionItemBinding
import app.viewbinding3.FormBinding
import app.ui.binding5.QrScannerBinding
import app.ui.binding2.ProductOpenBinding
import app.brararel.BraraRelViewIds
import app.lansadex.ComposeIds
import providers.IdResources as ProvidersIdResources
import transfer.IdRes as A2dIdRes
import investments.IdRes as InvestmentsIdRes
import transferbinding.StatusScreenBinding as MainStatusScreenBinding
import qualevex.QualaNorId
import certificate.ViewIds as CertificateViewIds
import taldaza.ViewResourceIds
import qrscanner.QrScannerViewIds
import openapp.OpenAppViewIds
import viewbinding2.WebViewBinding
import viewbinding2.RecyclerListBinding
import certificatebinding.StatusScreenBinding
import bindings.VariantViewBinding
import accrualspaymentbinding.TransferBinding
import camerapreviewbinding.CameraPreviewBinding
import operationbinding.AccountOperationBinding
import openappbinding.OpenAppBinding
import activityroot.ActivityViews
import viewlookup.ViewLookup
import kotlin.jvm.internal.Lambda

import ru.telvoro.elrarix.ui.view.BrokerPerformanceView
import ru.telvoro.qrscanner.presentation.ui.customview.QrScannerLayout
import ru.telvoro.torririo.presentation.ui.view.ConversationDialogDetailsView
import ru.telvoro.ui.component.notification.UiNotificationView
import ru.telvoro.ui.view.EmailEditText
import ru.telvoro.ui.view.UiConstraintLayout
import ru.telvoro.ui.view.UiLineHorizontal
import ru.telvoro.ui.view.UiProgressFormView
import ru.telvoro.ui.view.amount.UiAmountTextView
import ru.telvoro.ui.view.materialedittext.UiFormEditText
import ru.telvoro.alrazo.templates.ViennaSimpleScreenTemplate
import ru.telvoro.alrazo.templates.ViennaStatusScreenTemplate
import ru.telvoro.alrazo.widget.TorleVia
import ru.telvoro.alrazo.widget.ViennaGroupCellSelector
import ru.telvoro.alrazo.widget.ViennaSpinner
import ru.telvoro.alrazo.widget.ViennaSquircle
import ru.telvoro.alrazo.widget.ViennaStatus
import ru.telvoro.alrazo.widget.ViennaTextView
import ru.telvoro.alrazo.widget.ViennaToolbar
import ru.telvoro.alrazo.widget.cell.ViennaSquircleIconDetailCell
import ru.telvoro.alrazo.widget.input.ViennaInputNumber
import ru.telvoro.alrazo.widget.input.ViennaSimpleInput

/**
 * Builds the view binding selected by [mode] from a fragment's view or an activity's root view.
 */
class FragmentBindingFactory(arity: Int, val mode: Int) : Lambda<Any>(arity), (Any) -> Any {

    /**
     * Entry point called with the fragment, or with the activity in modes 6 and 7. A wrong
     * argument type fails at the first cast with a ClassCastException, before any lookup runs.
     * Each branch is an inline run block, so its return leaves invoke itself. Each branch either
     * returns a binding or throws, so the when needs no value after it. Nothing is cached: each
     * call repeats every lookup against the current view tree.
     */
    override fun invoke(p1: Any): Any {
        // The mode is read fresh on every call but never changes after construction. Values 0
        // through 28 pick their own branch. Any other value, including negatives and 29 or more,
        // falls through to the else branch at the end.
        when (mode) {
            0 -> run {
                // For a fragment whose view hasn't been created yet, or has already been
                // destroyed, requireView throws before any lookup happens. That means this factory
                // is only usable between the fragment's view creation and destruction.
                val view = requireView(p1)
                if (view == null) throw NullPointerException("rootView")

                // This layout's root is itself the RecyclerView, so no child lookup is done. The
                // same object is passed twice: once as the binding's root and once as its list
                // field. If the root is some other view type, the cast throws ClassCastException
                // rather than the NullPointerException the other branches use.
                val recyclerView = view as RecyclerView
                return ListPairBinding(recyclerView, recyclerView)
            }

            1 -> run {
                val view = requireView(p1)
                // The id variable is reassigned just before each lookup and never after a
                // successful one. When a lookup fails, it still holds that failed id. Example:
                // answersView is found but askerDialogContainer is not. Then id stays at
                // askerDialogContainer, control drops out of the nested ifs, and the message names
                // that view, not the first or last one tried.
                var id = BraraRelViewIds.answersView
                // Every lookup is scoped to the fragment's root view and its descendants, and each
                // result is cast to the type in angle brackets. A view that exists but has a
                // different class throws ClassCastException, while an absent id yields null and
                // ends the chain here.
                val answersView = view.findChildViewById<View>(id)
                if (answersView != null) {
                    id = BraraRelViewIds.askerDialogContainer
                    val askerDialogContainer = view.findChildViewById<ConstraintLayout>(id)
                    if (askerDialogContainer != null) {
                        id = BraraRelViewIds.negativeImageView
                        val negativeImageView = view.findChildViewById<ImageView>(id)
                        if (negativeImageView != null) {
                            id = BraraRelViewIds.negativeTextView
                            val negativeTextView = view.findChildViewById<ViennaTextView>(id)
                            if (negativeTextView != null) {
                                id = BraraRelViewIds.positiveImageView
                                val positiveImageView = view.findChildViewById<ImageView>(id)
                                if (positiveImageView != null) {
                                    id = BraraRelViewIds.positiveTextView
                                    val positiveTextView = view.findChildViewById<ViennaTextView>(id)
                                    if (positiveTextView != null) {
                                        id = BraraRelViewIds.questionView
                                        val questionView = view.findChildViewById<ViennaTextView>(id)
                                        if (questionView != null) {
                                            id = BraraRelViewIds.skipTextView
                                            val skipTextView = view.findChildViewById<ViennaTextView>(id)
                                            if (skipTextView != null) {
                                                // The root is cast to ConstraintLayout only after
                                                // every child has been found. So on a layout that
                                                // both lacks a child and has a different root type,
                                                // the missing-view NullPointerException is what
                                                // surfaces. Arguments follow the binding
                                                // constructor's order, which differs from the lookup
                                                // order; askerDialogContainer is looked up but not
                                                // passed.
                                                return TransactionItemBinding(
                                                    view as ConstraintLayout,
                                                    answersView,
                                                    negativeImageView,
                                                    negativeTextView,
                                                    positiveImageView,
                                                    positiveTextView,
                                                    skipTextView,
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup in the chain returned null.
                // Resources.getResourceName turns the int id into a "package:type/entry" string,
                // for example "pkg:id/skipTextView". If the id isn't a known resource, it throws
                // Resources.NotFoundException, which then replaces the NullPointerException below.
                val missingId = view.resources.getResourceName(id)
                // A NullPointerException carries the failure to the caller. No partial binding is
                // returned or kept, so a later call with a fixed layout repeats the full chain
                // from the start.
                throw NullPointerException("Missing required view with ID: $missingId")
            }

            2 -> run {
                val view = requireView(p1)
                // Same rating-prompt id set as mode 1, but checked in a different order with
                // different children. answersView comes first here too, so a layout missing it
                // reports answersView in both modes.
                var id = BraraRelViewIds.answersView
                val answersView = view.findChildViewById<View>(id)
                if (answersView != null) {
                    id = BraraRelViewIds.askingForRatingTitleTextView
                    val askingForRatingTitleTextView = view.findChildViewById<ViennaTextView>(id)
                    if (askingForRatingTitleTextView != null) {
                        id = BraraRelViewIds.dividerView
                        val dividerView = view.findChildViewById<View>(id)
                        if (dividerView != null) {
                            id = BraraRelViewIds.negativeTextView
                            val negativeTextView = view.findChildViewById<ViennaTextView>(id)
                            if (negativeTextView != null) {
                                id = BraraRelViewIds.positiveTextView
                                val positiveTextView = view.findChildViewById<ViennaTextView>(id)
                                if (positiveTextView != null) {
                                    id = BraraRelViewIds.starImageView
                                    val starImageView = view.findChildViewById<ImageView>(id)
                                    if (starImageView != null) {
                                        // The root must be a ConstraintLayout. The binding takes
                                        // the answers container, the divider and the two answer
                                        // texts, in the constructor's parameter order.
                                        return RatingPromptBinding(
                                            view as ConstraintLayout,
                                            answersView,
                                            dividerView,
                                            negativeTextView,
                                            positiveTextView,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                val missingId = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $missingId")
            }

            3 -> run {
                val view = requireView(p1)
                // Eight lookups in this order: body field, cancel, email, hint, label, progress,
                // send, toolbar. The first one that comes back null is the one named in the
                // exception. That holds even if later views are missing too, because the chain
                // stops at the first failure.
                var id = BraraRelViewIds.bodyEditText
                val bodyEditText = view.findChildViewById<UiFormEditText>(id)
                if (bodyEditText != null) {
                    id = BraraRelViewIds.cancelButton
                    val cancelButton = view.findChildViewById<TorleVia>(id)
                    if (cancelButton != null) {
                        id = BraraRelViewIds.emailEditText
                        val emailEditText = view.findChildViewById<EmailEditText>(id)
                        if (emailEditText != null) {
                            id = BraraRelViewIds.hintTextView
                            val hintTextView = view.findChildViewById<ViennaTextView>(id)
                            if (hintTextView != null) {
                                id = BraraRelViewIds.labelTextView
                                val labelTextView = view.findChildViewById<ViennaTextView>(id)
                                if (labelTextView != null) {
                                    id = BraraRelViewIds.progressView
                                    val progressView = view.findChildViewById<UiProgressFormView>(id)
                                    if (progressView != null) {
                                        id = BraraRelViewIds.sendButton
                                        val sendButton = view.findChildViewById<TorleVia>(id)
                                        if (sendButton != null) {
                                            id = BraraRelViewIds.toolbar
                                            val toolbar = view.findChildViewById<ViennaToolbar>(id)
                                            if (toolbar != null) {
                                                // The root cast to ConstraintLayout happens only
                                                // here, after all eight lookups have succeeded. The
                                                // two buttons and the progress view are passed
                                                // between the text fields in the constructor's own
                                                // order.
                                                return FormBinding(
                                                    view as ConstraintLayout,
                                                    bodyEditText,
                                                    cancelButton,
                                                    emailEditText,
                                                    progressView,
                                                    sendButton,
                                                    toolbar,
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                val missingId = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $missingId")
            }

            4 -> run {
                val view = requireView(p1)
                // These ids come from InvestmentsIdRes, not from the BraraRel ids used above. The
                // spinner is typed ViennaSpinner even though its name says container, and the
                // lookup casts to that type.
                var id = InvestmentsIdRes.emptyView
                val emptyView = view.findChildViewById<ViennaStatus>(id)
                if (emptyView != null) {
                    id = InvestmentsIdRes.progressBarContainer
                    val progressBarContainer = view.findChildViewById<ViennaSpinner>(id)
                    if (progressBarContainer != null) {
                        id = InvestmentsIdRes.webView
                        val webView = view.findChildViewById<WebView>(id)
                        if (webView != null) {
                            // This web screen's root must be a FrameLayout. The status, spinner
                            // and WebView go to the binding in lookup order.
                            return WebViewBinding(
                                view as FrameLayout,
                                emptyView,
                                progressBarContainer,
                                webView,
                            )
                        }
                    }
                }
                val missingId = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $missingId")
            }

            5 -> run {
                val view = requireView(p1)
                // Seventeen lookups against the providers id set, with one level of nesting per
                // view. Their order fixes which id the error reports: with both iconImageButton
                // and titleTextView absent, the message names iconImageButton, because it is tried
                // first.
                var id = ProvidersIdResources.amountAccountCurrencyTextView
                val amountAccountCurrencyTextView = view.findChildViewById<UiAmountTextView>(id)
                if (amountAccountCurrencyTextView != null) {
                    id = ProvidersIdResources.amountTextView
                    val amountTextView = view.findChildViewById<UiAmountTextView>(id)
                    if (amountTextView != null) {
                        id = ProvidersIdResources.arestNotificationView
                        val arestNotificationView = view.findChildViewById<UiNotificationView>(id)
                        if (arestNotificationView != null) {
                            id = ProvidersIdResources.creditCardInsuranceInfo
                            val creditCardInsuranceInfo = view.findChildViewById<ViennaTextView>(id)
                            if (creditCardInsuranceInfo != null) {
                                id = ProvidersIdResources.dateOperationTextView
                                val dateOperationTextView = view.findChildViewById<ViennaTextView>(id)
                                if (dateOperationTextView != null) {
                                    id = ProvidersIdResources.iconImageButton
                                    val iconImageButton = view.findChildViewById<ImageButton>(id)
                                    if (iconImageButton != null) {
                                        id = ProvidersIdResources.lineHorizontal
                                        val lineHorizontal = view.findChildViewById<UiLineHorizontal>(id)
                                        if (lineHorizontal != null) {
                                            id = ProvidersIdResources.linkTextView
                                            val linkTextView = view.findChildViewById<ViennaTextView>(id)
                                            if (linkTextView != null) {
                                                id = ProvidersIdResources.locationTextView
                                                val locationTextView = view.findChildViewById<ViennaTextView>(id)
                                                if (locationTextView != null) {
                                                    id = ProvidersIdResources.statusImageView
                                                    val statusImageView = view.findChildViewById<ImageView>(id)
                                                    if (statusImageView != null) {
                                                        id = ProvidersIdResources.storeMccTextView
                                                        val storeMccTextView = view.findChildViewById<ViennaTextView>(id)
                                                        if (storeMccTextView != null) {
                                                            id = ProvidersIdResources.titleAmountAccountCurrencyTextView
                                                            val titleAmountAccountCurrencyTextView = view.findChildViewById<ViennaTextView>(id)
                                                            if (titleAmountAccountCurrencyTextView != null) {
                                                                id = ProvidersIdResources.titleDateOperationTextView
                                                                val titleDateOperationTextView = view.findChildViewById<ViennaTextView>(id)
                                                                if (titleDateOperationTextView != null) {
                                                                    id = ProvidersIdResources.titleLinkTextView
                                                                    val titleLinkTextView = view.findChildViewById<ViennaTextView>(id)
                                                                    if (titleLinkTextView != null) {
                                                                        id = ProvidersIdResources.titleLocationTextView
                                                                        val titleLocationTextView = view.findChildViewById<ViennaTextView>(id)
                                                                        if (titleLocationTextView != null) {
                                                                            id = ProvidersIdResources.titleMccTextView
                                                                            val titleMccTextView = view.findChildViewById<ViennaTextView>(id)
                                                                            if (titleMccTextView != null) {
                                                                                id = ProvidersIdResources.titleTextView
                                                                                val titleTextView = view.findChildViewById<ViennaTextView>(id)
                                                                                if (titleTextView != null) {
                                                                                    // The root of this operation-details layout must be
                                                                                    // a ScrollView. The rest of the arguments keep the
                                                                                    // alphabetical order of their ids.
                                                                                    return AccountOperationBinding(
                                                                                        view as ScrollView,
                                                                                        amountAccountCurrencyTextView,
                                                                                        amountTextView,
                                                                                        arestNotificationView,
                                                                                        creditCardInsuranceInfo,
                                                                                        dateOperationTextView,
                                                                                        iconImageButton,
                                                                                        linkTextView,
                                                                                        locationTextView,
                                                                                        statusImageView,
                                                                                        storeMccTextView,
                                                                                        titleAmountAccountCurrencyTextView,
                                                                                        titleDateOperationTextView,
                                                                                        titleLinkTextView,
                                                                                        titleLocationTextView,
                                                                                        titleMccTextView,
                                                                                        titleTextView,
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
                val missingId = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $missingId")
            }

            6 -> run {
                // Unlike the fragment branches, this one expects a ComponentActivity and never
                // calls requireView. Passing a fragment here, or an activity to a fragment mode,
                // throws ClassCastException on this line.
                val activity = p1 as ComponentActivity
                // The root comes from ActivityViews.contentView for this activity, and every
                // lookup below searches under it. The cast at the end needs it to be a
                // CoordinatorLayout.
                val view = ActivityViews.contentView(activity)
                // The chat toolbar ids come from the torririo IdRes set, which mode 19 also uses
                // for the conversation details screen.
                var id = IdRes.appbar
                val appbar = view.findChildViewById<AppBarLayout>(id)
                if (appbar != null) {
                    id = IdRes.countDot
                    val countDot = view.findChildViewById<View>(id)
                    if (countDot != null) {
                        id = IdRes.fmtContainer
                        val fmtContainer = view.findChildViewById<FrameLayout>(id)
                        if (fmtContainer != null) {
                            id = IdRes.progressBar
                            val progressBar = view.findChildViewById<ProgressBar>(id)
                            if (progressBar != null) {
                                id = IdRes.titleWrapper
                                val titleWrapper = view.findChildViewById<LinearLayout>(id)
                                if (titleWrapper != null) {
                                    id = IdRes.toolbar
                                    val toolbar = view.findChildViewById<Toolbar>(id)
                                    if (toolbar != null) {
                                        id = IdRes.toolbarSubTitle
                                        val toolbarSubTitle = view.findChildViewById<ViennaTextView>(id)
                                        if (toolbarSubTitle != null) {
                                            id = IdRes.toolbarTitle
                                            val toolbarTitle = view.findChildViewById<ViennaTextView>(id)
                                            if (toolbarTitle != null) {
                                                id = IdRes.unreadCount
                                                val unreadCount = view.findChildViewById<ViennaTextView>(id)
                                                if (unreadCount != null) {
                                                    // The root is cast to CoordinatorLayout. The binding
                                                    // gets the app bar, the count dot, the progress bar
                                                    // and the four toolbar views; fmtContainer and
                                                    // titleWrapper are looked up but not passed.
                                                    return ChatToolbarBinding(
                                                        view as CoordinatorLayout,
                                                        appbar,
                                                        countDot,
                                                        progressBar,
                                                        toolbar,
                                                        toolbarSubTitle,
                                                        toolbarTitle,
                                                        unreadCount,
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
                val missingId = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $missingId")
            }

            7 -> run {
                // Same activity-based root as mode 6, but it checks only five ids and has no count
                // or subtitle views. An activity whose layout suits mode 6 also passes these
                // checks.
                val activity = p1 as ComponentActivity
                val view = ActivityViews.contentView(activity)
                var id = IdRes.appbar
                val appbar = view.findChildViewById<AppBarLayout>(id)
                if (appbar != null) {
                    id = IdRes.fmtContainer
                    val fmtContainer = view.findChildViewById<FrameLayout>(id)
                    if (fmtContainer != null) {
                        id = IdRes.progressBar
                        val progressBar = view.findChildViewById<ProgressBar>(id)
                        if (progressBar != null) {
                            id = IdRes.toolbar
                            val toolbar = view.findChildViewById<Toolbar>(id)
                            if (toolbar != null) {
                                id = IdRes.toolbarTitle
                                val toolbarTitle = view.findChildViewById<ViennaTextView>(id)
                                if (toolbarTitle != null) {
                                    // The root is cast to CoordinatorLayout and paired with the
                                    // app bar, progress bar, toolbar and title. fmtContainer is
                                    // looked up but not passed.
                                    return AppBarLayoutBinding(
                                        view as CoordinatorLayout,
                                        appbar,
                                        progressBar,
                                        toolbar,
                                        toolbarTitle,
                                    )
                                }
                            }
                        }
                    }
                }
                val missingId = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $missingId")
            }

            8 -> run {
                val view = requireView(p1)
                // Scanner screen ids. The cancel button here is typed ViennaTextView, and the
                // flash control is an AppCompatToggleButton, so layouts that swap these widget
                // classes fail with ClassCastException at the lookup.
                var id = QrScannerViewIds.cancelButton
                val cancelButton = view.findChildViewById<ViennaTextView>(id)
                if (cancelButton != null) {
                    id = QrScannerViewIds.description
                    val description = view.findChildViewById<ViennaTextView>(id)
                    if (description != null) {
                        id = QrScannerViewIds.flashToggleButton
                        val flashToggleButton = view.findChildViewById<AppCompatToggleButton>(id)
                        if (flashToggleButton != null) {
                            id = QrScannerViewIds.fromGalleryButton
                            val fromGalleryButton = view.findChildViewById<TorleVia>(id)
                            if (fromGalleryButton != null) {
                                id = QrScannerViewIds.header
                                val header = view.findChildViewById<ViennaTextView>(id)
                                if (header != null) {
                                    id = QrScannerViewIds.scannerLayout
                                    val scannerLayout = view.findChildViewById<QrScannerLayout>(id)
                                    if (scannerLayout != null) {
                                        // The root must be the UiConstraintLayout subclass, not a
                                        // plain ConstraintLayout. Only the cancel, flash, gallery
                                        // and scanner views reach the binding.
                                        return QrScannerBinding(
                                            view as UiConstraintLayout,
                                            cancelButton,
                                            flashToggleButton,
                                            fromGalleryButton,
                                            scannerLayout,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                val missingId = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $missingId")
            }

            9 -> run {
                // This branch does no lookups of its own. RecyclerListBinding.bind receives the
                // fragment's view directly, so any missing-view checks are whatever that bind
                // method performs.
                val fragment = p1 as Fragment
                return RecyclerListBinding.bind(fragment.requireView())
            }

            10 -> run {
                val view = requireView(p1)
                // Ids come from the lanroria IdResources set, which modes 13, 18 and 21 also use.
                var id = IdResources.counterpartyCell
                // Both counterpartyCell and deleteButton are looked up as
                // ViennaSquircleIconDetailCell, so the delete control must be that cell class, not
                // a button.
                val counterpartyCell = view.findChildViewById<ViennaSquircleIconDetailCell>(id)
                if (counterpartyCell != null) {
                    id = IdResources.deleteButton
                    val deleteButton = view.findChildViewById<ViennaSquircleIconDetailCell>(id)
                    if (deleteButton != null) {
                        id = IdResources.roleGroupSelector
                        val roleGroupSelector = view.findChildViewById<ViennaGroupCellSelector>(id)
                        if (roleGroupSelector != null) {
                            id = IdResources.roleSubTitle
                            val roleSubTitle = view.findChildViewById<ViennaTextView>(id)
                            if (roleSubTitle != null) {
                                id = IdResources.roleTitle
                                val roleTitle = view.findChildViewById<ViennaTextView>(id)
                                if (roleTitle != null) {
                                    id = IdResources.saveButton
                                    val saveButton = view.findChildViewById<TorleVia>(id)
                                    if (saveButton != null) {
                                        // The root is cast once to ViennaSimpleScreenTemplate and
                                        // the same object is passed twice: as the binding root and
                                        // as its last argument.
                                        val template = view as ViennaSimpleScreenTemplate
                                        return SelectorScreenBinding(
                                            template,
                                            counterpartyCell,
                                            deleteButton,
                                            roleGroupSelector,
                                            saveButton,
                                            template,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                val missingId = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $missingId")
            }

            11 -> run {
                val view = requireView(p1)
                // Transfer screen lookups against the taldaza ViewResourceIds. The else branch
                // does a similar nine-id transfer check with the transfer IdRes set, a keyboard
                // view instead of destinationView, and a different binding.
                var id = ViewResourceIds.amountInput
                val amountInput = view.findChildViewById<ComposeView>(id)
                if (amountInput != null) {
                    id = ViewResourceIds.destinationView
                    val destinationView = view.findChildViewById<ComposeView>(id)
                    if (destinationView != null) {
                        id = ViewResourceIds.loadingLayout
                        val loadingLayout = view.findChildViewById<FrameLayout>(id)
                        if (loadingLayout != null) {
                            id = ViewResourceIds.lockScreen
                            val lockScreen = view.findChildViewById<FrameLayout>(id)
                            if (lockScreen != null) {
                                id = ViewResourceIds.sourceFragmentLayout
                                val sourceFragmentLayout = view.findChildViewById<FrameLayout>(id)
                                if (sourceFragmentLayout != null) {
                                    id = ViewResourceIds.statusScreenTemplate
                                    val statusScreenTemplate = view.findChildViewById<ViennaStatusScreenTemplate>(id)
                                    if (statusScreenTemplate != null) {
                                        id = ViewResourceIds.transferButton
                                        val transferButton = view.findChildViewById<TorleVia>(id)
                                        if (transferButton != null) {
                                            id = ViewResourceIds.verticalGuideline
                                            val verticalGuideline = view.findChildViewById<Guideline>(id)
                                            if (verticalGuideline != null) {
                                                id = ViewResourceIds.viennaToolbar
                                                val viennaToolbar = view.findChildViewById<ViennaToolbar>(id)
                                                if (viennaToolbar != null) {
                                                    // The root is cast to ConstraintLayout. Here
                                                    // lockScreen was looked up as a FrameLayout, while
                                                    // the else branch accepts any View for its
                                                    // lockScreen.
                                                    return TransferBinding(
                                                        view as ConstraintLayout,
                                                        amountInput,
                                                        destinationView,
                                                        loadingLayout,
                                                        lockScreen,
                                                        statusScreenTemplate,
                                                        transferButton,
                                                        viennaToolbar,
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
                val missingId = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $missingId")
            }

            12 -> run {
                // Same as mode 9: the fragment's view goes straight to RecyclerListBinding.bind,
                // so both modes yield the same kind of binding for a given view.
                val fragment = p1 as Fragment
                return RecyclerListBinding.bind(fragment.requireView())
            }

            13 -> run {
                val view = requireView(p1)
                // Three-view selector screen. saveButton and toolbar share their id names with
                // other lanroria screens but are searched only under this fragment's root.
                var id = IdResources.belnoMexSelector
                val belnoMexSelector = view.findChildViewById<ViennaGroupCellSelector>(id)
                if (belnoMexSelector != null) {
                    id = IdResources.saveButton
                    val saveButton = view.findChildViewById<TorleVia>(id)
                    if (saveButton != null) {
                        id = IdResources.toolbar
                        val toolbar = view.findChildViewById<ViennaToolbar>(id)
                        if (toolbar != null) {
                            // The root must be a ConstraintLayout. The selector, save button and
                            // toolbar are passed in lookup order.
                            return BelnoMexBinding(
                                view as ConstraintLayout,
                                belnoMexSelector,
                                saveButton,
                                toolbar,
                            )
                        }
                    }
                }
                val missingId = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $missingId")
            }

            14 -> run {
                val view = requireView(p1)
                // Certificate screen ids. The error view is looked up as a
                // ViennaStatusScreenTemplate even though its name mentions ViennaStatus, so it
                // must be that template class.
                var id = CertificateViewIds.errorViennaStatus
                val errorViennaStatus = view.findChildViewById<ViennaStatusScreenTemplate>(id)
                if (errorViennaStatus != null) {
                    id = CertificateViewIds.loaderOrderedCertificateViennaSpinner
                    val loaderOrderedCertificateViennaSpinner = view.findChildViewById<ViennaSpinner>(id)
                    if (loaderOrderedCertificateViennaSpinner != null) {
                        id = CertificateViewIds.orderedCertificateFragmentContainerView
                        val orderedCertificateFragmentContainerView =
                            view.findChildViewById<FragmentContainerView>(id)
                        if (orderedCertificateFragmentContainerView != null) {
                            // The root is cast to ConstraintLayout. The error template, spinner
                            // and FragmentContainerView are passed in lookup order.
                            return StatusScreenBinding(
                                view as ConstraintLayout,
                                errorViennaStatus,
                                loaderOrderedCertificateViennaSpinner,
                                orderedCertificateFragmentContainerView,
                            )
                        }
                    }
                }
                val missingId = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $missingId")
            }

            15 -> run {
                val view = requireView(p1)
                // This branch has only one required child, so it uses a plain if/else instead of
                // falling through to a shared throw.
                var id = QualaNorId.hintRecycler
                val hintRecycler = view.findChildViewById<RecyclerView>(id)
                if (hintRecycler != null) {
                    // A LinearLayout root with the single hint list.
                    return LinearRecyclerBinding(view as LinearLayout, hintRecycler)
                } else {
                    // The error path is the same as in the other branches, just placed inside the
                    // else.
                    val missingId = view.resources.getResourceName(id)
                    throw NullPointerException("Missing required view with ID: $missingId")
                }
            }

            16 -> run {
                val view = requireView(p1)
                // Portfolio filter screen: three lookups against the QualaNorId set, which mode 17
                // also uses.
                var id = QualaNorId.currenciesGroupSelector
                val currenciesGroupSelector = view.findChildViewById<ViennaGroupCellSelector>(id)
                if (currenciesGroupSelector != null) {
                    id = QualaNorId.portfolioFilterHeaderTextView
                    val portfolioFilterHeaderTextView = view.findChildViewById<ViennaTextView>(id)
                    if (portfolioFilterHeaderTextView != null) {
                        id = QualaNorId.portfolioFilterSaveButtonTextView
                        val portfolioFilterSaveButtonTextView = view.findChildViewById<TorleVia>(id)
                        if (portfolioFilterSaveButtonTextView != null) {
                            // The root is cast once and passed as both the first and last binding
                            // argument. The header text view is looked up but not passed.
                            val layout = view as ConstraintLayout
                            return PortfolioFilterBinding(
                                layout,
                                currenciesGroupSelector,
                                portfolioFilterSaveButtonTextView,
                                layout,
                            )
                        }
                    }
                }
                val missingId = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $missingId")
            }

            17 -> run {
                val view = requireView(p1)
                // The largest branch. Besides direct children of the root, it builds three nested
                // bindings for included layouts: empty, error and no-investments. Lookups for the
                // empty and no-investments nested views search only inside their included layout,
                // not the whole root.
                var id = QualaNorId.appBar
                val appBar = view.findChildViewById<AppBarLayout>(id)
                if (appBar != null) {
                    id = QualaNorId.collapsedContainer
                    val collapsedContainer = view.findChildViewById<LinearLayout>(id)
                    if (collapsedContainer != null) {
                        id = QualaNorId.coordinator
                        val coordinator = view.findChildViewById<CoordinatorLayout>(id)
                        if (coordinator != null) {
                            id = QualaNorId.portfolioComposeContainer
                            val portfolioComposeContainer = view.findChildViewById<ComposeView>(id)
                            if (portfolioComposeContainer != null) {
                                id = QualaNorId.portfolioEmptyContainer
                                val portfolioEmptyContainer = view.findChildViewById<FrameLayout>(id)
                                if (portfolioEmptyContainer != null) {
                                    id = QualaNorId.portfolioEmptyLayout
                                    val portfolioEmptyLayout = view.findChildViewById<View>(id)
                                    if (portfolioEmptyLayout != null) {
                                        id = QualaNorId.emptyRefreshButton
                                        // The search is scoped to portfolioEmptyLayout. A view
                                        // with this id elsewhere in the screen doesn't count, and
                                        // a match inside the empty layout is what's required.
                                        val emptyRefreshButton = portfolioEmptyLayout.findChildViewById<TorleVia>(id)
                                        if (emptyRefreshButton == null) {
                                            // This failure is thrown at once rather than by
                                            // falling out of the nested ifs. The name comes from
                                            // the included layout's resources, and the
                                            // NullPointerException stops the whole branch.
                                            val missingId = portfolioEmptyLayout.resources.getResourceName(id)
                                            throw NullPointerException("Missing required view with ID: $missingId")
                                        }
                                        // The included empty layout must be a LinearLayout. The
                                        // constant 7 is passed to VariantViewBinding as its last
                                        // argument, the same value given to ProductOpenBinding
                                        // below.
                                        val portfolioEmptyBinding = VariantViewBinding(portfolioEmptyLayout as LinearLayout, emptyRefreshButton, 7)
                                        id = QualaNorId.portfolioErrorContainer
                                        val portfolioErrorContainer = view.findChildViewById<FrameLayout>(id)
                                        if (portfolioErrorContainer != null) {
                                            id = QualaNorId.portfolioErrorLayout
                                            val portfolioErrorLayout = view.findChildViewById<View>(id)
                                            if (portfolioErrorLayout != null) {
                                                // No child lookup happens for the error layout. It
                                                // is cast straight to ViennaStatus, so a wrong type
                                                // throws ClassCastException here and never a
                                                // missing-view NullPointerException.
                                                val errorStatus = portfolioErrorLayout as ViennaStatus
                                                // The same ViennaStatus object is both the nested
                                                // binding's root and its single field.
                                                val portfolioErrorBinding = StatusPairBinding(errorStatus, errorStatus)
                                                id = QualaNorId.portfolioLoadingView
                                                val portfolioLoadingView = view.findChildViewById<FrameLayout>(id)
                                                if (portfolioLoadingView != null) {
                                                    id = QualaNorId.portfolioNoInvestmentsContainer
                                                    val portfolioNoInvestmentsContainer = view.findChildViewById<FrameLayout>(id)
                                                    if (portfolioNoInvestmentsContainer != null) {
                                                        id = QualaNorId.portfolioNoInvestmentsLayout
                                                        val portfolioNoInvestmentsLayout = view.findChildViewById<View>(id)
                                                        if (portfolioNoInvestmentsLayout != null) {
                                                            // A missing view inside the included layout is reported against that layout
                                                            val portfolioNoInvestmentsBinding = run {
                                                                // This inner run writes to the outer id variable. If
                                                                // all four inner lookups succeed, the next
                                                                // assignment overwrites it, so a later outer failure
                                                                // still reports the right id.
                                                                id = QualaNorId.noInvestmentsSquircle
                                                                val noInvestmentsSquircle =
                                                                    portfolioNoInvestmentsLayout.findChildViewById<ViennaSquircle>(id)
                                                                if (noInvestmentsSquircle != null) {
                                                                    id = QualaNorId.noInvestmentsSubtitle
                                                                    val noInvestmentsSubtitle =
                                                                        portfolioNoInvestmentsLayout.findChildViewById<ViennaTextView>(id)
                                                                    if (noInvestmentsSubtitle != null) {
                                                                        id = QualaNorId.noInvestmentsTitle
                                                                        val noInvestmentsTitle =
                                                                            portfolioNoInvestmentsLayout.findChildViewById<ViennaTextView>(id)
                                                                        if (noInvestmentsTitle != null) {
                                                                            id = QualaNorId.openOrdersButton
                                                                            val openOrdersButton =
                                                                                portfolioNoInvestmentsLayout.findChildViewById<TorleVia>(id)
                                                                            if (openOrdersButton != null) {
                                                                                // The labelled return@run leaves only the inner
                                                                                // block and gives the binding to
                                                                                // portfolioNoInvestmentsBinding. A bare return here
                                                                                // would end invoke and hand back the nested binding
                                                                                // instead of the screen binding. The root of the
                                                                                // included layout must be a LinearLayout;
                                                                                // noInvestmentsSquircle is looked up but not passed.
                                                                                return@run ProductOpenBinding(
                                                                                    portfolioNoInvestmentsLayout as LinearLayout,
                                                                                    noInvestmentsSubtitle,
                                                                                    noInvestmentsTitle,
                                                                                    openOrdersButton,
                                                                                    7,
                                                                                )
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                                // Only reached when one of the four inner lookups
                                                                // failed. The name is resolved through the included
                                                                // layout's resources, and the exception leaves
                                                                // invoke entirely; the outer chain below never runs.
                                                                val missingId = portfolioNoInvestmentsLayout.resources.getResourceName(id)
                                                                throw NullPointerException("Missing required view with ID: $missingId")
                                                            }
                                                            // After the nested bindings are built, the remaining
                                                            // direct children of the root are checked in the
                                                            // same one-missing-stops-all manner.
                                                            id = QualaNorId.portfolioProductsPager
                                                            val portfolioProductsPager = view.findChildViewById<ViewPager2>(id)
                                                            if (portfolioProductsPager != null) {
                                                                id = QualaNorId.portfolioRecycler
                                                                val portfolioRecycler = view.findChildViewById<RecyclerView>(id)
                                                                if (portfolioRecycler != null) {
                                                                    id = QualaNorId.swipeToRefresh
                                                                    val swipeToRefresh = view.findChildViewById<SwipeRefreshLayout>(id)
                                                                    if (swipeToRefresh != null) {
                                                                        id = QualaNorId.tabs
                                                                        val tabs = view.findChildViewById<TabLayout>(id)
                                                                        if (tabs != null) {
                                                                            id = QualaNorId.toolbar
                                                                            val toolbar = view.findChildViewById<Toolbar>(id)
                                                                            if (toolbar != null) {
                                                                                id = QualaNorId.toolbarPerformaceView
                                                                                val toolbarPerformaceView =
                                                                                    view.findChildViewById<BrokerPerformanceView>(id)
                                                                                if (toolbarPerformaceView != null) {
                                                                                    id = QualaNorId.toolbarSubtitleTextView
                                                                                    val toolbarSubtitleTextView =
                                                                                        view.findChildViewById<ViennaTextView>(id)
                                                                                    if (toolbarSubtitleTextView != null) {
                                                                                        id = QualaNorId.toolbarTitleTextView
                                                                                        val toolbarTitleTextView =
                                                                                            view.findChildViewById<ViennaTextView>(id)
                                                                                        if (toolbarTitleTextView != null) {
                                                                                            // The root must be a FrameLayout. Each nested
                                                                                            // binding sits right after its container in the
                                                                                            // argument list, and the loading view, pager, list
                                                                                            // and toolbar views follow.
                                                                                            return QualaNorBinding(
                                                                                                view as FrameLayout,
                                                                                                appBar,
                                                                                                collapsedContainer,
                                                                                                coordinator,
                                                                                                portfolioComposeContainer,
                                                                                                portfolioEmptyContainer,
                                                                                                portfolioEmptyBinding,
                                                                                                portfolioErrorContainer,
                                                                                                portfolioErrorBinding,
                                                                                                portfolioLoadingView,
                                                                                                portfolioNoInvestmentsContainer,
                                                                                                portfolioNoInvestmentsBinding,
                                                                                                portfolioProductsPager,
                                                                                                portfolioRecycler,
                                                                                                swipeToRefresh,
                                                                                                tabs,
                                                                                                toolbar,
                                                                                                toolbarPerformaceView,
                                                                                                toolbarSubtitleTextView,
                                                                                                toolbarTitleTextView,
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
                val missingId = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $missingId")
            }

            18 -> run {
                val view = requireView(p1)
                // Two-text sheet from the lanroria set: description first, then title. A layout
                // missing both reports description.
                var id = IdResources.description
                val description = view.findChildViewById<ViennaTextView>(id)
                if (description != null) {
                    id = IdResources.title
                    val title = view.findChildViewById<ViennaTextView>(id)
                    if (title != null) {
                        // A LinearLayout root. Note the description comes before the title in the
                        // argument list as well.
                        return DescriptionTitleBinding(
                            view as LinearLayout,
                            description,
                            title,
                        )
                    }
                }
                val missingId = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $missingId")
            }

            19 -> run {
                val view = requireView(p1)
                // Fifteen lookups against the torririo id set, from actionLayout through signText.
                // Each must find a view of the stated type, or the branch throws with that id's
                // name.
                var id = IdRes.actionLayout
                val actionLayout = view.findChildViewById<FrameLayout>(id)
                if (actionLayout != null) {
                    id = IdRes.activeDate
                    val activeDate = view.findChildViewById<ViennaTextView>(id)
                    if (activeDate != null) {
                        id = IdRes.answerLayout
                        val answerLayout = view.findChildViewById<LinearLayout>(id)
                        if (answerLayout != null) {
                            id = IdRes.attachmentsInProgressText
                            val attachmentsInProgressText = view.findChildViewById<ViennaTextView>(id)
                            if (attachmentsInProgressText != null) {
                                id = IdRes.bottomSpace
                                val bottomSpace = view.findChildViewById<Space>(id)
                                if (bottomSpace != null) {
                                    id = IdRes.buttonAccept
                                    val buttonAccept = view.findChildViewById<TorleVia>(id)
                                    if (buttonAccept != null) {
                                        id = IdRes.buttonAnswer
                                        val buttonAnswer = view.findChildViewById<TorleVia>(id)
                                        if (buttonAnswer != null) {
                                            id = IdRes.buttonDecline
                                            val buttonDecline = view.findChildViewById<TorleVia>(id)
                                            if (buttonDecline != null) {
                                                id = IdRes.iconFavorite
                                                val iconFavorite = view.findChildViewById<ImageView>(id)
                                                if (iconFavorite != null) {
                                                    id = IdRes.iconRemoved
                                                    val iconRemoved = view.findChildViewById<ImageView>(id)
                                                    if (iconRemoved != null) {
                                                        id = IdRes.iconsLayout
                                                        val iconsLayout = view.findChildViewById<LinearLayout>(id)
                                                        if (iconsLayout != null) {
                                                            id = IdRes.messagesRecycler
                                                            val messagesRecycler = view.findChildViewById<RecyclerView>(id)
                                                            if (messagesRecycler != null) {
                                                                id = IdRes.signGuideline
                                                                val signGuideline = view.findChildViewById<Guideline>(id)
                                                                if (signGuideline != null) {
                                                                    id = IdRes.signLayout
                                                                    val signLayout = view.findChildViewById<ConstraintLayout>(id)
                                                                    if (signLayout != null) {
                                                                        id = IdRes.signText
                                                                        val signText = view.findChildViewById<ViennaTextView>(id)
                                                                        if (signText != null) {
                                                                            // The binding is built from the root alone, cast to
                                                                            // ConversationDialogDetailsView. The fifteen lookups
                                                                            // above only decide whether this line is reached or
                                                                            // the missing-view exception is thrown.
                                                                            return ConversationDialogDetailsBinding(
                                                                                view as ConversationDialogDetailsView,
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
                val missingId = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $missingId")
            }

            20 -> run {
                val view = requireView(p1)
                // Open-app sheet lookups. dragger is required and checked first, although it isn't
                // passed to the binding.
                var id = OpenAppViewIds.dragger
                val dragger = view.findChildViewById<ImageView>(id)
                if (dragger != null) {
                    id = OpenAppViewIds.openAppButton
                    val openAppButton = view.findChildViewById<TorleVia>(id)
                    if (openAppButton != null) {
                        id = OpenAppViewIds.openAppSubtitleTextView
                        val openAppSubtitleTextView = view.findChildViewById<ViennaTextView>(id)
                        if (openAppSubtitleTextView != null) {
                            id = OpenAppViewIds.openAppTitleTextView
                            val openAppTitleTextView = view.findChildViewById<ViennaTextView>(id)
                            if (openAppTitleTextView != null) {
                                id = OpenAppViewIds.openAppViennaSquircle
                                val openAppViennaSquircle = view.findChildViewById<ViennaSquircle>(id)
                                if (openAppViennaSquircle != null) {
                                    // The root is a ConstraintLayout. The button, both texts and
                                    // the squircle go to the binding.
                                    return OpenAppBinding(
                                        view as ConstraintLayout,
                                        openAppButton,
                                        openAppSubtitleTextView,
                                        openAppTitleTextView,
                                        openAppViennaSquircle,
                                    )
                                }
                            }
                        }
                    }
                }
                val missingId = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $missingId")
            }

            21 -> run {
                val view = requireView(p1)
                // Twelve lookups for the address form. innCell and issueCodeCell are number inputs
                // and the other cells are simple inputs, so swapping the widget class for a field
                // fails at its lookup.
                var id = IdResources.addressCell
                val addressCell = view.findChildViewById<ViennaSimpleInput>(id)
                if (addressCell != null) {
                    id = IdResources.cityCell
                    val cityCell = view.findChildViewById<ViennaSimpleInput>(id)
                    if (cityCell != null) {
                        id = IdResources.companyCell
                        val companyCell = view.findChildViewById<ViennaSimpleInput>(id)
                        if (companyCell != null) {
                            id = IdResources.content
                            val content = view.findChildViewById<LinearLayout>(id)
                            if (content != null) {
                                id = IdResources.countryCell
                                val countryCell = view.findChildViewById<ViennaSimpleInput>(id)
                                if (countryCell != null) {
                                    id = IdResources.fioCell
                                    val fioCell = view.findChildViewById<ViennaSimpleInput>(id)
                                    if (fioCell != null) {
                                        id = IdResources.innCell
                                        val innCell = view.findChildViewById<ViennaInputNumber>(id)
                                        if (innCell != null) {
                                            id = IdResources.issueByCell
                                            val issueByCell = view.findChildViewById<ViennaSimpleInput>(id)
                                            if (issueByCell != null) {
                                                id = IdResources.issueCodeCell
                                                val issueCodeCell = view.findChildViewById<ViennaInputNumber>(id)
                                                if (issueCodeCell != null) {
                                                    id = IdResources.progressLayout
                                                    val progressLayout = view.findChildViewById<ViennaSpinner>(id)
                                                    if (progressLayout != null) {
                                                        id = IdResources.suggestList
                                                        val suggestList = view.findChildViewById<RecyclerView>(id)
                                                        if (suggestList != null) {
                                                            id = IdResources.toolbar
                                                            val toolbar = view.findChildViewById<ViennaToolbar>(id)
                                                            if (toolbar != null) {
                                                                // The root is a FrameLayout. cityCell is looked up
                                                                // but not passed, so the binding gets eleven
                                                                // children after the root.
                                                                return AddressFormBinding(
                                                                    view as FrameLayout,
                                                                    addressCell,
                                                                    companyCell,
                                                                    content,
                                                                    countryCell,
                                                                    fioCell,
                                                                    innCell,
                                                                    issueByCell,
                                                                    issueCodeCell,
                                                                    progressLayout,
                                                                    suggestList,
                                                                    toolbar,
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
                val missingId = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $missingId")
            }

            22 -> run {
                val view = requireView(p1)
                // The ComposeIds fields use snake_case names and are read as they stand.
                var id = ComposeIds.compose_overlay
                val composeOverlay = view.findChildViewById<ComposeView>(id)
                if (composeOverlay != null) {
                    id = ComposeIds.preview_view
                    val previewView = view.findChildViewById<PreviewView>(id)
                    if (previewView != null) {
                        // A FrameLayout root holding the Compose overlay and the CameraX
                        // PreviewView, in that order.
                        return CameraPreviewBinding(
                            view as FrameLayout,
                            composeOverlay,
                            previewView,
                        )
                    }
                }
                val missingId = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $missingId")
            }

            23 -> run {
                val view = requireView(p1)
                // Photo capture screen using the componentholder ViewIds. Modes 24, 27 and 28
                // reuse that id set for other layouts, so the same id name can refer to a view in
                // each of those screens.
                var id = ViewIds.appBarLayout
                val appBarLayout = view.findChildViewById<AppBarLayout>(id)
                if (appBarLayout != null) {
                    id = ViewIds.arrowBackImageButton
                    val arrowBackImageButton = view.findChildViewById<ImageButton>(id)
                    if (arrowBackImageButton != null) {
                        id = ViewIds.doneButton
                        val doneButton = view.findChildViewById<TorleVia>(id)
                        if (doneButton != null) {
                            id = ViewIds.photoFrameImageView
                            val photoFrameImageView = view.findChildViewById<ImageView>(id)
                            if (photoFrameImageView != null) {
                                id = ViewIds.retakePhotoButton
                                val retakePhotoButton = view.findChildViewById<TorleVia>(id)
                                if (retakePhotoButton != null) {
                                    id = ViewIds.takePhotoButton
                                    val takePhotoButton = view.findChildViewById<ImageButton>(id)
                                    if (takePhotoButton != null) {
                                        id = ViewIds.textureView
                                        val textureView = view.findChildViewById<TextureView>(id)
                                        if (textureView != null) {
                                            id = ViewIds.titleTextView
                                            val titleTextView = view.findChildViewById<ViennaTextView>(id)
                                            if (titleTextView != null) {
                                                id = ViewIds.toolbar
                                                val toolbar = view.findChildViewById<Toolbar>(id)
                                                if (toolbar != null) {
                                                    id = ViewIds.validationGroup
                                                    val validationGroup = view.findChildViewById<Group>(id)
                                                    if (validationGroup != null) {
                                                        // The root is a ConstraintLayout. toolbar is looked
                                                        // up but not passed, so nine children follow the
                                                        // root.
                                                        return CameraScreenBinding(
                                                            view as ConstraintLayout,
                                                            appBarLayout,
                                                            arrowBackImageButton,
                                                            doneButton,
                                                            photoFrameImageView,
                                                            retakePhotoButton,
                                                            takePhotoButton,
                                                            textureView,
                                                            titleTextView,
                                                            validationGroup,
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
                val missingId = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $missingId")
            }

            24 -> run {
                val view = requireView(p1)
                // Camera-permission prompt lookups. descriptionTextView and headerTextView must
                // exist even though only the enable button reaches the binding.
                var id = ViewIds.descriptionTextView
                val descriptionTextView = view.findChildViewById<ViennaTextView>(id)
                if (descriptionTextView != null) {
                    id = ViewIds.enableCameraButton
                    val enableCameraButton = view.findChildViewById<TorleVia>(id)
                    if (enableCameraButton != null) {
                        id = ViewIds.headerTextView
                        val headerTextView = view.findChildViewById<ViennaTextView>(id)
                        if (headerTextView != null) {
                            // A LinearLayout root paired with the single enable-camera button.
                            return ButtonLayoutBinding(
                                view as LinearLayout,
                                enableCameraButton,
                            )
                        }
                    }
                }
                val missingId = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $missingId")
            }

            25 -> run {
                // No lookups here. The fragment's view goes straight to
                // ContentLayoutFragmentBinding.bind.
                val fragment = p1 as Fragment
                return ContentLayoutFragmentBinding.bind(fragment.requireView())
            }

            26 -> run {
                // Same as mode 25, so both modes produce the same binding type from the fragment's
                // view.
                val fragment = p1 as Fragment
                return ContentLayoutFragmentBinding.bind(fragment.requireView())
            }

            27 -> run {
                val view = requireView(p1)
                // Four-view sheet. descriptionTextView and headerTextView reuse the ViewIds
                // entries that mode 24 also looks up.
                var id = ViewIds.acceptButton
                val acceptButton = view.findChildViewById<TorleVia>(id)
                if (acceptButton != null) {
                    id = ViewIds.containerLinearLayout
                    val containerLinearLayout = view.findChildViewById<LinearLayout>(id)
                    if (containerLinearLayout != null) {
                        id = ViewIds.descriptionTextView
                        val descriptionTextView = view.findChildViewById<ViennaTextView>(id)
                        if (descriptionTextView != null) {
                            id = ViewIds.headerTextView
                            val headerTextView = view.findChildViewById<ViennaTextView>(id)
                            if (headerTextView != null) {
                                // The root is a LinearLayout, followed by the four children in
                                // lookup order.
                                return ActionLayoutBinding(
                                    view as LinearLayout,
                                    acceptButton,
                                    containerLinearLayout,
                                    descriptionTextView,
                                    headerTextView,
                                )
                            }
                        }
                    }
                }
                val missingId = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $missingId")
            }

            28 -> run {
                val view = requireView(p1)
                // Alert sheet with five lookups. dragger and headerTextView must exist, but only
                // the first three children are passed.
                var id = ViewIds.actionButton
                val actionButton = view.findChildViewById<TorleVia>(id)
                if (actionButton != null) {
                    id = ViewIds.alarmImageView
                    val alarmImageView = view.findChildViewById<ImageView>(id)
                    if (alarmImageView != null) {
                        id = ViewIds.descriptionTextView
                        val descriptionTextView = view.findChildViewById<ViennaTextView>(id)
                        if (descriptionTextView != null) {
                            id = ViewIds.dragger
                            val dragger = view.findChildViewById<ImageView>(id)
                            if (dragger != null) {
                                id = ViewIds.headerTextView
                                val headerTextView = view.findChildViewById<ViennaTextView>(id)
                                if (headerTextView != null) {
                                    // The root is a ConstraintLayout, followed by the action
                                    // button, the alarm image and the description.
                                    return ConstraintBinding(
                                        view as ConstraintLayout,
                                        actionButton,
                                        alarmImageView,
                                        descriptionTextView,
                                    )
                                }
                            }
                        }
                    }
                }
                val missingId = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $missingId")
            }

            else -> run {
                // Default branch for any unlisted mode. It checks ten transfer ids from the
                // transfer IdRes set, in order, with the same first-missing error rule.
                val view = requireView(p1)
                var id = A2dIdRes.amountInput
                val amountInput = view.findChildViewById<ComposeView>(id)
                if (amountInput != null) {
                    id = A2dIdRes.destinationFragmentLayout
                    val destinationFragmentLayout = view.findChildViewById<FrameLayout>(id)
                    if (destinationFragmentLayout != null) {
                        id = A2dIdRes.inputKeyboard
                        val inputKeyboard = view.findChildViewById<ComposeView>(id)
                        if (inputKeyboard != null) {
                            id = A2dIdRes.loadingLayout
                            val loadingLayout = view.findChildViewById<FrameLayout>(id)
                            if (loadingLayout != null) {
                                id = A2dIdRes.lockScreen
                                // Unlike mode 11, lockScreen here can be any View type, so this
                                // check never fails on the lock screen's class.
                                val lockScreen = view.findChildViewById<View>(id)
                                if (lockScreen != null) {
                                    id = A2dIdRes.sourceFragmentLayout
                                    val sourceFragmentLayout = view.findChildViewById<FrameLayout>(id)
                                    if (sourceFragmentLayout != null) {
                                        id = A2dIdRes.statusScreenTemplate
                                        val statusScreenTemplate = view.findChildViewById<ViennaStatusScreenTemplate>(id)
                                        if (statusScreenTemplate != null) {
                                            id = A2dIdRes.transferButton
                                            val transferButton = view.findChildViewById<TorleVia>(id)
                                            if (transferButton != null) {
                                                id = A2dIdRes.verticalGuideline
                                                val verticalGuideline = view.findChildViewById<Guideline>(id)
                                                if (verticalGuideline != null) {
                                                    id = A2dIdRes.viennaToolbar
                                                    val viennaToolbar = view.findChildViewById<ViennaToolbar>(id)
                                                    if (viennaToolbar != null) {
                                                        // The root is a ConstraintLayout, built into the
                                                        // transferbinding StatusScreenBinding, imported
                                                        // under the alias MainStatusScreenBinding.
                                                        // destinationFragmentLayout, sourceFragmentLayout
                                                        // and verticalGuideline are looked up but not
                                                        // passed.
                                                        return MainStatusScreenBinding(
                                                            view as ConstraintLayout,
                                                            amountInput,
                                                            inputKeyboard,
                                                            loadingLayout,
                                                            lockScreen,
                                                            statusScreenTemplate,
                                                            transferButton,
                                                            viennaToolbar,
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
                // This is the same failure path as the other branches: the name of the first
                // missing transfer id becomes the NullPointerException message.
                val missingId = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $missingId")
            }
        }
    }

    /**
     * Shared by every branch except modes 6 and 7, which take an activity, and 9, 12, 25 and 26,
     * which call requireView themselves. The argument must be a Fragment. Fragment.requireView
     * throws IllegalStateException when the fragment has no view at that moment.
     */
    private fun requireView(v: Any): View =
        (v as Fragment).requireView()
}

// Looks up a child view by id and casts it to the expected type; null when the id is absent.
private inline fun <reified T : View> View.findChildViewById(id: Int): T? =
    ViewLookup.findChildViewById(id, this) as T?
