// Stand-in for Baidu search's PoiIndoorResult (not served): a result type the stand-in never delivers.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiIndoorResult extends SearchResult {
}
