/*
 * Holds thirteen independent switches for which operation actions to show, as an immutable value
 * with field-by-field equality, hashing and text. copy$default builds a modified copy. Its mask
 * decides, for five flags, whether each comes from the source config or from the passed value; one
 * more flag is reset unless masked, and the rest are copied unchanged. anyViewEnabled reports
 * whether at least one action other than the tracker is on.
 */
package app.ixnoren;

public final class ActionsConfig {
    public final boolean isBelnoLorView;
    public final boolean isCashbackDetailsView;
    public final boolean isPellaZaView;
    public final boolean isDisputeView;
    public final boolean isGoodsServicesStatementView;
    public final boolean isHelpView;
    public final boolean isCylaFenDocumentView;
    public final boolean isRaifBralaVelView;
    public final boolean isReceiptView;
    public final boolean isRefundView;
    public final boolean isRepeatView;
    public final boolean isTemplateView;
    public final boolean isTrackerView;

    /**
     * Arguments are positional, and their order differs from the order the fields are declared in,
     * so callers must follow this list; equals, hashCode and toString use this same order.
     */
    public ActionsConfig(boolean isRepeatView, boolean isTemplateView, boolean isReceiptView,
                         boolean isGoodsServicesStatementView, boolean isDisputeView,
                         boolean isTrackerView, boolean isHelpView, boolean isRaifBralaVelView,
                         boolean isCylaFenDocumentView, boolean isPellaZaView,
                         boolean isCashbackDetailsView, boolean isBelnoLorView,
                         boolean isRefundView) {
        this.isRepeatView = isRepeatView;
        this.isTemplateView = isTemplateView;
        this.isReceiptView = isReceiptView;
        this.isGoodsServicesStatementView = isGoodsServicesStatementView;
        this.isDisputeView = isDisputeView;
        this.isTrackerView = isTrackerView;
        this.isHelpView = isHelpView;
        this.isRaifBralaVelView = isRaifBralaVelView;
        this.isCylaFenDocumentView = isCylaFenDocumentView;
        this.isPellaZaView = isPellaZaView;
        this.isCashbackDetailsView = isCashbackDetailsView;
        this.isBelnoLorView = isBelnoLorView;
        this.isRefundView = isRefundView;
    }

    // Bits of mask select which values are taken from config; isPellaZaView is otherwise reset to false
    public static ActionsConfig copy$default(ActionsConfig config, boolean isRepeatView, boolean isTemplateView,
                                             boolean isReceiptView, boolean isGoodsServicesStatementView,
                                             boolean isBelnoLorView, int mask) {
        // Each mask bit matches a constructor argument index: 1, 2, 4 and 8 cover the first four
        // arguments, 512 (bit 9) covers isPellaZaView and 2048 (bit 11) covers
        // isBelnoLorView. For example, mask 3 keeps repeat and template from config and
        // takes the passed receipt, goods-statement and automatic-template values.
        boolean repeatView = (mask & 1) != 0 ? config.isRepeatView : isRepeatView;
        boolean templateView = (mask & 2) != 0 ? config.isTemplateView : isTemplateView;
        boolean receiptView = (mask & 4) != 0 ? config.isReceiptView : isReceiptView;
        boolean goodsServicesStatementView = (mask & 8) != 0 ? config.isGoodsServicesStatementView : isGoodsServicesStatementView;
        boolean pellaZaView = (mask & 512) != 0 ? config.isPellaZaView : false;
        // Mask bits other than 1, 2, 4, 8, 512 and 2048 have no effect.
        boolean belnoLorView = (mask & 2048) != 0 ? config.isBelnoLorView : isBelnoLorView;
        // The remaining seven flags always come from config, whatever the mask. So mask 2575,
        // which is 1+2+4+8+512+2048, yields a copy equal to config, while mask 0 takes the five
        // passed values, turns isPellaZaView off and keeps the rest. A null config always throws
        // NullPointerException, at the latest when these unmasked flags are read.
        return new ActionsConfig(repeatView, templateView, receiptView, goodsServicesStatementView,
                config.isDisputeView, config.isTrackerView, config.isHelpView,
                config.isRaifBralaVelView, config.isCylaFenDocumentView, pellaZaView,
                config.isCashbackDetailsView, belnoLorView, config.isRefundView);
    }

    /**
     * ORs twelve of the thirteen flags with short-circuit evaluation. isTrackerView is not among
     * them, so a config whose only true flag is the tracker returns false, as does one with every
     * flag false.
     */
    public final boolean anyViewEnabled() {
        return this.isDisputeView || this.isRepeatView || this.isTemplateView
                || this.isReceiptView || this.isGoodsServicesStatementView
                || this.isHelpView || this.isCylaFenDocumentView
                || this.isPellaZaView || this.isCashbackDetailsView
                || this.isBelnoLorView || this.isRaifBralaVelView
                || this.isRefundView;
    }

    @Override
    public final boolean equals(Object other) {
        // Checks identity first, then type, and instanceof also rejects null. It then compares all
        // thirteen flags in constructor order and returns false at the first difference.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionsConfig)) {
            return false;
        }
        ActionsConfig config = (ActionsConfig) other;
        if (this.isRepeatView != config.isRepeatView) {
            return false;
        }
        if (this.isTemplateView != config.isTemplateView) {
            return false;
        }
        if (this.isReceiptView != config.isReceiptView) {
            return false;
        }
        if (this.isGoodsServicesStatementView != config.isGoodsServicesStatementView) {
            return false;
        }
        if (this.isDisputeView != config.isDisputeView) {
            return false;
        }
        if (this.isTrackerView != config.isTrackerView) {
            return false;
        }
        if (this.isHelpView != config.isHelpView) {
            return false;
        }
        if (this.isRaifBralaVelView != config.isRaifBralaVelView) {
            return false;
        }
        if (this.isCylaFenDocumentView != config.isCylaFenDocumentView) {
            return false;
        }
        if (this.isPellaZaView != config.isPellaZaView) {
            return false;
        }
        if (this.isCashbackDetailsView != config.isCashbackDetailsView) {
            return false;
        }
        if (this.isBelnoLorView != config.isBelnoLorView) {
            return false;
        }
        return this.isRefundView == config.isRefundView;
    }

    @Override
    public final int hashCode() {
        // Combines the same thirteen flags as equals, in the same order, so equal configs hash
        // alike. Each step multiplies by 31 and adds 1231 for true or 1237 for false, the values
        // Boolean.hashCode returns, and int overflow simply wraps.
        int result = Boolean.hashCode(this.isRepeatView);
        result = 31 * result + Boolean.hashCode(this.isTemplateView);
        result = 31 * result + Boolean.hashCode(this.isReceiptView);
        result = 31 * result + Boolean.hashCode(this.isGoodsServicesStatementView);
        result = 31 * result + Boolean.hashCode(this.isDisputeView);
        result = 31 * result + Boolean.hashCode(this.isTrackerView);
        result = 31 * result + Boolean.hashCode(this.isHelpView);
        result = 31 * result + Boolean.hashCode(this.isRaifBralaVelView);
        result = 31 * result + Boolean.hashCode(this.isCylaFenDocumentView);
        result = 31 * result + Boolean.hashCode(this.isPellaZaView);
        result = 31 * result + Boolean.hashCode(this.isCashbackDetailsView);
        result = 31 * result + Boolean.hashCode(this.isBelnoLorView);
        result = 31 * result + Boolean.hashCode(this.isRefundView);
        return result;
    }

    @Override
    public final String toString() {
        // Writes every flag as name=value in constructor order inside ActionsConfig(...), for
        // example ActionsConfig(isRepeatView=true, isTemplateView=false, ..., isRefundView=false).
        StringBuilder sb = new StringBuilder("ActionsConfig(isRepeatView=");
        sb.append(this.isRepeatView);
        sb.append(", isTemplateView=");
        sb.append(this.isTemplateView);
        sb.append(", isReceiptView=");
        sb.append(this.isReceiptView);
        sb.append(", isGoodsServicesStatementView=");
        sb.append(this.isGoodsServicesStatementView);
        sb.append(", isDisputeView=");
        sb.append(this.isDisputeView);
        sb.append(", isTrackerView=");
        sb.append(this.isTrackerView);
        sb.append(", isHelpView=");
        sb.append(this.isHelpView);
        sb.append(", isRaifBralaVelView=");
        sb.append(this.isRaifBralaVelView);
        sb.append(", isCylaFenDocumentView=");
        sb.append(this.isCylaFenDocumentView);
        sb.append(", isPellaZaView=");
        sb.append(this.isPellaZaView);
        sb.append(", isCashbackDetailsView=");
        sb.append(this.isCashbackDetailsView);
        sb.append(", isBelnoLorView=");
        sb.append(this.isBelnoLorView);
        sb.append(", isRefundView=");
        sb.append(this.isRefundView);
        sb.append(")");
        return sb.toString();
    }
}
