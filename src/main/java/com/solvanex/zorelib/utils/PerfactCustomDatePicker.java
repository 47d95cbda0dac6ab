/*
 * Parses the bounds once at construction; each show builds a fresh DatePickerDialog preset to the
 * given day, clamps it to those bounds, and hands the chosen day to the handler as text.
 */
package com.solvanex.zorelib.utils;

import android.app.DatePickerDialog;
import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日期选择器: 范围为 start 到 end (yyyy-MM-dd HH:mm), 选中后回调 yyyy-MM-dd
 */
public class PerfactCustomDatePicker {
    private final Context context;
    private final ResultHandler handler;
    private final Calendar startTime;
    private final Calendar endTime;

    public PerfactCustomDatePicker(Context context, ResultHandler resultHandler, String startDate, String endDate) {
        this.context = context;
        this.handler = resultHandler;
        // Bound strings must include hours and minutes; one that fails to parse leaves that bound
        // at the current time.
        startTime = parse(startDate, "yyyy-MM-dd HH:mm");
        endTime = parse(endDate, "yyyy-MM-dd HH:mm");
    }

    public void show(String time) {
        Calendar selected = parse(time, "yyyy-MM-dd");
        // DatePicker months count from 0, hence month + 1: year 2020, month 0, day 15 gives
        // "2020-01-15".
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, dayOfMonth) ->
                handler.handle(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, dayOfMonth)),
                selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH));
        // Bounds are in epoch millis, including the hour and minute of the strings.
        dialog.getDatePicker().setMinDate(startTime.getTimeInMillis());
        dialog.getDatePicker().setMaxDate(endTime.getTimeInMillis());
        dialog.show();
    }

    private static Calendar parse(String date, String pattern) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat(pattern, Locale.CHINA).parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar;
    }

    public interface ResultHandler {
        void handle(String time);
    }
}
