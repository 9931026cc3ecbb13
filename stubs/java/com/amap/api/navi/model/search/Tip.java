/*
 * Stand-in for AMap navigation's input tip (com.amap.api.navi.model.search.Tip, a suggestion from AMap's
 * servers): only the type that unnamed.TipListHolder keeps a list of.
 */
package com.amap.api.navi.model.search;

import java.io.Serializable;

public class Tip implements Serializable {
}
