// Stand-in for Baidu map's CoordType (not served): the coordinate systems.
package com.baidu.mapapi;

public enum CoordType {
    BD09LL,
    GCJ02
}
