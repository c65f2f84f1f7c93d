/*
 * Watches network gain and loss, and posts UI work to the main thread only when the state actually
 * changes or on the first event after the page loads. State is kept in MainActivity flags:
 * lastConnectedStatus blocks repeated gain or loss events, and isRecoveringFromDisconnect, which
 * is set on loss, is read and cleared by callOnAvailable.
 */
package com.garteza.commandercheckin

import android.net.ConnectivityManager
import android.net.Network

class NetworkStateCallback(private val activity: MainActivity, private val lastUrl: String?) : ConnectivityManager.NetworkCallback() {

    // 网络可用
    override fun onAvailable(network: Network) {
        // 在主线程上执行 UI 操作
        if (activity.lastConnectedStatus == false || activity.isInitialPageLoad) {
            activity.runOnUiThread(ActivityPayloadRunnable(activity, lastUrl, 4))
        }
        activity.lastConnectedStatus = true
        activity.isInitialPageLoad = false // 首次页面加载标志重置
    }

    // 网络断开
    override fun onLost(network: Network) {
        // 在主线程上执行 UI 操作
        if (activity.lastConnectedStatus == true || activity.isInitialPageLoad) {
            activity.runOnUiThread(ActivityTaskRunnable(activity, 4))
        }
        activity.lastConnectedStatus = false
        activity.isInitialPageLoad = false // 首次页面加载标志重置
        // Makes the next callOnAvailable clear WebView history once, then reset.
        activity.isRecoveringFromDisconnect = true
    }

    companion object {
        @JvmStatic
        fun callOnAvailable(activity: MainActivity, lastUrl: String?) {
            activity.webView.loadUrl(lastUrl.toString())

            // 网络恢复后，清除历史，设置直接退出标记
            if (activity.isRecoveringFromDisconnect) {
                activity.webView.clearHistory()
                activity.shouldExitAppDirectly = true // 恢复时也设置此标志
                activity.isRecoveringFromDisconnect = false // 重置标志
            }
        }

        @JvmStatic
        fun callOnLost(activity: MainActivity) {
            activity.webView.loadUrl(activity.baseURLError)
        }
    }
}
