package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the Pangle (CSJ) ad SDK's full-screen video ad, which is not served: the bare type that
 * unnamed.FullScreenAdResult holds. No ad is loaded or shown (see README).
 */
public interface TTFullScreenVideoAd {
}
