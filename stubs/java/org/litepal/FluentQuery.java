// Stand-in for LitePal's org.litepal.FluentQuery: a query built by select(...) and where(...), run by find(Class).
package org.litepal;

import android.database.Cursor;

import org.litepal.crud.TableMapping;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FluentQuery {

    private String[] columns;
    private String[] conditions;

    FluentQuery() {
    }

    /** Only these columns are read; the other fields of the found objects keep their defaults. */
    public FluentQuery select(String... columns) {
        this.columns = columns;
        return this;
    }

    /** conditions[0] is the where clause with ? placeholders, the rest are its arguments. */
    public FluentQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    /** Returns the matching rows of modelClass's table as objects, in the order they were saved. */
    public <T> List<T> find(Class<T> modelClass) {
        List<Field> fields = TableMapping.columns(modelClass);
        List<Field> read = new ArrayList<Field>();
        if (columns == null || columns.length == 0) {
            read.addAll(fields);
        } else {
            for (String column : columns) {
                Field match = null;
                for (Field f : fields) {
                    if (f.getName().equalsIgnoreCase(column.trim())) {
                        match = f;
                    }
                }
                if (match == null && !"id".equalsIgnoreCase(column.trim())) {
                    throw new IllegalArgumentException("no column " + column + " in " + modelClass.getName());
                }
                if (match != null && !read.contains(match)) {
                    read.add(match);
                }
            }
        }

        StringBuilder sql = new StringBuilder("SELECT \"id\"");
        for (Field f : read) {
            sql.append(", ").append(TableMapping.quote(f.getName()));
        }
        sql.append(" FROM ").append(TableMapping.quote(TableMapping.tableName(modelClass)));
        String[] args = null;
        if (conditions != null && conditions.length > 0 && conditions[0] != null) {
            sql.append(" WHERE ").append(TableMapping.quoteColumns(conditions[0], modelClass));
            args = Arrays.copyOfRange(conditions, 1, conditions.length);
        }
        sql.append(" ORDER BY \"id\"");

        List<T> result = new ArrayList<T>();
        Cursor cursor = LitePal.getDatabase().rawQuery(sql.toString(), args);
        try {
            while (cursor.moveToNext()) {
                T row = TableMapping.newInstance(modelClass);
                TableMapping.setId(row, cursor.getLong(0));
                for (int i = 0; i < read.size(); i++) {
                    TableMapping.load(cursor, i + 1, read.get(i), row);
                }
                result.add(row);
            }
        } finally {
            cursor.close();
        }
        return result;
    }
}
