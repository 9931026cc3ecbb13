/*
 * Turns a JSON object's "name" string into calls. The string is split on semicolons, each piece is
 * kept only when CallType.fromName maps it to a type other than None, and the text inside its
 * parentheses becomes the argument list. applyAction takes a call with exactly three arguments
 * and, when the first matches a fixed kit id, stores the second and third as a key and value in
 * DataStore.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ParsedCall {
    public CallType type;
    public String name;
    public String[] arguments;

    public ParsedCall(String name, CallType type) {
        this.name = name;
        this.type = type;
    }

    public static String[] splitEntries(String str) {
        // Returns null, not an empty array, for null or empty input; parseFromJson returns an
        // empty list in that case.
        if (!TextUtils.isEmpty(str)) {
            return str.split(";");
        }
        return null;
    }

    public static String[] parseArguments(String str) {
        List<String> argList = new ArrayList<String>();
        int beginIndex = str.indexOf('(');
        int endIndex = str.lastIndexOf(')');
        if (beginIndex != -1 && endIndex != -1 && endIndex > beginIndex) {
            // Splits on quote, comma, quote with optional spaces around the comma, then strips
            // every quote. For example, f('a', 'b') gives inner text 'a', 'b', which splits into
            // 'a and b' and cleans to a and b. The -1 limit keeps trailing empty pieces.
            String[] strs = str.substring(beginIndex + 1, endIndex).split("' *, *'", -1);
            for (String s : strs) {
                argList.add(s.trim().replaceAll("'", "").replaceAll("\"", ""));
            }
            return argList.toArray(new String[0]);
        }
        return null;
    }

    public static List<ParsedCall> parseFromJson(JSONObject jo) {
        List<ParsedCall> calls = new ArrayList<ParsedCall>();
        if (jo == null) {
            return calls;
        }
        String actionStr = jo.optString("name", "");
        String[] nameCommandsArray = splitEntries(actionStr);
        if (nameCommandsArray == null) {
            return calls;
        }

        for (int i = 0; i < nameCommandsArray.length; ++i) {
            String command = nameCommandsArray[i];
            CallType type = CallType.fromName(command);
            if (type != CallType.None) {
                ParsedCall call = new ParsedCall(command, type);
                call.arguments = ParsedCall.parseArguments(command);
                calls.add(call);
            }
        }
        return calls;
    }

    public static void applyAction(ParsedCall parsedCall) {
        String[] actions = parsedCall.getArguments();
        // Calls without arguments, or with any count other than three, are ignored.
        if (actions == null || actions.length != 3) {
            return;
        }
        String kitId = actions[0];

        if (TextUtils.equals("", kitId)) {
            DataStore ds = DataStore.getInstance(Environment.getInstance().getContext());

            String callback = actions[1];
            String param = actions[2];
            // An empty key or value is skipped rather than written.
            if (TextUtils.isEmpty(callback) || TextUtils.isEmpty(param)) {
                return;
            }
            ds.put(callback, param);
        }
    }

    public String[] getArguments() {
        return arguments;
    }

    public CallType getType() {
        return type;
    }
}
