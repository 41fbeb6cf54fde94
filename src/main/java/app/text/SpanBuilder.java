/*
 * Collects text pieces into one SpannableStringBuilder, keeping the latest piece pending so that a
 * foreground color set after append() can still be attached to it; applyLast() or the next
 * append() commits it.
 */
package app.text;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * Builds styled text a piece at a time. A style set after append() applies to the text that
 * append() added: the next append(), or applyLast() for the final piece, writes the pending style
 * over that text and clears it.
 */
public final class SpanBuilder {

    public final TextView textView;
    public final SpannableStringBuilder builder = new SpannableStringBuilder();
    public int foregroundColor = NO_COLOR;
    public boolean created;

    /**
     * Marks that no color was chosen; a foregroundColor equal to it commits its piece without a
     * span.
     */
    private static final int NO_COLOR = 0xFEFFFFFF;
    private CharSequence pending;

    public SpanBuilder(TextView textView) {
        this.textView = textView;
    }

    public SpanBuilder append(CharSequence text) {
        applyLast();
        pending = text;
        return this;
    }

    public void applyLast() {
        if (pending == null) {
            return;
        }
        // Taken before appending so the span covers only the pending text: with 5 characters built
        // and "abc" pending, it spans 5 to 8.
        int start = builder.length();
        builder.append(pending);
        if (foregroundColor != NO_COLOR) {
            builder.setSpan(new ForegroundColorSpan(foregroundColor), start, builder.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        pending = null;
        // Reset so that a color styles just one piece.
        foregroundColor = NO_COLOR;
    }
}
