/*
 * Serves as a proxy handler around a Logger. Calls that qualify also produce a map_core_log event
 * carrying the called method's name as the level, the tag name and the message text. Every call
 * then reaches the wrapped logger with its original arguments.
 */
package com.tencent.mapsdk.internal;

import com.tencent.gaya.foundation.api.comps.tools.logger.Logger;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

// Reports log calls whose tag starts with "CORE_" before forwarding every call to the wrapped logger
public final class LogInvocationHandler implements InvocationHandler {
    private final Logger logger;

    public LogInvocationHandler(Logger logger) {
        this.logger = logger;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        LogTag logTag;
        try {
            if (args != null && args.length > 1 && (args[0] instanceof LogTag)) {
                String name = method.getName();
                logTag = (LogTag) args[0];
                // The message comes from string concatenation, so a null args[1] becomes "null"; a
                // Throwable third argument appends its message, so "fail" plus "boom" gives
                // "failboom".
                String str = "" + args[1];
                if (args.length > 2 && (args[2] instanceof Throwable)) {
                    str = str + ((Throwable) args[2]).getMessage();
                }
                if (logTag != null && logTag.name().startsWith("CORE_")) {
                    LogReporter.init();
                    LogReporter.init();
                    LogReporter.report(LogReporter.newEvent("map_core_log").withData("level", name).withData("tag", logTag.name()).withData("msg", str));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return method.invoke(this.logger, args);
    }
}
