/*
 * Finds the text of the first comment entry or the first notification entry in a list of survey
 * detail entities, returning null when no entry of that kind exists.
 */
package app.dispute.survey;

import app.util.CommonUtils2;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import ru.telvoro.talbenia.domain.entity.DisputeSurveyDetailsEntity;

public abstract class DisputeSurveyEntities {

    public static final String findCommentText(List list) {
        // arrayList receives the matching entries in list order, so firstOrNull yields the
        // earliest match. An empty list, or one with no CommentDetailsEntity, gives null.
        ArrayList arrayList = CommonUtils2.newCheckedList("<this>", list);
        for (Object obj : list) {
            if (obj instanceof DisputeSurveyDetailsEntity.CommentDetailsEntity) {
                arrayList.add(obj);
            }
        }
        DisputeSurveyDetailsEntity.CommentDetailsEntity commentDetailsEntity = (DisputeSurveyDetailsEntity.CommentDetailsEntity) CollectionsKt.firstOrNull(arrayList);
        if (commentDetailsEntity != null) {
            return commentDetailsEntity.getText();
        }
        return null;
    }

    public static final String findNotificationText(List list) {
        // This uses the same filter-then-first scheme as findCommentText, applied to
        // NotificationDetailsEntity entries, so the earliest notification wins.
        ArrayList arrayList = CommonUtils2.newCheckedList("<this>", list);
        for (Object obj : list) {
            if (obj instanceof DisputeSurveyDetailsEntity.NotificationDetailsEntity) {
                arrayList.add(obj);
            }
        }
        DisputeSurveyDetailsEntity.NotificationDetailsEntity notificationDetailsEntity = (DisputeSurveyDetailsEntity.NotificationDetailsEntity) CollectionsKt.firstOrNull(arrayList);
        if (notificationDetailsEntity != null) {
            return notificationDetailsEntity.getText();
        }
        return null;
    }
}
