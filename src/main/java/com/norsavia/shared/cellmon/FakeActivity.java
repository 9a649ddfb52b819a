package com.norsavia.shared.cellmon;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.norsavia.shared.SdkUtils;

import norsavia.core.IntentFactory;

public class FakeActivity extends Activity {

    /**
     * Any result from either request closes the activity.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing PARAM_MODE extra reads as 0, which matches neither mode and finishes at once.
        int mode = this.getIntent().getIntExtra(PARAM_MODE, 0);
        String packageName = this.getIntent().getStringExtra(PACKAGE_NAME);

        if (mode == MODE_UNINSTALL) {
            // Both modes need PACKAGE_NAME. A missing one throws from onCreate instead of
            // finishing.
            if (packageName == null) {
                throw new IllegalArgumentException("packageName must be specified");
            }

            // There is nothing to uninstall when the package is not installed.
            if (!SdkUtils.isPackageExisted(this, packageName)) {
                return;
            }

            final Intent intent = new Intent(Intent.ACTION_UNINSTALL_PACKAGE);
            // EXTRA_RETURN_RESULT makes the uninstaller report back, so onActivityResult runs and
            // finishes this activity.
            intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
            intent.setData(Uri.fromParts("package", packageName, null));
            try {
                this.startActivityForResult(intent, REQUEST_CODE_UNINSTALL);
            } catch (Throwable ignored) {
                finish();
            }
        }else if (mode == MODE_BLOCK_CALL) {
            if (packageName == null) {
                throw new IllegalArgumentException("packageName must be specified");
            }

            final ComponentName component = IntentFactory.resolveComponent(this, packageName);
            if (component == null) {
                finish();
            } else {
                final Intent actionAnswerCallsIntent = IntentFactory.buildIntent(this, packageName);
                actionAnswerCallsIntent.addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
                actionAnswerCallsIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

                try {
                    this.startActivityForResult(actionAnswerCallsIntent, REQUEST_CODE_ACTION_ANSWER_CALLS);
                } catch (Throwable ignored) {
                    // If the primary intent cannot be started, a fallback is tried with the same
                    // flags and request code. The activity finishes here only when both fail.
                    final Intent fallbackIntent = IntentFactory.buildFallbackIntent();
                    fallbackIntent.addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
                    fallbackIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

                    try {
                        this.startActivityForResult(fallbackIntent, REQUEST_CODE_ACTION_ANSWER_CALLS);
                    } catch (Throwable ignored2) {
                        finish();
                    }
                }
            }
        }else {
            finish();
        }
    }

    private static final int MODE_UNINSTALL = 2;

    private static final int MODE_BLOCK_CALL = 1;

    private static final String PARAM_MODE = "PARAM_MODE";

    private static final String PACKAGE_NAME = "PACKAGE_NAME";

    private static final int REQUEST_CODE_UNINSTALL = 103;

    private static final int REQUEST_CODE_ACTION_ANSWER_CALLS = 102;
}
