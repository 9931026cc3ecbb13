package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes single SharedPreferences entries in private mode. It picks the typed getter or
 * putter by matching the simple class name of the default or the value object. Only String,
 * Integer, Boolean, Float and Long are handled.
 */
final public class SharedPrefs
{

   
    /** 取SharedPreferences */
    public static Object getPreference(Context context, String prefsName,
            String key, Object defaultValue)
    {
        // A null defaultValue throws NullPointerException here. Passing 5 autoboxes to Integer and
        // selects getInt, while a Double or Short matches no branch and the method returns null.
        String type = defaultValue.getClass().getSimpleName();
        SharedPreferences preferences = context.getSharedPreferences(prefsName,
                Context.MODE_PRIVATE);
        if ("String".equals(type))
        {
            return preferences.getString(key, (String) defaultValue);
        } else if ("Integer".equals(type))
        {
            return preferences.getInt(key, (Integer) defaultValue);
        } else if ("Boolean".equals(type))
        {
            return preferences.getBoolean(key, (Boolean) defaultValue);
        } else if ("Float".equals(type))
        {
            return preferences.getFloat(key, (Float) defaultValue);
        } else if ("Long".equals(type))
        {
            return preferences.getLong(key, (Long) defaultValue);
        }
        return null;
    }

    /** 保存SharedPreferences */
    public static void putPreference(Context context, String prefsName,
            String key, Object value)
    {
        // For a type outside the five branches nothing is put, yet the editor is still committed.
        String type = value.getClass().getSimpleName();
        SharedPreferences preferences = context.getSharedPreferences(prefsName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        if ("String".equals(type))
        {
            editor.putString(key, (String) value);
        } else if ("Integer".equals(type))
        {
            editor.putInt(key, (Integer) value);
        } else if ("Boolean".equals(type))
        {
            editor.putBoolean(key, (Boolean) value);
        } else if ("Float".equals(type))
        {
            editor.putFloat(key, (Float) value);
        } else if ("Long".equals(type))
        {
            editor.putLong(key, (Long) value);
        }
        // commit writes synchronously on the calling thread, and its boolean result is ignored.
        editor.commit();
    }

   
}
