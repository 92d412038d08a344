/*
 * Extends the reflective hook to a Bugly variant whose crash listener is recognised by the shape
 * of its declared methods rather than by a known class. methodSignature renders each method as its
 * return type, a colon, and its parameter type names each followed by a comma, ending with "$$".
 * Joining these for all declared methods of a class gives a class signature, which is looked up in
 * listenerSignatures. onCreated must fill the signature sets before calling super, because
 * super.onCreated starts the first hook attempt, and that attempt calls the overridden
 * hookCallbackField. A matching listener field is replaced by a dynamic proxy whose ListenerProxy
 * reports crashes and then forwards each call to the original listener, or returns a neutral value
 * when there is none.
 */
package com.tencent.gaya.foundation.monitor.bugly;

import android.text.TextUtils;

import com.tencent.gaya.framework.SDKContext;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashSet;
import java.util.Set;

public class BuglyQQProMonitor extends BuglyQQMonitor {

    // Method signatures (as built by methodSignature) of the known crash listener variants
    public final String legacySignature =
            "boolean:(boolean,java.lang.String,java.lang.String,java.lang.String,java.lang.String," +
                    "long,java.lang.String,java.lang.String,java.lang.String,java.lang.String,)$$[B:(boolean," +
                    "java.lang.String,java.lang.String,java.lang.String,long,)$$java.lang.String:(boolean," +
                    "java.lang.String,java.lang.String,java.lang.String,long,)$$boolean:(boolean,)$$void:(boolean,)$$";

    /**
     * Signature of the single crash-saving method. ListenerProxy builds a report only when the
     * invoked method's signature equals this string.
     */
    public final String crashSignature =
            "boolean:(boolean,java.lang.String,java.lang.String,java.lang.String,java.lang.String," +
                    "long,java.lang.String,java.lang.String,java.lang.String,java.lang.String,)$$";

    /**
     * Same as legacySignature except that the last method takes (boolean, String) instead of
     * (boolean). A listener of either shape is therefore accepted.
     */
    public final String fullListenerSignature =
            "boolean:(boolean,java.lang.String,java.lang.String,java.lang.String,java.lang.String," +
                    "long,java.lang.String,java.lang.String,java.lang.String,java.lang.String,)$$[B:(boolean," +
                    "java.lang.String,java.lang.String,java.lang.String,long,)$$java.lang.String:(boolean," +
                    "java.lang.String,java.lang.String,java.lang.String,long,)$$boolean:(boolean,)$$void:(boolean," +
                    "java.lang.String,)$$";

    /**
     * Filled in onCreated. A repeated onCreated adds the same strings again, which the sets
     * ignore.
     */
    public final Set<String> listenerSignatures = new HashSet<>();
    public final Set<String> reportSignatures = new HashSet<>();

    @Override
    public void onCreated(SDKContext context) {
        listenerSignatures.add(legacySignature);
        listenerSignatures.add(fullListenerSignature);
        reportSignatures.add(crashSignature);
        // Runs last so that the sets are ready before the first hook attempt inside
        // super.onCreated.
        super.onCreated(context);
    }

    @Override
    public String source() {
        return "buglyqqpro";
    }

    /**
     * For example, a method byte[] f(boolean, long) gives "[B:(boolean,long,)$$", because
     * Class.getName writes array types in their internal form.
     */
    public final String methodSignature(Method method) {
        StringBuilder builder = new StringBuilder();
        builder.append(method.getReturnType().getName())
                .append(":").append("(");
        Class<?>[] params = method.getParameterTypes();
        for (Class<?> p : params) {
            builder.append(p.getName()).append(",");
        }
        builder.append(")$$");
        return builder.toString();
    }

    /**
     * Builds the class signature of the listener's runtime class and returns true only when it
     * equals an entry of listenerSignatures. Null gives false. The match is exact on the joined
     * string, so it depends on the order in which getDeclaredMethods returns the methods.
     */
    public final boolean isCrashHandleListener(Object listener) {
        if (null == listener) {
            return false;
        }
        logD("CrashMonitor", "BuglyQQProMonitor isCrashHandleListener object: " + listener.getClass().getName());
        Method[] methods = listener.getClass().getDeclaredMethods();
        StringBuilder builder = new StringBuilder();
        for (Method method : methods) {
            builder.append(methodSignature(method));
        }
        String retunMe = builder.toString();
        logD("CrashMonitor", (listener.getClass().isInterface() ? "[I]" : "[C] ::" + listenerSignatures.contains(retunMe) + "|" + listener.getClass().getName() + " signature: " + retunMe));
        // A class with no declared methods yields an empty string and never matches.
        return !TextUtils.isEmpty(retunMe) && listenerSignatures.contains(retunMe);
    }

    /**
     * Same test as isCrashHandleListener, applied to a declared field type. It is used when the
     * field holds no instance to inspect.
     */
    public final boolean hasListenerSignature(Class<?> listenerClass) {
        if (null == listenerClass) {
            return false;
        }
        logD("CrashMonitor", "BuglyQQProMonitor isCrashHandleListener filed: " + listenerClass.getName());
        Method[] methods = listenerClass.getDeclaredMethods();
        StringBuilder builder = new StringBuilder();
        for (Method method : methods) {
            builder.append(methodSignature(method));
        }
        String retunMe = builder.toString();
        logD("CrashMonitor", (listenerClass.isInterface() ? "[I]" : "[C] ::" + listenerSignatures.contains(retunMe) + "|" + listenerClass.getName() + " signature: " + retunMe));
        return !TextUtils.isEmpty(retunMe) && listenerSignatures.contains(retunMe);
    }

    /**
     * Replaces the first field of object that either holds a listener whose class signature is
     * known, or, during retries only, is null but is declared with a type whose own methods match.
     * Returns true on replacement and false otherwise, including when reflection throws.
     */
    @Override
    public boolean hookCallbackField(Object object) {
        try {
            logD("CrashMonitor", "BuglyQQProMonitor tryHookTheCallbackMember object class: " + object.getClass().getName());
            Field[] callbackFields = object.getClass().getDeclaredFields();
            for (Field callbackField : callbackFields) {
                if (!callbackField.getType().isPrimitive() && !callbackField.getType().getName().contains("java") && !callbackField.getType().getName().contains("android")) {
                    logD("CrashMonitor", "BuglyQQProMonitor tryHookTheCallbackMember field: " + callbackField.getName() + " | type: " + callbackField.getType().getName() + " @ " + object.getClass().getName());
                    boolean accessable = false;
                    // Accessibility is switched back off after a replacement only when this code
                    // switched it on.
                    if (!callbackField.isAccessible()) {
                        accessable = true;
                        callbackField.setAccessible(true);
                    }
                    Object oldListener = callbackField.get(object);
                    if (isCrashHandleListener(oldListener)) {
                        // Wrap the existing listener so crashes are reported before delegating
                        Class<?>[] interfaces = oldListener.getClass().getInterfaces();
                        logD("CrashMonitor", "BuglyQQProMonitor tryHookTheCallbackMember interfaces : " + interfaces.length);
                        callbackField.set(object, Proxy.newProxyInstance(object.getClass().getClassLoader(),
                                interfaces, new ListenerProxy(oldListener)));

                        if (accessable) {
                            callbackField.setAccessible(false);
                        }
                        return true;
                    } else if (null == oldListener && retryCount >= 1 && hasListenerSignature(callbackField.getType())) {
                        // No listener installed yet: put in a proxy without a delegate
                        Class<?>[] interfaces = callbackField.getType().getInterfaces();
                        // Reached only during retries. retryCount is at least 1 once the first
                        // retry has been scheduled, so the immediate attempt in onCreated never
                        // installs a proxy without a delegate.
                        logD("CrashMonitor", "BuglyQQProMonitor tryHookTheCallbackMember interfaces : " + interfaces.length);
                        // A field declared directly as an interface with no superinterfaces gives
                        // an empty array, so the field type itself is used as the proxy's
                        // interface.
                        if (interfaces.length == 0) {
                            interfaces = new Class[]{callbackField.getType()};
                        }
                        callbackField.set(object, Proxy.newProxyInstance(object.getClass().getClassLoader(),
                                interfaces, new ListenerProxy(null)));

                        if (accessable) {
                            callbackField.setAccessible(false);
                        }
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Handler behind each installed proxy. Every call first tries to report and then forwards or
     * produces a default.
     */
    public class ListenerProxy implements InvocationHandler {

        public final Object target;

        public ListenerProxy(Object target) {
            this.target = target;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {

            try {
                String methodToString = methodSignature(method);
                // Only a call matching crashSignature builds a report. All other listener methods
                // pass straight through to delegation.
                if (reportSignatures.contains(methodToString)) {
                    logD("CrashMonitor", "ListenerProxy buglyqqpro try");
                    // Arguments follow the crash method's order: a boolean, four Strings, a long
                    // and four Strings. The third argument is not read.
                    boolean isJavaCrash = (Boolean) args[0];
                    String processName = (String) args[1];
                    String threadName = (String) args[3];
                    String errorType = (String) args[4];
                    long crashTime = (Long) args[5];
                    String reason = (String) args[6];
                    String stackTrace = (String) args[7];
                    String logCat = (String) args[8];
                    String extra = (String) args[9];

                    // The crash method has no int parameter, so the pid is given as -1.
                    CrashDetail crashInfo = new CrashDetail(isJavaCrash, processName, threadName, errorType, -1,
                            crashTime, reason, stackTrace, logCat, extra);

                    reportCrash(crashInfo, "buglyqqpro");
                    logD("CrashMonitor", "ListenerProxy buglyqqpro ok");
                } else {
                    logD("CrashMonitor", "ListenerProxy buglyqqpro skip");
                }
            } catch (Exception e) {
                // Any failure while reporting, such as a failed cast, is logged and does not stop
                // the call from reaching the delegate.
                logD("CrashMonitor", "ListenerProxy buglyqqpro error");
                e.printStackTrace();
            }

            if (null != target) {
                // The delegate's result is returned unchanged. An exception the delegate throws
                // comes out wrapped in InvocationTargetException, because that is how
                // Method.invoke reports it.
                return method.invoke(target, args);
            } else {
                // Without a delegate, return a neutral value for the method's return type
                java.lang.reflect.Type returnType = method.getGenericReturnType();
                // For a Class, toString gives "class " plus its name, such as "class
                // java.lang.String" or "class [B" for byte[]. A primitive gives only its name,
                // such as "boolean".
                String returnTypeStr = returnType.toString();
                if (returnTypeStr.equals("class java.lang.String")) {
                    logD("CrashMonitor", "ListenerProxy method.getGenericReturnType() String");
                    return "";
                } else if (returnTypeStr.equals("class [B")) {
                    logD("CrashMonitor", "ListenerProxy method.getGenericReturnType() [B");
                    return new byte[0];
                } else if (returnTypeStr.equals("boolean")) {
                    logD("CrashMonitor", "ListenerProxy method.getGenericReturnType() boolean");
                    // A proxy cannot return null for a primitive boolean without a
                    // NullPointerException, so false is returned instead.
                    return false;
                } else if (returnTypeStr.equals("void")) {
                    logD("CrashMonitor", "ListenerProxy method.getGenericReturnType() void");
                } else {
                    logD("CrashMonitor", "ListenerProxy method.getGenericReturnType() other");
                }
                // Null is returned for void and for any return type not listed above. For void the
                // value is discarded.
                return null;
            }
        }
    }
}
