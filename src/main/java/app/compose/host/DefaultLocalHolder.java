/*
 * Holds one shared ProvidableCompositionLocal, created at class load by k_2.d from
 * DefaultValueFactory(10).
 */
package app.compose.host;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.k_2;

import app.evbeto.DefaultValueFactory;

public abstract class DefaultLocalHolder {
	public static final ProvidableCompositionLocal defaultCompositionLocal = k_2.d(new DefaultValueFactory(10));
}
