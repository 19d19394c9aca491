/*
 * Holds a calendar date and time as separate integer fields, fills them from the current clock
 * when constructed, and normalises them by carrying overflow upward from milliseconds to years
 * whenever p_Set32 runs. p_AsSeconds turns a value into whole seconds counted from 2000:1:1:0:0:0,
 * so p_IsBefore and p_DifferenceSeconds compare that single number. p_ToString2 and p_FromString
 * share the same colon-separated, year-first text form, so a saved string loads back into the same
 * fields.
 */
package uk.seltedor.newstarsoccergstory;

class c_DateTime {
	int m_year = 0;
	int m_month = 0;
	int m_day = 0;
	int m_hour = 0;
	int m_minute = 0;
	int m_second = 0;
	int m_millisecond = 0;
	/**
	 * Initialises from diddy's current year, month, day and time rather than to zeros.
	 */
	public final c_DateTime m_DateTime_new() {
		p_Reset();
		return this;
	}
	/**
	 * Adds field by field and lets p_Create normalise the sums; e.g. hour 23 plus hour 2 gives 25,
	 * which p_ValidateHour turns into hour 1 of the next day.
	 */
	public final c_DateTime p_Add15(c_DateTime t_other) {
		c_DateTime t_new = (new c_DateTime()).m_DateTime_new();
		t_new.p_Create(m_millisecond + t_other.m_millisecond, m_second + t_other.m_second, m_minute + t_other.m_minute, m_hour + t_other.m_hour, m_day + t_other.m_day, m_month + t_other.m_month, m_year + t_other.m_year);
		return t_new;
	}
	/**
	 * Milliseconds are left out, so two values within the same second compare equal.
	 */
	public final int p_AsSeconds() {
		return p_GetYearsAsSeconds() + p_GetMonthsAsSeconds() + p_GetDaysAsSeconds() + p_GetHoursAsSeconds() + p_GetMinutesAsSeconds() + this.m_second;
	}
	public final void p_Create(int t_milliseconds, int t_seconds, int t_minutes, int t_hours, int t_days, int t_months, int t_years) {
		p_Set32(t_milliseconds, t_seconds,t_minutes, t_hours,t_days,t_months, t_years);
	}
	public final int p_DifferenceSeconds(c_DateTime t_other) {
		return p_AsSeconds() - t_other.p_AsSeconds();
	}
	/**
	 * Text fields come year first, the reverse of p_Create's argument order; a string without
	 * exactly seven parts only prints a message and leaves the fields unchanged, while a
	 * non-numeric part throws NumberFormatException from Integer.parseInt.
	 */
	public final void p_FromString(String t_txt) {
		String[] t_bits = bb_std_lang.split(t_txt, ":");
		if(bb_std_lang.length(t_bits) == 7) {
			p_Create(Integer.parseInt(t_bits[6].trim()), Integer.parseInt(t_bits[5].trim()), Integer.parseInt(t_bits[4].trim()), Integer.parseInt(t_bits[3].trim()), Integer.parseInt(t_bits[2].trim()), Integer.parseInt(t_bits[1].trim()), Integer.parseInt(t_bits[0].trim()));
		} else {
			bb_std_lang.print("!! Failed to load DateTime");
		}
	}
	public final int p_GetDaysAsSeconds() {
		// Day 1 is the start of the month, so it adds no seconds.
		return (m_day - 1) * 86400;
	}
	/**
	 * February always gets 28 here; the leap day is added only by p_GetMonthAsSeconds.
	 */
	public final int p_GetDaysInMonth(int t_month) {
		switch(t_month) {
			case 1:
				return 31;
			case 2:
				return 28;
			case 3:
				return 31;
			case 4:
				return 30;
			case 5:
				return 31;
			case 6:
				return 30;
			case 7:
				return 31;
			case 8:
				return 31;
			case 9:
				return 30;
			case 10:
				return 31;
			case 11:
				return 30;
			case 12:
				return 31;
		}
		bb_std_lang.print("!! Unknown Month: " + String.valueOf(t_month));
		return 0;
	}
	public final int p_GetHoursAsSeconds() {
		return m_hour * 3600;
	}
	public final int p_GetMinutesAsSeconds() {
		return m_minute * 60;
	}
	public final int p_GetMonthAsSeconds(int t_month) {
		if(t_month == 2 && p_IsLeapYear()) {
			//yeah, flabby, but it works
			return 29 * 86400;
		}
		return p_GetDaysInMonth(t_month) * 86400;
	}
	public final int p_GetMonthsAsSeconds() {
		int t_seconds = 0;
		// Only completed months count, so month 1 adds nothing and month 3 adds January and
		// February.
		int t_monthCap = m_month - 1;
		if(t_monthCap > 0) {
			for(int t_month = 1;t_month <= t_monthCap;t_month = t_month + 1) {
				t_seconds += p_GetMonthAsSeconds(t_month);
			}
		}
		return t_seconds;
	}
	public final int p_GetYearsAsSeconds() {
		// Counts 365 days per year since 2000 plus one day for each leap year already begun, 2000
		// included; e.g. year 2005 gives 5 * 31536000 plus (5 + 3) / 4 = 2 leap days, for 2000 and
		// 2004.
		return (m_year - 2000) * 31536000 + (((m_year - 2000) + 3) / 4) * 86400;
	}
	public final boolean p_IsBefore(c_DateTime t_other) {
		return p_DifferenceSeconds(t_other) < 0;
	}
	public final boolean p_IsLeapYear() {
		// Every fourth year counted from 2000 is a leap year.
		return ((m_year - 2000) % 4) == 0;
	}
	public final void p_Reset() {
		m_year = diddy.getYear();
		m_month = diddy.getMonth();
		m_day = diddy.getDayOfMonth();
		m_hour = diddy.getHours();
		m_minute = diddy.getMinutes();
		m_second = diddy.getSeconds();
		m_millisecond = diddy.getMilliSeconds();
	}
	public final void p_Set32(int t_milliseconds, int t_seconds, int t_minutes, int t_hours, int t_days, int t_months, int t_years) {
		this.m_millisecond = t_milliseconds;
		this.m_second = t_seconds;
		this.m_minute = t_minutes;
		this.m_hour = t_hours;
		this.m_day = t_days;
		this.m_month = t_months;
		this.m_year = t_years;
		p_Validate();
	}
	public final String p_ToString2() {
		return String.valueOf(m_year) + ":" + String.valueOf(m_month) + ":" + String.valueOf(m_day) + ":" + String.valueOf(m_hour) + ":" + String.valueOf(m_minute) + ":" + String.valueOf(m_second) + ":" + String.valueOf(m_millisecond);
	}
	/**
	 * Carries run from the smallest unit up so each step's overflow feeds the next; only values
	 * above range are folded, and negative fields are left as they are.
	 */
	public final void p_Validate() {
		p_ValidateMillisecond();
		p_ValidateSecond();
		p_ValidateMinute();
		p_ValidateHour();
		p_ValidateDay();
		p_ValidateMonth();
	}
	public final void p_ValidateDay() {
		// Month is brought into 1..12 first so the day-count lookup gets a valid month, and again
		// after each carry into the next month.
		p_ValidateMonth();
		int t_currentDaysInMonth = p_GetDaysInMonth(m_month);
		while(m_day > t_currentDaysInMonth) {
			m_day -= t_currentDaysInMonth;
			m_month += 1;
			p_ValidateMonth();
			t_currentDaysInMonth = p_GetDaysInMonth(m_month);
		}
	}
	public final void p_ValidateHour() {
		while(m_hour >= 24) {
			m_hour -= 24;
			m_day += 1;
		}
	}
	public final void p_ValidateMillisecond() {
		while(m_millisecond >= 1000) {
			m_millisecond -= 1000;
			m_second += 1;
		}
	}
	public final void p_ValidateMinute() {
		while(m_minute >= 60) {
			m_minute -= 60;
			m_hour += 1;
		}
	}
	public final void p_ValidateMonth() {
		while(m_month > 12) {
			m_month -= 12;
			m_year += 1;
		}
	}
	public final void p_ValidateSecond() {
		while(m_second >= 60) {
			m_second -= 60;
			m_minute += 1;
		}
	}
}
