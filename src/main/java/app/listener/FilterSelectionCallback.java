package app.listener;

/**
 * Lets a dashboard widget ask its host to open the date filter for the widget at the given
 * position; DashboardFragment implements it.
 */
public interface FilterSelectionCallback {
    void onDateFilterSelected(int position);
}
