// Stand-in for Google Places' AutocompleteActivity (library not served here at a version that fits): no Places
// service can be reached, so it finishes at once with RESULT_CANCELED, as when the user backs out.
// It must be declared in the manifest to be started.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.os.Bundle;

public class AutocompleteActivity extends Activity {
    public static final int RESULT_ERROR = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
