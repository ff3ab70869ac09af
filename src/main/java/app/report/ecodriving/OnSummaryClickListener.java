/*
 * Callback that hands a non-null eco-driving summary item to its implementer.
 */
package app.report.ecodriving;

import androidx.annotation.NonNull;

import welratec.jalsavo.models.EcoDrivingSummaryItem;

public interface OnSummaryClickListener {
    void onSummaryClick(@NonNull EcoDrivingSummaryItem.EcoDrivingSummary item);
}
