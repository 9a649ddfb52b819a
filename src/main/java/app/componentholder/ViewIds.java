/*
 * Twenty-one public static int fields named after views, listed alphabetically with their hex
 * values rising in the same order. None is final, so a value can be reassigned at run time, and
 * the abstract class declares nothing else.
 */
package app.componentholder;

public abstract class ViewIds {
    public static int acceptButton = 0x7f0a0011;

    public static int actionButton = 0x7f0a0043;

    public static int alarmImageView = 0x7f0a0080;

    public static int appBarLayout = 0x7f0a00bb;

    public static int arrowBackImageButton = 0x7f0a00c5;

    public static int containerFrameLayout = 0x7f0a025e;

    public static int containerLinearLayout = 0x7f0a025f;

    public static int descriptionTextView = 0x7f0a02d8;

    public static int doneButton = 0x7f0a0319;

    public static int dragger = 0x7f0a0329;

    public static int enableCameraButton = 0x7f0a0369;

    public static int headerTextView = 0x7f0a043d;

    public static int photoFrameImageView = 0x7f0a0702;

    public static int retakePhotoButton = 0x7f0a07f2;

    public static int rootLinearLayout = 0x7f0a080f;

    public static int scrollView = 0x7f0a0843;

    public static int takePhotoButton = 0x7f0a0982;

    public static int textureView = 0x7f0a09bb;

    public static int titleTextView = 0x7f0a09e1;

    public static int toolbar = 0x7f0a09e9;

    public static int validationGroup = 0x7f0a0a98;
}
