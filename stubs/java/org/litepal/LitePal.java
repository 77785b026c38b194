// Stand-in for LitePal's org.litepal.LitePal: a small ORM on android.database.sqlite, configured by assets/litepal.xml.
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Xml;

import org.litepal.crud.TableMapping;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Entry point: remembers the application context, opens the database named in litepal.xml
 * (creating a table for each mapped class, and adding columns new fields bring), and runs
 * queries and deletes.
 */
public class LitePal {

    private static Context appContext;
    private static OpenHelper helper;

    private LitePal() {
    }

    /** Remembers the application; a new one (e.g. a fresh test run) gets its own database helper. */
    public static synchronized void initialize(Context context) {
        Context app = context.getApplicationContext();
        app = app != null ? app : context;
        if (app != appContext && helper != null) {
            helper.close();
            helper = null;
        }
        appContext = app;
    }

    /** Opens (on first use creates) the database and returns it writable. */
    public static synchronized SQLiteDatabase getDatabase() {
        if (helper == null) {
            if (appContext == null) {
                throw new IllegalStateException("LitePal.initialize(Context) has not been called");
            }
            helper = readConfig(appContext);
        }
        return helper.getWritableDatabase();
    }

    /** conditions[0] is the where clause with ? placeholders, the rest are its arguments. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static FluentQuery select(String... columns) {
        return new FluentQuery().select(columns);
    }

    /** Deletes the rows of modelClass's table that match the conditions (all rows without). */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        SQLiteDatabase db = getDatabase();
        String clause = null;
        String[] args = null;
        if (conditions != null && conditions.length > 0 && conditions[0] != null) {
            clause = TableMapping.quoteColumns(conditions[0], modelClass);
            args = Arrays.copyOfRange(conditions, 1, conditions.length);
        }
        return db.delete(TableMapping.quote(TableMapping.tableName(modelClass)), clause, args);
    }

    private static OpenHelper readConfig(Context context) {
        String dbName = null;
        int version = 1;
        List<Class<?>> classes = new ArrayList<Class<?>>();
        InputStream in = null;
        try {
            in = context.getAssets().open("litepal.xml");
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int type = parser.getEventType(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type != XmlPullParser.START_TAG) {
                    continue;
                }
                String tag = parser.getName();
                if ("dbname".equals(tag)) {
                    dbName = parser.getAttributeValue(null, "value");
                } else if ("version".equals(tag)) {
                    version = Integer.parseInt(parser.getAttributeValue(null, "value").trim());
                } else if ("mapping".equals(tag)) {
                    classes.add(Class.forName(parser.getAttributeValue(null, "class").trim(),
                            true, LitePal.class.getClassLoader()));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read assets/litepal.xml", e);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
        }
        if (dbName == null || dbName.trim().isEmpty()) {
            throw new IllegalStateException("assets/litepal.xml names no dbname");
        }
        dbName = dbName.trim();
        if (!dbName.toLowerCase(Locale.ROOT).endsWith(".db")) {
            dbName = dbName + ".db";
        }
        return new OpenHelper(context, dbName, version, classes);
    }

    private static final class OpenHelper extends SQLiteOpenHelper {
        private final List<Class<?>> classes;

        OpenHelper(Context context, String name, int version, List<Class<?>> classes) {
            super(context, name, null, version);
            this.classes = classes;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            createTables(db);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            createTables(db);
        }

        @Override
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            createTables(db);
        }

        /** Creates missing tables and adds the columns of fields a table does not have yet. */
        private void createTables(SQLiteDatabase db) {
            for (Class<?> c : classes) {
                String table = TableMapping.quote(TableMapping.tableName(c));
                List<Field> fields = TableMapping.columns(c);
                StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table)
                        .append(" (\"id\" INTEGER PRIMARY KEY AUTOINCREMENT");
                for (Field f : fields) {
                    sql.append(", ").append(TableMapping.quote(f.getName())).append(' ')
                            .append(TableMapping.sqlType(f.getType()));
                }
                db.execSQL(sql.append(')').toString());

                Set<String> existing = new HashSet<String>();
                Cursor cursor = db.rawQuery("PRAGMA table_info(" + table + ")", null);
                try {
                    int nameIndex = cursor.getColumnIndex("name");
                    while (cursor.moveToNext()) {
                        existing.add(cursor.getString(nameIndex).toLowerCase(Locale.ROOT));
                    }
                } finally {
                    cursor.close();
                }
                // Only fields that have no column yet get one here; columns left by removed
                // fields, tables of classes no longer mapped and changed field types all stay as
                // they are, unlike LitePal, which on a version upgrade drops the columns of
                // removed fields and the tables of removed mappings.
                for (Field f : fields) {
                    if (!existing.contains(f.getName().toLowerCase(Locale.ROOT))) {
                        db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + TableMapping.quote(f.getName())
                                + ' ' + TableMapping.sqlType(f.getType()));
                    }
                }
            }
        }
    }
}
