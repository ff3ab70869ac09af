// Stand-in for MPAndroidChart's LegendEntry (library not served here): one legend item (label, form, colour).
package com.github.mikephil.charting.components;

public class LegendEntry {
    public String label;
    public Legend.LegendForm form = Legend.LegendForm.DEFAULT;
    public int formColor;

    public LegendEntry() {
    }
}
