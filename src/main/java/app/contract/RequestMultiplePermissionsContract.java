/*
 * Asks for several runtime permissions at once and reports a map from each permission to whether
 * it was granted. getSynchronousResult first checks each permission against the context, and when
 * all are already held it returns that map without launching anything. Otherwise createIntent
 * wraps the array in a request intent, and parseResult reads the returned names and grant codes
 * back into a map. RequestPermissionContract builds its intent with the same static helper.
 */
package app.contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RequestMultiplePermissionsContract extends ActivityResultContract<String[], Map<String, Boolean>> {
    /**
     * Static and package-visible so the single-permission contract can reuse it with a one-element
     * array.
     */
    static Intent createPermissionsIntent(String[] permissions) {
        return new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
    }

    @Override
    public Intent createIntent(Context context, String[] permissions) {
        return createPermissionsIntent(permissions);
    }

    @Override
    public SynchronousResult<Map<String, Boolean>> getSynchronousResult(Context context, String[] permissions) {
        boolean granted;
        // A null or empty array gives an empty map at once, since there is nothing to ask for.
        if (permissions == null || permissions.length == 0) {
            return new SynchronousResult<>(Collections.emptyMap());
        }
        Map<String, Boolean> permissionMap = new ArrayMap<>();
        boolean allGranted = true;
        for (String permission : permissions) {
            // A code of 0 is PERMISSION_GRANTED; any other code counts as not held.
            if (ContextCompat.checkSelfPermission(context, permission) == 0) {
                granted = true;
            } else {
                granted = false;
            }
            permissionMap.put(permission, Boolean.valueOf(granted));
            if (!granted) {
                allGranted = false;
            }
        }
        if (allGranted) {
            return new SynchronousResult<>(permissionMap);
        }
        // Returning null makes the launcher start the request intent. One missing permission is
        // enough: with two held and one denied, all three are still sent.
        return null;
    }

    @Override
    public Map<String, Boolean> parseResult(int resultCode, Intent intent) {
        if (resultCode != -1) {
            // A cancelled or failed request reports no permissions at all, not every permission
            // denied.
            return Collections.emptyMap();
        }
        if (intent == null) {
            return Collections.emptyMap();
        }
        String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        if (grantResults == null || permissions == null) {
            return Collections.emptyMap();
        }
        Map<String, Boolean> result = new HashMap<>();
        int i = 0;
        for (int length = permissions.length; i < length; ) {
            // Each name pairs with the grant code at the same index, and 0 becomes true.
            result.put(permissions[i], Boolean.valueOf(grantResults[i] == 0));
            i++;
        }
        return result;
    }
}
