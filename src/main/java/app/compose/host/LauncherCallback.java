package app.compose.host;

import androidx.activity.compose.ActivityResultLauncherHolder;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.MutableState;
import androidx.core.app.ActivityOptionsCompat;

public final class LauncherCallback extends ActivityResultLauncher {
	public final ActivityResultLauncherHolder holder;
	public final MutableState launcherState;

	public LauncherCallback(ActivityResultLauncherHolder launcherHolder, MutableState mutableState) {
		this.holder = launcherHolder;
		this.launcherState = mutableState;
	}

	@Override
	public final void launch(Object obj, ActivityOptionsCompat options) {
		// The launcher is read at launch time, not at construction, so it can be assigned
		// later. If it is still null at that point, this throws.
		ActivityResultLauncher launcher = this.holder.getLauncher();
		if (launcher == null) {
			throw new IllegalStateException("Launcher has not been initialized");
		}
		launcher.launch(obj, options);
	}

	@Override
	public final void unregister() {
		this.holder.unregister();
	}

	@Override
	public final ActivityResultContract getContract() {
		// The state holds the current contract.
		return (ActivityResultContract) this.launcherState.getValue();
	}
}
