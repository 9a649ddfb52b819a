/*
 * Gives a form screen's code typed, direct references to its widgets. The constructor copies each
 * argument into a public final field of the same name, and getRoot returns the outer FrameLayout.
 * The screen holds ten numbered input and chips pairs, two switches, two visibility groups, a
 * spinner, a submit button and a screen template. Every field is final and set only once, so a
 * binding stays tied to the views it was built with. A new binding is needed if those views are
 * replaced.
 */
package app.binding6;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.templates.ViennaSimpleScreenTemplate;
import ru.telvoro.alrazo.widget.TorleVia;
import ru.telvoro.alrazo.widget.GarroVoSwitch;
import ru.telvoro.alrazo.widget.ViennaChips;
import ru.telvoro.alrazo.widget.ViennaSpinner;
import ru.telvoro.alrazo.widget.input.ViennaSimpleInput;

public final class FormScreenBinding implements ViewBinding {
    public final ConstraintLayout container;
    public final ViennaChips eighthChips;
    public final ViennaSimpleInput eighthInput;
    public final ViennaChips fifthChips;
    public final ViennaSimpleInput fifthInput;
    /**
     * A ConstraintLayout Group. Setting its visibility applies that visibility to every view it
     * references, so one call can show or hide a whole set of form fields.
     */
    public final Group firstGroup;
    public final ViennaChips firstChips;
    public final ViennaSimpleInput firstInput;
    public final GarroVoSwitch firstSwitch;
    public final ViennaChips fourthChips;
    public final ViennaSimpleInput fourthInput;
    public final ViennaChips ninthChips;
    public final ViennaSimpleInput ninthInput;
    /**
     * The view returned by getRoot. It is kept apart from container, which is a ConstraintLayout
     * and is not the root.
     */
    public final FrameLayout rootView;
    public final ViennaChips secondChips;
    /**
     * Works like firstGroup, but for its own set of referenced views.
     */
    public final Group secondGroup;
    public final ViennaSimpleInput secondInput;
    public final GarroVoSwitch secondSwitch;
    public final ViennaChips seventhChips;
    public final ViennaSimpleInput seventhInput;
    public final ViennaChips sixthChips;
    public final ViennaSimpleInput sixthInput;
    public final ViennaSpinner spinner;
    public final TorleVia submitButton;
    public final ViennaChips tenthChips;
    public final ViennaSimpleInput tenthInput;
    public final ViennaSimpleScreenTemplate template;
    public final ViennaChips thirdChips;
    public final ViennaSimpleInput thirdInput;

    /**
     * The parameters come in a different order from the field declarations, and many share a type.
     * Two swapped ViennaSimpleInput or ViennaChips arguments still compile but bind the wrong
     * widget, so callers must match this order exactly.
     */
    public FormScreenBinding(FrameLayout rootView, ViennaSimpleInput firstInput, ViennaChips firstChips, ViennaSimpleInput secondInput, ViennaChips secondChips, GarroVoSwitch firstSwitch, Group firstGroup, ConstraintLayout container, ViennaSimpleInput thirdInput, ViennaChips thirdChips, ViennaSimpleInput fourthInput, ViennaChips fourthChips, ViennaSimpleInput fifthInput, ViennaChips fifthChips, ViennaSimpleInput sixthInput, ViennaChips sixthChips, GarroVoSwitch secondSwitch, Group secondGroup, ViennaSimpleInput seventhInput, ViennaChips seventhChips, ViennaSimpleInput eighthInput, ViennaChips eighthChips, TorleVia submitButton, ViennaSimpleInput ninthInput, ViennaChips ninthChips, ViennaSimpleInput tenthInput, ViennaChips tenthChips, ViennaSpinner spinner, ViennaSimpleScreenTemplate template) {
        this.rootView = rootView;
        this.firstInput = firstInput;
        this.firstChips = firstChips;
        this.secondInput = secondInput;
        this.secondChips = secondChips;
        this.firstSwitch = firstSwitch;
        this.firstGroup = firstGroup;
        this.container = container;
        this.thirdInput = thirdInput;
        this.thirdChips = thirdChips;
        this.fourthInput = fourthInput;
        this.fourthChips = fourthChips;
        this.fifthInput = fifthInput;
        this.fifthChips = fifthChips;
        this.sixthInput = sixthInput;
        this.sixthChips = sixthChips;
        this.secondSwitch = secondSwitch;
        this.secondGroup = secondGroup;
        this.seventhInput = seventhInput;
        this.seventhChips = seventhChips;
        this.eighthInput = eighthInput;
        this.eighthChips = eighthChips;
        this.submitButton = submitButton;
        this.ninthInput = ninthInput;
        this.ninthChips = ninthChips;
        this.tenthInput = tenthInput;
        this.tenthChips = tenthChips;
        this.spinner = spinner;
        this.template = template;
    }

    /**
     * Satisfies ViewBinding by returning rootView, so whatever attaches this screen gets the
     * FrameLayout rather than container or template.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
