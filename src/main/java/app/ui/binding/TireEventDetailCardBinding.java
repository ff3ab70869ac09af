/*
 * Holds typed references to the views of the tire event detail card so callers reach them without
 * id searches. inflate builds R.layout.lay_tire_event_detail_card, attaches the root to parent
 * only on request, and hands that root to bind. bind searches thirteen views under the root in a
 * fixed order, casts the root to ConstraintLayout once all are found, and passes everything to the
 * private constructor. The first absent view ends the search with a NullPointerException naming
 * its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class TireEventDetailCardBinding implements ViewBinding {
    private final ConstraintLayout rootLayout;
    /**
     * A ConstraintLayout found under the root by R.id.layEvent, so it is a separate view from
     * rootLayout, never the same object.
     */
    public final ConstraintLayout eventLayout;
    public final View bottomDivider;
    public final CardView tireCard;
    /**
     * Text fields come in label and value pairs for date, event, mileage and object number; bind
     * searches each label right before its value, except that the event-by label sits between the
     * event label and its value.
     */
    public final AppCompatTextView dateLabel;
    public final AppCompatTextView dateValue;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView eventLabel;
    public final AppCompatTextView eventByLabel;
    public final AppCompatTextView eventValue;
    public final AppCompatTextView mileageLabel;
    public final AppCompatTextView mileageValue;
    public final AppCompatTextView objectNoLabel;
    public final AppCompatTextView objectNoValue;

    /**
     * The divider comes last among the parameters although its field is declared second; bind
     * passes values by position, and with ten AppCompatTextView parameters in a row a misordered
     * argument would still compile and store the wrong text view.
     */
    private TireEventDetailCardBinding(
            ConstraintLayout rootLayout,
            ConstraintLayout eventLayout,
            CardView tireCard,
            AppCompatTextView dateLabel,
            AppCompatTextView dateValue,
            AppCompatTextView descriptionText,
            AppCompatTextView eventLabel,
            AppCompatTextView eventByLabel,
            AppCompatTextView eventValue,
            AppCompatTextView mileageLabel,
            AppCompatTextView mileageValue,
            AppCompatTextView objectNoLabel,
            AppCompatTextView objectNoValue,
            View viewBottomDivider
    ) {
        this.rootLayout = rootLayout;
        this.eventLayout = eventLayout;
        this.tireCard = tireCard;
        this.dateLabel = dateLabel;
        this.dateValue = dateValue;
        this.descriptionText = descriptionText;
        this.eventLabel = eventLabel;
        this.eventByLabel = eventByLabel;
        this.eventValue = eventValue;
        this.mileageLabel = mileageLabel;
        this.mileageValue = mileageValue;
        this.objectNoLabel = objectNoLabel;
        this.objectNoValue = objectNoValue;
        // viewBottomDivider is the only parameter stored under a different name, becoming
        // bottomDivider; every other parameter name matches its field.
        this.bottomDivider = viewBottomDivider;
    }

    /**
     * Returns the outer ConstraintLayout bind received, not eventLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * parent may be null only when attachToParent is false, since it is dereferenced for the
     * addView call alone.
     */
    public static TireEventDetailCardBinding inflate(
            LayoutInflater layoutInflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflation never attaches, so the returned view is the card's root even when parent is
        // given; parent then only contributes LayoutParams for that root.
        View root = layoutInflater.inflate(R.layout.lay_tire_event_detail_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // If bind throws, a root already added to parent stays attached.
        return bind(root);
    }

    /**
     * rootView must be the card root itself: the views are searched below it, and it is cast to
     * ConstraintLayout after all searches.
     */
    public static TireEventDetailCardBinding bind(View rootView) {
        // id tracks the search in progress, so the throw at the end can name the view whose search
        // came back null.
        int id = R.id.layEvent;
        ConstraintLayout layEvent = ViewBindings.findChildViewById(rootView, id);
        if (layEvent != null) {
            id = R.id.tireCard;
            CardView tireCard = ViewBindings.findChildViewById(rootView, id);
            if (tireCard != null) {
                id = R.id.tvDate;
                AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
                if (tvDate != null) {
                    id = R.id.tvDateValue;
                    AppCompatTextView tvDateValue = ViewBindings.findChildViewById(rootView, id);
                    if (tvDateValue != null) {
                        id = R.id.tvDescription;
                        AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
                        if (tvDescription != null) {
                            id = R.id.tvEvent;
                            AppCompatTextView tvEvent = ViewBindings.findChildViewById(rootView, id);
                            if (tvEvent != null) {
                                id = R.id.tvEventBy;
                                AppCompatTextView tvEventBy = ViewBindings.findChildViewById(rootView, id);
                                // Example: if tvEventBy is absent, the six searches before it
                                // succeed, this test fails, id remains R.id.tvEventBy, and
                                // tvEventValue and the five ids after it are never searched.
                                if (tvEventBy != null) {
                                    id = R.id.tvEventValue;
                                    AppCompatTextView tvEventValue = ViewBindings.findChildViewById(rootView, id);
                                    if (tvEventValue != null) {
                                        id = R.id.tvMileage;
                                        AppCompatTextView tvMileage = ViewBindings.findChildViewById(rootView, id);
                                        if (tvMileage != null) {
                                            id = R.id.tvMileageValue;
                                            AppCompatTextView tvMileageValue = ViewBindings.findChildViewById(rootView, id);
                                            if (tvMileageValue != null) {
                                                id = R.id.tvObjectNo;
                                                AppCompatTextView tvObjectNo = ViewBindings.findChildViewById(rootView, id);
                                                if (tvObjectNo != null) {
                                                    id = R.id.tvObjectNoValue;
                                                    AppCompatTextView tvObjectNoValue = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvObjectNoValue != null) {
                                                        id = R.id.viewBottomDivider;
                                                        View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
                                                        if (viewBottomDivider != null) {
                                                            // The cast runs only after all thirteen searches
                                                            // succeed; a root of another class throws
                                                            // ClassCastException here rather than the
                                                            // NullPointerException below.
                                                            ConstraintLayout layTireEventDetailCard = (ConstraintLayout) rootView;
                                                            return new TireEventDetailCardBinding(
                                                                    layTireEventDetailCard,
                                                                    layEvent,
                                                                    tireCard,
                                                                    tvDate,
                                                                    tvDateValue,
                                                                    tvDescription,
                                                                    tvEvent,
                                                                    tvEventBy,
                                                                    tvEventValue,
                                                                    tvMileage,
                                                                    tvMileageValue,
                                                                    tvObjectNo,
                                                                    tvObjectNoValue,
                                                                    viewBottomDivider
                                                            );
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The message is built with getResourceName, so it carries the full resource name of the
        // missing view in package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
