package app.common;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Environment;

import com.gpssolutions.traksolution.R;

import fd.g_2;
import fd.l_2;

import java.io.File;

public final class AppStorageDirectory extends ContextWrapper {
    public static final Companion companion = new Companion((g_2) null);

    private AppStorageDirectory(Context context) {
        super(context);
        ensureAppDirectory(context);
    }

    public AppStorageDirectory(Context context, g_2 defaultConstructorMarker) {
        this(context);
    }

    private final void createDirectory(String name) {
        if (!directoryExists(name)) {
            new File(Environment.getExternalStorageDirectory(), name).mkdir();
        }
    }

    private final void ensureAppDirectory(Context context) {
        if (isStorageMounted()) {
            String string = context.getString(R.string.app_name);
            l_2.e(string, "context.getString(R.string.app_name)");
            createDirectory(string);
        }
    }

    private final boolean directoryExists(String name) {
        File file = new File(Environment.getExternalStorageDirectory().toString() + "/" + name);
        return file.isDirectory() && file.exists();
    }

    private final boolean isStorageMounted() {
        return l_2.b("mounted", Environment.getExternalStorageState());
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(g_2 defaultConstructorMarker) {
            this();
        }

        public final void initialize(Context context) {
            l_2.d(context);
            new AppStorageDirectory(context, (g_2) null);
        }
    }
}
