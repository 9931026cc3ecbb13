/*
 * Orders bus route plans by ascending total duration, so the quickest plan sorts first.
 */
package com.dramero.driver.ui.home.fragment

import com.amap.api.services.route.BusPath
import java.util.Comparator

class DurationComparator : Comparator<BusPath> {
    override fun compare(o1: BusPath, o2: BusPath): Int {
        return compareValues(o1.duration, o2.duration)
    }
}
