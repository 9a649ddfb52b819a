/*
 * Orders values by their position in a given list, and mode chooses how. Mode 0 compares GroupType
 * values, and any other mode compares SectionEntity values by category.
 */
package app.operations2;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

import ru.telvoro.search.domain.entity.SectionEntity;
import ru.telvoro.cytelix.domain.entity.GroupType;

public final class SortOrderComparator implements Comparator {
    public final int mode;
    public final List order;

    public SortOrderComparator(List list, int i) {
        this.mode = i;
        this.order = list;
    }

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        switch (this.mode) {
            case 0:
                // Example: with order [B, A], compare(A, C) gives indices 1 and -1. The -1 becomes
                // Integer.MAX_VALUE, so A sorts first, and two unlisted groups compare equal.
                GroupType groupType = (GroupType) left;
                Integer leftIndex = Integer.valueOf(CollectionsKt.indexOf((List<? extends GroupType>) this.order, groupType));
                if (leftIndex.intValue() == -1) {
                    leftIndex = Integer.MAX_VALUE;
                }
                GroupType otherGroupType = (GroupType) right;
                Integer rightIndex = Integer.valueOf(CollectionsKt.indexOf((List<? extends GroupType>) this.order, otherGroupType));
                return ComparisonsKt.compareValues(leftIndex, Integer.valueOf(rightIndex.intValue() != -1 ? rightIndex.intValue() : Integer.MAX_VALUE));
            default:
                // Here -1 is not remapped, so a category missing from the list sorts before every
                // listed one. With order [x, y], the categories z, x and y give -1, 0 and 1.
                String category = ((SectionEntity) left).getCategory();
                List list = this.order;
                return ComparisonsKt.compareValues(Integer.valueOf(list.indexOf(category)), Integer.valueOf(list.indexOf(((SectionEntity) right).getCategory())));
        }
    }
}
