/*
 * Stand-in for Tencent MMKV's log level (com.tencent:mmkv), passed to MMKV.initialize; the stand-in store
 * writes no log.
 */
package com.tencent.mmkv;

public enum MMKVLogLevel {
    LevelError
}
