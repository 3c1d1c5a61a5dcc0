/*
 * Reads the code length from any length filter set in XML, then replaces all filters with a digits
 * filter and a length filter of that size. Each text change triggers a redraw and, when the text
 * reaches the full length, the listener. onDraw does not call the base class, so the EditText
 * never draws its own text; each digit is painted centred over its own underline instead.
 */
package com.example.newenergy.labage.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Verification-code input drawn as one underlined slot per digit. It takes digits only, up to the
 * code length (android:maxLength, 6 if not set), and calls the finish listener each time the last
 * slot gets filled, never for a shorter code.
 */
public class CodeEditText extends AppCompatEditText {

    public interface OnTextFinishListener {
        void onTextFinish(CharSequence text, int length);
    }

    /**
     * Number of slots, fixed at construction; it also serves as the length limit.
     */
    private final int mCount;
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTextFinishListener mListener;

    public CodeEditText(Context context) {
        this(context, null);
    }

    public CodeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int count = 6;
        for (InputFilter f : getFilters()) {
            // If several length filters are present, the last one wins; with none, the default 6
            // stays.
            if (f instanceof InputFilter.LengthFilter) count = ((InputFilter.LengthFilter) f).getMax();
        }
        mCount = count;
        // Keeps only the digits of the inserted range. Null accepts the edit as it is; otherwise
        // the kept digits replace it, so pasting "12a3" inserts "123".
        InputFilter digitsOnly = (source, start, end, dest, dstart, dend) -> {
            StringBuilder sb = new StringBuilder();
            for (int i = start; i < end; i++) if (Character.isDigit(source.charAt(i))) sb.append(source.charAt(i));
            return sb.length() == end - start ? null : sb;
        };
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The digits filter runs before the length filter. With 6 slots, pasting "12a34567"
        // becomes "1234567" and is then cut to "123456".
        setFilters(new InputFilter[]{digitsOnly, new InputFilter.LengthFilter(mCount)});
        setCursorVisible(false);
        setBackground(null);
        mLinePaint.setColor(Color.parseColor("#CFCFCF"));
        mLinePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        // Colour and size are copied here once, so a later setTextColor or setTextSize does not
        // reach the drawn digits.
        mTextPaint.setColor(getCurrentTextColor());
        mTextPaint.setTextSize(getTextSize());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTextFinishListener(OnTextFinishListener listener) {
        mListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        invalidate();
        // Fires on every change that leaves exactly mCount characters, so deleting the last digit
        // and retyping it fires again, and so does setText with a full code.
        if (mListener != null && text.length() == mCount) mListener.onTextFinish(text, text.length());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float gap = getTextSize() / 2;
        // Slots share the width left after padding and the gaps between them, each gap being half
        // the text size. For width 600, no padding, text size 60 and 6 slots, the gap is 30 and
        // each slot is (600 − 150) / 6 = 75.
        float slot = (getWidth() - getPaddingLeft() - getPaddingRight() - gap * (mCount - 1)) / mCount;
        // Each underline sits one stroke width above the bottom padding, so the whole stroke stays
        // inside the view.
        float bottom = getHeight() - getPaddingBottom() - mLinePaint.getStrokeWidth();
        // Ascent is negative, so subtracting half of descent + ascent moves the baseline down from
        // the middle and centres the glyph vertically.
        float baseline = getHeight() / 2f - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
        CharSequence text = getText();
        for (int i = 0; i < mCount; i++) {
            float left = getPaddingLeft() + i * (slot + gap);
            canvas.drawLine(left, bottom, left + slot, bottom, mLinePaint);
            if (text != null && i < text.length()) {
                canvas.drawText(text, i, i + 1, left + slot / 2, baseline, mTextPaint);
            }
        }
    }
}
