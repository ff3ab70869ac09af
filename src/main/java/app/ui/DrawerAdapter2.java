/*
 * Builds the rows of a navigation drawer list in a RecyclerView. setDrawerData gives each
 * DrawerItem a group number and a section title based on its screen id, then sorts the list by
 * group. getItemViewType compares each item's group with the one before it: the first row of a
 * group gets the section layout and the others get the plain layout. onCreateViewHolder inflates
 * the matching binding, and each holder's bindItem reads the shared drawerData list to set the
 * title, icon, divider and lines. Clicks in either holder go to the single OnItemClickListener.
 * setDrawerData must run before the list is shown, because every other method reads drawerData.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DrawerItemWithDividerBinding;
import app.ui.binding.LayDrawerItemBinding;

import com.gpssolutions.traksolution.R;

import app.date.ImageHelper;

import java.util.ArrayList;
import java.util.Comparator;

import kotlin.collections.CollectionsKt;

import welratec.jalsavo.models.DrawerItem;

/**
 * The adapter is typed on the base ViewHolder because it returns two holder classes;
 * onBindViewHolder casts to the right one by view type.
 */
public final class DrawerAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for string lookups in assignGroupId and resolveTitle, and for loading icon drawables in
     * both holders.
     */
    private final Context context;
    private final OnItemClickListener itemClickListener;
    /**
     * Created once from the context in the constructor and reused for every bind. It maps a screen
     * id to the int drawable resource passed to ContextCompat.getDrawable.
     */
    private final ImageHelper iconResolver;
    /**
     * Null until setDrawerData runs. After that it is the very list the caller passed, grouped and
     * sorted in place. Both holders and the view type logic read it by position.
     */
    private ArrayList<DrawerItem> drawerData;
    public static final Companion Companion = new Companion();

    /**
     * Called from both holders' click handlers with the clicked item and its current adapter
     * position.
     */
    public interface OnItemClickListener {
        void onItemClick(DrawerItem item, int position);
    }

    public static final class Companion {
        private Companion() {}
    }

    /**
     * Plain row for an item whose group matches the row above. It binds only the title, icon,
     * clickable root and divider, with no section header.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView titleView;
        private ImageView iconView;
        private View rootView;
        private View dividerView;

        public ItemViewHolder(LayDrawerItemBinding binding) {
            super(binding.getRoot());
            this.titleView = binding.tvTitle;
            this.iconView = binding.ivDrawerImg;
            this.rootView = binding.rootContainer;
            this.dividerView = binding.dividerLine;
            // The whole row container takes the click, not only the text or the icon.
            this.rootView.setOnClickListener(this);
        }

        /**
         * The position indexes the outer adapter's drawerData directly, so the list and the
         * RecyclerView's item count must agree.
         */
        public final void bindItem(int position) {
            DrawerItem drawerItem = DrawerAdapter2.this.drawerData.get(position);
            this.titleView.setText(resolveTitle(drawerItem.getScreenId()));
            this.iconView.setImageDrawable(ContextCompat.getDrawable(DrawerAdapter2.this.context, DrawerAdapter2.this.iconResolver.getDrawerIcon(drawerItem.getScreenId())));
            // The last row is skipped because it has no next item to compare with, and
            // get(position + 1) would be out of range there.
            if (position + 1 != DrawerAdapter2.this.drawerData.size()) {
                int groupId = drawerItem.getGroupId();
                // The divider shows only between two items of the same group. Before a group
                // change it is made INVISIBLE, so it still takes up space and row heights stay
                // equal.
                this.dividerView.setVisibility(groupId != DrawerAdapter2.this.drawerData.get(position + 1).getGroupId() ? View.INVISIBLE : View.VISIBLE);
            }
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View v) {
            // The position is read when the click happens, not when the row was bound, so it
            // follows the row's current place in the adapter.
            DrawerItem item = DrawerAdapter2.this.drawerData.get(getBindingAdapterPosition());
            DrawerAdapter2.this.itemClickListener.onItemClick(item, getBindingAdapterPosition());
        }
    }

    /**
     * Row that starts a group, including the very first row. It shows the group's section title
     * above the item, with a top line and a bottom line around the block.
     */
    public final class SectionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView titleView;
        private ImageView iconView;
        private View rootView;
        private View dividerView;
        private AppCompatTextView sectionView;
        private View topLineView;
        private View bottomLineView;

        public SectionViewHolder(DrawerItemWithDividerBinding binding) {
            super(binding.getRoot());
            this.titleView = binding.titleText;
            this.iconView = binding.imageDrawer;
            this.rootView = binding.rootView;
            this.dividerView = binding.dividerLine;
            this.sectionView = binding.sectionText;
            this.topLineView = binding.line1;
            this.bottomLineView = binding.line3;
            this.rootView.setOnClickListener(this);
        }

        /**
         * Binds the title and icon the same way as the plain row, then sets the section text and
         * the three line views from where this position sits in the sorted list.
         */
        public final void bindItem(int position) {
            DrawerItem drawerItem = DrawerAdapter2.this.drawerData.get(position);
            this.titleView.setText(resolveTitle(drawerItem.getScreenId()));
            this.iconView.setImageDrawable(ContextCompat.getDrawable(DrawerAdapter2.this.context, DrawerAdapter2.this.iconResolver.getDrawerIcon(drawerItem.getScreenId())));
            boolean isLast = true;
            int visibility = View.VISIBLE;
            // The first row has nothing above it, so its top line is hidden. INVISIBLE keeps its
            // space, so the first header has the same height as later ones.
            this.topLineView.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
            // assignGroupId wrote this title onto the item during setDrawerData. For ids that
            // reach its default branch, or a null id, it is whatever title the item already held.
            this.sectionView.setText(drawerItem.getSectionTitle());
            // Same next-item check as the plain row. The divider hides when the following row
            // starts a new group. Example: groups [4, 4, 5] show the divider on row 0 and hide it
            // on row 1.
            if (position != DrawerAdapter2.this.drawerData.size() - 1) {
                int groupId = drawerItem.getGroupId();
                if (groupId == DrawerAdapter2.this.drawerData.get(position + 1).getGroupId()) {
                    visibility = View.VISIBLE;
                } else {
                    visibility = View.INVISIBLE;
                }
                this.dividerView.setVisibility(visibility);
            }
            // getItemCount is drawerData.size(), so this is the last index. The bottom line uses
            // GONE and not INVISIBLE, so rows other than the last take no space for it.
            int itemCount = DrawerAdapter2.this.getItemCount() - 1;
            if (position != itemCount) {
                isLast = false;
            }
            // The bottom line is shown only under the last item
            this.bottomLineView.setVisibility(isLast ? View.VISIBLE : View.GONE);
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View v) {
            DrawerItem item = DrawerAdapter2.this.drawerData.get(getBindingAdapterPosition());
            DrawerAdapter2.this.itemClickListener.onItemClick(item, getBindingAdapterPosition());
        }
    }

    /**
     * The listener is stored as given and called on every click in either holder type.
     */
    public DrawerAdapter2(Context mContext, OnItemClickListener onItemClickListener) {
        this.context = mContext;
        this.itemClickListener = onItemClickListener;
        this.iconResolver = new ImageHelper(mContext);
    }

    // Sets the section title for the item's screen and returns its group; unknown screens fall into group 0
    private final int assignGroupId(DrawerItem item) {
        // The returned number does two jobs: it decides which items share a section, and the
        // ascending sort in setDrawerData decides section order. Example: 1244 returns 2 and 1611
        // returns 3, so the alert rows come before the temperature rows.
        String screenId = item.getScreenId();
        if (screenId != null) {
            // Every case that returns a given group sets the same string resource. For example,
            // each return of 4 uses drawer_sensor, so the rows sorted together under one header
            // share one title.
            switch (screenId) {
                // 0000 returns 10 like the other billing ids, so it sorts into the billing section
                // and not to the front.
                case "0000":
                    item.setSectionTitle(this.context.getString(R.string.drawer_billing));
                    return 10;
                // These cases use break, not return, so control leaves the switch and reaches the
                // activity assignment after it, giving group 1.
                case "1217":
                    break;
                case "1228":
                    break;
                case "1230":
                    item.setSectionTitle(this.context.getString(R.string.drawer_geofence_poi));
                    return 5;
                case "1244":
                    item.setSectionTitle(this.context.getString(R.string.drawer_alert));
                    return 2;
                case "1246":
                    break;
                case "1259":
                    break;
                case "1285":
                    item.setSectionTitle(this.context.getString(R.string.drawer_sensor));
                    return 4;
                case "1288":
                    item.setSectionTitle(this.context.getString(R.string.drawer_logs));
                    return 14;
                case "1328":
                    break;
                case "1361":
                    item.setSectionTitle(this.context.getString(R.string.drawer_sensor));
                    return 4;
                case "1374":
                    break;
                case "1397":
                    item.setSectionTitle(this.context.getString(R.string.drawer_sensor));
                    return 4;
                case "1427":
                    item.setSectionTitle(this.context.getString(R.string.drawer_sensor));
                    return 4;
                case "1429":
                    item.setSectionTitle(this.context.getString(R.string.drawer_sensor));
                    return 4;
                case "1432":
                    item.setSectionTitle(this.context.getString(R.string.drawer_geofence_poi));
                    return 5;
                case "1443":
                    item.setSectionTitle(this.context.getString(R.string.drawer_fuel));
                    return 8;
                case "1447":
                    item.setSectionTitle(this.context.getString(R.string.drawer_fuel));
                    return 8;
                case "1611":
                    item.setSectionTitle(this.context.getString(R.string.drawer_temperature));
                    return 3;
                case "1613":
                    item.setSectionTitle(this.context.getString(R.string.drawer_temperature));
                    return 3;
                case "1760":
                    item.setSectionTitle(this.context.getString(R.string.drawer_tire));
                    return 11;
                case "1785":
                    item.setSectionTitle(this.context.getString(R.string.drawer_sensor));
                    return 4;
                case "1864":
                    item.setSectionTitle(this.context.getString(R.string.rpm));
                    return 9;
                case "1865":
                    item.setSectionTitle(this.context.getString(R.string.rpm));
                    return 9;
                case "1936":
                    break;
                case "1970":
                    item.setSectionTitle(this.context.getString(R.string.drawer_fuel));
                    return 8;
                case "2205":
                    break;
                case "2316":
                    item.setSectionTitle(this.context.getString(R.string.drawer_geofence_poi));
                    return 5;
                case "2317":
                    item.setSectionTitle(this.context.getString(R.string.drawer_geofence_poi));
                    return 5;
                case "2326":
                    item.setSectionTitle(this.context.getString(R.string.drawer_alert));
                    return 2;
                case "2329":
                    item.setSectionTitle(this.context.getString(R.string.drawer_alert));
                    return 2;
                case "2347":
                    break;
                case "2394":
                    item.setSectionTitle(this.context.getString(R.string.drawer_sensor));
                    return 4;
                case "2450":
                    item.setSectionTitle(this.context.getString(R.string.drawer_billing));
                    return 10;
                case "2459":
                    item.setSectionTitle(this.context.getString(R.string.drawer_billing));
                    return 10;
                case "2576":
                    item.setSectionTitle(this.context.getString(R.string.drawer_fuel));
                    return 8;
                case "2655":
                    break;
                case "2670":
                    item.setSectionTitle(this.context.getString(R.string.drawer_alert));
                    return 2;
                case "2671":
                    item.setSectionTitle(this.context.getString(R.string.drawer_tire));
                    return 11;
                case "2678":
                    item.setSectionTitle(this.context.getString(R.string.obd));
                    return 13;
                case "2680":
                    item.setSectionTitle(this.context.getString(R.string.obd));
                    return 13;
                case "2686":
                    item.setSectionTitle(this.context.getString(R.string.drawer_geofence_poi));
                    return 5;
                case "2689":
                    item.setSectionTitle(this.context.getString(R.string.drawer_geofence_poi));
                    return 5;
                case "2737":
                    break;
                case "2738":
                    break;
                case "2741":
                    break;
                case "2749":
                    item.setSectionTitle(this.context.getString(R.string.drawer_geofence_poi));
                    return 5;
                case "2811":
                    item.setSectionTitle(this.context.getString(R.string.drawer_driver_behavior));
                    return 12;
                case "2818":
                    item.setSectionTitle(this.context.getString(R.string.drawer_billing));
                    return 10;
                case "2831":
                    item.setSectionTitle(this.context.getString(R.string.drawer_driver_behavior));
                    return 12;
                case "2883":
                    break;
                case "2891":
                    break;
                case "2903":
                    item.setSectionTitle(this.context.getString(R.string.drawer_fuel));
                    return 8;
                case "2927":
                    item.setSectionTitle(this.context.getString(R.string.drawer_tire));
                    return 11;
                case "2940":
                    item.setSectionTitle(this.context.getString(R.string.expense));
                    return 7;
                case "2958":
                    item.setSectionTitle(this.context.getString(R.string.job));
                    return 18;
                case "2966":
                    item.setSectionTitle(this.context.getString(R.string.job));
                    return 18;
                case "2969":
                    item.setSectionTitle(this.context.getString(R.string.job));
                    return 18;
                case "2971":
                    item.setSectionTitle(this.context.getString(R.string.job));
                    return 18;
                case "2983":
                    item.setSectionTitle(this.context.getString(R.string.drawer_geofence_poi));
                    return 5;
                case "2998":
                    item.setSectionTitle(this.context.getString(R.string.drawer_tire));
                    return 11;
                case "3009":
                    item.setSectionTitle(this.context.getString(R.string.drawer_geofence_poi));
                    return 5;
                case "3025":
                    item.setSectionTitle(this.context.getString(R.string.drawer_reminder));
                    return 6;
                case "3026":
                    item.setSectionTitle(this.context.getString(R.string.drawer_reminder));
                    return 6;
                case "3030":
                    item.setSectionTitle(this.context.getString(R.string.expense));
                    return 7;
                case "3031":
                    item.setSectionTitle(this.context.getString(R.string.expense));
                    return 7;
                case "3036":
                    item.setSectionTitle(this.context.getString(R.string.drawer_fuel));
                    return 8;
                case "3096":
                    item.setSectionTitle(this.context.getString(R.string.drawer_tire));
                    return 11;
                case "3150":
                    break;
                case "3213":
                    item.setSectionTitle(this.context.getString(R.string.expense));
                    return 7;
                case "3229":
                    item.setSectionTitle(this.context.getString(R.string.drawer_elock));
                    return 15;
                case "3230":
                    item.setSectionTitle(this.context.getString(R.string.drawer_elock));
                    return 15;
                case "3232":
                    item.setSectionTitle(this.context.getString(R.string.drawer_elock));
                    return 15;
                case "3236":
                    item.setSectionTitle(this.context.getString(R.string.job));
                    return 18;
                case "3240":
                    item.setSectionTitle(this.context.getString(R.string.job));
                    return 18;
                case "3263":
                    item.setSectionTitle(this.context.getString(R.string.job));
                    return 18;
                case "3287":
                    item.setSectionTitle(this.context.getString(R.string.drawer_fuel));
                    return 8;
                case "3291":
                    item.setSectionTitle(this.context.getString(R.string.drawer_temperature));
                    return 3;
                case "3307":
                    item.setSectionTitle(this.context.getString(R.string.job));
                    return 18;
                case "3363":
                    item.setSectionTitle(this.context.getString(R.string.drawer_driver_behavior));
                    return 12;
                case "3366":
                    item.setSectionTitle(this.context.getString(R.string.drawer_driver_behavior));
                    return 12;
                case "3412":
                    item.setSectionTitle(this.context.getString(R.string.drawer_fuel));
                    return 8;
                case "3453":
                    break;
                case "3455":
                    item.setSectionTitle(this.context.getString(R.string.drawer_fuel));
                    return 8;
                case "3459":
                    item.setSectionTitle(this.context.getString(R.string.drawer_fuel));
                    return 8;
                case "3463":
                    item.setSectionTitle(this.context.getString(R.string.battery));
                    return 17;
                case "3465":
                    item.setSectionTitle(this.context.getString(R.string.toll_information));
                    return 16;
                case "3471":
                    item.setSectionTitle(this.context.getString(R.string.drawer_fuel));
                    return 8;
                case "3506":
                    item.setSectionTitle(this.context.getString(R.string.battery));
                    return 17;
                case "3508":
                    item.setSectionTitle(this.context.getString(R.string.battery));
                    return 17;
                case "3512":
                    item.setSectionTitle(this.context.getString(R.string.battery));
                    return 17;
                case "3513":
                    item.setSectionTitle(this.context.getString(R.string.tire));
                    return 19;
                case "3514":
                    item.setSectionTitle(this.context.getString(R.string.battery));
                    return 17;
                case "3516":
                    item.setSectionTitle(this.context.getString(R.string.battery));
                    return 17;
                case "3539":
                    item.setSectionTitle(this.context.getString(R.string.load_label));
                    return 20;
                case "3544":
                    item.setSectionTitle(this.context.getString(R.string.drawer_logs));
                    return 14;
                case "3547":
                    item.setSectionTitle(this.context.getString(R.string.load_label));
                    return 20;
                // Unknown non-null ids get group 0 and no new section title. They sort ahead of
                // every known section, and the first of them takes the header row with the title
                // the item already carried.
                default:
                    return 0;
            }
            // Reached only through one of the break cases. All of them share this title and group
            // 1, which places them right after any group 0 items.
            item.setSectionTitle(this.context.getString(R.string.drawer_activity));
            return 1;
        }
        // A null screen id also lands in group 0, and its section title is left unchanged.
        return 0;
    }

    // Looks up the "drawer_<screen>" string; several screens share the title of screen 1258
    private final String resolveTitle(String screen) {
        // A null id gives a null title, and both holders pass that straight to setText.
        if (screen == null) {
            return null;
        }
        String module;
        // Only the lookup name changes. For 1694 the lookup becomes drawer_1258, while 1244 stays
        // drawer_1244.
        switch (screen) {
            case "1258":
                module = "1258";
                break;
            case "1694":
                module = "1258";
                break;
            case "1697":
                module = "1258";
                break;
            case "1749":
                module = "1258";
                break;
            default:
                module = screen;
                break;
        }
        // The lookup name is built at runtime, so a string resource with this exact name must
        // exist for a translated title. Nothing checks this at build time.
        String tag = "drawer_" + module;
        // getIdentifier searches string resources by name in the package passed here and returns 0
        // when no such resource exists.
        int identifier = this.context.getResources().getIdentifier(tag, "string", "com.gpssolutions.traksolution");
        if (identifier != 0) {
            return this.context.getString(identifier);
        }
        // The fallback shows the mapped id itself. For example, 1697 with no drawer_1258 string
        // shows as 1258, not 1697.
        return module;
    }

    /**
     * Ascending by group number, so group 0 sorts first and group 20 last.
     */
    private static final int compareByGroup(DrawerItem item1, DrawerItem item2) {
        return Integer.compare(item1.getGroupId(), item2.getGroupId());
    }

    @Override
    public int getItemCount() {
        // drawerData is null until setDrawerData assigns it, so this needs that call to happen
        // before the RecyclerView asks for a count.
        return this.drawerData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The first row always starts a section, so it gets the header layout even when its group
        // is 0.
        if (position == 0) {
            return 1;
        }
        int groupId = this.drawerData.get(position).getGroupId();
        // Type 0 is a plain row and type 1 is a section row. Example: sorted groups [1, 1, 4, 4]
        // give types 1, 0, 1, 0, so each group opens with exactly one header.
        return groupId == this.drawerData.get(position - 1).getGroupId() ? 0 : 1;
    }

    /**
     * Takes the caller's list, annotates every item, sorts it by group and makes it the adapter's
     * data. The same list object is mutated and kept.
     */
    public final void setDrawerData(ArrayList<DrawerItem> alDrawerData) {
        // Every item needs its group before the sort, because the comparator reads getGroupId.
        // Each pass also writes the section title onto the item as a side effect of assignGroupId.
        for (int i = alDrawerData.size() - 1; i >= 0; i--) {
            DrawerItem drawerItem = alDrawerData.get(i);
            drawerItem.setGroupId(assignGroupId(drawerItem));
            alDrawerData.set(i, drawerItem);
        }
        // Sorting by group makes equal groups contiguous, which getItemViewType and both divider
        // checks rely on. Items with the same group keep their incoming order, because Kotlin's
        // sortWith on a list delegates to the stable Collections.sort.
        CollectionsKt.sortWith(alDrawerData, (Comparator<DrawerItem>) (item1, item2) -> compareByGroup(item1, item2));
        // The adapter keeps the list the caller passed, now reordered, not a copy of it.
        this.drawerData = alDrawerData;
        // Rebinds every row. View types are recomputed from the new order, so a row can switch
        // between the plain and section layouts.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder builds an ItemViewHolder only for type 0 and a
        // SectionViewHolder for every other type.
        if (holder.getItemViewType() == 0) {
            ((ItemViewHolder) holder).bindItem(position);
        } else {
            ((SectionViewHolder) holder).bindItem(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns only 0 or 1. Any type other than 0 gets the section layout
        // below.
        if (viewType == 0) {
            // attachToRoot is false because the RecyclerView adds the row view to its parent
            // itself. The parent is still passed so the row's layout params are resolved against
            // it.
            LayDrawerItemBinding binding = LayDrawerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ItemViewHolder(binding);
        }
        DrawerItemWithDividerBinding binding = DrawerItemWithDividerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SectionViewHolder(binding);
    }
}
