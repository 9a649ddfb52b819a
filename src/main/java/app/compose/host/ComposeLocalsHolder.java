/*
 * Holds one static e0_2, built once at class load from a MixedFunction1 created with 17.
 */
package app.compose.host;

import androidx.compose.runtime.e0_2;

import app.callbacks.MixedFunction1;

public abstract class ComposeLocalsHolder {
	public static final e0_2 localStateProvider;

	static {
		MixedFunction1 lambda = new MixedFunction1(17);
		localStateProvider = new e0_2(lambda);
	}
}
