/*
 * Checks RequestInterceptor.calcSign against a fixed MD5 hex digest, using one map that mixes
 * plain, null, map, list and sign entries.
 */
package com.dramero.base.net;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class RequestInterceptorTest {

    @Test
    public void signIsMd5OfSortedPlainValuesAndSecret() {
        // LinkedHashMap keeps the insertion order, with c before a, so a matching digest shows
        // that calcSign sorts the keys itself.
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("c", "x yz");
        data.put("sign", "old");
        data.put("b", 2);
        data.put("n", null);
        data.put("m", Collections.singletonMap("k", "v"));
        data.put("l", Arrays.asList("1", "2"));
        data.put("a", 1);

        // MD5 of "a=1b=2c=x yzsecret=k": keys sorted, sign/null/Map/List left out, '&' removed
        assertEquals("ab1cb93af5a6e258da0c0654d35805a5", new RequestInterceptor().calcSign(data, "k"));
    }
}
