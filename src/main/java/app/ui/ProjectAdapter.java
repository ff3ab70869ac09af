/*
 * Shows a RecyclerView list of ProjectsItem rows, each a radio-style button with the project name,
 * checked when its project id equals selectedProjectId. loadSelectedProject reads that selection
 * from AppPreferences. Tapping a row only reports the project's id and name to the
 * ProjectSelectionListener and does not move the check.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.date.AppPreferences;

import app.ui.binding.ItemAppSelectionBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import welratec.jalsavo.models.ProjectsItem;

public final class ProjectAdapter extends RecyclerView.Adapter<ProjectAdapter.ProjectViewHolder> {
    private final Context context;
    /**
     * This stays 0 until loadSelectedProject runs, so before then no row is checked unless a
     * project has id 0.
     */
    private int selectedProjectId;
    private ArrayList<ProjectsItem> projects;
    private final ProjectSelectionListener listener;

    public static final class ProjectViewHolder extends RecyclerView.ViewHolder {
        private final ItemAppSelectionBinding binding;

        public ProjectViewHolder(@NotNull ItemAppSelectionBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final ItemAppSelectionBinding getBinding() {
            return this.binding;
        }
    }

    public interface ProjectSelectionListener {
        void onProjectSelected(int projectID, String projectName);
    }

    public ProjectAdapter(@NotNull Context context, @NotNull ProjectSelectionListener objProjectSelectionListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(objProjectSelectionListener, "objProjectSelectionListener");
        this.context = context;
        this.listener = objProjectSelectionListener;
        this.projects = new ArrayList<>();
    }

    public final void setProjects(@NotNull ArrayList<ProjectsItem> appList) {
        Intrinsics.checkNotNullParameter(appList, "appList");
        // The caller's list is kept rather than a copy, so later changes to it show up at the next
        // rebind.
        this.projects = appList;
        notifyDataSetChanged();
    }

    public void onBindViewHolder(@NotNull ProjectViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.getBinding().rbAppName.setText(this.projects.get(position).getName());
        holder.getBinding().rbAppName.setChecked(this.selectedProjectId == this.projects.get(position).getProjectId());
        // The handler captures this bind's position. setProjects and loadSelectedProject rebind
        // every row, which keeps captured positions current after those calls.
        holder.getBinding().layoutMain.setOnClickListener((view) -> {
            onItemClick(ProjectAdapter.this, position, view);
        });
    }

    @NotNull
    public ProjectAdapter.ProjectViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ItemAppSelectionBinding binding = ItemAppSelectionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f….context), parent, false)");
        return new ProjectViewHolder(binding);
    }

    public int getItemCount() {
        return this.projects.size();
    }

    /**
     * Rereads the stored project id and rebinds all rows. This is the only place selectedProjectId
     * is assigned, so it is the only way the checked row changes.
     */
    public final void loadSelectedProject() {
        this.selectedProjectId = (new AppPreferences(this.context)).getSelectedProjectId();
        notifyDataSetChanged();
    }

    /**
     * Reads the id and name from the current list at the position captured at bind time.
     */
    private static final void onItemClick(ProjectAdapter this$0, int position, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.listener.onProjectSelected(((ProjectsItem)this$0.projects.get(position)).getProjectId(), ((ProjectsItem)this$0.projects.get(position)).getName());
    }
}
