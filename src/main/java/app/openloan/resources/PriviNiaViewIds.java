/*
 * Copies view ids from R.id into static fields. R.id values are shared across the whole app, so an
 * id such as titleTextView can appear in several layouts. Which view a lookup finds depends on the
 * root view it is called on.
 */
package app.openloan.resources;

public abstract class PriviNiaViewIds {
    
    public static int fmt_container = R.id.fmt_container;

    public static int focusAbsorberView = R.id.focusAbsorberView;

    public static int expandableLayout = R.id.expandableLayout;

    /**
     * Controls for the amount input: left and right bounds, an edit icon, an edit text, a barrier,
     * a seek bar and a label.
     */
    public static int leftAmount = R.id.leftAmount;

    public static int rightAmount = R.id.rightAmount;

    public static int amountEditImageView = R.id.amountEditImageView;

    public static int amountEditText = R.id.amountEditText;

    public static int amountBarrier = R.id.amountBarrier;

    public static int amountSeekBar = R.id.amountSeekBar;

    public static int amountLabelTextView = R.id.amountLabelTextView;

    public static int arrowImageView = R.id.arrowImageView;

    public static int descriptionTextView = R.id.descriptionTextView;

    public static int template = R.id.template;

    public static int moreCell = R.id.moreCell;

    public static int titleTextView = R.id.titleTextView;

    /**
     * Error text and controls for the term input, mirroring the amount ones above.
     */
    public static int amountErrorTextView = R.id.amountErrorTextView;

    public static int termEditImageView = R.id.termEditImageView;

    public static int termPresentationEditText = R.id.termPresentationEditText;

    public static int termSeekBar = R.id.termSeekBar;

    public static int termLabelTextView = R.id.termLabelTextView;

    public static int termErrorTextView = R.id.termErrorTextView;

    /**
     * Ids for the insurance-info layouts, including a container for items and three feature cells.
     */
    public static int insuranceInfoMainContentLayout = R.id.insuranceInfoMainContentLayout;

    public static int titleLayout = R.id.titleLayout;

    public static int paf_menu_close = R.id.paf_menu_close;

    public static int itemsContainer = R.id.itemsContainer;

    public static int paymentFeatureCell = R.id.paymentFeatureCell;

    public static int incidentFeatureCell = R.id.incidentFeatureCell;

    public static int bonusesFeatureCell = R.id.bonusesFeatureCell;

    /**
     * Term bounds, named like leftAmount and rightAmount for the amount input.
     */
    public static int termLeft = R.id.termLeft;

    public static int termRight = R.id.termRight;
}
