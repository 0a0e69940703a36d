/*
 * EditText that checks its text against a list of regular expressions each time the text is read.
 */
package com.weldaria.androidcore.ui;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.widget.EditText;

import com.weldaria.androidcore.utils.PatternUtil;

import java.util.ArrayList;
import java.util.List;

public class EasyInputView extends EditText {
    private List<String> regulars = new ArrayList<>();

    public EasyInputView(Context context) {
        super(context);
    }

    public EasyInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EasyInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public Editable getText() {
        // If the trimmed text fails any pattern, the whole text is cleared in place, so both the
        // caller and the field see it empty. With no patterns the text is returned unchanged.
        Editable editable = super.getText();
        if (regulars == null) return editable; // called by the EditText constructor, before regulars is set
        for (String reg : regulars) {
            boolean isValidate = PatternUtil.validate(editable.toString().trim(), reg);
            if (!isValidate) {
                editable.clear();
                break;
            }
        }
        return editable;
    }
}
