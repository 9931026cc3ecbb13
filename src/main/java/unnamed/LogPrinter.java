/*
 * Builds an 80-character line of equals signs once, when the class loads, and offers logKeyInfo,
 * which does nothing for a null context and otherwise prefixes the result of nZvUBpFo.gw with
 * "key:" and hands it to printChunked.
 */
package unnamed;

import android.content.Context;

import com.amap.api.col._3nsl.nZvUBpFo;

public final class LogPrinter {

	static String SEPARATOR_LINE;

	static {
		//动态创建===分割线
		StringBuilder stringBuilder = new StringBuilder();
		for (int i = 0; i < 80; i++) {
			stringBuilder.append("=");
		}
		SEPARATOR_LINE = stringBuilder.toString();
	}

	public static void logKeyInfo(Context context) {
		if (context == null) {
			return;
		}
		final String keyInfo = "key:" + nZvUBpFo.gw(context);
		printChunked(keyInfo);
	}


	// 每隔78个字符分段处理
	private static void printChunked(final String text) {
		final int remainLength = text.length();
		if (remainLength < 78) {
			for (int i = 0; i < 78 - text.length(); i++) {
			}
			return;
		}

		final String chunk = text.substring(0, 78);
		printChunked(text.substring(78));
	}

	public static void emptyHook() {}


	public static void emptyHookAlt() {}
}
