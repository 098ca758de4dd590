// Stand-in for the Basic4Android runtime's BA class, written for this project from its callers:
// it finds the generated subs (_name methods) by name, raises events into them and hands activity
// results back to whoever asked for them.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static Context applicationContext;
    public static String packageName;
    public static final Locale cul = Locale.US;

    public final Context context;
    public final Activity activity;
    public final ViewGroup vg;
    public final SharedProcessBA sharedProcessBA;

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        final HashMap<String, Method> htSubs = new HashMap<String, Method>();
        boolean isActivityPaused = true;
        final HashMap<Integer, IOnActivityResult> onActivityResults = new HashMap<Integer, IOnActivityResult>();
        int nextRequestCode = 1;
    }

    /** Whoever starts an activity for a result gets it back through this. */
    public interface IOnActivityResult {
        void ResultArrived(int resultCode, Intent intent);
    }

    public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.vg = vg;
        this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
        applicationContext = context.getApplicationContext();
        BA.packageName = packageName;
    }

    /** Registers every _name method of the class as sub "name". */
    public void loadHtSubs(Class<?> cls) {
        for (Method m : cls.getDeclaredMethods()) {
            if (m.getName().startsWith("_"))
                sharedProcessBA.htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
        }
    }

    public boolean subExists(String sub) {
        return sharedProcessBA.htSubs.containsKey(sub.toLowerCase(cul));
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
        Method m = sharedProcessBA.htSubs.get(event.toLowerCase(cul));
        if (m == null) {
            if (throwErrorIfMissingSub)
                throw new RuntimeException("Sub " + event + " was not found.");
            return null;
        }
        if (sharedProcessBA.isActivityPaused && !allowDuringPause) {
            LogInfo("ignoring event (activity is paused): " + event);
            return null;
        }
        try {
            return m.invoke(null, params == null ? new Object[0] : params);
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
            final boolean allowDuringPause, final Object[] params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent2(sender, allowDuringPause, event, false, params);
            }
        });
    }

    /** A sub named like the hook that returns true takes over; without such a sub nothing happens. */
    public boolean runHook(String name, Object target, Object[] args) {
        if (!subExists(name))
            return false;
        return Boolean.TRUE.equals(raiseEvent2(target, true, name, false, args));
    }

    public void setActivityPaused(boolean paused) {
        sharedProcessBA.isActivityPaused = paused;
    }

    /** Starts the intent from the current activity and keeps the listener for its result. */
    public void startActivityForResult(IOnActivityResult listener, Intent intent) {
        BA aba = sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
        if (aba == null || aba.activity == null)
            throw new IllegalStateException("No activity is running.");
        int requestCode = sharedProcessBA.nextRequestCode++;
        sharedProcessBA.onActivityResults.put(requestCode, listener);
        aba.activity.startActivityForResult(intent, requestCode);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        IOnActivityResult listener = sharedProcessBA.onActivityResults.remove(requestCode);
        if (listener != null)
            listener.ResultArrived(resultCode, intent);
    }

    /**
     * This stub only logs the exception; the real runtime also keeps it as the program's last
     * exception.
     */
    public void setLastException(Exception e) {
        Log.w("B4A", "Exception caught", e);
    }

    public static void LogInfo(String msg) {
        Log.i("B4A", msg);
    }

    /**
     * This stub always answers false, so callers always take the path for a program outside the
     * runtime's shell (debug) mode, which the real runtime reports.
     */
    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
        return Enum.valueOf(cls, name);
    }

    public static String NumberToString(double value) {
        if (value == Math.floor(value) && Math.abs(value) < 1e15)
            return Long.toString((long) value);
        return Double.toString(value);
    }

    public static String NumberToString(long value) {
        return Long.toString(value);
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface Author { String value(); }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface ShortName { String value(); }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface Version { float value(); }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface ActivityObject { }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface Hide { }
}
