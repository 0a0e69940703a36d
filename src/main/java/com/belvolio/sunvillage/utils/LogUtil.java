/*
 * Wraps android.util.Log so every message goes out under one tag and, except for println, is
 * prefixed with the simple class name and method of the code that called the wrapper.
 */
package com.belvolio.sunvillage.utils;

import android.util.Log;

/**
 * 该项目的日志打印工具类。具有如下功能：<br>
 * 1.封装了六个级别的日志。<br>
 * 2.统一一个TAG，为"LogUtil"<br>
 * 3.日志内容中包含了调用此工具类的类名和调用者的方法<br>
 * example:tag = "LogUtil",text = "MainActivity.onCreate(): show msg"<br>
 * @see Log
 */

public class LogUtil {

	private static final boolean DEBUG = true;

	/** 定义LogUtil的TAG,便于在logcat的查找 */
	private static final String TAG = "LogUtil";

	public static void d(String message) {
		Log.d(TAG, createMessage(message));
	}

	public static void e(String message) {
		Log.e(TAG, createMessage(message));
	}

	public static void i(String message) {
		Log.i(TAG, createMessage(message));
	}

	public static void v(String message) {
		Log.v(TAG, createMessage(message));
	}

	public static void w(String message) {
		Log.w(TAG, createMessage(message));
	}

	public static void wtf(String message) {
		Log.wtf(TAG, createMessage(message));
	}

	public static void println(String message) {
		Log.println(Log.INFO, TAG, message);
	}

	/**
	 * 利用StackTraceElement获取调用此工具类的信息
	 * @param rawMessage 原始日志信息
	 * @return String
	 */
	private static String createMessage(String rawMessage) {
		// Index 2 skips this method and the level wrapper to reach their caller, so createMessage
		// must be called directly from a one-level wrapper such as d or e; any extra layer would
		// report the wrapper instead.
		StackTraceElement stackTraceElement = new Throwable().getStackTrace()[2];
		String fullClassName = stackTraceElement.getClassName();
		String className = fullClassName.substring(fullClassName.lastIndexOf(".") + 1);
		return className + "." + stackTraceElement.getMethodName() + "(): " + rawMessage;
	}

}
