/*
 * Extends FileDownload with a default policy, a destination Uri and a status listener; the
 * constructor only passes the source Uri to the superclass.
 */
package downloader;

import android.net.Uri;

import callbacks.DownloadStatusListener;
import requests.FileDownload;

/**
 * One file to fetch over http(s) into destinationUri (a file path), with its retry policy,
 * priority and the listener told of completion or failure: the wish editor's names for a
 * requests.FileDownload. The queue sets id.
 */
public class DownloadRequest extends FileDownload {
    public DownloadPolicy policy = new DownloadPolicy();
    public Uri destinationUri;
    public DownloadStatusListener statusListener;

    public DownloadRequest(Uri uri) {
        super(uri);
    }
}
