/*
 * Turns seconds into milliseconds as a long, so 3 gives 3000 without int overflow.
 */
package pl.calnodex.Utils;

public enum TimeUtil {

	SECOND;

	public long getTime(int seconds) {
		return seconds * 1000L;
	}
}
