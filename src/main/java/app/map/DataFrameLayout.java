/*
 * FrameLayout base for views built from one typed data object: subclasses draw it in setData, and
 * a null context is rejected at construction.
 */
package app.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

public abstract class DataFrameLayout<T> extends FrameLayout {
    public DataFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public abstract void setData(T data);
}
