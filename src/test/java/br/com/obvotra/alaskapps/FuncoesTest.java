/*
 * Runs funcoes's text, database and sizing helpers against the database that starter opens when
 * main starts. Before each test main is set up, which runs the process globals and creates the
 * database from the assets if it is missing; the tests then use that activity's BA. Several
 * helpers read the static funcoes._ans, so tests set it before the calls that depend on it.
 */
package br.com.obvotra.alaskapps;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.sql.SQL;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** funcoes called as the app calls it, after main has started (so starter has its database). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FuncoesTest {
	private BA ba;

	/**
	 * _ans gets a marker value before main's setup runs the first-time globals, so
	 * startRunsTheGlobals can tell they ran by finding it cleared.
	 */
	@Before
	public void start() {
		funcoes._ans = "left over";
		ba = Robolectric.buildActivity(main.class).setup().get().activityBA;
	}

	@Test
	public void startRunsTheGlobals() {
		assertEquals("", funcoes._ans);
	}

	@Test
	public void databaseIsFilledOnlyWhenCreated() throws Exception {
		// A second call finds alaskapps.db already present and skips the schema and the inserts,
		// so the count stays at the 6 rows of sinonimos.txt instead of reaching 12.
		starter._service_create();
		SQL.CursorWrapper c = new SQL.CursorWrapper();
		c.setObject(starter._sql1.ExecQuery("SELECT * FROM sinonimos"));
		assertEquals(6, c.getRowCount());
		c.Close();
	}

	@Test
	public void cleansAUsersSentence() throws Exception {
		// The expected string shows leading and filler words dropped, "vc" and "massa" replaced
		// and ":)" turned into "[smile]".
		assertEquals("você e legal [smile]", funcoes._corrige(ba, funcoes._precorrige(ba, "e vc eh muuuito massa :)")));
	}

	@Test
	public void precorrigeTagsEmojiAndExpandsAbbreviations() throws Exception {
		// The emoji becomes "[smile]" and "vlw" becomes "obrigado", while "kkkk" is left alone.
		assertEquals("[smile] obrigado kkkk", funcoes._precorrige(ba, "\uD83D\uDE00 vlw kkkk"));
		assertEquals("de menos", funcoes._precorrige(ba, "d - "));
	}

	@Test
	public void corrigeRules() throws Exception {
		assertEquals("e olá", funcoes._corrige(ba, "oh e oi"));
		assertEquals("vc", funcoes._corrige(ba, "vc"));
		assertEquals("qual o nome dele", funcoes._corrige(ba, "qual é o nome dele"));
		assertEquals("quem é pai", funcoes._corrige(ba, "quem é o pai"));
		assertEquals("o meu nome e legal", funcoes._corrige(ba, "meu nome e bacana"));
		assertEquals("eu amo meu gato", funcoes._corrige(ba, "eu amo o meu gato"));
		assertEquals("muito legal", funcoes._corrige(ba, "muito bacana"));
		// This gives only the last case a previous answer of "muito bom".
		funcoes._ans = "muito bom";
		assertEquals("eu estou muito legal", funcoes._corrige(ba, "eu estou muito massa"));
	}

	@Test
	public void pegaitem2TakesTheFirstMatchingRow() throws Exception {
		// Matching ignores case: "VC" finds the vc row and returns its second field.
		assertEquals("você", funcoes._pegaitem2(ba, "sinonimos", "Olá VC"));
		assertEquals("", funcoes._pegaitem2(ba, "sinonimos", "nada disso"));
		// A second field may list ";"-separated alternatives; with an even pick, 50 calls miss one
		// of the two with odds of 2 in 2^50.
		starter._sql1.ExecNonQuery2("INSERT INTO sinonimos VALUES (?, ?)", row("tchau", "até;adeus"));
		Set<String> seen = new HashSet<>();
		for (int i = 0; i < 50; i++)
			seen.add(funcoes._pegaitem2(ba, "sinonimos", "tchau"));
		assertEquals(Set.of("até", "adeus"), seen);
	}

	@Test
	public void randomItemsComeFromTheTable() throws Exception {
		Set<String> words = Set.of("vc", "voce", "oi", "ola", "massa", "bacana");
		Set<String> seen = new HashSet<>();
		// 200 draws must reach each of the 6 first fields.
		for (int i = 0; i < 200; i++)
			seen.add(funcoes._pegaitem(ba, "sinonimos"));
		assertEquals(words, seen);
		assertTrue(Set.of("você", "olá", "legal").contains(funcoes._pegaitemex(ba, "sinonimos", "field2")));
		seen.clear();
		for (int i = 0; i < 100; i++)
			seen.add(funcoes._randomtext(ba, "a;b;c"));
		assertEquals(Set.of("a", "b", "c"), seen);
	}

	@Test
	public void contemstringLooksInAns() throws Exception {
		funcoes._ans = "nao sei";
		// The accented "não" still matches "nao" in _ans.
		assertTrue(funcoes._contemstring(ba, "não"));
		// True when any ";"-separated word is in _ans: "sei" matches, but neither "sim" nor
		// "talvez" does.
		assertTrue(funcoes._contemstringex(ba, "sim;sei"));
		assertFalse(funcoes._contemstringex(ba, "sim;talvez"));
	}

	@Test
	public void textHelpers() throws Exception {
		assertEquals("acao e voce", funcoes._retiraacentos(ba, "ação é você"));
		assertEquals("Oi tudo bem", funcoes._retirapontuacao(ba, "Oi, tudo bem?!"));
		// Runs of one letter collapse case-insensitively, as "aAa" shows, yet "ll" stays a pair.
		assertEquals("oi", funcoes._removeduplicados(ba, "oiiii"));
		assertEquals("a", funcoes._removeduplicados(ba, "aAa"));
		assertEquals("ll", funcoes._removeduplicados(ba, "ll"));
		assertEquals("b-b", funcoes._replace(ba, "a-a", "a", "b"));
		assertEquals("b-a", funcoes._replacefirst(ba, "a-a", "a", "b"));
		assertEquals("a-a", funcoes._replacefirst(ba, "a-a", "c", "b"));
		assertArrayEquals(new int[] {0x61, 0x1f600}, funcoes._tocodepoints(ba, "a\uD83D\uDE00"));
		assertEquals("\uD83D\uDE00", funcoes._uts(ba, 0x1f600));
	}

	@Test
	public void settextsizeFitsOneLineAndSeveral() throws Exception {
		for (String text : new String[] {"Olá, tudo bem?", "linha um\nlinha dois\nlinha três"}) {
			LabelWrapper l = new LabelWrapper();
			l.Initialize(ba, "l");
			new BALayout(ba.context).addView(l.getObject(), new BALayout.LayoutParams(0, 0, 200, 60));
			funcoes._settextsize(ba, l, text);
			float size = l.getObject().getTextSize();
			boolean multiline = text.contains("\n");
			assertTrue(size > 5);
			// The chosen size must fit, and one 10% step larger plus a pixel must overflow. A size
			// of 18, for example, requires 18 / 0.9 + 1 = 21 not to fit.
			assertFalse(funcoes._checksize(ba, l, size, multiline));
			assertTrue(funcoes._checksize(ba, l, size / 0.9f + 1, multiline));
		}
	}

	@Test
	public void resizeimageFitsAWideAndATallBitmap() throws Exception {
		// A 2:1 bitmap in a 100 by 100 view keeps width 100 and gets height 100 / 2 = 50, with top
		// (100 - 50) / 2 = 25. The tall case mirrors this on width and left.
		ImageViewWrapper iv = image(200, 100);
		assertEquals(50, iv.getHeight());
		assertEquals(25, iv.getTop());
		iv = image(100, 200);
		assertEquals(50, iv.getWidth());
		assertEquals(25, iv.getLeft());
	}

	/**
	 * The qualifiers set the screen Robolectric reports, and each test pins the height for one
	 * screen: 32 when short, 100 at xhdpi, 90 when tall.
	 */
	@Test
	@Config(qualifiers = "h380dp")
	public void addViewHeightOnAShortScreen() throws Exception {
		assertEquals(32, funcoes._getaddviewheight(ba));
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void addViewHeightOnAPhone() throws Exception {
		assertEquals(100, funcoes._getaddviewheight(ba));
	}

	@Test
	@Config(qualifiers = "h800dp")
	public void addViewHeightOnATablet() throws Exception {
		assertEquals(90, funcoes._getaddviewheight(ba));
	}

	private ImageViewWrapper image(int width, int height) throws Exception {
		ImageViewWrapper iv = new ImageViewWrapper();
		iv.Initialize(ba, "iv");
		new BALayout(ba.context).addView(iv.getObject(), new BALayout.LayoutParams(0, 0, 100, 100));
		CanvasWrapper.BitmapWrapper bmp = new CanvasWrapper.BitmapWrapper();
		bmp.InitializeMutable(width, height);
		funcoes._resizeimage(ba, iv, bmp);
		return iv;
	}

	private static List row(String... values) {
		List list = new List();
		list.Initialize();
		for (String v : values)
			list.Add(v);
		return list;
	}
}
