package app.listener;

/**
 * Receives the choice made in a pick-from-list filter dialog: the chosen id (a comma-separated id
 * list for multi-select dialogs) and the text shown for it.
 */
public interface FilterResultListener {
    void onFilterResult(String checkId, String checkName);
}
