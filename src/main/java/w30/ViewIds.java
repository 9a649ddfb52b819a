/*
 * Each field is a public static int that is not final. Because of that, Java does not inline it
 * into callers as a constant, and every read goes to the field at run time.
 */
package w30;

/**
 * Static aliases for the view IDs of this feature's layouts, copied from R when the class loads.
 */
public abstract class ViewIds {
    public static int addDocButton = ru.telvoro.app.R.id.addDocButton;
    public static int amountTextView = ru.telvoro.app.R.id.amountTextView;
    public static int contentContainer = ru.telvoro.app.R.id.contentContainer;
    public static int dateTextView = ru.telvoro.app.R.id.dateTextView;
    public static int debtLayout = ru.telvoro.app.R.id.debtLayout;
    public static int discountGroup = ru.telvoro.app.R.id.discountGroup;
    public static int discountImageView = ru.telvoro.app.R.id.discountImageView;
    public static int discountTextView = ru.telvoro.app.R.id.discountTextView;
    public static int emptyTextView = ru.telvoro.app.R.id.emptyTextView;
    public static int itemLayout = ru.telvoro.app.R.id.itemLayout;
    public static int removeLayout = ru.telvoro.app.R.id.removeLayout;
    public static int subtitleTextView = ru.telvoro.app.R.id.subtitleTextView;
    public static int successImage = ru.telvoro.app.R.id.successImage;
    /**
     * R ids are shared across all the app's layouts, so titleTextView and subtitleTextView can
     * name views in several layouts. Each lookup must go through the right root.
     */
    public static int titleTextView = ru.telvoro.app.R.id.titleTextView;
}
