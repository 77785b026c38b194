// Stand-in helper for LitePal (internal to this stand-in): how an entity class maps to its table and columns.
package org.litepal.crud;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A mapped class's table is named after the class; its columns are the class's declared
 * non-static, non-transient fields of a plain type (text, number, boolean, Date), plus the
 * autoincrement "id". Names are double-quoted in SQL, so fields such as "order" work.
 */
public final class TableMapping {

    private TableMapping() {
    }

    public static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName();
    }

    /** The column fields of modelClass and its superclasses below LitePalSupport, made accessible. */
    public static List<Field> columns(Class<?> modelClass) {
        List<Field> result = new ArrayList<Field>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()
                        || sqlType(f.getType()) == null || "id".equalsIgnoreCase(f.getName())) {
                    continue;
                }
                f.setAccessible(true);
                result.add(f);
            }
        }
        return result;
    }

    /** The SQLite column type for a field type, or null when the type is not stored. */
    public static String sqlType(Class<?> type) {
        if (type == String.class || type == char.class || type == Character.class) {
            return "TEXT";
        }
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == boolean.class || type == Boolean.class || type == Date.class) {
            return "INTEGER";
        }
        if (type == double.class || type == Double.class || type == float.class || type == Float.class) {
            return "REAL";
        }
        return null;
    }

    public static String quote(String name) {
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }

    /**
     * Double-quotes every word of a where clause that names a column of modelClass (or "id"),
     * leaving quoted strings and everything else as written.
     */
    public static String quoteColumns(String clause, Class<?> modelClass) {
        List<Field> fields = columns(modelClass);
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < clause.length()) {
            char ch = clause.charAt(i);
            if (ch == '\'' || ch == '"') {
                int end = clause.indexOf(ch, i + 1);
                end = end < 0 ? clause.length() : end + 1;
                out.append(clause, i, end);
                i = end;
            } else if (Character.isLetter(ch) || ch == '_') {
                int end = i;
                while (end < clause.length() && (Character.isLetterOrDigit(clause.charAt(end)) || clause.charAt(end) == '_')) {
                    end++;
                }
                String word = clause.substring(i, end);
                String column = "id".equalsIgnoreCase(word) ? "id" : null;
                for (Field f : fields) {
                    if (f.getName().equalsIgnoreCase(word)) {
                        column = f.getName();
                    }
                }
                out.append(column != null ? quote(column) : word);
                i = end;
            } else {
                out.append(ch);
                i++;
            }
        }
        return out.toString();
    }

    /** Binds a field value as an SQL parameter. */
    public static void bind(SQLiteStatement statement, int index, Object value) {
        if (value == null) {
            statement.bindNull(index);
        } else if (value instanceof Boolean) {
            statement.bindLong(index, ((Boolean) value) ? 1 : 0);
        } else if (value instanceof Date) {
            statement.bindLong(index, ((Date) value).getTime());
        } else if (value instanceof Float || value instanceof Double) {
            statement.bindDouble(index, ((Number) value).doubleValue());
        } else if (value instanceof Number) {
            statement.bindLong(index, ((Number) value).longValue());
        } else {
            statement.bindString(index, value.toString());
        }
    }

    /** Sets field f of row from column index of the cursor; a NULL leaves the field's default. */
    public static void load(Cursor cursor, int index, Field f, Object row) {
        if (cursor.isNull(index)) {
            return;
        }
        Class<?> t = f.getType();
        Object value;
        if (t == String.class) {
            value = cursor.getString(index);
        } else if (t == char.class || t == Character.class) {
            String s = cursor.getString(index);
            if (s.isEmpty()) {
                return;
            }
            value = s.charAt(0);
        } else if (t == int.class || t == Integer.class) {
            value = cursor.getInt(index);
        } else if (t == long.class || t == Long.class) {
            value = cursor.getLong(index);
        } else if (t == short.class || t == Short.class) {
            value = cursor.getShort(index);
        } else if (t == byte.class || t == Byte.class) {
            value = (byte) cursor.getInt(index);
        } else if (t == boolean.class || t == Boolean.class) {
            value = cursor.getInt(index) != 0;
        } else if (t == float.class || t == Float.class) {
            value = cursor.getFloat(index);
        } else if (t == double.class || t == Double.class) {
            value = cursor.getDouble(index);
        } else {
            value = new Date(cursor.getLong(index));
        }
        try {
            f.set(row, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static <T> T newInstance(Class<T> modelClass) {
        try {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (Exception e) {
            throw new IllegalStateException(modelClass.getName() + " needs a no-argument constructor", e);
        }
    }

    /** Records the row id on a found object, so that its save() updates that row. */
    public static void setId(Object row, long id) {
        if (row instanceof LitePalSupport) {
            ((LitePalSupport) row).baseObjId = id;
        }
    }
}
