/*
 * Keeps static holder state for alleVoComponent: one INSTANCE, a property descriptor array with
 * its getter signature, a settable component field and a provider created once at class load.
 */
package app.allevo;

import accruals.ComponentFactory2;

import app.bridge3.LoanModuleFactory;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

import app.info.Utils2;

import kotlin.reflect.KProperty;

public final class AlleVoDi {
    public static final AlleVoDi INSTANCE = new AlleVoDi();
    /**
     * Property metadata for alleVoComponent; the signature string must keep matching
     * the getter it describes.
     */
    public static final KProperty<?>[] componentProperties = {
            Utils2.mutableProperty(
                    AlleVoDi.class,
                    "alleVoComponent",
                    "getAlleVoComponent()Lru/telvoro/allevo/di/AlleVoComponent;",
                    0
            )
    };
    /**
     * Stays null until other code assigns it, because nothing in this class sets it.
     */
    public static LoanModuleFactory component;
    public static final LazyValue componentProvider = RuntimeUtils.createProvider(new ComponentFactory2(16));

}
