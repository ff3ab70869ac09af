/*
 * Builds an OPEN_DOCUMENT request that accepts any of the MIME types in the input array, and
 * returns the picked document's Uri, or null when the user backs out.
 */
package app.contract;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

@TargetApi(19)
public class OpenDocumentContract extends ActivityResultContract<String[], Uri> {
    @Override
    public Intent createIntent(Context context, String[] input) {
        return new Intent("android.intent.action.OPEN_DOCUMENT").putExtra("android.intent.extra.MIME_TYPES", input).setType("*/*");
    }

    @Override
    public final SynchronousResult<Uri> getSynchronousResult(Context context, String[] input) {
        return null;
    }

    @Override
    public final Uri parseResult(int resultCode, Intent intent) {
        if (intent == null || resultCode != -1) {
            return null;
        }
        return intent.getData();
    }
}
