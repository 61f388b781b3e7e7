// Stand-in for RatingDialog (com.codemybrainsout.ratingdialog): a dialog built in code with the
// title, a RatingBar and "Maybe Later"/negative buttons. A rating at or above the threshold opens
// the Play Store url; below it the dialog turns into a feedback form. Colours are resource ids.
package com.codemybrainsout.ratingdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class RatingDialog extends Dialog {

    private RatingDialog(Builder b) {
        super(b.context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context c = b.context;
        LinearLayout rate = column(c), form = column(c), root = column(c);
        TextView title = new TextView(c);
        title.setText(b.title);
        title.setTextColor(color(b.titleTextColor));
        title.setTextSize(18);
        RatingBar bar = new RatingBar(c);
        bar.setNumStars(5);
        bar.setStepSize(1);
        bar.setProgressTintList(ColorStateList.valueOf(color(b.ratingBarColor)));
        bar.setProgressBackgroundTintList(ColorStateList.valueOf(color(b.ratingBarBackgroundColor)));
        LinearLayout.LayoutParams wrap = new LinearLayout.LayoutParams(-2, -2);
        rate.addView(title);
        rate.addView(bar, wrap);
        LinearLayout rateButtons = row(c);
        // The negative button only dismisses in this stub, while the library's "Never" button also
        // saves a preference so the dialog does not show again.
        button(rateButtons, b.negativeText, b.negativeButtonTextColor).setOnClickListener(v -> dismiss());
        button(rateButtons, "Maybe Later", b.positiveButtonTextColor).setOnClickListener(v -> dismiss());
        rate.addView(rateButtons);

        TextView formTitle = new TextView(c);
        formTitle.setText(b.formTitle);
        formTitle.setTextColor(color(b.feedbackTextColor));
        EditText feedback = new EditText(c);
        feedback.setHint(b.formHint);
        form.addView(formTitle);
        form.addView(feedback);
        LinearLayout formButtons = row(c);
        button(formButtons, b.formCancelText, b.negativeButtonTextColor).setOnClickListener(v -> dismiss());
        button(formButtons, b.formSubmitText, b.positiveButtonTextColor).setOnClickListener(v -> {
            String text = feedback.getText().toString().trim();
            // Empty feedback just leaves the form open here, while the library also plays a shake
            // animation on the text field.
            if (text.isEmpty()) return;
            if (b.formListener != null) b.formListener.onFormSubmitted(text);
            dismiss();
        });
        form.addView(formButtons);
        form.setVisibility(View.GONE);

        bar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            boolean cleared = rating >= b.threshold;
            if (cleared) {
                // With no url set, this stub opens nothing, while the library falls back to the
                // Play Store page built from the app's package name.
                if (b.playstoreUrl != null)
                    c.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(b.playstoreUrl)));
                dismiss();
            } else {
                rate.setVisibility(View.GONE);
                form.setVisibility(View.VISIBLE);
            }
            if (b.ratingListener != null) b.ratingListener.onRatingSelected(rating, cleared);
        });
        root.addView(rate);
        root.addView(form);
        setContentView(root);
    }

    private int color(int res) {
        return ContextCompat.getColor(getContext(), res);
    }

    private static LinearLayout column(Context c) {
        LinearLayout l = new LinearLayout(c);
        l.setOrientation(LinearLayout.VERTICAL);
        int p = (int) (16 * c.getResources().getDisplayMetrics().density);
        l.setPadding(p, p, p, 0);
        return l;
    }

    private static LinearLayout row(Context c) {
        LinearLayout l = new LinearLayout(c);
        l.setGravity(android.view.Gravity.END);
        return l;
    }

    private Button button(LinearLayout parent, String text, int colorRes) {
        Button button = new Button(getContext(), null, android.R.attr.borderlessButtonStyle);
        button.setText(text);
        button.setTextColor(color(colorRes));
        parent.addView(button);
        return button;
    }

    public static class Builder {
        private final Context context;
        private float threshold;
        private String title, negativeText = "Never", formTitle, formHint, formSubmitText, formCancelText, playstoreUrl;
        private int titleTextColor, positiveButtonTextColor, negativeButtonTextColor, feedbackTextColor,
                ratingBarColor, ratingBarBackgroundColor;
        private RatingDialogListener ratingListener;
        private RatingDialogFormListener formListener;

        public Builder(Context context) {
            this.context = context;
        }

        /** The dialog shows on every call to show(): callers only ask for session 1 (every session). */
        public Builder session(int session) {
            return this;
        }

        public Builder threshold(float threshold) {
            this.threshold = threshold;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleTextColor(int colorRes) {
            titleTextColor = colorRes;
            return this;
        }

        public Builder negativeButtonText(String text) {
            negativeText = text;
            return this;
        }

        public Builder positiveButtonTextColor(int colorRes) {
            positiveButtonTextColor = colorRes;
            return this;
        }

        public Builder negativeButtonTextColor(int colorRes) {
            negativeButtonTextColor = colorRes;
            return this;
        }

        public Builder feedbackTextColor(int colorRes) {
            feedbackTextColor = colorRes;
            return this;
        }

        public Builder formTitle(String text) {
            formTitle = text;
            return this;
        }

        public Builder formHint(String text) {
            formHint = text;
            return this;
        }

        public Builder formSubmitText(String text) {
            formSubmitText = text;
            return this;
        }

        public Builder formCancelText(String text) {
            formCancelText = text;
            return this;
        }

        public Builder ratingBarColor(int colorRes) {
            ratingBarColor = colorRes;
            return this;
        }

        public Builder ratingBarBackgroundColor(int colorRes) {
            ratingBarBackgroundColor = colorRes;
            return this;
        }

        public Builder playstoreUrl(String url) {
            playstoreUrl = url;
            return this;
        }

        public Builder onRatingChanged(RatingDialogListener listener) {
            ratingListener = listener;
            return this;
        }

        public Builder onRatingBarFormSumbit(RatingDialogFormListener listener) {
            formListener = listener;
            return this;
        }

        public RatingDialog build() {
            return new RatingDialog(this);
        }

        public interface RatingDialogListener {
            void onRatingSelected(float rating, boolean thresholdCleared);
        }

        public interface RatingDialogFormListener {
            void onFormSubmitted(String feedback);
        }
    }
}
