package com.dramero.driver.ui.home.fragment

import com.amap.api.services.route.BusPath
import org.junit.Assert.assertEquals
import org.junit.Test

/** The orders of the "时间短" and "步行少" pages: shortest first, whatever the search's order. */
class RouteComparatorsTest {
    private fun path(seconds: Long, walk: Float) = BusPath(seconds, 0f, walk, 0f, 0f, emptyList())

    @Test
    fun quickestAndLeastWalkingComeFirst() {
        val paths = listOf(path(1800, 300f), path(3600, 50f), path(900, 1200f), path(1800, 20f))
        assertEquals(listOf(900L, 1800L, 1800L, 3600L), paths.sortedWith(DurationComparator()).map { it.duration })
        assertEquals(listOf(20f, 50f, 300f, 1200f), paths.sortedWith(WalkDistanceComparator()).map { it.walkDistance })
    }
}
