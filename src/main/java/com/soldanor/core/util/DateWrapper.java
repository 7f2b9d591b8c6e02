package com.soldanor.core.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/*
 * Dates as the forms send them (day-month-year with dashes) and as the procedures take them.
 * */
public class DateWrapper {

	private static final String FORM_PATTERN = "dd-MM-yy";

	/** Reads dd-MM-yy strictly (two- or four-digit years) and returns yyyy-MM-dd. */
	public static String parseDate(String text) throws ParseException {
		SimpleDateFormat form = new SimpleDateFormat(FORM_PATTERN);
		form.setLenient(false);
		return new SimpleDateFormat("yyyy-MM-dd").format(form.parse(text));
	}

	/** Today in the form pattern, for the date fields of the pages. */
	public static String today() {
		return new SimpleDateFormat(FORM_PATTERN).format(new Date());
	}
}
