/*
 * Waits the given delay on whatever thread runs it, then asks l.access$3200 for a list and starts
 * each entry, a ComponentName, as a service through an explicit intent. An interrupt during the
 * wait ends the run with nothing started. A failure on one entry is logged as a warning through
 * d.g, and the loop goes on to the next.
 */
package cn.jiguang.e;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import cn.jiguang.c.d;

import java.util.List;

/**
 * Started by l.a: after the delay, starts each service that l.access$3200 finds.
 */
final class m implements Runnable {
	private final long delay;
	private final Context context;

	m(long delay, Context context) {
		this.delay = delay;
		this.context = context;
	}

	@Override
	public void run() {
		try {
			Thread.sleep(delay);
		} catch (InterruptedException e) {
			return;
		}
		List list = l.access$3200(context);
		if (list == null) return;
		for (Object component : list) {
			try {
				Intent intent = new Intent();
				intent.setComponent((ComponentName) component);
				context.startService(intent);
			} catch (Exception e) {
				d.g(l.z[2], e.toString());
			}
		}
	}
}
