/*
 * Navigation route that carries one ChartBarItemModel and is serialized by MonthHistorySerializer;
 * its equality, hash code and text form all depend on model alone.
 */
package ru.telvoro.teldara.presentation.navigation

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import ru.telvoro.teldara.presentation.model.ChartBarItemModel
import ru.telvoro.teldara.presentation.navigation.Route
import app.teldara.navigation.MonthHistorySerializer

@Serializable(with = MonthHistorySerializer::class)
class MonthHistoryRoute : Route {
    @JvmField
    val model: ChartBarItemModel

    /** Used by the serializer; fails when the required field was not decoded. */
    @OptIn(InternalSerializationApi::class)
    constructor(seenFields: Int, model: ChartBarItemModel?) {
        // A seenFields value of 0 fails here with the missing-field exception built from the
        // serializer's descriptor, while a value of 1 passes.
        if (1 != (seenFields and 1)) {
            throwMissingFieldException(seenFields, 1, MonthHistorySerializer.descriptor)
        }
        // Bit 0 is taken as proof that model was decoded; a null model with the bit set still
        // throws NullPointerException.
        this.model = model!!
    }

    constructor(model: ChartBarItemModel) {
        this.model = model
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MonthHistoryRoute) {
            return false
        }
        if (model != other.model) {
            return false
        }
        return true
    }

    /**
     * Equal models give equal routes and matching hash codes, which keeps hashCode consistent with
     * equals.
     */
    override fun hashCode(): Int = model.hashCode()

    override fun toString(): String = "MonthHistory(model=$model)"
}
