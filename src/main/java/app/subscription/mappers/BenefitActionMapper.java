/*
 * Turns one subscription benefit detail into the action the presentation layer runs. PDF and LINK
 * details become web resources and need a non-null action value. CONNECT_INSURANCE becomes a web
 * request. NONE yields no action at all.
 */
package app.subscription.mappers;

import kotlin.NoWhenBranchMatchedException;

import ru.telvoro.galrodex.domain.entity.SubscriptionBenefitDetailsEntity;
import ru.telvoro.galrodex.presentation.mapper.SubscriptionBenefitsDetailsMapper;
import ru.telvoro.galrodex.presentation.model.BenefitActionType;

public final class BenefitActionMapper implements SubscriptionBenefitsDetailsMapper {

    /**
     * Returns null for NONE, so callers must handle a missing action; a null action type makes the
     * enum switch throw NullPointerException before any branch runs.
     */
    public static BenefitActionType toBenefitActionType(SubscriptionBenefitDetailsEntity.DetailEntity detail) {
        switch (detail.getActionType()) {
            case PDF: {
                String actionValue = detail.getActionValue();
                // A PDF without a target value cannot be opened, so it fails fast with
                // IllegalArgumentException instead of building an action with no target.
                if (actionValue == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                String documentName = detail.getDocumentName();
                // The document name is optional: a null name is replaced, so the Pdf never
                // receives null for it.
                return new BenefitActionType.WebResource.Pdf(
                        actionValue,
                        detail.getAmplitudeName(),
                        documentName == null ? "" : documentName
                );
            }
            case LINK: {
                String actionValue = detail.getActionValue();
                // Same rule as PDF: a link must carry its target value.
                if (actionValue == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                return new BenefitActionType.WebResource.WebPage(
                        actionValue,
                        detail.getAmplitudeName()
                );
            }
            case CONNECT_INSURANCE:
                // Unlike the web resources, a request also keeps the action type and passes the
                // action value through even when it is null.
                return new BenefitActionType.WebRequest(
                        detail.getAmplitudeName(),
                        detail.getActionType(),
                        detail.getActionValue()
                );
            case NONE:
                return null;
            default:
                // Reached only by constants not listed above.
                throw new NoWhenBranchMatchedException();
        }

    }
}
