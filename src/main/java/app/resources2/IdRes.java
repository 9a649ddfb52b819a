package app.resources2;

/**
 * Holds non-final static int values, one per named view entry, in alphabetical order of name; the
 * values rise with declaration order and no two repeat. Because none is final, a read sees
 * whatever was last assigned, and a value copied out earlier does not follow a later change.
 */
public abstract class IdRes {

    public static int actionLayout = 2131361863;

    public static int activeDate = 2131361886;

    public static int answerLayout = 2131361971;

    public static int appbar = 2131361980;

    public static int archive = 2131361985;

    public static int attachment_divider = 2131361997;

    public static int attachmentsContainer = 2131361998;

    public static int attachmentsInProgressText = 2131361999;

    public static int barrier = 2131362049;

    public static int bottomSpace = 2131362095;

    /**
     * Seven button entries run from buttonAccept to buttonSend; buttonArchive holds a different
     * value from archive even though the suffix matches.
     */
    public static int buttonAccept = 2131362157;

    public static int buttonAnswer = 2131362158;

    public static int buttonArchive = 2131362159;

    public static int buttonDecline = 2131362161;

    public static int buttonDialogs = 2131362162;

    public static int buttonInquires = 2131362165;

    public static int buttonSend = 2131362169;

    /**
     * The four category entries, categoryDescription to categoryPicker, hold consecutive values.
     */
    public static int categoryDescription = 2131362251;

    public static int categoryDivider = 2131362252;

    public static int categoryHolder = 2131362253;

    public static int categoryPicker = 2131362254;

    public static int center = 2131362262;

    public static int chooseSection = 2131362304;

    public static int composeView = 2131362374;

    public static int contentLayout = 2131362405;

    public static int countDot = 2131362421;

    /**
     * dialogDetails, dialogList and dialogSubject hold consecutive values, and dialogsEmptyView
     * and dialogsRecycler follow as a second consecutive pair.
     */
    public static int dialogDetails = 2131362541;

    public static int dialogList = 2131362542;

    public static int dialogSubject = 2131362543;

    public static int dialogsEmptyView = 2131362545;

    public static int dialogsRecycler = 2131362546;

    public static int discardImage = 2131362557;

    public static int divider = 2131362563;

    public static int extensionBadgeView = 2131362711;

    public static int file = 2131362747;

    public static int fmtContainer = 2131362787;

    public static int headerLayout = 2131362875;

    public static int icon = 2131362920;

    /**
     * The icon-prefixed entries run from iconAttachments to iconsLayout, with the bare icon entry
     * placed just before them.
     */
    public static int iconAttachments = 2131362921;

    public static int iconFavorite = 2131362925;

    public static int iconImportant = 2131362930;

    public static int iconRemoved = 2131362931;

    public static int iconsLayout = 2131362936;

    public static int image = 2131362942;

    public static int lastMessage = 2131363086;

    public static int lastUpdateTime = 2131363088;

    public static int left = 2131363122;

    public static int left_guide = 2131363130;

    /**
     * The four loading entries, loadingBg to loadingProgress, hold consecutive values.
     */
    public static int loadingBg = 2131363170;

    public static int loadingCircleBg = 2131363171;

    public static int loadingLayout = 2131363172;

    public static int loadingProgress = 2131363173;

    public static int mainLayout = 2131363210;

    /**
     * menu_add and menu_attach share names with fields in MenuRes, and menu_add also with one in
     * StringRes2, but each holds a different value, so the field must be read from the class that
     * matches its use.
     */
    public static int menu_add = 2131363246;

    public static int menu_attach = 2131363247;

    public static int messagesRecycler = 2131363251;

    public static int newDialogLayout = 2131363362;

    public static int newMessage = 2131363363;

    public static int no = 2131363374;

    public static int none = 2131363381;

    public static int parent = 2131363522;

    public static int previewLayout = 2131363678;

    public static int progressBar = 2131363720;

    public static int rejectMessage = 2131363800;

    public static int remove = 2131363801;

    public static int removeLayout = 2131363802;

    public static int right = 2131363835;

    public static int right_guide = 2131363844;

    public static int rootLayout = 2131363854;

    public static int self = 2131363963;

    public static int sender = 2131363970;

    /**
     * signGuideline, signLayout and signText hold consecutive values.
     */
    public static int signGuideline = 2131364004;

    public static int signLayout = 2131364005;

    public static int signText = 2131364006;

    public static int subjectHolder = 2131364147;

    public static int text = 2131364265;

    public static int time = 2131364290;

    public static int title = 2131364302;

    public static int titleWrapper = 2131364323;

    /**
     * toolbar, toolbarSubTitle and toolbarTitle are three separate entries with rising values.
     */
    public static int toolbar = 2131364329;

    public static int toolbarSubTitle = 2131364338;

    public static int toolbarTitle = 2131364340;

    public static int top_guide = 2131364347;

    public static int unreadCount = 2131364490;

    public static int unreadMessagesCount = 2131364491;

    public static int whiteLine = 2131364579;
}
