/*
 * Turns a list of user data fields into display rows for a data check screen, keeping only fields
 * that cannot be edited and preserving their input order. Each row carries the field's id, hint
 * and value, plus an optional error text chosen per field.
 */
package app.checkdata;

import app.util.CommonUtils2;

import app.connection.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.biometrics.auth.BiometricsStringIds;

import kotlin.collections.CollectionsKt;

import ru.telvoro.valnovia.domain.entity.UserDataFieldEntity;
import ru.telvoro.valnovia.presentation.model.base.TextWrapper;
import ru.telvoro.valnovia.presentation.model.checkdata.CheckDataItemModel;
import ru.telvoro.core.mapper.CoreMapper;

public final class CheckDataItemMapper implements CoreMapper {

    @Override
    public final Object map(Object obj) {
        // The argument must be a List of UserDataFieldEntity; any other element type fails with
        // ClassCastException at the casts inside the loops.
        List list = (List) obj;
        ArrayList arrayList = CommonUtils2.newEmptyList("from", list);
        for (Object obj2 : list) {
            if (!((UserDataFieldEntity) obj2).getEditable()) {
                arrayList.add(obj2);
            }
        }
        // Receives exactly one model per kept field, in the same order as the filtered list.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.n(arrayList));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            UserDataFieldEntity userDataFieldEntity = (UserDataFieldEntity) it.next();
            String str = userDataFieldEntity.getId();
            String hint = userDataFieldEntity.getHint();
            String value = userDataFieldEntity.getValue();
            TextWrapper textWrapper = null;
            // The field's own error text, when StringUtils.textOrNull gives a non-null value,
            // takes priority over the dadata check below.
            String error = StringUtils.textOrNull(userDataFieldEntity.getError());
            if (error != null) {
                textWrapper = new TextWrapper.FromString(error);
            } else if (userDataFieldEntity.getDadata() != null && userDataFieldEntity.getDadata().getInitialSuggestion() == null) {
                // With no error of its own, a field that has dadata but no initial suggestion gets
                // the fixed resource message; any other field gets a null error.
                textWrapper = new TextWrapper.FromResId(BiometricsStringIds.valnovia_check_data_dadata_field_error);
            }
            arrayList2.add(new CheckDataItemModel(str, hint, value, textWrapper));
        }
        return arrayList2;
    }
}
