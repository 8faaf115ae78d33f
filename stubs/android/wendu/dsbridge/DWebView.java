// Stand-in for the DSBridge library (wendu.dsbridge), which is not served here: only the members
// this app calls.
package wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * A WebView through which the page calls Java objects and Java calls page functions.
 * <p>
 * Page to Java: one JavaScript interface, {@code _dsbridge}, has
 * {@code call(name, argJson)}. {@code name} is {@code "namespace.method"}, or just
 * {@code "method"} for an object added under the null or empty namespace; {@code argJson} is
 * {@code {"data": ..., "_dscbstub": "callbackName"}}. Only methods marked
 * {@link JavascriptInterface} are called. A method taking {@code (Object, CompletionHandler)}
 * answers later: {@code complete(value)} runs {@code window[callbackName]({"code":0,"data":value})}
 * in the page. A method taking {@code (Object)} answers at once. {@code call} returns
 * {@code {"code":0,"data":value}}, or code -1 when the method is missing or fails.
 * <p>
 * Java to page: {@link #callHandler} calls the page function {@code window.<method>} (a dotted
 * path) with the arguments and hands its result to the {@link OnReturnValue}.
 */
public class DWebView extends WebView {

    private static final String TAG = "DWebView";
    private static final String BRIDGE_NAME = "_dsbridge";

    private final Map<String, Object> namespaces = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DWebView(Context context) {
        this(context, null);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.addJavascriptInterface(new Bridge(), BRIDGE_NAME);
    }

    /** Lets the page call {@code object}'s JavascriptInterface methods under {@code namespace}. */
    public void addJavascriptObject(Object object, String namespace) {
        if (object != null) {
            synchronized (namespaces) {
                namespaces.put(namespace == null ? "" : namespace, object);
            }
        }
    }

    /** Calls the page function named {@code method} with {@code args}; its result goes to {@code handler}. */
    public <T> void callHandler(String method, Object[] args, final OnReturnValue<T> handler) {
        JSONArray argArray = new JSONArray();
        if (args != null) {
            for (Object arg : args) {
                argArray.put(JSONObject.wrap(arg));
            }
        }
        final String script = "(function(){var n=" + JSONObject.quote(method) + ".split('.'),o=window,f=window;"
                + "for(var i=0;i<n.length;i++){o=f;f=f?f[n[i]]:undefined;}"
                + "return typeof f==='function'?f.apply(o," + argArray + "):undefined;})()";
        runOnMain(() -> evaluateJavascript(script, handler == null ? null : value -> {
            @SuppressWarnings("unchecked")
            T decoded = (T) decode(value);
            handler.onValue(decoded);
        }));
    }

    private static Object decode(String json) {
        if (json == null) {
            return null;
        }
        try {
            Object value = new JSONTokener(json).nextValue();
            return value == JSONObject.NULL ? null : value;
        } catch (JSONException e) {
            return json;
        }
    }

    private static String answer(int code, Object data) {
        try {
            return new JSONObject().put("code", code).put("data", data == null ? JSONObject.NULL : JSONObject.wrap(data)).toString();
        } catch (JSONException e) {
            return "{\"code\":-1}";
        }
    }

    private void runOnMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            mainHandler.post(action);
        }
    }

    private Object findTarget(String namespace) {
        synchronized (namespaces) {
            return namespaces.get(namespace);
        }
    }

    private static Method findMethod(Object target, String name, boolean async) {
        for (Method m : target.getClass().getMethods()) {
            if (!m.getName().equals(name) || !m.isAnnotationPresent(JavascriptInterface.class)) {
                continue;
            }
            Class<?>[] p = m.getParameterTypes();
            if (async && p.length == 2 && p[1] == CompletionHandler.class) {
                return m;
            }
            if (!async && p.length == 1) {
                return m;
            }
        }
        return null;
    }

    /** The object the page sees as {@code _dsbridge}. */
    public class Bridge {

        @JavascriptInterface
        public String call(String name, String argJson) {
            int dot = name.lastIndexOf('.');
            String namespace = dot < 0 ? "" : name.substring(0, dot);
            String methodName = dot < 0 ? name : name.substring(dot + 1);
            Object target = findTarget(namespace);
            if (target == null) {
                Log.w(TAG, "no object for namespace '" + namespace + "'");
                return answer(-1, null);
            }
            Object data = JSONObject.NULL;
            String callback = null;
            if (argJson != null && !argJson.isEmpty()) {
                try {
                    JSONObject args = new JSONObject(argJson);
                    data = args.has("data") ? args.get("data") : JSONObject.NULL;
                    callback = args.optString("_dscbstub", null);
                } catch (JSONException e) {
                    return answer(-1, null);
                }
            }
            try {
                Method async = findMethod(target, methodName, true);
                if (async != null) {
                    async.invoke(target, data, new PageCallback(callback));
                    return answer(0, null);
                }
                Method sync = findMethod(target, methodName, false);
                if (sync != null) {
                    return answer(0, sync.invoke(target, data));
                }
                Log.w(TAG, "no JavascriptInterface method '" + name + "'");
            } catch (Exception e) {
                Log.w(TAG, "call of '" + name + "' failed", e);
            }
            return answer(-1, null);
        }
    }

    /** Answers one asynchronous call by running the page's callback, once. */
    private class PageCallback implements CompletionHandler<Object> {
        private final String callback;
        private boolean done;

        PageCallback(String callback) {
            this.callback = callback;
        }

        @Override
        public synchronized void complete(Object retValue) {
            if (done) {
                return;
            }
            done = true;
            if (callback == null || callback.isEmpty()) {
                return;
            }
            // The script reads: (function(){var f=window["cb"];typeof f==='function'&&f({...});delete window["cb"];})()
            final String script = "(function(){var f=window[" + JSONObject.quote(callback) + "];"
                    + "typeof f==='function'&&f(" + answer(0, retValue) + ");delete window["
                    + JSONObject.quote(callback) + "];})()";
            runOnMain(() -> evaluateJavascript(script, null));
        }
    }
}
