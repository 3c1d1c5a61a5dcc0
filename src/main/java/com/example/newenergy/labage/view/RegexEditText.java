/*
 * Appends one input filter after any existing ones, such as a length limit from XML, and picks its
 * pattern once in the constructor from the input type class. Each edit is checked against the
 * whole text it would produce, not just the typed characters.
 */
package com.example.newenergy.labage.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.regex.Pattern;

/**
 * EditText that refuses any edit after which the text would no longer match its pattern. The pattern
 * follows android:inputType: phone allows a mainland mobile number being typed (1 and up to ten more
 * digits), number allows digits only, anything else allows text without blanks.
 */
public class RegexEditText extends AppCompatEditText {

    private final Pattern mPattern;

    public RegexEditText(Context context) {
        this(context, null);
    }

    public RegexEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public RegexEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only the class bits are compared, so variations such as a numeric password still count
        // as number; a later setInputType does not change the chosen pattern.
        int cls = getInputType() & InputType.TYPE_MASK_CLASS;
        mPattern = Pattern.compile(cls == InputType.TYPE_CLASS_PHONE ? "1\\d{0,10}"
                : cls == InputType.TYPE_CLASS_NUMBER ? "\\d*" : "\\S*");
        InputFilter[] old = getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        // Rebuilds the text as it would be after the edit: the part before dstart, the inserted
        // source range, then the part after dend. Returning null accepts the edit and returning ""
        // drops the inserted text. With the phone pattern, typing 2 into an empty field gives "2",
        // which fails "1\d{0,10}" and is rejected, and a twelfth digit after "1" plus ten more is
        // rejected too. A deletion has an empty source, so returning "" still lets it through.
        filters[old.length] = (source, start, end, dest, dstart, dend) -> {
            String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
            // Empty text is always accepted, so the field can be cleared even though the phone
            // pattern needs a leading 1.
            return result.isEmpty() || mPattern.matcher(result).matches() ? null : "";
        };
        setFilters(filters);
    }
}
