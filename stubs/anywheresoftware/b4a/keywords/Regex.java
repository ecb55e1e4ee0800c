// Stand-in for the runtime's Regex keyword, on java.util.regex.
package anywheresoftware.b4a.keywords;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Regex {
	public static final int CASE_INSENSITIVE = Pattern.CASE_INSENSITIVE;

	public String[] Split(String pattern, String text) {
		return Pattern.compile(pattern).split(text);
	}

	public boolean IsMatch(String pattern, String text) {
		return Pattern.matches(pattern, text);
	}

	public MatcherWrapper Matcher2(String pattern, int options, String text) {
		MatcherWrapper m = new MatcherWrapper();
		m.matcher = Pattern.compile(pattern, options).matcher(text);
		return m;
	}

	/**
	 * Unlike the B4A Matcher, this has no Find or Group; callers use getObject.
	 */
	public static class MatcherWrapper {
		private Matcher matcher;

		public Matcher getObject() {
			return matcher;
		}
	}
}
