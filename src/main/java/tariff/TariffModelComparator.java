/*
 * Orders tariff models ascending by service package priority. compareValues places a null priority
 * before any non-null one.
 */
package tariff;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import ru.telvoro.lanroria.presentation.model.tariff.TariffModel;

public final class TariffModelComparator implements Comparator<TariffModel> {
    @Override
    public int compare(TariffModel a, TariffModel b) {
        return ComparisonsKt.compareValues(a.getServicePackage().getPriority(), b.getServicePackage().getPriority());
    }
}
