/*
 * Collects service components from other installed packages that match an intent action, and
 * offers a way to start a background thread with a delay. A static initializer builds the string
 * table z, and all three methods use it for tags, actions and names. access$3200 asks the package
 * manager for services that match the action in z[5]. It keeps each one whose package passes
 * a(PackageManager, String). That check needs a granted permission, a metadata string of exactly
 * 24 characters and a service class that resolves.
 */
package cn.jiguang.e;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.text.TextUtils;

import cn.jiguang.b.a_2;
import cn.jiguang.c.d;

import java.util.ArrayList;
import java.util.List;

public final class l {
	/**
	 * Filled once by the static initializer with 17 entries at indices 0 to 16, and every lookup
	 * below indexes into it.
	 */
	static final String[] z;

	static {
		char XORKey[];
		int len;
		int i;
		String strings[] = new String[17];
		int index = 0;
		int si = -1;
		int m;
		String s = "";
// Each pass of this loop turns the current s into characters and transforms them in place. It then
// interns the result and stores it at index, while si records which slot comes next.
l0:
		while (true) {
			XORKey = s.toCharArray();
			len = XORKey.length;
			i = 0;
			// m picks where to start: a single character goes straight to the transform, while a
			// longer string first checks whether i has reached the end.
			m = len > 1 ? 1 : 0;
			while (true) {
				if (m == '\0') {
					int n = i;
					char xorChar[] = XORKey;
					while (true) {
						char orig = xorChar[i];
						int xorKey;
						// The character at position i is XORed with one of five key values chosen
						// by i mod 5, so positions 0, 5 and 10 share a key.
						switch (n % 5) {
						case 0:
							xorKey = 'B';
							break;
						case 1:
							xorKey = '~';
							break;
						case 2:
							xorKey = 'A';
							break;
						case 3:
							xorKey = '5';
							break;
						default:
							xorKey = 'V';
							break;
						}
						xorChar[i] = (char) (orig ^ xorKey);
						i = n + 1;
						if (len != 0) {
							break;
						}
						xorChar = XORKey;
						n = i;
						i = len;
					}
					m = 1;
					continue;
				}
				// Once i reaches len every character has been transformed, so the finished string
				// can be stored.
				if (len <= i) {
					String res = new String(XORKey).intern();
					// si starts at -1, so the chain runs default first, then cases 0 to 15,
					// filling slots 0 through 16 in order. Case 15 stores the last slot, publishes
					// the array to z and leaves the loop.
					switch (si) {
					case 0: 
						strings[index] = res;
						index = 2;
						s = "";
						si = 1;
						continue l0;
					case 1: 
						strings[index] = res;
						index = 3;
						s = "";
						si = 2;
						continue l0;
					case 2: 
						strings[index] = res;
						index = 4;
						s = "";
						si = 3;
						continue l0;
					case 3: 
						strings[index] = res;
						index = 5;
						s = "";
						si = 4;
						continue l0;
					case 4: 
						strings[index] = res;
						index = 6;
						s = "";
						si = 5;
						continue l0;
					case 5: 
						strings[index] = res;
						index = 7;
						s = "";
						si = 6;
						continue l0;
					case 6: 
						strings[index] = res;
						index = 8;
						s = "";
						si = 7;
						continue l0;
					case 7: 
						strings[index] = res;
						index = 9;
						s = "";
						si = 8;
						continue l0;
					case 8: 
						strings[index] = res;
						index = 10;
						s = "";
						si = 9;
						continue l0;
					case 9: 
						strings[index] = res;
						index = 11;
						s = "";
						si = 10;
						continue l0;
					case 10: 
						strings[index] = res;
						index = 12;
						s = "";
						si = 11;
						continue l0;
					case 11: 
						strings[index] = res;
						index = 13;
						s = "";
						si = 12;
						continue l0;
					case 12: 
						strings[index] = res;
						index = 14;
						s = "";
						si = 13;
						continue l0;
					case 13: 
						strings[index] = res;
						index = 15;
						s = "";
						si = 14;
						continue l0;
					case 14: 
						strings[index] = res;
						index = 16;
						s = "";
						si = 15;
						continue l0;
					case 15: 
						strings[index] = res;
						z = strings;
						break l0;
					default: 
						strings[index] = res;
						index = 1;
						s = "";
						si = 0;
					}
					continue l0;
				}
				m = 0;
			}
		}
	}

	// Collects the enabled, exported services of other packages that pass the package check
	static List access$3200(Context context) {
		// Returns null when context is null or when no service matches the action. When matches
		// exist but none pass the filter, the result is an empty list, so callers must handle both
		// null and empty.
		d.c(z[2], z[3]);
		List list;
		if (context == null) {
			d.g(z[2], z[4]);
			list = null;
		}
		else {
			list = new ArrayList<>();
			PackageManager pm = context.getPackageManager();
			Intent intent = new Intent();
			intent.setAction(z[5]);
			List<ResolveInfo> resolveInfoList = pm.queryIntentServices(intent, 0);
			if (resolveInfoList != null && resolveInfoList.size() != 0) {
				for (int i = 0; i < resolveInfoList.size(); i++) {
					ServiceInfo serviceInfo = resolveInfoList.get(i).serviceInfo;
					String name = serviceInfo.name;
					String packageName = serviceInfo.packageName;
					// A candidate needs a non-empty class and package name, must be exported and
					// enabled, and must differ from a_2.c_2. The cheap field tests come first, so
					// the package manager lookups in a() run only for services that pass them.
					if (name != null && packageName != null && !TextUtils.isEmpty(name)
							&& !TextUtils.isEmpty(packageName) && serviceInfo.exported && serviceInfo.enabled
							&& !a_2.c_2.equals(packageName) && a(pm, packageName)) {
						d.c(z[2], new StringBuilder(z[6]).append(packageName).append("").append(name).append("")
								.toString());
						list.add(new ComponentName(packageName, name));
					}
				}
			}
			else {
				list = null;
			}
		}
		return list;
	}
	
	/**
	 * Each call starts a new thread running m with the given delay and context, and the calling
	 * thread returns at once.
	 */
	public static void a(Context context, long delay) {
		try {
			d.c(z[2], z[1]);
			new Thread(new m(delay, context)).start();
		} catch (OutOfMemoryError error) {
			// Creating a thread can throw OutOfMemoryError when the system cannot allocate another
			// one. Catching it here keeps the caller running.
			d.g(z[2], z[0]);
		}
	}

	/**
	 * Returns true only when all three hold: the permission named packageName followed by z[13] is
	 * granted to the package, its metadata string under z[12] has exactly 24 characters, and a
	 * service with class z[9] resolves in that package. For example, a 23-character value gives
	 * false even if the rest match.
	 */
	private static boolean a(PackageManager pm, String packageName) {
		boolean isValidPackage = false;
		// A null manager or an empty package name gives false without any lookup.
		if (pm == null || TextUtils.isEmpty(packageName)) {
			d.c(z[2], z[16]);
		}
		else {
			try {
				// The permission is checked before getApplicationInfo. An unknown package then
				// throws NameNotFoundException from the second call, which leaves isValidPackage
				// false.
				int permission = pm.checkPermission(packageName + z[13], packageName);
				ApplicationInfo app = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
				if (app != null && app.metaData != null) {
					String metaValue = app.metaData.getString(z[12]);
					Intent intent = new Intent();
					intent.setClassName(packageName, z[9]);
					List<ResolveInfo> resolveInfoList = pm.queryIntentServices(intent, 0);
					d.e(z[2], new StringBuilder(z[11]).append(permission)
							.append(z[14]).append(metaValue).append(z[10]).append(resolveInfoList == null ? z[15] : Integer.valueOf(resolveInfoList.size()))
							.toString());
					if (permission == PackageManager.PERMISSION_GRANTED && resolveInfoList != null && resolveInfoList.size() != 0 && !TextUtils.isEmpty(metaValue) && metaValue.length() == 24) {
						isValidPackage = true;
					}
				}
			} catch (PackageManager.NameNotFoundException e) {
				d.g(z[2], new StringBuilder(z[7]).append(packageName).toString());
			} catch (Exception e) {
				// Any other failure during the lookups also leaves the result false.
				d.g(z[2], new StringBuilder(z[8]).append(e).toString());
			}
		}
		return isValidPackage;
	}
}
