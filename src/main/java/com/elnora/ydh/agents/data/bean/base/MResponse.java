package com.elnora.ydh.agents.data.bean.base;

/**
 * A response bean, as HttpDownloader.DownloadCallback.onResult takes it.
 */
public class MResponse {
}
