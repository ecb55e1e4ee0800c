// Stand-in for the string functions module behind starter._sf, with its one called member.
package br.com.obvotra.alaskapps;

import anywheresoftware.b4a.objects.collections.List;

import java.util.regex.Pattern;

public class stringfunctions {
	/** Splits text at each delimiter, empty pieces included. */
	public List _split(String text, String delimiter) {
		List pieces = new List();
		pieces.Initialize();
		for (String piece : text.split(Pattern.quote(delimiter), -1))
			pieces.Add(piece);
		return pieces;
	}
}
