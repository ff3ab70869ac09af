/*
 * Shows drawer entries in a RecyclerView, grouped and separated by dividers. setDrawerData must
 * run first: it tags each entry with a group number from its screen id, sorts by that number,
 * keeps the list and refreshes. Until then every count or bind throws, because the list is unset.
 * getItemViewType picks type 1 for an entry whose group differs from the next entry (or, for the
 * last entry, from the previous one), and onCreateViewHolder inflates the divider layout for it,
 * or the plain layout for type 0. Both holders read the shared list through static accessors, take
 * title and icon from the screen id, and pass clicks to the listener given at construction.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.date.ImageHelper;

import app.ui.binding.DrawerItemWithDividerBinding2;
import app.ui.binding.LayDrawerItemBinding;

import java.util.ArrayList;
import java.util.Comparator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import welratec.jalsavo.models.DrawerItem;

public final class DrawerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final Companion Companion = new Companion(null);
    /**
     * Null until setDrawerData runs; after that it is the caller's own list, sorted by group.
     */
    private ArrayList<DrawerItem> drawerItems;
    /**
     * Maps a screen id to the drawable resource shown beside the title.
     */
    private final ImageHelper iconResolver;
    private final Context context;
    private final OnItemClickListener onItemClickListener;

    /**
     * Receives the tapped entry and its adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(DrawerItem item, int position);
    }

    /**
     * Holder for entries at a group boundary; its layout adds a divider line (line2) under the
     * row.
     */
    public final class DrawerHeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final DrawerItemWithDividerBinding2 binding;

        public DrawerHeaderViewHolder(DrawerItemWithDividerBinding2 binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(int position) {
            ArrayList items = DrawerAdapter.getDrawerItems(DrawerAdapter.this);
            if (items == null) {
                Intrinsics.throwUninitializedPropertyAccessException("alDrawerData");
                items = null;
            }
            Object element = items.get(position);
            Intrinsics.checkNotNullExpressionValue(element, "alDrawerData[position]");
            DrawerItem item = (DrawerItem) element;

            this.binding.titleText.setText(DrawerAdapter.resolveTitleFor(DrawerAdapter.this, item.getScreenId()));
            // The icon id comes from the screen id and is resolved to a drawable through the
            // adapter's context.
            this.binding.ivDrawerImage.setImageDrawable(ContextCompat.getDrawable(DrawerAdapter.getContext(DrawerAdapter.this), DrawerAdapter.getIconResolver(DrawerAdapter.this).getDrawerIcon(item.getScreenId())));

            ArrayList items1 = DrawerAdapter.getDrawerItems(DrawerAdapter.this);
            if (items1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("alDrawerData");
                items1 = null;
            }
            // Index of the last entry. It is read from the list at bind time, not cached, so it
            // matches the current data.
            int size = items1.size() - 1;
            View view = this.binding.line2;
            // The divider is hidden below the last item
            view.setVisibility(position != size ? View.VISIBLE : View.GONE);

            // The whole row is the click target, and the holder itself handles the click.
            this.binding.rootViewItem.setOnClickListener(this);
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View v) {
            Intrinsics.checkNotNullParameter(v, "v");
            OnItemClickListener onItemClickListener = DrawerAdapter.getOnItemClickListener(DrawerAdapter.this);
            ArrayList items = DrawerAdapter.getDrawerItems(DrawerAdapter.this);
            if (items == null) {
                Intrinsics.throwUninitializedPropertyAccessException("alDrawerData");
                items = null;
            }
            // Uses the holder's current adapter position rather than the one it was bound with, so
            // a row that has since moved reports the entry it shows now.
            Object element = items.get(getBindingAdapterPosition());
            Intrinsics.checkNotNullExpressionValue(element, "alDrawerData[bindingAdapterPosition]");
            onItemClickListener.onItemClick((DrawerItem) element, getBindingAdapterPosition());
        }
    }

    /**
     * Holder for ordinary entries with no divider; it handles title, icon and clicks the same way
     * as the boundary holder.
     */
    public final class DrawerItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final LayDrawerItemBinding binding;

        public DrawerItemViewHolder(LayDrawerItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(int position) {
            ArrayList items = DrawerAdapter.getDrawerItems(DrawerAdapter.this);
            if (items == null) {
                Intrinsics.throwUninitializedPropertyAccessException("alDrawerData");
                items = null;
            }
            Object element = items.get(position);
            Intrinsics.checkNotNullExpressionValue(element, "alDrawerData[position]");
            DrawerItem item = (DrawerItem) element;

            this.binding.tvTitle.setText(DrawerAdapter.resolveTitleFor(DrawerAdapter.this, item.getScreenId()));
            this.binding.ivDrawerImg.setImageDrawable(ContextCompat.getDrawable(DrawerAdapter.getContext(DrawerAdapter.this), DrawerAdapter.getIconResolver(DrawerAdapter.this).getDrawerIcon(item.getScreenId())));
            this.binding.rootContainer.setOnClickListener(this);
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View v) {
            Intrinsics.checkNotNullParameter(v, "v");
            OnItemClickListener onItemClickListener = DrawerAdapter.getOnItemClickListener(DrawerAdapter.this);
            ArrayList items = DrawerAdapter.getDrawerItems(DrawerAdapter.this);
            if (items == null) {
                Intrinsics.throwUninitializedPropertyAccessException("alDrawerData");
                items = null;
            }
            Object element = items.get(getBindingAdapterPosition());
            Intrinsics.checkNotNullExpressionValue(element, "alDrawerData[bindingAdapterPosition]");
            onItemClickListener.onItemClick((DrawerItem) element, getBindingAdapterPosition());
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public DrawerAdapter(Context mContext, OnItemClickListener onItemClickListener) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(onItemClickListener, "onItemClickListener");
        this.context = mContext;
        this.onItemClickListener = onItemClickListener;
        this.iconResolver = new ImageHelper(mContext);
    }

    /**
     * These static accessors expose private state to the inner holder classes. Each returns the
     * field as it is, so getDrawerItems returns null before setDrawerData.
     */
    public static final ArrayList getDrawerItems(DrawerAdapter drawerAdapter) {
        return drawerAdapter.drawerItems;
    }

    public static final ImageHelper getIconResolver(DrawerAdapter drawerAdapter) {
        return drawerAdapter.iconResolver;
    }

    public static final Context getContext(DrawerAdapter drawerAdapter) {
        return drawerAdapter.context;
    }

    public static final OnItemClickListener getOnItemClickListener(DrawerAdapter drawerAdapter) {
        return drawerAdapter.onItemClickListener;
    }
    /**
     * Orders entries by ascending group number; entries in the same group compare equal.
     */
    private static final int setDrawerData$lambda$1(DrawerItem lhs, DrawerItem rhs) {
        return Intrinsics.compare(lhs.getGroupId(), rhs.getGroupId());
    }

    /**
     * Looks up a string resource named "drawer_" plus the screen id in a fixed package and returns
     * its text. getIdentifier yields 0 when no such resource exists, and then the raw id is shown
     * instead. For example, screen id "2253" looks for drawer_2253 and falls back to "2253". A
     * null id throws at checkNotNull.
     */
    private final String resolveTitle(String screenId) {
        Intrinsics.checkNotNull(screenId);
        String key = "drawer_" + screenId;
        int resId = this.context.getResources().getIdentifier(key, "string", "com.gpssolutions.traksolution");
        return resId != 0 ? this.context.getString(resId) : screenId;
    }

    public static final String resolveTitleFor(DrawerAdapter instance, String screenId) {
        return instance.resolveTitle(screenId);
    }

    /**
     * Puts a fixed set of screen ids in group 1 and one id in group 2. Every other id, and a null
     * id, lands in group 0, which sorts first.
     */
    private final int computeGroupId(DrawerItem item) {
        String s = item.getScreenId();
        if (s != null) {
            switch (s) {
                case "2253":
                case "2258":
                case "2436":
                case "2745":
                case "2910":
                case "3021":
                case "3023":
                case "3193":
                case "3194":
                case "001110":
                    return 1;
                case "008800":
                    return 2;
                default:
                    break;
            }
        }
        return 0;
    }

    /**
     * Tags, sorts and stores the list, in that order. Groups must be set before sorting, and the
     * list must be sorted before getItemViewType compares neighbours.
     */
    public final void setDrawerData(ArrayList<DrawerItem> alDrawerData) {
        Intrinsics.checkNotNullParameter(alDrawerData, "alDrawerData");
        // Walks from the last index down to 0; an empty list skips the loop because size starts at
        // -1.
        int size = alDrawerData.size() - 1;
        if (size >= 0) {
            while (true) {
                DrawerItem item = alDrawerData.get(size);
                Intrinsics.checkNotNullExpressionValue(item, "alDrawerData[i]");
                item.setGroupId(computeGroupId(item));
                // Writes back the same object; the previous line already set its group.
                alDrawerData.set(size, item);
                if (size == 0) {
                    break;
                } else {
                    size--;
                }
            }
        }

        // Kotlin's sortWith sorts in place and is stable, so entries keep their incoming order
        // within a group; the caller's list is reordered as well.
        CollectionsKt.sortWith(alDrawerData, (Comparator<DrawerItem>) (item1, item2) -> setDrawerData$lambda$1(item1, item2));

        this.drawerItems = alDrawerData;
        // A full refresh is needed because the view types of neighbouring rows can change when
        // groups shift.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        ArrayList<DrawerItem> arrayList = this.drawerItems;
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alDrawerData");
            arrayList = null;
        }
        return arrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        ArrayList<DrawerItem> arrayList = this.drawerItems;
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alDrawerData");
            arrayList = null;
        }
        // A lone entry gets the plain layout; without this check, the last-position branch below
        // would read index -1.
        if (arrayList.size() == 1) {
            return 0;
        }
        ArrayList<DrawerItem> arrayList2 = this.drawerItems;
        if (arrayList2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alDrawerData");
            arrayList2 = null;
        }
        // The last entry is compared with the one before it, because there is no next entry.
        if (position == arrayList2.size() - 1) {
            ArrayList<DrawerItem> arrayList3 = this.drawerItems;
            if (arrayList3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("alDrawerData");
                arrayList3 = null;
            }
            int groupId = arrayList3.get(position).getGroupId();
            ArrayList<DrawerItem> arrayList4 = this.drawerItems;
            if (arrayList4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("alDrawerData");
                arrayList4 = null;
            }
            return groupId != arrayList4.get(position - 1).getGroupId() ? 1 : 0;
        }
        ArrayList<DrawerItem> arrayList5 = this.drawerItems;
        if (arrayList5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alDrawerData");
            arrayList5 = null;
        }
        int groupId2 = arrayList5.get(position).getGroupId();
        ArrayList<DrawerItem> arrayList6 = this.drawerItems;
        if (arrayList6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alDrawerData");
            arrayList6 = null;
        }
        // Any other entry is type 1 when the next entry starts a new group. With groups [0, 0, 1,
        // 2]: position 0 gives 0; position 1 gives 1 (0 vs 1); position 2 gives 1 (1 vs 2); and
        // the last position, 3, gives 1 (2 vs 1).
        return groupId2 != arrayList6.get(position + 1).getGroupId() ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Only type 0 gets the plain layout; every other view type gets the divider layout.
        if (viewType == 0) {
            LayDrawerItemBinding binding = LayDrawerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f….context), parent, false)");
            return new DrawerItemViewHolder(binding);
        }
        DrawerItemWithDividerBinding2 binding2 = DrawerItemWithDividerBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding2, "inflate(LayoutInflater.f….context), parent, false)");
        return new DrawerHeaderViewHolder(binding2);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The cast matches onCreateViewHolder, which builds a DrawerItemViewHolder only for type
        // 0.
        if (holder.getItemViewType() == 0) {
            ((DrawerItemViewHolder) holder).bind(position);
        } else {
            ((DrawerHeaderViewHolder) holder).bind(position);
        }
    }
}
