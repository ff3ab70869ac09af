/*
 * Launches a caller-built Intent unchanged and returns its result code and data together as an
 * ActivityResult, without interpreting either.
 */
package app.contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;

public final class StartActivityContract extends ActivityResultContract<Intent, ActivityResult> {
    @Override
    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        // Cancelled results are wrapped as well, so callers must check the code themselves.
        return new ActivityResult(resultCode, intent);
    }
}
