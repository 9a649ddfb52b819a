/*
 * Runs onBackAction on each onPause. The field starts null, so it must be assigned before onPause
 * is called.
 */
package app.compose.host;

import app.analytics2.ComponentBase;

import dialogconfigs.DialogConfig;

import kotlin.jvm.functions.Function0;

public final class InvokeOnBackHandler extends ComponentBase {
	public Function0 onBackAction;

	public InvokeOnBackHandler(DialogConfig dialogConfig) {
		super(dialogConfig);
	}

	@Override
	public final void onPause() {
		this.onBackAction.invoke();
	}
}
