package specialoffers3;

import java.util.Map;

import app.navigation.screens.ParamNavType;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Reflection;

import ru.telvoro.quabetra.presentation.model.TorviNiaParams;

public abstract class SpecialOffersArgumentTypes {
    public static final Map paramsByType;

    static {
        ParamNavType paramNavType = new ParamNavType(false, 27);
        // The map has a single entry keyed by the reflected type of TorviNiaParams. A route
        // argument of any other type finds nothing here.
        paramsByType = MapsKt.mapOf(TuplesKt.to(Reflection.typeOf(TorviNiaParams.class), paramNavType));
    }
}
