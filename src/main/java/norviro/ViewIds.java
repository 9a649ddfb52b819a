/*
 * Gathers named int ids for the views these screens look up, as public static fields. Because the
 * fields are not final, callers read them at run time instead of having them inlined. Any code may
 * change them, so a lookup uses the value current when it runs.
 */
package norviro;

/**
 * Abstract with only static members, so it serves as a namespace and is never constructed itself.
 */
public abstract class ViewIds {
    public static int buttonView = 2131362171;
    public static int cellSelectorItem = 2131362261;
    public static int checkBoxChips = 2131362289;
    public static int checkBoxGroup = 2131362290;
    public static int checkBoxTitleTextView = 2131362291;
    public static int chipsTitleView = 2131362300;
    public static int chipsView = 2131362301;
    public static int clickableView = 2131362318;
    public static int detailsCompositeRecyclerView = 2131362533;
    public static int input = 2131362976;
    public static int inputFormContainer = 2131362978;
    public static int input_title = 2131362989;
    public static int interactive_hint_link = 2131363010;
    public static int linkView = 2131363162;
    public static int navigationStepsCompose = 2131363344;
    public static int repeatButton = 2131363803;
    public static int screenCloseIcon = 2131363899;
    public static int searchCell = 2131363913;
    public static int searchLogoSquircleCell = 2131363921;
    public static int searchRecyclerView = 2131363924;
    public static int selector = 2131363959;
    public static int selectorHintTextView = 2131363960;
    public static int selectorInfoSpacer = 2131363961;
    public static int selectorTitleTextView = 2131363962;
    public static int simpleInput = 2131364008;
    public static int spinnerView = 2131364070;
    public static int statusView = 2131364125;
    public static int suggestChips = 2131364159;
    public static int titleTextView = 2131364321;
    public static int toolbar = 2131364329;
    public static int toolbarView = 2131364342;
    public static int transferButton = 2131364366;
    public static int webView = 2131364575;
}
