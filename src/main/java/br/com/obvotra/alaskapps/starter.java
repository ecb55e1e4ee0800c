package br.com.obvotra.alaskapps;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.io.File;
import java.nio.charset.StandardCharsets;

/**
 * Process-wide objects that the other modules share: the string functions and the app's database.
 * The database lives in the app's files folder; when it is missing it is created from
 * schema.sql in assets, and the sinonimos rows ("word;synonym" lines of sinonimos.txt) go in as
 * parameters.
 */
public class starter {
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
public static stringfunctions _sf = null;

public static String _process_globals() throws Exception{
_sql1 = new anywheresoftware.b4a.sql.SQL();
_sf = new stringfunctions();
return "";
}
public static String _service_create() throws Exception{
File _db = new File(BA.applicationContext.getFilesDir(), "alaskapps.db");
// Checked before Initialize, because Initialize with true creates the file, after which it always
// exists.
boolean _create = !_db.exists();
_sql1.Initialize(_db.getParent(), _db.getName(), true);
if (_create) {
// A semicolon ends a statement wherever it appears. Empty pieces, such as the one after the last
// ";", are skipped.
for (String _statement : _readasset("schema.sql").split(";")) {
if (!_statement.isBlank()) _sql1.ExecNonQuery(_statement);
}
for (String _line : _readasset("sinonimos.txt").split("\n")) {
// trim drops a "\r" left by CRLF files. Only lines with exactly two fields are inserted, so blank
// or malformed lines are skipped.
List _row = _sf._split(_line.trim(), ";");
if (_row.getSize() == 2) _sql1.ExecNonQuery2("INSERT INTO sinonimos VALUES (?, ?)", _row);
}
}
return "";
}
private static String _readasset(String _name) throws Exception{
// Reads the whole asset as UTF-8, so accented words reach the database intact.
return new String(BA.applicationContext.getAssets().open(_name).readAllBytes(), StandardCharsets.UTF_8);
}
}
