/*
 * Wraps an IntentSenderRequest in the action intent that the activity-result launcher uses to
 * start an IntentSender. The raw result code and data come back as an ActivityResult.
 */
package app.contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContract;

public final class StartIntentSenderForResultContract extends ActivityResultContract<IntentSenderRequest, ActivityResult> {
    @Override
    public Intent createIntent(Context context, IntentSenderRequest input) {
        return new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", input);
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        // No result code is checked here, so a cancelled request still yields an ActivityResult.
        return new ActivityResult(resultCode, intent);
    }
}
