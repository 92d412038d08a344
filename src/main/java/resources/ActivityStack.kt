/*
 * Records each activity when it is created and drops it when destroyed, keeping creation order, so
 * the last record is the most recently created live activity. register must run before context is
 * read, because app is lateinit. register also empties the list and subscribes this instance to
 * the application's lifecycle callbacks.
 */
package resources

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

/** Keeps the app's started activities in order, so code without a screen can reach the top one. */
class ActivityStack private constructor() : Application.ActivityLifecycleCallbacks {

    class Record(val activity: Activity)

    private val records = ArrayList<Record>()
    private lateinit var app: Application

    /** The top activity, or the application when none is open. */
    val context: Context
        get() = records.lastOrNull()?.activity ?: app

    fun register(application: Application) {
        app = application
        records.clear()
        application.registerActivityLifecycleCallbacks(this)
    }

    /**
     * Throws NoSuchElementException when no activity is alive, whereas context falls back to the
     * application.
     */
    fun topRecord(): Record = records.last()

    /**
     * Returns a new list, so later changes to the stack don't show in it.
     */
    fun activities(): List<Activity> = records.map { it.activity }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        records.add(Record(activity))
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Identity comparison removes exactly the destroyed instance, even while another instance
        // of the same class is alive.
        records.removeAll { it.activity === activity }
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        @JvmStatic
        val instance = ActivityStack()
    }
}
