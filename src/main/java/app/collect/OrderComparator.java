/*
 * Sorts many kinds of values with one Comparator type. The kind field picks the rule: kinds 0 to
 * 10 each have a branch, and every other kind shares the last one. The captured field holds what
 * that rule needs, such as a lookup table, a delegate comparator, a key function, a target ratio
 * or a string. Several rules ask a delegate first and only break its ties, and kinds 5 and 10 wrap
 * another OrderComparator, so rules can chain. compare keeps no state beyond the two final fields.
 */
package app.collect;

import app.util.CommonUtils2;

import android.util.Rational;

import app.accountclose.events.DispatchLambda;
import app.collection.ObjectSet;
import app.collection.RenameAccrualContent;
import app.payment2.SortComparator;
import app.sort.ComparatorAdapter;
import app.sort.LayoutNode;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;
import kotlin.text.StringsKt;

import ru.telvoro.businessmodel.broker.Argument;
import ru.telvoro.cardless.data.network.dto.AccountDto;
import ru.telvoro.stories.domain.entity.Status;
import ru.telvoro.stories.domain.entity.StoryEntity;

public final class OrderComparator implements Comparator {
    /**
     * Nothing checks that captured has the type this kind's branch casts it to, so a non-null
     * mismatch only shows up as a ClassCastException inside compare.
     */
    public final int kind;
    public final Object captured;

    public OrderComparator(Object obj, int i) {
        this.kind = i;
        this.captured = obj;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Descending by the value stored for each entry's key
                Map.Entry entry = (Map.Entry) obj2;
                // Since obj2's value is the first argument, null values, which compareValues
                // treats as lowest, end up after every entry that has a value.
                ObjectSet objectSet = (ObjectSet) this.captured;
                return ComparisonsKt.compareValues(objectSet.get(entry.getKey()), objectSet.get(((Map.Entry) obj).getKey()));
            case 1:
                MaterialButton materialButton = (MaterialButton) obj;
                MaterialButton materialButton2 = (MaterialButton) obj2;
                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) this.captured;
                // A button whose C flag is false sorts before one where it is true. The pressed
                // state is compared only on a tie and overwrites compareTo, and the child index
                // decides last, so equal buttons at indexes 1 and 3 keep that order.
                int compareTo = Boolean.valueOf(materialButton.C).compareTo(Boolean.valueOf(materialButton2.C));
                if (compareTo == 0 && (compareTo = Boolean.valueOf(materialButton.isPressed()).compareTo(Boolean.valueOf(materialButton2.isPressed()))) == 0) {
                    return Integer.valueOf(materialButtonToggleGroup.indexOfChild(materialButton)).compareTo(Integer.valueOf(materialButtonToggleGroup.indexOfChild(materialButton2)));
                }
                return compareTo;
            case 2:
                long longValue = ((Number) obj).longValue();
                RenameAccrualContent renameAccrualContent = (RenameAccrualContent) this.captured;
                // Ascending by the value the table returns for each element's long key.
                return ComparisonsKt.compareValues(renameAccrualContent.get(longValue), renameAccrualContent.get(((Number) obj2).longValue()));
            case 3:
                ComparatorAdapter comparatorAdapter = (ComparatorAdapter) this.captured;
                int compare = comparatorAdapter.compare(obj, obj2);
                // Only a tie from the delegate reaches node order, which is ascending, so orders 2
                // and 5 give a negative result.
                return compare == 0 ? ComparisonsKt.compareValues(Integer.valueOf(((LayoutNode) obj).order), Integer.valueOf(((LayoutNode) obj2).order)) : compare;
            case 4:
                int compare2 = ((SortComparator) this.captured).compare(obj, obj2);
                if (compare2 == 0) {
                    StoryEntity storyEntity = (StoryEntity) obj;
                    Status.Companion companion = Status.Companion;
                    // Boolean order puts false first, so on a tie, stories whose border status
                    // does not map to READ come before READ ones.
                    return ComparisonsKt.compareValues(Boolean.valueOf(companion.valueOfStatus(storyEntity.getBorderStatus()) == Status.READ), Boolean.valueOf(companion.valueOfStatus(((StoryEntity) obj2).getBorderStatus()) == Status.READ));
                }
                return compare2;
            case 5:
                int compare3 = ((OrderComparator) this.captured).compare(obj, obj2);
                // The wrapped rule decides first, and story position, ascending, breaks its ties.
                return compare3 == 0 ? ComparisonsKt.compareValues(Integer.valueOf(((StoryEntity) obj).getStoryPosition()), Integer.valueOf(((StoryEntity) obj2).getStoryPosition())) : compare3;
            case 6:
                int compare4 = ((SortComparator) this.captured).compare(obj, obj2);
                return compare4 == 0 ? ComparisonsKt.compareValues(((StoryEntity) obj).getStoryPositionCategory(), ((StoryEntity) obj2).getStoryPositionCategory()) : compare4;
            case 7:
                DispatchLambda dispatchLambda = (DispatchLambda) this.captured;
                // The lambda works as a key selector, and each key it returns must be Comparable
                // or null, or the cast fails.
                return ComparisonsKt.compareValues((Comparable) dispatchLambda.invoke(obj), (Comparable) dispatchLambda.invoke(obj2));
            case 8:
                // Ratios closer to the target ratio come first
                Rational rational = (Rational) obj;
                Rational rational2 = (Rational) obj2;
                Rational rational3 = (Rational) this.captured;
                // Each score is min(r/t, t/r), which is 1 for an exact match. For target 16/9,
                // about 1.778, the ratio 2/1 scores about 0.889 and 4/3 about 0.75, so 2/1 comes
                // first.
                float floatValue = rational.floatValue() > rational3.floatValue() ? rational3.floatValue() / rational.floatValue() : rational.floatValue() / rational3.floatValue();
                float floatValue2 = rational2.floatValue() > rational3.floatValue() ? rational3.floatValue() / rational2.floatValue() : rational2.floatValue() / rational3.floatValue();
                return Float.compare(floatValue2, floatValue);
            case 9:
                Map map = (Map) this.captured;
                Integer num = (Integer) map.get(((AccountDto) obj).getType());
                // A type absent from the map ranks 99, so it follows every type mapped below 99.
                int intValue = num != null ? num.intValue() : 99;
                Integer num2 = (Integer) map.get(((AccountDto) obj2).getType());
                return ComparisonsKt.compareValues(Integer.valueOf(intValue), Integer.valueOf(num2 != null ? num2.intValue() : 99));
            case 10:
                int compare5 = ((OrderComparator) this.captured).compare(obj, obj2);
                // Ties from the wrapped rule put the larger balance first, since obj2's balance is
                // passed first.
                return compare5 == 0 ? ComparisonsKt.compareValues(((AccountDto) obj2).getBalance(), ((AccountDto) obj).getBalance()) : compare5;
            default:
                // Every kind outside 0 to 10 lands here. Each name is joined between "{" and "}"
                // by concatThree, StringsKt.E runs on that text with 0, 6 and captured, and the
                // two ints are compared ascending.
                Argument argument = (Argument) obj;
                String str = (String) this.captured;
                return ComparisonsKt.compareValues(Integer.valueOf(StringsKt.E(CommonUtils2.concatThree("{", argument.getName(), "}"), 0, 6, str)), Integer.valueOf(StringsKt.E(CommonUtils2.concatThree("{", ((Argument) obj2).getName(), "}"), 0, 6, str)));
        }
    }
}
