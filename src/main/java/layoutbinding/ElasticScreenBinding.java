/*
 * Connects an inflated screen layout to typed fields: bind looks up each required child of the
 * given root by its ID, stops at the first one it cannot find, and otherwise builds a binding
 * whose public fields expose the found views. The root must be a FrameLayout, since bind casts it,
 * and getRoot returns that same frame. Three lookups (the group and the two constraint layouts)
 * only confirm that those views exist and are not kept. All fields are final, so a binding keeps
 * one fixed set of views for its lifetime.
 */
package layoutbinding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import resources.ViewIds;

import ru.telvoro.alrazo.templates.ViennaElasticHeaderScreenTemplate;
import ru.telvoro.alrazo.widget.TorleVia;
import ru.telvoro.alrazo.widget.ViennaLink;
import ru.telvoro.alrazo.widget.ViennaSpinner;
import ru.telvoro.alrazo.widget.ViennaStatus;
import ru.telvoro.alrazo.widget.ViennaTabs;
import ru.telvoro.alrazo.widget.ViennaTextView;
import ru.telvoro.alrazo.widget.ViennaToolbar;

public final class ElasticScreenBinding implements ViewBinding {

    /**
     * Plain View found under the bottom-spacer ID; no subtype is required of it.
     */
    public final View bottomSpacer;

    public final ViennaLink link;

    public final FrameLayout nonDataContainer;

    public final FrameLayout openButtonContainer;

    /**
     * Image view looked up under the imageView ID.
     */
    public final AppCompatImageView headerImage;

    public final RecyclerView recyclerView;

    public final TorleVia openButton;

    public final FrameLayout rootLayout;

    public final ViennaSpinner spinner;

    public final ViennaTextView subtitle;

    public final ViennaElasticHeaderScreenTemplate template;

    /**
     * Status widget looked up under the try-again layout ID.
     */
    public final ViennaStatus statusView;

    public final ViennaTabs tabs;

    public final ViennaToolbar toolbar;

    public final ViennaTextView title;

    /**
     * Arguments arrive in a different order from the fields: the second FrameLayout becomes
     * nonDataContainer, the third becomes openButtonContainer, the first text view becomes
     * subtitle and the second becomes title, so a direct caller must match this order exactly.
     */
    public ElasticScreenBinding(FrameLayout frameLayout, ViennaLink viennaLink, View view, ViennaElasticHeaderScreenTemplate viennaElasticHeaderScreenTemplate, AppCompatImageView appCompatImageView, FrameLayout frameLayout2, TorleVia torleVia, FrameLayout frameLayout3, RecyclerView recyclerView, ViennaSpinner viennaSpinner, ViennaTextView viennaTextView, ViennaTabs viennaTabs, ViennaTextView viennaTextView2, ViennaToolbar viennaToolbar, ViennaStatus viennaStatus) {
        this.rootLayout = frameLayout;
        this.link = viennaLink;
        this.bottomSpacer = view;
        this.template = viennaElasticHeaderScreenTemplate;
        this.headerImage = appCompatImageView;
        this.nonDataContainer = frameLayout2;
        this.openButton = torleVia;
        this.openButtonContainer = frameLayout3;
        this.recyclerView = recyclerView;
        this.spinner = viennaSpinner;
        this.subtitle = viennaTextView;
        this.tabs = viennaTabs;
        this.title = viennaTextView2;
        this.toolbar = viennaToolbar;
        this.statusView = viennaStatus;
    }

    /**
     * Before each find call, i is set to the ID being searched, and the lookups run in a fixed
     * order, so when the chain falls through, i names the first absent view. For example, if every
     * view up to the spinner is present but the subtitle is absent, i holds
     * ViewIds.subtitleTextVew and the exception message reports that resource name.
     */
    public static ElasticScreenBinding bind(View view) {
        View bottomSpacerView;
        int i = ViewIds.bkiLinkView;
        ViennaLink viennaLink = (ViennaLink) ViewBindings.findChildViewById(view, i);
        // The ID is assigned inside the condition so that i is current before its own lookup, and
        // the null checks short-circuit, so later IDs are never searched once one is absent.
        if (viennaLink != null && (bottomSpacerView = ViewBindings.findChildViewById(view, (i = ViewIds.bottomSpacerView))) != null) {
            i = ViewIds.elasticScreenTemplate;
            ViennaElasticHeaderScreenTemplate viennaElasticHeaderScreenTemplate = (ViennaElasticHeaderScreenTemplate) ViewBindings.findChildViewById(view, i);
            // The group and header constraint layout must exist, but they are discarded after the
            // check.
            if (viennaElasticHeaderScreenTemplate != null && ((Group) ViewBindings.findChildViewById(view, (i = ViewIds.group))) != null && ((ConstraintLayout) ViewBindings.findChildViewById(view, (i = ViewIds.headerConstraint))) != null) {
                i = ViewIds.imageView;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                if (appCompatImageView != null) {
                    i = ViewIds.nonDataLayout;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                    if (frameLayout != null) {
                        i = ViewIds.openButton;
                        TorleVia torleVia = (TorleVia) ViewBindings.findChildViewById(view, i);
                        if (torleVia != null) {
                            i = ViewIds.openButtonLayout;
                            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, i);
                            if (frameLayout2 != null) {
                                i = ViewIds.recyclerView;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                if (recyclerView != null && ((ConstraintLayout) ViewBindings.findChildViewById(view, (i = ViewIds.scrollableConstraint))) != null) {
                                    i = ViewIds.spinner;
                                    ViennaSpinner viennaSpinner = (ViennaSpinner) ViewBindings.findChildViewById(view, i);
                                    if (viennaSpinner != null) {
                                        i = ViewIds.subtitleTextVew;
                                        ViennaTextView viennaTextView = (ViennaTextView) ViewBindings.findChildViewById(view, i);
                                        if (viennaTextView != null) {
                                            i = ViewIds.tabsView;
                                            ViennaTabs viennaTabs = (ViennaTabs) ViewBindings.findChildViewById(view, i);
                                            if (viennaTabs != null) {
                                                i = ViewIds.titleTextVew;
                                                ViennaTextView viennaTextView2 = (ViennaTextView) ViewBindings.findChildViewById(view, i);
                                                if (viennaTextView2 != null) {
                                                    i = ViewIds.toolbar;
                                                    ViennaToolbar viennaToolbar = (ViennaToolbar) ViewBindings.findChildViewById(view, i);
                                                    if (viennaToolbar != null) {
                                                        i = ViewIds.tryAgainLayout;
                                                        ViennaStatus viennaStatus = (ViennaStatus) ViewBindings.findChildViewById(view, i);
                                                        if (viennaStatus != null) {
                                                            // The root is cast to FrameLayout here, so a root of
                                                            // any other type fails with a ClassCastException
                                                            // even when all children are found.
                                                            return new ElasticScreenBinding((FrameLayout) view, viennaLink, bottomSpacerView, viennaElasticHeaderScreenTemplate, appCompatImageView, frameLayout, torleVia, frameLayout2, recyclerView, viennaSpinner, viennaTextView, viennaTabs, viennaTextView2, viennaToolbar, viennaStatus);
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
        // Reached only when some lookup returned null; getResourceName turns the last assigned ID
        // into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Returns the frame given to bind or the constructor, not any child.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
