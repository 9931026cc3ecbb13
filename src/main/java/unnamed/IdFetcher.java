/*
 * Returns a cached device identifier and refreshes it in the background. getCachedId reads the
 * stored OAID and, when IdConfig.enabled is set, schedules an IdRefreshTask if that value is
 * empty, or an IdFetchTask if the last update is older than IdConfig.refreshInterval. Both task
 * methods send a request through Qocf, decrypt and parse the JSON reply, and save the request's
 * device fields and any returned ids into IdStore.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.amap.api.col._3nsl.Qocf;
import com.amap.api.col._3nsl.cEUaF;
import com.amap.api.col._3nsl.tTHj0dUbSE;

import org.json.JSONObject;

public class IdFetcher {

	// 标记更新操作是否进行中
	private static boolean refreshing = false;
	// 标记拉取操作是否进行中
	private static boolean fetching   = false;
	/**
	 * Created lazily by getInstance, and the Context from the first call is kept for every later
	 * call.
	 */
	private static IdFetcher instance;
	private Context context;

	private IdFetcher(Context context) {
		this.context = context;
	}

	final void fetchIdentifiers() {
		// A call that finds the flag already set sends nothing and clears the flag, so the next
		// call runs.
		if (fetching) {
			fetching = false;
			return;
		}
		try {
			fetching = true;

			IdFetchRequest net = new IdFetchRequest(context);
			new Qocf();
			// A null response skips all saving, and the flag is still cleared below.
			HttpResponseData response = Qocf.Ecy0Whn(net);
			if (response != null) {
				
				// Decryption or JSON errors are swallowed by the catch below, which leaves the
				// stored values unchanged.
				String decrypt = tTHj0dUbSE.IG(CryptoUtil.decrypt(
						response.body,
						tTHj0dUbSE.dmYcssQq("").getBytes()));//获取到明文
				JSONObject info =  new JSONObject(decrypt);
				// Nothing is written unless the reply's boolean flag is true.
				if(info.optBoolean("")) {
					IdStore.saveAppKey(context, net.appKey);
					IdStore.savePackageName(context, net.packageName);
					IdStore.saveAppVersion(context, net.appVersion);
					IdStore.saveSdkVersion(context, net.sdkVersion);
					IdStore.saveOsVersion(context, net.osVersion);
					IdStore.saveModel(context, net.model);
					IdStore.saveBrand(context, net.brand);
					IdStore.saveManufacturer(context, net.manufacturer);
					IdStore.saveChannel(context, net.channel);
					// Stored on the elapsedRealtime clock so that getCachedId compares it against
					// the same clock.
					IdStore.saveLastUpdateTime(context, SystemClock.elapsedRealtime());
					
					String aaid = info.optString("aaid", "");
					String resetToken = info.optString("resetToken", "");
					String extraId = info.optString("", "");
					// A missing or empty id keeps whatever value IdStore already holds.
					if(!TextUtils.isEmpty(aaid)) {
						IdStore.saveAaid(context, aaid);
					}
					if(!TextUtils.isEmpty(resetToken)) {
						IdStore.saveResetToken(context, resetToken);
					}
					if(!TextUtils.isEmpty(extraId)) {
						IdStore.saveExtraId(context, extraId);
					}
					
				}
			}
		} catch (Throwable e) {}
		fetching = false;
	
	}

	/**
	 * Follows the same flow as fetchIdentifiers but sends an IdRefreshRequest and guards with its
	 * own flag.
	 */
	final void refreshIdentifiers() {
		if (refreshing) {
			refreshing = false;
			return;
		}
		try {
			refreshing = true;
			IdRefreshRequest net = new IdRefreshRequest(context);
			new Qocf();
			HttpResponseData response = Qocf.Ecy0Whn(net);
			if (response != null) {
				
				String decrypt = tTHj0dUbSE.IG(CryptoUtil.decrypt(
						response.body,
						tTHj0dUbSE.dmYcssQq("").getBytes()));//获取到明文
				JSONObject info =  new JSONObject(decrypt);
				if(info.optBoolean("")) {
					IdStore.saveAppKey(context, net.appKey);
					IdStore.savePackageName(context, net.packageName);
					IdStore.saveAppVersion(context, net.appVersion);
					IdStore.saveSdkVersion(context, net.sdkVersion);
					IdStore.saveOsVersion(context, net.osVersion);
					IdStore.saveModel(context, net.model);
					IdStore.saveBrand(context, net.brand);
					IdStore.saveManufacturer(context, net.manufacturer);
					IdStore.saveChannel(context, net.channel);
					IdStore.saveLastUpdateTime(context, SystemClock.elapsedRealtime());
					
					String aaid = info.optString("aaid", "");
					String resetToken = info.optString("resetToken", "");
					String extraId = info.optString("", "");
					if(!TextUtils.isEmpty(aaid)) {
						IdStore.saveAaid(context, aaid);
					}
					if(!TextUtils.isEmpty(resetToken)) {
						IdStore.saveResetToken(context, resetToken);
					}
					if(!TextUtils.isEmpty(extraId)) {
						IdStore.saveExtraId(context, extraId);
					}
					
				}
			}
		}catch (Throwable e) {}
		refreshing = false;
		
	}

	public static IdFetcher getInstance(Context context) {
		if (instance == null) {
			synchronized (IdFetcher.class) {
				if (instance == null) {
					instance = new IdFetcher(context);
				}
			}
		}
		return instance;
	}

	/**
	 * 先取缓存，判断是否需要更新
	 * @return 缓存中的id数据
	 */
	public final String getCachedId() {
		// Stays empty when the feature is disabled or when any step throws.
		String oaid = "";
		try {
			if (IdConfig.enabled) {
				oaid = IdStore.getOaid(context);
				long lastRefresh = IdStore.getLastUpdateTime(context);
				long currentTime = SystemClock.elapsedRealtime();
				// Refresh ID if not available
				if (TextUtils.isEmpty(oaid)) {
					// Scheduling does not wait for the task, so this call still returns the empty
					// value.
					cEUaF.bWQS().WJI(new IdRefreshTask((this)));
				}
				// Fetch ID if outdated
				else if ((currentTime - lastRefresh) > IdConfig.refreshInterval) {
					// For example, with refreshInterval 3600000, an update stored at 1000000 and a
					// clock at 5000000, the gap is 4000000, which exceeds the interval and
					// schedules a fetch.
					cEUaF.bWQS().WJI(new IdFetchTask((this)));
				}
			}
		} catch (Throwable t) {

		}
		return oaid;
	}

}
