/*
 * Builds, at class load, an ordered table from ChronoUnit names to UnitSpec pairs and can render
 * its keys as a quoted, comma-separated list. An instance only wraps the one UnitSpec given to its
 * constructor, while the table is static and shared by all.
 */
package app.duration;

import app.util.MainViewModel;

import app.functions.SuccessScreenState2;

import app.address.async.MappingFunction;

import java.time.temporal.ChronoUnit;
import java.util.LinkedHashMap;
import java.util.stream.Collectors;

/**
 * Регистр опорных единиц времени.
 * */
public final class ChronoUnitRegistry {
    /** Единица измерения времени */
    public final UnitSpec unitSpec;

    public ChronoUnitRegistry(UnitSpec unitSpec) {
        this.unitSpec = unitSpec;
    }

    /** Единицы ChronoUnit по имени */
    public static final LinkedHashMap<String, UnitSpec> units;
    static {
        // LinkedHashMap keeps insertion order, so unitNames lists the eight units from NANOS up to
        // DAYS in the order they are put here.
        units = new LinkedHashMap<>();

        // Keys come from ChronoUnit.name(), for example NANOS, so lookups must use the enum
        // constant name in upper case.
        units.put(ChronoUnit.NANOS.name(), new UnitSpec(
                new SuccessScreenState2(10), new MappingFunction(ChronoUnit.NANOS, 3)
        ));

        units.put(ChronoUnit.MICROS.name(), new UnitSpec(
                new SuccessScreenState2(11), new MappingFunction(ChronoUnit.MICROS, 3)
        ));

        units.put(ChronoUnit.MILLIS.name(), new UnitSpec(
                new SuccessScreenState2(12), new MappingFunction(ChronoUnit.MILLIS, 3)
        ));

        units.put(ChronoUnit.SECONDS.name(), new UnitSpec(
                new SuccessScreenState2(13), new MappingFunction(ChronoUnit.SECONDS, 3)
        ));

        units.put(ChronoUnit.MINUTES.name(), new UnitSpec(
                new SuccessScreenState2(14), new MappingFunction(ChronoUnit.MINUTES, 3)
        ));

        units.put(ChronoUnit.HOURS.name(), new UnitSpec(
                new SuccessScreenState2(15), new MappingFunction(ChronoUnit.HOURS, 3)
        ));

        units.put(ChronoUnit.HALF_DAYS.name(), new UnitSpec(
                new SuccessScreenState2(16), new MappingFunction(ChronoUnit.HALF_DAYS, 3)
        ));

        units.put(ChronoUnit.DAYS.name(), new UnitSpec(
                new SuccessScreenState2(17), new MappingFunction(ChronoUnit.DAYS, 3)
        ));
    }

    /** Получить список единиц */
    public static String unitNames() {
        // With keys NANOS and MICROS the join yields NANOS", "MICROS; buildString then receives an
        // opening quote, this text and a closing quote.
        final String s = units.keySet()
                .stream()
                .collect(Collectors.joining("\", \""));

        return MainViewModel.buildString(new StringBuilder("\""), s, "\"");
    }
}
