/*
 * Holds two lookup tables indexed by enum ordinal, built once when the class initializes: one for
 * PointType and one for OrderStatusesEntity.FeedbackEntityType. Each listed constant maps to a
 * case number from 1 to 3 in the order it is listed. Every unlisted constant stays 0.
 */
package app.carddelivery.mapping;

import ru.telvoro.carddeliverytracking.domain.entity.OrderStatusesEntity;
import ru.telvoro.carddeliverytracking.domain.entity.PointType;

public abstract class PointTypeMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] pointTypes = new int[PointType.values().length];
        // Each assignment has its own try, so a constant absent from the enum at run time leaves
        // its slot at 0 instead of failing class initialization.
        try {
            pointTypes[PointType.DONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            pointTypes[PointType.WAITING_FOR_RECEIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            pointTypes[PointType.WAITING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = pointTypes;
        int[] feedbackTypes = new int[OrderStatusesEntity.FeedbackEntityType.values().length];
        try {
            feedbackTypes[OrderStatusesEntity.FeedbackEntityType.TRACKING_BANNER_BRANCH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            feedbackTypes[OrderStatusesEntity.FeedbackEntityType.TRACKING_BANNER_COURIER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            feedbackTypes[OrderStatusesEntity.FeedbackEntityType.TRACKING_BANNER_EXPRESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = feedbackTypes;
    }
}
