/*
 * Pairs a raw Function with a MappingFunction; both fields are final and set once by the
 * constructor.
 */
package app.duration;

import java.util.function.Function;

import app.address.async.MappingFunction;

/**
 * Класс для хранения информации о ChronoUnit
 */
public final class UnitSpec {
    public final Function mapper;
    public final MappingFunction unit;

    public UnitSpec(Function mapper, MappingFunction unit) {
        this.mapper = mapper;
        this.unit = unit;
    }
}
