/*
 * Reports the installed package's version name to the page's tigerGetVersion function, prefixed
 * with "V ".
 */
package com.garteza.commandercheckin

import android.content.pm.PackageManager

class TigerSetVersion(private val activity: MainActivity) {
    fun execute() {
        try {
            val packageInfo = activity.packageManager.getPackageInfo(activity.packageName, 0)
            val versionName = packageInfo.versionName
            activity.webView.evaluateJavascript("javascript:tigerGetVersion('V $versionName')", null)
        } catch (e: PackageManager.NameNotFoundException) {
            // If the lookup fails, the page still gets a reply with a placeholder version.
            activity.webView.evaluateJavascript("javascript:tigerGetVersion('V ?.?.?')", null)
        }
    }
}
