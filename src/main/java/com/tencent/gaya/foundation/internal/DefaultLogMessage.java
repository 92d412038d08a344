/*
 * Formats one log record as pid-threadId|LEVEL|tag|message, followed by the stack trace when a
 * throwable is given, and wraps it as a LogWriter entry. The level name is resolved once, in the
 * constructor.
 */
package com.tencent.gaya.foundation.internal;

import android.util.Log;

public class DefaultLogMessage implements LogMessage {

	private static final int PROCESS_ID = android.os.Process.myPid();

	private final String tag;
	private final String message;
	private final Throwable throwable;
	private final String levelName;

	public DefaultLogMessage(int level, String tag, String message, Throwable throwable) {
		this.levelName = levelToName(level);
		this.tag = tag;
		this.message = message;
		this.throwable = throwable;
	}

	@Override
	public LogWriter.LogEntry toLogEntry() {
		LogWriter.LogEntry entry = new LogWriter.LogEntry();
		entry.content = format();
		entry.level = LogWriter.LogEntry.LogLevel.LOG;
		return entry;
	}

	@Override
	public String format() {
		StringBuilder builder = new StringBuilder();
		builder.append(PROCESS_ID);
		builder.append('-');
		// This is the id of the thread calling format, not of the one that made the message.
		// Example: pid 1234, thread 2 and Log.INFO give 1234-2|INFO|tag|msg.
		builder.append(Thread.currentThread().getId());
		builder.append('|');
		builder.append(this.levelName);
		builder.append('|');
		builder.append(this.tag);
		builder.append('|');
		builder.append(this.message);
		builder.append('\n');
		if (throwable != null) {
			String stackTraceStr = Log.getStackTraceString(throwable);
			builder.append(stackTraceStr);
			builder.append('\n');
		}
		return builder.toString();
	}

	private String levelToName(int level) {
		// Unknown priorities map to an empty name, leaving an empty field between the pipes.
		String name = "";
		switch (level) {
			case Log.VERBOSE:
				name = "VERBOSE";
				break;
			case Log.DEBUG:
				name = "DEBUG";
				break;
			case Log.INFO:
				name = "INFO";
				break;
			case Log.WARN:
				name = "WARN";
				break;
			case Log.ERROR:
				name = "ERROR";
				break;
			case Log.ASSERT:
				name = "ASSERT";
				break;
		}
		return name;
	}
}
