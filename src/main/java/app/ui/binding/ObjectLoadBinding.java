/*
 * Binds a dashboard tile whose root is a CardView, exposing its button text, icons, labels, value
 * text, dividers and an embedded progress panel as typed fields. Both inflate overloads inflate
 * the tile layout and forward to bind. bind resolves eleven required children by id in a fixed
 * order and wraps the progress panel in its own nested binding. It throws naming the first id it
 * cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.gpssolutions.traksolution.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.jalsavo.widget.DashboardLabelTextView;

/** View binding for `lay_object_load.xml`. */
public final class ObjectLoadBinding implements ViewBinding {

    /**
     * Root typed as CardView; bind casts the given view to it.
     */
    private final CardView root;

    public final AppCompatTextView dateFilterButton;

    public final AppCompatImageView arrowIcon;

    public final AppCompatImageView logo;

    /**
     * A nested binding for the included progress panel; its own views are reached through this
     * object, not as fields here.
     */
    public final FleetFuelProgressBinding usageProgressPanel;

    public final DashboardLabelTextView labelOne;

    public final AppCompatTextView noData;

    public final DashboardLabelTextView title;

    public final AppCompatTextView valueOne;

    /**
     * Bound from the id R.id.view; the field name differs from the id.
     */
    public final View topDivider;

    public final View nextLevelView;

    /**
     * Unlike the plain View fields beside it, this is an AppCompatImageView, and the cast in bind
     * requires that type.
     */
    public final AppCompatImageView tileSide;

    private ObjectLoadBinding(CardView root, AppCompatTextView dateFilterButton,
                              AppCompatImageView arrowIcon, AppCompatImageView logo,
                              FleetFuelProgressBinding usageProgressPanel,
                              DashboardLabelTextView labelOne, AppCompatTextView noData,
                              DashboardLabelTextView title, AppCompatTextView valueOne,
                              View topDivider, View nextLevelView, AppCompatImageView tileSide) {
        this.root = root;
        this.dateFilterButton = dateFilterButton;
        this.arrowIcon = arrowIcon;
        this.logo = logo;
        this.usageProgressPanel = usageProgressPanel;
        this.labelOne = labelOne;
        this.noData = noData;
        this.title = title;
        this.valueOne = valueOne;
        this.topDivider = topDivider;
        this.nextLevelView = nextLevelView;
        this.tileSide = tileSide;
    }

    @NonNull
    public static ObjectLoadBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the root gets no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ObjectLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so LayoutInflater returns the tile itself; true would return the
        // parent and bind would search the wrong view. An attachToParent of true requires a
        // non-null parent.
        View view = inflater.inflate(R.layout.lay_object_load, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ObjectLoadBinding bind(@NonNull View view) {
        // id always names the lookup under way, so a null result drops to the throw reporting it;
        // with btnDateFilter and ivArrow found but ivLogo absent, the message names ivLogo.
        int id = R.id.btnDateFilter;
        AppCompatTextView dateFilterButton = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.btnDateFilter);
        if (dateFilterButton != null) {
            id = R.id.ivArrow;
            AppCompatImageView arrowIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivArrow);
            if (arrowIcon != null) {
                id = R.id.ivLogo;
                AppCompatImageView logo = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivLogo);
                if (logo != null) {
                    id = R.id.panelUsageProgress;
                    // The panel is first found as a plain View, then handed to
                    // FleetFuelProgressBinding.bind; any exception from that nested bind
                    // propagates out of this one before tvLabelOne is searched.
                    View usageProgressPanelView = ViewBindings.findChildViewById(view, R.id.panelUsageProgress);
                    if (usageProgressPanelView != null) {
                        FleetFuelProgressBinding usageProgressPanel = FleetFuelProgressBinding.bind(usageProgressPanelView);
                        id = R.id.tvLabelOne;
                        DashboardLabelTextView labelOne = (DashboardLabelTextView) ViewBindings.findChildViewById(view, R.id.tvLabelOne);
                        if (labelOne != null) {
                            id = R.id.tvNoData;
                            AppCompatTextView noData = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvNoData);
                            if (noData != null) {
                                id = R.id.tvTitle;
                                DashboardLabelTextView title = (DashboardLabelTextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                if (title != null) {
                                    id = R.id.tvValueOne;
                                    AppCompatTextView valueOne = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvValueOne);
                                    if (valueOne != null) {
                                        id = R.id.view;
                                        View topDivider = ViewBindings.findChildViewById(view, R.id.view);
                                        if (topDivider != null) {
                                            id = R.id.viewNextLevel;
                                            View nextLevelView = ViewBindings.findChildViewById(view, R.id.viewNextLevel);
                                            if (nextLevelView != null) {
                                                id = R.id.viewTileSide;
                                                AppCompatImageView tileSide = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.viewTileSide);
                                                if (tileSide != null) {
                                                    // Reached only with every lookup non-null; casting
                                                    // the root to CardView throws ClassCastException if
                                                    // the layout's top element is another type.
                                                    return new ObjectLoadBinding((CardView) view, dateFilterButton, arrowIcon, logo, usageProgressPanel, labelOne, noData, title, valueOne, topDivider, nextLevelView, tileSide);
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
        // getResourceName turns the saved int id into its package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return root;
    }
}
