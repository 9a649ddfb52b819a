/*
 * Holds two constant lookup tables that turn payment data into short analytics labels: one sorts a
 * commission amount into a range label, the other names each payment operation type by its numeric
 * id.
 */
package a3payment.analytics;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import ru.telvoro.core.model.operation.OperationType;

public abstract class CommissionLabels {

    /**
     * Each pair links an upper bound with the label of the range ending there, in ascending bound
     * order, and Integer.MAX_VALUE closes the list so any amount has a bucket; for example 120
     * lies past 100 and within 150, giving "101_150".
     */
    public static final List commissionRanges = CollectionsKt.listOf(new Pair[]{TuplesKt.to(0, "no_comission"), TuplesKt.to(50, "1_50"), TuplesKt.to(100, "51_100"), TuplesKt.to(150, "101_150"), TuplesKt.to(300, "151_300"), TuplesKt.to(400, "301_400"), TuplesKt.to(500, "401_500"), TuplesKt.to(Integer.MAX_VALUE, "above_500")});

    /**
     * Keys are the OperationType ids boxed as Integer, so lookups must pass Integer values; eight
     * types are mapped and any other id has no entry.
     */
    public static final Map operationTypeLabels = MapsKt.mapOf(TuplesKt.to(Integer.valueOf(OperationType.MOBILE_PAYMENT.getId()), "mobile"), TuplesKt.to(Integer.valueOf(OperationType.FIXED_PHONE_PAYMENT.getId()), "telephone"), TuplesKt.to(Integer.valueOf(OperationType.UTILITY_PAYMENT.getId()), "zhku"), TuplesKt.to(Integer.valueOf(OperationType.ISP_PAYMENT.getId()), "internet"), TuplesKt.to(Integer.valueOf(OperationType.TRANSPORT_PAYMENT.getId()), "transport"), TuplesKt.to(Integer.valueOf(OperationType.PAYMENT_SYSTEM_PAYMENT.getId()), "e_money"), TuplesKt.to(Integer.valueOf(OperationType.TV_PAYMENT.getId()), "tv"), TuplesKt.to(Integer.valueOf(OperationType.MISCELLANEOUS_PAYMENT.getId()), "other"));
}
