// Stand-in for Baidu search's MassTransitRouteResult (not served): a result type the stand-in never delivers.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class MassTransitRouteResult extends SearchResult {
}
