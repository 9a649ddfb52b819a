package app.badge;

/**
 * Colors of a status badge: a background color resource, a text color resource and the variant
 * number the subclasses pass (ActiveState, BlockedState).
 */
public abstract class StatusBadgeStyle {
    public final int backgroundColorRes;
    public final int textColorRes;
    public final int variant;

    public StatusBadgeStyle(int backgroundColorRes, int textColorRes, int variant) {
        this.backgroundColorRes = backgroundColorRes;
        this.textColorRes = textColorRes;
        this.variant = variant;
    }

    public final int getBackgroundColorRes() {
        return backgroundColorRes;
    }

    public final int getTextColorRes() {
        return textColorRes;
    }

    public final int getVariant() {
        return variant;
    }
}
