/*
 * Binds the three required children of the activity_object_document layout, an app bar, a
 * RecyclerView and a CustomTextView, under a ConstraintLayout root. inflate builds the layout and
 * bind looks up the children in order. bind either returns an instance or throws a
 * NullPointerException naming the first missing id. The annotations mark parent as the only
 * argument that may be null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomTextView;

public final class ObjectDocumentBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final RecyclerView rvObjectDocument;

    @NonNull
    public final CustomTextView tvNoData;

    private ObjectDocumentBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull AppBarLayout appBar,
                                  @NonNull RecyclerView rvObjectDocument,
                                  @NonNull CustomTextView tvNoData) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.rvObjectDocument = rvObjectDocument;
        this.tvNoData = tvNoData;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ObjectDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ObjectDocumentBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Attach is forced false so the layout root itself is returned; a null parent with
        // attachToParent true would fail at addView.
        View root = inflater.inflate(R.layout.activity_object_document, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ObjectDocumentBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // A null lookup breaks out of this block to the error path, while a complete set returns
        // from inside it.
        missingId:
        {
            id = R.id.appBarLayout;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) break missingId;

            id = R.id.rvObjectDocument;
            RecyclerView rvObjectDocument = ViewBindings.findChildViewById(rootView, id);
            if (rvObjectDocument == null) break missingId;

            id = R.id.tvNoData;
            CustomTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) break missingId;

            // The cast comes last, so a root that is not a ConstraintLayout throws
            // ClassCastException only after all three views are found.
            return new ObjectDocumentBinding((ConstraintLayout) rootView, appBar, rvObjectDocument, tvNoData);
        }
        // id is the first missing id; for example, with rvObjectDocument and tvNoData both absent,
        // the message names rvObjectDocument.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
