// Stand-in for LitePal's org.litepal.crud.LitePalSupport: the base of a mapped class, whose save() stores the object as a row.
package org.litepal.crud;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import org.litepal.LitePal;

import java.lang.reflect.Field;
import java.util.List;

public class LitePalSupport {

    /** Row id of this object; 0 until it is saved or found. */
    long baseObjId;

    /**
     * Inserts this object as a new row, or updates its row when it was saved or found before.
     * Returns false when the database refuses it.
     */
    public boolean save() {
        try {
            SQLiteDatabase db = LitePal.getDatabase();
            List<Field> fields = TableMapping.columns(getClass());
            String table = TableMapping.quote(TableMapping.tableName(getClass()));
            if (baseObjId > 0) {
                StringBuilder sql = new StringBuilder("UPDATE ").append(table).append(" SET ");
                for (int i = 0; i < fields.size(); i++) {
                    sql.append(i == 0 ? "" : ", ").append(TableMapping.quote(fields.get(i).getName())).append(" = ?");
                }
                sql.append(fields.isEmpty() ? "\"id\" = \"id\"" : "").append(" WHERE \"id\" = ?");
                SQLiteStatement update = db.compileStatement(sql.toString());
                try {
                    int index = bindFields(update, fields);
                    update.bindLong(index, baseObjId);
                    if (update.executeUpdateDelete() > 0) {
                        return true;
                    }
                } finally {
                    update.close();
                }
            }
            StringBuilder names = new StringBuilder();
            StringBuilder marks = new StringBuilder();
            for (int i = 0; i < fields.size(); i++) {
                names.append(i == 0 ? "" : ", ").append(TableMapping.quote(fields.get(i).getName()));
                marks.append(i == 0 ? "?" : ", ?");
            }
            String sql = fields.isEmpty() ? "INSERT INTO " + table + " DEFAULT VALUES"
                    : "INSERT INTO " + table + " (" + names + ") VALUES (" + marks + ")";
            SQLiteStatement insert = db.compileStatement(sql);
            try {
                bindFields(insert, fields);
                long id = insert.executeInsert();
                if (id == -1) {
                    return false;
                }
                baseObjId = id;
                return true;
            } finally {
                insert.close();
            }
        } catch (Exception e) {
            Log.w("LitePal", "save of " + getClass().getName() + " failed", e);
            return false;
        }
    }

    /** Binds each field's value from index 1 on and returns the next free index. */
    private int bindFields(SQLiteStatement statement, List<Field> fields) throws IllegalAccessException {
        int index = 1;
        for (Field f : fields) {
            TableMapping.bind(statement, index++, f.get(this));
        }
        return index;
    }
}
