// Stand-in for MaskedEditText (com.vicmikhailau, library not served here): an EditText that lays the typed
// digits into its mask, given by the layout's app:mask attribute ('#' takes one digit, other mask characters
// are put in as they stand), e.g. mask "##:##" turns 1230 into 12:30.
package com.vicmikhailau.maskededittext;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

public class MaskedEditText extends EditText {
    private final String mask;
    private boolean formatting;

    public MaskedEditText(Context context) {
        this(context, null);
    }

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mask = attrs == null ? null : attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "mask");
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting || mask == null || mask.isEmpty()) return;
                String masked = applyMask(s.toString());
                if (!masked.contentEquals(s)) {
                    formatting = true;
                    s.replace(0, s.length(), masked);
                    formatting = false;
                }
            }
        });
    }

    /** The text's digits laid into the mask; literals after the last digit are left out. */
    private String applyMask(String text) {
        StringBuilder digits = new StringBuilder();
        for (char c : text.toCharArray()) if (Character.isDigit(c)) digits.append(c);
        StringBuilder out = new StringBuilder();
        int next = 0;
        for (int i = 0; i < mask.length() && next < digits.length(); i++) {
            char m = mask.charAt(i);
            out.append(m == '#' ? digits.charAt(next++) : m);
        }
        return out.toString();
    }
}
