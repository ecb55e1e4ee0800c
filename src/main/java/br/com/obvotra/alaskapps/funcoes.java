/*
 * Normalises Portuguese chat text, picks replies from SQLite tables, and sizes labels and images,
 * all through static methods. _precorrige turns emoticons and emoji into bracketed tags and
 * expands chat abbreviations word by word. _corrige drops filler words, swaps words through the
 * sinonimos table and simplifies question and possessive phrasing. The table readers query
 * starter._sql1 and use _randomtext to pick one of several semicolon-separated alternatives. The
 * static _ans is the text that _contemstring and _contemstringex search, so _corrige's handling of
 * "muito" depends on what _ans holds when it runs.
 */
package br.com.obvotra.alaskapps;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

public class funcoes {
private static funcoes mostCurrent = new funcoes();
/**
 * Text searched by _contemstring and, through it, by _contemstringex and _corrige;
 * _process_globals resets it to empty.
 */
public static String _ans = "";
public static String _int_str = "";
public static String _int_teste = "";
public static String _banner_str = "";
public static String _banner_teste = "";
public Common __c = null;
public dateutils _dateutils = null;
public main _main = null;
public menu _menu = null;
public content _content = null;
public ensinar _ensinar = null;
public starter _starter = null;
public statemanager _statemanager = null;

/**
 * Always throws, because this code module has only static members and no instance to return.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
  
/**
 * Returns true when the label's text overflows at size _sz, and leaves that size set on the label.
 * Multiline text is judged by its wrapped height alone. Single-line text overflows if either its
 * measured width or its wrapped height is larger than the label.
 */
public static boolean _checksize(BA _ba,anywheresoftware.b4a.objects.LabelWrapper _l,float _sz,boolean _multiline) throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cs = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
_su = new anywheresoftware.b4a.objects.StringUtils();
_cs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// a 1x1 bitmap is only needed so the canvas can measure text
_bmp.InitializeMutable(1,1);
_cs.Initialize2(_bmp.getObject());
// The size is set on the label first because MeasureMultilineTextHeight measures with the label's
// own current text settings.
_l.setTextSize(_sz);
if (_multiline) { 
return _su.MeasureMultilineTextHeight(_l.getObject(),_l.getText())>_l.getHeight();
 }else {
return _cs.MeasureStringWidth(_l.getText(),_l.getTypeface(),_sz)>_l.getWidth() || _su.MeasureMultilineTextHeight(_l.getObject(),_l.getText())>_l.getHeight();
 }
}
/**
 * Searches the shared _ans, not a parameter, for _s as given or with its accents stripped, so
 * "você" also matches "voce" in _ans. Accents are removed from _s only, never from _ans.
 */
public static boolean _contemstring(BA _ba,String _s) throws Exception{
return _ans.contains(_s) || _ans.contains(_retiraacentos(_ba,_s));
}
/**
 * _s holds alternatives separated by semicolons. The loop stops at the first one found in _ans and
 * returns true, and otherwise returns false after the last. Example: "sinto muito;muito bem"
 * against _ans "estou muito bem" fails the first part and matches the second.
 */
public static boolean _contemstringex(BA _ba,String _s) throws Exception{
String[] _a = null;
String _i = "";
boolean _verifica = false;
_a = anywheresoftware.b4a.keywords.Common.Regex.Split(";",_s);
final String[] group4 = _a;
final int groupLen4 = group4.length
;int index4 = 0;
;
for (; index4 < groupLen4;index4++){
_i = group4[index4];
_verifica = _contemstring(_ba,_i);
if (_verifica==anywheresoftware.b4a.keywords.Common.True) { 
break;
 };
 }
;
return _verifica;
}
/**
 * Rewrites a sentence into a canonical form. Word cleaning and synonym lookup happen only when the
 * sentence has two or more words, while the phrase rewrites after them apply to every input.
 * Dropped words become empty strings and leave extra spaces, which the trims and the final
 * double-space replace reduce.
 */
public static String _corrige(BA _ba,String _s) throws Exception{
anywheresoftware.b4a.objects.collections.List _words = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
int _i = 0;
int _x = 0;
String _palavra = "";
_s = _s.trim();
_words = starter._sf._split(_s," ");
if (_words.getSize()>1) { 
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The whole synonym table is loaded once per call and scanned again for every word.
_c.setObject(starter._sql1.ExecQuery("SELECT * FROM sinonimos"));
_c.setPosition(0);
{
final int step11 = 1;
final int limit11 = _words.getSize()-1;
_i = 0;
for (;_i <= limit11 ;_i = _i + step11 ) {
_palavra = BA.ObjectToString(_words.Get(_i));
// Pure openers (e, ah, oh, mas, mais, então) are blanked only as the first word, while tão, já and
// muito are blanked only when they are not first.
if (_palavra.equals("e") && _i==0) { 
_palavra = "";};
if (_palavra.equals("ah") && _i==0) { 
_palavra = "";};
if (_palavra.equals("oh") && _i==0) { 
_palavra = "";};
if ((_palavra.equals("mas") || _palavra.equals("mais")) && _i==0) { 
_palavra = "";};
if (_palavra.equals("então") && _i==0) { 
_palavra = "";};
if (_palavra.equals("entao") && _i==0) { 
_palavra = "";};
if (_palavra.equals("discutir")) { 
_palavra = "falar de";};
if (_palavra.equals("falsiane")) { 
_palavra = "falsa";};
if (_palavra.equals("tão") && _i>0) { 
_palavra = "";};
if (_palavra.equals("tao") && _i>0) { 
_palavra = "";};
if (_palavra.equals("telefonar")) { 
_palavra = "ligar";};
if (_palavra.equals("telefona")) { 
_palavra = "liga";};
// The exception phrases are checked against _ans, not against _s, so "muito" survives only when
// _ans already contains one of them.
if ((_palavra.equals("muito") || _palavra.equals("muinto")) && _i>0 && anywheresoftware.b4a.keywords.Common.Not(_contemstringex(_ba,"sinto muito;muito bem;muito bom;muito legal;muito prazer"))) { 
_palavra = "";};
if ((_palavra.equals("ja") || _palavra.equals("já")) && _i>0) { 
_palavra = "";};
// swap the word for its synonym from the table
{
final int step41 = 1;
final int limit41 = _c.getRowCount()-1;
_x = 0;
// The scan does not stop at a match. After a replacement, a later row whose field1 equals the new
// word replaces it again, so row order decides chained synonyms. A word containing '[' (a tag from
// _precorrige) is never replaced.
for (;_x <= limit41 ;_x = _x + step41 ) {
_c.setPosition(_x);
if (_palavra.equals(_c.GetString("field1")) && anywheresoftware.b4a.keywords.Common.Not(_palavra.contains("["))) { 
_palavra = _c.GetString("field2");
 };
 }
};
// Index 0 starts _s afresh and discards the original text; each later word is appended after a
// space.
if (_i==0) { 
_s = _palavra;
 }else {
_s = _s+" "+_palavra;
 };
 }
};
_s = _s.trim();
_c.Close();
 };
// Drops the article after "qual é" or "qual e", so "qual é o seu nome" becomes "qual o seu nome".
if (_s.contains("qual ")) { 
if (_s.contains("qual é o ") || _s.contains("qual é a ")) { 
_s = _replace(_ba,_replace(_ba,_s,"qual é o ","qual o "),"qual é a ","qual a ");};
if (_s.contains("qual e o ") || _s.contains("qual e a ")) { 
_s = _replace(_ba,_replace(_ba,_s,"qual e o ","qual o "),"qual e a ","qual a ");};
 };
if (_s.contains("quem ")) { 
if (_s.contains("quem é o ") || _s.contains("quem é a ")) { 
_s = _replace(_ba,_replace(_ba,_s,"quem é o ","quem é "),"quem é a ","quem é ");};
if (_s.contains("quem e o ") || _s.contains("quem e a ")) { 
_s = _replace(_ba,_replace(_ba,_s,"quem e o ","quem e "),"quem e a ","quem e ");};
 };
_s = _s.trim();
if (_s.contains("quero de ")) { 
_s = _s.replace("quero de ","quero ");};
if (_s.contains("não aguento mais")) { 
_s = _s.replace("não aguento mais","odeio");};
// Removing "por favor" leaves a gap that the trims and the final double-space replace reduce.
if (_s.contains("por favor")) { 
_s = _s.replace("por favor","");};
if (_s.contains("voce é uma ")) { 
_s = _s.replace("voce é uma ","voce é ");};
if (_s.contains("você é uma ")) { 
_s = _s.replace("você é uma ","você é ");};
// Both unaccented "e uma" forms are written back as "voce é", which unifies the spelling of the
// verb.
if (_s.contains("você e uma ")) { 
_s = _s.replace("você e uma ","voce é ");};
if (_s.contains("voce e uma ")) { 
_s = _s.replace("voce e uma ","voce é ");};
if (_s.contains("quem é o ")) { 
_s = _s.replace("quem é o ","quem é ");};
if (_s.contains("quem e o ")) { 
_s = _s.replace("quem e o ","quem e ");};
_s = _s.trim();
// Inside a sentence, the article before a possessive is dropped: "qual o seu nome" becomes "qual
// seu nome".
if (_s.contains(" o meu ")) { 
_s = _s.replace(" o meu "," meu ");};
if (_s.contains(" o seu ")) { 
_s = _s.replace(" o seu "," seu ");};
if (_s.contains(" a minha ")) { 
_s = _s.replace(" a minha "," minha ");};
if (_s.contains(" a sua ")) { 
_s = _s.replace(" a sua "," sua ");};
if (_s.contains(" os meus ")) { 
_s = _s.replace(" os meus "," meus ");};
if (_s.contains(" os seus ")) { 
_s = _s.replace(" os seus "," seus ");};
if (_s.contains(" as minhas ")) { 
_s = _s.replace(" as minhas "," minhas ");};
if (_s.contains(" as suas ")) { 
_s = _s.replace(" as suas "," suas ");};
_s = _s.trim();
// A sentence that starts with a bare possessive gets its article back, so "meu carro" becomes "o
// meu carro", while articles inside a sentence stay removed.
if (_s.startsWith("meu ")) { 
_s = "o "+_s;};
if (_s.startsWith("seu ")) { 
_s = "o "+_s;};
if (_s.startsWith("minha ")) { 
_s = "a "+_s;};
if (_s.startsWith("sua ")) { 
_s = "a "+_s;};
_s = _s.replace("  "," ").trim();
return _s;
}
/**
 * Chooses a height in pixels from the screen height in dip (pixel height divided by scale): up to
 * 400 gives 32dip, up to 720 gives 50dip, and above that 90dip. Example: 1920 pixels at scale 3 is
 * 640dip, so DipToCurrent(50) returns 150 pixels.
 */
public static int _getaddviewheight(BA _ba) throws Exception{
int _y = 0;
float _min = 0f;
_y = 0;
_min = (float) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(_ba).Height/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(_ba).Scale);
if (_min<=400) { 
_y = anywheresoftware.b4a.keywords.Common.DipToCurrent(32);
 }else if(_min>400 && _min<=720) { 
_y = anywheresoftware.b4a.keywords.Common.DipToCurrent(50);
 }else if(_min>720) { 
_y = anywheresoftware.b4a.keywords.Common.DipToCurrent(90);
 };
return _y;
}
/**
 * Returns field1 of a random row of table _tb, or "" when the table has no rows.
 */
public static String _pegaitem(BA _ba,String _tb) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
String _result = "";
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c.setObject(starter._sql1.ExecQuery("SELECT * FROM "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_tb)+""));
_result = "";
if (_c.getRowCount()>0) { 
// Rnd excludes its upper bound, so the position is always a valid row index here.
_c.setPosition(anywheresoftware.b4a.keywords.Common.Rnd(0,_c.getRowCount()));
_result = _c.GetString("field1");
 };
_c.Close();
return _result;
}
/**
 * Returns field2 of the first row whose field1, after accent stripping, lowercasing and trimming,
 * equals _target or occurs inside it after the same cleaning, and "" when no row matches. Example:
 * the target "Olá, tudo bem?" becomes "ola, tudo bem?", which contains a row's "tudo bem". A
 * field1 that is empty after trimming matches any target.
 */
public static String _pegaitem2(BA _ba,String _tb,String _target) throws Exception{
String _result = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
int _i = 0;
String _item = "";
_result = "";
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c.setObject(starter._sql1.ExecQuery("SELECT * FROM "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_tb)+""));
if (_c.getRowCount() > 0) { 
{
final int step3 = 1;
final int limit3 = _c.getRowCount()-1;
_i = 0;
for (;_i <= limit3 ;_i = _i + step3 ) {
_c.setPosition(_i);
_item = _retiraacentos(_ba,_c.GetString("field1")).toLowerCase().trim();
_target = _retiraacentos(_ba,_target).toLowerCase().trim();
if (_target.equalsIgnoreCase(_item) || _target.contains(_item)) { 
_result = _c.GetString("field2");
// A field2 holding semicolons yields one of its alternatives at random.
if (_result.contains(";")) { 
_result = _randomtext(_ba,_result);}
;
break;
 };
 }
};
 };
_c.Close();
return _result;
}
/**
 * Works like _pegaitem but reads column _campo from the random row. When that value holds
 * semicolons, one alternative is returned.
 */
public static String _pegaitemex(BA _ba,String _tb,String _campo) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
String _result = "";
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c.setObject(starter._sql1.ExecQuery("SELECT * FROM "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_tb)+""));
_result = "";
if (_c.getRowCount()>0) { 
_c.setPosition(anywheresoftware.b4a.keywords.Common.Rnd(0,_c.getRowCount()));
_result = _c.GetString(_campo);
if (_result.contains(";")) { 
_result = _randomtext(_ba,_result);}
;
 };
_c.Close();
return _result;
}
/**
 * Normalises raw chat text in three passes. First, emoticons and emoji become bracketed tags or
 * short phrases. Next, spacing is tightened, including around hyphens. Last, each word has its
 * letter runs collapsed and common abbreviations expanded. The emoticon replacements run longest
 * first, so "d(^_^)b" becomes "[thumbsup]" before "(^_^)" could turn it into "d[smiley]b".
 */
public static String _precorrige(BA _ba,String _s) throws Exception{
anywheresoftware.b4a.objects.collections.List _words = null;
int _lastitem = 0;
int _i = 0;
String _word = "";
// text emoticons to tags
_s = _s.replace("d(^_^)b","[thumbsup]").replace("\\(^_^)/","[raised_hands]").replace("(^_^)","[smiley]").replace("(?_?)","o que").replace("(^o^)","[laughing]").replace("(^_~)","[wink]").replace("(o.O)","[open_mouth]").replace("(T_T)","[cry]").replace("(-.-)","[zzz]").replace("(Z.Z)","[zzz]").replace("3:-O","[cow]").replace(":'(","[cry]").replace(":'S","[cry]").replace("T_T","[cry]").replace(":->","[smiley]").replace("\\o/","[raised_hands]").replace(":-o","[open_mouth]").replace("=-o","[open_mouth]").replace("3:)","[smiling_imp]").replace("(y)","[thumbsup]").replace(":-)","[smile]").replace(":-x","[kiss]").replace(">:(","[rage]").replace(":-@","[rage]").replace(":-p","[yum]").replace(";-)","[wink]").replace(":-*","[kiss]").replace(";0*","[kiss]").replace(";o*","[kiss]").replace(":)","[smile]").replace(":(","[sad]").replace(":<","[sad]").replace(":D","[smile]").replace(":x","[kiss]").replace(":/","[confused]").replace("=p","[stuck_out_tongue]").replace(":p","[stuck_out_tongue]").replace(";)","[wink]").replace(";]","[wink]").replace("<3","[heart]").replace("s2","[heart]");
// emoji code points to tags
if (_tocodepoints(_ba,_s).length>0) { 
// Each emoji is built from its code point with _uts and replaced in turn. A few map to Portuguese
// phrases instead of tags, and those phrases then go through the word pass below.
_s = _s.replace(_uts(_ba,0x1f32d),"[hotdog]").replace(_uts(_ba,0x1f345),"[tomato]").replace(_uts(_ba,0x1f346),"[eggplant]").replace(_uts(_ba,0x1f347),"[grapes]").replace(_uts(_ba,0x1f348),"[melon]").replace(_uts(_ba,0x1f349),"[watermelon]").replace(_uts(_ba,0x1f34a),"[tangerine]").replace(_uts(_ba,0x1f34b),"[lemon]").replace(_uts(_ba,0x1f34c),"[banana]").replace(_uts(_ba,0x1f34d),"[pineapple]").replace(_uts(_ba,0x1f34e),"[apple]").replace(_uts(_ba,0x1f34f),"[green_apple]").replace(_uts(_ba,0x1f350),"[pear]").replace(_uts(_ba,0x1f351),"[peach]").replace(_uts(_ba,0x1f352),"[cherries]").replace(_uts(_ba,0x1f353),"[strawberry]").replace(_uts(_ba,0x1f354),"[hamburguer]").replace(_uts(_ba,0x1f355),"[pizza]").replace(_uts(_ba,0x1f35e),"[bread]").replace(_uts(_ba,0x1f35f),"[fries]").replace(_uts(_ba,0x1f369),"[donut]").replace(_uts(_ba,0x1f36a),"[cookie]").replace(_uts(_ba,0x1f36b),"[chocolate_bar]").replace(_uts(_ba,0x1f370),"[cake]").replace(_uts(_ba,0x1f95d),"[strawberry]").replace(_uts(_ba,0x1f965),"[strawberry]").replace(_uts(_ba,0x1f951),"[strawberry]").replace(_uts(_ba,0x1f954),"[tomato]").replace(_uts(_ba,0x1f34c),"[banana]").replace(_uts(_ba,0x1f382),"[birthday]").replace(_uts(_ba,0x1f366),"[icecream]").replace(_uts(_ba,0x1f367),"[icecream]").replace(_uts(_ba,0x1f95a),"[egg]").replace(_uts(_ba,0x2615),"[coffee]").replace(_uts(_ba,0x1f37a),"[beer]").replace(_uts(_ba,0x1f37b),"[beers]").replace(_uts(_ba,0x1f377),"[wine_glass]").replace(_uts(_ba,0x1f378),"[cocktail]").replace(_uts(_ba,0x1f600),"[smile]").replace(_uts(_ba,0x1f601),"[smiley]").replace(_uts(_ba,0x1f602),"[smiley]").replace(_uts(_ba,0x1f603),"[smile]").replace(_uts(_ba,0x1f604),"[smile]").replace(_uts(_ba,0x1f605),"[smile]").replace(_uts(_ba,0x1f606),"[smile]").replace(_uts(_ba,0x1f607),"[innocent]").replace(_uts(_ba,0x1f609),"[wink]").replace(_uts(_ba,0x1f60a),"[smile]").replace(_uts(_ba,0x1f60b),"[yum]").replace(_uts(_ba,0x1f60d),"[heart_eyes]").replace(_uts(_ba,0x1f60e),"[smile]").replace(_uts(_ba,0x1f610),"[neutral_face]").replace(_uts(_ba,0x1f611),"[neutral_face]").replace(_uts(_ba,0x1f612),"[cry]").replace(_uts(_ba,0x1f613),"[cry]").replace(_uts(_ba,0x1f614),"[cry]").replace(_uts(_ba,0x1f616),"[confounded]").replace(_uts(_ba,0x1f617),"[kiss]").replace(_uts(_ba,0x1f618),"[kiss]").replace(_uts(_ba,0x1f619),"[kiss]").replace(_uts(_ba,0x1f61a),"[kiss]").replace(_uts(_ba,0x1f61b),"[stuck_out_tongue]").replace(_uts(_ba,0x1f61c),"[stuck_out_tongue]").replace(_uts(_ba,0x1f61d),"[stuck_out_tongue]").replace(_uts(_ba,0x1f61e),"[disappointed]").replace(_uts(_ba,0x1f61f),"[worried]").replace(_uts(_ba,0x263a),"[smile]").replace(_uts(_ba,0x1f642),"[smile]").replace(_uts(_ba,0x1f60c),"[smile]").replace(_uts(_ba,0x1f60f),"[wink]").replace(_uts(_ba,0x1f17e),"[kiss]").replace(_uts(_ba,0x1f18e),"[kiss]").replace(_uts(_ba,0x1f910),"[no_mouth]").replace(_uts(_ba,0x1f912),"[ambulance]").replace(_uts(_ba,0x1f914),"[thinker]").replace(_uts(_ba,0x1f915),"eu estou machucado").replace(_uts(_ba,0x1f917),"[open_hands]").replace(_uts(_ba,0x1f64c),"[raisad_hands]").replace(_uts(_ba,0x270b),"[raisad_hand]").replace(_uts(_ba,0x1f64f),"[pray]");
_s = _s.replace(_uts(_ba,0x1f92a),"[tongue]").replace(_uts(_ba,0x1f92c),"[angry]").replace(_uts(_ba,0x1f92e),"[ambulance]").replace(_uts(_ba,0x1f92f),"a minha cabeca esta explodindo").replace(_uts(_ba,0x1f921),"[tongue]").replace(_uts(_ba,0x1f922),"[ambulance]").replace(_uts(_ba,0x1f923),"[smile]").replace(_uts(_ba,0x1f924),"eu estou com agua na boca").replace(_uts(_ba,0x1f927),"[ambulance]").replace(_uts(_ba,0x1f928),"[smile]").replace(_uts(_ba,0x1f929),"[smile]").replace(_uts(_ba,0x1f608),"[smiling_imp]").replace(_uts(_ba,0x1f916),"[robot]").replace(_uts(_ba,0x1f481),"[information_desk_person]").replace(_uts(_ba,0x1f483),"[dancer]").replace(_uts(_ba,0x1f46f),"[dancers]").replace(_uts(_ba,0x1f385),"[santa]").replace(_uts(_ba,0x1f3c3),"[runner]").replace(_uts(_ba,0x1f5a4),"[dark_heart]").replace(_uts(_ba,0x2665),"[dark_heart]").replace(_uts(_ba,0x2764),"[heart]").replace(_uts(_ba,0x1f493),"[heartbeat]").replace(_uts(_ba,0x1f494),"[broken_heart]").replace(_uts(_ba,0x1f49e),"[revolving_hearts]").replace(_uts(_ba,0x1f495),"[two_hearts]").replace(_uts(_ba,0x1f49a),"[green_heart]").replace(_uts(_ba,0x1f49d),"[gift_heart]").replace(_uts(_ba,0x1f499),"[blue_heart]").replace(_uts(_ba,0x1f498),"[cupid]").replace(_uts(_ba,0x1f496),"[sparkling_heart]").replace(_uts(_ba,0x1f49c),"[purple_heart]").replace(_uts(_ba,0x1f62a),"[sleepy]").replace(_uts(_ba,0x1f62b),"[sleepy]").replace(_uts(_ba,0x1f621),"[rage]").replace(_uts(_ba,0x1f623),"[rage]").replace(_uts(_ba,0x1f625),"[cry]").replace(_uts(_ba,0x1f62c),"[grimacing]").replace(_uts(_ba,0x1f62d),"[cry]").replace(_uts(_ba,0x1f62e),"[open_mouth]").replace(_uts(_ba,0x1f62f),"[hushed]").replace(_uts(_ba,0x1f62b),"[sleepy]").replace(_uts(_ba,0x1f620),"[angry]").replace(_uts(_ba,0x1f621),"[rage]").replace(_uts(_ba,0x1f622),"[cry]").replace(_uts(_ba,0x1f624),"[cry]").replace(_uts(_ba,0x1f626),"[cry]").replace(_uts(_ba,0x1f627),"[cry]").replace(_uts(_ba,0x1f628),"[fearful]").replace(_uts(_ba,0x1f629),"[weary]").replace(_uts(_ba,0x1f630),"[cry]").replace(_uts(_ba,0x1f631),"[scream]").replace(_uts(_ba,0x1f632),"[dizzy_face]").replace(_uts(_ba,0x1f633),"[flushed]").replace(_uts(_ba,0x1f634),"[sleeping]").replace(_uts(_ba,0x1f635),"[dizzy_face]").replace(_uts(_ba,0x1f637),"[mask]").replace(_uts(_ba,0x1f640),"[scream]").replace(_uts(_ba,0x1f641),"[sad]").replace(_uts(_ba,0x1f644),"[rage]").replace(_uts(_ba,0x1f4a9),"[shit]");
_s = _s.replace(_uts(_ba,0x1f48b),"[kiss]").replace(_uts(_ba,0x1f444),"[kiss]").replace(_uts(_ba,0x2639),"[cry]").replace(_uts(_ba,0x1f595),"[fu]").replace(_uts(_ba,0x1f44a),"[punch]").replace(_uts(_ba,0x1f44c),"[ok_hand]").replace(_uts(_ba,0x1f44d),"[thumbsup]").replace(_uts(_ba,0x1f44e),"[thumbsdown]").replace(_uts(_ba,0x1f44f),"[clap]").replace(_uts(_ba,0x1f44b),"[wave]").replace(_uts(_ba,0x270a),"[fist]").replace(_uts(_ba,0x270c),"[v]").replace(_uts(_ba,0x1f47d),"[alien]").replace(_uts(_ba,0x1f46e),"[cop]").replace(_uts(_ba,0x1f47b),"[ghost]").replace(_uts(_ba,0x1f467),"[girl]").replace(_uts(_ba,0x1f436),"[dog]").replace(_uts(_ba,0x1f415),"[dog]").replace(_uts(_ba,0x1f431),"[cat]").replace(_uts(_ba,0x1f408),"[cat]").replace(_uts(_ba,0x1f434),"[horse]").replace(_uts(_ba,0x1f40e),"[horse]").replace(_uts(_ba,0x1f437),"[pig]").replace(_uts(_ba,0x1f42e),"[cow]").replace(_uts(_ba,0x1f43b),"[bear]").replace(_uts(_ba,0x1f43c),"[panda_face]").replace(_uts(_ba,0x1f42e),"[cow]").replace(_uts(_ba,0x1f42f),"[tiger]").replace(_uts(_ba,0x1f414),"[chicken]").replace(_uts(_ba,0x1f648),"[see_no_evil]").replace(_uts(_ba,0x1f33a),"[rose]").replace(_uts(_ba,0x1f337),"[rose]").replace(_uts(_ba,0x1f339),"[rose]").replace(_uts(_ba,0x1f490),"[rose]").replace(_uts(_ba,0x2600),"[sun]").replace(_uts(_ba,0x1f31d),"[full_moon_with_face]").replace(_uts(_ba,0x1f31e),"[sun_with_face]").replace(_uts(_ba,0x1f315),"[full_moon]").replace(_uts(_ba,0x1f6c0),"[bathtub]").replace(_uts(_ba,0x1f48a),"[pill]").replace(_uts(_ba,0x1f381),"[gift]").replace(_uts(_ba,0x1f6bd),"[toilet]").replace(_uts(_ba,0x1f52b),"[gun]").replace(_uts(_ba,0x1f691),"[ambulance]").replace(_uts(_ba,0x1f692),"[fire_engine]").replace(_uts(_ba,0x1f693),"[police_car]").replace(_uts(_ba,0x1f697),"[car]").replace(_uts(_ba,0x1f525),"[fire]").replace(_uts(_ba,0x1f4a3),"[bomb]").replace(_uts(_ba,0x1f4a5),"[boom]").replace(_uts(_ba,0x1f384),"[christmas_tree]").replace(_uts(_ba,0x1f388),"[balloon]").replace(_uts(_ba,0x2708),"[airplane]").replace(_uts(_ba,0x1f3e6),"[bank]").replace(_uts(_ba,0x26bd),"[soccer]").replace(_uts(_ba,0x26be),"[baseball]").replace(_uts(_ba,0x1f3c0),"[basketball]").replace(_uts(_ba,0x1f4a4),"[zzz]").replace(_uts(_ba,0x1f4d6),"[book]").replace(_uts(_ba,0x1f4da),"[books]").replace(_uts(_ba,0x1f4fa),"[tv]").replace(_uts(_ba,0x1f383),"[jack_o_lantern]").replace(_uts(_ba,0x2728),"[sparkles]").replace(_uts(_ba,0x1f389),"[tada]").replace(_uts(_ba,0x1f4af),"[cem]").replace(_uts(_ba,0x1f911),"[dollar]").replace(_uts(_ba,0x1f4b8),"[money_with_wings]").replace(_uts(_ba,0x1f52e),"[crystal_ball]");
_s = _s.replace(_uts(_ba,0x2648),"[aries]").replace(_uts(_ba,0x2649),"[taurus]").replace(_uts(_ba,0x264b),"[cancer]").replace(_uts(_ba,0x2653),"[pisces]").replace(_uts(_ba,0x264f),"[scorpius]").replace(_uts(_ba,0x264d),"[virgo]").replace(_uts(_ba,0x264c),"[leo]").replace(_uts(_ba,0x264e),"[libra]").replace(_uts(_ba,0x264a),"[gemini]").replace(_uts(_ba,0x2651),"[capricorn]").replace(_uts(_ba,0x2652),"[aquarius]").replace(_uts(_ba,0x2650),"[sagitarius]");
 };
_s = _s.trim();
_s = _s.replace("  "," ");
// Removing the spaces around hyphens joins "d -" into the single word "d-", which the word pass
// expands to "de menos".
_s = _s.replace("- ","-").replace(" -","-").trim();
_words = starter._sf._split(_s," ");
// _s is emptied so the processed words can be rebuilt into it.
_lastitem = _words.getSize()-1;
_s = "";
// expand chat abbreviations word by word
{
final int step258 = 1;
final int limit258 = _lastitem;
_i = 0;
for (;_i <= limit258 ;_i = _i + step258 ) {
_word = BA.ObjectToString(_words.Get(_i));
// Words containing "kk" keep their repeated letters. In other words, any run of three or more of
// the same letter is cut to one, so "bjooo" becomes "bjo" and then "beijo".
if (anywheresoftware.b4a.keywords.Common.Not(_word.contains("kk"))) { 
_word = _removeduplicados(_ba,_word);};
if (_word.equals("BD")) { 
_word = "[smile]";};
if (_word.equals("rofl")) { 
_word = "[laughing]";};
if (_word.equals("eh")) { 
_word = "e";};
if (_word.equals("mds")) { 
_word = "meu deus";};
if (_word.equals("n")) { 
_word = "nao";};
if (_word.equals("naum")) { 
_word = "nao";};
if (_word.equals("nd")) { 
_word = "nada";};
if (_word.equals("bjo")) { 
_word = "beijo";};
if (_word.equals("bm")) { 
_word = "bem";};
if (_word.equals("d-")) { 
_word = "de menos";};
if (_word.equals("d")) { 
_word = "de";};
if (_word.equals("dsd")) { 
_word = "desde";};
if (_word.equals("ok")) { 
_word = "sim";};
if (_word.equals("tsc")) { 
_word = "nao";};
if (_word.equals("et") || _word.equals("entaum")) { 
_word = "entao";};
if (_word.equals("enqto") || _word.equals("nqto")) { 
_word = "enquanto";};
if (_word.equals("dsc")) { 
_word = "desculpa";};
if (_word.equals("cm") || _word.equals("cmo")) { 
_word = "como";};
if (_word.equals("fds")) { 
_word = "fim de semana";};
if (_word.equals("fik")) { 
_word = "fica";};
if (_word.equals("flw")) { 
_word = "falou";};
if (_word.equals("lol")) { 
_word = "estou rindo";};
if (_word.equals("fms") || _word.equals("fmz")) { 
_word = "firmeza";};
if (_word.equals("dpois")) { 
_word = "depois";};
if (_word.equals("abs")) { 
_word = "abraços";};
if (_word.equals("akilo")) { 
_word = "aquilo";};
if (_word.equals("algm")) { 
_word = "alguem";};
if (_word.equals("amr") || _word.equals("mô")) { 
_word = "amor";};
if (_word.equals("aw")) { 
_word = "droga";};
if (_word.equals("blz")) { 
_word = "beleza";};
if (_word.equals("cmg")) { 
_word = "comigo";};
if (_word.equals("ctz")) { 
_word = "certeza";};
if (_word.equals("gst")) { 
_word = "gosto";};
if (_word.equals("hmmm")) { 
_word = "estou pensando";};
if (_word.equals("hmm")) { 
_word = "estou pensando";};
if (_word.equals("esqc")) { 
_word = "esquece";};
if (_word.equals("gnt")) { 
_word = "gente";};
if (_word.equals("hj") || _word.equals("og")) { 
_word = "hoje";};
if (_word.equals("hrs")) { 
_word = "horas";};
if (_word.equals("jah")) { 
_word = "ja";};
// The checks run in order on the word as already changed, so "k" becomes "aqui" here and the later
// q/k test for "que" no longer sees it.
if (_word.equals("k")) { 
_word = "aqui";};
if (_word.equals("ksa")) { 
_word = "casa";};
if (_word.equals("kct")) { 
_word = "cacete";};
if (_word.equals("pqp")) { 
_word = "prostituta que pariu";};
if (_word.equals("kd") || _word.equals("cade") || _word.equals("cadê")) { 
_word = "onde esta";};
if (_word.equals("krk")) { 
_word = "caraca";};
if (_word.equals("msm")) { 
_word = "mesmo";};
if (_word.equals("mto") || _word.equals("mt")) { 
_word = "muito";};
if (_word.equals("mta")) { 
_word = "muita";};
if (_word.equals("neh")) { 
_word = "nao e";};
if (_word.equals("nr")) { 
_word = "número";};
if (_word.equals("obg") || _word.equals("bgd")) { 
_word = "obrigado";};
if (_word.equals("oq")) { 
_word = "o que";};
if (_word.equals("pblm")) { 
_word = "problema";};
if (_word.equals("q") || _word.equals("k")) { 
_word = "que";};
if (_word.equals("pq")) { 
_word = "porque";};
if (_word.equals("qdo") || _word.equals("qnd")) { 
_word = "quando";};
if (_word.equals("qq")) { 
_word = "qualquer";};
if (_word.equals("qr")) { 
_word = "quer";};
if (_word.equals("qro") || _word.equals("kero")) { 
_word = "quero";};
if (_word.equals("qse") || _word.equals("kse")) { 
_word = "quase";};
if (_word.equals("s")) { 
_word = "sim";};
if (_word.equals("soh")) { 
_word = "só";};
if (_word.equals("t")) { 
_word = "te";};
if (_word.equals("tc")) { 
_word = "conversar";};
if (_word.equals("tmb")) { 
_word = "tambem";};
if (_word.equals("pfv")) { 
_word = "por favor";};
if (_word.equals("tm")) { 
_word = "tem";};
if (_word.equals("tnho") || _word.equals("tnh")) { 
_word = "tenho";};
if (_word.equals("t+")) { 
_word = "tchau";};
if (_word.equals("tb") || _word.equals("tbm")) { 
_word = "tambem";};
if (_word.equals("td")) { 
_word = "tudo";};
if (_word.equals("v")) { 
_word = "vê";};
if (_word.equals("vdd")) { 
_word = "verdade";};
if (_word.equals("xau")) { 
_word = "tchau";};
if (_word.equals("votq")) { 
_word = "vou ter que";};
if (_word.equals("on")) { 
_word = "conectado";};
if (_word.equals("off")) { 
_word = "desconectado";};
if (_word.equals("vlw")) { 
_word = "obrigado";};
if (_word.equals("vo")) { 
_word = "vou";};
if (_word.equals("omg")) { 
_word = "meu deus";};
if (_word.equals("8do")) { 
_word = "oi tudo";};
if (_word.equals("9idade")) { 
_word = "novidade";};
if (_word.equals("9idades")) { 
_word = "novidades";};
if (_word.equals("agr")) { 
_word = "agora";};
// Every word is appended after a space, including the first; the trim below removes the leading
// one.
_s = _s+" "+_word;
 }
};
_s = _s.trim();
return _s;
}
/**
 * Resets _ans to empty and fills the four string fields with fixed values.
 */
public static String  _process_globals() throws Exception{
_ans = "";
_int_str = "ca-app-pub-0000000000000000/0000000000";
_int_teste = "ca-app-pub-3940256099942544/1033173712";
_banner_str = "ca-app-pub-0000000000000000/1111111111";
_banner_teste = "ca-app-pub-3940256099942544/6300978111";
return "";
}
/**
 * Splits on semicolons and returns one part at random. Rnd excludes its upper bound, so "a;b;c"
 * gives index 0, 1 or 2.
 */
public static String _randomtext(BA _ba,String _s) throws Exception{
anywheresoftware.b4a.objects.collections.List _responses = null;
int _i = 0;
_responses = starter._sf._split(_s,";");
_i = anywheresoftware.b4a.keywords.Common.Rnd(0,_responses.getSize());
return BA.ObjectToString(_responses.Get(_i));
}
/**
 * Matches any ASCII letter followed by at least two more of the same letter, case-insensitively,
 * and replaces the whole run with its first letter through Matcher.replaceAll, called by
 * reflection. Example: "booom" becomes "bom", while "boom" stays because it has only two o's in a
 * row.
 */
public static String _removeduplicados(BA _ba,String _word) throws Exception{
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _m = null;
Object _result = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
// a letter repeated three or more times collapses to a single one
_m = anywheresoftware.b4a.keywords.Common.Regex.Matcher2("([a-zA-Z])\\1{2,}",anywheresoftware.b4a.keywords.Common.Regex.CASE_INSENSITIVE,_word);
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _m.getObject();
_result = _r.RunMethod2("replaceAll","$1","java.lang.String");
return BA.ObjectToString(_result);
}
/**
 * Gives the same result as String.replace; the contains check only skips the call when _a is
 * absent.
 */
public static String _replace(BA _ba,String _v,String _a,String _b) throws Exception{
if (_v.contains(_a)) { 
_v = _v.replace(_a,_b);
 };
return _v;
}
/**
 * Replaces only the first literal occurrence, with no regex meaning for _pattern: "a-b-c" with "-"
 * and "+" gives "a+b-c". When the pattern is absent, _v comes back unchanged.
 */
public static String _replacefirst(BA _ba,String _v,String _pattern,String _replacement) throws Exception{
int _i = 0;
_i = _v.indexOf(_pattern);
if (_i>-1) { 
_v = _v.substring(0,_i)+_replacement+_v.substring(_i+_pattern.length());
 };
return _v;
}
/**
 * Fits the ImageView to the bitmap's aspect ratio inside its current bounds and then sets the
 * bitmap. A relatively wider bitmap keeps the width and reduces the height; otherwise the height
 * is kept and the width reduced. Example: a 200x200 view and a 400x200 bitmap compare ratio 2 to
 * 1, so the height becomes 100 and the top moves down 50.
 */
public static String _resizeimage(BA _ba,anywheresoftware.b4a.objects.ImageViewWrapper _image,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp) throws Exception{
int _h = 0;
int _offset = 0;
// shrink the view to the bitmap's aspect ratio and keep it centred
if ((double)_bmp.getWidth()/(double)_bmp.getHeight()>(double)_image.getWidth()/(double)_image.getHeight()) { 
_h = (int) ((_bmp.getHeight()/(double)_bmp.getWidth()*_image.getWidth()));
_offset = (int) ((_image.getHeight()-_h)/(double)2);
_image.setHeight(_h);
_image.setTop(_image.getTop()+_offset);
 }else {
// Here _h holds the new width, and the left edge moves right by half the width that was removed.
_h = (int) ((_bmp.getWidth()/(double)_bmp.getHeight()*_image.getHeight()));
_offset = (int) ((_image.getWidth()-_h)/(double)2);
_image.setWidth(_h);
_image.setLeft(_image.getLeft()+_offset);
 };
_image.setBitmap(_bmp.getObject());
return "";
}
/**
 * Strips accents. NFD splits "ç" into "c" plus a combining cedilla, and "ã" into "a" plus a
 * combining tilde. Every character in the Combining Diacritical Marks block is then skipped, so
 * "ação" becomes "acao".
 */
public static String _retiraacentos(BA _ba,String _s) throws Exception{
anywheresoftware.b4j.object.JavaObject _normalizer = null;
String _n = "";
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
int _i = 0;
// decompose accented letters, then drop the combining marks
_normalizer = new anywheresoftware.b4j.object.JavaObject();
_normalizer.InitializeStatic("java.text.Normalizer");
_n = BA.ObjectToString(_normalizer.RunMethod("normalize",new Object[]{_s,"NFD"}));
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
{
final int step6 = 1;
final int limit6 = _n.length()-1;
_i = 0;
for (;_i <= limit6 ;_i = _i + step6 ) {
// Testing one UTF-16 char at a time is enough here, because that whole block lies within
// single-char code points.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.Regex.IsMatch("\\p{InCombiningDiacriticalMarks}",BA.ObjectToString(_n.charAt(_i))))) { 
_sb.Append(BA.ObjectToString(_n.charAt(_i)));
 };
 }
};
return _sb.ToString();
}
/**
 * Removes the listed punctuation characters and applies one pass of double-space collapsing; other
 * marks, such as hyphens and quotes, are kept.
 */
public static String _retirapontuacao(BA _ba,String _s) throws Exception{
_s = _s.replace(";","").replace("!","").replace(":","").replace(".","").replace(",","").replace("  "," ").replace("?","");
return _s;
}
/**
 * Finds the largest text size, starting at 2, at which the label's text still fits, then applies
 * 90% of it. The size grows by 1 until _checksize reports overflow or the size passes 90. It then
 * steps back by 0.5, and by another 0.5 if it still overflows. Example: overflow first at 18 gives
 * 17.5; if 17.5 fits, the label gets 15.75.
 */
public static String _settextsize(BA _ba,anywheresoftware.b4a.objects.LabelWrapper _l,String _text) throws Exception{
float _sz = 0f;
boolean _multiline = false;
_l.setText(BA.ObjectToCharSequence(_text));
_sz = 2;
// A newline in the text selects the multiline test, which ignores width.
_multiline = _l.getText().contains("\n");
// grow the size until the text no longer fits
while (_sz<=90 && _checksize(_ba,_l,_sz,_multiline)==anywheresoftware.b4a.keywords.Common.False) {
_sz = (float) (_sz+1.0);
 }
;
_sz = (float) (_sz-0.5);
if (_checksize(_ba,_l,_sz,_multiline)) { 
_sz = (float) (_sz-0.5);};
_l.setTextSize((float) (_sz*0.9));
return "";
}
/**
 * Encodes the string as UTF-32 and lets ByteConverter turn each group of 4 bytes into one int,
 * giving one int per code point.
 */
public static int[] _tocodepoints(BA _ba,String _s) throws Exception{
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _bc = null;
byte[] _b = null;
_bc = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
_b = _s.getBytes("UTF-32");
return _bc.IntsFromBytes(_b);
}
/**
 * Does the reverse of _tocodepoints for a single value: the int is written as 4 bytes and decoded
 * as UTF-32, which gives a surrogate pair for code points above the 16-bit range.
 */
public static String _uts(BA _ba,int _code) throws Exception{
// single code point to string through its UTF-32 bytes
return anywheresoftware.b4a.keywords.Common.BytesToString(new anywheresoftware.b4a.agraham.byteconverter.ByteConverter().IntsToBytes(new int[]{_code}),0,4,"UTF-32");
}
}
