/*
 * One Comparator class serves many sort orders. The kind passed to the constructor picks a case in
 * compare, and each case casts both arguments to one type and compares one field. Most cases use
 * ComparisonsKt.compareValues, which puts null before any value. Swapping obj and obj2 reverses
 * the order to descending. Objects of any other type than the one the kind expects fail the cast
 * with ClassCastException.
 */
package app.payment2;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.DetectedActivity;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;

import app.errors.ThrowableFactory;
import app.notification.ApplyTariffConfirmationViewModel;
import app.ranking.RankedItem;

import sqlite.schema.IndexInfo;
import sqlite.schema.SchemaElement;

import ru.telvoro.valnovia.domain.entity.CountryEntity;
import ru.telvoro.businessmodel.creditcard.transferchips.Chip;
import ru.telvoro.certificatecreatev2.domain.entity.CertificateEntity;
import ru.telvoro.insurancepolicy.presentation.model.FamilyPolicyModel;
import ru.telvoro.miredor.domain.entity.PaymentEntity;
import ru.telvoro.evbeto.presentation.model.NotificationsTariff;
import ru.telvoro.sybeza.presentation.model.loadfile.LoadFileModel;
import ru.telvoro.premiumcommon.domain.entity.PrivilegeItemEntity;
import ru.telvoro.premiumcommon.presentation.model.FreePremiumConditionModel;
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyDocumentEntity;
import ru.telvoro.stories.domain.entity.OnboardingStoryEntity;
import ru.telvoro.stories.domain.entity.PageEntity;
import ru.telvoro.stories.domain.entity.Status;
import ru.telvoro.stories.domain.entity.StoryEntity;
import ru.telvoro.valnodexV2.domain.entity.BankEntity;
import ru.telvoro.ui.view.openproduct.LoanAmountRangeModel;

public final class SortComparator implements Comparator {
    /**
     * Values 0 to 28 each have their own case. Any other value falls to the strategy-document
     * ordering.
     */
    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override  // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch(this.kind) {
        case 0:
            // Cases 0 and 1 both order payments by payment date, earliest first.
            return ComparisonsKt.compareValues(((PaymentEntity)obj).getPaymentDate(), ((PaymentEntity)obj2).getPaymentDate());
        case 1:
            return ComparisonsKt.compareValues(((PaymentEntity)obj).getPaymentDate(), ((PaymentEntity)obj2).getPaymentDate());
        case 2:
            // Ascending by sort value; case 6 repeats this ordering.
            return ComparisonsKt.compareValues(((PrivilegeItemEntity)obj).getSort(), ((PrivilegeItemEntity)obj2).getSort());
        case 3:
            if (obj == null) {
                throw ThrowableFactory.create(obj2);
            }
            throw new ClassCastException();
        case 4: {
            Scope scope = (Scope)obj;
            Scope scope2 = (Scope)obj2;
            // Plain String.compareTo on the scope URIs, so the order is case-sensitive and follows
            // UTF-16 code units.
            return scope.getScopeUri().compareTo(scope2.getScopeUri());
        }
        case 5: {
            RankedItem item = (RankedItem)obj;
            RankedItem item2 = (RankedItem)obj2;
            // The sign of the rank difference decides. For example, ranks 3 and 7 give -4, so the
            // rank-3 item sorts first.
            return item.rank - item2.rank;
        }
        case 6:
            return ComparisonsKt.compareValues(((PrivilegeItemEntity)obj).getSort(), ((PrivilegeItemEntity)obj2).getSort());
        case 7:
            // Certificate fields ascending by position.
            return ComparisonsKt.compareValues(((CertificateEntity.FieldEntity)obj).getPosition(), ((CertificateEntity.FieldEntity)obj2).getPosition());
        case 8:
            // Arguments are swapped, so the larger createdAtForUi value sorts first.
            return ComparisonsKt.compareValues(((LoadFileModel)obj2).getCreatedAtForUi(), ((LoadFileModel)obj).getCreatedAtForUi());
        case 9:
            // Also swapped, so the highest progress comes first.
            return ComparisonsKt.compareValues(((FreePremiumConditionModel)obj2).getProgress(), ((FreePremiumConditionModel)obj).getProgress());
        case 10:
            return ComparisonsKt.compareValues(((CountryEntity)obj).getName(), ((CountryEntity)obj2).getName());
        case 11:
            // Booleans order false before true, so policies that need no reissue come first.
            return ComparisonsKt.compareValues(((FamilyPolicyModel)obj).getNeedReissue(), ((FamilyPolicyModel)obj2).getNeedReissue());
        case 12:
            // Ascending by priority; case 13 does the same for onboarding stories.
            return ComparisonsKt.compareValues(((Chip)obj).getPriority(), ((Chip)obj2).getPriority());
        case 13:
            return ComparisonsKt.compareValues(((OnboardingStoryEntity)obj).getPriority(), ((OnboardingStoryEntity)obj2).getPriority());
        case 14:
            // Ascending by page number; case 15 is identical.
            return ComparisonsKt.compareValues(((PageEntity)obj).getPageNumber(), ((PageEntity)obj2).getPageNumber());
        case 15:
            return ComparisonsKt.compareValues(((PageEntity)obj).getPageNumber(), ((PageEntity)obj2).getPageNumber());
        case 16:
            // Negating isPinned puts pinned stories first: a pinned story gives false, which sorts
            // before true.
            return ComparisonsKt.compareValues(!((StoryEntity)obj).isPinned(), !((StoryEntity)obj2).isPinned());
        case 17: {
            StoryEntity story = (StoryEntity)obj;
            Status.Companion companion = Status.Companion;
            // Unread stories come first, because a READ border status gives true, which sorts
            // after false.
            Boolean isRead = companion.valueOfStatus(story.getBorderStatus()) == Status.READ;
            return ComparisonsKt.compareValues(isRead, companion.valueOfStatus(((StoryEntity)obj2).getBorderStatus()) == Status.READ);
        }
        case 18:
            // Default banks come first, using the same negation as the pinned stories.
            return ComparisonsKt.compareValues(!((BankEntity.SbpPopularBank)obj).getDefault(), !((BankEntity.SbpPopularBank)obj2).getDefault());
        case 19: {
            ActivityTransition transition = (ActivityTransition)obj;
            ActivityTransition transition2 = (ActivityTransition)obj2;
            // checkNotNull throws on a null argument instead of ordering it.
            Preconditions.checkNotNull(transition);
            Preconditions.checkNotNull(transition2);
            // Orders by activity type, then by transition type, using explicit comparisons. For
            // example, types 3 and 7 give -1, and equal types with equal transitions give 0.
            int activityType = transition.getActivityType();
            int activityType2 = transition2.getActivityType();
            if (activityType != activityType2) {
                return activityType < activityType2 ? -1 : 1;
            }
            int transitionType = transition.getTransitionType();
            int transitionType2 = transition2.getTransitionType();
            if (transitionType == transitionType2) {
                return 0;
            }
            return transitionType < transitionType2 ? -1 : 1;
        }
        case 20: {
            DetectedActivity activity = (DetectedActivity)obj;
            DetectedActivity activity2 = (DetectedActivity)obj2;
            Preconditions.checkNotNull(activity);
            Preconditions.checkNotNull(activity2);
            // Higher confidence first, then by activity type.
            int byConfidence = Integer.valueOf(activity2.getConfidence()).compareTo(Integer.valueOf(activity.getConfidence()));
            // For example, confidences 90 and 40 give byConfidence -1, so the 90 activity sorts
            // first. Equal confidences fall back to ascending type.
            return byConfidence == 0 ? Integer.valueOf(activity.getType()).compareTo(Integer.valueOf(activity2.getType())) : byConfidence;
        }
        case 21: {
            NotificationsTariff tariff = (NotificationsTariff)obj;
            // The position in TARIFF_ORDER decides. A type missing from the list gets indexOf -1
            // and sorts before every listed type.
            List order = ApplyTariffConfirmationViewModel.TARIFF_ORDER;
            return ComparisonsKt.compareValues(order.indexOf(tariff.getType()), order.indexOf(((NotificationsTariff)obj2).getType()));
        }
        case 22:
            // Cases 22 to 24 order loan ranges ascending by minAmount, minTerm and baseRate in
            // turn.
            return ComparisonsKt.compareValues(((LoanAmountRangeModel)obj).minAmount, ((LoanAmountRangeModel)obj2).minAmount);
        case 23:
            return ComparisonsKt.compareValues(((LoanAmountRangeModel)obj).minTerm, ((LoanAmountRangeModel)obj2).minTerm);
        case 24:
            return ComparisonsKt.compareValues(((LoanAmountRangeModel)obj).baseRate, ((LoanAmountRangeModel)obj2).baseRate);
        case 25:
            // Map entries ascending by Integer key. The cast fails if a key is not an Integer.
            // Case 26 is identical.
            return ComparisonsKt.compareValues((Integer)((Map.Entry)obj).getKey(), (Integer)((Map.Entry)obj2).getKey());
        case 26:
            return ComparisonsKt.compareValues((Integer)((Map.Entry)obj).getKey(), (Integer)((Map.Entry)obj2).getKey());
        case 27:
            // Schema elements by name; case 28 does the same for index info.
            return ComparisonsKt.compareValues(((SchemaElement)obj).name, ((SchemaElement)obj2).name);
        case 28:
            return ComparisonsKt.compareValues(((IndexInfo)obj).name, ((IndexInfo)obj2).name);
        default: {
            // Links and unknown documents go last.
            StrategyDocumentEntity document = (StrategyDocumentEntity)obj;
            // Each document reduces to one Boolean, and true sorts after false. The order within
            // each group is left to the sorting routine.
            Boolean isLinkOrUnknown = document.getType() == StrategyDocumentEntity.DocumentType.LINK || document.getType() == StrategyDocumentEntity.DocumentType.UNKNOWN;
            StrategyDocumentEntity document2 = (StrategyDocumentEntity)obj2;
            return ComparisonsKt.compareValues(isLinkOrUnknown, document2.getType() == StrategyDocumentEntity.DocumentType.LINK || document2.getType() == StrategyDocumentEntity.DocumentType.UNKNOWN);
        }
        }
    }

}
