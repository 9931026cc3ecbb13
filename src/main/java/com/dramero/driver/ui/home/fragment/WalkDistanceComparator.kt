package com.dramero.driver.ui.home.fragment

import com.amap.api.services.route.BusPath
import java.util.Comparator

class WalkDistanceComparator : Comparator<BusPath> {
    /**
     * Orders paths by walking distance, shortest first.
     */
    override fun compare(o1: BusPath, o2: BusPath): Int {
        return compareValues(o1.walkDistance, o2.walkDistance)
    }
}
