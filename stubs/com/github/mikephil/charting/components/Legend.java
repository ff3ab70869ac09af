// Stand-in for MPAndroidChart's Legend (library not served here): the legend row under the chart, from custom
// entries when given, else from the data sets' labels and colours.
package com.github.mikephil.charting.components;

import java.util.ArrayList;
import java.util.List;

public class Legend extends ComponentBase {
    public enum LegendForm { NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE }

    private final List<LegendEntry> custom = new ArrayList<>();
    private boolean customSet;
    private boolean wordWrapEnabled;

    public void setCustom(List<LegendEntry> entries) {
        custom.clear();
        custom.addAll(entries);
        customSet = true;
    }

    public boolean isLegendCustom() {
        return customSet;
    }

    public List<LegendEntry> getCustomEntries() {
        return custom;
    }

    public boolean isWordWrapEnabled() {
        return wordWrapEnabled;
    }

    public void setWordWrapEnabled(boolean enabled) {
        wordWrapEnabled = enabled;
    }
}
