package app.compose.host;

import androidx.compose.runtime.MutableState;

import activityresults.LauncherBase;
import activityresults.ResultLauncher;

public final class LauncherCallback extends LauncherBase {
	public final LauncherHolder holder;
	public final MutableState launcherState;

	public LauncherCallback(LauncherHolder launcherHolder, MutableState mutableState) {
		this.holder = launcherHolder;
		this.launcherState = mutableState;
	}

	@Override
	public final void onResult(Object obj) {
		// The launcher is read when the result arrives, not at construction, so it can be assigned
		// later. If it is still null at that point, this throws.
		ResultLauncher launcher = this.holder.launcher;
		if (launcher == null) {
			throw new IllegalStateException("Launcher has not been initialized");
		}
		launcher.launch(obj);
	}
}
