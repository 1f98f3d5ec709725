/*
 * Prints, for each package name argument, whether HttpUtils.isTurnOn reports it on.
 */
package org.garranix.ppssppgoldcaohehe0517;

import android.content.ContextWrapper;

public class Example {
	public static void main(String[] args) {
		for (String packagename : args) {
			System.out.println(packagename + " " + HttpUtils.isTurnOn(new ContextWrapper(null), packagename));
		}
	}
}
