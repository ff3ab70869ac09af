/*
 * Date, time or date-time input field whose mode is the type value: 5 is date only, 6 is time
 * only, and 7 is both. Tapping the value view opens a picker bounded by the form item's min and
 * max; the picked moment is stored in calendar and shown in the user's display format.
 * getValueText later formats that same calendar in a fixed server pattern. isValid rejects a blank
 * value only when validation code 0 has marked the field required. setFormData binds the label,
 * hint and these rules from a form item.
 */
package app.form.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.date.AppPreferences;
import app.date.AppUtils;
import app.date.DateRanges;
import app.filter.DateRangePicker;
import app.ui.binding.DateTimePickerBinding;

import com.gpssolutions.traksolution.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.text.StringsKt;

import welratec.jalsavo.models.TableFormItem;

import com.welratec.report.detail.core.LabelTextView;

public final class DateFormField extends BaseFormField implements View.OnClickListener {

    private LabelTextView textView;
    private AppCompatTextView valueView;
    private Context mContext;
    private boolean mRequired;
    private TableFormItem taskFormItem;
    private DateRangePicker datePickerBuilder;
    private Calendar calendar;
    private int type;
    private AppPreferences formatter;

    public DateFormField(Context context) {
        super(context);
        this.mContext = context;
        this.calendar = Calendar.getInstance();
        this.datePickerBuilder = new DateRangePicker(context);
        this.formatter = new AppPreferences(context);
        // 7 is the default mode. The two-argument constructor overwrites it after initView has
        // run, which works because type is read only when clicking and formatting.
        this.type = 7;
        initView(context);
    }

    public DateFormField(Context context, int type) {
        this(context);
        this.type = type;
    }

    /**
     * The server value comes from calendar, not from the displayed text, and always uses a
     * yyyy-MM-dd date part. For type 7 the pattern is "yyyy-MM-dd", a space, then the app's time
     * format, so the user's display date format never reaches the server.
     */
    private String getUserDateAndTimeForServer() {
        String valueTemp="";
        switch (type) {
            case 5:
                    valueTemp = DateRanges.INSTANCE.formatMillis("yyyy-MM-dd", calendar.getTimeInMillis());
                break;
            case 6:
                valueTemp= DateRanges.INSTANCE.formatMillis(AppUtils.Companion.getTimeFormat(), calendar.getTimeInMillis());
                break;
            case 7:
            default:
                valueTemp = DateRanges.INSTANCE.formatMillis("yyyy-MM-dd" + " " + AppUtils.Companion.getTimeFormat(), calendar.getTimeInMillis());
                break;
        }
        return valueTemp;
    }

    @Override
    public boolean isValid() {
        if (valueView != null) {
            CharSequence valueText = valueView.getText();
            if (valueText != null) {
                // A blank value fails only for a required field; the toast inserts the item's
                // label into the localized message.
                if (mRequired && StringsKt.isBlank(valueText)) {
                    showToast(mContext, String.format(mContext.getString(R.string.table_form_date_time_validation), taskFormItem != null ? taskFormItem.getLabel() : null));
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public String getValueText() {
        // A blank display means nothing was picked, so an empty string is returned; otherwise
        // calendar, which holds the pick, is formatted. If valueView is null the check is skipped
        // and the construction-time calendar is formatted.
        if (valueView != null && (valueView.getText() == null || StringsKt.isBlank(valueView.getText()))) {
            return "";
        }
        return getUserDateAndTimeForServer();
    }

    @Override
    public TableFormItem getTaskFormItem() {
        return taskFormItem;
    }

    @Override
    public void setFormData(TableFormItem tableFormItem) {
        // tableFormItem is dereferenced below without a null check, so callers must pass a
        // non-null item.
        this.taskFormItem = tableFormItem;
        if (valueView != null) {
            valueView.setHint(tableFormItem.getHint());
        }
        setValidation(tableFormItem.getValidation());
        if (textView != null) {
            textView.setText(AppUtils.Companion.getTranslatedLabel("3015",tableFormItem.getLabel()));
        }
    }

    @Override
    public void setValidation(List<Integer> validations) {
        // Code 0 is the only one handled: it marks the field required and shows the asterisk on
        // the label; other codes are ignored. A null list or a null element throws here.
        for (Integer validation : validations) {
            switch (validation) {
                case 0:
                    this.mRequired = true;
                    if (textView != null) {
                        textView.setAsteriskMark(true);
                    }
                    break;
            }
        }
    }

    public final void initView(Context context) {
        // The binding is inflated into this view; the label and value views come from its nested
        // text view, and the value view is the click target that opens the picker.
        DateTimePickerBinding binding = DateTimePickerBinding.inflate(LayoutInflater.from(context), this, true);
        textView = binding.textView.getLabelTextView();
        valueView = binding.textView.getValueTextView();
        if (valueView != null) {
            valueView.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        AppUtils.Companion companion = AppUtils.Companion;
        companion.hideKeyboard(mContext, textView);

        String title = mContext.getString(R.string.select_date);
        // A min or max of 0 means no bound on that side; any other value is read as epoch
        // milliseconds through a local Calendar that shadows the field.
        if (!(taskFormItem != null && taskFormItem.getMin() == 0)) {
            Calendar calendar = Calendar.getInstance();
            Long min = taskFormItem != null ? taskFormItem.getMin() : null;
            Intrinsics.checkNotNull(min);
            calendar.setTimeInMillis(min);
            datePickerBuilder.setMinDate(calendar.getTime());
        }
        if (!(taskFormItem != null && taskFormItem.getMax() == 0)) {
            Calendar calendar = Calendar.getInstance();
            Long max = taskFormItem != null ? taskFormItem.getMax() : null;
            Intrinsics.checkNotNull(max);
            calendar.setTimeInMillis(max);
            datePickerBuilder.setMaxDate(calendar.getTime());
        }

        boolean isShowDate = false;
        boolean isShowTime = false;
        switch (type) {
            case 5: {
                isShowDate = true;
                isShowTime = false;
                break;
            }
            case 6: {
                isShowDate = false;
                isShowTime = true;
                title = mContext.getString(R.string.select_time);
                break;
            }
            case 7: {
                isShowDate = true;
                isShowTime = true;
                break;
            }
        }
        datePickerBuilder.setTitle(title);
        // The field calendar, holding the last pick or the construction time, preselects the
        // picker.
        datePickerBuilder.setSelectedDate(calendar.getTime());
        // With range mode off, the listener's from value is the single picked moment and to is not
        // used.
        datePickerBuilder.setRangeEnabled(false);
        datePickerBuilder.setShowDate(isShowDate);
        datePickerBuilder.setShowTime(isShowTime);
        datePickerBuilder.setTwelveHour(!companion.is24HourFormat());
        datePickerBuilder.setRangeListener(new DateRangePicker.RangeListener() {
                    @Override
                    public void onRangeSelected(Calendar from, Calendar to) {
                            // Storing the pick in the field calendar is what getValueText later
                            // formats for the server, while the view gets the display format.
                            calendar.setTime(from.getTime());
                            if (valueView != null) {
                                valueView.setText(formatForMode(calendar));
                            }
                            datePickerBuilder.dismiss();
                    }

                }, 31);
        datePickerBuilder.onRangeOpened();
    }

    /**
     * Chooses the display pattern for the current type. For type 7 with a user date format of
     * dd/MM/yyyy and a time format of HH:mm, the pattern becomes "dd/MM/yyyy HH:mm".
     */
    private String formatForMode(Calendar calendar) {
        DateRanges ranges = null;
        String pattern = "";
        switch (type) {
            case 5:
                ranges = DateRanges.INSTANCE;
                pattern = formatter.getUserDateFormat();
                break;
            case 6:
                ranges = DateRanges.INSTANCE;
                pattern = AppUtils.Companion.getTimeFormat();
                break;
            case 7:
            default:
                ranges = DateRanges.INSTANCE;
                pattern = formatter.getUserDateFormat() + " " + AppUtils.Companion.getTimeFormat();
                break;
        }
        return ranges.formatMillis(pattern, calendar.getTimeInMillis());
    }
}
