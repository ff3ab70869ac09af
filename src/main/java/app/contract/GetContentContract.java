/*
 * Builds a GET_CONTENT request for openable content of the MIME type given as input, and turns the
 * picker's reply into the chosen Uri, or null when the user cancels or no intent comes back.
 */
package app.contract;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

public class GetContentContract extends ActivityResultContract<String, Uri> {
    @Override
    public Intent createIntent(Context context, String input) {
        // The OPENABLE category limits the choices to content that can be opened as a stream.
        return new Intent("android.intent.action.GET_CONTENT").addCategory("android.intent.category.OPENABLE").setType(input);
    }

    @Override
    public final SynchronousResult<Uri> getSynchronousResult(Context context, String input) {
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
