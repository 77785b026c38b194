/*
 * Reads, writes and removes single values in the private preferences file named share_data. The
 * typed getter or setter is chosen from the runtime type of the value passed in. Writes and
 * removals go through the nested EditorCompat, which prefers the editor's asynchronous apply and
 * falls back to the blocking commit.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PrefsUtils {
    public static Object getPref(final Context context, final String key,
                                 final Object defValue) {
        final SharedPreferences prefs = context.getSharedPreferences(
                "share_data",
                Context.MODE_PRIVATE);
        // The default's runtime type picks the getter, so a null default or an unsupported type
        // returns null without reading. A stored value of a different type makes the getter throw
        // ClassCastException.
        if (defValue instanceof String) {
            return prefs.getString(key, (String) defValue);
        } else if (defValue instanceof Integer) {
            return prefs.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Boolean) {
            return prefs.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Float) {
            return prefs.getFloat(key, (Float) defValue);
        } else if (defValue instanceof Long) {
            return prefs.getLong(key, (Long) defValue);
        } else {
            return null;
        }
    }

    /**
     * 设置键值对数据到SharePrefence文件中
     *
     * @param context 上下文对象
     * @param key     键值对的键
     * @param value   键值对的值
     */
    public static void putPref(final Context context, final String key,
                               final Object value) {
        final SharedPreferences prefs = context.getSharedPreferences(
                "share_data",
                Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = prefs.edit();
        // A null value returns before anything is written, so the key is neither stored nor
        // removed, and the editor created above is dropped.
        if (value == null) return;
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Any other type is saved as its toString text, so reading it back needs a String
            // default.
            editor.putString(key, value.toString());
        }
        EditorCompat.commitEditor(editor);

    }

    /**
     * 移除SharePrefence中指定键的键值对
     *
     * @param context 上下文对象
     * @param key     需要移除的键值对的键
     */
    public static void removePref(final Context context, final String key) {
        final SharedPreferences prefs = context.getSharedPreferences(
                "share_data",
                Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        EditorCompat.commitEditor(editor);
    }

    private static class EditorCompat {
        /**
         * Looked up once, when EditorCompat is first used; stays null if Editor has no public
         * apply method.
         */
        private static final Method applyMethod = findApplyMethod();

        private static Method findApplyMethod() {
            try {
                Class<SharedPreferences.Editor> cls = SharedPreferences.Editor.class;
                return cls.getMethod("apply");
            } catch (NoSuchMethodException unused) {
                // fall through
            }
            return null;
        }

        public static void commitEditor(SharedPreferences.Editor editor) {
            try {
                // apply updates memory at once and writes to disk in the background; commit runs
                // only if apply was not found or the reflective call threw.
                if (applyMethod != null) {
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException ignored) {
                // fall through
            } catch (IllegalAccessException ignored) {
                // fall through
            } catch (InvocationTargetException ignored) {
                // fall through
            }
            editor.commit();
        }
    }
}
