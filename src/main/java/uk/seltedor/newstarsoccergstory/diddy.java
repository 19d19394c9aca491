/*
 * Static helpers read the current wall-clock time: a millisecond count narrowed to int, and local
 * calendar fields, each from its own fresh Calendar.
 */
package uk.seltedor.newstarsoccergstory;

import java.util.Calendar;

class diddy{
	public static int systemMillisecs(){
		// The cast keeps only the low 32 bits of the epoch milliseconds, so the value wraps and
		// can be negative.
		return (int)System.currentTimeMillis();
	}
	public static int getYear(){
		return Calendar.getInstance().get(Calendar.YEAR);
	}
	/**
	 * 1 for January.
	 */
	public static int getMonth(){
		// Calendar.MONTH counts from 0, so adding 1 gives 1 to 12.
		return Calendar.getInstance().get(Calendar.MONTH)+1;
	}
	public static int getDayOfMonth(){
		return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
	}
	public static int getHours(){
		return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
	}
	public static int getMinutes(){
		return Calendar.getInstance().get(Calendar.MINUTE);
	}
	public static int getSeconds(){
		return Calendar.getInstance().get(Calendar.SECOND);
	}
	public static int getMilliSeconds(){
		return Calendar.getInstance().get(Calendar.MILLISECOND);
	}
}
