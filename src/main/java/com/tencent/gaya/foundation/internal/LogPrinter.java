/*
 * Contract that receives one log call's priority, tag, message and throwable.
 */
package com.tencent.gaya.foundation.internal;

public interface LogPrinter {

	void print(int priority, String tag, String msg, Throwable throwable);
}
