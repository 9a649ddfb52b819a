/*
 * Orders TemplateEntity objects by id read as a Long, so "9" sorts before "10"; ids that don't
 * parse become null, which compareValues puts before any number.
 */
package app.state5;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.text.StringsKt;

import ru.telvoro.norvitro.domain.entity.TemplateEntity;

public final class TemplateIdComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        TemplateEntity a = (TemplateEntity) obj;
        TemplateEntity b = (TemplateEntity) obj2;
        return ComparisonsKt.compareValues(StringsKt.toLongOrNull(a.getId()), StringsKt.toLongOrNull(b.getId()));
    }
}
