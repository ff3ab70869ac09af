/*
 * Asks for one runtime permission and yields true when it is granted. A permission that is already
 * held returns true without launching. Otherwise the request goes out through the
 * multiple-permission intent, and the first grant code decides the answer.
 */
package app.contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.content.ContextCompat;

public final class RequestPermissionContract extends ActivityResultContract<String, Boolean> {
    @Override
    public Intent createIntent(Context context, String input) {
        return RequestMultiplePermissionsContract.createPermissionsIntent(new String[]{input});
    }

    @Override
    public SynchronousResult<Boolean> getSynchronousResult(Context context, String input) {
        // A null permission name is answered false without any request.
        if (input == null) {
            return new SynchronousResult<>(false);
        }
        if (ContextCompat.checkSelfPermission(context, input) == 0) {
            return new SynchronousResult<>(true);
        }
        return null;
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        if (intent == null || resultCode != -1) {
            return false;
        }
        int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        // Only the first code counts because the request intent carries exactly one permission.
        return Boolean.valueOf(grantResults[0] == 0);
    }
}
