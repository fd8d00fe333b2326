/*
 * Stand-in for ir.hamsaa.persiandatepicker.PersianDatePickerDialog (library not served by Maven
 * Central). Own code with the members the app calls: a Persian (Jalali) date picker made of three
 * NumberPickers (year, month, day), shown in a bottom sheet or a plain dialog. The positive button
 * hands the picked date to the Listener as a PersianCalendar; closing the dialog any other way
 * calls onDismissed.
 */
package ir.hamsaa.persiandatepicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import ir.hamsaa.persiandatepicker.util.PersianCalendar;

public class PersianDatePickerDialog {

    private final Context context;
    private String positiveText = "OK";
    private String negativeText = "Cancel";
    private boolean todayButtonVisible = false;
    private int minYear = 1300;
    private int maxYear = -1;
    private PersianCalendar initDate;
    private Integer actionTextColor;
    private Integer titleColor;
    private Integer backgroundColor;
    private Integer pickerBackgroundColor;
    private boolean showInBottomSheet = false;
    private int titleType = 0;
    private Typeface typeFace;
    private Listener listener;

    public PersianDatePickerDialog(Context context) {
        this.context = context;
    }

    public PersianDatePickerDialog setPositiveButtonResource(int textRes) {
        positiveText = context.getString(textRes);
        return this;
    }

    public PersianDatePickerDialog setNegativeButtonResource(int textRes) {
        negativeText = context.getString(textRes);
        return this;
    }

    public PersianDatePickerDialog setTodayButtonVisible(boolean visible) {
        todayButtonVisible = visible;
        return this;
    }

    public PersianDatePickerDialog setMinYear(int minYear) {
        this.minYear = minYear;
        return this;
    }

    /** -1 means the current Persian year. */
    public PersianDatePickerDialog setMaxYear(int maxYear) {
        this.maxYear = maxYear;
        return this;
    }

    public PersianDatePickerDialog setInitDate(PersianCalendar initDate) {
        this.initDate = initDate;
        return this;
    }

    public PersianDatePickerDialog setActionTextColorResource(int colorRes) {
        actionTextColor = ContextCompat.getColor(context, colorRes);
        return this;
    }

    public PersianDatePickerDialog setActionTextColor(int color) {
        actionTextColor = color;
        return this;
    }

    public PersianDatePickerDialog setTitleColor(int color) {
        titleColor = color;
        return this;
    }

    public PersianDatePickerDialog setShowInBottomSheet(boolean showInBottomSheet) {
        this.showInBottomSheet = showInBottomSheet;
        return this;
    }

    public PersianDatePickerDialog setBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    public PersianDatePickerDialog setPickerBackgroundColor(int color) {
        pickerBackgroundColor = color;
        return this;
    }

    /** 1: week day, day, month name and year; 2: day, month name and year; else yyyy/MM/dd. */
    public PersianDatePickerDialog setTitleType(int titleType) {
        this.titleType = titleType;
        return this;
    }

    public PersianDatePickerDialog setTypeFace(Typeface typeFace) {
        this.typeFace = typeFace;
        return this;
    }

    public PersianDatePickerDialog setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public Dialog show() {
        final PersianCalendar today = new PersianCalendar(System.currentTimeMillis());
        final PersianCalendar picked = new PersianCalendar(
                initDate != null ? initDate.getTimeInMillis() : today.getTimeInMillis());
        int lastYear = maxYear == -1 ? today.getPersianYear() : maxYear;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(32, 32, 32, 32);
        if (backgroundColor != null) root.setBackgroundColor(backgroundColor);

        final TextView title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(18);
        if (titleColor != null) title.setTextColor(titleColor);
        if (typeFace != null) title.setTypeface(typeFace);
        root.addView(title);

        LinearLayout pickers = new LinearLayout(context);
        pickers.setOrientation(LinearLayout.HORIZONTAL);
        pickers.setGravity(Gravity.CENTER);
        if (pickerBackgroundColor != null) pickers.setBackgroundColor(pickerBackgroundColor);
        final NumberPicker year = new NumberPicker(context);
        final NumberPicker month = new NumberPicker(context);
        final NumberPicker day = new NumberPicker(context);
        year.setMinValue(minYear);
        year.setMaxValue(Math.max(minYear, lastYear));
        month.setMinValue(1);
        month.setMaxValue(12);
        month.setDisplayedValues(PersianCalendar.MONTH_NAMES.clone());
        day.setMinValue(1);
        // Right to left: day, month, year.
        pickers.addView(day);
        pickers.addView(month);
        pickers.addView(year);
        root.addView(pickers);

        final Runnable update = new Runnable() {
            @Override
            public void run() {
                int last = PersianCalendar.monthLength(year.getValue(), month.getValue());
                day.setMaxValue(last);
                if (day.getValue() > last) day.setValue(last);
                picked.setPersianDate(year.getValue(), month.getValue(), day.getValue());
                title.setText(titleOf(picked));
            }
        };
        NumberPicker.OnValueChangeListener onChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                update.run();
            }
        };
        year.setOnValueChangedListener(onChange);
        month.setOnValueChangedListener(onChange);
        day.setOnValueChangedListener(onChange);
        setPickers(year, month, day, picked);
        update.run();

        final Dialog dialog = showInBottomSheet ? new BottomSheetDialog(context) : new AppCompatDialog(context);
        final boolean[] selected = {false};

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.CENTER);
        Button positive = actionButton(positiveText);
        positive.setOnClickListener(v -> {
            selected[0] = true;
            if (listener != null) listener.onDateSelected(new PersianCalendar(picked.getTimeInMillis()));
            dialog.dismiss();
        });
        Button negative = actionButton(negativeText);
        negative.setOnClickListener(v -> dialog.dismiss());
        buttons.addView(positive);
        if (todayButtonVisible) {
            Button todayButton = actionButton(today.getPersianShortDate());
            todayButton.setOnClickListener(v -> {
                setPickers(year, month, day, today);
                update.run();
            });
            buttons.addView(todayButton);
        }
        buttons.addView(negative);
        root.addView(buttons);

        dialog.setOnDismissListener(d -> {
            if (!selected[0] && listener != null) listener.onDismissed();
        });
        dialog.setContentView(root, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.show();
        return dialog;
    }

    private static void setPickers(NumberPicker year, NumberPicker month, NumberPicker day,
                                   PersianCalendar date) {
        year.setValue(date.getPersianYear());
        month.setValue(date.getPersianMonth());
        day.setMaxValue(PersianCalendar.monthLength(year.getValue(), month.getValue()));
        day.setValue(date.getPersianDay());
    }

    private Button actionButton(String text) {
        Button button = new Button(context);
        button.setText(text);
        button.setBackground(null);
        if (actionTextColor != null) button.setTextColor(actionTextColor);
        if (typeFace != null) button.setTypeface(typeFace);
        return button;
    }

    private String titleOf(PersianCalendar date) {
        switch (titleType) {
            case 1:
                return date.getPersianWeekDayName() + " " + date.getPersianDay() + " "
                        + date.getPersianMonthName() + " " + date.getPersianYear();
            case 2:
                return date.getPersianDay() + " " + date.getPersianMonthName() + " "
                        + date.getPersianYear();
            default:
                return date.getPersianShortDate();
        }
    }
}
