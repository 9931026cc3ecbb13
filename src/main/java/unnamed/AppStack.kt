package unnamed

import android.app.Activity

/** The app's stack of open activities. */
object AppStack {
    private val activities = ArrayList<Activity>()

    fun remove(activity: Activity) = activities.remove(activity)
}
