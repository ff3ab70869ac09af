/*
 * Makes sure a folder named after the app_name string resource exists at the root of external
 * storage. Companion.initialize builds an instance only for this side effect and does not keep it.
 * The constructor checks that storage is mounted, looks for the folder and creates it only when it
 * is absent.
 */
package app.common;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Environment;

import com.gpssolutions.traksolution.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class AppStorageDirectory extends ContextWrapper {
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);

    private AppStorageDirectory(Context context) {
        super(context);
        ensureAppDirectory(context);
    }

    public AppStorageDirectory(Context context, DefaultConstructorMarker defaultConstructorMarker) {
        this(context);
    }

    private final void createDirectory(String name) {
        if (!directoryExists(name)) {
            // mkdir creates only the last path element, so a name containing a slash works only if
            // its parent folders already exist.
            new File(Environment.getExternalStorageDirectory(), name).mkdir();
        }
    }

    private final void ensureAppDirectory(Context context) {
        if (isStorageMounted()) {
            String string = context.getString(R.string.app_name);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.app_name)");
            createDirectory(string);
        }
    }

    private final boolean directoryExists(String name) {
        File file = new File(Environment.getExternalStorageDirectory().toString() + "/" + name);
        // A regular file with this name counts as absent, the same as no entry at all.
        return file.isDirectory() && file.exists();
    }

    private final boolean isStorageMounted() {
        // "mounted" is the value of Environment.MEDIA_MOUNTED, the state in which storage can be
        // read and written. Any other state skips folder creation.
        return Intrinsics.areEqual("mounted", Environment.getExternalStorageState());
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void initialize(Context context) {
            Intrinsics.checkNotNull(context);
            // The new instance is dropped at once.
            new AppStorageDirectory(context, (DefaultConstructorMarker) null);
        }
    }
}
