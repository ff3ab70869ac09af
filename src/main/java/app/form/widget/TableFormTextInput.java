/*
 * Provides a labelled multi-field text area for a table form, set up from a TableFormItem and
 * checked before its value is read. initViews inflates the layout into this view and keeps its
 * label and edit text. setFormData sets the hint, default text, length cap, label and enabled
 * state, then applies validation codes through setValidation. The flags it sets are read by
 * isValid. setDisable must run before setFormData for the disabled state to apply.
 */
package app.form.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import app.date.AppUtils;
import app.ui.binding.TextAreaBinding;

import com.gpssolutions.traksolution.R;

import java.util.List;

import kotlin.text.StringsKt;

import welratec.jalsavo.models.TableFormItem;
import com.welratec.report.detail.core.LabelTextView;

public final class TableFormTextInput extends BaseFormField {
    private TableFormItem formItem;
    /**
     * Read only in setFormData, so a later change waits for the next setFormData call.
     */
    private boolean disabled;
    private Context context;
    private AppCompatEditText valueEditText;
    private LabelTextView labelView;
    private boolean required;
    /**
     * Turned on by validation code 2 and never turned off. The same holds for required and
     * emailValidation, so repeated setValidation calls only add rules.
     */
    private boolean lengthValidation;
    private boolean emailValidation;

    public TableFormTextInput(Context context) {
        super(context);
        this.context = context;
        initViews(context);
    }

    @Override
    public boolean isValid() {
        // Stays true if there is no edit text or no Editable. Each rule that fails shows a toast
        // and clears it, so one call can report several problems.
        boolean isValid = true;
        AppCompatEditText appCompatEditText = valueEditText;
        if (appCompatEditText != null) {
            Editable editable = appCompatEditText.getText();
            if (editable != null) {
                // Trimming first means text of only spaces is blank and outer spaces are left out
                // of the length.
                String value = StringsKt.trim(editable).toString();
                if (required) {

                    if (StringsKt.isBlank(value)) {
                        showToast(context, (formItem != null ? formItem.getLabel() : null) + " " + context.getString(R.string.table_form_blank_validation));
                        isValid = false;
                    }
                    else {
                        isValid = true;
                    }
                }

                if (lengthValidation) {
                    if (formItem != null) {
                        // A bound of 0 disables that side. Example: with max 5, the input
                        // "abcdefg" has length 7, which is above 5, so a toast is shown and the
                        // field fails.
                        if (formItem.getMin() != 0 && value.length() < formItem.getMin()) {
                            showToast(context, String.format(context.getString(R.string.table_form_min_character_validation), formItem.getMin(), formItem.getLabel()));
                            isValid = false;
                        }
                        if (formItem.getMax() != 0 && value.length() > formItem.getMax()) {
                            showToast(context, String.format(context.getString(R.string.table_form_min_character_validation), formItem.getMax(), formItem.getLabel()));
                            isValid = false;
                        }
                    }
                }

                if (emailValidation) {
                    // This runs whether or not the field is required, so an empty value with code
                    // 4 is rejected.
                    if (TextUtils.isEmpty(value) || !Patterns.EMAIL_ADDRESS.matcher(value).matches()) {
                        showToast(context, String.format(context.getString(R.string.table_form_email_validation), formItem != null ? formItem.getLabel() : null));
                        isValid = false;
                    }
                }
            }
        }
        return isValid;
    }

    @Override
    public TableFormItem getTaskFormItem() {
        return formItem;
    }

    @Override
    public void setFormData(TableFormItem data) {
        // Kept for getTaskFormItem and for the label and bounds used in isValid's messages.
        formItem = data;

        if (valueEditText != null) {
            valueEditText.setHint(data.getHint());
        }
        if (valueEditText != null) {
            valueEditText.setText(data.getDefaultValue());
        }

        // A max length above 0 adds a LengthFilter after the base class filter; for example, 50
        // caps typing at 50 characters. Otherwise only the base filter stays. The new array
        // replaces any earlier filters.
        if (data.getMaxLength() > 0) {
            if (valueEditText != null) {
                valueEditText.setFilters(new InputFilter[]{getEditTextInputFilter$app_traksolutionRelease(), new InputFilter.LengthFilter(data.getMaxLength())});
            }
        } else {
            if (valueEditText != null) {
                valueEditText.setFilters(new InputFilter[]{getEditTextInputFilter$app_traksolutionRelease()});
            }
        }

        // Called after the text setup, so a code's input type replaces the field's earlier type.
        setValidation(data.getValidation());
        if (labelView != null) {
            AppUtils.Companion companion = AppUtils.Companion;
            labelView.setText(companion.getTranslatedLabel("3015",data.getLabel()));
        }

        // Disabled fields are tinted and locked, and their text is reset to the default. Enabled
        // fields use black text.
        if (disabled) {
            if (valueEditText != null) {
                valueEditText.setTextColor(ContextCompat.getColor(getContext(), R.color.colorDisable));
            }
            if (valueEditText != null) {
                valueEditText.setEnabled(false);
            }
            if (valueEditText != null) {
                valueEditText.setText(data.getDefaultValue());
            }
        }
        else {
            if (valueEditText != null) {
                valueEditText.setTextColor(ContextCompat.getColor(getContext(), R.color.colorBlack));
            }
            if (valueEditText != null) {
                valueEditText.setEnabled(true);
            }
        }
    }

    public final void initViews(Context context) {
        TextAreaBinding textAreaBinding = TextAreaBinding.inflate(LayoutInflater.from(context),this,true);
        labelView = textAreaBinding.textArea.getLabelTextView();
        valueEditText = textAreaBinding.textArea.getValueEditText();
    }

    @Override
    public String getValueText() {
        AppCompatEditText appCompatEditText = valueEditText;
        // A null valueEditText makes String.valueOf return "null". Single quotes in the trimmed
        // text then become spaces, so "don't" becomes "don t".
        String text = String.valueOf(appCompatEditText != null ? appCompatEditText.getText() : null),
                finalText = StringsKt.trim(text).toString();
        // Single quotes are replaced by spaces
        return StringsKt.replace(finalText, "'", " ", false);
    }

    /**
     * Stores the flag only; it is applied by the next setFormData.
     */
    public final void setDisable(boolean disabled) {
        this.disabled = disabled;
    }

    // Validation codes: 0 required, 1 and 3 plain text, 2 decimal number with length limits, 4 e-mail
    @Override
    public void setValidation(List<Integer> validation) {
        // Codes outside the switch are skipped. Codes 1 and 3 only set a text keyboard and add no
        // rule.
        for (int value : validation) {
            switch (value) {
                case 0:
                    required = true;
                    if (labelView != null) {
                        labelView.setAsteriskMark(true);
                    }
                    break;
                case 1:

                    if (valueEditText != null) {
                        valueEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                    }
                    break;
                case 2:
                    // Switches to a decimal-number keyboard and turns on the min and max length
                    // checks.
                    lengthValidation = true;
                    if (valueEditText != null) {
                        valueEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    }
                    break;
                case 3:
                    if (valueEditText != null) {
                        valueEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                    }
                    break;
                case 4:
                    emailValidation = true;
                    break;
            }
        }
    }
}
