package com.dramero.base.net;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import unnamed.AdConfig;
import kotlin.collections.CollectionsKt;
import unnamed.CryptoUtils;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class RequestInterceptor implements Interceptor {
    /**
     * Builds the signature input from sorted keys, skipping "sign", null values and any Map or
     * List values. Example: {b=2, a=1, sign=x} with key k gives "&a=1&b=2&secret=k" before the
     * StringUtils.replace call.
     */
    public final String calcSign(Map<String, ? extends Object> data, String key) {
        String signStringParams = "";

        List<String> mapKeys = (List<String>) CollectionsKt.sorted(CollectionsKt.toList(data.keySet()));
        for (String mKey : mapKeys) {
            if (!Objects.equals(mKey, "sign")) {
                if (data.get(mKey) != null) {
                    if (!(data.get(mKey) instanceof Map)) {
                        if (!(data.get(mKey) instanceof List)) {
                            signStringParams += ("&" + mKey + "=" + data.get(mKey));
                        }
                    }
                }
            }
        }

        String signKey = signStringParams + "&" + "secret" + "=" + key;
        signKey = StringsKt.replace(signKey, "&", "", false);

        String signMd5 = CryptoUtils.md5(signKey);

        return signMd5;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response response;
        Request requestOrigin = chain.request();

        // Only POST requests with a form body are rewritten. Everything else passes through
        // untouched.
        if (!Objects.equals("POST", requestOrigin.method())) {
            response = chain.proceed(requestOrigin);
            return response;
        }

        RequestBody postBody = requestOrigin.body();
        if (!(postBody instanceof FormBody)) {
            response = chain.proceed(requestOrigin);
            return response;
        }

        HashMap<String, Object> params = new HashMap<>();
        String requestUrl = requestOrigin.url().uri().toString();
        // Collects the convertMap entries whose key matches the start of the full request URL. An
        // empty result leaves every form value a string.
        Map convertMap = AdConfig.INSTANCE.getApiConfig().getConvertMap();
        Map needConvertFields = new LinkedHashMap();
        for (Object item : convertMap.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            if (StringsKt.startsWith(requestUrl, (String) entry.getKey(), false)) {
                needConvertFields.put(entry.getKey(), entry.getValue());
            }
        }
        boolean needConvert = !needConvertFields.isEmpty();

        FormBody formBody = (FormBody) postBody;
        for (int i = 0, size = formBody.size(); i < size; i++) {
            String value = formBody.value(i);
            if (needConvert) {
                String encodedName = formBody.encodedName(i);
                boolean isNeedConvert = isNeedConvert(needConvertFields, encodedName);
                // Integer.parseInt throws for digit strings beyond int range, so the toIntOrNull
                // check has to stay ahead of it.
                Regex pattern = new Regex("[0-9]+");
                if (!pattern.matches(value)
                        || StringsKt.toIntOrNull(value) == null
                        || !isNeedConvert) {
                    String encodedName3 = formBody.encodedName(i);
                    // Keys are the encoded form names, while values are decoded.
                    params.put(encodedName3, value);
                } else {
                    //key 类型为 String
                    String encodedName2 = formBody.encodedName(i);
                    //value 类型为 number
                    int valueNumber = Integer.parseInt(value);
                    params.put(encodedName2, valueNumber);
                }
            } else {
                String encodedName4 = formBody.encodedName(i);
                String value2 = formBody.value(i);
                params.put(encodedName4, value2);
            }
        }

        AdConfig adConfig = AdConfig.INSTANCE;
        HashMap addCommonParams = adConfig.getApiConfig().addCommonParams(params, requestUrl);
        HashMap encryptParams = adConfig.getApiConfig().encryptParams(addCommonParams);

        // The form body is replaced by JSON of the encrypted map. The signature below is computed
        // over this same map, so both must come from encryptParams.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), new Gson().toJson(encryptParams));

        Request.Builder newBuilder = requestOrigin.newBuilder();
        // addHeader appends, so a header already on the original request is sent twice.
        newBuilder.addHeader("Authorization", adConfig.getApiConfig().getAuthorization());
        newBuilder.addHeader("version", adConfig.getApiConfig().getVersion());
        newBuilder.addHeader("channel", adConfig.getApiConfig().getChannel());
        newBuilder.addHeader("AppClient", adConfig.getApiConfig().getAppClient());
        newBuilder.addHeader("ProjectId", adConfig.getApiConfig().getProjectId());
        newBuilder.addHeader("sign", calcSign(encryptParams, "SIGN_SECRET_PLACEHOLDER"));

        Request requestNew = newBuilder.post(requestBody).build();

        response = chain.proceed(requestNew);
        return response;
    }

    /**
     * Returns false as soon as name appears in any list, and true otherwise, including for an
     * empty map.
     */
    public final boolean isNeedConvert(Map<String, ? extends ArrayList<String>> map, String name) {
        for (Map.Entry<String, ? extends ArrayList<String>> entry : map.entrySet()) {

            ArrayList<String> arrayList = entry.getValue();
            if (null != arrayList) {
                for (String cur : arrayList) {
                    if (Objects.equals(cur, name)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }
}
